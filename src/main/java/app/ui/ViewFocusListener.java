package app.ui;

import android.view.View;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final MealTicketBringFragment holder;

    public ViewFocusListener(MealTicketBringFragment fragment) {
        this.holder = fragment;
    }

    private Object dispatchFocus(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View v = (View) args[0];
                boolean hasFocus = (boolean) args[1];
                holder.inputUnderline.setFocused(hasFocus);
                return null;
            default:
                return null;
        }
    }

    @Override
    final public void onFocusChange(View view, boolean z) {
        dispatchFocus(845044, view, z);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchFocus(opcode, args);
    }
}
