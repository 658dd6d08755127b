package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResponseHandler7 extends BaseEventHandler {
    public final ActivityHolder2 appContext;
    public final ResultCallback15 callback;

    public PaymentResponseHandler7(ActivityHolder2 appContext, ResultCallback15 callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    private Object handleAction(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int seed = KeyProvider.getIntValue();
                        String prefix = ApkCertLoader.decodeString("",
                                (short) ((seed | 0xffff8cc2) & (~seed | ~-29502)));
                        String detail = new StringBuilder(prefix).append(response.message).toString();
                        short key = (short) (KeyProvider.getIntValue() ^ 0xffff8b21);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            int shift = key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            while (code != 0) {
                                int sum = shift ^ code;
                                code = (shift & code) << 1;
                                shift = sum;
                            }
                            codes[index] = strategy.transform(shift);
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.reportSimple(new String(codes, 0, index), errorType, detail);
                        ResultCallback15 failureCallback = this.callback;
                        Context ctx = appContext.context;
                        int seed1 = KeyTable.getIntValue();
                        Class<?> targetClass = Class.forName(KeyedDecoder.decode("",
                                (short) ((seed1 | 0x886) & (~seed1 | ~2182))));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        int seed2 = KeySeed.getIntValue();
                        int seed3 = KeySeed.getIntValue();
                        Method method = targetClass.getMethod(DualKeyDecoder.decode("",
                                (short) ((seed2 | 0xffffc33e) & (~seed2 | ~-15554)),
                                (short) ((seed3 | 0xffffa4dc) & (~seed3 | ~-23332))), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(ctx, invokeArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        failureCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 apiResponse = (ApiResponse27) args[0];
                        int seed = KeyTable.getIntValue();
                        int seed1 = KeyTable.getIntValue();
                        String reportKey = StringDecoder2.decodeWithKeyA("",
                                (short) (~19052 & seed | ~seed & 0x4a6c), (short) ((seed1 | 0x3a77) & (~seed1 | ~14967)));
                        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffd71b);
                        int seed2 = MersenneRandom.nextInt();
                        short step = (short) ((seed2 | 0xffffe56b) & (~seed2 | ~-6805));
                        int[] codes1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            short tableValue = ShortTable.values[index1 % ShortTable.values.length];
                            int shift = index1 * step + offset;
                            codes1[index1] = strategy.transform(code - ((tableValue | shift) & (~tableValue | ~shift)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index1 ^ carry;
                                carry = (index1 & carry) << 1;
                                index1 = sum;
                            }
                        }
                        String failureMessage = new String(codes1, 0, index1);
                        int seed3 = MersenneRandom.nextInt();
                        short base = (short) (~-15070 & seed3 | ~seed3 & ~0x3add);
                        int seed4 = MersenneRandom.nextInt();
                        short step2 = (short) (~-5081 & seed4 | ~seed4 & ~0x13d8);
                        int[] codes2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
                            int shift = (base & base) + (base | base) + index2 * step2;
                            int mixed = (tableValue | shift) & (~tableValue | ~shift);
                            codes2[index2] = strategy.transform((mixed & code) + (mixed | code));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        String errorMessage2 = new String(codes2, 0, index2);
                        // Every failure inside "failed" falls through to the exception report below.
                        Exception error;
                        failed: {
                            NeloThrowableEnum errorType;
                            missingBody: {
                                ResultCallback15 failureCallback;
                                Context ctx;
                                try {
                                    if (apiResponse.success) {
                                        ApiResponse3 apiResponse3 = (ApiResponse3) new GsonBuilder().create()
                                                .fromJson(apiResponse.body, new DataTypeToken4(this).getType());
                                        if (apiResponse3 == null) {
                                            errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break missingBody;
                                        }
                                        if (apiResponse3.isSuccessCode()) {
                                            this.callback.onSuccess(null);
                                            break;
                                        }
                                        ErrorLogger.reportSimple(reportKey, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(failureMessage).append(apiResponse.body).toString());
                                        this.callback.onFailure(Integer.valueOf(apiResponse3.code), apiResponse3.message, new Bundle());
                                        break;
                                    }
                                    ErrorLogger.reportSimple(reportKey, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(errorMessage2).append(apiResponse.body).toString());
                                    failureCallback = this.callback;
                                    ctx = appContext.context;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int seed5 = KeyTable.getIntValue();
                                short base2 = (short) (~27040 & seed5 | ~seed5 & 0x69a0);
                                short offset2 = (short) (KeyTable.getIntValue() ^ 0x4324);
                                int[] codes3 = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int index3 = 0;
                                while (cursor3.hasNext()) {
                                    int ch = cursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.toCode(ch);
                                    int shift = (base2 & index3) + (base2 | index3);
                                    while (code != 0) {
                                        int sum = shift ^ code;
                                        code = (shift & code) << 1;
                                        shift = sum;
                                    }
                                    codes3[index3] = strategy.transform(shift - offset2);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = index3 ^ carry;
                                        carry = (index3 & carry) << 1;
                                        index3 = sum;
                                    }
                                }
                                String className = new String(codes3, 0, index3);
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] invokeArgs;
                                try {
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    invokeArgs = new Object[0];
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int seed6 = KeyTable.getIntValue();
                                short offset3 = (short) (~11732 & seed6 | ~seed6 & 0x2dd4);
                                int[] codes4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int index4 = 0;
                                while (cursor4.hasNext()) {
                                    int ch = cursor4.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    codes4[index4] = strategy.transform(strategy.toCode(ch) - (offset3 + index4));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = index4 ^ carry;
                                        carry = (index4 & carry) << 1;
                                        index4 = sum;
                                    }
                                }
                                String methodName = new String(codes4, 0, index4);
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(ctx, invokeArgs);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    failureCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            int seed7 = KeyProvider.getIntValue();
                            String missingBodyMessage = MessageDecoder.decode("",
                                    (short) ((seed7 | 0xffffd6ef) & (~seed7 | ~-10513)));
                            ResultCallback15 nullCallback;
                            Context nullCtx;
                            try {
                                ErrorLogger.reportSimple(reportKey, errorType, missingBodyMessage);
                                nullCallback = this.callback;
                                nullCtx = appContext.context;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int seed8 = KeyProvider.getIntValue();
                            short base3 = (short) ((seed8 | 0xffffb643) & (~seed8 | ~-18877));
                            int seed9 = KeyProvider.getIntValue();
                            short offset4 = (short) ((seed9 | 0xffffa6f4) & (~seed9 | ~-22796));
                            int[] codes5 = new int["".length()];
                            StringCursor cursor5 = new StringCursor("");
                            int index5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int code = strategy.toCode(ch);
                                int shift = base3;
                                int carry = index5;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                codes5[index5] = strategy.transform(shift + code + offset4);
                                index5 = (index5 & 1) + (index5 | 1);
                            }
                            String nullClassName = new String(codes5, 0, index5);
                            nullFallback: {
                                Class nullClass;
                                Class[] nullParameterTypes;
                                Object[] nullInvokeArgs;
                                try {
                                    nullClass = Class.forName(nullClassName);
                                    nullParameterTypes = new Class[0];
                                    nullInvokeArgs = new Object[0];
                                } catch (Exception ex) {
                                    error = ex;
                                    break nullFallback;
                                }
                                int seed10 = KeyTable.getIntValue();
                                String nullMethodName = PayloadParser.transformStringWithTable("",
                                        (short) ((seed10 | 0x63a8) & (~seed10 | ~25512)));
                                try {
                                    Method method = nullClass.getMethod(nullMethodName, nullParameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(nullCtx, nullInvokeArgs);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    nullCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception ex) {
                                    error = ex;
                                }
                            }
                        }
                        NeloThrowableEnum exceptionType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int seed11 = MaskTable.getIntValue();
                        short base4 = (short) ((seed11 | 0x31f4) & (~seed11 | ~12788));
                        int[] codes6 = new int["".length()];
                        StringCursor cursor6 = new StringCursor("");
                        int index6 = 0;
                        while (cursor6.hasNext()) {
                            int ch = cursor6.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            int shift = base4;
                            int carry = base4;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int carry2 = base4;
                            while (carry2 != 0) {
                                int sum = shift ^ carry2;
                                carry2 = (shift & carry2) << 1;
                                shift = sum;
                            }
                            codes6[index6] = strategy.transform(code - ((shift & index6) + (shift | index6)));
                            index6 = (index6 & 1) + (index6 | 1);
                        }
                        String errorMessage1 = new String(codes6, 0, index6);
                        ErrorLogger.reportWithCause(reportKey, exceptionType, new StringBuilder(errorMessage1).append(error.getMessage()).toString(), error);
                        ResultCallback15 errorCallback = this.callback;
                        Context errorCtx = appContext.context;
                        int seed12 = KeyTable.getIntValue();
                        short base5 = (short) ((seed12 | 0x5a74) & (~seed12 | ~23156));
                        int[] codes7 = new int["".length()];
                        StringCursor cursor7 = new StringCursor("");
                        int index7 = 0;
                        while (cursor7.hasNext()) {
                            int ch = cursor7.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            int shift = base5 + base5;
                            codes7[index7] = strategy.transform((shift & index7) + (shift | index7) + code);
                            index7++;
                        }
                        Class<?> errorClass = Class.forName(new String(codes7, 0, index7));
                        Class[] errorParameterTypes = new Class[0];
                        Object[] errorInvokeArgs = new Object[0];
                        int seed13 = MaskTable.getIntValue();
                        short offset5 = (short) (~635 & seed13 | ~seed13 & 0x27b);
                        short step3 = (short) (MaskTable.getIntValue() ^ 0x2a30);
                        int[] codes8 = new int["".length()];
                        StringCursor cursor8 = new StringCursor("");
                        int index8 = 0;
                        while (cursor8.hasNext()) {
                            int ch = cursor8.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.toCode(ch);
                            int shift = index8 * step3;
                            codes8[index8] = strategy.transform(code - (~offset5 & shift | ~shift & offset5));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index8 ^ carry;
                                carry = (index8 & carry) << 1;
                                index8 = sum;
                            }
                        }
                        Method errorMethod = errorClass.getMethod(new String(codes8, 0, index8), errorParameterTypes);
                        Object errorResources;
                        try {
                            errorMethod.setAccessible(true);
                            errorResources = errorMethod.invoke(errorCtx, errorInvokeArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        errorCallback.onFailure(-1, ((Resources) errorResources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleAction(824841, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleAction(667152, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
