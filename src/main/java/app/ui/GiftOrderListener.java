package app.ui;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.widget.giftshop.GiftAmountView;

import java.util.List;

public class GiftOrderListener implements GiftReceiverListener5 {
    public final OrderConfirmationForGiftActivity activity;

    public GiftOrderListener(OrderConfirmationForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiversAdded(List<? extends GiftReceiverPerson> list) {
        int count = list.size();
        for (int i = 0; i < count; i++) {
            onReceiverAdded(list.get(i));
        }
    }

    @Override
    public void onReceiversChanged(List<? extends GiftReceiverPerson> list) {
    }

    @Override
    public void onReceiverRemoved(int index) {
        if (this.activity.receiverListContainer != null) {
            this.activity.receiverListContainer.removeViewAt(index);
        }
    }

    @Override
    public void onTextListChanged(List<String> list) {
    }

    @Override
    public void onReceiverAdded(GiftReceiverPerson person) {
        if (this.activity.receiverListContainer != null && this.activity.productDetail != null) {
            GiftAmountView giftAmountView = new GiftAmountView(person, this.activity.productDetail.mMinimumGiftCount, OrderConfirmationForGiftActivity.getMaxGiftCount(this.activity), this.activity);
            giftAmountView.setOnGiftAmountViewListener(this.activity.messageChangeListener);
            this.activity.receiverListContainer.addView(giftAmountView);
        }
    }

    @Override
    public void onTextChanged(String s) {
    }

    @Override
    public void onSelectedCountChanged(int selectedCount) {
        if (this.activity.paymentInfoView != null) {
            this.activity.paymentInfoView.setSelectedCount(this.activity.receiverListAdapter.getSelectedCount());
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 746:
                onReceiverRemoved(((Integer) args[0]).intValue());
                break;
            case 1732:
                onReceiverAdded((GiftReceiverPerson) args[0]);
                break;
            case 6493:
                onTextChanged((String) args[0]);
                break;
            case 8620:
                onSelectedCountChanged(((Integer) args[0]).intValue());
                break;
        }
        return null;
    }
}
