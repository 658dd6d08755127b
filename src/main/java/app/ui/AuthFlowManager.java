/*
 * Holds one shared authentication helper and routes all of its work through two opcode switches.
 * getInstance lazily creates the instance under a class lock. Every public instance method passes
 * a fixed opcode and its arguments to perform, which picks a case from the opcode's remainder
 * against 0x586c8949 XORed with MersenneRandom.nextInt(). The cases read tokens or the user id,
 * store a settings value, reset the preference stores and clear notifications, or build an Intent
 * for AuthActivity and start it through a reflectively found method. Any throwable raised inside
 * perform is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.auth.AuthActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AuthFlowManager {
    /**
     * Set by dispatchStatic, which checks and writes it inside a lock on AuthFlowManager.class.
     */
    public static AuthFlowManager instance;
    /**
     * Used as the tag for both ErrorLogger.info calls in the case that launches AuthActivity.
     */
    public static String logTag;

    static {
        // The log tag is decoded once when the class is loaded
        logTag = "";
        // The form (~m & s) | (~s & m) is s XOR m, and 11305 is 0x2c29, so both decode keys are a
        // SeedProvider value XORed with a fixed mask and truncated to short; for example, s=0b1010
        // and m=0b0110 give 0b1100.
        short tagKey = (short) (SeedProvider.value() ^ 0x27fb);
        int tagSeed = SeedProvider.value();
        logTag = StringUnscrambler.decode("", tagKey, (short) (~11305 & tagSeed | ~tagSeed & 0x2c29));
    }

    /**
     * Returns whatever dispatchStatic gives for its fixed opcode; the lazy-creation case is the
     * only branch there that returns non-null.
     */
    public static AuthFlowManager getInstance() {
        return (AuthFlowManager) dispatchStatic(1115972);
    }

    public void reset(Context ctx) {
        perform(982531, ctx);
    }

    /**
     * perform must hand back a Boolean here, because booleanValue on a null result throws
     * NullPointerException.
     */
    public boolean ensureAuthenticated(Activity activity) {
        return ((Boolean) perform(60657, activity)).booleanValue();
    }

    public boolean launchAuthIfNeeded(Activity activity, String savedTarget, Bundle savedExtras) {
        return ((Boolean) perform(181958, activity, savedTarget, savedExtras)).booleanValue();
    }

    public boolean isAuthenticated() {
        return ((Boolean) perform(473076)).booleanValue();
    }

    public String getSessionKey() {
        return (String) perform(655022);
    }

    public String getSavedToken() {
        return (String) perform(424554);
    }

    public String getUserId() {
        return (String) perform(460943);
    }

    public void saveTarget(String target) {
        perform(388169, target);
    }

    public void startAuthActivity(Context context, String targetActivity, Bundle extras) {
        perform(958275, context, targetActivity, extras);
    }

    /**
     * The remainder keeps the sign of the opcode, and a divisor of zero would throw
     * ArithmeticException before any case is reached.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 12: {
                AuthFlowManager manager;
                // The null check and the assignment stay inside one lock, so two first callers
                // cannot each create an instance.
                synchronized (AuthFlowManager.class) {
                    if (instance == null) {
                        instance = new AuthFlowManager();
                    }
                    manager = instance;
                }
                return manager;
            }
            default:
                return null;
        }
    }

    /**
     * Cases that break fall through to the final return null, while value cases return directly.
     * The catch passes every throwable to rethrow, including causes unwrapped from reflective
     * calls.
     */
    private Object perform(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Each store receives ctx in turn. AppPreferences.initialize runs here, before
                    // AppPreferences.getInstance().clearAll() at the end of this case.
                    Context ctx = (Context) args[0];
                    PaycoSettings.getInstance().initPreferences(ctx);
                    NotificationBadgeManager.syncBadge(ctx);
                    PaycoPrefs.resetFlag(ctx);
                    AppPreferences.initialize(ctx);
                    PaycoSharedContext.getInstance().initPreferences(ctx);
                    GiftReceiverStore.getInstance().initPreferences(ctx);
                    PaycoMainShortcutStore.getInstance().initPreferences(ctx);
                    // Look up the notification service by reflection and clear all notifications
                    short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x1385);
                    int stepSeed = RegisterBank.computeIntHash();
                    short nameStep = (short) (~16572 & stepSeed | ~stepSeed & 0x40bc);
                    // The buffer is sized from the source string, so at most that many chars are
                    // produced; nameLen counts the chars written and bounds the new String.
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLen = 0;
                    while (nameCursor.hasNext()) {
                        int charCode = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        int value = strategy.measure(charCode);
                        short tableKey = ShortTable.values[nameLen % ShortTable.values.length];
                        int shift = nameKey;
                        int carry = nameKey;
                        // Adds carry into shift without using +: XOR gives the sum bits and (a &
                        // b) << 1 gives the carries, looping until no carry remains. For 5+3:
                        // 5^3=6 with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8 with
                        // carry 0. Because shift starts at nameKey, this doubles it.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Adds nameLen*nameStep the same way, so each position gets its own
                        // offset.
                        int offset = nameLen * nameStep;
                        while (offset != 0) {
                            int sum = shift ^ offset;
                            offset = (shift & offset) << 1;
                            shift = sum;
                        }
                        // (t | s) & (~t | ~s) is t XOR s, which mixes this position's table entry
                        // into the offset before the measured value is added.
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        // The same strategy that measured the source char turns the summed code
                        // back into a char.
                        nameChars[nameLen] = strategy.transform(mixed);
                        nameLen++;
                    }
                    String serviceName = new String(nameChars, 0, nameLen);
                    // The method found on this class is invoked with ctx as receiver, so ctx must
                    // be an instance of the class.
                    int classSeed = KeyTable.getIntValue();
                    Class<?> contextClass = Class.forName(TextDecoder.decodeName("",
                            (short) (~16317 & classSeed | ~classSeed & 0x3fbd)));
                    Class<?>[] paramTypes = new Class<?>[1];
                    int paramSeed = SeedGenerator.getCachedInt();
                    short paramKey = (short) (~31930 & paramSeed | ~paramSeed & 0x7cba);
                    int paramStepSeed = SeedGenerator.getCachedInt();
                    short paramStep = (short) (~7905 & paramStepSeed | ~paramStepSeed & 0x1ee1);
                    int[] paramChars = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramLen = 0;
                    while (paramCursor.hasNext()) {
                        int charCode = paramCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        int value = strategy.measure(charCode);
                        // (k & i) + (k | i) equals k + i, since AND counts the shared bits that OR
                        // counts only once; for example, k=6 and i=3 give 2+7=9.
                        int mixed = (paramKey & paramLen) + (paramKey | paramLen);
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        paramChars[paramLen] = strategy.transform((mixed & paramStep) + (mixed | paramStep));
                        // Increments paramLen by one with the same carry-loop addition.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = paramLen ^ carry;
                            carry = (paramLen & carry) << 1;
                            paramLen = sum;
                        }
                    }
                    // The decoded type must match the getter's declared parameter for getMethod to
                    // succeed; callArgs holds the decoded service name as its one argument.
                    paramTypes[0] = Class.forName(new String(paramChars, 0, paramLen));
                    Object[] callArgs = {serviceName};
                    short methodKey = (short) (SeedHolder.current() ^ 0xfffff23c);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLen = 0;
                    while (methodCursor.hasNext()) {
                        int charCode = methodCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        int value = strategy.measure(charCode);
                        short tableKey = ShortTable.values[methodLen % ShortTable.values.length];
                        int shift = methodKey + methodLen;
                        // Subtracts (shift XOR tableKey) from the measured value; the ~a & b | ~b
                        // & a form is XOR.
                        methodChars[methodLen] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                        methodLen++;
                    }
                    // getMethod finds only public methods, inherited ones included. A missing
                    // method throws NoSuchMethodException, which the outer catch rethrows.
                    Method serviceGetter = contextClass.getMethod(new String(methodChars, 0, methodLen), paramTypes);
                    Object service;
                    try {
                        serviceGetter.setAccessible(true);
                        // The result is cast to NotificationManager and cancelAll is called on it,
                        // so the decoded name must yield that service or the cast throws
                        // ClassCastException.
                        service = serviceGetter.invoke(ctx, callArgs);
                    } catch (InvocationTargetException e) {
                        // Throws the invoked method's own exception instead of the reflective
                        // wrapper.
                        throw e.getCause();
                    }
                    ((NotificationManager) service).cancelAll();
                    AppPreferences.getInstance().clearAll();
                    break;
                }
                case 2:
                    // Returns the LoginManager value directly, skipping the final return null.
                    return LoginManager.getInstance().getAccessToken();
                case 3: {
                    PaycoSettings settings = PaycoSettings.getInstance();
                    int keySeed = RegisterBank.computeIntHash();
                    // (s | m) & (~s | ~m) is s XOR m, so both keys are a hash XORed with a fixed
                    // mask.
                    short userKey = (short) ((keySeed | 0x191b) & (~keySeed | ~6427));
                    int stepSeed = RegisterBank.computeIntHash();
                    short userStep = (short) ((stepSeed | 0x2c1c) & (~stepSeed | ~11292));
                    int[] userChars = new int["".length()];
                    StringCursor userCursor = new StringCursor("");
                    int userLen = 0;
                    while (userCursor.hasNext()) {
                        int charCode = userCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        // Each output code is key plus position plus measured value, minus the
                        // step.
                        userChars[userLen] = strategy.transform(userKey + userLen + strategy.measure(charCode) - userStep);
                        // Adds one: (i & 1) + (i | 1) equals i + 1. For i=4 this is 0+5=5, and for
                        // i=5 it is 1+5=6.
                        userLen = (userLen & 1) + (userLen | 1);
                    }
                    return settings.getStringOr(new String(userChars, 0, userLen),
                            TextDecoder.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x79f7)));
                }
                case 4:
                    return LoginManager.getInstance().getRefreshToken();
                case 5: {
                    Context ctx2 = (Context) args[0];
                    String targetActivity = (String) args[1];
                    Bundle extras = (Bundle) args[2];
                    // A null context is logged and then replaced by the application instance, so
                    // the Intent and the start call still have a context.
                    if (ctx2 == null) {
                        int opcodeA = RegisterBank.computeIntHash();
                        ErrorLogger.info(logTag, PayloadParser.transformString("", (short) (~28398 & opcodeA | ~opcodeA & 0x6eee)));
                        ctx2 = PaycoApplication.instance;
                    }
                    ErrorLogger.info(logTag, PayloadCodec.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffca4d)));
                    Intent intent = new Intent(ctx2, AuthActivity.class);
                    int flagSeed = KeyTable.getIntValue();
                    int flagStep = KeyTable.getIntValue();
                    // equals is called on the decoded string, so a null targetActivity always
                    // takes the else branch.
                    if (KeyDecoder.decodePair("",
                            (short) ((flagSeed | 0x7854) & (~flagSeed | ~30804)), (short) ((flagStep | 0x181e) & (~flagStep | ~6174)))
                            .equals(targetActivity)) {
                        // 67108864 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP.
                        intent.addFlags(67108864);
                    } else {
                        // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK |
                        // FLAG_ACTIVITY_CLEAR_TASK.
                        intent.addFlags(268468224);
                    }
                    // The target name and the extras bundle are each added under their own decoded
                    // key, and only when non-null.
                    if (targetActivity != null) {
                        int opcodeH = KeyTable.getIntValue();
                        short keyA = (short) ((opcodeH | 0x49ff) & (~opcodeH | ~18943));
                        short keyB = (short) (KeyTable.getIntValue() ^ 0x38e0);
                        int[] encodedA = new int["".length()];
                        StringCursor cursorA = new StringCursor("");
                        int idxA = 0;
                        while (cursorA.hasNext()) {
                            int charCode = cursorA.nextChar();
                            ShiftStrategy spyA = ShiftStrategy.forCode(charCode);
                            int valA = spyA.measure(charCode);
                            int offset = keyA;
                            int carry = idxA;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // offset is keyA plus the position, so each char is its measured value
                            // minus that offset and keyB.
                            encodedA[idxA] = spyA.transform(valA - offset - keyB);
                            idxA++;
                        }
                        String extraKey = new String(encodedA, 0, idxA);
                        intent.putExtra(extraKey, targetActivity);
                    }
                    if (extras != null) {
                        int opcodeJ = SeedGenerator.getCachedInt();
                        short keyC = (short) ((opcodeJ | 0x719a) & (~opcodeJ | ~29082));
                        int[] encodedB = new int["".length()];
                        StringCursor cursorB = new StringCursor("");
                        int idxB = 0;
                        while (cursorB.hasNext()) {
                            int charCode2 = cursorB.nextChar();
                            ShiftStrategy spyB = ShiftStrategy.forCode(charCode2);
                            int valB = spyB.measure(charCode2);
                            // keyC XOR position is added to the value through the (a & b) + (a |
                            // b) sum form.
                            int keyCompose = keyC ^ idxB;
                            encodedB[idxB] = spyB.transform((keyCompose & valB) + (keyCompose | valB));
                            idxB = (idxB & 1) + (idxB | 1);
                        }
                        String extrasKey = new String(encodedB, 0, idxB);
                        intent.putExtra(extrasKey, extras);
                    }
                    // Start the activity through the context class resolved by reflection
                    int opcodeK = MersenneRandom.nextInt();
                    // ~-26572 is 0x67cb, so the expression keeps the bits where the seed and
                    // 0x67cb agree, which is ~(seed XOR 0x67cb).
                    short keyD = (short) (~-26572 & opcodeK | ~opcodeK & ~0x67cb);
                    int[] encodedC = new int["".length()];
                    StringCursor cursorC = new StringCursor("");
                    int idxC = 0;
                    while (cursorC.hasNext()) {
                        int charCode3 = cursorC.nextChar();
                        ShiftStrategy spyC = ShiftStrategy.forCode(charCode3);
                        int valC = spyC.measure(charCode3);
                        // Twice the key plus the position, XORed with this position's table entry.
                        int keyXor2 = ShortTable.values[idxC % ShortTable.values.length] ^ (keyD + keyD + idxC);
                        encodedC[idxC] = spyC.transform((keyXor2 & valC) + (keyXor2 | valC));
                        idxC = (idxC & 1) + (idxC | 1);
                    }
                    // ctx2 is passed as receiver to the method found on this class, so it must be
                    // an instance of the class.
                    Class<?> componentClass = Class.forName(new String(encodedC, 0, idxC));
                    Class<?>[] paramTypes = new Class<?>[1];
                    int opcodeL = SecureSeed.randomInt();
                    short keyE = (short) (~-3802 & opcodeL | ~opcodeL & ~0xed9);
                    int[] encodedD = new int["".length()];
                    StringCursor cursorD = new StringCursor("");
                    int idxD = 0;
                    while (cursorD.hasNext()) {
                        int charCode4 = cursorD.nextChar();
                        ShiftStrategy spyD = ShiftStrategy.forCode(charCode4);
                        // (keyE & keyE) + (keyE | keyE) is keyE + keyE, so each char loses twice
                        // the key plus its position.
                        encodedD[idxD] = spyD.transform(spyD.measure(charCode4) - ((keyE & keyE) + (keyE | keyE) + idxD));
                        idxD++;
                    }
                    paramTypes[0] = Class.forName(new String(encodedD, 0, idxD));
                    Object[] callArgs = {intent};
                    int opcodeM = MersenneRandom.nextInt();
                    short keyF = (short) (~-587 & opcodeM | ~opcodeM & ~0x24a);
                    int[] encodedE = new int["".length()];
                    StringCursor cursorE = new StringCursor("");
                    int idxE = 0;
                    while (cursorE.hasNext()) {
                        int charCode5 = cursorE.nextChar();
                        ShiftStrategy spyE = ShiftStrategy.forCode(charCode5);
                        int valE = spyE.measure(charCode5);
                        int keyMix = (keyF & idxE) + (keyF | idxE);
                        encodedE[idxE] = spyE.transform((keyMix & valE) + (keyMix | valE));
                        idxE = (idxE & 1) + (idxE | 1);
                    }
                    // Finds a public one-parameter method by its decoded name; callArgs supplies
                    // the built intent as that parameter.
                    Method startMethod = componentClass.getMethod(new String(encodedE, 0, idxE), paramTypes);
                    try {
                        startMethod.setAccessible(true);
                        startMethod.invoke(ctx2, callArgs);
                        // After a successful start, break leaves the switch and perform returns
                        // null.
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 6:
                    // Re-enters perform through getSessionKey with that method's fixed opcode.
                    return StringUtils2.orEmpty(getSessionKey());
                case 7: {
                    Activity activity = (Activity) args[0];
                    // Without authentication, state is reset and the auth screen is launched with
                    // no target before false is returned; true is returned only when already
                    // authenticated.
                    if (!isAuthenticated()) {
                        reset(activity);
                        startAuthActivity(activity, null, null);
                        return false;
                    }
                    return true;
                }
                case 8: {
                    Activity activity2 = (Activity) args[0];
                    String target = (String) args[1];
                    Bundle extras2 = (Bundle) args[2];
                    // Same check as the case above, but the target and extras are forwarded to the
                    // auth screen.
                    if (!isAuthenticated()) {
                        reset(activity2);
                        startAuthActivity(activity2, target, extras2);
                        return false;
                    }
                    return true;
                }
                case 9: {
                    // Stores the argument under a decoded settings key; the case then returns
                    // null.
                    String token = (String) args[0];
                    PaycoSettings settings = PaycoSettings.getInstance();
                    int keySeed = SeedGenerator.getCachedInt();
                    settings.putValue(ByteUtils2.decodeWithShift("",
                            (short) (~19462 & keySeed | ~keySeed & 0x4c06)), token);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and the unwrapped causes leave perform without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry to perform for any opcode and argument array.
     */
    public Object dispatch(int opcode, Object... args) {
        return perform(opcode, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
