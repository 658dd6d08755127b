/*
 * Handles clicks on the ID/password screen for charging points by gift card. When the activity's
 * submit-button check passes, it records the provider login type and starts the charge through the
 * presenter with the typed ID and password and the activity's stored type and image URL. Otherwise
 * it shows an input error toast. onClick reaches this branch through a selector keyed by an
 * integer's remainder.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointChargeLoginType;
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;

public class CultureLandClickListener implements View.OnClickListener {
    public final CultureLandInputPassActivity activity;

    public CultureLandClickListener(CultureLandInputPassActivity activity) {
        this.activity = activity;
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View widget = (View) args[0x0];
                // The return value of updateSubmitButton decides the path; the clicked view is not
                // used.
                boolean updated = CultureLandInputPassActivity.updateSubmitButton(this.activity);
                if (updated) {
                    String userID = this.activity.idEdit.getText().toString();
                    String password = this.activity.passEdit.getText().toString();
                    // The login type is set before the charge call, so the activity already holds
                    // PROVIDER when the charge begins.
                    this.activity.loginType = PointChargeLoginType.PROVIDER;
                    this.activity.presenter.startChargeWithDetails(this.activity, this.activity.chargePgType, userID, password, this.activity.imageUrl);
                } else {
                    CustomToast.showResource(this.activity.getBaseContext(), AppResources5.string.point_ext_charge_input_idpass_error);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(335382, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
