/*
 * Handles the two outcomes of a gift-shop reservation date schedule request for a
 * GiftShopReservationDateLoader. onEventStart, onEventEnd and dispatch all route into
 * dispatchAction, whose branch comes from the remainder of the id. One branch reports failure and
 * logs the response message. It resolves a message through a reflective one-int call on the
 * presenter's context with R.string.empty_error and passes it to scheduleCallback.onFail. The
 * other branch parses the body into a ServerResponse and stores the date list on the presenter
 * before calling onSuccess; otherwise it calls onServerError or onException and logs. Any
 * throwable escapes unchecked through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDate;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public class ReservationDateLoader extends BaseEventHandler {
    /**
     * Shared with the loader: this class reads scheduleCallback and context and writes schedules.
     * scheduleCallback may be null, and every use checks it first.
     */
    public final GiftShopReservationDateLoader presenter;

    /**
     * Passed to ErrorLogger.formatTagged in every log detail this class writes.
     */
    public final String title;

    public ReservationDateLoader(GiftShopReservationDateLoader presenter, String title) {
        this.presenter = presenter;
        this.title = title;
    }

    @Override
    public void onEventStart(ApiResult response) {
        dispatchAction(473071, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        dispatchAction(2, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchAction(id, args);
    }

    private Object dispatchAction(int id, Object... args) {
        try {
            // Remainders other than 1 and 2 return null with no callback and no log.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResult response = (ApiResult) args[0];

                    // When the callback is null only the log below runs.
                    if (this.presenter.scheduleCallback != null) {
                        RequestCallback<List<GiftShopReservationDateSchedule>> callback = this.presenter.scheduleCallback;
                        Context context = this.presenter.context;
                        int messageId = R.string.empty_error;

                        // decode the name of the class to look up
                        int classMask = KeyMask.value();
                        // Both classBase and classStep are the mask XOR a constant, since (~c & m)
                        // | (~m & c) is m ^ c.
                        short classBase = (short) (~5692 & classMask | ~classMask & 0x163c);
                        int classStepMask = KeyMask.value();
                        short classStep = (short) ((classStepMask | 0x588f) & (~classStepMask | ~22671));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.decode(ch);
                            short key = KeyTable.keys[classLength % KeyTable.keys.length];
                            // sum starts at position times classStep and the carry loop adds
                            // classBase. Each code point therefore loses keys[i % keys.length] XOR
                            // (i*classStep + classBase); at i=2 the XOR operand is 2*classStep +
                            // classBase.
                            int sum = classLength * classStep;
                            int carry = classBase;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classCodes[classLength] = mapper.encode(value - (key ^ sum));
                            classLength++;
                        }
                        // If the decoded name resolves to no class, ClassNotFoundException escapes
                        // through rethrow.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};

                        // decode the name of the method to call
                        int methodMask = HashMask.value();
                        short methodBase = (short) (~11098 & methodMask | ~methodMask & 0x2b5a);
                        int methodStepMask = HashMask.value();
                        short methodStep = (short) (~22296 & methodStepMask | ~methodStepMask & 0x5718);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.decode(ch);
                            // XOR binds looser than +, and base & base and base | base both equal
                            // base. The key is therefore keys[i % keys.length] XOR (2*methodBase +
                            // i*methodStep), and the carry loop then adds the decoded value.
                            int sum = KeyTable.keys[methodLength % KeyTable.keys.length] ^ (methodBase & methodBase) + (methodBase | methodBase) + methodLength * methodStep;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            methodCodes[methodLength] = mapper.encode(sum);
                            methodLength++;
                        }
                        // getMethod finds only public methods with a single int parameter; the
                        // method is invoked on the presenter's context with the message id.
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Unwrapping the cause makes the invoked method's own exception
                            // propagate instead of the reflection wrapper.
                            throw invocationError.getCause();
                        }
                        // A non-String return value makes this cast throw ClassCastException.
                        callback.onFail((String) message);
                    }

                    NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_RESERVATION_DATE_SCHEDULE_REQUEST_FAIL;

                    // decode the log format
                    short formatKey = (short) (PcgRandom.seedInt() ^ 0xffffc944);
                    int[] formatCodes = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // Each code point has position XOR formatKey subtracted, since (~i & k) |
                        // (~k & i) is i ^ k.
                        formatCodes[formatLength] = mapper.encode(mapper.decode(ch) - (~formatLength & formatKey | ~formatKey & formatLength));
                        // (i & 1) + (i | 1) equals i + 1 because (a & b) + (a | b) is a + b; i=2
                        // gives 0 + 3 = 3, and i=3 gives 1 + 3 = 4.
                        formatLength = (formatLength & 1) + (formatLength | 1);
                    }
                    // This branch's detail carries the response message, not the body.
                    String detail = ErrorLogger.formatTagged(new String(formatCodes, 0, formatLength), this.title, response.message);

                    // decode the log tag
                    int tagMask = MersenneRandom.nextInt();
                    short tagBase = (short) ((tagMask | 0xffffef0f) & (~tagMask | ~-4337));
                    short tagStep = (short) (MersenneRandom.nextInt() ^ 0xfffffc61);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.decode(ch);
                        // offset is tagBase + i by the same and/or identity. sum adds the decoded
                        // value, and the carry loop adds tagStep, giving value + tagBase + i +
                        // tagStep.
                        int offset = (tagBase & tagLength) + (tagBase | tagLength);
                        int sum = (offset & value) + (offset | value);
                        int carry = tagStep;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = mapper.encode(sum);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }

                    // Runs whether or not a callback was present.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), errorType, detail);
                    break;
                }
                case 2: {
                    ApiResult response = (ApiResult) args[0];

                    // decode the log format
                    short formatKey = (short) (PcgRandom.seedInt() ^ 0xffff9cb4);
                    int[] formatCodes = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.decode(ch);
                        short key = KeyTable.keys[formatLength % KeyTable.keys.length];
                        int offset = (formatKey & formatLength) + (formatKey | formatLength);
                        // (key | offset) & (~key | ~offset) is key XOR offset, so each code point
                        // loses keys[i % keys.length] XOR (formatKey + i).
                        formatCodes[formatLength] = mapper.encode(value - ((key | offset) & (~key | ~offset)));
                        formatLength++;
                    }
                    String format = new String(formatCodes, 0, formatLength);

                    // decode the log tag
                    int tagMask = KeyMask.value();
                    short tagBase = (short) (~3264 & tagMask | ~tagMask & 0xcc0);
                    short tagShift = (short) (KeyMask.value() ^ 0x3451);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.decode(ch);
                        int sum = (tagBase & tagLength) + (tagBase | tagLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // The output is decoded value + tagBase + i - tagShift; the carry loop
                        // below then advances the index by one.
                        tagCodes[tagLength] = mapper.encode(sum - tagShift);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    String tag = new String(tagCodes, 0, tagLength);

                    try {
                        Type type = new ScheduleTypeToken(this).getType();
                        ServerResponse parsed = (ServerResponse) JsonHelper.fromJson(response.body, type);

                        // A null parse result makes this call throw NullPointerException, which
                        // the catch handles like any other parse failure.
                        if (parsed.isSuccess()) {
                            // The cast assumes the success result is a GiftShopReservationDate.
                            // schedules is set before the null check, so the presenter keeps the
                            // list even with no callback.
                            this.presenter.schedules = ((GiftShopReservationDate) parsed.result).mDateList;

                            if (this.presenter.scheduleCallback != null) {
                                this.presenter.scheduleCallback.onSuccess(this.presenter.schedules);
                            }

                        }else {
                            // A server-declared failure forwards its code and message, then logs
                            // the raw body.
                            if (this.presenter.scheduleCallback != null) {
                                this.presenter.scheduleCallback.onServerError(parsed.resultCode, parsed.resultMessage());
                            }

                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_RESERVATION_DATE_SCHEDULE_REQUEST_FAIL, ErrorLogger.formatTagged(format, this.title, response.body));
                        }
                    }catch (Exception error) {
                        // Any exception from parsing, from the cast, or from onSuccess or
                        // onServerError reaches here.
                        if (this.presenter.scheduleCallback != null) {
                            RequestCallback<List<GiftShopReservationDateSchedule>> callback = this.presenter.scheduleCallback;
                            Context context = this.presenter.context;
                            int messageId = R.string.empty_error;
                            int classMask = PcgRandom.seedInt();
                            // The class and method names here come from ChunkLoader and
                            // SymbolDecoder, and a failed lookup or invocation escapes through
                            // rethrow.
                            Class<?> targetClass = Class.forName(ChunkLoader.decodeString("",
                                    (short) ((classMask | 0xffffa6cd) & (~classMask | ~-22835))));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {messageId};
                            Method method = targetClass.getMethod(SymbolDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb737)),
                                    parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // The callback receives both the resolved message and the caught
                            // exception.
                            callback.onException((String) message, error);
                        }

                        // The failure is logged twice: once as formatted text with the exception
                        // message, then with the exception object and response through
                        // ContextErrorReporter.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_RESERVATION_DATE_SCHEDULE_REQUEST_FAIL, ErrorLogger.formatTagged(format, this.title, error.getMessage()));
                        ContextErrorReporter.logWithContext(tag, NeloThrowableEnum.GIFT_SHOP_RESERVATION_DATE_SCHEDULE_REQUEST_FAIL, error, response);
                    }

                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Lets checked exceptions from Class.forName, getMethod, invoke and the unwrapped
            // cause leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only allows callers to write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
