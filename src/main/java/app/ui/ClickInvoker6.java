/*
 * Adapts a click listener to a no-argument Kotlin function: invoke() goes through
 * runClickListener, which on its matching branch builds a fresh View from the stored context and
 * passes it to the listener's onClick. A null listener makes the call a no-op, and every path
 * returns null.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * 캡처한 OnClickListener 가 있으면 Context 로 만든 새 View 를 넘겨 호출하는 Function0 구현.
 */
public final class ClickInvoker6 implements Function0 {

    public final View.OnClickListener listener;
    public final Context context;

    public ClickInvoker6(View.OnClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return runClickListener(152222);
    }

    private Object runClickListener(int selector,Object... args)
    {
        // The branch is picked by the selector modulo a value built from MersenneRandom.nextInt();
        // any remainder other than 6662 falls to default and does nothing.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 6662:
        {
                View.OnClickListener listener = this.listener;
                Context context = this.context;

                View.OnClickListener clickListener;
                if ((clickListener = listener) != null) {
                    // The View handed over is newly created and has no parent, so the listener
                    // cannot read layout or position from it.
                    clickListener.onClick(new View(context));
                }
                return null;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return runClickListener(selector, args);
    }
}
