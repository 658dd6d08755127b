/*
 * Shows one credit-info guide entry in a list row and reports clicks on it. The constructor
 * registers the holder as the row's click listener and finds its views. setGuide stores the guide
 * and sets the title and spacing. onClick hands the stored guide to the adapter's callback when
 * one is set.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class PaycoGuideViewHolder extends ItemViewHolder51 implements View.OnClickListener {
    public final CreditGuideAdapter parentAdapter;
    public PaycoGuide guide;
    public TextView titleText;
    public Space topSpace;
    public Space bottomSpace;
    public View bottomDivider;

    public PaycoGuideViewHolder(CreditGuideAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.parentAdapter = adapter;
        itemView.setOnClickListener(this);
        this.titleText = itemView.findViewById(R.id.content_title_text_view);
        this.topSpace = itemView.findViewById(R.id.top_space);
        this.bottomSpace = itemView.findViewById(R.id.bottom_space);
        this.bottomDivider = itemView.findViewById(R.id.bottom_divider);
    }

    public PaycoGuide getGuide() {
        return this.guide;
    }

    /**
     * A null guide leaves the previous guide and views untouched, so a later click still reports
     * whatever was bound before.
     */
    public void setGuide(PaycoGuide guide) {
        if (guide != null) {
            this.guide = guide;
            this.titleText.setText(guide.mTitle);
            // The top space follows isFirstItem, while the bottom space and the divider both
            // follow isLastItem.
            ViewVisibility.setVisible(this.topSpace, this.guide.isFirstItem);
            ViewVisibility.setVisible(this.bottomSpace, this.guide.isLastItem);
            ViewVisibility.setVisible(this.bottomDivider, this.guide.isLastItem);
        }
    }

    @Override
    public void onClick(View view) {
        // If setGuide has never received a non-null guide, the callback is handed null.
        if (this.parentAdapter.callback != null) {
            this.parentAdapter.callback.onGuideClick(this.guide);
        }
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return getGuide();
            case 44:
                setGuide((PaycoGuide) args[0]);
                return null;
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
