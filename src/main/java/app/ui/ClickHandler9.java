/*
 * Click listener that forwards each click to CertificateMainFragment.onViewFocused with the
 * clicked view. dispatch reduces its selector by a modulus built from MersenneRandom and calls
 * onClick only when the result is 7872.
 */
package app.ui;

import android.view.View;

public final class ClickHandler9 implements View.OnClickListener {

    public ClickHandler9() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CertificateMainFragment.onViewFocused(view);
    }

    public Object dispatch(int _method_, Object... _args_) {
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) _args_[0]);
                break;

            default:
                return null;
        }
        return null;
    }
}
