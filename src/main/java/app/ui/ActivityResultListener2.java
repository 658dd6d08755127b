/*
 * Receives an activity result and hands it, with the captured activity, to the static
 * AuthBizCompanyV2Activity.handleActivityResult. The callback and dispatch both run one
 * code-selected handler.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity;

public final class ActivityResultListener2 implements ActivityResultCallback {
    public final AuthBizCompanyV2Activity activity;

    public ActivityResultListener2(AuthBizCompanyV2Activity activity) {
        this.activity = activity;
    }

    private Object handleResult(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7744: {
                Object result = args[0];
                // The result arrives untyped and is cast to ActivityResult here, so the launcher
                // registering this callback must deliver that type or the cast throws.
                AuthBizCompanyV2Activity.handleActivityResult(activity, (ActivityResult) result);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        handleResult(323124, result);
    }

    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }
}
