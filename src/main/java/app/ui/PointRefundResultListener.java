/*
 * Finishes the point refund confirm activity when the activity it launched returns success.
 * onActivityResult and dispatch route through runResult, which picks a case from the code taken
 * modulo a value computed at run time.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.refund.confirm.PaycoPointRefundConfirmActivity;

public final class PointRefundResultListener
implements ActivityResultCallback {
    public final PaycoPointRefundConfirmActivity activity;

    public PointRefundResultListener(PaycoPointRefundConfirmActivity paycoPointRefundConfirmActivity) {
        this.activity = paycoPointRefundConfirmActivity;
    }

    private Object runResult(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744: {
                Object object = args[0];
                PaycoPointRefundConfirmActivity paycoPointRefundConfirmActivity = this.activity;
                // -1 is Activity.RESULT_OK. Any other result code, including a cancel, leaves the
                // confirm screen open. The cast assumes the callback always delivers an
                // ActivityResult.
                if (((ActivityResult)object).getResultCode() == -1) {
                    paycoPointRefundConfirmActivity.finish();
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        this.runResult(1099444, object);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runResult(code, args);
    }
}
