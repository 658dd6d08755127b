/*
 * Forwards a chosen gift receiver to the select-receiver activity's receiver view.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public class GiftReceiverSelectListener implements GiftReceiverListener3 {
    public final SelectGiftReceiverActivity activity;

    public GiftReceiverSelectListener(SelectGiftReceiverActivity selectGiftReceiverActivity) {
        this.activity = selectGiftReceiverActivity;
    }

    @Override
    public void onReceiverSelected(GiftReceiverPerson person) {
        handle(892604, person);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7114:
                GiftReceiverPerson person = (GiftReceiverPerson) objArr[0];
                // The null check turns a selection that arrives while the activity has no receiver
                // view into a no-op instead of a NullPointerException.
                if (this.activity.receiverView != null) {
                    this.activity.receiverView.selectReceiver(person);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
