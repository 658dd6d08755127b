/*
 * Keeps the gift order check screen's list of receiver views in step with receiver changes. Adding
 * a receiver creates a GiftAmountView in the activity's container. Removing one drops the view at
 * an index. A count change pushes the controller's selected count to the payment info view. Each
 * listener method forwards to route with a fixed code, and addReceivers just calls addReceiver for
 * each list element in order.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.widget.giftshop.GiftAmountView;

import java.util.List;

public class GiftReceiverListAdapter2 implements GiftReceiverListener5 {

    public final BrandHomeOrderCheckForGiftActivity activity;

    public GiftReceiverListAdapter2(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            // Removes the container child at the given index. Nothing happens when the activity
            // has no receiverListContainer.
            case 746: {
                int intValue = (Integer) args[0];
                if (this.activity.receiverListContainer != null) {
                    this.activity.receiverListContainer.removeViewAt(intValue);
                    break;
                }
                break;
            }
            case 1732: {
                GiftReceiverPerson giftReceiverPerson = (GiftReceiverPerson) args[0];
                // Both the container and productDetail are needed, so no row is added if either is
                // null.
                if (this.activity.receiverListContainer == null || this.activity.productDetail == null) {
                    break;
                }
                // Each row is built from the receiver, the product's mMinimumGiftCount and the
                // activity's max gift count, with the activity passed last.
                GiftAmountView giftAmountView = new GiftAmountView(giftReceiverPerson, this.activity.productDetail.mMinimumGiftCount, BrandHomeOrderCheckForGiftActivity.getMaxGiftCount(this.activity), this.activity);
                // Every row reports to the same activityListener of the activity.
                giftAmountView.setOnGiftAmountViewListener(this.activity.activityListener);
                this.activity.receiverListContainer.addView(giftAmountView);
                break;
            }
            // The message string is cast from args and nothing else is done with it.
            case 6493: {
                String str = (String) args[0];
                break;
            }
            case 8620: {
                ((Integer) args[0]).intValue();
                if (this.activity.paymentInfoView != null) {
                    // The count shown comes from giftReceiverController, not from the int passed
                    // to updateSelectedCount.
                    int selectedCount = this.activity.giftReceiverController.getSelectedCount();
                    this.activity.paymentInfoView.setSelectedCount(selectedCount);
                    break;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void onMessage(String str) {
        route(807073, str);
    }

    @Override
    public void removeReceiverAt(int i) {
        route(922626, i);
    }

    @Override
    public void addReceivers(List<? extends GiftReceiverPerson> list) {
        int size = list.size();
        // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; e.g. i=2 gives 0 + 3
        // = 3, and i=3 gives 1 + 3 = 4. So every index from 0 to size-1 is visited once.
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            addReceiver(list.get(i));
        }
    }

    @Override
    public void addReceiver(GiftReceiverPerson giftReceiverPerson) {
        route(232202, giftReceiverPerson);
    }

    @Override
    public void updateSelectedCount(int i) {
        route(748550, i);
    }

    /**
     * Left empty, so phone number lists and receiver updates have no effect on this adapter.
     */
    @Override
    public void setPhoneNumbers(List<String> list) {
    }

    @Override
    public void onReceiversUpdated(List<? extends GiftReceiverPerson> list) {
    }
}
