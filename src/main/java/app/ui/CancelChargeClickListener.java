/*
 * Marks the tapped cancel-charge point item as selected, shows that on its radio button, and
 * notifies the item view's listener when one is set. onClick and dispatch share one private
 * handler chosen by the action code's remainder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.point.CancelChargePointItemView;

public class CancelChargeClickListener implements View.OnClickListener{
    public final CancelChargePointItemView itemView;
    private Object handleClick(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The flag is only ever set to true here. The radio button is then set from that
                // flag, so the two match before the listener runs.
                itemView.item.mSelected = true;
                itemView.radioButton.setChecked(itemView.item.mSelected);
                if (itemView.listener != null) {
                    itemView.listener.onCancelCharge(itemView.item);
                }
                return null;
        }
        return null;
    }

    public CancelChargeClickListener(CancelChargePointItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        handleClick(711412, view);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
