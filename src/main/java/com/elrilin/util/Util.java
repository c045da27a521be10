/*
 * Stateless helpers for the form's screen: an OK alert, a connectivity check and a loading dialog,
 * each built from the Activity passed in.
 */
package com.elrilin.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {

    /**
     * Shows the message in an alert that the user closes with OK.
     */
    public static void displayDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active; the null test turns that into
        // false rather than a NullPointerException.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A loading dialog that the user can't cancel; the caller shows and cancels it.
     */
    public static ProgressDialog displayLodingDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // Back presses and taps outside can't close it, so a call that never returns leaves the
        // screen blocked until code dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }
}
