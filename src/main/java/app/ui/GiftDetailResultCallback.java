/*
 * Result callback that reports OK from the gift detail activity and closes it when the launched
 * activity returns OK.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public final class GiftDetailResultCallback implements ActivityResultCallback {
    public final GiftShopProductDetailActivity activity;

    public GiftDetailResultCallback(GiftShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 equals Activity.RESULT_OK; any other code leaves the screen open.
        if (activityResult.getResultCode() == -1) {
            activity.setResult(-1);
            activity.finish();
        }
    }
}
