/*
 * Click listener that moves focus away from the promotion fragment's code input and onto the
 * clicked view.
 */
package app.ui;

import android.view.View;

public class FocusClearClickListener implements View.OnClickListener {
    public final PromotionRegisterFragment holder;

    public FocusClearClickListener(PromotionRegisterFragment promotionRegisterFragment) {
        this.holder = promotionRegisterFragment;
    }

    /**
     * Case 7872 acts only when codeInput has focus. It clears that focus first and then asks the
     * clicked view to take it; if the input is not focused, nothing changes. Whether onClick
     * reaches this case depends on its opcode's remainder by the MersenneRandom-based divisor.
     */
    private Object dispatchClearFocus(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                if (this.holder.codeInput.hasFocus()) {
                    this.holder.codeInput.clearFocus();
                    view.requestFocus();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClearFocus(383902, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClearFocus(opcode, args);
    }
}
