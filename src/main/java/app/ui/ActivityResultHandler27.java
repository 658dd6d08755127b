/*
 * Passes each activity result it receives to FlowSource.handleResult along with the stored
 * handler. Both onActivityResult and dispatch go through one private selector that picks a branch
 * from the remainder of an integer key. A key that selects no branch does nothing and returns
 * null.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * ActivityResult 를 전달하는 콜백 클래스
 */
public final class ActivityResultHandler27 implements ActivityResultCallback {

    public final FlowSource handler;

    public ActivityResultHandler27(FlowSource handler) {
        this.handler = handler;
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleHandleActivityResult(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 7744: {
                Object result = (Object) args[0x0];
                // The argument is cast to ActivityResult here, so a value of any other type throws
                // ClassCastException.
                FlowSource.handleResult(this.handler, (ActivityResult) result);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        handleHandleActivityResult(929624, result);
    }

    public Object dispatch(int key, Object... args) {
        return handleHandleActivityResult(key, args);
    }
}
