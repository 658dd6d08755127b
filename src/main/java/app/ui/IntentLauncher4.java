/*
 * Implements StringEventCallback for a callback handler: each of its three callbacks sends a fixed
 * key and its strings into launchIntentDispatch. The three launch branches have the same shape.
 * Each builds an intent from the handler's context, an incoming URL, the two strings stored here
 * and the handler's extra key. Each then resolves a class, a parameter type and a method name from
 * strings built at runtime, and invokes that method reflectively on the context with the intent.
 * Finally each applies an activity transition to the context cast to Activity. The branches differ
 * only in how they derive the names, and exceptions leave unwrapped through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IntentLauncher4 implements StringEventCallback {
    /**
     * Supplies the context and extra key read on every launch. The context must also be an
     * Activity, or the transition cast throws ClassCastException.
     */
    public final PaycoCallbackHandler handler;
    /**
     * Both stored strings are set at construction and passed to buildIntent in every branch.
     */
    public final String primaryValue;
    public final String secondaryValue;

    public IntentLauncher4(PaycoCallbackHandler handler, String primaryValue, String secondaryValue) {
        this.handler = handler;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    private Object launchIntentDispatch(int key, Object... args) {
        try {
            // The call key is reduced by a runtime-derived modulus to select the case
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6142:
                    {
                        // The one-argument branch takes args[0] as the URL. The two-argument
                        // branches below take args[1].
                        String url = (String) args[0];
                        Intent intent = BridgeUrlParser.buildIntent(this.handler.context, url, primaryValue, secondaryValue, this.handler.extraKey);
                        Context context = this.handler.context;
                        // Each key is the seed XORed with a constant, cut to 16 bits, and
                        // sign-extended when used in int arithmetic.
                        short firstKey = (short) (PcgRandom.seedInt() ^ 0xffff80da);
                        short secondKey = (short) (PcgRandom.seedInt() ^ 0xffffec2b);
                        // Decodes an obfuscated string one character at a time
                        int[] classCodes = new int[""
                                .length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // Adds the position to firstKey, adds measured through the (a & b) +
                            // (a | b) identity, then adds secondKey in the carry loop. With
                            // firstKey 2, position 1, measured 10 and secondKey 4, the sum is 17.
                            int offset = firstKey + classLength;
                            int sum = (offset & measured) + (offset | measured);
                            int carry = secondKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classCodes[classLength] = strategy.transform(sum);
                            // (n & 1) + (n | 1) equals n + 1.
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        // An unresolvable name throws ClassNotFoundException, which leaves through
                        // the outer catch.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = new Class[1];
                        int paramSeed = MersenneRandom.nextInt();
                        // The key is the seed XOR 0xffff9f79, which is -24711, written as (a | b)
                        // & (~a | ~b).
                        paramTypes[0] = Class.forName(TextDecoder.decode("",
                                (short) ((paramSeed | 0xffff9f79) & (~paramSeed | ~-24711))));
                        Object[] invokeArgs = {intent};
                        int methodSeed = SeedGenerator.getCachedInt();
                        // The method name is built from two keys. getMethod matches only a public
                        // method with the one resolved parameter type.
                        Method method = contextClass.getMethod(StringDecoder2.decodeWithKeyB("",
                                (short) ((methodSeed | 0xebc) & (~methodSeed | ~3772)), (short) (SeedGenerator.getCachedInt() ^ 0x597f)), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrows the invoked method's own exception instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // The context must be an Activity for this cast to succeed.
                        ActivityLauncher7.applyActivityTransition((Activity) this.handler.context);
                        break;
                    }
                case 11025:
                    {
                        String code = (String) args[0];
                        String url = (String) args[1];
                        Intent intent = BridgeUrlParser.buildIntent(this.handler.context, url, primaryValue, secondaryValue, this.handler.extraKey);
                        Context context = this.handler.context;
                        int classSeed = SeedProviderT.getSeed();
                        // The seed XOR 0xffffd9b1, which is -9807, cut to 16 bits.
                        short classKey = (short) ((classSeed | 0xffffd9b1) & (~classSeed | ~-9807));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Subtracts the key plus the position from the measured value. With
                            // measured 20, key 3 and position 2, the result is 15.
                            classCodes[classLength] = strategy.transform(strategy.measure(ch) - (classKey + classLength));
                            // The carry loop adds 1 to classLength without using +.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = new Class[1];
                        int paramSeed = SeedProviderT.getSeed();
                        short paramKey = (short) ((paramSeed | 0xffffa2dd) & (~paramSeed | ~-23843));
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // (k & k) + (k | k) is 2k, and the next line adds k again for 3k. The
                            // loop then adds the position, so k 4 at position 1 gives 13, which is
                            // subtracted from measured.
                            int doubled = (paramKey & paramKey) + (paramKey | paramKey);
                            int sum = (doubled & paramKey) + (doubled | paramKey);
                            int carry = paramLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            paramCodes[paramLength] = strategy.transform(measured - sum);
                            paramLength++;
                        }
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                        Object[] invokeArgs = {intent};
                        int methodSeed = SeedProviderT.getSeed();
                        Method method = contextClass.getMethod(PayloadCodec.decodeString("",
                                (short) ((methodSeed | 0xffffd59f) & (~methodSeed | ~-10849))), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ActivityLauncher7.applyActivityTransition((Activity) this.handler.context);
                        break;
                    }
                case 11475:
                    {
                        String code = (String) args[0];
                        String url = (String) args[1];
                        // Builds the intent from the same inputs as the other branches. Here all
                        // three names come from static helper decoders, each keyed by a seed XORed
                        // with a constant.
                        Intent intent = BridgeUrlParser.buildIntent(this.handler.context, url, primaryValue, secondaryValue, this.handler.extraKey);
                        Context context = this.handler.context;
                        int classSeedA = RandomGenerator.getSeedInt();
                        int classSeedB = RandomGenerator.getSeedInt();
                        Class<?> contextClass = Class.forName(AppUtils2.decodeWithKey("",
                                (short) ((classSeedA | 0xffffd79a) & (~classSeedA | ~-10342)),
                                (short) ((classSeedB | 0xffff82c0) & (~classSeedB | ~-32064))));
                        Class[] paramTypes = {Class.forName(ByteUtils2.decodeWithKey("",
                                (short) (SeedGenerator.getCachedInt() ^ 0x8fe), (short) (SeedGenerator.getCachedInt() ^ 0x6a97)))};
                        Object[] invokeArgs = {intent};
                        int methodSeed = MersenneRandom.nextInt();
                        Method method = contextClass.getMethod(CertificateUtil.decodeStringA("", (short) (~-3092 & methodSeed | ~methodSeed & ~0xc13)), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ActivityLauncher7.applyActivityTransition((Activity) this.handler.context);
                        break;
                    }
                default:
                    return null;
            }
            // Every completed branch ends here, so the callbacks get no meaningful return value.
            return null;
        } catch (Throwable thrown) {
            // Catches everything, including unwrapped causes, and rethrows it without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onItemSelected(String callCode) {
        launchIntentDispatch(903762, callCode);
    }

    @Override
    public void onPairUpdated(String paycoActivityResponseCode, String paycoActivityErrorCode) {
        launchIntentDispatch(629655, paycoActivityResponseCode, paycoActivityErrorCode);
    }

    public Object dispatch(int key, Object... args) {
        return launchIntentDispatch(key, args);
    }

    @Override
    public void onPairChanged(String paycoActivityResponseCode, String paycoActivityErrorCode) {
        launchIntentDispatch(654365, paycoActivityResponseCode, paycoActivityErrorCode);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, and the return type lets
        // callers end the path with throw.
        throw (T) thrown;
    }
}
