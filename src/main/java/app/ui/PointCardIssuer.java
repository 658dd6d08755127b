/*
 * Requests an ATM charge issue code and runs the expiry countdown for a verification code view.
 * Each listener method passes a fixed id and its arguments to dispatch, and handleCall reduces the
 * id to a case. One case builds a JSON request from three decoded keys plus the title and message,
 * then sends it with an IssueCodeListener. Two cases start an ExpiryTimer and one cancels the
 * running timer. Remainders that match no case go to the base class dispatch. countDownTimer is
 * the state shared by starting and cancelling.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ATM 충전 발급 코드 요청 및 타이머 처리
 */
public class PointCardIssuer extends BaseActivityResultHandler implements NoticeListener {
    /**
     * Built once at class load from a literal by adding two seeds plus the position to each code
     * point.
     */
    public static final String TAG;

    /**
     * Holds the running countdown so the cancel case can stop it. It is null before the first
     * start and after a cancel.
     */
    public CountDownTimer countDownTimer;
    /**
     * Reset before each issue-code request.
     */
    public VerificationCodeView presenter;
    public AtmChargeApi requestBuilder;

    static {
        // 문자열 복원
        int seedMask = RegisterBank.computeIntHash() ^ (0x7bf79ef0 ^ 0x4a9d1deb);
        int offsetMask = RegisterBank.computeIntHash() ^ (0x2d84e3be ^ 0x1cee4dd3);
        short shift = (short) (SeedApplier.getCurrentSeed() ^ seedMask);
        short offset = (short) (SeedApplier.getCurrentSeed() ^ offsetMask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // With shift 2 and offset 3, the character at index 1 rises by 6.
            codes[length] = codec.fromCode(shift + length + code + offset);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public PointCardIssuer(VerificationCodeView presenter) {
        this.presenter = presenter;
        this.requestBuilder = new AtmChargeApi();
    }

    private Object handleCall(int id, Object... args) {
        // The remainder of id modulo a value derived from MersenneRandom.nextInt() picks the case.
        // Unknown remainders go to super.dispatch with the remainder, not the original id.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    Intent intent = (Intent) args[3];
                    break;
                }
            case 4:
                {
                    // Seconds from args[0] become milliseconds, with a one-second tick. For
                    // example, 180 gives 180000 ms.
                    long millis = (Long) args[0] * 1000L;
                    (countDownTimer = new ExpiryTimer(this, millis, 1000L)).start();
                    break;
                }
            case 1033:
                {
                    // Same as the other timer case: seconds become milliseconds and the timer
                    // ticks every second.
                    long millis = (Long) args[0] * 1000L;
                    (countDownTimer = new ExpiryTimer(this, millis, 1000L)).start();
                    break;
                }
            case 1143:
                {
                    // 발급 코드 요청
                    Context context = (Context) args[0];
                    String title = (String) args[1];
                    String msg = (String) args[2];
                    // The view is reset before the new request is built.
                    presenter.reset();
                    Map issueCodeMap = new HashMap<>();

                    short keyShift = (short) (RegisterBank.computeIntHash() ^ 0x760a);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // Table entries repeat cyclically by the index modulo the table length.
                        short tableKey = ShortTable.values[keyLength % ShortTable.values.length];
                        int mix = keyShift + keyLength;
                        // Each code point is lowered by the table entry XOR keyShift plus the
                        // index.
                        keyCodes[keyLength] = codec.fromCode(code - (tableKey ^ mix));
                        keyLength++;
                    }
                    String firstKey = new String(keyCodes, 0, keyLength);

                    short valueShift = (short) (KeyTable.getIntValue() ^ 0x25c3);
                    short valueOffset = (short) (KeyTable.getIntValue() ^ 0x424e);
                    int[] valueCodes = new int["".length()];
                    CodePointIterator valueIterator = new CodePointIterator("");
                    int valueLength = 0;
                    while (valueIterator.hasNext()) {
                        int codePoint = valueIterator.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // Adds valueShift plus the index and subtracts valueOffset. Shift 5 and
                        // offset 2 at index 0 raise the code by 3.
                        valueCodes[valueLength] = codec.fromCode(valueShift + valueLength + code - valueOffset);
                        valueLength++;
                    }
                    // A HashMap keeps no insertion order, so the field order in the JSON is not
                    // fixed.
                    issueCodeMap.put(firstKey, new String(valueCodes, 0, valueLength));

                    // The caller's title is stored under the second decoded key.
                    issueCodeMap.put(CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ 0x3a)), title);

                    short thirdShift = (short) (SecureSeed.randomInt() ^ 0x7873);
                    int[] thirdCodes = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        int mix = thirdShift + thirdShift + thirdShift;
                        // Lowers each code point by three times thirdShift plus its index.
                        thirdCodes[thirdLength] = codec.fromCode(code - (mix + thirdLength));
                        thirdLength++;
                    }
                    // The caller's message goes under the third key.
                    issueCodeMap.put(new String(thirdCodes, 0, thirdLength), msg);

                    Object[] logArgs = new Object[1];
                    JSONObject jsonObject = new JSONObject(issueCodeMap);
                    AtmChargeApi request = requestBuilder;
                    // The same listener is passed twice to RequestHandler, which also names
                    // IssueVerificationCodeResponse as the response type.
                    IssueCodeListener listener = new IssueCodeListener(this);
                    new PointApi();
                    RequestHandler requestHandler = new RequestHandler(request, IssueVerificationCodeResponse.class, listener, listener);
                    // The JSON text is logged as a warning before the request is sent.
                    logArgs[0] = jsonObject.toString();
                    ErrorLogger.warn(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x1c0a)),
                            StringDecoder2.decode("", (short) (SecureSeed.randomInt() ^ 0x10f0), (short) (SecureSeed.randomInt() ^ 0xdb0)), logArgs);
                    // Posts the JSON body to the ATM charge issue-code URL. The response reaches
                    // requestHandler.
                    new RequestParams3().sendRequest(context, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.ATM_CHARGE_ISSUE_CODE.getURL(), jsonObject, "", true,
                            requestHandler);
                    break;
                }
            case 11017:
                {
                    // 타이머 취소
                    CountDownTimer timer = countDownTimer;
                    // The null check lets cancel run when no timer was started. Clearing the field
                    // makes a second cancel a no-op.
                    if (timer != null) {
                        timer.cancel();
                        countDownTimer = null;
                    }
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    /**
     * Boxes the long so that a timer case can cast args[0] to Long.
     */
    private void scheduleTimer(long time) {
        dispatch(254734, time);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        dispatch(376031, activity, requestCode, resultCode, data);
    }

    @Override
    public void onTimeUpdate(long l) {
        dispatch(255763, l);
    }

    @Override
    public void showNotice(Context context, String title, String msg) {
        dispatch(510603, context, title, msg);
    }

    @Override
    public void onRefresh() {
        dispatch(1078457);
    }

    /**
     * Overrides the base dispatch so every listener call reaches handleCall first.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
