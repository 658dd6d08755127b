/*
 * Handles the start and end events of a receive-to-easy-account request for
 * ReceiveAccountActivity. One branch hides the progress dialog and shows a network error. The
 * other hides it, parses the body with Gson and, on code 0 with a result, sends an activity event,
 * logs, and shows a completion dialog built from the bank display info and the formatted amount. A
 * nonzero code or a missing result shows the server message and logs a failure with receiver
 * account, amount and bank name; a parse error shows a generic error and logs the raw response.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class EasyAccountReceiveCallback extends BaseEventHandler {
    public final ReceiveAccountActivity activity;
    public final ReceiverSearchMyList list;

    public EasyAccountReceiveCallback(ReceiveAccountActivity receiveAccountActivity, ReceiverSearchMyList receiverSearchMyList) {
        this.activity = receiveAccountActivity;
        this.list = receiverSearchMyList;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value(); branch 1 treats the
        // event as a network failure and branch 2 processes a finished response.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 1: {
            ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
            ProgressDialogs.hideProgress();
            ReceiveAccountActivity receiveAccountActivity = this.activity;
            PaycoAlertDialog.showSimple(receiveAccountActivity, receiveAccountActivity.getString(R.string.common_error_network));
            return null;
        }
        case 2: {
            ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
            // The string decoded here is the first argument to both error-logging calls below, so
            // it is built before the try.
            int seed = RegisterBank.computeIntHash();
            String str = StringCipher.decode("", (short) (seed ^ 0x40aa));
            ProgressDialogs.hideProgress();
            // Any exception from parsing or from building the dialogs, including field access on a
            // null parsed result, is caught below and shown as an unknown error.
            try {
                ResultResponse6 resultResponse6 = new GsonBuilder().create().fromJson(apiResponse27.body, ResultResponse6.class);
                // Success needs both code 0 and a non-null result; anything else takes the
                // server-message path.
                if (resultResponse6.code == 0 && resultResponse6.result != null) {
                    ReceiveAccountActivity receiveAccountActivity2 = this.activity;
                    ReceiverSearchMyList receiverSearchMyList = this.list;
                    // decode the event name sent for the completed receive
                    short eventKey = (short) (CipherSeed.value() ^ 0x2cbe);
                    int eventSeed = CipherSeed.value();
                    short eventOffset = (short) (eventSeed ^ 0x5123);
                    int[] eventCodes = new int["".length()];
                    CharStream eventChars = new CharStream("");
                    int eventLength = 0;
                    // Rebuilds a string one code point at a time: each point is mapped by its
                    // CharMapper, shifted by the key, its index and an offset, and mapped back.
                    while (eventChars.hasNext()) {
                        int codePoint = eventChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        eventCodes[eventLength] = mapper.fromCode(eventKey + eventLength + mapper.toCode(codePoint) - eventOffset);
                        eventLength++;
                    }
                    ActivityEvents.send(receiveAccountActivity2, new String(eventCodes, 0, eventLength));
                    String category = SimpleCipher.decode("", (short) (RegisterBank.computeIntHash() ^ 0x56ca));
                    int messageSeed = RegisterBank.computeIntHash();
                    String message = StringCipher.decodeAlternate("", (short) (messageSeed ^ 0x163a));
                    Flawchecker2.info(category, message);
                    int sendReceiveComplete = R.string.send_recive_complete;
                    String displayAccountInfo = receiverSearchMyList.getBankDisplayInfo().displayAccountInfo;
                    // The amount text is formatted first, and the decoded suffix is appended
                    // before the result goes into the completion message.
                    StringBuilder builder = new StringBuilder().append(AmountFormatter.formatObject(receiveAccountActivity2.tradeAmountText));
                    // decode the suffix appended to the amount
                    short suffixKey = (short) (CipherSeed.value() ^ 0x687f);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixChars = new CharStream("");
                    int suffixLength = 0;
                    while (suffixChars.hasNext()) {
                        int codePoint = suffixChars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        suffixCodes[suffixLength] = mapper.fromCode(suffixKey + suffixKey + suffixLength + mapper.toCode(codePoint));
                        suffixLength++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixLength);
                    // The string resource takes the account display info and the amount string as
                    // its two format arguments.
                    String toDisplayText = StringUtils2.toDisplayText(receiveAccountActivity2.getString(sendReceiveComplete, displayAccountInfo, builder.append(suffix).toString()));
                    PaycoAlertDialog.createWithCallbacks(receiveAccountActivity2, toDisplayText, null, false, null, null, new ReceiveAccountFinisher(receiveAccountActivity2));
                } else {
                    ReceiveAccountActivity receiveAccountActivity2 = this.activity;
                    PaycoAlertDialog.createWithCallbacks(receiveAccountActivity2, resultResponse6.message, null, false, null, null, new ReceiveAccountCloser(receiveAccountActivity2));
                    int formatKeySeed = CipherSalt.value();
                    int formatOffsetSeed = CipherSalt.value();
                    // The format is decoded with two keys from CipherSalt and filled with the
                    // receiver account, trade amount and receiver bank name for the failure log.
                    String format = PairCipher.decode("", (short) (formatKeySeed ^ ~0x21c3), (short) (formatOffsetSeed ^ 0xffffd366));
                    String detail = String.format(format, this.activity.receiverAccount, Long.valueOf(this.activity.tradeAmount), this.list.receiverBankName);
                    ErrorReporter4.logFailure(str, NeloThrowableEnum.SENDMONEY_RECEIVE_EASYACC_FAIL, detail, resultResponse6);
                }
            } catch (Exception exception) {
                ReceiveAccountActivity receiveAccountActivity = this.activity;
                PaycoAlertDialog.showSimple(receiveAccountActivity, receiveAccountActivity.getString(R.string.common_error_unknown));
                ErrorReporter4.logRequest(str, exception, apiResponse27);
            }
            return null;
        }
        default:
            return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatchInternal(994661, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchInternal(970402, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
