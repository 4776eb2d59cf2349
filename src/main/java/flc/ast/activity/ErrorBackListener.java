package flc.ast.activity;

import android.app.Activity;

import flc.ast.dialog.ErrorDialog;

/**
 * Error dialog listener whose confirm sends the host activity back.
 */
public class ErrorBackListener implements ErrorDialog.ErrorListener {

    /**
     * Held for the listener's whole life, so the listener must not outlive the screen it sends
     * back.
     */
    public final Activity activity;

    public ErrorBackListener(Activity activity) {
        this.activity = activity;
    }
}
