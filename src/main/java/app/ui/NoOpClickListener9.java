/*
 * A click listener whose handling does nothing. Its selected case reads the view and returns null,
 * and every other case also returns null.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener9 implements View.OnClickListener {
    private Object handleClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(347512, view);
    }

    public Object dispatch(int type, Object... args) {
        return handleClick(type, args);
    }
}
