/*
 * Static helpers for sharing from Android: copying text to the clipboard, checking whether
 * KakaoTalk sharing can run, sharing text, link and feed templates through the Kakao SDK, sending
 * text through a URI-based app or SMS, and starting intents returned by sharing results. Every
 * public wrapper at the end forwards to dispatch with an opcode and positional arguments, and
 * dispatch picks a case from the opcode and a key computed at runtime. Most cases build class
 * names, method names and other strings at runtime by decoding them with runtime keys, then call
 * the methods through reflection on the supplied Context. The template cases first initialise
 * KakaoSdk with an app key read from resources, then call sendWebShare, and fall back to
 * ShareClient.shareDefault only when it returns false. The static initializer sets logTag and two
 * URL strings.
 */
package app.ui;

import app.AppResources5;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.common.util.KakaoCustomTabsClient;
import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.share.WebSharerClient;
import com.kakao.sdk.share.model.SharingResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.DefaultTemplate;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.kakao.sdk.template.model.TextTemplate;
import com.milevo.payapp.toast.logger.Log2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.List;

import kotlin.Unit;

/**
 * Has only static members and no instance state, so callers reach every behaviour through the
 * wrappers and dispatch.
 */
public class KakaoShareHelper {

    /**
     * Public and non-final, but assigned only in the static initializer; the result-logging cases
     * and the encoding-failure path of the URI share case read it as their log tag.
     */
    public static String logTag = "";

    /**
     * Final, so the static initializer below is the only place that can assign it.
     */
    public static final String shareUrlPrefix;

    public static final String shareUrlSuffix;

