/*
 * Receives an activity result and forwards it to handleActivityResult, whose matching case casts
 * the first argument to ActivityResult and passes it to
 * MyCardConfigureActivity.handleConfigureResult; every other case does nothing.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

/**
 * Card configure result callback.
 */
public final class CardConfigureResultCallback implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object activityResult) {
        handleActivityResult(310994, activityResult);
    }

    private Object handleActivityResult(int op, Object... args) {
        // The case depends on op modulo a value mixed from MersenneRandom.nextInt(), so the
        // constant from the caller and that source decide together which branch runs.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744: {
                ActivityResult activityResult = (ActivityResult) (Object) args[0];
                MyCardConfigureActivity.handleConfigureResult(activityResult);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleActivityResult(op, args);
    }
}
