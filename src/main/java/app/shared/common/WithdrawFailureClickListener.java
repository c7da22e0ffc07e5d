package app.shared.common;

import d.a.c.q;

/** The ok of the refused withdrawal's dialog: closes the dialog as the success one does, the screen stays. */
public class WithdrawFailureClickListener extends WithdrawSuccessClickListener {
    public WithdrawFailureClickListener(q.b_2 listener) {
        super(listener);
    }
}
