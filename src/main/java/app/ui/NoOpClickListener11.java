/*
 * Click listener whose every branch returns null without any other effect, so a click on a view
 * that carries it does nothing.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener11 implements View.OnClickListener {
    private Object handleClickAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClickAction(117042, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClickAction(i, args);
    }
}
