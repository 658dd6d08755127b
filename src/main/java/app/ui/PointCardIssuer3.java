package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssuer3 extends BaseEventHandler {
    public final ActivityHolder2 holder;
    public final ResultCallback15 callback;

    public PointCardIssuer3(ActivityHolder2 activityHolder, ResultCallback15 resultCallback) {
        this.holder = activityHolder;
        this.callback = resultCallback;
    }

    private Object handle(int i, Object... args) {
        try {
            // Operation keys are reduced modulo a divisor derived at runtime
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 apiResponse = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int seed = KeySeed.get();
                        int seed2 = KeySeed.get();
                        String prefix = MessageDecoder.decode("",
                                (short) ((seed | 0xffff938d) & (~seed | ~-27763)),
                                (short) ((seed2 | 0xffffef9b) & (~seed2 | ~-4197)));
                        String message = new StringBuilder(prefix).append(apiResponse.message).toString();
                        short tagKey = (short) (KeyMask.get() ^ 0x40fb);
                        int mask = KeyMask.get();
                        ErrorLogger.reportSimple(TagDecoder.decode("", tagKey,
                                (short) ((mask | 0x7b69) & (~mask | ~31593))), throwableEnum, message);
                        ResultCallback15 resultCallback = this.callback;
                        Context context = this.holder.context;
                        int salt = KeySalt.get();
                        Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                                (short) (~-4315 & salt | ~salt & ~0x10da)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int shift = KeyShift.get();
                        short nameKey = (short) (~18845 & shift | ~shift & 0x499d);
                        int shift2 = KeyShift.get();
                        short nameOffset = (short) ((shift2 | 0x463c) & (~shift2 | ~17980));
                        // Decodes the name of the method that yields the context's Resources
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int sum = nameKey;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = (sum & code) + (sum | code);
                            codes[index] = mapper.fromCode((shifted & nameOffset) + (shifted | nameOffset));
                            index = (index & 1) + (index | 1);
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 apiResponse = (ApiResponse27) args[0];
                        int shift = KeyShift.get();
                        String tag = TextDecoder.decodeTag("",
                                (short) ((shift | 0x41c2) & (~shift | ~16834)));
                        short failKey = (short) (KeySeed.get() ^ 0xffffe721);
                        int seed = KeySeed.get();
                        short failOffset = (short) ((seed | 0xffffe68e) & (~seed | ~-6514));
                        int[] failCodes = new int[""
                                .length()];
                        CharCursor failCursor = new CharCursor("");
                        int failIndex = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int sum = failKey;
                            int carry = failIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            failCodes[failIndex] = mapper.fromCode(sum + code - failOffset);
                            failIndex = (failIndex & 1) + (failIndex | 1);
                        }
                        String failedPrefix = new String(failCodes, 0, failIndex);
                        int shift2 = KeyShift.get();
                        short errorKey = (short) (~2417 & shift2 | ~shift2 & 0x971);
                        int[] errorCodes = new int[""
                                .length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            errorCodes[errorIndex] = mapper.fromCode(mapper.toCode(ch) - (errorKey + errorIndex));
                            errorIndex = (errorIndex & 1) + (errorIndex | 1);
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        Exception exception;
                        failed: {
                            NeloThrowableEnum nullResponseEnum;
                            nullResponse: {
                                NeloThrowableEnum nullResultEnum;
                                nullResult: {
                                    ResultCallback15 resultCallback;
                                    Context context;
                                    try {
                                        if (apiResponse.success) {
                                            ApiResponse3 response = (ApiResponse3) new GsonBuilder().create()
                                                    .fromJson(apiResponse.body, new PointCardMasterNumberToken(this).getType());
                                            if (response == null) {
                                                nullResponseEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break nullResponse;
                                            }
                                            if (response.isSuccessful()) {
                                                if (response.result == null) {
                                                    nullResultEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break nullResult;
                                                }
                                                this.callback.onSuccess((PaycoPointCardMasterNumber) response.result);
                                                break;
                                            }
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failedPrefix).append(apiResponse.body).toString());
                                            this.callback.onFailure(Integer.valueOf(response.code), response.message, new Bundle());
                                            break;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(apiResponse.body).toString());
                                        resultCallback = this.callback;
                                        context = this.holder.context;
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                    int seed2 = KeySeed.get();
                                    short classKey = (short) (~-28679 & seed2 | ~seed2 & ~0x7006);
                                    int[] classCodes = new int[""
                                            .length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CodePointMapper mapper = CodePointMapper.forChar(ch);
                                        int code = mapper.toCode(ch);
                                        int sum = classKey + classKey;
                                        int carry = classIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        classCodes[classIndex] = mapper.fromCode(code - sum);
                                        classIndex++;
                                    }
                                    String className = new String(classCodes, 0, classIndex);
                                    Class contextClass;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        contextClass = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                    int random = MersenneRandom.nextInt();
                                    short methodKey = (short) (~-21594 & random | ~random & ~0x5459);
                                    int[] methodCodes = new int["".length()];
                                    CharCursor methodCursor = new CharCursor("");
                                    int methodIndex = 0;
                                    while (methodCursor.hasNext()) {
                                        int ch = methodCursor.next();
                                        CodePointMapper mapper = CodePointMapper.forChar(ch);
                                        int code = mapper.toCode(ch);
                                        int sum = methodKey;
                                        int carry = methodIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        methodCodes[methodIndex] = mapper.fromCode(sum + code);
                                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                    }
                                    String methodName = new String(methodCodes, 0, methodIndex);
                                    try {
                                        Method method = contextClass.getMethod(methodName, parameterTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            result = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        resultCallback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        break;
                                    } catch (Exception e) {
                                        exception = e;
                                        break failed;
                                    }
                                }
                                int shift3 = KeyShift.get();
                                int shift4 = KeyShift.get();
                                String nullResultMessage = StringDecoder2.decode("",
                                        (short) ((shift3 | 0x43e) & (~shift3 | ~1086)),
                                        (short) (~28339 & shift4 | ~shift4 & 0x6eb3));
                                ResultCallback15 resultCallback;
                                Context context;
                                try {
                                    ErrorLogger.reportSimple(tag, nullResultEnum, nullResultMessage);
                                    resultCallback = this.callback;
                                    context = this.holder.context;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                int seed3 = KeySeed.get();
                                String className = TypeNameDecoder.decode("",
                                        (short) (~-13870 & seed3 | ~seed3 & ~0x362d));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                short methodKey = (short) (KeyOffset.get() ^ 0x7153);
                                int[] methodCodes = new int["".length()];
                                CharCursor methodCursor = new CharCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forChar(ch);
                                    int code = mapper.toCode(ch);
                                    short tableKey = KeyTable.values[methodIndex % KeyTable.values.length];
                                    int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                                    int sum = tableKey ^ (doubled & methodIndex) + (doubled | methodIndex);
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    methodCodes[methodIndex] = mapper.fromCode(sum);
                                    methodIndex++;
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                            }
                            String nullResponseMessage = TextDecoder.decodeMessage("",
                                    (short) (KeySalt.get() ^ 0xffffc2a1));
                            ResultCallback15 resultCallback;
                            Context context;
                            try {
                                ErrorLogger.reportSimple(tag, nullResponseEnum, nullResponseMessage);
                                resultCallback = this.callback;
                                context = this.holder.context;
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                            short classKey = (short) (KeySalt.get() ^ 0xffffe728);
                            int[] classCodes = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CodePointMapper mapper = CodePointMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int sum = classKey + classKey;
                                int carry = classIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                classCodes[classIndex] = mapper.fromCode(sum + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = classIndex ^ increment;
                                    increment = (classIndex & increment) << 1;
                                    classIndex = partial;
                                }
                            }
                            String className = new String(classCodes, 0, classIndex);
                            classLookup: {
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    exception = e;
                                    break classLookup;
                                }
                                short methodKey = (short) (KeyMask.get() ^ 0x6650);
                                short methodStep = (short) (KeyMask.get() ^ 0xe9b);
                                int[] methodCodes = new int["".length()];
                                CharCursor methodCursor = new CharCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    CodePointMapper mapper = CodePointMapper.forChar(ch);
                                    int code = mapper.toCode(ch);
                                    int step = methodIndex * methodStep;
                                    methodCodes[methodIndex] = mapper.fromCode(code - ((step | methodKey) & (~step | ~methodKey)));
                                    methodIndex++;
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    exception = e;
                                }
                            }
                        }
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short exceptionKey = (short) (MersenneRandom.nextInt() ^ 0xffffc1ea);
                        int[] exceptionCodes = new int[""
                                .length()];
                        CharCursor exceptionCursor = new CharCursor("");
                        int exceptionIndex = 0;
                        while (exceptionCursor.hasNext()) {
                            int ch = exceptionCursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int doubled = (exceptionKey & exceptionKey) + (exceptionKey | exceptionKey);
                            int carry = exceptionKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int indexCarry = exceptionIndex;
                            while (indexCarry != 0) {
                                int partial = doubled ^ indexCarry;
                                indexCarry = (doubled & indexCarry) << 1;
                                doubled = partial;
                            }
                            exceptionCodes[exceptionIndex] = mapper.fromCode((doubled & code) + (doubled | code));
                            exceptionIndex++;
                        }
                        String exceptionPrefix = new String(exceptionCodes, 0, exceptionIndex);
                        ErrorLogger.reportWithCause(tag, throwableEnum, new StringBuilder(exceptionPrefix).append(exception.getMessage()).toString(), exception);
                        ResultCallback15 resultCallback = this.callback;
                        Context context = this.holder.context;
                        int base = KeyBase.get();
                        short classKey = (short) ((base | 0x48d9) & (~base | ~18649));
                        int base2 = KeyBase.get();
                        short classOffset = (short) ((base2 | 0x1d34) & (~base2 | ~7476));
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int sum = classKey;
                            int carry = classIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classCodes[classIndex] = mapper.fromCode(code - sum + classOffset);
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int offset = KeyOffset.get();
                        short methodKey = (short) ((offset | 0x5a18) & (~offset | ~23064));
                        int offset2 = KeyOffset.get();
                        short methodStep = (short) (~17019 & offset2 | ~offset2 & 0x427b);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CodePointMapper mapper = CodePointMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int sum = methodIndex * methodStep ^ methodKey;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            methodCodes[methodIndex] = mapper.fromCode(sum);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback.onFailure(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handle(618631, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(1200872, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
