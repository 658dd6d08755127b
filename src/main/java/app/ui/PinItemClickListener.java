/*
 * Handles clicks on a cancellable charge point pin row. A click marks the row's item as selected,
 * mirrors that state into the toggle image and, if the row has a listener, passes the item to it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.point.CancelChargePointPinItemView;

public class PinItemClickListener implements View.OnClickListener {
    public final CancelChargePointPinItemView itemView;

    public PinItemClickListener(CancelChargePointPinItemView cancelChargePointPinItemView) {
        this.itemView = cancelChargePointPinItemView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // This always sets the item to selected and never clears it, so a repeat click
                // keeps it selected and notifies the listener again.
                this.itemView.item.mSelected = true;
                this.itemView.toggleImage.setChecked(this.itemView.item.mSelected);
                // The listener is optional; without one, only the item and the toggle change.
                if (this.itemView.listener != null) {
                    this.itemView.listener.onPinItemSelected(this.itemView.item);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(274732, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
