/*
 * Click listener whose onClick passes the view to a key-switched dispatcher in which each case,
 * the default included, returns null without acting, so clicks have no visible effect.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {

    private Object dispatchInstance(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Clicks are ignored.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatchInstance(893362, v);
    }

    public Object dispatch(int dispatchKey, Object... dispatchArgs) {
        return dispatchInstance(dispatchKey, dispatchArgs);
    }

}
