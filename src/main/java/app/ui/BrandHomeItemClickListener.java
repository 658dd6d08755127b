/*
 * On a click, opens the next purchase screen for the activity's product. Products that need a
 * reservation go to the schedule picker with the purchase order type, and all others go straight
 * to the purchase order check. The intent is launched through the activity's resultLauncher, and
 * then a screen transition is applied to the activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;
import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReservationScheduleActivity;

public class BrandHomeItemClickListener implements View.OnClickListener {
    public final BrandHomeItemActivity activity;

    public BrandHomeItemClickListener(BrandHomeItemActivity brandHomeItemActivity) {
        this.activity = brandHomeItemActivity;
    }

    @Override
    public void onClick(View view) {
        handleClick(638632, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        Intent intent;
        // Codes whose reduced value is not 7872 do nothing and return null, and this includes
        // calls made through dispatch.
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 7872) {
            return null;
        }
        // The cast throws ClassCastException if dispatch is given a first argument that is not a
        // View.
        objArr[0] = (View) objArr[0];
        if (this.activity.productDetail.isReservationRequired()) {
            BrandHomeItemActivity brandHomeItemActivity = this.activity;
            intent = BrandHomeSelectReservationScheduleActivity.createIntent(brandHomeItemActivity, brandHomeItemActivity.productDetail, OrderType.ORDER_TYPE.PURCHASE.getOrderType());
        } else {
            BrandHomeItemActivity brandHomeItemActivity2 = this.activity;
            intent = BrandHomeOrderCheckForPurchaseActivity.createIntent(brandHomeItemActivity2, brandHomeItemActivity2.productDetail);
        }
        // Launching through the ActivityResultLauncher, rather than starting the activity
        // directly, lets the activity receive what the opened screen returns.
        this.activity.resultLauncher.launch(intent);
        ActivityTransitions.applyActivityTransition(this.activity);
        return null;
    }
}
