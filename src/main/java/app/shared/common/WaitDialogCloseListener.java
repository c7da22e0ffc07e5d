package app.shared.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;

import com.android.volley.Response;

/** The wait dialog's close: dismisses it and closes the screen that it was opened on. */
public class WaitDialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    /** listener: the answer listener that opened the dialog. */
    public WaitDialogCloseListener(Response.Listener<String> listener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // a dialog's context wraps the activity that it was made on
        ((Activity) ((ContextWrapper) dialog.getContext()).getBaseContext()).finish();
    }
}
