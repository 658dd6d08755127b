/*
 * Stateless click listener that passes the clicked view to WebViewFragment.prepareView when
 * handle's remainder is 7872. Every other remainder does nothing, and handle always returns null.
 */
package app.ui;

import android.view.View;

public final class SimpleViewClickListener implements View.OnClickListener {

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                WebViewFragment.prepareView((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(505202, view);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
