/*
 * Forwards a click to PaycoPasswordAccountVerifyActivity.onOutsideClicked with the clicked view,
 * routing both onClick and $m$ through one index-based dispatch method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountVerifyClickListener3 implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        dispatch(44262, view);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the case reached depends
        // on that result; unmatched remainders return null and do nothing.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clickedView = (View) args[0];
                PaycoPasswordAccountVerifyActivity.onOutsideClicked(clickedView);
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
