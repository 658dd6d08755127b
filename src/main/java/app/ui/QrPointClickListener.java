/*
 * Click listener that forwards the clicked view, together with its owning meal-ticket QR point
 * view, to the static MealTicketFixedQRCodePointView.onUseClick. onClick and dispatch share a
 * private switch chosen by the code modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketFixedQRCodePointView;

public final class QrPointClickListener implements View.OnClickListener {
    public final MealTicketFixedQRCodePointView pointView;
    private Object onQrClick(int i, Object... a) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) a[0];
                MealTicketFixedQRCodePointView.onUseClick(this.pointView, view);
            }
        }
        return null;
    }

    public QrPointClickListener(MealTicketFixedQRCodePointView view) {
        this.pointView = view;
    }

    @Override
    public final void onClick(View view) {
        this.onQrClick(7872, view);
    }

    public Object dispatch(int i, Object... a) {
        return this.onQrClick(i, a);
    }
}
