/*
 * Closes the fragment's host activity on click: onClick forwards the view to handleClick under a
 * fixed opcode, and the matching case calls finish().
 */
package app.ui;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final CertificateMainFragment fragment;

    public FinishActivityClickListener(CertificateMainFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleClick(int opcode, Object... args) {
        // Only a remainder of 7872 acts; the divisor is 0x586c8949 XOR MersenneRandom.nextInt().
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                this.fragment.getActivity().finish();
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) { this.handleClick(0x1F894, v); }

    public Object dispatch(int opcode, Object... args) { return this.handleClick(opcode, args); }
}
