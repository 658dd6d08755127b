/*
 * Receiver-selection callback for SelectGiftReceiverActivity. onPersonSelected, onClear and
 * onKeywordChanged each pass a call id to handleCall. Its cases add the chosen person to the
 * activity's receiver adapter, show a check toast with a string, or hide the keyboard and open
 * MultiSelectContactActivity. Each case reads the activity's fields at call time, so it sees the
 * adapter and binding as they are at that moment.
 */
package app.ui;

import com.milevo.payapp.menu.addressbook.multi.MultiSelectContactActivity;
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public class GiftReceiverSelectCallback implements ReceiverSelectionListener2 {
    public final SelectGiftReceiverActivity activity;

    public GiftReceiverSelectCallback(SelectGiftReceiverActivity selectGiftReceiverActivity) {
        this.activity = selectGiftReceiverActivity;
    }

    // Routes each callback by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 11030:
                GiftReceiverPerson giftReceiverPerson = (GiftReceiverPerson) objArr[0];
                // If the adapter has not been created yet, the selected person is dropped rather
                // than queued.
                if (this.activity.receiverAdapter != null) {
                    this.activity.receiverAdapter.addReceiver(giftReceiverPerson);
                }
                return null;
            case 11418:
                String str = (String) objArr[0];
                // The string is shown as the toast text with duration flag 1.
                CustomToast.makeCheckToast(this.activity, str, 1).show();
                return null;
            case 9011:
                // Without a binding the keyboard step is skipped, but the contact screen still
                // opens.
                if (this.activity.binding != null) {
                    SoftInputHelper.hideKeyboardForView(this.activity.binding.searchInput);
                }
                MultiSelectContactActivity.launchWithFlag(this.activity, 12345);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPersonSelected(GiftReceiverPerson giftReceiverPerson) {
        handleCall(1114860, giftReceiverPerson);
    }

    @Override
    public void onClear() {
        handleCall(9011, new Object[0]);
    }

    @Override
    public void onKeywordChanged(String str) {
        handleCall(351058, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
