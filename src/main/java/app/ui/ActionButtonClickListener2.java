/*
 * Adapts a Kotlin no-argument function into a view click listener. Each click goes through
 * handleClick, whose working branch invokes the stored function and ignores the clicked view.
 * dispatch exposes the same routing to callers that hold their own selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActionButton;

import kotlin.jvm.functions.Function0;

public final class ActionButtonClickListener2 implements View.OnClickListener {
    /**
     * Kept for the listener's lifetime and invoked on each click that reaches the working branch;
     * its return value is discarded.
     */
    public final Function0 onClickAction;

    public ActionButtonClickListener2(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }

    private Object handleClick(int i, Object... args) {
        // The branch is chosen at runtime: the selector is reduced modulo a constant XOR'ed with
        // MersenneRandom.nextInt(), and any result other than 7872 returns null without running
        // the action.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                this.onClickAction.invoke();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(286862, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
