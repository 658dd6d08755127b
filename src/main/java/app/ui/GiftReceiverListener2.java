/*
 * Keeps SelectGiftReceiverActivity's receiver list in step with EventCallback5 events: each
 * callback sends its argument to route under its own opcode. route's branches add a row for a
 * person by position, remove a row by index, show a duplicate-receiver dialog using the last four
 * characters of a value, or update the receiver count and the add button's visibility. All
 * branches read and change views the activity holds.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.widget.giftshop.GiftShopGiftReceiverItemView;

public class GiftReceiverListener2 implements EventCallback5 {

    public final SelectGiftReceiverActivity activity;

    public GiftReceiverListener2(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        route(570550, progress);
    }

    @Override
    public void onStep(int step) {
        route(922626, step);
    }

    @Override
    public void onMessage(String message) {
        route(455303, message);
    }

    @Override
    public void onResult(int result) {
        route(251220, result);
    }

    private Object route(int opcode, Object... args) {
        // The case reached depends on the modulus built from KeyProvider2.nextInt(); an opcode
        // matching no case is ignored and null is returned.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 440: {
                int position = (Integer) args[0];
                // A row is added only once both the container and the receiver data exist;
                // otherwise the event is dropped.
                if (activity.receiverContainer == null || activity.receiverData == null) {
                    break;
                }
                // position must be a valid index into persons, or get throws
                // IndexOutOfBoundsException.
                GiftReceiverPerson item = activity.receiverData.persons.get(position);
                GiftShopGiftReceiverItemView itemView = new GiftShopGiftReceiverItemView(item, activity);
                itemView.itemListener = activity.receiverItemListener;
                activity.receiverContainer.addView(itemView);
                // ScrollToBottomTask3 is posted 100 ms later, so it runs after this row has been
                // added to the container.
                activity.receiverScrollView.postDelayed(new ScrollToBottomTask3(this), 100L);
                break;
            }
            case 746: {
                int index = (Integer) args[0];
                if (activity.receiverContainer == null) {
                    break;
                }
                // index must lie within the container's child count, or removeViewAt throws.
                activity.receiverContainer.removeViewAt(index);
                break;
            }
            case 6493: {
                String value = (String) args[0];
                // last four characters of the value
                int start = value.length() - 4;
                String suffix = value.substring(start, value.length());
                Object[] fmtArgs = new Object[] { suffix };
                String message = activity.getString(AppResources5.string.gift_shop_duplicate_gift_receiver_dialog_message, fmtArgs);
                DialogHelper6.showSimple(activity, message);
                break;
            }
            case 8620: {
                int receiverCount = (Integer) args[0];
                if (activity.receiverAdapter == null) {
                    break;
                }
                SelectGiftReceiverActivity.updateReceiverCount(activity, receiverCount);
                // The add view hides only when the count equals maxReceiverCount exactly; any
                // other count, including one above the maximum, shows it.
                if (activity.maxReceiverCount == receiverCount) {
                    activity.addReceiverView.setVisibility(View.GONE);
                } else {
                    activity.addReceiverView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
