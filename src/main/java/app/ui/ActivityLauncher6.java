/*
 * Launches a screen for a merchant id that arrives through StringEventCallback. Each callback
 * passes a fixed number and its strings to dispatchLaunch. Each branch there builds an Intent with
 * BridgeUrlParser.createIntent from the host's context and auto-login flag plus this object's
 * package and action. It then rebuilds a class name, a parameter type and a method name from
 * string literals, and reflectively invokes that method on the host context with the Intent. After
 * that call returns, ActivityHelper.afterLaunch runs on the host context and the host listener is
 * told the detail screen launched; any Throwable is rethrown unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 멤버십 상세 화면을 띄우는 콜백
 */
public class ActivityLauncher6 implements StringEventCallback {
    /**
     * Shared by every branch. Its context is both the source of the Intent and the object the
     * reflective method is invoked on, and it must be an Activity for the cast after launch. Its
     * autoLogin value goes into the Intent, and its listener receives the launch result.
     */
    public final AuthResultHandler9 host;
    /**
     * Passed unchanged, together with targetAction, into BridgeUrlParser.createIntent on each
     * launch; neither is read anywhere else here.
     */
    public final String targetPackage;
    public final String targetAction;

    public ActivityLauncher6(AuthResultHandler9 host, String targetPackage, String targetAction) {
        this.host = host;
        this.targetPackage = targetPackage;
        this.targetAction = targetAction;
    }

    @Override
    public void onItemSelected(String merchantId) {
        // The merchant id travels as param[0], and the branch that reads param[0] is the one that
        // expects this single-string form.
        dispatchLaunch(964412, merchantId);
    }

    @Override
    public void onPairChanged(String param1, String param2) {
        // Both strings are forwarded in order, so param1 lands in param[0] and param2 in param[1];
        // the branches that read param[1] take the second string as the merchant id.
        dispatchLaunch(605395, param1, param2);
    }

    @Override
    public void onPairUpdated(String param1, String param2) {
        // Same shape as onPairChanged but with a different fixed number, so it can reach a
        // different case of the switch.
        dispatchLaunch(35735, param1, param2);
    }

    @Override
    public Object dispatch(int n, Object... param) {
        // Lets outside code pick the number directly; it goes through the same switch and
        // exception handling as the callbacks.
        return dispatchLaunch(n, param);
    }

