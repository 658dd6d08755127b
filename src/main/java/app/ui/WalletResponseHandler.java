/*
 * Handles the start and end events of a wallet request for the WalletView held by a
 * PaymentMenuController. Both event hooks pass a fixed opcode into handle, which reduces it modulo
 * a value derived from MersenneRandom.nextInt() and switches on the remainder. Branch 1 stops
 * loading, logs the response and shows a generic error. Branch 2 stops loading, parses the body
 * into a WalletResult and then shows wallet info, the server's message or a generic error. A
 * generic error text comes from invoking a one-int method, looked up by name via reflection, on
 * the view's Context with R.string.empty_error, and any Throwable is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WalletResponseHandler extends BaseEventHandler {
    /**
     * Supplies the WalletView, through owner.listener, that every branch updates and whose Context
     * provides the error text.
     */
    public final PaymentMenuController owner;

    public WalletResponseHandler(PaymentMenuController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(679281, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(206212, response);
    }

    // Strings and the resource lookup are decoded and resolved at runtime.
    private Object handle(int op, Object... args) {
        try {
            // The remainder of op modulo the constant XORed with MersenneRandom.nextInt() selects
            // the branch, so the mapping from event to case depends on that generator's output.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // Loading is switched off before any logging or reflection, so it stays
                        // off even if a later step throws.
                        this.owner.listener.setLoading(false);
                        NeloThrowableEnum type = NeloThrowableEnum.MY_WALLET;
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffba44);
                        int seed = MersenneRandom.nextInt();
                        String prefix = AppUtils2.decodeWithOffset("",
                                key, (short) (~-1958 & seed | ~seed & ~0x7a5));
                        String message = new StringBuilder(prefix).append(response.toString()).toString();
                        int seed1 = SeedProviderT.nextSeed();
                        short offset = (short) (~-24047 & seed1 | ~seed1 & ~0x5dee);
                        int seed2 = SeedProviderT.nextSeed();
                        // Here -20107 equals 0xffffb175, so the factor is seed2 ^ 0xffffb175 as a
                        // short.
                        short factor = (short) ((seed2 | 0xffffb175) & (~seed2 | ~-20107));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // sum starts at (index * factor) ^ offset, because * binds tighter
                            // than ^, and the loop then adds the measured value. For example,
                            // index 0 with offset 7 and value 5 gives 12.
                            int sum = index * factor ^ offset;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = strategy.transform(sum);
                            // (index & 1) + (index | 1) equals index + 1, so each character moves
                            // the position forward by one.
                            index = (index & 1) + (index | 1);
                        }
                        // The built string is the log tag, and the message is the prefix followed
                        // by response.toString().
                        ErrorLogger.reportSimple(new String(codes, 0, index), type, message);
                        WalletView view = this.owner.listener;
                        Context context = this.owner.listener.getContext();
                        int messageId = R.string.empty_error;
                        int seed3 = SeedProviderV.nextValue();
                        short classOffset = (short) ((seed3 | 0xffffc9ca) & (~seed3 | ~-13878));
                        int seed4 = SeedProviderV.nextValue();
                        short classFactor = (short) ((seed4 | 0xffffcf3f) & (~seed4 | ~-12481));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Each character is lowered by a ShortTable entry XORed with
                            // (classIndex * classFactor + classOffset), since ^ binds looser than
                            // + and *. The modulo wraps the table index, so names longer than the
                            // table still work.
                            classCodes[classIndex] = strategy.transform(strategy.measure(ch) - (ShortTable.values[classIndex % ShortTable.values.length] ^ classIndex * classFactor + classOffset));
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        // A ClassNotFoundException here, or a missing method below, reaches the
                        // outer catch and is rethrown unchecked, so the message is not shown.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        int seed5 = SeedProviderW.nextState();
                        int seed6 = SeedProviderW.nextState();
                        Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                                (short) (~13112 & seed5 | ~seed5 & 0x3338), (short) (~15591 & seed6 | ~seed6 & 0x3ce7)), parameterTypes);
                        Object text;
                        try {
                            // The accessibility flag is set before invoking.
                            // InvocationTargetException is unwrapped so that the method's own
                            // exception reaches callers instead of the reflection wrapper.
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked method's result is cast to String, and a result of any other
                        // type would throw ClassCastException.
                        view.showMessage((String) text);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // This tag is shared by every log report in branch 2.
                        String tag = StringDecoderA.decodeWithKey("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff9a1b));
                        int seed = SeedProviderS.nextSeed();
                        int seed1 = SeedProviderS.nextSeed();
                        String nullDataPrefix = CharShiftDecoder.decode("",
                                (short) ((seed | 0x57cb) & (~seed | ~22475)), (short) ((seed1 | 0x6110) & (~seed1 | ~24848)));
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffceb7);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Because ^ binds looser than +, the subtracted amount is the table
                            // entry XOR ((key & index) + (key | index)), which is table XOR (key +
                            // index). For example, key 4 and index 1 give XOR with 5.
                            codes[index] = strategy.transform(strategy.measure(ch) - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
                            // Adds 1 to index through carry propagation. For example, 3 goes
                            // through (2,2) and (0,4) and ends at 4.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        // This prefix is used when the parsed result code does not match the
                        // expected code.
                        String failurePrefix = new String(codes, 0, index);
                        int seed2 = SeedProviderW.nextState();
                        String errorPrefix = KeyedStringDecoder.decodeXor("",
                                (short) (~23136 & seed2 | ~seed2 & 0x5a60), (short) (SeedProviderW.nextState() ^ 0x1086));
                        this.owner.listener.setLoading(false);
                        Exception error;
                        // Two labelled blocks steer the flow. break notSuccessful goes to the
                        // generic-message path for a failed response. break failed skips to the
                        // exception report with error set. A plain break leaves the switch once
                        // something has been shown.
                        failed: {
                            WalletView view;
                            Context context;
                            int messageId;
                            notSuccessful: {
                                WalletResult result;
                                try {
                                    // A failed response is logged with its body and then shown as
                                    // the generic empty_error text, with no parse attempt.
                                    if (!response.isSuccess) {
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.MY_WALLET,
                                                new StringBuilder(errorPrefix).append(response.body).toString());
                                        view = this.owner.listener;
                                        context = this.owner.listener.getContext();
                                        messageId = R.string.empty_error;
                                        break notSuccessful;
                                    }
                                    // Any parse exception is caught and sent to the exception
                                    // report. If fromJson returns null, the resultCode access
                                    // below throws and is caught the same way.
                                    result = (WalletResult) JsonUtil.fromJson(response.body, new WalletResultTypeToken(this).getType());
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short codeKey = (short) (SeedProviderW.nextState() ^ 0x2ccd);
                                int[] codeChars = new int["".length()];
                                StringCursor codeCursor = new StringCursor("");
                                int codeIndex = 0;
                                while (codeCursor.hasNext()) {
                                    int ch = codeCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    // (codeKey & codeKey) + (codeKey | codeKey) is 2 * codeKey,
                                    // and the carry loop adds codeIndex to it.
                                    int sum = (codeKey & codeKey) + (codeKey | codeKey);
                                    int carry = codeIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // (sum & value) + (sum | value) is sum + value, so each
                                    // character becomes value + 2 * codeKey + codeIndex. For
                                    // example, key 3, index 2 and value 10 give 18.
                                    codeChars[codeIndex] = strategy.transform((sum & value) + (sum | value));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = codeIndex ^ increment;
                                        increment = (codeIndex & increment) << 1;
                                        codeIndex = partial;
                                    }
                                }
                                String expectedCode = new String(codeChars, 0, codeIndex);
                                WalletView dataView;
                                Context dataContext;
                                int dataMessageId;
                                try {
                                    // A null resultCode compares unequal with equalsIgnoreCase, so
                                    // it takes the mismatch path instead of throwing.
                                    if (!expectedCode.equalsIgnoreCase(result.resultCode)) {
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.MY_WALLET,
                                                new StringBuilder(failurePrefix).append(response.body).toString());
                                        // On a mismatch, the server's own message is shown and the
                                        // body is logged with the failure prefix.
                                        this.owner.listener.showMessage(result.message);
                                        break;
                                    }
                                    // Only a matching code with non-null data reaches
                                    // showWalletInfo, and the plain break then leaves the switch.
                                    if (result.data != null) {
                                        this.owner.listener.showWalletInfo(result.data);
                                        break;
                                    }
                                    // A matching code with null data is logged and falls through
                                    // to show the generic empty_error text through reflection.
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.MY_WALLET,
                                            new StringBuilder(nullDataPrefix).append(response.body).toString());
                                    dataView = this.owner.listener;
                                    dataContext = this.owner.listener.getContext();
                                    dataMessageId = R.string.empty_error;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffdfdf);
                                int seed3 = MersenneRandom.nextInt();
                                String className = OffsetStringDecoder.decode("",
                                        classKey, (short) ((seed3 | 0xffffcf21) & (~seed3 | ~-12511)));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    // Class lookup failures go to the exception report instead of
                                    // escaping, unlike in branch 1.
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[]{int.class};
                                    arguments = new Object[]{dataMessageId};
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short methodKey = (short) (SeedProviderQ.getSeedInt() ^ 0xffffb598);
                                int seed4 = SeedProviderQ.getSeedInt();
                                String methodName = MaskedStringDecoder.decode("", methodKey,
                                        (short) ((seed4 | 0xffff8384) & (~seed4 | ~-31868)));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object text;
                                    try {
                                        method.setAccessible(true);
                                        text = method.invoke(dataContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    dataView.showMessage((String) text);
                                    // The plain break exits the switch because blocks are not
                                    // break targets, which skips both the generic path and the
                                    // exception report.
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Only the failed-response path reaches this point, with view, context
                            // and messageId set just before break notSuccessful.
                            String className = StringDecoderA.decodeSimple("", (short) (SeedProviderK.nextSeed() ^ 0x1515));
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[]{int.class};
                                arguments = new Object[]{messageId};
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int seed3 = SeedProviderV.nextValue();
                            short methodKey = (short) (~-24387 & seed3 | ~seed3 & ~0x5f42);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                int sum = methodKey;
                                int carry = methodKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is 2 * methodKey, so shift is 3 * methodKey, and each
                                // character is lowered by shift + methodIndex. For example, key 2
                                // and index 1 subtract 7.
                                int shift = sum + methodKey;
                                methodCodes[methodIndex] = strategy.transform(value - ((shift & methodIndex) + (shift | methodIndex)));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = methodIndex ^ increment;
                                    increment = (methodIndex & increment) << 1;
                                    methodIndex = partial;
                                }
                            }
                            String methodName = new String(methodCodes, 0, methodIndex);
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                view.showMessage((String) text);
                                break;
                            } catch (Exception e) {
                                // The catch falls out of the failed block, so an error here also
                                // ends in the exception report below.
                                error = e;
                            }
                        }
                        // This point is reached only through break failed or the catch just above,
                        // so error is always assigned here.
                        NeloThrowableEnum type = NeloThrowableEnum.MY_WALLET;
                        int seed3 = SeedProviderV.nextValue();
                        short exceptionKey = (short) (~-16735 & seed3 | ~seed3 & ~0x415e);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // Each character becomes (exceptionKey ^ prefixIndex) plus its
                            // measured value, with the addition done by the carry loop.
                            int sum = exceptionKey ^ prefixIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            prefixCodes[prefixIndex] = strategy.transform(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = prefixIndex ^ increment;
                                increment = (prefixIndex & increment) << 1;
                                prefixIndex = partial;
                            }
                        }
                        String exceptionPrefix = new String(prefixCodes, 0, prefixIndex);
                        // The report joins the prefix, the raw body, a separator string and the
                        // exception's toString into one message.
                        ErrorLogger.reportSimple(tag, type,
                                new StringBuilder(exceptionPrefix).append(response.body)
                                .append(SimpleStringDecoder.decode("", (short) (SeedProviderV.nextValue() ^ 0xffffdce2)))
                                .append(error.toString()).toString());
                        WalletView view = this.owner.listener;
                        Context context = this.owner.listener.getContext();
                        int messageId = R.string.empty_error;
                        int seed4 = MersenneRandom.nextInt();
                        short classKey = (short) (~-32091 & seed4 | ~seed4 & ~0x7d5a);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // Each character is lowered by 2 * classKey + classIndex, with
                            // classIndex added through the carry loop.
                            int sum = classKey + classKey;
                            int carry = classIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classCodes[classIndex] = strategy.transform(value - sum);
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        // Exceptions from this last reflection attempt have no further fallback;
                        // they go to the outer catch, and nothing is shown.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        Method method = contextClass.getMethod(TableStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff8b67)), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.showMessage((String) text);
                        break;
                    }
                default:
                    // An unmatched remainder returns null without touching the view or the loading
                    // state.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged, even a checked one, so handle needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Exposes the same opcode switch to the base class and other callers.
        return handle(op, args);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
