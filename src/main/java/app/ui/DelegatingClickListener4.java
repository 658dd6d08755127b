/*
 * Click listener holding a FilterAdapter and a PointCardPeriod; onClick and dispatch pass an id
 * into handleEvent, whose matching case forwards both and the clicked view to
 * ClickActionHandler.handleClick.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener4 implements View.OnClickListener {

    public final FilterAdapter host;
    public final PointCardPeriod target;

    public DelegatingClickListener4(FilterAdapter f, PointCardPeriod period) {
        this.host = f;
        this.target = period;
    }

    @Override
    public final void onClick(View view) {
        this.handleEvent(881232, view);
    }

    public Object dispatch(int i, Object... args) {
        return this.handleEvent(i, args);
    }

    private Object handleEvent(int type, Object... params) {
        // The case is chosen by the id modulo a value derived from DispatchKey.get(); other
        // results return null.
        switch (type % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) params[0];
                    ClickActionHandler.handleClick(this.host, this.target, view);
                    return null;
                }
            default:
                return null;
        }
    }
}
