package app.shared.common;

import android.content.DialogInterface;

import com.android.volley.Response;

/** The ok of the withdrawal's answer dialog: closes the dialog, the screen stays. */
public class WithdrawSuccessClickListener implements DialogInterface.OnClickListener {
    /** listener: the answer listener that opened the dialog. */
    public WithdrawSuccessClickListener(Response.Listener<String> listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
