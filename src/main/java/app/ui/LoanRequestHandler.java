/*
 * Handles the outcome of a loan API call for PaycoApiLoader's view. onEventStart and onEventEnd
 * forward the ApiResponse27 to a keyed switch. One case hides loading, shows the targetKey error
 * and reports the raw body. The other hides loading and parses the body with Gson into an
 * IAResponse, then shows a failure or a success toast. If parsing or the toast throws, it falls
 * into a shared error path instead. Log tags and messages are assembled from character codes at
 * runtime.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class LoanRequestHandler extends BaseEventHandler {

    public final PaycoApiLoader presenter;
    public final String targetKey;
    public final Context context;

    public LoanRequestHandler(PaycoApiLoader presenter, String targetKey, Context context) {
        this.presenter = presenter;
        this.targetKey = targetKey;
        this.context = context;
    }

    private Object route(int callId, Object... params) {
        // Which case runs depends on callId modulo a value from MersenneRandom.nextInt().
        // Unmatched remainders return null without touching the view.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 result = (ApiResponse27) params[0];
                    // Nothing is parsed in this case: whatever the body holds, the user sees the
                    // targetKey error, and the body is appended to the decoded prefix for
                    // reporting.
                    presenter.view.setLoading(false);
                    presenter.view.showError(targetKey);
                    NeloThrowableEnum errorType = NeloThrowableEnum.FIT_LOAN;
                    int seed;
                    String message = new StringBuilder(StringDecoder.decode("",
                            (short) (((seed = SecureSeed.randomInt()) | 0x94b) & (~seed | ~2379)))).append(result.body).toString();
                    int seed1 = MaskSeed.nextInt();
                    // ~15759 & seed1 | ~seed1 & 0x3d8f is seed1 XOR 0x3d8f, since 15759 is 0x3d8f.
                    short key = (short) (~15759 & seed1 | ~seed1 & 0x3d8f);
                    int[] codes = new int["".length()];
                    StringCrypt reader = new StringCrypt("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCode charCode = CharCode.forCode(codePoint);
                        int value = charCode.getValue(codePoint);
                        int sum = key;
                        int carry = key;
                        // This loop adds carry to sum without using +: the XOR gives the sum bits
                        // and the shifted AND gives the carries, repeating until none remain. Here
                        // sum ends as key + key.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & key) + (sum | key) equals sum + key, so each value is reduced by
                        // 3*key plus the index. For example, key 2 at index 1 subtracts 7.
                        codes[index] = charCode.fromValue(value - ((sum & key) + (sum | key) + index));
                        int step = 1;
                        // The same carry loop with step 1 adds one to index. The outer loop relies
                        // on this advance to fill the next slot.
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    ErrorLogger.reportSimple(new String(codes, 0, index), errorType, message);
                    break;
                }
            case 2:
                {
                    ApiResponse27 result = (ApiResponse27) params[0];
                    int seed = ShiftSeed.nextInt();
                    String tag = ResourceInfoServiceDelegate.decode("",
                            (short) ((seed | 0xffffd2aa) & (~seed | ~-11606)));
                    int seed1 = ShiftSeed.nextInt();
                    short key = (short) (~-29128 & seed1 | ~seed1 & ~0x71c7);
                    int seed2 = ShiftSeed.nextInt();
                    short factor = (short) ((seed2 | 0xffffaeb8) & (~seed2 | ~-20808));
                    int[] codes = new int["".length()];
                    StringCrypt reader = new StringCrypt("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCode charCode = CharCode.forCode(codePoint);
                        int value = charCode.getValue(codePoint);
                        int scaled = index * factor;
                        // (~key & scaled | ~scaled & key) is key XOR index*factor, which is
                        // subtracted from each value.
                        codes[index] = charCode.fromValue(value - (~key & scaled | ~scaled & key));
                        index++;
                    }
                    String failurePrefix = new String(codes, 0, index);
                    short key2 = (short) (MaskSeed.nextInt() ^ 0x4c0c);
                    int seed3 = MaskSeed.nextInt();
                    short offset = (short) ((seed3 | 0x3f04) & (~seed3 | ~16132));
                    int[] codes1 = new int["".length()];
                    StringCrypt reader1 = new StringCrypt("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharCode charCode = CharCode.forCode(codePoint);
                        int value = charCode.getValue(codePoint);
                        int sum = key2;
                        int carry = index1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop makes sum equal key2 + index1, so each value loses key2 +
                        // index1 + offset.
                        codes1[index1] = charCode.fromValue(value - sum - offset);
                        int step = 1;
                        while (step != 0) {
                            int next = index1 ^ step;
                            step = (index1 & step) << 1;
                            index1 = next;
                        }
                    }
                    String emptyPrefix = new String(codes1, 0, index1);
                    // Loading is cleared once, before parsing, so every outcome below starts with
                    // the loading state off.
                    presenter.view.setLoading(false);
                    Exception error;
                    // An unlabelled break inside this block leaves the whole switch, so the null,
                    // not-successful and toast-shown outcomes all skip the error path. That path
                    // is reached only by break handled after a parse exception, or by falling out
                    // after a toast exception, and in both cases error is set.
                    handled: {
                        Context toastContext;
                        try {
                            Type type = new LoanResponseTypeToken(this).getType();
                            // The type token supplies the generic IAResponse type Gson needs,
                            // which a plain Class object cannot express.
                            IAResponse response = (IAResponse) GsonHelper.fromJson(result.body, type);
                            // A null result, which Gson gives for an empty body, is logged with
                            // emptyPrefix and shown as the targetKey failure.
                            if (response == null) {
                                ErrorLogger.logError(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(emptyPrefix).append(result.body).toString());
                                presenter.view.showFailure(targetKey);
                                break;
                            }
                            if (!response.isSuccess()) {
                                // The server's own message is shown here, whereas the null case
                                // shows targetKey.
                                presenter.view.showFailure(response.getMessage());
                                ErrorLogger.logError(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(failurePrefix).append(result.body).toString());
                                break;
                            }
                            toastContext = context;
                        } catch (Exception e) {
                            error = e;
                            break handled;
                        }
                        int seed4 = OffsetSeed.nextInt();
                        short toastKey = (short) (~17906 & seed4 | ~seed4 & 0x45f2);
                        int[] toastCodes = new int["".length()];
                        StringCrypt toastReader = new StringCrypt("");
                        int toastIndex = 0;
                        while (toastReader.hasNext()) {
                            int codePoint = toastReader.next();
                            CharCode charCode = CharCode.forCode(codePoint);
                            // Each value is raised by toastIndex XOR toastKey.
                            toastCodes[toastIndex] = charCode.fromValue((~toastIndex & toastKey | ~toastKey & toastIndex) + charCode.getValue(codePoint));
                            toastIndex++;
                        }
                        String toastText = new String(toastCodes, 0, toastIndex);
                        try {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(toastContext, toastText, 0).show();
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Only reached after an exception, so error always holds the caught exception
                    // here.
                    presenter.view.showError(targetKey);
                    NeloThrowableEnum errorType = NeloThrowableEnum.FIT_LOAN;
                    short logKey = (short) (XorSeed.nextInt() ^ 0xffffa533);
                    int[] logCodes = new int["".length()];
                    StringCrypt logReader = new StringCrypt("");
                    int logIndex = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharCode charCode = CharCode.forCode(codePoint);
                        int value = charCode.getValue(codePoint);
                        short mask = ByteTable.table[logIndex % ByteTable.table.length];
                        // doubled is 2*logKey and shift is doubled + logIndex, both from the
                        // identity that a & b plus a | b equals a + b. Each value then gains shift
                        // XOR the ByteTable entry.
                        int doubled = (logKey & logKey) + (logKey | logKey);
                        int shift = (doubled & logIndex) + (doubled | logIndex);
                        logCodes[logIndex] = charCode.fromValue((~shift & mask | ~mask & shift) + value);
                        int step = 1;
                        while (step != 0) {
                            int next = logIndex ^ step;
                            step = (logIndex & step) << 1;
                            logIndex = next;
                        }
                    }
                    ErrorLogger.logException(tag, errorType, new String(logCodes, 0, logIndex), error);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        dispatch(630761, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        dispatch(642892, result);
    }

    @Override
    public Object dispatch(int callId, Object... params) {
        return route(callId, params);
    }
}
