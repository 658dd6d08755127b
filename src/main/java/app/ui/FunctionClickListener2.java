/*
 * Click listener that passes its stored Function0 and the clicked view to
 * ActionViewHolder.perform, routed through the same opcode switch that the public dispatch method
 * uses.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener2 implements View.OnClickListener {
    public final Function0 action;
    public FunctionClickListener2(final Function0 action) {
        this.action = action;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // Only a remainder of 7872 runs the action, so the fixed opcode sent by onClick must
        // reduce to that value for a click to do anything.
        return switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872 -> {
                var v = (View) args[0];
                ActionViewHolder.perform(action, v);

                yield null;
            }
            default -> null;
        };
    }

    @Override
    public final void onClick(View v) {
        dispatchInternal(869102, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
