/*
 * Holds the views of one list item together with the ItemPresenter it belongs to.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ItemViewHolder {
    /**
     * Only the presenter is set by the constructor. Every text, button and row field starts null
     * until assigned elsewhere.
     */
    public final ItemPresenter presenter;
    public TextView amountText;
    public TextView titleText;
    public TextView discountText;
    public TextView pointText;
    public TextView paymentText;
    public TextView totalText;
    public TextView cardText;
    public TextView infoText;
    public TextView hintText;
    public TextView orderCountText;
    public TextView noticeText;
    public View divider;
    public Button confirmButton;
    public View breakdownRow;
    public View headerRow;
    public View discountRow;
    public View pointRow;
    public View paymentRow;
    public View cardRow;

    public ItemViewHolder(ItemPresenter itemPresenter) {
        this.presenter = itemPresenter;
    }
}
