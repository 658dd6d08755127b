/*
 * Connects an order-result dialog's two buttons to OrderResultActivity. Both button callbacks and
 * dispatch feed op codes into route, and route's reduced op either replays the activity's click
 * listener on its submit button bar or does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderResultActivity;

public class OrderResultDialogListener implements DialogButtonListener2
{

	public Object route(int op, Object... args) {
		// The op is taken modulo a value mixed from MersenneRandom.nextInt(), and the remainder
		// selects the case. Remainders without a case do nothing, and route always returns null.
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7879: {
				activity.clickListener.onClick(activity.submitButtonBar);
				break;
			}
			case 7877: {
				break;
			}
		}

		return null;
	}

	@Override
	public void onClickNegativeButton() {
		route(675027);
	}

	@Override
	public void onClickPositiveButton() {
		route(7879);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return route(op, args);
	}

	public OrderResultDialogListener(OrderResultActivity activity)
	{
		this.activity = activity;
	}

	public final OrderResultActivity activity;

}
