/*
 * Reports a click to the adapter's listener as an item click, with the stored position, action
 * code 2 and the item's primary and secondary values.
 */
package app.ui;

import android.view.View;

public class RetryClickListener8 implements View.OnClickListener {
	public final TermsAgreementViewHolder3 viewHolder;
	public final int position;

	public RetryClickListener8(TermsAgreementViewHolder3 viewHolder, int position) {
		this.viewHolder = viewHolder;
		this.position = position;
	}

	private Object dispatch(int cmd, Object... args) {
		// Only remainder 7872 acts. The listener receives the position captured at construction,
		// not one looked up at click time.
		switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
	case 7872:
		View view = (View) args[0];
		viewHolder.adapter.listener.onItemClicked(position, 2, viewHolder.item.primaryValue, viewHolder.item.secondaryValue);
		return null;
	default:
		return null;
	}
	}

	@Override
	public void onClick(View view) {
		dispatch(638632, view);
	}

	public Object invoke(int cmd, Object... args) {
		return dispatch(cmd, args);
	}
}
