/*
 * Forwards a click to the static AddCouponViewHolder.openMenu through the same code-routed
 * runClick that dispatch uses, and holds no state of its own.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener5
implements View.OnClickListener {
    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is passed through unchanged. Every other case returns null
                // without touching it.
                AddCouponViewHolder.openMenu((View)args[0]);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.runClick(590112, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
