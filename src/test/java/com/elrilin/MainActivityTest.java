/*
 * Checks that launching the app through its manifest lands on MainActivity inside DApp with the
 * form already on screen.
 */
package com.elrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherActivityShowsTheFormInsideDApp() throws Exception {
        Activity activity = StartApp.launch();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.getApplication() instanceof DApp);
        for (int id : new int[] {R.id.chlf1, R.id.chls4, R.id.chlt16, R.id.edt3, R.id.edtname, R.id.edtemail}) {
            // isShown needs the view and every parent visible and attached; an id missing from the
            // screen throws a NullPointerException here instead.
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("Submit", ((Button) activity.findViewById(R.id.btn_submit)).getText().toString());
    }
}
