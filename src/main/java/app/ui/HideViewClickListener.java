/*
 * Click listener that hides the waitPointInfoView of a PointChargeRegistrationResultActivity.
 * onClick passes a fixed opcode to handle, where a runtime-keyed modulus picks the case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;

public class HideViewClickListener implements View.OnClickListener {
    public final PointChargeRegistrationResultActivity activity;

    public HideViewClickListener(PointChargeRegistrationResultActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                {
                    // 8 is View.GONE, so the view is hidden and also takes up no layout space.
                    this.activity.waitPointInfoView.setVisibility(8);
                    break;
                }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(177692, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
