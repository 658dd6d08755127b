/*
 * View holder for a credit-info guide row. It keeps the adapter, the guide container found in its
 * view and the guide item. The item is read back through a seed-selected dispatcher.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;

public class CreditInfoGuideHolder extends ItemViewHolder50 {
    public final CreditInfoAdapter parent;
    public LinearLayout container;
    public CreditInfoGuideItem guideItem;

    public CreditInfoGuideHolder(CreditInfoAdapter ctx, View view) {
        super(ctx, view);
        this.parent = ctx;
        // Looked up once at construction; it is null if the view has no view with this id.
        this.container = (LinearLayout) view.findViewById(R.id.use_guide_container);
    }

    private Object dispatchGet(int code, Object... args) {
        switch (code % (0x586c8949 ^ SecureSeed.randomInt())) {
        case '+':
            return guideItem;
        default:
            return null;
        }
    }

    public CreditInfoGuideItem getGuideItem() {
        // Returns guideItem only when the code reduces to the '+' case; otherwise it returns null.
        return (CreditInfoGuideItem) dispatchGet(388203);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }
}
