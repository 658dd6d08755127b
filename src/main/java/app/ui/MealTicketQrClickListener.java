/*
 * Click listener for the fixed QR-code point view. onClick passes the clicked view to dispatch.
 * Its case 7872 forwards both the point view and the clicked view to the static
 * MealTicketFixedQRCodePointView.onDetailClick. Other command values do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketFixedQRCodePointView;

public final class MealTicketQrClickListener implements View.OnClickListener {
	public final MealTicketFixedQRCodePointView pointView;

	public MealTicketQrClickListener(MealTicketFixedQRCodePointView pointView) {
		this.pointView = pointView;
	}

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872: {
				View view = (View) parameters[0];
				MealTicketFixedQRCodePointView.onDetailClick(this.pointView, view);
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final void onClick(View view) {
		dispatch(20002, view);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
