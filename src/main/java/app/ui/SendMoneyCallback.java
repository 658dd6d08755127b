/*
 * Handles the receiver-list request for the send-money ReceiverSelectFragment. Both callbacks
 * route an opcode through handleResponse. Branch 1 shows a network error in the fragment's empty
 * view. Branch 2 parses the body into ResultResponse19 and either passes it to onListLoaded or
 * shows an error status.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class SendMoneyCallback extends BaseEventHandler {
    public final ReceiverSelectFragment host;

    public SendMoneyCallback(ReceiverSelectFragment fragment) {
        host = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        handleResponse(1140221, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        handleResponse(1043182, event);
    }

    private Object handleResponse(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 event = (ApiResponse27) args[0];
                host.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                return null;
            }
            case 2: {
                ApiResponse27 event = (ApiResponse27) args[0];
                try {
                    ResultResponse19 response =
                            new GsonBuilder().create().fromJson(event.body, ResultResponse19.class);
                    // A null response or a missing result field counts as a server error, not a
                    // parse error.
                    if (response == null || response.result == null) {
                        host.emptyView.setStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                    } else {
                        host.onListLoaded(response);
                    }
                } catch (Exception ex) {
                    // Parse or load failures show an unknown error, and the exception and event
                    // are logged through ErrorReporter4.
                    host.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                    // The log tag's key is the complement of seed XOR 0x23a4, since ~-9125 equals
                    // 0x23a4.
                    int seed = MersenneRandom.nextInt();
                    ErrorReporter4.logRequest(ByteUtils2.decodeWithShift("", (short) (~-9125 & seed | ~seed & ~0x23a4)), ex, event);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResponse(opcode, args);
    }

}
