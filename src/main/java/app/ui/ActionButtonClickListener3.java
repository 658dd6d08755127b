/*
 * Adapts a Kotlin no-argument function to a view click listener. onClick and invoke both go
 * through handleClick, which runs the stored action only when the op code's remainder, by a
 * divisor mixed from MersenneRandom.nextInt(), equals 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActionButton;

import kotlin.jvm.functions.Function0;

public final class ActionButtonClickListener3 implements View.OnClickListener {
    public final Function0 action;

    public ActionButtonClickListener3(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(990402, view);
    }

    public Object invoke(int opCode, Object... args) {
        return this.handleClick(opCode, args);
    }

    private Object handleClick(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                this.action.invoke();
                return null;
            }
            default:
                // Any other remainder does nothing and returns null.
                return null;
        }
    }
}
