/*
 * Click listener whose only case reads the clicked View and returns null, so a click on a view
 * using it triggers no action.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener6 implements View.OnClickListener {
    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleCall(359642, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
