/*
 * Binds a guide's category name into a list row and hides the spacer above the title when the row
 * is at adapter position 0, so the first category sits flush at the top while later ones get a
 * gap.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class CategoryTitleViewHolder extends BaseViewHolder4 {

    public final CreditGuideAdapter adapter;
    public Space categoryTitleSpace;
    public TextView categoryTitleView;
    public PaycoGuide guide;

    public CategoryTitleViewHolder(CreditGuideAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;

        categoryTitleSpace = itemView.findViewById(R.id.category_title_space);
        categoryTitleView = itemView.findViewById(R.id.category_title_text_view);
    }

    public void setGuide(PaycoGuide guide) {
        // A null guide returns early, leaving the stored guide and the row's views as they were
        // from the previous bind.
        if (null == guide) return;
        this.guide = guide;

        // The position is read at bind time. Exactly 0 hides the space, and any other value,
        // including a negative one, shows it.
        if (getAdapterPosition() == 0) {
            ViewVisibility.setVisible(categoryTitleSpace, false);
        } else {
            ViewVisibility.setVisible(categoryTitleSpace, true);
        }

        categoryTitleView.setText(guide.mCategoryName);
    }

    public PaycoGuide getGuide() {
        return guide;
    }
}