    /**
     * Every path that completes returns null, because the work is the launch side effect; a number
     * whose remainder matches no case does nothing.
     */
    private Object dispatchLaunch(int n, Object... param) {
        try {
            // The divisor is computed on each call from MersenneRandom.nextInt(), so the case that
            // runs is decided at runtime and not by n alone; for the positive numbers passed here
            // the remainder is not negative, since Java's % keeps the dividend's sign.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6142: {
                    String merchantId = (String) param[0];

                    // 인텐트 생성
                    Intent intent = BridgeUrlParser.createIntent(host.context, merchantId, targetPackage, targetAction, host.autoLogin);
                    Context context = host.context;
                    int classSeed = SeedGenerator.getCachedInt();
                    // (s | K) & (~s | ~K) equals s ^ K, so the key is the seed XORed with a
                    // constant and truncated to 16 bits by the short cast.
                    short classKey = (short) ((classSeed | 0x65b0) & (~classSeed | ~26032));
                    // One slot per char of the literal is enough, because each loop pass consumes
                    // one code point, which takes at least one char; new String later reads only
                    // the first classLength slots.
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // This expression is classLength ^ classKey. The inner loop then adds
                        // value to it without +: XOR gives the carry-free sum and the shifted AND
                        // gives the carry, repeated until no carry is left. For example, sum 5 and
                        // value 3 go to 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                        // then 8 with carry 0, giving 8.
                        int sum = ~classLength & classKey | ~classKey & classLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = codec.fromValue(sum);
                        classLength++;
                    }
                    // Class.forName throws if the rebuilt name does not resolve, and the outer
                    // catch passes that exception up unchanged.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    int paramSeed = SeedGenerator.getCachedInt();
                    short paramKey = (short) ((paramSeed | 0x3352) & (~paramSeed | ~13138));
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramChars = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int codePoint = paramChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = ShortKeyTable.keys[paramLength % ShortKeyTable.keys.length];
                        // (a & a) + (a | a) is a + a, so this doubles the key. The next line uses
                        // the same identity (x & y) + (x | y) = x + y to add the index; for
                        // example, 6 and 3 give 2 + 7 = 9.
                        int doubledKey = (paramKey & paramKey) + (paramKey | paramKey);
                        int offset = (doubledKey & paramLength) + (doubledKey | paramLength);
                        // The mask is the table entry XORed with the offset, cycling through
                        // ShortKeyTable.keys by index, and it is then added to the code point
                        // value.
                        int mask = ~offset & tableKey | ~tableKey & offset;
                        paramCodes[paramLength] = codec.fromValue((mask & value) + (mask | value));
                        // The same carry loop with 1 as the addend, so this only increments
                        // paramLength after the slot is written.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = paramLength ^ carry;
                            carry = (paramLength & carry) << 1;
                            paramLength = partial;
                        }
                    }
                    parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    Object[] arguments = {intent};
                    int methodSeed = SeedProviderH.getSeed();
                    Method method = targetClass.getMethod(TextDecoder.decode("",
                            (short) (~1185 & methodSeed | ~methodSeed & 0x4a1)), parameterTypes);
                    try {
                        // getMethod finds only public methods, inherited ones included. invoke
                        // requires context to be an instance of the declaring class, or it throws
                        // IllegalArgumentException.
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Runs only after a successful invoke. The cast throws ClassCastException if
                    // the host context is not an Activity, and the listener below is then not
                    // notified.
                    ActivityHelper.afterLaunch((Activity) host.context);
                    host.listener.onMembershipDetailLaunched(true);
                    break;
                }
                case 11025: {
                    String merchantId = (String) param[1];

                    // 인텐트 생성
                    Intent intent = BridgeUrlParser.createIntent(host.context, merchantId, targetPackage, targetAction, host.autoLogin);
                    Context context = host.context;
                    int classSeed = SeedProviderT.getSeed();
                    short classKey = (short) ((classSeed | 0xffff9dba) & (~classSeed | ~-25158));
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // offset is the key plus the index, and (offset & value) + (offset |
                        // value) adds it to the value; the increment line uses the same identity
                        // with 1.
                        int offset = classKey + classLength;
                        classCodes[classLength] = codec.fromValue((offset & value) + (offset | value));
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    int paramSeed = SeedProviderW.getSeed();
                    parameterTypes[0] = Class.forName(ByteUtils2.decode("",
                            (short) ((paramSeed | 0x1006) & (~paramSeed | ~4102))));
                    Object[] arguments = {intent};
                    short methodKey = (short) (SeedProviderH.getSeed() ^ 0x64b9);
                    int methodSeed = SeedProviderH.getSeed();
                    short methodOffset = (short) ((methodSeed | 0x581e) & (~methodSeed | ~22558));
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int codePoint = methodChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value is lowered by methodKey plus the index and raised by a second
                        // seed-derived offset, so both keys shape every character.
                        methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength) + methodOffset);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActivityHelper.afterLaunch((Activity) host.context);
                    host.listener.onMembershipDetailLaunched(true);
                    break;
                }
                case 11475: {
                    String merchantId = (String) param[1];

                    // 인텐트 생성
                    Intent intent = BridgeUrlParser.createIntent(host.context, merchantId, targetPackage, targetAction, host.autoLogin);
                    Context context = host.context;
                    int classSeed = SeedProviderV.getSeed();
                    short classKey = (short) ((classSeed | 0xffff8c2f) & (~classSeed | ~-29649));
                    int[] classCodes = new int["".length()];
                    CodePointIterator classChars = new CodePointIterator("");
                    int classLength = 0;
                    while (classChars.hasNext()) {
                        int codePoint = classChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Starting sum and carry both at classKey makes the loop compute classKey
                        // + classKey, so each character gets twice the key, plus its index, plus
                        // its own value.
                        int sum = classKey;
                        int carry = classKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = codec.fromValue((sum & classLength) + (sum | classLength) + value);
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    int paramSeed = SeedProviderS.getSeed();
                    int secondParamSeed = SeedProviderS.getSeed();
                    parameterTypes[0] = Class.forName(TextDecoder.decodeWithKeys("",
                            (short) (~11137 & paramSeed | ~paramSeed & 0x2b81),
                            (short) (~8386 & secondParamSeed | ~secondParamSeed & 0x20c2)));
                    Object[] arguments = {intent};
                    short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0x222e);
                    int methodSeed = SeedGenerator.getCachedInt();
                    Method method = targetClass.getMethod(KeyedStringDecoder.decode("",
                            methodKey, (short) (~1 & methodSeed | ~methodSeed & 1)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActivityHelper.afterLaunch((Activity) host.context);
                    host.listener.onMembershipDetailLaunched(true);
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

    /**
     * The cast to T is erased at runtime, so throw (T) thrown rethrows the original object,
     * checked exceptions included, without declaring them. The RuntimeException return type only
     * lets callers write throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
