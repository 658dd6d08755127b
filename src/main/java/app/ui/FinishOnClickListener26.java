/*
 * Click listener that finishes the activity hosting an OnlinePaymentExpiredFragment, routed
 * through a code that handle switches on modulo a runtime key.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener26 implements View.OnClickListener {
    public final OnlinePaymentExpiredFragment fragment;

    public FinishOnClickListener26(OnlinePaymentExpiredFragment onlinePaymentExpiredFragment) {
        this.fragment = onlinePaymentExpiredFragment;
    }

    @Override
    public final void onClick(View view) {
        handle(905492, new Object[]{view});
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                // getActivity() returns null once the fragment is detached, so a click arriving
                // then would throw here.
                this.fragment.getActivity().finish();
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
