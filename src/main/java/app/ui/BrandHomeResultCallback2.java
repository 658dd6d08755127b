package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public final class BrandHomeResultCallback2 implements ActivityResultCallback {
    public final BrandHomeItemActivity activity;

    public BrandHomeResultCallback2(BrandHomeItemActivity activity) {
        this.activity = activity;
    }

    private Object process(int enter, Object... arguments) {
        switch (enter % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7744:
                ActivityResult result = (ActivityResult) arguments[0];
                BrandHomeItemActivity activity = this.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The result is set before finish() so that the caller of this activity
                    // receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                break;
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object o) {
        process(517204, o);
    }

    public Object dispatch(int enter, Object... arguments) {
        return process(enter, arguments);
    }
}
