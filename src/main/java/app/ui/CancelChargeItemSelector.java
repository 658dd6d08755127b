package app.ui;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargePointItemView;
import com.milevo.payapp.widget.point.CancelChargeTargetSelector;

/** Item listener of CancelChargeTargetSelector: keeps a single item selected and notifies the selector's listener. */
public class CancelChargeItemSelector implements CancelChargeCallback {
    public final CancelChargeTargetSelector selector;

    public CancelChargeItemSelector(CancelChargeTargetSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onCancelCharge(CancelChargePointItem item) {
        selector.mSelectedItem = item;
        int childCount = selector.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CancelChargePointItemView itemView = (CancelChargePointItemView) selector.getChildAt(i);
            itemView.setSelected(item.getOrderNo().equals(itemView.item.mOrderNo));
        }
        if (selector.mItemSelectorListener != null) {
            selector.mItemSelectorListener.onItemSelected();
        }
    }
}
