/*
 * Handles the start and result events of a point-charge request on behalf of an activity. handle
 * has two cases. One hides progress, shows a plain dialog when NetworkInfoHelper.isUnmetered() is
 * false, and otherwise logs the body and shows the failure dialog. The other hides progress and
 * checks the response's success flag. On success it logs the body, parses it with Gson into
 * PointChargeResponse, and shows its result. Otherwise it logs under POINT_CHARGE_ERROR and shows
 * the failure dialog. Log tags and message prefixes are built at runtime by keyed per-character
 * transforms through StringCursor and ShiftStrategy.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class PointChargeCallback extends BaseEventHandler {

    /**
     * Every dialog in both cases is shown on this activity.
     */
    public final Activity activity;

    public PointChargeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse response) {
        handle(497331, response);
    }

    @Override
    public void onEventResult(ApiResponse response) {
        handle(1140222, response);
    }

    private Object handle(int i, Object... objArr) {
        // The case is picked by the remainder of the call code divided by a value mixed from
        // MersenneRandom.nextInt().
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse response = (ApiResponse) objArr[0];
                    // Progress is hidden before any dialog, so the spinner never stays over a
                    // message.
                    ProgressDialogs.hideProgress();
                    // When this is false the plain dialog is shown with a null second argument,
                    // and logging is skipped.
                    if (!NetworkInfoHelper.isUnmetered()) {
                        ActivityDialogHelper.showDialog(this.activity, null);
                        break;
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                    int seed = SeedSource.getSeed();
                    // The form (~c & s | ~s & c) is s XOR c, cut to 16 bits. A seed of 0 gives
                    // 0x2807.
                    short prefixKey = (short) (~10247 & seed | ~seed & 0x2807);
                    int seed2 = SeedSource.getSeed();
                    short prefixOffset = (short) (~27741 & seed2 | ~seed2 & 0x6c5d);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    // Each code point becomes its measured value plus (prefixKey + prefixIndex)
                    // plus prefixOffset, and is then passed through the strategy's transform.
                    while (prefixCursor.hasNext()) {
                        int nextChar = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // (a & b) + (a | b) equals a + b, so sum starts as prefixKey +
                        // prefixIndex.
                        int sum = (prefixKey & prefixIndex) + (prefixKey | prefixIndex);
                        // These loops add by XOR and a shifted carry until no carry is left. The
                        // result is the same as int addition: 3 and 5 give 8.
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        int carry = prefixOffset;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        prefixCodes[prefixIndex] = strategy.transform(sum);
                        // (i & 1) + (i | 1) equals i + 1.
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    // Only the first prefixIndex entries are used, which is the number of entries
                    // written.
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // StringBuilder appends a null body as the text "null".
                    String message = new StringBuilder(prefix).append(response.body).toString();
                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffa97a);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int nextChar = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // The table index wraps modulo the table length, so any character index
                        // stays in range.
                        short tableValue = ShortTable.values[tagIndex % ShortTable.values.length];
                        int sum = tagKey;
                        int carry = tagIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (t | s) & (~t | ~s) is t XOR s, so each code is measured - (table value
                        // XOR (tagKey + tagIndex)).
                        tagCodes[tagIndex] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                        tagIndex++;
                    }
                    // Logs first and shows the failure dialog afterwards.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), errorType, message);
                    CellPhoneCertiFlow.showFailureDialog(this.activity, R.string.point_charge_fail_msg);
                    break;
                }
            case 2:
                {
                    ApiResponse response2 = (ApiResponse) objArr[0];
                    // Both keys are a random value XOR a constant, cut to short.
                    short failureKey = (short) (MersenneRandom.nextInt() ^ 0xffffa661);
                    short failureOffset = (short) (MersenneRandom.nextInt() ^ 0xffffaa3d);
                    int[] failureCodes = new int["".length()];
                    StringCursor failureCursor = new StringCursor("");
                    int failureIndex = 0;
                    while (failureCursor.hasNext()) {
                        int nextChar = failureCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        int sum = failureKey;
                        int carry = failureIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (s & m) + (s | m) equals s + m, so each code is measured + failureKey +
                        // failureIndex - failureOffset.
                        failureCodes[failureIndex] = strategy.transform((sum & measured) + (sum | measured) - failureOffset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = failureIndex ^ increment;
                            increment = (failureIndex & increment) << 1;
                            failureIndex = next;
                        }
                    }
                    // This prefix is built before the outcome is known. It is used only when a
                    // body that parsed still reports failure.
                    String failurePrefix = new String(failureCodes, 0, failureIndex);
                    ProgressDialogs.hideProgress();
                    // This flag chooses between parsing the body and the failure logging below.
                    boolean success = response2.success;
                    short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffdce3);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int nextChar = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each code is measured - (tagKey + tagIndex).
                        tagCodes[tagIndex] = strategy.transform(strategy.measure(nextChar) - (tagKey + tagIndex));
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    // All log calls in this case share this tag.
                    String tag = new String(tagCodes, 0, tagIndex);
                    if (success) {
                        int cachedInt = SeedGenerator.getCachedInt();
                        // The key is cachedInt XOR 0x248c, cut to short, and PayloadParser decodes
                        // the prefix with it.
                        String logPrefix = PayloadParser.transformString("", (short) (~9356 & cachedInt | ~cachedInt & 0x248c));
                        ErrorLogger.info(tag, new StringBuilder(logPrefix).append(response2.body).toString());
                        try {
                            // A malformed body throws and ends in the catch below. So does a null
                            // body: Gson returns null for a null string, and the next line then
                            // throws.
                            PointChargeResponse pointChargeResponse = new GsonBuilder().create().fromJson(response2.body, PointChargeResponse.class);
                            // The result is shown only when the parsed reply reports success and
                            // carries a non-null result.
                            if (pointChargeResponse.isSuccess() && pointChargeResponse.result != null) {
                                CellPhoneCertiFlow.showMessageResource(this.activity, pointChargeResponse.result);
                                break;
                            }
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.POINT_CHARGE_ERROR,
                                    new StringBuilder(failurePrefix).append(response2.body).toString());
                            CellPhoneCertiFlow.showFailureDialog(this.activity, R.string.point_charge_fail_msg);
                            break;
                        } catch (Exception e) {
                            ErrorReporter4.logException(tag, NeloThrowableEnum.POINT_CHARGE_ERROR, e);
                            CellPhoneCertiFlow.showErrorDialog(this.activity, R.string.point_charge_fail_msg);
                            break;
                        }
                    }
                    // Reached only when the response's success flag is false.
                    NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                    int bankSeed = SeedBank.getSeed();
                    // ~-19954 is 0x4df1, so the key is the bitwise NOT of (seed XOR 0x4df1). A
                    // seed of 0 gives 0xb20e.
                    short messageKey = (short) (~-19954 & bankSeed | ~bankSeed & ~0x4df1);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int nextChar = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // (k & k) + (k | k) is 2k, so each code is measured + 2 * messageKey +
                        // messageIndex.
                        int doubled = (messageKey & messageKey) + (messageKey | messageKey);
                        messageCodes[messageIndex] = strategy.transform((doubled & messageIndex) + (doubled | messageIndex) + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int next = messageIndex ^ increment;
                            increment = (messageIndex & increment) << 1;
                            messageIndex = next;
                        }
                    }
                    String messagePrefix = new String(messageCodes, 0, messageIndex);
                    // The body is logged behind the prefix, and the failure dialog follows.
                    ErrorLogger.reportSimple(tag, errorType, new StringBuilder(messagePrefix).append(response2.body).toString());
                    CellPhoneCertiFlow.showFailureDialog(this.activity, R.string.point_charge_fail_msg);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
