/*
 * Click listener whose dispatcher starts a screen from the online payment fragment's activity,
 * passing the fragment's source value.
 */
package app.ui;

import android.view.View;

public final class ShortcutClickListener2 implements View.OnClickListener {

    public final OnlinePaymentFragment fragment;

    public ShortcutClickListener2(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(104912, view);
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                OnlinePaymentFragment fragment = this.fragment;
                OnlinePaymentFragment f = fragment;
                // getActivity() is read at click time, so the fragment's current host activity is
                // used; a remainder other than 7872 launches nothing.
                ActivityLauncher7.startScreenWithText(f.getActivity(), f.source);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
