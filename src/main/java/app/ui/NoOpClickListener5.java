/*
 * Click listener whose handler does nothing. onClick routes the view to dispatchInternal, and
 * every branch there returns null without touching the view or any state.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dispatchInternal(274732,view);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
