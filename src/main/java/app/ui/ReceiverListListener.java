/*
 * Handles row actions in the recent-receiver list of the gift-send dialog. Selecting a row closes
 * the dialog, passes the receiver to the presenter's list and starts a search by that receiver's
 * phone number. Deleting a row first asks for confirmation in an alert, whose confirm callback
 * gets the presenter, the activity, the receiver's bank code, the list view and the row position.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.widget.PhoneNumSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverListListener implements ReceiverListener {
    public final GiftSendPresenter controller;
    public final Activity activity;
    public final PhoneNumSelectDialogListView dialogList;
    public final DialogType2 dialog;

    public ReceiverListListener(GiftSendPresenter c, Activity activty, PhoneNumSelectDialogListView inflate, DialogType2 inflate1) {
        this.controller = c;
        this.activity = activty;
        this.dialogList = inflate;
        this.dialog = inflate1;
    }

    @Override
    public void deleteRecent(int position, ReceiverSearchMyList receiverSearchMyList) {
        process(196715, position, receiverSearchMyList);
    }

    @Override
    public void selectDataRow(int position, ReceiverSearchMyList receiverSearchMyList) {
        process(728756, position, receiverSearchMyList);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2635:
                int i = (int) args[0];
                ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList) args[1];

                // Order is dismiss, then record the selection, then search; the search uses
                // receiverCellPhoneNo, while the delete path uses the bank code instead.
                this.dialog.dismiss();
                this.controller.dialogList.onReceiverSelected(receiverSearchMyList);
                GiftSendPresenter.searchByPhoneNumber(this.controller, this.activity, receiverSearchMyList.receiverCellPhoneNo);

                break;

            case 956:
                int position = (int) args[0];
                ReceiverSearchMyList receiver = (ReceiverSearchMyList) args[1];

                // Nothing is removed here; removal is left to ReceiverDeleteCallback, which runs
                // only if the user confirms, and the prompt, delete and cancel labels all come
                // from string resources.
                PaycoAlertDialog.createFull(this.activity, this.activity.getString(ResourceIds.string.point_gift_recent_delete_confirm), null, true, this.activity.getString(ResourceIds.string.delete), this.activity.getString(ResourceIds.string.cancel), null, new ReceiverDeleteCallback(this.controller, this.activity, receiver.getReceiverBankCode(), this.dialogList, position), null);

                break;

            default:
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
