/*
 * RecyclerView row for the point auto-charge account selector. The constructor looks up the bank
 * icon, name, badge and divider views once. bindItem fills them from a PaymentMethodDetail,
 * reading the selected index, item list and context from the owning AccountSelectorAdapter, and
 * attaches a click listener for that row. dispatch routes one selector to bindItem.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PointAutoChargeAccountViewHolder extends RecyclerView.ViewHolder {
	public final AccountSelectorAdapter adapter;

	public PointAutoChargeAccountViewHolder(AccountSelectorAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;

		bankIconView = itemView.findViewById(ResourceIds6.id.point_auto_charge_account_selector_list_item_bi_imageview);
		nameView = itemView.findViewById(ResourceIds6.id.point_auto_charge_account_selector_list_item_name_textview);
		badgeView = itemView.findViewById(ResourceIds6.id.point_auto_charge_account_selector_list_item_badge);
		dividerView = itemView.findViewById(ResourceIds6.id.point_auto_charge_account_selector_list_item_divider);
	}

	public ImageView bankIconView;
	public TextView nameView;
	public ImageView badgeView;
	public View dividerView;

	/**
	 * 아래  bank card 정보를 설정 함니다.
	 */
	public void bindItem(PaymentMethodDetail paymentMethodDetail, int position) {
		// When a paymentMethodView exists, its image URLs are used. Otherwise the detail's own
		// biImageUrl and eventImageUrl are used.
		if (paymentMethodDetail.paymentMethodView != null) {
			ImageLoader2.getInstance().loadImage(adapter.context, bankIconView, paymentMethodDetail.paymentMethodView.paymentMethodImageUrl);
			// The badge is loaded only for a non-empty URL. Otherwise badgeView is left untouched.
			if (!StringUtils2.isEmpty(paymentMethodDetail.paymentMethodView.badgeImageUrl)) {
				ImageLoader2.getInstance().loadImage(adapter.context, badgeView, paymentMethodDetail.paymentMethodView.badgeImageUrl);
			}
		} else {
			ImageLoader2.getInstance().loadImage(adapter.context, bankIconView, paymentMethodDetail.biImageUrl);
			if (!StringUtils2.isEmpty(paymentMethodDetail.eventImageUrl)) {
				ImageLoader2.getInstance().loadImage(adapter.context, badgeView, paymentMethodDetail.eventImageUrl);
			}
		}
		int selectedPosition = adapter.selectedIndex;
		// Only the row whose position equals the adapter's selectedIndex is bold, and every other
		// row is set back to normal. Both branches matter because row views are reused.
		if (selectedPosition == position) {
			nameView.setTypeface(null, Typeface.BOLD);
		} else {
			nameView.setTypeface(null, Typeface.NORMAL);
		}
		nameView.setText(paymentMethodDetail.paymentMethodName);

		itemView.setOnClickListener(new ItemClickListener38(this, paymentMethodDetail, position));

		// Only the last item hides its divider. For example, with 5 items, position 4 is
		// INVISIBLE, which keeps its space, and positions 0 to 3 stay VISIBLE.
		if (position == adapter.items.size() - 1) {
			dividerView.setVisibility(View.INVISIBLE);
		} else {
			dividerView.setVisibility(View.VISIBLE);
		}
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 43:
				bindItem((PaymentMethodDetail) args[0], (Integer) args[1]);
				return null;
			default:
				return null;
		}
	}


}
