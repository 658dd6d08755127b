/*
 * Click listener for the point-charge registration result screen that calls the activity's static
 * handleConfirm with the stored activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;

public class PointChargeClickListener
implements View.OnClickListener {
    public final PointChargeRegistrationResultActivity activity;

    public PointChargeClickListener(PointChargeRegistrationResultActivity pointChargeRegistrationResultActivity) {
        this.activity = pointChargeRegistrationResultActivity;
    }

    private Object handleClick(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // Only a remainder of 7872 falls through to handleConfirm; other remainders return
            // null and the click does nothing.
            case 7872: 
        }
        View view = (View)args[0];
        PointChargeRegistrationResultActivity.handleConfirm(this.activity);
        return null;
    }

    @Override
    public void onClick(View view) {
        int code = 177692;
        this.handleClick(code, view);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.handleClick(code, args);
        return object;
    }
}
