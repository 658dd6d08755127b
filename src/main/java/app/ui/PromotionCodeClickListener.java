/*
 * Click listener for PromotionCodeRegistrationResultActivity. When the activity's value string is
 * not empty, it opens a page through ActivityLauncher7.openPairPage with the activity's code and
 * value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationResultActivity;

public class PromotionCodeClickListener implements View.OnClickListener {
    public final PromotionCodeRegistrationResultActivity activity;

    public PromotionCodeClickListener(PromotionCodeRegistrationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch((int) 383902, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // code and value are read at click time, not at construction. An empty value, as
                // judged by StringUtils2.isEmpty, makes the click do nothing.
                if (!StringUtils2.isEmpty(this.activity.value)) {
                    ActivityLauncher7.openPairPage(this.activity, this.activity.code, this.activity.value);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
