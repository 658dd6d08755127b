/*
 * Click listener that closes the activity hosting a CertificateMainFragment. onClick and invoke go
 * through handleClick, which finishes the fragment's activity on remainder 7872 and otherwise
 * returns null.
 */
package app.ui;

import android.view.View;

public final class FinishActivityClickListener3 implements View.OnClickListener {
    /**
     * Fragment whose host activity is finished when the matching case runs.
     */
    public final CertificateMainFragment fragment;

    public FinishActivityClickListener3(CertificateMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(990402, view);
    }

    public Object invoke(int opCode, Object... args) {
        return this.handleClick(opCode, args);
    }

    private Object handleClick(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                this.fragment.getActivity().finish();
                return null;
            }
            default:
                return null;
        }
    }
}
