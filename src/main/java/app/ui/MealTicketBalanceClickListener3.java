/*
 * Sends a click on the meal-ticket deliverable balance widget to
 * MealTicketDeliverableBalanceView.onMoreClick, with the stored view and the view that was
 * clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketDeliverableBalanceView;

public final class MealTicketBalanceClickListener3 implements View.OnClickListener {
	/**
	 * The widget whose more-action runs, set once at construction and passed to the static handler
	 * on each click.
	 */
	public final MealTicketDeliverableBalanceView balanceView;

	
	public MealTicketBalanceClickListener3(MealTicketDeliverableBalanceView view) {
		this.balanceView = view;
	}
	
	private Object handle(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View it = (View)args[0];
				MealTicketDeliverableBalanceView.onMoreClick(this.balanceView, it);
				break;
			}
		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		handle(80652, view);
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
