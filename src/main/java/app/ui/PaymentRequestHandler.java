package app.ui;

import pointcard.ActivityHolder2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Handles the result of a PAYCO point card request and reports it to the listener.
 */
public class PaymentRequestHandler extends BaseEventHandler {

    public final ActivityHolder2 holder;
    public final ResultCallback15 listener;

    public PaymentRequestHandler(ActivityHolder2 holder, ResultCallback15 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(194081, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(1103832, response);
    }

    public Object dispatch(int op, Object... p) {
        try {
            switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) p[0];
                    NeloThrowableEnum category = NeloThrowableEnum.PAYCO_POINT_CARD;

                    int seed = SeedGenerator.getCachedInt();
                    short prefixKey = (short) (~22897 & seed | ~seed & 0x5971);
                    int seedMix = SeedGenerator.getCachedInt();
                    short prefixMix = (short) ((seedMix | 0x4c54) & (~seedMix | ~19540));
                    String prefix = "";
                    int[] buf = new int[prefix.length()];
                    StringCursor sc = new StringCursor(prefix);
                    int i = 0;
                    while (sc.hasNext()) {
                        int cp = sc.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int v = codec.measure(cp);
                        int mixed = prefixKey + i + v;
                        buf[i] = codec.transform(mixed + prefixMix);
                        i++;
                    }
                    String log = new String(buf, 0, i);
                    String payloadMsg = new StringBuilder(log).append(response.message).toString();

                    int seed2 = SeedSource.getIntValue();
                    short k = (short) (~8589 & seed2 | ~seed2 & 0x218d);
                    String key = "";
                    int[] buf2 = new int[key.length()];
                    StringCursor sc2 = new StringCursor(key);
                    int i2 = 0;
                    while (sc2.hasNext()) {
                        int cp2 = sc2.nextChar();
                        CharCodec codec2 = CharCodec.forCode(cp2);
                        int v2 = codec2.measure(cp2);
                        int keymix = ShortTable.values[i2 % ShortTable.values.length];
                        buf2[i2] = codec2.transform(v2 - (keymix ^ (k + i2)));
                        i2++;
                    }
                    String errorKey = new String(buf2, 0, i2);

                    ErrorLogger.reportSimple(errorKey, category, payloadMsg);

                    ResultCallback15 l = this.listener;
                    Context ctx = this.holder.context;
                    int m = RandomGenerator.getSeedInt();
                    short reflSeed = (short) (m ^ 0xFFFF98B2);
                    int m2 = RandomGenerator.getSeedInt();
                    short reflSeedMethod = (short) (~-11860 & m2 | ~m2 & ~0x2e53);
                    // The Resources getter is looked up reflectively from encoded names
                    String typeName = StringDecoder2.decodeWithKeyB("", reflSeed, reflSeedMethod);
                    Class<?> clazz = Class.forName(typeName);
                    Class<?>[] sig = new Class[0];
                    Object[] args = new Object[0];
                    int m3 = PcgRandom.seedInt();
                    short methodSeed = (short) (m3 ^ 0xFFFFF18E);
                    String methodName = "";
                    int[] nameBuf = new int[methodName.length()];
                    StringCursor nsc = new StringCursor(methodName);
                    int ni = 0;
                    while (nsc.hasNext()) {
                        int ncp = nsc.nextChar();
                        CharCodec nCodec = CharCodec.forCode(ncp);
                        int nv = nCodec.measure(ncp);
                        int shifted = nv - (methodSeed + ni);
                        nameBuf[ni++] = nCodec.transform(shifted);
                    }
                    String getterName = new String(nameBuf, 0, ni);
                    Method getter = clazz.getMethod(getterName, sig);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(ctx, args);
                    } catch (InvocationTargetException t2) {
                        throw t2.getCause();
                    }
                    l.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) p[0];
                    int tagSeed = SeedGenerator.getCachedInt();
                    short tagKey = (short) (tagSeed ^ 0x3763);
                    String tagSource = "";
                    int[] tagBuf = new int[tagSource.length()];
                    StringCursor tagCursor = new StringCursor(tagSource);
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int tagCp = tagCursor.nextChar();
                        CharCodec tagCodec = CharCodec.forCode(tagCp);
                        int tagValue = tagCodec.measure(tagCp);
                        int tripled = tagKey + tagKey + tagKey;
                        tagBuf[tagIndex] = tagCodec.transform(tagValue - (tripled + tagIndex));
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    String errorKey = new String(tagBuf, 0, tagIndex);
                    int codeSeed = SeedProvider.getValue();
                    String codePrefix = TextDecoder.decode("",
                            (short) ((codeSeed | 0xffff902b) & (~codeSeed | ~-28629)));
                    int responseSeed = RandomGenerator.getSeedInt();
                    String responsePrefix = ApkCertLoader.decodeStringWithKey("",
                            (short) (~-31972 & responseSeed | ~responseSeed & ~0x7ce3),
                            (short) (RandomGenerator.getSeedInt() ^ 0xffffce65));
                    try {
                        if (response.success) {
                            Gson gson = new GsonBuilder().create();
                            Type type = new AgreementStepTypeToken(this).getType();
                            ApiResponse3<AgreementStep> body = gson.fromJson(response.body, type);
                            if (body == null) {
                                NeloThrowableEnum cat2 = NeloThrowableEnum.PAYCO_POINT_CARD;
                                int extraSeed = RandomGenerator.getSeedInt();
                                int extraMix = RandomGenerator.getSeedInt();
                                String extra = KeyedDecoder.decode("",
                                        (short) ((extraSeed | 0xffffd9a5) & (~extraSeed | ~-9819)),
                                        (short) (~-27689 & extraMix | ~extraMix & ~0x6c28));
                                ErrorLogger.reportSimple(errorKey, cat2, extra);

                                ResultCallback15 l2 = this.listener;
                                Context ctx2 = this.holder.context;
                                Class<?> resClass2 = Class.forName(
                                        ShortDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x4908)));
                                Method getter2 = resClass2.getMethod(
                                        TextDecoder.decodeSecondary("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8cca)),
                                        new Class[0]);
                                Object resObj;
                                try {
                                    getter2.setAccessible(true);
                                    resObj = getter2.invoke(ctx2, new Object[0]);
                                } catch (InvocationTargetException t3) {
                                    throw t3.getCause();
                                }
                                l2.onFailure(-1, ((Resources) resObj).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                break;
                            }

                            if (body.isSuccessCode()) {
                                if (body.result == null) {
                                    NeloThrowableEnum cat3 = NeloThrowableEnum.PAYCO_POINT_CARD;
                                    int emptySeed = SeedGenerator.getCachedInt();
                                    short emptyKey = (short) ((emptySeed | 0x4f0c) & (~emptySeed | ~20236));
                                    String emptySource = "";
                                    int[] emptyBuf = new int[emptySource.length()];
                                    StringCursor emptyCursor = new StringCursor(emptySource);
                                    int emptyIndex = 0;
                                    while (emptyCursor.hasNext()) {
                                        int emptyCp = emptyCursor.nextChar();
                                        CharCodec emptyCodec = CharCodec.forCode(emptyCp);
                                        int emptyValue = emptyCodec.measure(emptyCp);
                                        emptyBuf[emptyIndex] = emptyCodec.transform(emptyValue - (emptyKey + emptyKey + emptyIndex));
                                        emptyIndex++;
                                    }
                                    String emptyMessage = new String(emptyBuf, 0, emptyIndex);
                                    ErrorLogger.reportSimple(errorKey, cat3, emptyMessage);

                                    ResultCallback15 l3 = this.listener;
                                    Context ctx3 = this.holder.context;
                                    short classKey = (short) (SecureSeed.randomInt() ^ 0x30ec);
                                    String classSource = "";
                                    int[] classBuf = new int[classSource.length()];
                                    StringCursor classCursor = new StringCursor(classSource);
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int classCp = classCursor.nextChar();
                                        CharCodec classCodec = CharCodec.forCode(classCp);
                                        int classValue = classCodec.measure(classCp);
                                        classBuf[classIndex] = classCodec.transform(classKey + classIndex + classValue);
                                        classIndex++;
                                    }
                                    Class<?> resClass3 = Class.forName(new String(classBuf, 0, classIndex));
                                    int methodSeed3 = SecureSeed.randomInt();
                                    short methodKey3 = (short) ((methodSeed3 | 0x2ea2) & (~methodSeed3 | ~11938));
                                    String methodSource3 = "";
                                    int[] methodBuf3 = new int[methodSource3.length()];
                                    StringCursor methodCursor3 = new StringCursor(methodSource3);
                                    int methodIndex3 = 0;
                                    while (methodCursor3.hasNext()) {
                                        int methodCp3 = methodCursor3.nextChar();
                                        CharCodec methodCodec3 = CharCodec.forCode(methodCp3);
                                        int methodValue3 = methodCodec3.measure(methodCp3);
                                        int tripledKey = methodKey3 + methodKey3 + methodKey3;
                                        methodBuf3[methodIndex3] = methodCodec3.transform(tripledKey + methodIndex3 + methodValue3);
                                        methodIndex3++;
                                    }
                                    Method getter3 = resClass3.getMethod(new String(methodBuf3, 0, methodIndex3), new Class[0]);
                                    Object resObj2;
                                    try {
                                        getter3.setAccessible(true);
                                        resObj2 = getter3.invoke(ctx3, new Object[0]);
                                    } catch (InvocationTargetException t4) {
                                        throw t4.getCause();
                                    }
                                    l3.onFailure(-1, ((Resources) resObj2).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                } else {
                                    this.listener.onSuccess(body.result);
                                }
                            } else {
                                ErrorLogger.reportSimple(errorKey, NeloThrowableEnum.PAYCO_POINT_CARD, codePrefix + response.body);
                                this.listener.onFailure(Integer.valueOf(body.code), body.message, new Bundle());
                            }
                        } else {
                            ErrorLogger.reportSimple(errorKey, NeloThrowableEnum.PAYCO_POINT_CARD, responsePrefix + response.body);

                            ResultCallback15 l4 = this.listener;
                            Context ctx4 = this.holder.context;
                            int classSeed4 = RandomGenerator.getSeedInt();
                            short classKey4 = (short) (~-883 & classSeed4 | ~classSeed4 & ~0x372);
                            short classMix4 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe5ce);
                            String classSource4 = "";
                            int[] classBuf4 = new int[classSource4.length()];
                            StringCursor classCursor4 = new StringCursor(classSource4);
                            int classIndex4 = 0;
                            while (classCursor4.hasNext()) {
                                int classCp4 = classCursor4.nextChar();
                                CharCodec classCodec4 = CharCodec.forCode(classCp4);
                                int classValue4 = classCodec4.measure(classCp4);
                                int shifted4 = classValue4 - (classKey4 + classIndex4);
                                classBuf4[classIndex4] = classCodec4.transform(shifted4 + classMix4);
                                classIndex4++;
                            }
                            Class<?> resClass4 = Class.forName(new String(classBuf4, 0, classIndex4));
                            int methodSeed4 = SeedSource.getIntValue();
                            int methodMix4 = SeedSource.getIntValue();
                            String methodName4 = StringDecoder2.decodeWithKeyA("",
                                    (short) (~1924 & methodSeed4 | ~methodSeed4 & 0x784),
                                    (short) ((methodMix4 | 0x1242) & (~methodMix4 | ~4674)));
                            Method getter4 = resClass4.getMethod(methodName4, new Class[0]);
                            Object resObj3;
                            try {
                                getter4.setAccessible(true);
                                resObj3 = getter4.invoke(ctx4, new Object[0]);
                            } catch (InvocationTargetException t7) {
                                throw t7.getCause();
                            }
                            l4.onFailure(-1, ((Resources) resObj3).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {
                        NeloThrowableEnum cat4 = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int errorSeed = PcgRandom.seedInt();
                        short errorKeyBase = (short) ((errorSeed | 0xffff86fd) & (~errorSeed | ~-30979));
                        int errorMixSeed = PcgRandom.seedInt();
                        short errorMix = (short) ((errorMixSeed | 0xffffd715) & (~errorMixSeed | ~-10475));
                        String errorSource = "";
                        int[] errorBuf = new int[errorSource.length()];
                        StringCursor errorCursor = new StringCursor(errorSource);
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int errorCp = errorCursor.nextChar();
                            CharCodec errorCodec = CharCodec.forCode(errorCp);
                            int errorValue = errorCodec.measure(errorCp);
                            short tableValue = ShortTable.values[errorIndex % ShortTable.values.length];
                            int scaled = errorIndex * errorMix + errorKeyBase;
                            errorBuf[errorIndex] = errorCodec.transform(errorValue - (tableValue ^ scaled));
                            errorIndex++;
                        }
                        String base2 = new String(errorBuf, 0, errorIndex);
                        String fuller = new StringBuilder(base2).append(e.getMessage()).toString();
                        ErrorLogger.reportWithCause(errorKey, cat4, fuller, e);

                        ResultCallback15 l5 = this.listener;
                        Context ctx5 = this.holder.context;
                        int classSeed5 = SeedHolder.getValue();
                        short classKey5 = (short) (~2439 & classSeed5 | ~classSeed5 & 0x987);
                        short classMix5 = (short) (SeedHolder.getValue() ^ 0x1593);
                        String classSource5 = "";
                        int[] classBuf5 = new int[classSource5.length()];
                        StringCursor classCursor5 = new StringCursor(classSource5);
                        int classIndex5 = 0;
                        while (classCursor5.hasNext()) {
                            int classCp5 = classCursor5.nextChar();
                            CharCodec classCodec5 = CharCodec.forCode(classCp5);
                            int classValue5 = classCodec5.measure(classCp5);
                            short tableValue5 = ShortTable.values[classIndex5 % ShortTable.values.length];
                            int keyed = classKey5 + classKey5 + classIndex5 * classMix5;
                            classBuf5[classIndex5] = classCodec5.transform((tableValue5 ^ keyed) + classValue5);
                            classIndex5++;
                        }
                        Class<?> resClass5 = Class.forName(new String(classBuf5, 0, classIndex5));
                        Class<?>[] sig5 = new Class[0];
                        Object[] args5 = new Object[0];
                        int methodSeed5 = RandomGenerator.getSeedInt();
                        short methodKey5 = (short) (~-823 & methodSeed5 | ~methodSeed5 & ~0x336);
                        String methodSource5 = "";
                        int[] methodBuf5 = new int[methodSource5.length()];
                        StringCursor methodCursor5 = new StringCursor(methodSource5);
                        int methodIndex5 = 0;
                        while (methodCursor5.hasNext()) {
                            int methodCp5 = methodCursor5.nextChar();
                            CharCodec methodCodec5 = CharCodec.forCode(methodCp5);
                            int methodValue5 = methodCodec5.measure(methodCp5);
                            methodBuf5[methodIndex5] = methodCodec5.transform(methodValue5 - (methodIndex5 ^ methodKey5));
                            methodIndex5++;
                        }
                        Method getter5 = resClass5.getMethod(new String(methodBuf5, 0, methodIndex5), sig5);
                        Object resObj4;
                        try {
                            getter5.setAccessible(true);
                            resObj4 = getter5.invoke(ctx5, args5);
                        } catch (InvocationTargetException t9) {
                            throw t9.getCause();
                        }
                        l5.onFailure(-1, ((Resources) resObj4).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object handle(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
