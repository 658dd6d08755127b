/*
 * Handles the two outcomes of a click-reward status request made for a TargetCouponRewardManager.
 * onEventStart, onEventEnd and dispatch all feed handleStatusAction, which picks a branch from the
 * action id's remainder. One branch treats the response as a failure: it fetches a string for an
 * empty-error resource from the owner's context through reflection, passes it to the owner's
 * statusSource.onFail, and logs the status code with the response message. The other branch parses
 * response.body into ApiResponse3<ClickRewardPointStatus>, stores the result on the owner, and
 * reports success or a server error to statusSource.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ClickRewardStatusTask extends BaseEventHandler {
    public final TargetCouponRewardManager owner;
    /**
     * Goes into every log line this class writes, so failures can be matched to the status that
     * was requested.
     */
    public final String statusCode;

    public ClickRewardStatusTask(TargetCouponRewardManager targetCouponRewardManager, String str) {
        this.owner = targetCouponRewardManager;
        this.statusCode = str;
    }

    private Object handleStatusAction(int actionId, Object... args) {
        try {
            // The outer catch of Throwable is what lets reflection's checked exceptions leave this
            // method: they pass out unchanged through rethrow.
            switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // onFail is called only when a status listener is attached, but the error log
                    // below is written either way.
                    if (this.owner.statusSource != null) {
                        LoadCallback2<ClickRewardPointStatus> loadCallback2 = this.owner.statusSource;
                        Context statusContext = this.owner.context;
                        // This resource id is the single int argument handed to the method that is
                        // looked up by reflection.
                        int emptyError = AppResources5.string.empty_error;
                        int keyValue = KeyTable.getIntValue();
                        // The expression is a bitwise XOR of keyValue with 30092 (0x758c),
                        // truncated to 16 bits.
                        short shortKey = (short) (~30092 & keyValue | ~keyValue & 0x758c);
                        // Decodes the obfuscated class name character by character
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        // For each code point, the loop measures it and subtracts twice shortKey
                        // plus the current index. It transforms the difference back and stores it
                        // at that index; for example, shortKey 5 at index 3 subtracts 13.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
                            int measured = shift.measure(codePoint);
                            int offset = shortKey + shortKey;
                            int carry = index;
                            // Adds index into offset without the + operator: the XOR gives the sum
                            // bits, and AND shifted left gives the carries, repeated until no
                            // carry is left.
                            while (carry != 0) {
                                int bits = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = bits;
                            }
                            chars[index] = shift.transform(measured - offset);
                            int step = 1;
                            // The same carry loop adds one to index, so when the outer loop ends,
                            // index is the count of characters written and serves as the String
                            // length.
                            while (step != 0) {
                                int bits = index ^ step;
                                step = (index & step) << 1;
                                index = bits;
                            }
                        }
                        // A ClassNotFoundException here, or a NoSuchMethodException from the
                        // lookup below, is thrown unchanged through the outer catch.
                        Class<?> contextClass = Class.forName(new String(chars, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] invokeArgs = {emptyError};
                        int seed = SecureSeed.randomInt();
                        // getMethod finds only public methods, including inherited ones, that take
                        // exactly one int parameter.
                        Method method = contextClass.getMethod(NameDecoder.decode("", (short) ((seed | 0x63c5) & (~seed | ~25541))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(statusContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping means the exception thrown inside the invoked method is
                            // the one that propagates, not the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result must be a String or null; any other type throws
                        // ClassCastException before onFail runs.
                        loadCallback2.onFail((String) result);
                    }
                    Log2.Level log = Log2.e;
                    int formatKey = KeyProvider.value();
                    // The message joins the decoded format with statusCode and the response
                    // message, and printSend writes it at the error level under a separately
                    // decoded tag.
                    String formatted = ErrorLogger.formatTagged(FormatDecoder.decode("", (short) ((formatKey | 0xffffebbf) & (~formatKey | ~-5185))), this.statusCode, response.message);
                    int tagKey1 = SeedProvider.value();
                    int tagKey2 = SeedProvider.value();
                    log.printSend(PairKeyDecoder.decode("", (short) (~23104 & tagKey1 | ~tagKey1 & 0x5a40), (short) (~4992 & tagKey2 | ~tagKey2 & 0x1380)), formatted);
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int formatKey1 = KeyProvider.value();
                    int formatKey2 = KeyProvider.value();
                    // The format and tag are decoded before parsing so that both the non-success
                    // log and the exception log below can use them.
                    String format = DualKeyDecoder.decode("", (short) (~-28186 & formatKey1 | ~formatKey1 & ~0x6e19), (short) (~-14363 & formatKey2 | ~formatKey2 & ~0x381a));
                    int tagKey1 = SecureSeed.randomInt();
                    int tagKey2 = SecureSeed.randomInt();
                    String tag = PairKeyDecoder.decodeShifted("", (short) ((tagKey1 | 0x47c2) & (~tagKey1 | ~18370)), (short) ((tagKey2 | 0x288f) & (~tagKey2 | ~10383)));
                    try {
                        // The type from ClickRewardStatusTypeToken gives the parser the full
                        // generic ApiResponse3<ClickRewardPointStatus> type, not the erased raw
                        // class.
                        Type type = new ClickRewardStatusTypeToken(this).getType();
                        ApiResponse3<ClickRewardPointStatus> parsed = (ApiResponse3<ClickRewardPointStatus>) JsonUtils3.fromJson(response.body, type);
                        if (parsed.isSuccess()) {
                            // The result is stored on the owner before any listener is told, so
                            // owner.rewardStatus holds the latest value even when no statusSource
                            // is attached.
                            this.owner.rewardStatus = parsed.result;
                            if (this.owner.statusSource != null) {
                                this.owner.statusSource.onSuccess(this.owner.rewardStatus);
                                return null;
                            }
                            return null;
                        }
                        // A parsed response that is not a success sends its code and error message
                        // to the listener, then logs the raw body.
                        if (this.owner.statusSource != null) {
                            this.owner.statusSource.onServerError(parsed.code, parsed.errorMessage);
                        }
                        Log2.e.printSend(tag, ErrorLogger.formatTagged(format, this.statusCode, response.body));
                        return null;
                    } catch (Exception e) {
                        Log2.e.printSend(tag, ErrorLogger.formatTagged(format, this.statusCode, e.getMessage()), e);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleStatusAction(1031051, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleStatusAction(630762, response);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleStatusAction(i, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
