/*
 * Click listener that wraps another listener. It forwards each click, together with the clicked
 * view, to ClickListeners.dispatchClick, which receives the wrapped listener.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate implements android.view.View.OnClickListener {
    public final android.view.View.OnClickListener delegate;

    public ClickDelegate(android.view.View.OnClickListener onClickListener) {
        this.delegate = onClickListener;
    }

    private Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // On a matching remainder the view arrives as o[0]. For any other remainder the click
            // is dropped and nothing is forwarded.
            case 7872:
                {
                    View view = (View) o[0];
                    ClickListeners.dispatchClick(delegate, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(844842, view);
    }

    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
