/*
 * Click listener whose handle only casts the clicked View in its single case; every path returns
 * null, so a click has no further effect.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener10 implements View.OnClickListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(480942, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
