/*
 * Click listener that forwards each click to whatever listener the presenter's listenerController
 * holds. If that slot is empty, the click is dropped. The forwarding happens only when
 * dispatchEvent's remainder for event 662892 equals 7872.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener2 implements View.OnClickListener {
    public final ClickPresenter presenter;

    public DelegatingClickListener2(ClickPresenter clickPresenter) {
        this.presenter = clickPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchEvent(662892, view);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) params[0];
                ClickPresenter clickPresenter = this.presenter;
                // The listener field is read twice: once for this check and once for the call. It
                // must not be cleared between the two on another thread.
                if (clickPresenter.listenerController.listener != null) {
                    clickPresenter.listenerController.listener.onViewClicked(view);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
