/*
 * Runs a Kotlin Function0 on click by passing it, together with the clicked view, to
 * BindingViewHolder.runClickAction, through a selector switch that dispatch also exposes.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class Function0ClickListener2 implements View.OnClickListener {
    public final Function0 action;

    public Function0ClickListener2(Function0 function0) {
        this.action = function0;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The clicked view arrives as the first vararg from onClick; calls through
                // dispatch must pass a View there or the cast fails.
                View view = (View) objArr[0];
                BindingViewHolder.runClickAction(this.action, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(347512, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
