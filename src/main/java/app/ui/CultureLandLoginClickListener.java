/*
 * On click, sets the input activity's loginType to a fixed PointChargeLoginType value. It then
 * asks the activity's presenter to start login with the activity, its charge PG type and its image
 * URL. onClick forwards to handleCall, and only the case chosen by the reduced id does this.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointChargeLoginType;
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;

public final class CultureLandLoginClickListener implements View.OnClickListener {
    public final CultureLandInputPassActivity activity;

    public CultureLandLoginClickListener(CultureLandInputPassActivity cultureLandInputPassActivity) {
        this.activity = cultureLandInputPassActivity;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                CultureLandInputPassActivity inputActivity = this.activity;
                // loginType is assigned before startLogin, so the new value is already on the
                // activity when login begins.
                inputActivity.loginType = PointChargeLoginType.PAYCO;
                inputActivity.presenter.startLogin(inputActivity, inputActivity.chargePgType, inputActivity.imageUrl);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(844842, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
