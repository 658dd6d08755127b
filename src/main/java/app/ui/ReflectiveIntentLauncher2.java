/*
 * Receives string events and starts an Intent built by WebViewRedirectHandler.newWebViewIntent for
 * the given URL, delivering it through a method found by reflection and invoked on the stored
 * Context. launchIntent resolves a class, one parameter type and a method name from decoded
 * strings, then calls the method with the Intent as its only argument. The cases read the URL from
 * os[0] or os[1], and the three callbacks place their arguments accordingly. Any throwable,
 * including the cause taken out of InvocationTargetException, leaves unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveIntentLauncher2 implements StringEventCallback {
    public final WebViewRedirectHandler intentBuilder;
    public final Context context;

    public ReflectiveIntentLauncher2(WebViewRedirectHandler intentBuilder, Context context) {
        this.intentBuilder = intentBuilder;
        this.context = context;
    }

    /**
     * The remainder of i against a divisor mixed from MersenneRandom.nextInt() picks one of three
     * lookup variants; they differ in how the class name, parameter type and method name are
     * decoded, and in whether the URL comes from os[0] or os[1].
     */
    private Object launchIntent(int i, Object... os) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6142: {
                    String url = (String) os[0];
                    Intent intent = WebViewRedirectHandler.newWebViewIntent(intentBuilder, context, url);

                    int seed = MersenneRandom.nextInt();
                    // The class name and the parameter type name come from two different decoders,
                    // each fed keys mixed from seed values; Class.forName throws
                    // ClassNotFoundException when a name resolves to no class, and rethrow passes
                    // that on unchecked.
                    Class<?> targetClass = Class.forName(AppUtils2.decodeWithKey("", (short) (~-12388 & seed | ~seed & ~0x3063), (short) (MersenneRandom.nextInt() ^ 0xffffc55f)));
                    Class[] paramTypes = new Class[1];
                    int seed2 = PcgRandom.seedInt();
                    int seed3 = PcgRandom.seedInt();
                    paramTypes[0] = Class.forName(ByteUtils2.decodeWithKey("", (short) ((seed2 | 0xffffe312) & (~seed2 | ~-7406)), (short) ((seed3 | 0xffff954f) & (~seed3 | ~-27313))));

                    int hash = RegisterBank.computeIntHash();
                    short key = (short) ((hash | 0x3bc8) & (~hash | ~15304));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
                        index++;
                    }
                    // getMethod finds only public methods, inherited ones included, that match the
                    // name and the single parameter type; otherwise it throws
                    // NoSuchMethodException.
                    Method method = targetClass.getMethod(new String(codes, 0, index), paramTypes);
                    try {
                        method.setAccessible(true);
                        // invoke runs on context, so the resolved class must be one that context
                        // is an instance of; otherwise invoke throws IllegalArgumentException.
                        method.invoke(context, intent);
                        // break leaves the switch for the shared return null, so a successful
                        // launch yields null just as an unmatched key does.
                        break;
                    } catch (InvocationTargetException e) {
                        // Callers then see the invoked method's own exception, not the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                }
                case 11025: {
                    String url = (String) os[1];
                    Intent intent = WebViewRedirectHandler.newWebViewIntent(intentBuilder, context, url);

                    short key = (short) (SeedProviderT.getSeed() ^ 0xffffff1f);
                    int seed = SeedProviderT.getSeed();
                    short offset = (short) (~-21354 & seed | ~seed & ~0x5369);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // In this variant the shift is key plus position plus offset, and it is
                        // added rather than subtracted.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) + (key + index) + offset);
                        index++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] paramTypes = {Class.forName(PayloadParser.transformStringWithTable("", (short) (PcgRandom.seedInt() ^ 0xffffa575)))};
                    short methodKey = (short) (SeedProviderT.getSeed() ^ 0xffffa7ca);
                    int seed2 = SeedProviderT.getSeed();
                    Method method = targetClass.getMethod(StringDecoder2.decodeWithKeyB("", methodKey, (short) (~-2321 & seed2 | ~seed2 & ~0x910)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, intent);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 11475: {
                    String url = (String) os[1];
                    Intent intent = WebViewRedirectHandler.newWebViewIntent(intentBuilder, context, url);

                    int seed = SeedSupplier.getValue();
                    short key = (short) (~13337 & seed | ~seed & 0x3419);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Here each code point is raised by three times key plus its position.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) + (key * 3 + index));
                        index++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));

                    Class[] paramTypes = new Class[1];
                    short paramKey = (short) (RegisterBank.computeIntHash() ^ 0x6b58);
                    int hash = RegisterBank.computeIntHash();
                    short paramOffset = (short) (~21545 & hash | ~hash & 0x5429);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramIterator = new CodePointIterator("");
                    int paramIndex = 0;
                    while (paramIterator.hasNext()) {
                        int codePoint = paramIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The parameter name lowers each code point by paramKey plus its position,
                        // then raises it by paramOffset.
                        paramCodes[paramIndex] = codec.fromCode(codec.toCode(codePoint) - (paramKey + paramIndex) + paramOffset);
                        paramIndex++;
                    }
                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));

                    short methodKey = (short) (SeedSupplier.getValue() ^ 0x537b);
                    int seed2 = SeedSupplier.getValue();
                    short methodStep = (short) (~13181 & seed2 | ~seed2 & 0x337d);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // For the method name, the position times methodStep is XORed with
                        // methodKey, and the result is added to the code.
                        methodCodes[methodIndex] = codec.fromCode(codec.toCode(codePoint) + ((methodIndex * methodStep) ^ methodKey));
                        methodIndex++;
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, intent);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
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
    public void onItemSelected(String url) {
        // The URL goes in as os[0].
        launchIntent(988672, url);
    }

    @Override
    public void onPairUpdated(String keyA, String url) {
        // The pair callbacks put their first string at os[0] and the URL at os[1].
        launchIntent(447705, keyA, url);
    }

    public Object dispatch(int i, Object... os) {
        return launchIntent(i, os);
    }

    @Override
    public void onPairChanged(String postData, String url) {
        launchIntent(1115305, postData, url);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
