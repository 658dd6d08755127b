/*
 * Activity-result callback for PointRefundSelectActivity that finishes the activity when the
 * launched screen reports success. onActivityResult passes the raw result through dispatchResult
 * by integer code.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public final class PointRefundResultCallback implements ActivityResultCallback {
    public final PointRefundSelectActivity activity;

    public PointRefundResultCallback(PointRefundSelectActivity pointRefundSelectActivity) {
        this.activity = pointRefundSelectActivity;
    }

    private Object dispatchResult(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744: {
                Object rawResult = args[0];
                // The raw object is cast to ActivityResult; any other type throws
                // ClassCastException.
                ActivityResult result = (ActivityResult) rawResult;
                PointRefundSelectActivity activity = this.activity;
                int resultCode = ((ActivityResult) result).getResultCode();
                // -1 is Activity.RESULT_OK; any other code, such as RESULT_CANCELED (0), returns
                // without finishing, so the selection screen stays open.
                switch (resultCode) {
                    case -1:
                        break;
                    default:
                        return null;
                }
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        dispatchResult(553594, result);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchResult(op, args);
    }
}
