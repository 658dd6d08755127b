/*
 * View holder for a credit-info detail row; it looks up its title, subtitle and label-value
 * container views once in the constructor and keeps a typed reference to the owning adapter.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;

public class CreditInfoLabelValueViewHolder extends ItemViewHolder24 {
    /**
     * Also given to the superclass constructor; kept here as an InfoAdapter so callers get the
     * typed adapter.
     */
    public final InfoAdapter parentAdapter;


    public LinearLayout labelValueContainer;
    /**
     * Layout resource id for this row type, set for each instance.
     */
    public int layoutResId = AppResources5.layout.credit_info_detal_list_item_label_value_view;

    public TextView titleTextView;
    public TextView subTitleTextView;

    public CreditInfoLabelValueViewHolder(InfoAdapter parentAdapter, View itemView) {
        super(parentAdapter, itemView);
        this.parentAdapter = parentAdapter;
        titleTextView = itemView.findViewById(AppResources5.id.title_text_view);
        subTitleTextView = itemView.findViewById(AppResources5.id.sub_title_text_view);
        labelValueContainer = itemView.findViewById(AppResources5.id.label_value_container);
    }

    /**
     * getItem returns null until this field is assigned from outside, as the class has no setter.
     */
    public CreditInfoDetailListItem item;

    public CreditInfoDetailListItem getItem() {
        return item;
    }

}
