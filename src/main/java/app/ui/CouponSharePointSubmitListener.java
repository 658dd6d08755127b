/*
 * Click listener for the input screen's submit button: it shows a loading indicator, then sends
 * the typed name, address and birthday plus the two stored form-data parts to the certification
 * requester, with a callback bound to the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public final class CouponSharePointSubmitListener implements View.OnClickListener {

    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointSubmitListener(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CouponSharePointInputInfoActivity activity = this.activity;
        // The loading indicator is shown before the request is sent; this listener does not hide
        // it again.
        ProgressDialogs.showLoading(activity, true);
        // Text is read from the views at click time, so empty fields are sent as empty strings.
        CertificationRequester.submitCertificationData(
                activity,
                activity.nameView.getText().toString(),
                activity.addressView.getText().toString(),
                activity.birthdayView.getText().toString(),
                activity.formData.front,
                activity.formData.back,
                new CouponSharePointInputCallback2(activity));
    }

    public Object handleEvent(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
