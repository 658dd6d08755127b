/*
 * Holds one credit info list row: it keeps the adapter, finds the use-guide LinearLayout once in
 * the constructor, and exposes the bound guide item through getGuideItem, which reads the field
 * through route.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;

public class CreditGuideViewHolder extends ItemViewHolder50 {
    /**
     * Stays null until something outside this class assigns it; getGuideItem returns whatever is
     * stored here, null included.
     */
    public CreditInfoGuideItem guideItem;
    public final CreditInfoAdapter adapter;
    public LinearLayout guideContainer;

    public CreditGuideViewHolder(CreditInfoAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        guideContainer = (LinearLayout) view.findViewById(R.id.use_guide_container);
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // Remainders with no case return null, so getGuideItem yields null if its index does not
        // land on the guide-item case.
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 43:
                return guideItem;
            default:
                return null;
        }
    }

    public CreditInfoGuideItem getGuideItem() {
        return (CreditInfoGuideItem) route(885533);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
