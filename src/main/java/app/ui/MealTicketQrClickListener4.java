/*
 * Click handler that passes each click, with the clicked view, to
 * MealTicketFixedQRCodePointView.onSelectClick for the point view given at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketFixedQRCodePointView;

public final class MealTicketQrClickListener4 implements View.OnClickListener {
	public final MealTicketFixedQRCodePointView pointView;

	public MealTicketQrClickListener4(MealTicketFixedQRCodePointView pointView) {
		this.pointView = pointView;
	}

	@Override
	public final void onClick(View view) {
		MealTicketFixedQRCodePointView.onSelectClick(this.pointView, view);
	}
}
