/*
 * Binds one credit-info detail row: the constructor looks up the title, subtitle and label/value
 * container views inside the row view and starts with the subtitle hidden. getItem and invoke both
 * route through dispatchGet, whose switch picks a branch from the remainder of the method number
 * divided by a runtime key.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;

public class CreditInfoLabelValueHolder extends ItemViewHolder15 {

	public final CreditInfoAdapter2 adapter;
	
	public TextView titleView;
	public TextView subTitleView;
	public LinearLayout labelValueContainer;

	public CreditInfoDetailListItem item2;
	public int layoutRes = R.layout.credit_info_detal_list_item_label_value_view;

	public CreditInfoLabelValueHolder(CreditInfoAdapter2 adapter, View view) {
		super(adapter, view);
		this.adapter = adapter;
		final View convertView = view;
		
		titleView = (TextView)convertView.findViewById(R.id.title_text_view);
		subTitleView = (TextView)convertView.findViewById(R.id.sub_title_text_view);
		labelValueContainer = (LinearLayout)convertView.findViewById(R.id.label_value_container);

		// Hidden at creation, so a freshly built row shows only the title until other code turns
		// the subtitle on.
		ViewVisibility.setVisible(subTitleView, false);
	}

	public CreditInfoDetailListItem getItem() {
		// The result is cast to CreditInfoDetailListItem; if the remainder misses the getItem
		// branch, dispatchGet returns null and so does this method.
		return (CreditInfoDetailListItem) dispatchGet(242643);
	}

	public Object invoke(int methNo, Object... invokeArgs) {
		return dispatchGet(methNo, invokeArgs);
	}
	
	private Object dispatchGet(int methNo, Object... invokeArgs) {
		// Only a remainder of 43 yields item2, as stored on this holder; every other remainder
		// falls through to null.
		switch(methNo % (0x586c8949 ^ DispatchKey.value())) {
			case 43:  {// getItem
				return item2;
			}
		}
		return null;
	}
}
