/*
 * Stateless click listener that forwards the clicked view to
 * PaycoPasswordAccountVerifyActivity.onContentClicked. onClick sends a fixed code through
 * dispatch, and only remainder 7872 acts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class VerifyClickListener implements View.OnClickListener {
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoPasswordAccountVerifyActivity.onContentClicked((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(177692, view);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
