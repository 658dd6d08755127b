/*
 * Handles the two outcomes of a meal-ticket member request; onEventStart and onEventEnd forward
 * the response through a keyed dispatch. One case treats the response as a network failure: it
 * hides the progress dialog, shows a cancelable error alert and reports the body under
 * MEAL_TICKET_KICKOFF_FAIL. The other parses the body and, on success, replaces the activity
 * adapter's member list. If the result is unsuccessful or the parse throws, it shows an alert and
 * reports the response code or the exception with its stack trace. Log tags and message prefixes
 * are rebuilt character by character from keyed arithmetic at run time.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.Arrays;
import java.util.List;

public class MealTicketAutoSubmitCallback extends BaseEventHandler {
    public final MealTicketAutoSubmitActivity activity;

    public MealTicketAutoSubmitCallback(MealTicketAutoSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 jsonPayload) {
        dispatch(1188741, jsonPayload);
    }

    @Override
    public void onEventEnd(ApiResponse27 jsonPayload) {
        dispatch(497332, jsonPayload);
    }

    @Override
    public Object perform(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        // The case is chosen by n modulo (0x586c8949 XOR DispatchKey.value()), so which callback
        // lands on which case depends on that runtime key.
        switch (n % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                ApiResponse27 resultJson = (ApiResponse27) objectArray[0];
                // The progress dialog is hidden before the alert is shown, so it is not left
                // covering the error message.
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(this.activity,
                        this.activity.getResources().getString(R.string.common_error_network), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                // decode the message prefix
                int messageSeed = ShiftKey.value();
                // (seed | c) & (~seed | ~c) equals seed XOR c, and the result is truncated to a
                // short key.
                short messageKey = (short) ((messageSeed | 0x9f2) & (~messageSeed | ~2546));
                int[] messageChars = new int[""
                        .length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The first carry loop adds messageKey to itself and the second adds
                    // messageIndex, so each character is shifted by 2 × messageKey + index; with
                    // key k, the character at index 3 gains 2k + 3.
                    int sum = messageKey;
                    int carry = messageKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = messageIndex;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    messageChars[messageIndex] = codec.fromCode(sum + code);
                    messageIndex++;
                }
                String messagePrefix = new String(messageChars, 0, messageIndex);
                // The reported message is the decoded prefix followed by the raw response body.
                String message = new StringBuilder(messagePrefix).append(resultJson.body).toString();
                // decode the log tag
                int baseSeed = ShiftKey.value();
                short tagBase = (short) ((baseSeed | 0x6a08) & (~baseSeed | ~27144));
                int stepSeed = ShiftKey.value();
                // Both tag keys use the same XOR identity with their own constants.
                short tagStep = (short) (~13076 & stepSeed | ~stepSeed & 0x3314);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int scaled = tagIndex * tagStep;
                    // Each code is reduced by (index × tagStep) XOR tagBase. The expression (i &
                    // 1) + (i | 1) equals i + 1, so the index moves on by one per character; at
                    // index 2, for example, the amount subtracted is (2 × tagStep) XOR tagBase.
                    tagChars[tagIndex] = codec.fromCode(code - ((scaled | tagBase) & (~scaled | ~tagBase)));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), neloThrowableEnum, message);
                break;
            }
            case 2: {
                ApiResponse27 resultJson = (ApiResponse27) objectArray[0];
                // decode the log tag
                int tagSeed = OffsetKey.value();
                short tagOffset = (short) ((tagSeed | 0x3c70) & (~tagSeed | ~15472));
                short tagShift = (short) (OffsetKey.value() ^ 0x4cac);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (tagOffset & i) + (tagOffset | i) equals tagOffset + i, so each code drops
                    // by tagOffset + index + tagShift.
                    tagChars[tagIndex] = codec.fromCode(codec.toCode(codePoint) - ((tagOffset & tagIndex) + (tagOffset | tagIndex)) - tagShift);
                    tagIndex++;
                }
                String tag = new String(tagChars, 0, tagIndex);
                String codePrefix = ShortCipher.decode("",
                        (short) (XorKey.value() ^ 0xffffd4ba));
                // Progress is hidden before parsing, so every branch below starts with the dialog
                // already gone: success, error result and exception alike.
                ProgressDialogs.hideProgress();
                try {
                    // The body is parsed with the generic type from MemberListTypeToken, which is
                    // what lets response.result be cast to MealTicketBringResponse on success.
                    PaycoApiResponse response = (PaycoApiResponse) JsonConverter.fromJson(resultJson.body, new MemberListTypeToken(this).getType());
                    if (response.isSuccess()) {
                        List<MealTicketBringMember> members = ((MealTicketBringResponse) response.result).members;
                        MealTicketBringAdapter mealTicketBringAdapter = this.activity.adapter;
                        // The adapter's list is replaced rather than merged, and
                        // notifyDataSetChanged redraws every row.
                        mealTicketBringAdapter.members = members;
                        mealTicketBringAdapter.notifyDataSetChanged();
                        break;
                    }
                    // A result that is not successful shows the server's error message and logs
                    // the response code after the decoded prefix.
                    PaycoAlertDialog.showWithCancelable(this.activity, response.getErrorMessage(), true);
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL,
                            new StringBuilder(codePrefix).append(resultJson.code).toString());
                    break;
                } catch (Exception exception) {
                    // Any exception from parsing, casting or updating the adapter ends up here.
                    // The tag was decoded before the try block, so it is available for logging.
                    ErrorLogger.logError(tag, exception.getMessage(), exception);
                    PaycoAlertDialog.showWithCancelable(this.activity,
                            this.activity.getResources().getString(R.string.common_error_unknown), true);
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_FAIL;
                    // decode the error message prefix
                    int prefixSeed = XorKey.value();
                    short prefixKey = (short) ((prefixSeed | 0xffff98f1) & (~prefixSeed | ~-26383));
                    int[] prefixChars = new int[""
                            .length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = KeyTable.values[prefixIndex % KeyTable.values.length];
                        // The carry loop makes sum equal 2 × prefixKey + index. That is XORed with
                        // the KeyTable entry chosen by index modulo the table length, and the last
                        // carry loop adds the character's code; table entries repeat when the
                        // string is longer than the table.
                        int sum = prefixKey + prefixKey;
                        int carry = prefixIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        while (code != 0) {
                            int partial = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = partial;
                        }
                        prefixChars[prefixIndex] = codec.fromCode(mixed);
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String errorPrefix = new String(prefixChars, 0, prefixIndex);
                    StringBuilder builder = new StringBuilder(errorPrefix).append(exception.getMessage());
                    // decode the separator
                    int separatorSeed = StepKey.value();
                    // separatorKey is seed XOR the constant. Since (k & k) + (k | k) equals 2k,
                    // each character drops by 2 × separatorKey + index.
                    short separatorKey = (short) ((separatorSeed | 0x5438) & (~separatorSeed | ~21560));
                    int[] separatorChars = new int["\n".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("\n");
                    int separatorIndex = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = (separatorKey & separatorKey) + (separatorKey | separatorKey);
                        int carry = separatorIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        separatorChars[separatorIndex] = codec.fromCode(code - sum);
                        separatorIndex++;
                    }
                    ErrorLogger.reportSimple(tag, neloThrowableEnum,
                            builder.append(new String(separatorChars, 0, separatorIndex)).append(Arrays.toString(exception.getStackTrace())).toString());
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }
}
