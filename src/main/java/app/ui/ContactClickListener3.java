/*
 * Click listener that passes a tap on to the OnlinePaymentFragment it holds. onClick forwards a
 * fixed id and the view to handleCall, which takes the id modulo a runtime mask. On the matching
 * case it calls ActivityLauncher7.startScreenWithText with the fragment's activity and its source
 * field. Any other remainder does nothing.
 */
package app.ui;

import android.view.View;

public final class ContactClickListener3 implements View.OnClickListener {
    public final OnlinePaymentFragment fragment;

    public ContactClickListener3(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                OnlinePaymentFragment fragment = this.fragment;
                ActivityLauncher7.startScreenWithText(fragment.getActivity(), fragment.source);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleCall(893362, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
