/*
 * Click handler that passes the presenter, the merchant location and the clicked view to the seat
 * picker's static item-click handler.
 */
package app.ui;

import android.view.View;

public final class PanelButtonClickListener implements View.OnClickListener {
    public final InputPresenter first;
    public final MerchantLocation second;

    public PanelButtonClickListener(InputPresenter first, MerchantLocation second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        SeatPickerActivity3.handleItemClick(first, second, view);
    }
}
