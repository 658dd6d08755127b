/*
 * Refreshes an item view built on BaseView. One dispatcher case reruns the base update and then
 * shows the badge only for a featured payment. Another reapplies the base text styling and sets
 * the title to a scaled 20dp size. Both overridden hooks and dispatch feed integer codes into
 * dispatchLayout, which hands any remainder it does not handle to BaseView.dispatch.
 */
package app.ui;

import android.view.View;

import com.ixdatro.payco.entity.payment.PgCode;

public class BaseItemView extends BaseView {
    public BaseItemView(View view, float f) {
        super(view, f);
    }

    private Object dispatchLayout(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 6:
                super.updateViews();
                // GONE is set first, so the badge stays hidden when payment is null or its pgCode
                // is not FEATURED.
                this.badgeView.setVisibility(8);
                if (this.payment != null) {
                    switch (PgCode.fromCode(this.payment.pgCode)) {
                        case FEATURED:
                            this.badgeView.setVisibility(0);
                            break;
                    }
                    return null;
                }
                return null;
            case 7:
                super.updateTextStyle();
                if (this.titleView != null) {
                    this.titleView.setTextSize(1, scaledTextSize(20.0f));
                    return null;
                }
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void updateTextStyle() {
        dispatchLayout(691417);
    }

    @Override
    public void updateViews() {
        dispatchLayout(824846);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchLayout(op, args);
    }
}
