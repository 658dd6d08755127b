/*
 * Closes the gift shop brand home activity when an activity result delivered to this callback
 * reports success; any other result leaves it open.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

public final class ActivityFinishCallback implements ActivityResultCallback {
    public final GiftShopBrandHomeActivity activity;

    public ActivityFinishCallback(GiftShopBrandHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The untyped argument is cast to ActivityResult, so any other object throws
        // ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        GiftShopBrandHomeActivity giftShopBrandHomeActivity = this.activity;
        // -1 is Activity.RESULT_OK, so only a successful result finishes the screen; a cancelled
        // result (0) does nothing.
        if (result.getResultCode() == -1) {
            giftShopBrandHomeActivity.finish();
        }
    }
};
