/*
 * Close-button listener for OnlinePaymentExpiredFragment. Clicks and dispatch calls share one
 * switch, where case 7872 finishes the fragment's host activity.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener4 implements View.OnClickListener {

    public final OnlinePaymentExpiredFragment fragment;

    public CloseClickListener4(OnlinePaymentExpiredFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(444552, view);
    }

    private Object handleClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // finish() closes the whole host activity, not just this fragment.
                this.fragment.getActivity().finish();
                return null;
            default:
                return null;
        }
    }
}
