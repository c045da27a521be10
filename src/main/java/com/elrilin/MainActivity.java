/*
 * Hosts the suggestion fragment straight in the window's content view, so the activity needs no
 * layout of its own.
 */
package com.elrilin;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.elrilin.fragment.SuggetaionFragment;

/**
 * The launcher activity: puts the suggestion form on screen. A re-created activity gets its
 * fragment back from the saved state, so it is added only once.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this check a re-created activity would add a second form over the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SuggetaionFragment.newInstance()).commit();
        }
    }
}
