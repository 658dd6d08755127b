/*
 * Holds the use_guide_container LinearLayout of a guide row, together with the owning
 * CreditInfoAdapter2 and a guideItem field that starts as null.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;

/**
 * Guide row holder of CreditInfoAdapter2 (the same view as CreditInfoGuideViewHolder2 holds for InfoAdapter).
 */
public class CreditInfoGuideViewHolder extends ItemViewHolder15 {
    public final CreditInfoAdapter2 adapter;

    public LinearLayout guideContainer;

    public CreditInfoGuideItem guideItem;

    public CreditInfoGuideViewHolder(CreditInfoAdapter2 adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        // The cast assumes the use_guide_container view is a LinearLayout; if that view is
        // missing, guideContainer is left null.
        guideContainer = (LinearLayout) itemView.findViewById(R.id.use_guide_container);
    }
}
