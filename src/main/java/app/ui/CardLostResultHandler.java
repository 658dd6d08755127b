/*
 * Takes an activity result and forwards it through a code-keyed switch to
 * ReportCardLostCompleteActivity.handleResult, casting the untyped callback argument to
 * ActivityResult on the way.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;

public final class CardLostResultHandler implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        process(1111574, result);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        // The call code is reduced modulo 0x586c8949 XOR MersenneRandom.nextInt(), and only that
        // remainder picks the branch; any other remainder does nothing and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744:
                // The cast throws ClassCastException if the result is not an ActivityResult.
                ReportCardLostCompleteActivity.handleResult((ActivityResult) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
