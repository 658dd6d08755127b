/*
 * Static helpers for Android accessibility: they mark views important, attach a label delegate,
 * announce text or a string resource, send a view event, post a delayed runnable on a Handler, and
 * report whether accessibility is on or a view holds accessibility focus. Each public method
 * passes a fixed integer op code and its arguments to the private dispatch, which picks a branch
 * from that code. Several branches reach framework classes and methods by reflection, using names
 * assembled at run time by code-point loops. Some branches call back into the public methods, so
 * they depend on one another. Throwables not caught inside a branch propagate unchanged through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccessibilityHelper4 {

    public static void setAccessibilityImportant(View view, boolean important) {
        dispatch(327518, view, important);
    }

    public static void setAccessibilityLabel(View view, String label) {
        dispatch(739939, view, label);
    }

    public static void announceText(Context context, String text) {
        dispatch(570113, context, text);
    }

    public static void sendSelectedEvent(View view) {
        dispatch(1067446, view);
    }

    public static void announceResource(Context context, int resId) {
        dispatch(266862, context, resId);
    }

    public static void postFocusDelayed(View view, int delayMillis) {
        dispatch(1164487, view, delayMillis);
    }

    /**
     * The result is cast to Boolean and unboxed, so the branch reached must return a Boolean; a
     * null result would throw NullPointerException here.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        return ((Boolean) dispatch(691415, context)).booleanValue();
    }

    /**
     * Same unboxing as above; the branch that inspects a view returns either true or a Boolean,
     * never null.
     */
    public static boolean hasAccessibilityFocus(View view) {
        return ((Boolean) dispatch(715674, view)).booleanValue();
    }

    /**
     * The branch is the remainder of op modulo a divisor built from MersenneRandom.nextInt() XOR a
     * constant; a remainder that matches no case returns null. Everything is inside one try, so
     * reflective checked exceptions, and causes unwrapped from InvocationTargetException, leave
     * through rethrow without a throws clause.
     */
    private static Object dispatch(int op, Object... args) {
        try {
            // Java's % takes the sign of the dividend, so the positive op codes give a
            // non-negative remainder whatever the divisor's sign, for example 17 % -5 is 2; a zero
            // divisor throws ArithmeticException, which goes out through rethrow.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Announces a string resource. A class is resolved by name, a no-argument method
                // on it is invoked on the context, and the result is cast to Resources; the string
                // for resId then goes to announceText, which does the enabled check and sends the
                // event.
                case 2: {
                    Context context = (Context) args[0];
                    int resId = ((Integer) args[1]).intValue();
                    short classKey = (short) (KeyTable.getIntValue() ^ 0x7770);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each output code point is the codec value of the input plus (classKey
                        // XOR position), mapped back through the same codec; with key k, index 0
                        // adds k and index 1 adds k^1, so equal input characters yield different
                        // outputs at different indexes.
                        classCodes[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                    int seed = SeedProviderT.getSeed();
                    Method m = cls.getMethod(CertificateUtil.decodeStringB("", (short) ~(seed ^ 0x5461)), new Class<?>[0]);
                    Object resources;
                    try {
                        m.setAccessible(true);
                        resources = m.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets the invoked method's own
                        // exception reach the caller through rethrow instead of the reflective
                        // wrapper.
                        throw e.getCause();
                    }
                    announceText(context, ((Resources) resources).getString(resId));
                    return null;
                }
                // Sends an announcement event through an AccessibilityManager obtained
                // reflectively from the context. It returns null without sending when
                // accessibility is off, or as soon as any lookup, cast or invocation step fails.
                // Steps run in order: build the event, set its package name, obtain the manager,
                // then invoke the send method with the event.
                case 3: {
                    Context context = (Context) args[0];
                    String text = (String) args[1];
                    if (!isAccessibilityEnabled(context)) {
                        return null;
                    }
                    // Any failure below leaves the announcement unsent.
                    AccessibilityEvent event;
                    try {
                        // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT; the text is added to the
                        // event's text list, and the context's runtime class name becomes the
                        // event class name.
                        event = AccessibilityEvent.obtain(16384);
                        event.getText().add(text);
                        event.setClassName(context.getClass().getName());
                    } catch (Exception e) {
                        return null;
                    }

                    short classKey = (short) (RegisterBank.computeIntHash() ^ 0x1852);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Here the shift is subtracted: each code drops by 2*classKey plus its
                        // index, so with key k index 0 subtracts 2k and index 1 subtracts 2k+1.
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classLength));
                        classLength++;
                    }
                    String className = new String(classCodes, 0, classLength);
                    Class<?> cls;
                    try {
                        cls = Class.forName(className);
                    } catch (Exception e) {
                        return null;
                    }

                    int seed = SeedProviderT.getSeed();
                    short methodKey = (short) ~(seed ^ 0x6f2b);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code rises by methodKey plus its index. The resulting method is
                        // invoked with no arguments on the context, and its result is cast to
                        // String for the event's package name.
                        methodCodes[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(codePoint));
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    try {
                        Method m = cls.getMethod(methodName, new Class<?>[0]);
                        Object packageName;
                        try {
                            m.setAccessible(true);
                            packageName = m.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A result that is not a String throws ClassCastException, which the
                        // surrounding catch turns into an early return, so the event is never
                        // sent.
                        event.setPackageName((String) packageName);
                    } catch (Exception e) {
                        return null;
                    }

                    int argSeed = MersenneRandom.nextInt();
                    short argKey = (short) ~(argSeed ^ 0x7cce);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Adds three times argKey plus the index to each code; the resulting
                        // string becomes the single argument of the service lookup below.
                        argCodes[argLength] = codec.fromValue(argKey + argKey + argKey + argLength + codec.toValue(codePoint));
                        argLength++;
                    }
                    String methodArg = new String(argCodes, 0, argLength);

                    int pcgSeed = PcgRandom.seedInt();
                    short ownerKey = (short) (pcgSeed ^ 0xffffe030);
                    int pcgSeed2 = PcgRandom.seedInt();
                    short ownerOffset = (short) ~(pcgSeed2 ^ 0x4cc);
                    int[] ownerCodes = new int["".length()];
                    CodePointReader ownerReader = new CodePointReader("");
                    int ownerLength = 0;
                    while (ownerReader.hasNext()) {
                        int codePoint = ownerReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code drops by (ownerKey + index) and then rises by ownerOffset; the
                        // result names the class whose method fetches the manager from the
                        // context.
                        ownerCodes[ownerLength] = codec.fromValue(codec.toValue(codePoint) - (ownerKey + ownerLength) + ownerOffset);
                        ownerLength++;
                    }
                    String ownerClassName = new String(ownerCodes, 0, ownerLength);
                    Class<?> ownerClass;
                    Class<?>[] ownerParams;
                    try {
                        ownerClass = Class.forName(ownerClassName);
                        ownerParams = new Class<?>[1];
                    } catch (Exception e) {
                        return null;
                    }
                    int cachedA = SeedGenerator.getCachedInt();
                    int cachedB = SeedGenerator.getCachedInt();
                    // The parameter type of the lookup method is named by a string from
                    // StringDecoder3, keyed with two values from SeedGenerator.
                    String paramClassName = StringDecoder3.decodeString("", (short) (cachedA ^ 0x7bf3), (short) (cachedB ^ 0x3404));
                    Object[] ownerArgs;
                    try {
                        ownerParams[0] = Class.forName(paramClassName);
                        ownerArgs = new Object[]{methodArg};
                    } catch (Exception e) {
                        return null;
                    }

                    short lookupOffset = (short) (MersenneRandom.nextInt() ^ 0xffffce50);
                    int lookupSeed = MersenneRandom.nextInt();
                    short lookupFactor = (short) ~(lookupSeed ^ 0x36ac);
                    int[] lookupCodes = new int["".length()];
                    CodePointReader lookupReader = new CodePointReader("");
                    int lookupLength = 0;
                    while (lookupReader.hasNext()) {
                        int codePoint = lookupReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Operator precedence makes the subtracted term ShiftTable.values[index
                        // mod length] XOR (index*lookupFactor + lookupOffset); the table index
                        // wraps, so names longer than the table reuse its entries. At index 0 the
                        // term is values[0] XOR lookupOffset.
                        lookupCodes[lookupLength] = codec.fromValue(codec.toValue(codePoint)
                                - (ShiftTable.values[lookupLength % ShiftTable.values.length] ^ lookupLength * lookupFactor + lookupOffset));
                        lookupLength++;
                    }
                    String lookupName = new String(lookupCodes, 0, lookupLength);
                    AccessibilityManager manager;
                    try {
                        Method m = ownerClass.getMethod(lookupName, ownerParams);
                        Object service;
                        try {
                            m.setAccessible(true);
                            // The lookup is invoked on the context with the one string argument,
                            // and its result must be an AccessibilityManager or the branch returns
                            // early.
                            service = m.invoke(context, ownerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        manager = (AccessibilityManager) service;
                    } catch (Exception e) {
                        return null;
                    }

                    int secureA = SecureSeed.randomInt();
                    int secureB = SecureSeed.randomInt();
                    // The manager class and the send method's parameter type are both named by
                    // strings from helper decoders, each keyed from SecureSeed or RandomGenerator
                    // values.
                    String managerClassName = ByteUtils2.decodeWithKey("", (short) (secureA ^ 0x405b), (short) (secureB ^ 0x482));
                    Class<?> managerClass;
                    Class<?>[] managerParams;
                    try {
                        managerClass = Class.forName(managerClassName);
                        managerParams = new Class<?>[1];
                    } catch (Exception e) {
                        return null;
                    }
                    int randomSeed = RandomGenerator.getSeedInt();
                    String eventClassName = PayloadCodec.decodeText("", (short) ~(randomSeed ^ 0x2554));
                    Object[] managerArgs;
                    try {
                        managerParams[0] = Class.forName(eventClassName);
                        managerArgs = new Object[]{event};
                    } catch (Exception e) {
                        return null;
                    }

                    int secureC = SecureSeed.randomInt();
                    short sendKey = (short) (secureC ^ 0x70bd);
                    int secureD = SecureSeed.randomInt();
                    short sendOffset = (short) (secureD ^ 0x581a);
                    int[] sendCodes = new int["".length()];
                    CodePointReader sendReader = new CodePointReader("");
                    int sendLength = 0;
                    while (sendReader.hasNext()) {
                        int codePoint = sendReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code rises by sendKey, the index and sendOffset; the resulting
                        // method takes the event as its only argument.
                        sendCodes[sendLength] = codec.fromValue(sendKey + sendLength + codec.toValue(codePoint) + sendOffset);
                        sendLength++;
                    }
                    String sendName = new String(sendCodes, 0, sendLength);
                    // Any failure while invoking the send method is caught and ignored; the branch
                    // returns null whether or not the event went out.
                    try {
                        Method m = managerClass.getMethod(sendName, managerParams);
                        try {
                            m.setAccessible(true);
                            m.invoke(manager, managerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                    }
                    return null;
                }
                // Reports accessibility focus by searching depth-first: each child of a ViewGroup
                // is tested through hasAccessibilityFocus before the view itself. A null view
                // returns false.
                case 4: {
                    View view = (View) args[0];
                    if (view != null) {
                        if (view instanceof ViewGroup) {
                            int i = 0;
                            while (true) {
                                ViewGroup group = (ViewGroup) view;
                                if (i >= group.getChildCount()) {
                                    break;
                                } else if (hasAccessibilityFocus(group.getChildAt(i))) {
                                    // The first focused descendant ends the search at once; later
                                    // siblings are not visited.
                                    return true;
                                } else {
                                    // This always advances by one: even i gives 0 + (i+1), odd i
                                    // gives 1 + i. So 0 becomes 1, 1 becomes 2 and 2 becomes 3.
                                    i = (i & 1) + (i | 1);
                                }
                            }
                        }
                        try {
                            // The view's own state comes from a fresh AccessibilityNodeInfo. A
                            // null node, or an exception while creating or reading it, falls
                            // through to false.
                            AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
                            if (info != null) {
                                return Boolean.valueOf(info.isAccessibilityFocused());
                            }
                        } catch (Exception e) {
                        }
                    }
                    return false;
                }
                // Decides whether accessibility is enabled. It fetches an AccessibilityManager
                // from the context by reflection and invokes a no-argument state method on it.
                // Every failure leaves the answer false.
                case 5: {
                    Context context = (Context) args[0];
                    short argKey = (short) (SeedGenerator.getCachedInt() ^ 0x36b2);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        short shift = ShiftTable.values[argLength % ShiftTable.values.length];
                        // Each code drops by (argKey + index) XOR a ShiftTable entry chosen by
                        // index modulo the table length.
                        argCodes[argLength] = codec.fromValue(codec.toValue(codePoint) - ((argKey + argLength) ^ shift));
                        argLength++;
                    }
                    String methodArg = new String(argCodes, 0, argLength);

                    int hash = RegisterBank.computeIntHash();
                    short classKey = (short) (hash ^ 0x3d40);
                    short classOffset = (short) (RegisterBank.computeIntHash() ^ 0x4651);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code rises by classKey plus its index and then drops by
                        // classOffset.
                        classCodes[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint) - classOffset);
                        classLength++;
                    }
                    String className = new String(classCodes, 0, classLength);

                    // Any failure while looking up the state counts as disabled.
                    boolean enabled = false;
                    // Every failed step breaks out of this labelled block, so control goes
                    // straight to the return with enabled still false.
                    lookup: {
                        Class<?> cls;
                        Class<?>[] params;
                        try {
                            cls = Class.forName(className);
                            params = new Class<?>[1];
                        } catch (Exception e) {
                            break lookup;
                        }
                        int secureSeed = SecureSeed.randomInt();
                        String paramClassName = PayloadCodec.decodeString("", (short) (secureSeed ^ 0x4f21));
                        Object[] lookupArgs;
                        try {
                            params[0] = Class.forName(paramClassName);
                            lookupArgs = new Object[]{methodArg};
                        } catch (Exception e) {
                            break lookup;
                        }

                        int mtSeed = MersenneRandom.nextInt();
                        short lookupKey = (short) (mtSeed ^ 0xffffd450);
                        int[] lookupCodes = new int["".length()];
                        CodePointReader lookupReader = new CodePointReader("");
                        int lookupLength = 0;
                        while (lookupReader.hasNext()) {
                            int codePoint = lookupReader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // Each code drops by three times lookupKey plus its index, mirroring
                            // the addition used for the service argument in the announcement
                            // branch.
                            lookupCodes[lookupLength] = codec.fromValue(codec.toValue(codePoint) - (lookupKey + lookupKey + lookupKey + lookupLength));
                            lookupLength++;
                        }
                        String lookupName = new String(lookupCodes, 0, lookupLength);

                        AccessibilityManager manager;
                        try {
                            Method m = cls.getMethod(lookupName, params);
                            Object service;
                            try {
                                m.setAccessible(true);
                                service = m.invoke(context, lookupArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            manager = (AccessibilityManager) service;
                        } catch (Exception e) {
                            break lookup;
                        }
                        int pcgSeed = PcgRandom.seedInt();
                        String managerClassName = CertificateUtil.decodeString("", (short) ~(pcgSeed ^ 0x51f8));
                        Class<?> managerClass;
                        Class<?>[] managerParams;
                        Object[] managerArgs;
                        try {
                            managerClass = Class.forName(managerClassName);
                            managerParams = new Class<?>[0];
                            managerArgs = new Object[0];
                        } catch (Exception e) {
                            break lookup;
                        }
                        short stateKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffa5b4);
                        int randomSeed = RandomGenerator.getSeedInt();
                        String stateMethodName = StringDecoder2.decodeWithKeyA("", stateKey, (short) (randomSeed ^ 0xffffc15b));
                        try {
                            Method m = managerClass.getMethod(stateMethodName, managerParams);
                            Object state;
                            try {
                                m.setAccessible(true);
                                state = m.invoke(manager, managerArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Casting and unboxing the state fails with an exception for a null or
                            // non-Boolean result; that exception is caught here, so enabled stays
                            // false.
                            enabled = (Boolean) state;
                        } catch (Exception e) {
                        }
                    }
                    return enabled;
                }
                // Sends event type 8, AccessibilityEvent.TYPE_VIEW_FOCUSED, from the view; a null
                // view sends nothing.
                case 6: {
                    View view2 = (View) args[0];
                    if (view2 == null) {
                        return null;
                    }
                    view2.sendAccessibilityEvent(8);
                    return null;
                }
                // Posts a ViewAccessibilityRunnable for the view after a delay. The no-argument
                // Handler constructor binds to the calling thread's Looper and throws if that
                // thread has none. The post method is found by reflection with a (runnable-type,
                // long) signature.
                case 7: {
                    View view3 = (View) args[0];
                    int delayMillis = ((Integer) args[1]).intValue();
                    Handler handler = new Handler();
                    ViewAccessibilityRunnable runnable = new ViewAccessibilityRunnable(view3);
                    // The int delay is widened to long; negative values are passed through
                    // unchanged.
                    long delay = delayMillis;

                    int pcgSeed = PcgRandom.seedInt();
                    short classKey = (short) ~(pcgSeed ^ 0x30d);
                    int pcgSeed2 = PcgRandom.seedInt();
                    short classOffset = (short) ~(pcgSeed2 ^ 0x4896);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code drops by (classKey + index) and then by classOffset.
                        classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classOffset);
                        classLength++;
                    }
                    Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] params = new Class<?>[2];

                    short paramKey = (short) (MersenneRandom.nextInt() ^ 0xffffb3ee);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code rises by the index XOR paramKey; the result names the type of
                        // the post method's first parameter.
                        paramCodes[paramLength] = codec.fromValue((paramLength ^ paramKey) + codec.toValue(codePoint));
                        paramLength++;
                    }
                    params[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    // The second parameter is the primitive long, so the boxed delay in postArgs
                    // is unboxed when the method is invoked.
                    params[1] = long.class;
                    Object[] postArgs = {runnable, delay};

                    int hash = RegisterBank.computeIntHash();
                    short methodKey = (short) (hash ^ 0x2bcd);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        short shift = ShiftTable.values[methodLength % ShiftTable.values.length];
                        // Each code rises by a ShiftTable entry XOR (2*methodKey + index), with
                        // the table index wrapping by its length.
                        methodCodes[methodLength] = codec.fromValue((shift ^ (methodKey + methodKey + methodLength)) + codec.toValue(codePoint));
                        methodLength++;
                    }
                    Method m = cls.getMethod(new String(methodCodes, 0, methodLength), params);
                    try {
                        m.setAccessible(true);
                        m.invoke(handler, postArgs);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                // Value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is
                // IMPORTANT_FOR_ACCESSIBILITY_NO. This branch does not test the view for null, so
                // a null view throws NullPointerException, which reaches the caller through
                // rethrow.
                case 8: {
                    View view4 = (View) args[0];
                    if (((Boolean) args[1]).booleanValue()) {
                        view4.setImportantForAccessibility(1);
                        return null;
                    }
                    view4.setImportantForAccessibility(2);
                    return null;
                }
                // A null view is ignored. Otherwise the view is made important and given a
                // ContentDescriptionDelegate holding the label, which replaces any delegate set
                // before.
                case 9: {
                    View view5 = (View) args[0];
                    String label = (String) args[1];
                    if (view5 == null) {
                        return null;
                    }
                    view5.setImportantForAccessibility(1);
                    view5.setAccessibilityDelegate(new ContentDescriptionDelegate(label));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // The returned RuntimeException is never actually produced; the throw only satisfies
            // the compiler, since rethrow throws the original throwable itself.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
