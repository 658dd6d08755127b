/*
 * Click listener whose matching case only casts the clicked View, so a click has no effect beyond
 * the call.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener12 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dispatch((int) 505202, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
