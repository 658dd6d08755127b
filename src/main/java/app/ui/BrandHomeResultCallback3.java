/*
 * Activity-result callback that closes the held BrandHomeActivity when the launched screen reports
 * success. onActivityResult forwards the result to dispatch. Its case casts the result to
 * ActivityResult and calls finish() when the result code is -1.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.brandhome.BrandHomeActivity;

public final class BrandHomeResultCallback3 implements ActivityResultCallback {
    public final BrandHomeActivity activity;

    public BrandHomeResultCallback3(BrandHomeActivity lR) {
        this.activity = lR;
    }

    @Override
    public final void onActivityResult(Object obj) {
        dispatch((int) 177564, obj);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7744:
                Object obj = objArr[0];
                BrandHomeActivity brandHomeActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. A cancelled result (0) or any other code leaves the
                // brand home screen open.
                if (activityResult.getResultCode() == -1) {
                    brandHomeActivity.finish();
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