    static {
        // Only the low 16 bits of the key survive the cast to short, so the key is the low half of
        // nextInt XORed with 0xdc5e. The JVM runs this block before any static method, so every
        // dispatch case sees logTag already set.
        logTag = ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffffdc5e));
        // Two separate calls are made because each may return a different value; the first feeds
        // the first key and the second feeds the second.
        int hash1 = RegisterBank.computeIntHash();
        int hash2 = RegisterBank.computeIntHash();
        // Since 32729 is 0x7fd9, the first key reduces to hash1 ^ 0x7fd9; since 23176 is 0x5a88,
        // the second reduces to hash2 ^ 0x5a88, using the identity (a | b) & (~a | ~b) == a ^ b.
        shareUrlPrefix = AppUtils2.decodeWithOffset("", (short) (~32729 & hash1 | ~hash1 & 0x7fd9),
                (short) ((hash2 | 0x5a88) & (~hash2 | ~23176)));
        // A single value read here feeds the first key; the second key reads a fresh value inline.
        int seed = RandomGenerator.getSeedInt();
        // Because -3431 is 0xfffff299, the first key equals seed ^ 0xfffff299, and the short cast
        // keeps only seed's low bits XOR 0xf299.
        shareUrlSuffix = StringDecoder2.decodeWithKeyA("",
                (short) ((seed | 0xfffff299) & (~seed | ~-3431)), (short) (RandomGenerator.getSeedInt() ^ 0xffffb0af));
    }

    /**
     * Generic erasure turns the cast to T into a no-op, so the original Throwable is thrown
     * unchanged, and inferring T as a RuntimeException at the call site lets checked exceptions
     * leave dispatch without a throws clause. It never returns normally; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    // The operation is chosen by the opcode modulo a key computed at runtime.
    public static Object dispatch(int opcode, Object... args) {
        // One try wraps every case, so any Throwable reaches rethrow and leaves unchanged: a
        // failed Class.forName or getMethod lookup, a ClassCastException on a wrong argument, or a
        // cause unwrapped from reflection.
        try {
            // Java's remainder takes the sign of the dividend, so with the positive opcodes the
            // wrappers pass the index is never negative; a zero divisor throws
            // ArithmeticException, which goes to rethrow. A remainder that matches no case, such
            // as 23 % 7 = 2, falls to default and returns null.
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Expects args[0] to be a Context and args[1] a String; any other type throws
                // ClassCastException before the clipboard is touched.
                case 3: {
                    Context context = (Context) args[0];
                    String text = (String) args[1];
                    int labelKey = HashSeed.get();
                    // The clip is built before the clipboard object is looked up, using a decoded
                    // label whose first key reduces to labelKey ^ 0x3c5d, since 15453 is 0x3c5d.
                    ClipData data = ClipData.newPlainText(AppUtils2.decodeWithKeys("",
                            (short) ((labelKey | 0x3c5d) & (~labelKey | ~15453)), (short) (HashSeed.get() ^ 0x146f)), text);
                    // base and step stay fixed for the whole loop below; only the index changes
                    // from one character to the next.
                    short base = (short) (RegisterBank.computeIntHash() ^ 0x615e);
                    int stepKey = RegisterBank.computeIntHash();
                    short step = (short) ((stepKey | 0x3e03) & (~stepKey | ~15875));
                    // The output array has the same length as the encoded input because each input
                    // character yields exactly one code; the String is then built from the first
                    // argIndex entries.
                    int[] argCodes = new int["".length()];
                    CharIterator argIterator = new CharIterator("");
                    int argIndex = 0;
                    while (argIterator.hasNext()) {
                        int ch = argIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Indexing modulo the table length makes the keys repeat for inputs longer
                        // than the table; an empty table would make the modulo throw
                        // ArithmeticException.
                        short mask = KeyTable.KEYS[argIndex % KeyTable.KEYS.length];
                        int offset = (base + base) + argIndex * step;
                        // Each code is the input code plus (mask ^ (2*base + i*step)); for example
                        // base 1, step 2, index 3 and mask 5 give 5 ^ 8 = 13 added to the
                        // character's code.
                        argCodes[argIndex] = codec.fromCode((mask ^ offset) + value);
                        argIndex++;
                    }
                    String decodedArg = new String(argCodes, 0, argIndex);
                    int classKey = RandomGenerator.getSeedInt();
                    // Because -20940 is 0xffffae34, this reduces to classKey ^ 0xffffae34, and the
                    // short keeps the low bits XOR 0xae34.
                    short classShift = (short) ((classKey | 0xffffae34) & (~classKey | ~-20940));
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int ch = classIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts shift ^ index from each code; with shift 4, the character at
                        // index 1 is lowered by 5.
                        classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (classShift ^ classIndex));
                        classIndex++;
                    }
                    // The decoded name must name a loadable class; otherwise
                    // ClassNotFoundException goes to rethrow.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] parameterTypes = {Class.forName(TextDecoder.decode("", (short) (SeedSource.get() ^ 0xffffe4af),
                            (short) (SeedSource.get() ^ 0xffff8ad6)))};
                    // The decoded string is the only argument and matches the single parameter
                    // type resolved just above.
                    Object[] arguments = {decodedArg};
                    int methodKey = KeyProvider.get();
                    short methodShift = (short) ((methodKey | 0xffff8e46) & (~methodKey | ~-29114));
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int ch = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        short mask = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                        int offset = methodShift + methodIndex;
                        // Each code is the input code minus ((methodShift + i) ^ mask), so both
                        // the running offset and the cycling table key take part.
                        methodCodes[methodIndex] = codec.fromCode(value - (offset ^ mask));
                        methodIndex++;
                    }
                    // getMethod finds only public methods, including inherited ones, and the
                    // parameter types must match exactly or NoSuchMethodException is thrown.
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the Context, so the resolved class must be the
                        // Context's runtime class or one of its supertypes; otherwise invoke
                        // throws IllegalArgumentException.
                        service = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause means callers see the exception the target method
                        // threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    ((ClipboardManager) service).setPrimaryClip(data);
                    return null;
                }
                // Reads only args[0] and returns a Boolean, so a caller that unboxes the result
                // needs to land here or in the template case.
                case 4: {
                    Context context = (Context) args[0];
                    int baseKey = SeedSource.get();
                    // Because -405 is 0xfffffe6b, the base reduces to baseKey ^ 0xfffffe6b,
                    // keeping the low bits XOR 0xfe6b after the cast.
                    short base = (short) ((baseKey | 0xfffffe6b) & (~baseKey | ~-405));
                    short shift = (short) (SeedSource.get() ^ 0xffffab60);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int ch = classIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is base + index + input code - shift; with base 10, shift 3,
                        // index 2 and code 100 the result is 109.
                        classCodes[classIndex] = codec.fromCode((base + classIndex) + codec.toCode(ch) - shift);
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    // Empty type and argument arrays select a method with no parameters.
                    Class<?>[] noTypes = new Class[0];
                    Object[] noArguments = new Object[0];
                    int methodKey = KeyProvider.get();
                    Method method = contextClass.getMethod(CharDecoder.decode("",
                            (short) ((methodKey | 0xffffcfe8) & (~methodKey | ~-12312))), noTypes);
                    Object managerResult;
                    try {
                        method.setAccessible(true);
                        managerResult = method.invoke(context, noArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The lookup method below is resolved on a separately decoded class but
                    // invoked on this PackageManager, so that class must be one this object is an
                    // instance of.
                    PackageManager manager = (PackageManager) managerResult;
                    String packageArg = SymbolDecoder.decode("", (short) (SeedSource.get() ^ 0xffffe747));
                    int managerKey = KeyProvider.get();
                    Class<?> managerClass = Class.forName(ByteUtils4.decodeText("",
                            (short) ((managerKey | 0xffff889d) & (~managerKey | ~-30563))));
                    Class<?>[] lookupTypes = new Class[1];
                    int typeKey1 = MersenneRandom.nextInt();
                    int typeKey2 = MersenneRandom.nextInt();
                    // Since -26921 is ~0x6928, the first key is (k & 0x6928) | (~k & ~0x6928), the
                    // bitwise complement of k ^ 0x6928; the second key has the same form with
                    // 0x6e6d.
                    lookupTypes[0] = Class.forName(ApkCertLoader.decodeStringWithKey("",
                            (short) (~-26921 & typeKey1 | ~typeKey1 & ~0x6928), (short) (~-28270 & typeKey2 | ~typeKey2 & ~0x6e6d)));
                    // The decoded package string is the lookup's only argument.
                    Object[] lookupArguments = {packageArg};
                    short lookupShift = (short) (SeedSource.get() ^ 0xffffb5e4);
                    int lookupKey = SeedSource.get();
                    Method lookupMethod = managerClass.getMethod(PairDecoder.decode("", lookupShift,
                            (short) ((lookupKey | 0xffffcdda) & (~lookupKey | ~-12838))), lookupTypes);
                    Object launchIntent;
                    try {
                        lookupMethod.setAccessible(true);
                        launchIntent = lookupMethod.invoke(manager, lookupArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // && short-circuits: the Kakao SDK check runs only when the lookup returned a
                    // non-null object, and both must hold for true.
                    boolean kakaoTalkInstalled = launchIntent != null
                            && ShareClient.getInstance().isKakaoTalkSharingAvailable(context);
                    return kakaoTalkInstalled;
                }
                // args[1] and args[2] are cast before any intent is built, so a wrong type throws
                // first, and a null args[2] throws NullPointerException when unboxed.
                case 5: {
                    Context context = (Context) args[0];
                    DialogInterface dialog = (DialogInterface) args[1];
                    int which = (Integer) args[2];
                    short uriShift = (short) (RegisterBank.computeIntHash() ^ 0x272e);
                    int[] uriCodes = new int["".length()];
                    CharIterator uriIterator = new CharIterator("");
                    int uriIndex = 0;
                    while (uriIterator.hasNext()) {
                        int ch = uriIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is the input code plus (uriShift ^ index).
                        uriCodes[uriIndex] = codec.fromCode((uriShift ^ uriIndex) + codec.toCode(ch));
                        uriIndex++;
                    }
                    Uri uri = Uri.parse(new String(uriCodes, 0, uriIndex));
                    int actionKey = RandomGenerator.getSeedInt();
                    short actionShift = (short) ((actionKey | 0xffffc836) & (~actionKey | ~-14282));
                    int[] actionCodes = new int["".length()];
                    CharIterator actionIterator = new CharIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int ch = actionIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        short mask = KeyTable.KEYS[actionIndex % KeyTable.KEYS.length];
                        // The offset is 2*actionShift + index, and the code is the input code plus
                        // (offset ^ mask).
                        int offset = actionShift + actionShift + actionIndex;
                        actionCodes[actionIndex] = codec.fromCode((offset ^ mask) + value);
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    // The two-argument constructor sets the action and the data URI at once.
                    Intent intent = new Intent(action, uri);
                    // The new-task flag is what Android requires when an activity is started from
                    // a Context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x17a9)));
                    Class<?>[] parameterTypes = new Class[1];
                    int typeKey = KeyProvider.get();
                    // Since -26570 is ~0x67c9, this evaluates to the complement of typeKey ^
                    // 0x67c9 before the short cast.
                    short typeShift = (short) (~-26570 & typeKey | ~typeKey & ~0x67c9);
                    int[] typeCodes = new int["".length()];
                    CharIterator typeIterator = new CharIterator("");
                    int typeIndex = 0;
                    while (typeIterator.hasNext()) {
                        int ch = typeIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is typeShift + index + input code.
                        typeCodes[typeIndex] = codec.fromCode(typeShift + typeIndex + codec.toCode(ch));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    Object[] arguments = {intent};
                    int methodKey = SeedSource.get();
                    // The method is looked up with the single parameter type decoded above and
                    // invoked with the intent as its argument.
                    Method method = contextClass.getMethod(ByteUtils2.decodeWithShift("", (short) (~-12164 & methodKey | ~methodKey & ~0x2f83)),
                            parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                        // Returns null on success; an exception from the target is unwrapped below
                        // and reaches rethrow.
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                // Reads a Context, a SharingResult and a Throwable. A non-null error takes
                // precedence and the result is ignored; when both are null nothing happens and
                // null is returned.
                case 6: {
                    Context context = (Context) args[0];
                    SharingResult result = (SharingResult) args[1];
                    Throwable error = (Throwable) args[2];
                    if (error != null) {
                        // The toast gets error.getMessage(), which may itself be null for
                        // exceptions created without a message.
                        CustomToast.showMessage(context, error.getMessage());
                    } else if (result != null) {
                        // The result's intent becomes the single argument of the reflectively
                        // resolved method invoked on the Context.
                        Intent intent = result.getIntent();
                        int baseKey = SeedSource.get();
                        short base = (short) ((baseKey | 0xffffe6d6) & (~baseKey | ~-6442));
                        short shift = (short) (SeedSource.get() ^ 0xffffc0c7);
                        int[] classCodes = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int ch = classIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is input code - (base + index) + shift.
                            classCodes[classIndex] = codec.fromCode(codec.toCode(ch) - (base + classIndex) + shift);
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[1];
                        int typeKey = MersenneRandom.nextInt();
                        short typeMask = (short) ((typeKey | 0xffffb92f) & (~typeKey | ~-18129));
                        short typeStep = (short) (MersenneRandom.nextInt() ^ 0xffff9580);
                        int[] typeCodes = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeIndex = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            // The per-character offset is (index * typeStep) ^ typeMask, added to
                            // the input code.
                            int offset = (typeIndex * typeStep) ^ typeMask;
                            typeCodes[typeIndex] = codec.fromCode(offset + value);
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        Object[] arguments = {intent};
                        int methodKey1 = SaltSource.get();
                        int methodKey2 = SaltSource.get();
                        // The first key reduces to methodKey1 ^ 0x7ff2 (32754 is 0x7ff2), and the
                        // second to methodKey2 ^ 0x38dd (14557 is 0x38dd).
                        Method method = contextClass.getMethod(AppUtils2.decodeWithKeys("",
                                (short) (~32754 & methodKey1 | ~methodKey1 & 0x7ff2), (short) ((methodKey2 | 0x38dd) & (~methodKey2 | ~14557))),
                                parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Logging runs only after invoke returns normally; if the target throws,
                        // both log lines are skipped.
                        String tag = logTag;
                        int prefixKey1 = RegisterBank.computeIntHash();
                        short prefixBase = (short) ((prefixKey1 | 0x401c) & (~prefixKey1 | ~16412));
                        int prefixKey2 = RegisterBank.computeIntHash();
                        short prefixStep = (short) ((prefixKey2 | 0x69bf) & (~prefixKey2 | ~27071));
                        int[] prefixCodes = new int["".length()];
                        CharIterator prefixIterator = new CharIterator("");
                        int prefixIndex = 0;
                        while (prefixIterator.hasNext()) {
                            int ch = prefixIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            short mask = KeyTable.KEYS[prefixIndex % KeyTable.KEYS.length];
                            int doubled = prefixBase + prefixBase;
                            // Each code is the input code plus (mask ^ (2*prefixBase +
                            // index*prefixStep)).
                            prefixCodes[prefixIndex] = codec.fromCode((mask ^ (doubled + prefixIndex * prefixStep)) + value);
                            prefixIndex++;
                        }
                        String warningPrefix = new String(prefixCodes, 0, prefixIndex);
                        // The warning message is logged first and the argument message second,
                        // each after its own decoded prefix and under logTag.
                        Log2.d.print(tag, warningPrefix + result.getWarningMsg());
                        int argumentKey = SeedSource.get();
                        String argumentPrefix = CharDecoder.decodeAlt("",
                                (short) (~-25481 & argumentKey | ~argumentKey & ~0x6388));
                        Log2.d.print(tag, argumentPrefix + result.getArgumentMsg());
                    }
                    return null;
                }
                // Same flow as the previous case: error toast, else start the result's intent and
                // log both messages. Only the decoding arithmetic and decoder helpers differ.
                case 7: {
                    Context context = (Context) args[0];
                    SharingResult result = (SharingResult) args[1];
                    Throwable error = (Throwable) args[2];
                    if (error != null) {
                        CustomToast.showMessage(context, error.getMessage());
                    } else if (result != null) {
                        Intent intent = result.getIntent();
                        int baseKey = MersenneRandom.nextInt();
                        short base = (short) ((baseKey | 0xffffa1bd) & (~baseKey | ~-24131));
                        short shift = (short) (MersenneRandom.nextInt() ^ 0xffff9b96);
                        int[] classCodes = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int ch = classIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is base + index + input code + shift.
                            classCodes[classIndex] = codec.fromCode(base + classIndex + codec.toCode(ch) + shift);
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[1];
                        int typeKey = SaltSource.get();
                        short typeShift = (short) ((typeKey | 0x5973) & (~typeKey | ~22899));
                        int[] typeCodes = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeIndex = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            typeCodes[typeIndex] = codec.fromCode(codec.toCode(ch)
                                    - (KeyTable.KEYS[typeIndex % KeyTable.KEYS.length] ^ (typeShift + typeIndex)));
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        Object[] arguments = {intent};
                        int methodKey = MersenneRandom.nextInt();
                        short methodBase = (short) (~-18046 & methodKey | ~methodKey & ~0x467d);
                        short methodShift = (short) (MersenneRandom.nextInt() ^ 0xffff91cc);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int ch = methodIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            // Each code is methodBase + index + input code - methodShift.
                            methodCodes[methodIndex] = codec.fromCode(methodBase + methodIndex + value - methodShift);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String tag = logTag;
                        String warningPrefix = CharDecoder.decode("", (short) (KeyProvider.get() ^ 0xffffac8d));
                        Log2.d.print(tag, warningPrefix + result.getWarningMsg());
                        int argumentKey = KeyProvider.get();
                        short argumentShift = (short) ((argumentKey | 0xffff8c26) & (~argumentKey | ~-29658));
                        int[] argumentCodes = new int["".length()];
                        CharIterator argumentIterator = new CharIterator("");
                        int argumentIndex = 0;
                        while (argumentIterator.hasNext()) {
                            int ch = argumentIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            argumentCodes[argumentIndex] = codec.fromCode(codec.toCode(ch)
                                    - (argumentShift + argumentShift + argumentShift + argumentIndex));
                            argumentIndex++;
                        }
                        String argumentPrefix = new String(argumentCodes, 0, argumentIndex);
                        Log2.d.print(tag, argumentPrefix + result.getArgumentMsg());
                    }
                    return null;
                }
                // Third variant of the result-handling flow, differing from the other two only in
                // how its names and prefixes are decoded.
                case 8: {
                    Context context = (Context) args[0];
                    SharingResult result = (SharingResult) args[1];
                    Throwable error = (Throwable) args[2];
                    if (error != null) {
                        CustomToast.showMessage(context, error.getMessage());
                    } else if (result != null) {
                        Intent intent = result.getIntent();
                        int classKey = SeedSource.get();
                        // Since -32145 is ~0x7d90, this evaluates to the complement of classKey ^
                        // 0x7d90 before the short cast.
                        short classShift = (short) (~-32145 & classKey | ~classKey & ~0x7d90);
                        int[] classCodes = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int ch = classIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            // Each code is 2*classShift + index + input code.
                            classCodes[classIndex] = codec.fromCode(classShift + classShift + classIndex + value);
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[1];
                        int typeKey = SeedSource.get();
                        parameterTypes[0] = Class.forName(ApkCertLoader.decodeStringWithKey("",
                                (short) ((typeKey | 0xffffacb1) & (~typeKey | ~-21327)), (short) (SeedSource.get() ^ 0xffff9c4a)));
                        Object[] arguments = {intent};
                        Method method = contextClass.getMethod(PairDecoder.decode("", (short) (SaltSource.get() ^ 0x67cd),
                                (short) (SaltSource.get() ^ 0x2fd7)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String tag = logTag;
                        int warningKey = RegisterBank.computeIntHash();
                        // 4959 is 0x135f, so this key reduces to warningKey ^ 0x135f.
                        String warningPrefix = ShortDecoder.decode("", (short) (~4959 & warningKey | ~warningKey & 0x135f));
                        Log2.d.print(tag, warningPrefix + result.getWarningMsg());
                        int argumentKey = KeyProvider.get();
                        String argumentPrefix = ByteUtils4.decodeTextAlt("",
                                (short) ((argumentKey | 0xffff8fe7) & (~argumentKey | ~-28697)));
                        Log2.d.print(tag, argumentPrefix + result.getArgumentMsg());
                    }
                    return null;
                }
                // Shares plain text. Reads a Context and a String, loads the app key, initialises
                // the SDK, then tries the web path before the native share.
                case 9: {
                    Context context = (Context) args[0];
                    String text = (String) args[1];
                    // The resource id is the sole int argument of a reflectively invoked method on
                    // the Context; its result is cast to String and used as the SDK app key.
                    int appKeyResource = AppResources5.string.kakao_app_key;
                    int classKey = HashSeed.get();
                    Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("",
                            (short) (~7763 & classKey | ~classKey & 0x1e53)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {appKeyResource};
                    short methodShift = (short) (MaskSource.get() ^ 0x58cc);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int ch = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        methodCodes[methodIndex] = codec.fromCode(methodShift + methodIndex + value);
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    Object appKey;
                    try {
                        method.setAccessible(true);
                        appKey = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Initialisation must come before building and sending the template so the
                    // share clients are configured, and it runs again on every share call.
                    KakaoSdk.init(context, (String) appKey);
                    int linkKey = SeedSource.get();
                    // The Link gets null as its first argument and a decoded string as its second.
                    TextTemplate template = new TextTemplate(text,
                            new Link(null, ByteUtils2.decodeWithShift("",
                                    (short) ((linkKey | 0xffffcd21) & (~linkKey | ~-13023)))));
                    // sendWebShare returns true whenever it took the browser path, including when
                    // it could only show the install dialog; only false leads to the native
                    // KakaoTalk share.
                    if (!(sendWebShare(context, template))) {
                        ShareClient.getInstance().shareDefault(context, template, new DefaultShareCallback(context));
                    }
                    return null;
                }
                // Shares text with a button. Reads context, text, button title and URL from
                // args[0] to args[3] in that order.
                case 10: {
                    Context context = (Context) args[0];
                    String text = (String) args[1];
                    String buttonTitle = (String) args[2];
                    String url = (String) args[3];
                    int appKeyResource = AppResources5.string.kakao_app_key;
                    short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffe034);
                    int shiftKey = RandomGenerator.getSeedInt();
                    short shift = (short) ((shiftKey | 0xffff8867) & (~shiftKey | ~-30617));
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int ch = classIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is input code - (base + index) + shift.
                        classCodes[classIndex] = codec.fromCode(value - (base + classIndex) + shift);
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {appKeyResource};
                    short methodShift = (short) (RegisterBank.computeIntHash() ^ 0x75fe);
                    int methodKey = RegisterBank.computeIntHash();
                    Method method = contextClass.getMethod(StringDecoder2.decodeWithKeyA("", methodShift,
                            (short) ((methodKey | 0x29f5) & (~methodKey | ~10741))), parameterTypes);
                    Object appKey;
                    try {
                        method.setAccessible(true);
                        appKey = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    KakaoSdk.init(context, (String) appKey);
                    // The same URL fills both positions of the Link and is also passed with the
                    // title to LinkButtonList; the title is passed again as the last argument.
                    TextTemplate template = new TextTemplate(text, new Link(url, url), new LinkButtonList(buttonTitle, url), buttonTitle);
                    if (!(sendWebShare(context, template))) {
                        ShareClient.getInstance().shareDefault(context, template, new SharingResultCallback(context));
                    }
                    return null;
                }
                // Shares a feed item. Reads context, title, image URL and link URL from args[0] to
                // args[3].
                case 11: {
                    Context context = (Context) args[0];
                    String title = (String) args[1];
                    String imageUrl = (String) args[2];
                    String url = (String) args[3];
                    int appKeyResource = AppResources5.string.kakao_app_key;
                    int classKey1 = SaltSource.get();
                    int classKey2 = SaltSource.get();
                    Class<?> contextClass = Class.forName(AppUtils2.decodeWithKeys("",
                            (short) ((classKey1 | 0x3567) & (~classKey1 | ~13671)), (short) (~10587 & classKey2 | ~classKey2 & 0x295b)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {appKeyResource};
                    int methodKey1 = MersenneRandom.nextInt();
                    int methodKey2 = MersenneRandom.nextInt();
                    Method method = contextClass.getMethod(ByteUtils2.decodeWithKeys("",
                            (short) ((methodKey1 | 0xffffc685) & (~methodKey1 | ~-14715)),
                            (short) (~-29871 & methodKey2 | ~methodKey2 & ~0x74ae)), parameterTypes);
                    Object appKey;
                    try {
                        method.setAccessible(true);
                        appKey = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    KakaoSdk.init(context, (String) appKey);
                    // The feed content pairs the title and image URL with a Link that uses the
                    // same URL in both positions.
                    FeedTemplate template = new FeedTemplate(new Content(title, imageUrl, new Link(url, url)));
                    if (!(sendWebShare(context, template))) {
                        ShareClient.getInstance().shareDefault(context, template, new SharingResultHandler(context));
                    }
                    return null;
                }
                // Sends the message through a URI-based intent; if nothing can handle it, an
                // install dialog is shown instead.
                case 12: {
                    Context context = (Context) args[0];
                    String message = (String) args[1];
                    Intent intent = new Intent();
                    int actionKey = RandomGenerator.getSeedInt();
                    short actionShift = (short) ((actionKey | 0xffffddc0) & (~actionKey | ~-8768));
                    int[] actionCodes = new int["".length()];
                    CharIterator actionIterator = new CharIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int ch = actionIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is the input code minus (index ^ actionShift).
                        actionCodes[actionIndex] = codec.fromCode(codec.toCode(ch) - (actionIndex ^ actionShift));
                        actionIndex++;
                    }
                    intent.setAction(new String(actionCodes, 0, actionIndex));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    short encodingBase = (short) (SaltSource.get() ^ 0x17ab);
                    short encodingShift = (short) (SaltSource.get() ^ 0x3d61);
                    int[] encodingCodes = new int["".length()];
                    CharIterator encodingIterator = new CharIterator("");
                    int encodingIndex = 0;
                    while (encodingIterator.hasNext()) {
                        int ch = encodingIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is encodingBase + index + input code + encodingShift.
                        encodingCodes[encodingIndex] = codec.fromCode(encodingBase + encodingIndex + value + encodingShift);
                        encodingIndex++;
                    }
                    String encoding = new String(encodingCodes, 0, encodingIndex);
                    try {
                        // URL-encoding turns spaces into '+' and percent-encodes reserved
                        // characters, so "a b&c" becomes "a+b%26c"; the encoded text replaces
                        // message.
                        message = URLEncoder.encode(message, encoding);
                    } catch (UnsupportedEncodingException e) {
                        // If the decoded encoding name is not supported, the original message is
                        // logged with a prefix and the case returns null without starting anything
                        // or showing the dialog.
                        String tag = logTag;
                        int errorKey = RandomGenerator.getSeedInt();
                        String errorPrefix = ApkCertLoader.decodeString("",
                                (short) ((errorKey | 0xffffa6b4) & (~errorKey | ~-22860)));
                        AppLog.write(tag, errorPrefix + message);
                        return null;
                    }
                    int prefixKey = RegisterBank.computeIntHash();
                    String uriPrefix = SymbolDecoder.decodeAlt("",
                            (short) (~26875 & prefixKey | ~prefixKey & 0x68fb));
                    // Encoding the message first keeps its characters from being read as URI
                    // structure once it is appended to the prefix.
                    intent.setData(Uri.parse(uriPrefix + message));
                    short classBase = (short) (KeyProvider.get() ^ 0xffffbc5b);
                    int classKey = KeyProvider.get();
                    short classShift = (short) (~-19289 & classKey | ~classKey & ~0x4b58);
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int ch = classIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is classBase + index + input code - classShift.
                        classCodes[classIndex] = codec.fromCode(classBase + classIndex + value - classShift);
                        classIndex++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class<?>[] noTypes = new Class[0];
                    Object[] noArguments = new Object[0];
                    short methodShift = (short) (HashSeed.get() ^ 0x8ce);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int ch = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is the input code minus (methodShift + index).
                        methodCodes[methodIndex] = codec.fromCode(value - (methodShift + methodIndex));
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), noTypes);
                    Object managerResult;
                    try {
                        method.setAccessible(true);
                        managerResult = method.invoke(context, noArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The query method below is invoked on this PackageManager with the prepared
                    // intent.
                    PackageManager manager = (PackageManager) managerResult;
                    int managerKey = RandomGenerator.getSeedInt();
                    short managerShift = (short) ((managerKey | 0xffffd8a2) & (~managerKey | ~-10078));
                    int[] managerCodes = new int["".length()];
                    CharIterator managerIterator = new CharIterator("");
                    int managerIndex = 0;
                    while (managerIterator.hasNext()) {
                        int ch = managerIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is the input code minus (3*managerShift + index).
                        managerCodes[managerIndex] = codec.fromCode(value - (managerShift + managerShift + managerShift + managerIndex));
                        managerIndex++;
                    }
                    Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerIndex));
                    Class<?>[] queryTypes = new Class[2];
                    int typeKey = HashSeed.get();
                    short typeShift = (short) (~11415 & typeKey | ~typeKey & 0x2c97);
                    int[] typeCodes = new int["".length()];
                    CharIterator typeIterator = new CharIterator("");
                    int typeIndex = 0;
                    while (typeIterator.hasNext()) {
                        int ch = typeIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is 2*typeShift + index + input code.
                        typeCodes[typeIndex] = codec.fromCode(typeShift + typeShift + typeIndex + value);
                        typeIndex++;
                    }
                    queryTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    queryTypes[1] = int.class;
                    // The query takes an object of the decoded type and an int; the intent and
                    // 65536 are passed in that order.
                    Object[] queryArguments = {intent, 65536};
                    short queryMask = (short) (RandomGenerator.getSeedInt() ^ 0xffffb6ad);
                    short queryStep = (short) (RandomGenerator.getSeedInt() ^ 0xfffff068);
                    int[] queryCodes = new int["".length()];
                    CharIterator queryIterator = new CharIterator("");
                    int queryIndex = 0;
                    while (queryIterator.hasNext()) {
                        int ch = queryIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        int offset = queryIndex * queryStep;
                        // Each code is the input code minus (queryMask ^ index*queryStep).
                        queryCodes[queryIndex] = codec.fromCode(value - (queryMask ^ offset));
                        queryIndex++;
                    }
                    Method queryMethod = managerClass.getMethod(new String(queryCodes, 0, queryIndex), queryTypes);
                    Object activities;
                    try {
                        queryMethod.setAccessible(true);
                        activities = queryMethod.invoke(manager, queryArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The query result is cast to a List; a non-empty list starts the intent and
                    // returns, an empty one falls through to the dialog, and a null result would
                    // throw NullPointerException.
                    if (((List<?>) activities).size() > 0) {
                        short startShift = (short) (MaskSource.get() ^ 0x337f);
                        int startKey = MaskSource.get();
                        Class<?> startClass = Class.forName(PairDecoder.decode("", startShift,
                                (short) ((startKey | 0x2717) & (~startKey | ~10007))));
                        Class<?>[] startTypes = {Class.forName(ShortDecoder.decode("",
                                (short) (KeyProvider.get() ^ 0xffff92ab)))};
                        Object[] startArguments = {intent};
                        int startMethodKey = MaskSource.get();
                        Method startMethod = startClass.getMethod(ByteUtils4.decodeTextAlt("",
                                (short) ((startMethodKey | 0x2ec9) & (~startMethodKey | ~11977))), startTypes);
                        try {
                            startMethod.setAccessible(true);
                            startMethod.invoke(context, startArguments);
                            return null;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    // The dialog is shown only when no handler was found, and its OK listener
                    // receives the Context.
                    new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert)
                            .setMessage(AppResources5.string.sharing_line_install_msg)
                            .setPositiveButton(android.R.string.ok, new LineInstallClickListener(context)).create().show();
                    return null;
                }
                // First tries a dedicated intent carrying the text; any Exception along that path
                // is printed and the generic SMS fallback below runs instead.
                case 13: {
                    Context context = (Context) args[0];
                    String text = (String) args[1];
                    String action = ShortDecoder.decodeAlt("", (short) (RegisterBank.computeIntHash() ^ 0x10d8));
                    try {
                        Intent intent = new Intent(action);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        int extraKey = MaskSource.get();
                        // 3279 is 0xccf, so the shift reduces to extraKey ^ 0xccf.
                        short extraShift = (short) ((extraKey | 0xccf) & (~extraKey | ~3279));
                        int[] extraCodes = new int["".length()];
                        CharIterator extraIterator = new CharIterator("");
                        int extraIndex = 0;
                        while (extraIterator.hasNext()) {
                            int ch = extraIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            // Each code is 3*extraShift + index + input code.
                            extraCodes[extraIndex] = codec.fromCode(extraShift + extraShift + extraShift + extraIndex + value);
                            extraIndex++;
                        }
                        String extraName = new String(extraCodes, 0, extraIndex);
                        // The text travels as an extra under the decoded name.
                        intent.putExtra(extraName, text);
                        short typeBase = (short) (MersenneRandom.nextInt() ^ 0xffff9dd8);
                        int typeKey = MersenneRandom.nextInt();
                        short typeShift = (short) ((typeKey | 0xffff99c6) & (~typeKey | ~-26170));
                        int[] typeCodes = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeIndex = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch) - (typeBase + typeIndex);
                            // Each code is input code - (typeBase + index) + typeShift.
                            typeCodes[typeIndex] = codec.fromCode(value + typeShift);
                            typeIndex++;
                        }
                        String mimeType = new String(typeCodes, 0, typeIndex);
                        intent.setType(mimeType);
                        int classKey1 = MersenneRandom.nextInt();
                        int classKey2 = MersenneRandom.nextInt();
                        String className = StringDecoder2.decodeWithKeyA("",
                                (short) ((classKey1 | 0xffffd975) & (~classKey1 | ~-9867)),
                                (short) ((classKey2 | 0xffffec74) & (~classKey2 | ~-5004)));
                        Class<?> contextClass = Class.forName(className);
                        Class<?>[] parameterTypes = new Class[1];
                        int paramKey1 = KeyProvider.get();
                        int paramKey2 = KeyProvider.get();
                        String parameterClassName = AppUtils2.decodeWithKeys("",
                                (short) ((paramKey1 | 0xffffa035) & (~paramKey1 | ~-24523)),
                                (short) (~-736 & paramKey2 | ~paramKey2 & ~0x2df));
                        parameterTypes[0] = Class.forName(parameterClassName);
                        Object[] arguments = new Object[]{intent};
                        int methodKey1 = SaltSource.get();
                        short methodBase = (short) ((methodKey1 | 0x45c2) & (~methodKey1 | ~17858));
                        int methodKey2 = SaltSource.get();
                        short methodStep = (short) ((methodKey2 | 0x6976) & (~methodKey2 | ~26998));
                        int[] methodCodes = new int["".length()];
                        CharIterator methodIterator = new CharIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int ch = methodIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toCode(ch);
                            short mask = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                            int offset = methodBase + methodBase + methodIndex * methodStep;
                            // Each code is the input code plus (mask ^ (2*methodBase +
                            // index*methodStep)).
                            methodCodes[methodIndex] = codec.fromCode((mask ^ offset) + value);
                            methodIndex++;
                        }
                        String methodName = new String(methodCodes, 0, methodIndex);
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                            // A normal return here skips the fallback entirely.
                            return null;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Fall back to the default SMS application.
                    String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                    // 10263 is 0x2817, so this key reduces to actionKey ^ 0x2817.
                    int actionKey = MaskSource.get();
                    short actionShift = (short) (~10263 & actionKey | ~actionKey & 0x2817);
                    int[] actionCodes = new int["".length()];
                    CharIterator actionIterator = new CharIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int ch = actionIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is the input code minus (index ^ actionShift).
                        actionCodes[actionIndex] = codec.fromCode(codec.toCode(ch) - (actionIndex ^ actionShift));
                        actionIndex++;
                    }
                    String fallbackAction = new String(actionCodes, 0, actionIndex);
                    Intent intent = new Intent(fallbackAction);
                    int typeKey1 = RandomGenerator.getSeedInt();
                    int typeKey2 = RandomGenerator.getSeedInt();
                    // The MIME type and extra name below are decoded with their own keys, separate
                    // from the first attempt's.
                    intent.setType(TextDecoder.decode("", (short) (~-12997 & typeKey1 | ~typeKey1 & ~0x32c4),
                            (short) ((typeKey2 | 0xffffced1) & (~typeKey2 | ~-12591))));
                    int extraKey = RandomGenerator.getSeedInt();
                    intent.putExtra(SymbolDecoder.decodeAlt("",
                            (short) ((extraKey | 0xffff8fa9) & (~extraKey | ~-28759))), text);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getDefaultSmsPackage returns null when there is no default SMS app; the
                    // package is then left unset and the system resolves any matching activity.
                    if (defaultSmsPackage != null) {
                        // Setting the package restricts the intent to that app.
                        intent.setPackage(defaultSmsPackage);
                    }
                    short classShift = (short) (SeedSource.get() ^ 0xffffa026);
                    int classKey = SeedSource.get();
                    Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyB("", classShift,
                            (short) (~-3923 & classKey | ~classKey & ~0xf52)));
                    Class<?>[] parameterTypes = {Class.forName(CharDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x52c8)))};
                    Object[] arguments = {intent};
                    int methodKey = MaskSource.get();
                    short methodShift = (short) (~8708 & methodKey | ~methodKey & 0x2204);
                    int[] methodCodes = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int ch = methodIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        // Each code is the input code minus (3*methodShift + index).
                        methodCodes[methodIndex] = codec.fromCode(value - (methodShift + methodShift + methodShift + methodIndex));
                        methodIndex++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                // Reads a Context and a DefaultTemplate. Returns true whenever KakaoTalk is not
                // available, whatever happens afterwards, and false when it is available, in which
                // case nothing is opened.
                case 14: {
                    Context context = (Context) args[0];
                    DefaultTemplate template = (DefaultTemplate) args[1];
                    boolean supported = false;
                    // This calls back into dispatch through the wrapper, so the availability case
                    // runs before any web URL is built.
                    if (!isKakaoTalkAvailable(context)) {
                        // The SDK builds a web sharer URL from the template.
                        Uri uri = WebSharerClient.getInstance().makeDefaultUrl(template);
                        try {
                            // Only UnsupportedOperationException from openWithDefault leads to the
                            // second attempt; any other exception goes to the outer catch.
                            KakaoCustomTabsClient.INSTANCE.openWithDefault(context, uri);
                        } catch (UnsupportedOperationException e) {
                            try {
                                KakaoCustomTabsClient.INSTANCE.open(context, uri);
                            } catch (ActivityNotFoundException activityNotFoundException) {
                                // Shown when no activity can open the URL; the OK listener
                                // receives the Context.
                                new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert)
                                        .setMessage(AppResources5.string.sharing_kakaotalk_install_msg)
                                        .setPositiveButton(android.R.string.ok, new DialogDismissListener(context))
                                        .create().show();
                            }
                        }
                        // Set even when only the dialog was shown, so the template cases do not go
                        // on to the native share.
                        supported = true;
                    }
                    return supported;
                }
                default:
                    // A null result is unboxed by the boolean wrappers, so for them this path
                    // throws NullPointerException.
                    return null;
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's check that
            // the catch block ends abruptly.
            throw rethrow(throwable);
        }
    }

    /**
     * Passes only the Context and unboxes the result, so the opcode must resolve to a case that
     * returns a Boolean and reads nothing past args[0].
     */
    public static boolean isKakaoTalkAvailable(final Context context) { return (boolean) dispatch(1067444, context); }

    /**
     * which is autoboxed into an Integer and lands in args[2].
     */
    public static void openUrlOnClick(final Context context, final DialogInterface dialog, final int which) { dispatch(715675, context, dialog, which); }

    /**
     * Casting null to Unit succeeds, so when the case returns null the caller receives null rather
     * than Unit.INSTANCE.
     */
    public static Unit logSharingResult(final Context context, final SharingResult result, final Throwable error) { return (Unit) dispatch(946147, context, result, error); }

    /**
     * Passes the Context and text as args[0] and args[1].
     */
    public static void shareUrlIntent(final Context context, final String text) { dispatch(739939, context, text); }

    /**
     * Argument order matters: title, image URL and link URL fill args[1] to args[3].
     */
    public static void shareFeedTemplate(final Context context, final String title, final String imageUrl, final String url) {
        dispatch(327521, context, title, imageUrl, url);
    }

    /**
     * Same argument shape as the other result wrappers; only the opcode differs.
     */
    public static Unit logSharingFailure(final Context context, final SharingResult result, final Throwable error) { return (Unit) dispatch(1103838, context, result, error); }

    /**
     * Passes the Context and the text to copy as args[0] and args[1].
     */
    public static void copyToClipboard(final Context context, final String text) { dispatch(303253, context, text); }

    /**
     * The text becomes args[1].
     */
    public static void shareViaSms(final Context context, final String text) { dispatch(230483, context, text); }

    /**
     * Same two-argument shape as the clipboard and SMS wrappers; only the opcode selects the
     * behaviour.
     */
    public static void shareTextTemplate(final Context context, final String text) { dispatch(934022, context, text); }

    /**
     * The template goes in args[1], and the Boolean result is unboxed, so a null return would
     * throw.
     */
    public static boolean sendWebShare(final Context context, final DefaultTemplate template) { return (boolean) dispatch(60664, context, template); }

    /**
     * Same argument shape as the other result wrappers, with its own opcode.
     */
    public static Unit logSharingOutcome(final Context context, final SharingResult result, final Throwable error) { return (Unit) dispatch(169826, context, result, error); }

    /**
     * Argument order matters: text, button title and URL fill args[1] to args[3].
     */
    public static void shareLinkTemplate(final Context context, final String text, final String buttonTitle, final String url) {
        dispatch(1055320, context, text, buttonTitle, url);
    }
}
