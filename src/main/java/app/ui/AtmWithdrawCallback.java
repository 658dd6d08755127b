/*
 * Handles the result of an ATM withdrawal request as a BaseEventHandler. Both event hooks and
 * dispatch forward into dispatchResult with a code. The switch picks either a branch that shows a
 * network-not-connected message or a branch that parses the response body with Gson. The parsing
 * branch routes the result to the presenter as success, passcode lock, passcode mismatch or a
 * server error. Message text comes from a method looked up by reflection and called on the stored
 * Context with a string resource id. Every Throwable leaving dispatchResult is rethrown without
 * being declared.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AtmWithdrawCallback extends BaseEventHandler {
    public final SendMoneyBankTransfer resultHandler;
    /**
     * This bundle receives the NFC code and the input-mode flag on success, and is then handed to
     * presenter.onSuccessResult.
     */
    public final Bundle bundle;
    public final PaymentNavigator3 presenter;
    public final Context context;

    public AtmWithdrawCallback(SendMoneyBankTransfer sendMoneyBankTransfer, Bundle bundle, PaymentNavigator3 paymentNavigator3, Context context) {
        this.resultHandler = sendMoneyBankTransfer;
        this.bundle = bundle;
        this.presenter = paymentNavigator3;
        this.context = context;
    }

    private Object dispatchResult(int code, Object ... args) {
        try {
            // The case is chosen by code modulo a value formed at runtime from MersenneRandom, so
            // the branch a given code reaches depends on that value and not on the code alone.
            int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
            switch (code % modulus) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27)args[0];
                    PaymentNavigator3 presenter = this.presenter;
                    Context context = this.context;
                    int messageId = ResourceIds6.string.network_not_connect_error;
                    int seed = SeedProviderH.getIntValue();
                    short key = (short)(~16247 & seed | ~seed & 0x3f77);
                    int[] nameChars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int codePoint = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                        int measured = shiftStrategy.measure(codePoint);
                        // (key & key) + (key | key) + key is 3 * key. The next line subtracts
                        // offset + index from each measured character; for example, key 2 and
                        // index 1 subtract 7.
                        int offset = (key & key) + (key | key) + key;
                        nameChars[index] = shiftStrategy.transform(measured - ((offset & index) + (offset | index)));
                        index++;
                    }
                    // The decoded class is loaded and its method with one int parameter is called
                    // on context. The result is cast to String, so the method found must return
                    // one.
                    Class<?> clazz = Class.forName(new String(nameChars, 0, index));
                    Class[] paramTypes = {int.class};
                    Object[] paramLoadString = {messageId};
                    int methodKey = RandomGenerator.getSeedInt();
                    Method method = clazz.getMethod(ShiftDecoder.decode("",
                            (short) (~-3188 & methodKey | ~methodKey & ~0xc73)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, paramLoadString);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the invoked method's own exception reach the
                        // outer catch and rethrow.
                        throw e.getCause();
                    }
                    String errorMessage = (String) result;
                    presenter.showInvalidPasscode(errorMessage, true);
                    ProgressDialogs.hideProgress();
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27)args[0];
                    // key and step are each a seed XOR a constant. Each tag character subtracts
                    // index * step ^ key, and * binds before ^.
                    int seed = RegisterBank.computeIntHash();
                    short key = (short)(~18755 & seed | ~seed & 0x4943);
                    short step = (short)(RegisterBank.computeIntHash() ^ 0x7a8f);
                    int[] tagChars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int codePoint = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                        tagChars[index] = shiftStrategy.transform(shiftStrategy.measure(codePoint) - (index * step ^ key));
                        index = (index & 1) + (index | 1);
                    }
                    String tag = new String(tagChars, 0, index);
                    // Progress is hidden before parsing, so it closes on every outcome of this
                    // branch, including a parse failure.
                    ProgressDialogs.hideProgress();
                    try {
                        // Gson maps the raw body to ApiResponse5. A body that cannot be parsed
                        // throws and lands in the catch below.
                        ApiResponse5 parsed = new GsonBuilder().create().fromJson(response.body, ApiResponse5.class);
                        // Code 0 means success. The NFC code and the input-mode flag go into the
                        // bundle before presenter.onSuccessResult reads it, and then a success
                        // event is reported.
                        if (parsed.code == 0) {
                            this.bundle.putString(AtmNfcTouchActivity.nfcCodeKey, parsed.result.code);
                            this.bundle.putBoolean(AtmNfcTouchActivity.inputModeKey, true);
                            this.presenter.onSuccessResult(this.bundle);
                            EventReporter.reportEvent(tag, NeloThrowableEnum.SCBANK_ATM_REQUEST_WITHDRAW_SUCCESS, "");
                            break;
                        }
                        // Code 4702 is a passcode failure. Once tryCount reaches maxTryCount the
                        // passcode is locked: 5 of 5 locks, while 3 of 5 reports a mismatch with
                        // both counts.
                        if (parsed.code == 4702) {
                            int tryCount = parsed.tryCount;
                            int maxTryCount = parsed.maxTryCount;
                            if (tryCount >= maxTryCount) {
                                this.presenter.onPasscodeLocked();
                                break;
                            }
                            this.presenter.onPasscodeMismatch(tryCount, maxTryCount, false);
                            break;
                        }
                        // Any other code logs the raw body as a withdraw failure and shows the
                        // server's own message.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.SCBANK_ATM_REQUEST_WITHDRAW_FAIL, response.body);
                        this.presenter.showInvalidPasscode(parsed.message, true);
                        break;
                    }
                    catch (Exception exception) {
                        PaymentNavigator3 presenter = this.presenter;
                        Context context = this.context;
                        int messageId = ResourceIds6.string.payco_tmoney_error_server;
                        short classKey = (short)(MaskSeed.value() ^ 0x51ab);
                        int classSeed = MaskSeed.value();
                        Class<?> clazz = Class.forName(MaskDecoder.decode("",
                                classKey, (short) (~10990 & classSeed | ~classSeed & 0x2aee)));
                        Class[] paramTypes = {int.class};
                        Object[] paramLoadString = {messageId};
                        short methodKey = (short)(OffsetSeed.value() ^ 0xffff888e);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
                            int measured = shiftStrategy.measure(codePoint);
                            int offset = methodKey ^ methodIndex;
                            // (offset & measured) + (offset | measured) is offset + measured, so
                            // each character adds methodKey XOR its index. The carry loop below
                            // then adds 1 to methodIndex.
                            methodChars[methodIndex] = shiftStrategy.transform((offset & measured) + (offset | measured));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodIndex ^ carry;
                                carry = (methodIndex & carry) << 1;
                                methodIndex = sum;
                            }
                        }
                        Method method = clazz.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, paramLoadString);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        presenter.showInvalidPasscode((String) result, true);
                        EventReporter.reportException(tag, exception, response);
                        break;
                    }
                }
                default: {
                    return null;
                }
            }
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions from reflection leave the method unwrapped and undeclared.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // The fixed code is reduced by the runtime modulus inside dispatchResult to select the
        // branch for this response.
        int code = 1176611;
        this.dispatchResult(code, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        int code = 327512;
        this.dispatchResult(code, apiResponse27);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // The args array is passed through unchanged, so callers must put the ApiResponse27 first.
        Object object = this.dispatchResult(code, args);
        return object;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
