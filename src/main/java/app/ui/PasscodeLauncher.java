package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PasscodeLauncher extends BaseEventHandler {
    public final JsonPayloadSender session;
    public final Context context;
    public final String name;
    public final String token;

    public PasscodeLauncher(JsonPayloadSender session, Context context, String name, String token) {
        this.session = session;
        this.context = context;
        this.name = name;
        this.token = token;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        dispatch(897621, response);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {
        dispatch(1091702, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        try {
            // The selector is reduced to a case number by a runtime-derived modulus.
            switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    final ApiResponse27 response = (ApiResponse27) args[0];

                    int prefixSeed = SeedGenerator.getCachedInt();
                    short prefixKey = (short) (~28121 & prefixSeed | ~prefixSeed & 0x6dd9);

                    String prefix = PayloadCodec.decodeStringWithKey("", prefixKey);

                    StringBuilder messageBuilder = new StringBuilder(prefix);
                    messageBuilder.append(response.message);
                    String message = messageBuilder.toString();

                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xFFFF897B);

                    int tagLength = "".length();
                    int[] tagCodes = new int[tagLength];
                    StringCursor tagCursor = new StringCursor("");
                    int i = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);

                        tagCodes[i] = strategy.transform(measured - (tagKey + tagKey + i));
                        i++;
                    }
                    String tag = new String(tagCodes, 0, i);

                    ErrorLogger.printTrace(tag, message);
                    break;
                }
                case 2: {
                    final ApiResponse27 response = (ApiResponse27) args[0];

                    int tagSeed = SeedProviderT.getValue();
                    short tagKey = (short) (~-6690 & tagSeed | ~tagSeed & ~0x1A21);

                    String tag = StringDecoderR.decodeText("", tagKey);
                    int prefixSeed = SecureSeed.randomInt();
                    short prefixKey = (short) (~31821 & prefixSeed | ~prefixSeed & 0x7C4D);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int p = 0;
                    while (prefixCursor.hasNext()) {
                        int code = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);

                        prefixCodes[p] = strategy.transform(measured + (prefixKey + prefixKey + prefixKey + p));
                        p++;
                    }
                    String failurePrefix = new String(prefixCodes, 0, p);
                    if (response.success) {
                        try {
                            ApiResponse53 result = new GsonBuilder().create().fromJson(
                                    response.body, ApiResponse53.class);
                            if (result == null || result.code != 0x0) {
                                ErrorLogger.printTrace(tag, new StringBuilder(failurePrefix).append(response.message).toString());
                                break;
                            }
                            ArrayList<String> resultList = result.result;
                            if (resultList == null || resultList.size() < 0xA) {
                                break;
                            }
                            String[] entries = resultList.toArray(new String[resultList.size()]);
                            Intent launchIntent = new Intent(context, EasyPasscodeActivity.class);

                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            int nameBaseSeed = SecureSeed.randomInt();
                            short nameBase = (short) (~13450 & nameBaseSeed | ~nameBaseSeed & 0x348A);
                            int nameOffsetSeed = SecureSeed.randomInt();
                            short nameOffset = (short) (~10917 & nameOffsetSeed | ~nameOffsetSeed & 0x2AA5);
                            int[] nameKeyCodes = new int["".length()];
                            StringCursor nameKeyCursor = new StringCursor("");
                            int n = 0;
                            while (nameKeyCursor.hasNext()) {
                                int code = nameKeyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);

                                nameKeyCodes[n] = strategy.transform(measured - (nameBase + n) + nameOffset);
                                n = n + 1;
                            }
                            String nameKey = new String(nameKeyCodes, 0, n);
                            launchIntent.putExtra(nameKey, name);

                            int tokenSeed = KeyTable.getIntValue();
                            short tokenBase = (short) (~13186 & tokenSeed | ~tokenSeed & 0x3382);

                            short tokenStep = (short) (KeyTable.getIntValue() ^ 0x19BD);
                            int tokenKeyLength = "".length();
                            int[] tokenKeyCodes = new int[tokenKeyLength];
                            StringCursor tokenKeyCursor = new StringCursor("");
                            int t = 0;
                            while (tokenKeyCursor.hasNext()) {
                                int code = tokenKeyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);

                                int mixed = t * tokenStep ^ tokenBase;
                                tokenKeyCodes[t] = strategy.transform(mixed + measured);
                                t = t + 1;
                            }
                            String tokenKey = new String(tokenKeyCodes, 0, t);
                            launchIntent.putExtra(tokenKey, token);

                            int entriesSeed = KeyTable.getIntValue();
                            int entriesSeedB = KeyTable.getIntValue();
                            String entriesKey = StringDecoderN.decodeWithKey(""
                                    , (short) ((entriesSeed | 0x4925) & (~entriesSeed | ~18725)), (short) (~27452 & entriesSeedB | ~entriesSeedB & 0x6B3C));
                            launchIntent.putExtra(entriesKey, entries);

                            short classBase = (short) (PcgRandom.seedInt() ^ 0xFFFFCBF7);
                            int classSeed = PcgRandom.seedInt();

                            short classStep = (short) ((classSeed | 0xFFFFE6AC) & (~classSeed | ~-6484));
                            int classNameLength = "".length();
                            int[] classNameCodes = new int[classNameLength];
                            StringCursor classNameCursor = new StringCursor("");
                            int c = 0;
                            while (classNameCursor.hasNext()) {
                                int code = classNameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);

                                short mask = ShortTable.values[c % ShortTable.values.length];
                                int shift = (classBase & classBase) + (classBase | classBase) + c * classStep;
                                int mixed = ~shift & mask | ~mask & shift;
                                classNameCodes[c] = strategy.transform(mixed + measured);
                                c = c + 1;
                            }
                            String className = new String(classNameCodes, 0, c);

                            Class<?> targetClass = Class.forName(className);

                            int paramSeed = MersenneRandom.nextInt();
                            short paramKey = (short) (~-19257 & paramSeed | ~paramSeed & ~0x4B38);
                            String paramClassName = StringDecoderM.decodeStringA("", paramKey);

                            Class<?>[] paramTypes = new Class[1];
                            paramTypes[0] = Class.forName(paramClassName);

                            Object[] invokeArgs = new Object[1];
                            invokeArgs[0] = launchIntent;

                            int methodSeed = RandomGenerator.getSeedInt();
                            short methodKeyA = (short) (~-182 & methodSeed | ~methodSeed & ~0xB5);
                            int methodSeedB = RandomGenerator.getSeedInt();
                            short methodKeyB = (short) (methodSeedB ^ 0xFFFFD3BE);
                            String methodName = ReflectionHelper.decodeString(""
                                    , methodKeyA, methodKeyB);
                            Method method = targetClass.getMethod(methodName, paramTypes);

                            try {
                                method.setAccessible(true);

                                method.invoke(context, invokeArgs);
                                break;
                            } catch (InvocationTargetException unwrapped) {
                                throw unwrapped.getCause();
                            }
                        } catch (Exception ex) {
                            short errorBase = (short) (SeedProviderT.getValue() ^ 0xFFFFDBEB);
                            int errorLength = "".length();
                            int[] errorCodes = new int[errorLength];
                            StringCursor errorCursor = new StringCursor("");
                            int e = 0;
                            while (errorCursor.hasNext()) {
                                int code = errorCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);

                                short mask = ShortTable.values[e % ShortTable.values.length];
                                int shifted = errorBase + e;
                                int mixed = ~shifted & mask | ~mask & shifted;
                                errorCodes[e] = strategy.transform(measured - mixed);
                                e++;
                            }
                            String errorPrefix = new String(errorCodes, 0, e);

                            StringBuilder reflectionAndFallbackExceptionMsg = new StringBuilder();
                            reflectionAndFallbackExceptionMsg.append(errorPrefix);
                            reflectionAndFallbackExceptionMsg.append(ex.getMessage());
                            String reflectionAndFallbackExceptionMsgStr = reflectionAndFallbackExceptionMsg.toString();
                            ErrorLogger.printTrace(tag, reflectionAndFallbackExceptionMsgStr);
                        }
                    }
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
