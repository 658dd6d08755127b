/*
 * Click listener that finishes the activity hosting the given OnlinePaymentReportFragment. onClick
 * and dispatch both go through handle, where a runtime-keyed modulus of the opcode picks the case.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener13 implements View.OnClickListener {
    public final OnlinePaymentReportFragment fragment;

    public FinishClickListener13(OnlinePaymentReportFragment onlinePaymentReportFragment) {
        this.fragment = onlinePaymentReportFragment;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                {
                    // getActivity() returns null while the fragment is detached, so this call
                    // needs the fragment to be attached.
                    this.fragment.getActivity().finish();
                    break;
                }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(602242, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
