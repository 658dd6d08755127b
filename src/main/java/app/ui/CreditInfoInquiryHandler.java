/*
 * Handles the outcome of a credit-info inquiry-history request and reports it to the loader
 * state's callback and to the error logger. One branch reports a request failure through onFail.
 * The other parses the response body, stores the history in the shared state and calls onSuccess,
 * onServerError or onException. Callback error text comes from reflectively invoking a one-int
 * method on the state's context with the empty_error id. Each failure is also logged under
 * CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL with the request key, and every entry point runs
 * through one opcode switch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoInquiryHandler extends BaseEventHandler {

    /**
     * Loader state shared with this handler: its callback and context are read here, and its
     * history is written on success.
     */
    public final CreditInfoHistoryLoader2 state;
    /**
     * Request key placed in every failure log entry, next to the server message, the raw body or
     * the exception message.
     */
    public final String key;

    public CreditInfoInquiryHandler(CreditInfoHistoryLoader2 state, String key) {
        super();
        this.state = state;
        this.key = key;
    }

    private Object handleInquiry(int opcode, Object... frame) {
        try {
            // The case is picked by the opcode's remainder modulo 0x586c8949 XOR the next
            // MersenneRandom value; a zero divisor would throw ArithmeticException.
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 wrapper = (ApiResponse27) frame[0];
                    // With no callback registered nothing is notified, but the failure is still
                    // logged below.
                    if (this.state.callback != null) {
                        LoadCallback2<CreditInfoInquiryHistory> callback = this.state.callback;
                        Context context = this.state.context;
                        int emptyError = R.string.empty_error;
                        int seed = ObfuscationSeed.value();
                        short base = (short) (~-10686 & seed | ~seed & ~0x29bd);
                        int seed1 = ObfuscationSeed.value();
                        short step = (short) ((seed1 | 0xffffd469) & (~seed1 | ~-11159));
                        // One slot per char of the input. There are never more code points than
                        // chars, so the writes below stay in range.
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Each character's offset is lowered by base plus its index. The carry
                            // loop then adds step: XOR gives the carry-free sum, AND shifted left
                            // gives the carries, repeating until none remain.
                            int value = shifter.toOffset(codePoint) - (base + length);
                            int carry = step;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codes[length] = shifter.fromOffset(value);
                            // (length & 1) + (length | 1) equals length + 1, because a&b plus a|b
                            // is a+b; for length 2 that is 0 + 3 = 3.
                            length = (length & 1) + (length | 1);
                        }
                        // The error text is read from the context's resources through reflection
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int seed2 = CipherSeed.value();
                        // getMethod finds only public methods taking one int. If the name does not
                        // match one, NoSuchMethodException leaves through the outer catch.
                        Method method = contextClass.getMethod(StringDecoder.decode("",
                                (short) (~-29535 & seed2 | ~seed2 & ~0x735e), (short) (CipherSeed.value() ^ 0xffffbec9)), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked method must return a String, otherwise this cast throws
                        // ClassCastException.
                        callback.onFail((String) text);
                    }
                    // Logging runs whether or not a callback exists. The details combine a
                    // formatted string, the request key and the wrapper's message.
                    NeloThrowableEnum reason = NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL;
                    String requestKey = key;
                    String message = wrapper.message;
                    int seed3 = MaskSeed.value();
                    String details = StringFormatter.formatThreeArgs(TextDecoder.decode("",
                            (short) (~3408 & seed3 | ~seed3 & 0xd50), (short) (MaskSeed.value() ^ 0x121)), requestKey, message);
                    short tagBase = (short) (MersenneRandom.nextInt() ^ 0xffffc506);
                    int seed4 = MersenneRandom.nextInt();
                    short tagStep = (short) ((seed4 | 0xfffff550) & (~seed4 | ~-2736));
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Since tagBase&tagBase and tagBase|tagBase are both tagBase, this is key
                        // XOR (2·tagBase + index·tagStep), plus the character offset; at index 0
                        // it is key[0] ^ 2·tagBase.
                        tagCodes[tagLength] = shifter.fromOffset((KeyTable.values[tagLength % KeyTable.values.length] ^ (tagBase & tagBase) + (tagBase | tagBase) + tagLength * tagStep) + offset);
                        // The carry loop adds one to tagLength.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = sum;
                        }
                    }
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), reason, details);
                    break;
                }
                case 2: {
                    ApiResponse27 wrapper = (ApiResponse27) frame[0];
                    int seed = MersenneRandom.nextInt();
                    // Format and tag are built before parsing, so the server-error path and the
                    // exception path log with the same text.
                    String format = CharDecoder.decode("",
                            (short) ((seed | 0xffffe6ca) & (~seed | ~-6454)));
                    int seed1 = MersenneRandom.nextInt();
                    int seed2 = MersenneRandom.nextInt();
                    String tag = SymbolDecoder.decode("",
                            (short) ((seed1 | 0xffff915e) & (~seed1 | ~-28322)),
                            (short) ((seed2 | 0xffffb56c) & (~seed2 | ~-19092)));
                    try {
                        Type type = new CreditInfoTypeToken3(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(wrapper.body, type);
                        if (apiResponse.isSuccess()) {
                            // History is stored before the callback fires, so the state keeps the
                            // result even when no callback is registered.
                            this.state.history = (CreditInfoInquiryHistory) apiResponse.result;
                            if (this.state.callback != null) {
                                this.state.callback.onSuccess(this.state.history);
                            }
                        } else {
                            if (this.state.callback != null) {
                                // On a server-side rejection the response code and message go to
                                // the callback, while the raw body goes to the log.
                                this.state.callback.onServerError(apiResponse.code, apiResponse.getMessage());
                            }
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, StringFormatter.formatThreeArgs(format, key, wrapper.body));
                        }
                    } catch (Exception e) {
                        if (this.state.callback != null) {
                            LoadCallback2<CreditInfoInquiryHistory> callback = this.state.callback;
                            Context context = this.state.context;
                            int emptyError = R.string.empty_error;
                            int seed3 = MaskSeed.value();
                            Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                    (short) ((seed3 | 0x5448) & (~seed3 | ~21576))));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            short base = (short) (CipherSeed.value() ^ 0xffffe48d);
                            int seed4 = CipherSeed.value();
                            short step = (short) (~-12577 & seed4 | ~seed4 & ~0x3120);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // (base & length) + (base | length) is base + length, so each
                                // result is the offset plus base plus index, minus step.
                                codes[length] = shifter.fromOffset((base & length) + (base | length) + shifter.toOffset(codePoint) - step);
                                length = (length & 1) + (length | 1);
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            callback.onException((String) text, e);
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_INQUIRY_HISTORY_REQUEST_FAIL, StringFormatter.formatThreeArgs(format, key, e.getMessage()));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, and unwrapped causes, propagate unchanged
            // instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 wrapper) {
        // Each event method passes its own fixed opcode; the remainder computed in handleInquiry
        // decides which branch that reaches.
        handleInquiry(630761, wrapper);
    }

    @Override
    public void onEventEnd(ApiResponse27 wrapper) {
        handleInquiry(739932, wrapper);
    }

    @Override
    public Object dispatch(int opcode, Object... frame) {
        return handleInquiry(opcode, frame);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
