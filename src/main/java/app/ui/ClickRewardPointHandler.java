/*
 * Handles the result of a click-reward point request for a TargetCouponRewardManager. Both
 * callbacks pass the response to one handler chosen by an operation code. One case gets a
 * localized error text from the manager's context, gives it to the status listener and logs a
 * formatted message. The other case parses the body into a reward status, stores it on the manager
 * and notifies the listener. When the manager has no statusSource, only state and logs change.
 * Exceptions from reflective calls leave unchecked through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

/**
 *
 * ClickReward 포인트에 대한 처리를 수행하는 Handler..
 *
 */
public class ClickRewardPointHandler extends BaseEventHandler {

    /**
     * Identifier included in every log message this handler formats.
     */
    public final String tag;
    /**
     * Request parameters written into the log messages next to the tag.
     */
    public final Map params;
    /**
     * Shared with the caller: the handler reads its context and statusSource and writes
     * rewardStatus.
     */
    public final TargetCouponRewardManager state;

    public ClickRewardPointHandler(final TargetCouponRewardManager state, final String tag, final Map params) {
        this.state = state;
        this.tag = tag;
        this.params = params;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        handleRewardResponse(752061, response);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {
        handleRewardResponse(1055312, response);
    }

    /**
     * Reduces opCode modulo a MersenneRandom-derived value and runs the matching case. Any
     * Throwable, including the cause unwrapped from a reflective call, escapes unchanged through
     * rethrow, so callers see the original exception and not a wrapper.
     */
    private Object handleRewardResponse(int opCode, Object... args) {
        try {
            switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Without a listener the localized message lookup is skipped, but the error is
                    // still logged below.
                    if(state.statusSource != null) {
                        Context context = state.context;
                        int messageRes = AppResources5.string.empty_error;
                        int classSeed = PcgRandom.seedInt();
                        // (0x4dd0 & s) | (~s & ~0x4dd0) is the complement of s XOR 0x4dd0, because
                        // ~-19921 equals 0x4dd0.
                        short classKey = (short) (~-19921 & classSeed | ~classSeed & ~0x4dd0);
                        // 인코딩된 문자열 복원
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            int sum = classKey;
                            int carry = classKey;
                            // Adds carry into sum without +: each pass keeps the bitwise sum and
                            // shifts the carries left until none are left, so sum ends as 2 ×
                            // classKey; for key 3 the passes give (0, 6) and then 6.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b, so shift becomes 3 × classKey before
                            // the position is added.
                            int shift = (sum & classKey) + (sum | classKey);
                            int offset = classLength;
                            // Adds the position the same way, so each code point is shifted by 3 ×
                            // classKey + position; for key 1 at position 2 that is 5.
                            while (offset != 0) {
                                int partial = shift ^ offset;
                                offset = (shift & offset) << 1;
                                shift = partial;
                            }
                            classCodes[classLength] = mapper.fromIndex(index - shift);
                            // (p & 1) + (p | 1) is p + 1, which moves to the next position.
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        // The rebuilt name is loaded, and a public method of it that takes one int
                        // is called on the manager's context with the empty_error string resource
                        // id.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageRes};
                        int methodSeed = KeyTable.getIntValue();
                        Method method = targetClass.getMethod(PayloadCodec.decode("",
                                (short) (~4621 & methodSeed | ~methodSeed & 0x120d)), parameterTypes);
                        Object result;
                        try {
                            // InvocationTargetException is unwrapped so that the target method's
                            // own exception propagates through rethrow.
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflective result is cast to String and passed to the listener as
                        // the failure text.
                        state.statusSource.onFail((String) result);
                    }

                    // The format key and the step come from two separate SeedGenerator calls.
                    short formatKey = (short) (SeedGenerator.seedInt() ^ 0x5aaa);
                    short formatStep = (short) (SeedGenerator.seedInt() ^ 0x2b5a);
                    // 인코딩된 문자열 복원
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // The shift depends on position: (a | b) & (~a | ~b) is a XOR b, so each
                        // index is reduced by (position × step) XOR formatKey.
                        int product = formatLength * formatStep;
                        formatCodes[formatLength] = mapper.fromIndex(index - ((product | formatKey) & (~product | ~formatKey)));
                        formatLength++;
                    }
                    // Logged whether or not a listener exists, combining the tag, the response
                    // message and params.
                    String message = ErrorLogger.formatFieldsMap(new String(formatCodes, 0, formatLength), tag, response.message, params);
                    short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x31f1);
                    int tagSeed = RegisterBank.computeIntHash();
                    Log2.e.printSend(Sha256Util.decodeString("", tagKey, (short) ((tagSeed | 0x4d81) & (~tagSeed | ~19841))), message);
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    Type rewardType = null;
                    int formatSeed = RegisterBank.computeIntHash();
                    // Format and log tag are prepared before parsing so that both the server-error
                    // path and the exception path can log with them.
                    String messageFormat = ByteUtils4.decodeText("", (short) ((formatSeed | 0x1a26) & (~formatSeed | ~6694)));
                    int tagSeed = HashSeed.nextValue();
                    String logTag = PayloadCodec.decodeString("", (short) ((tagSeed | 0xfffffea2) & (~tagSeed | ~-350)));
                    try {
                        // The type token carries the generic response type for parsing the body;
                        // the parsed result is then cast to ClickRewardPointStatus.
                        rewardType = new ClickRewardPointTypeToken(this).getType();

                        ApiResponse3 apiResponse
                                = (ApiResponse3) JsonUtils3.fromJson(response.body, rewardType);
                        // On success the status is stored on the manager before the listener is
                        // called, so a listener reading state.rewardStatus sees the new value.
                        if(apiResponse.isSuccess()) {
                            state.rewardStatus = (ClickRewardPointStatus) apiResponse.result;

                            if(state.statusSource != null) {
                                state.statusSource.onSuccess(state.rewardStatus);
                            }
                        } else {
                            // Failure reported by the server: the listener gets the API code and
                            // message, and the raw body is logged.
                            if(state.statusSource != null) {
                                state.statusSource.onServerError(apiResponse.code, apiResponse.message);
                            }

                            Log2.e.printSend(logTag, ErrorLogger.formatFieldsMap(messageFormat, tag, response.body, params));
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing, the cast or the listener calls are logged with
                        // their cause; the listener gets no failure callback on this path.
                        Log2.e.printSend(logTag, ErrorLogger.formatFieldsMap(messageFormat, tag, e.getMessage(), params), e);
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleRewardResponse(opCode, args);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
