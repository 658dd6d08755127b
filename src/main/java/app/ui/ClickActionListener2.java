/*
 * Click listener that carries a holder and an action URL and, on click, passes both with the
 * clicked view to RecyclerItemHolder.dispatchPrimary.
 */
package app.ui;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    public final ClickListenerHolder presenter;
    public final String actionUrl;

    public ClickActionListener2(ClickListenerHolder presenter, String url) {
        this.presenter = presenter;
        this.actionUrl = url;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7872: {
                View v = (View) args[0];
                // The URL is fixed when the listener is built, so a rebound item needs a new
                // listener to change it.
                RecyclerItemHolder.dispatchPrimary(presenter, actionUrl, v);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(262602, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
