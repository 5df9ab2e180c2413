package org.cocos2dx.javascript;

import android.app.Activity;
import android.widget.Toast;

public class Utils {
    /** Shows a short toast on the activity's UI thread, whichever thread calls. */
    public static void showToast(final Activity activity, final String message) {
        // A toast needs a Looper thread, so the work is posted to the UI thread rather than run on
        // the caller's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
