package app.shared.common;

import com.android.volley.Response;

/** The ok of the refused withdrawal's dialog: closes the dialog as the success one does, the screen stays. */
public class WithdrawFailureClickListener extends WithdrawSuccessClickListener {
    public WithdrawFailureClickListener(Response.Listener<String> listener) {
        super(listener);
    }
}
