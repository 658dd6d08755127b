/*
 * Handles the result of a receiver-account lookup for ReceiveAccountActivity. One branch only sets
 * the empty view to a network error. The other parses the body with Gson into
 * ReceiverSearchResponse and then does one of three things: shows an error dialog, shows a dialog
 * when no receivers came back, or preselects the first receiver and loads the list into the
 * adapter. Any exception there is logged with the raw result and shown as an unknown error.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.util.List;

public class ReceiverSearchCallback extends BaseEventHandler {
    public final ReceiveAccountActivity activity;

    public ReceiverSearchCallback(ReceiveAccountActivity receiveAccountActivity) {
        this.activity = receiveAccountActivity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 1:
                ApiResponse27 failedResult = (ApiResponse27) args[0];
                this.activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                return null;
            case 2:
                ApiResponse27 networkResult = (ApiResponse27) args[0];
                try {
                    ReceiverSearchResponse response = new GsonBuilder().create().fromJson(networkResult.body, ReceiverSearchResponse.class);
                    // A nonzero code or a missing result both count as failure; the receiver list
                    // is read only on success.
                    if (response.code != 0 || response.result == null) {
                        String headerMessage;
                        String message;
                        // For this server code, the server's message becomes the dialog title with
                        // no body. Other failures use a generic server-error title and put the
                        // server message in the body.
                        if (response.code == 9810005) {
                            headerMessage = response.message;
                            message = null;
                        } else {
                            headerMessage = this.activity.getString(R.string.payco_tmoney_error_server);
                            message = response.message;
                        }
                        PaycoAlertDialog.showWithCancelFlags(this.activity, headerMessage, message, true, false);
                        return null;
                    }
                    ReceiveAccountActivity receiveAccountActivity = this.activity;
                    List<ReceiverSearchMyList> receiverSearchMyLists = response.result.receivers;
                    // The empty view is hidden before the list is checked, so the dialog below
                    // shows over a cleared screen.
                    receiveAccountActivity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                    // Null and empty lists are treated alike: a dialog whose actions are
                    // OpenOtherAccountAction and ReceiveAccountFinishAction.
                    if (receiverSearchMyLists == null || receiverSearchMyLists.size() == 0) {
                        ReceiveAccountActivity receiveAccountActivity2 = receiveAccountActivity;
                        PaycoAlertDialog.createFull(receiveAccountActivity, receiveAccountActivity.getString(R.string.send_receive_select_none), null, false, null, null, null, new OpenOtherAccountAction(receiveAccountActivity2), new ReceiveAccountFinishAction(receiveAccountActivity));
                        return null;
                    }
                    // The first receiver is marked checked before the adapter gets the list, so
                    // one row starts selected.
                    receiverSearchMyLists.get(0).isChecked = true;
                    receiveAccountActivity.adapter.addItems(receiverSearchMyLists);
                    receiveAccountActivity.adapter.notifyDataSetChanged();
                    return null;
                } catch (Exception e) {
                    // Decodes the obfuscated log message
                    int seed = Rng.value();
                    short key = (short) ((seed | 0xffffefce) & (~seed | ~-4146));
                    int seed1 = Rng.value();
                    short offset = (short) (~-19868 & seed1 | ~seed1 & ~0x4d9b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        ShiftStrategy shift = ShiftStrategy.forCode(ch);
                        // (key & index) + (key | index) equals key + index, so each code point
                        // gets key, index, its measured value and offset added.
                        codes[index] = shift.transform((key & index) + (key | index) + shift.measure(ch) + offset);
                        // (index & 1) + (index | 1) equals index + 1, so this is a plain
                        // increment.
                        index = (index & 1) + (index | 1);
                    }
                    // Reached by any exception in the block, including a parse failure on a
                    // malformed body. The error and the full response are logged before the view
                    // switches to the unknown-error state.
                    ErrorReporter4.logRequest(new String(codes, 0, index), e, networkResult);
                    this.activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 networkResult) {
        handle(303251, networkResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResult) {
        handle(24262, networkResult);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
