/*
 * Adapts a View.OnClickListener to a Kotlin Function0: each invocation builds a fresh View from
 * the stored activity and passes it to the listener as the clicked view.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** 호출 시 액티비티로 만든 뷰를 클릭 리스너에 전달한다. */
public final class DeferredClick implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public DeferredClick(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private Object handleClick(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 6662: {
                View.OnClickListener listener = this.listener;
                Activity navigation = this.activity;
                if (listener != null) {
                    // A new View that is not attached to any layout is built on every call, so the
                    // listener never gets the view the user touched; with a null listener the call
                    // does nothing.
                    View v = new View(navigation);
                    listener.onClick(v);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handleClick(212872);
    }

    public Object dispatch(int what, Object... args) {
        return handleClick(what, args);
    }
}
