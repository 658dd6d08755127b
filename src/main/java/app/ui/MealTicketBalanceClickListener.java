/*
 * Click listener that sends clicks through handle, whose case 7872 calls
 * MealTicketUseBalanceView.onUseClick with the stored view and the clicked View; any other
 * remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketUseBalanceView;

public final class MealTicketBalanceClickListener implements View.OnClickListener {
	public final MealTicketUseBalanceView balanceView;

	public MealTicketBalanceClickListener(MealTicketUseBalanceView mealTicketUseBalanceView) {
		this.balanceView = mealTicketUseBalanceView;
	}

	// routes the click to the balance view through the dispatch code
	private Object handle(int op, Object... args) {
		// The remainder depends on a runtime divisor.
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			MealTicketUseBalanceView.onUseClick(this.balanceView, (View) args[0]);
			return null;
		default:
			return null;
		}
	}

	@Override
	public final void onClick(View view) {
		handle(201952, view);
	}

	/**
	 * Lets callers run handle with any op code and arguments.
	 */
	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}
}
