/*
 * Click listener held by an OnlinePaymentFragment. onClick sends the view to handle with a fixed
 * code, and its branch opens the fragment's agreement detail through
 * OnlinePaymentFragment.openAgreementDetail; the view itself is not used.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener5 implements View.OnClickListener {

    public final OnlinePaymentFragment requester;

    public RetryClickListener5(OnlinePaymentFragment requester2) {
        this.requester = requester2;
    }

    private Object handle(int code, Object... args) {
        // Any remainder other than 7872 returns null without calling the fragment.
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 7872:
                View view = (View) args[0];
                OnlinePaymentFragment.openAgreementDetail(this.requester);
                return null;
            default:
                return null;
        }
    }

    public final void onClick(View view) {
        handle(626502, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
