/*
 * Builds and shows Android toasts with custom layouts: a centred or bottom text-only message, a
 * message with an icon, or a title and description pair with an icon. Most public entry points
 * pass a fixed integer id and their arguments to dispatchStatic. That method reduces the id to a
 * case number and unpacks the arguments in that case's order; the private instance setters route
 * the same way through dispatchInstance. Cases that take a resource id get text through a
 * reflective call on a context and hand it to another wrapper or show it at once. Each constructor
 * stores its context in the static appContext, which later steps read, so a toast must be
 * constructed before a case reads it.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milevo.payapp.PaycoApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no instance fields of its own; the only extra state is the static appContext, which
 * every instance shares and each construction overwrites.
 */
public class CustomToast extends Toast {
    /**
     * Overwritten by every constructor call; the cases read it right after constructing a toast,
     * so at that point it holds that toast's context.
     */
    public static Context appContext;
    /**
     * Has the same value as the framework's long length, 1; show maps false to 0, the short
     * length.
     */
    public static final int DURATION_LONG = 1;

    /**
     * Besides building the toast, this publishes context to appContext; the dispatch cases rely on
     * that side effect to inflate views and look up text with the same context.
     */
    public CustomToast(Context context) {
        super(context);
        appContext = context;
    }

    /**
     * Example: longDuration true passes 1 and false passes 0 to makeWithDuration, and the toast it
     * returns is shown straight away.
     */
    public static void show(Context context, String message, boolean longDuration) {
        makeWithDuration(context, message, longDuration ? DURATION_LONG : 0).show();
    }

    /**
     * The dispatch result is discarded, so the selected case has to show its own toast for
     * anything to appear.
     */
    public static void showCheckResource(Context context, int messageResource) {
        dispatchStatic(1031068, context, messageResource);
    }

    /**
     * Differs from the CharSequence overload further down in its id and in taking a text resource
     * id rather than text; the cast yields null when dispatch falls to its default case.
     */
    public static CustomToast makeWithIconAndText(Context context, int iconResource, int textResource, int duration) {
        return (CustomToast) dispatchStatic(570115, context, iconResource, textResource, duration);
    }

    /**
     * Returns nothing, so building and showing both have to happen inside the dispatched case.
     */
    public static void showResource(Context context, int messageResource) {
        dispatchStatic(1067452, context, messageResource);
    }

    // the check-icon toast (as case 19 shows it) with a message and a duration, for the caller to show
    public static CustomToast makeCheckToast(Context context, String message, int duration) {
        // setIconMessage declares Throwable, so this try routes anything it throws back out
        // unchecked.
        try {
            return new CustomToast(context).setIconMessage(message, ResourceIds6.drawable.check_toast, duration);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler's need for a return or throw here;
            // sneakyThrow throws before any value is returned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No duration argument is passed, so the length is decided inside the dispatched case.
     */
    public static CustomToast makeLong(Context context, CharSequence messageText) {
        return (CustomToast) dispatchStatic(48527, context, messageText);
    }

    // Operations are selected by id; names of framework classes and methods are decoded at runtime and resolved by reflection.
    public static Object dispatchStatic(int id, Object... args) {
        // Every failure, including lookup errors and exceptions unwrapped from invoked methods,
        // leaves through the single catch at the end and is rethrown without wrapping.
        try {
            // Only cases 2 to 8 assign this; cases 12 to 19 show their toast themselves and leave
            // it null, so their callers get null back.
            CustomToast toast = null;
            // The divisor comes from DispatchSeed.value(), and ids are reduced modulo it, so ids
            // that leave the same remainder reach the same case; Java's % keeps the sign of the
            // id, and every id passed in this class is positive.
            switch (id % (0x586c8949 ^ DispatchSeed.value())) {
                case 2:
                    {
                        // Centred text-only toast; args are context, message, duration.
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        int duration = (Integer) args[2];
                        // A null context falls back to the application instance so the toast and
                        // the inflater still get a context.
                        Context targetContext = context == null ? PaycoApplication.instance : context;
                        // Must come before the inflate call: construction sets appContext to
                        // targetContext, which the next line inflates with.
                        toast = new CustomToast(targetContext);
                        // Inflated with a null parent; the view is handed to the toast below
                        // rather than attached to a container.
                        View toastView = LayoutInflater.from(appContext).inflate(ResourceIds6.layout.toast_center_only_message, null);
                        // A null message leaves the text view as the layout defines it instead of
                        // clearing it.
                        if (message != null) {
                            ((TextView) toastView.findViewById(ResourceIds6.id.toast_message_text_view)).setText(message);
                        }
                        // 23 is Gravity.CENTER_VERTICAL (16) combined with FILL_HORIZONTAL (7), so
                        // the toast spans the width at mid-height, with no offsets.
                        toast.setGravity(23, 0, 0);
                        // Passed straight through; this class uses 0 for the short length and 1
                        // for the long one.
                        toast.setDuration(duration);
                        toast.setView(toastView);
                        break;
                    }
                case 3:
                    {
                        // Same steps as case 2, but with the bottom layout and a bottom position.
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        int duration = (Integer) args[2];
                        Context targetContext = context == null ? PaycoApplication.instance : context;
                        toast = new CustomToast(targetContext);
                        View toastView = LayoutInflater.from(appContext).inflate(ResourceIds6.layout.toast_center_bottom_only_message, null);
                        if (message != null) {
                            ((TextView) toastView.findViewById(ResourceIds6.id.toast_message_text_view)).setText(message);
                        }
                        // 87 is Gravity.BOTTOM (80) combined with FILL_HORIZONTAL (7); the 20 dp y
                        // offset goes through DensityUtil so the gap follows screen density.
                        toast.setGravity(87, 0, DensityUtil.dpToPx(20.0F));
                        toast.setDuration(duration);
                        toast.setView(toastView);
                        break;
                    }
                case 4:
                    {
                        // Turns a message resource id into text and delegates to makeWithDuration;
                        // args are context, resource id, duration.
                        Context context = (Context) args[0];
                        int messageResource = (Integer) args[1];
                        int duration = (Integer) args[2];
                        // Same null fallback as the text cases, applied before the context is used
                        // as the target of the reflective call.
                        if (context == null) {
                            context = PaycoApplication.instance;
                        }
                        // The class name is built one code point at a time: CharCodec maps each
                        // code point to an ordinal, the XOR of the key and the index is
                        // subtracted, and the result is mapped back.
                        short classKey = (short) (CipherKey.value() ^ 0xe97);
                        // Sized by the literal's char count, which is never smaller than its code
                        // point count, so each result gets a slot; only the filled prefix becomes
                        // the String.
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // ~i & k | ~k & i equals i ^ k; for example k = 5 and i = 3 give 6,
                            // which is subtracted from the ordinal.
                            classCodePoints[classLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (~classLength & classKey | ~classKey & classLength));
                            // Adds 1 to classLength with bit operations: XOR gives the sum without
                            // carries and the shifted AND gives the carries, repeated until none
                            // remain; for example 3 becomes 4 after three rounds.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        // If the resulting name names no class, Class.forName throws
                        // ClassNotFoundException, which leaves through the outer catch.
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        // Empty parameter types and arguments: the method found below takes no
                        // arguments.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int seed = ClassKey.value();
                        // ~-23620 is 23619, that is 0x5c43, so this is (0x5c43 & seed) | (~seed &
                        // ~0x5c43), the bitwise complement of seed ^ 0x5c43, cut to 16 bits.
                        short methodKey = (short) (~-23620 & seed | ~seed & ~0x5c43);
                        int offsetSeed = ClassKey.value();
                        // (a | b) & (~a | ~b) equals a ^ b, and ~-16007 is the complement of
                        // 0xffffc179, so the offset is offsetSeed ^ 0xffffc179 cut to a short.
                        short methodOffset = (short) ((offsetSeed | 0xffffc179) & (~offsetSeed | ~-16007));
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            // The two carry loops add the index and then the ordinal to methodKey,
                            // so each code point maps to ordinal + key + index + offset; for
                            // example ordinal 10, key 2, index 3 and offset -1 give 14.
                            int shift = methodKey;
                            int addend = methodLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            while (ordinal != 0) {
                                int sum = shift ^ ordinal;
                                ordinal = (shift & ordinal) << 1;
                                shift = sum;
                            }
                            methodCodePoints[methodLength] = codec.fromOrdinal(shift + methodOffset);
                            // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5 = 5, and for n
                            // = 5 it is 1 + 5 = 6.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        // getMethod finds only public methods, inherited ones included; a name
                        // with no match throws NoSuchMethodException.
                        Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            // invoke runs the method on context, so the context's runtime type
                            // must be an instance of contextClass or invoke throws
                            // IllegalArgumentException.
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the invoked method's own exception so the caller sees it
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result is cast to Resources; getText returns a
                        // CharSequence that can carry styling, and makeWithDuration sends it
                        // through a second dispatch.
                        toast = makeWithDuration(context, ((Resources) result).getText(messageResource), duration);
                        break;
                    }
                case 5:
                    {
                        // Same pattern as case 4 for an icon toast: turn the text resource into
                        // text, then hand off to the CharSequence overload of makeWithIconAndText.
                        Context context = (Context) args[0];
                        int iconResource = (Integer) args[1];
                        int textResource = (Integer) args[2];
                        int duration = (Integer) args[3];
                        if (context == null) {
                            context = PaycoApplication.instance;
                        }
                        // The class name comes from SingleKeyDecoder, with a 16-bit key equal to
                        // ClassKey.value() ^ 0xffffb244.
                        Class<?> contextClass = Class.forName(SingleKeyDecoder.decode("",
                                (short) (ClassKey.value() ^ 0xffffb244)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int seed = DispatchSeed.value();
                        // Same complement-of-XOR form as in case 4, since ~-12809 is 0x3208.
                        short methodKey = (short) (~-12809 & seed | ~seed & ~0x3208);
                        short methodOffset = (short) (DispatchSeed.value() ^ 0xffffc335);
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            int shift = methodKey;
                            int addend = methodLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // Here the offset is subtracted, so each code point maps to ordinal +
                            // key + index - offset.
                            methodCodePoints[methodLength] = codec.fromOrdinal(shift + ordinal - methodOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = sum;
                            }
                        }
                        Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Because getText returns CharSequence, overload resolution picks the
                        // CharSequence version (id 36396) and not the resource-id version that
                        // takes an int.
                        toast = makeWithIconAndText(context, iconResource, ((Resources) result).getText(textResource), duration);
                        break;
                    }
                case 6:
                    {
                        // Builds a new toast directly from the given icon and text; messageText
                        // must not be null because toString is called on it.
                        Context context = (Context) args[0];
                        int iconResource = (Integer) args[1];
                        CharSequence messageText = (CharSequence) args[2];
                        int duration = (Integer) args[3];
                        // Unlike cases 2 to 5, a null context is passed to the constructor
                        // unchanged.
                        toast = new CustomToast(context).setIconMessage(messageText.toString(), iconResource, duration);
                        break;
                    }
                case 7:
                    {
                        // Text-only message whose duration is fixed at 1, the long length.
                        Context context = (Context) args[0];
                        CharSequence messageText = (CharSequence) args[1];
                        toast = new CustomToast(context).setMessage(messageText.toString(), 1);
                        break;
                    }
                case 8:
                    {
                        // Same as case 7, except that the caller supplies the duration.
                        Context context = (Context) args[0];
                        CharSequence messageText = (CharSequence) args[1];
                        int duration = (Integer) args[2];
                        toast = new CustomToast(context).setMessage(messageText.toString(), duration);
                        break;
                    }
                case 12:
                    {
                        // Shows an icon toast whose text comes from a resource id and returns
                        // nothing.
                        Context context = (Context) args[0];
                        int messageResource = (Integer) args[1];
                        // Constructing here resets appContext, so sourceContext on the next line
                        // is this same context.
                        CustomToast iconToast = new CustomToast(context);
                        Context sourceContext = appContext;
                        int seed = MaskKey.value();
                        // Complement-of-XOR key again, since ~-18732 is 0x492b.
                        short classKey = (short) (~-18732 & seed | ~seed & ~0x492b);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            int shift = classKey;
                            int addend = classLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            while (ordinal != 0) {
                                int sum = shift ^ ordinal;
                                ordinal = (shift & ordinal) << 1;
                                shift = sum;
                            }
                            // No offset in this case: each code point maps to ordinal + key +
                            // index.
                            classCodePoints[classLength] = codec.fromOrdinal(shift);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        // One int parameter: the method found below is called with the resource
                        // id, and its result is cast to String.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageResource};
                        int methodSeed = CipherKey.value();
                        // (a | b) & (~a | ~b) equals a ^ b, so the key is methodSeed ^ 0x18e9.
                        short methodKey = (short) ((methodSeed | 0x18e9) & (~methodSeed | ~6377));
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            // shift starts at the key and the next two loops add the key twice
                            // more, giving three times the key; with the index and ordinal added,
                            // key 2, index 1 and ordinal 10 give 17.
                            int shift = methodKey;
                            int addend = methodKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            int extra = methodKey;
                            while (extra != 0) {
                                int sum = shift ^ extra;
                                extra = (shift & extra) << 1;
                                shift = sum;
                            }
                            // (a & b) + (a | b) equals a + b for any ints; for example 6 and 3
                            // give 2 + 7 = 9.
                            int total = (shift & methodLength) + (shift | methodLength);
                            while (ordinal != 0) {
                                int sum = total ^ ordinal;
                                ordinal = (total & ordinal) << 1;
                                total = sum;
                            }
                            methodCodePoints[methodLength] = codec.fromOrdinal(total);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // invoke runs on appContext, read just after this case's constructor,
                            // not on the local context variable, although both are the same object
                            // here.
                            result = method.invoke(sourceContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The resolved string is shown at once with the impac_toast icon and
                        // duration 0, the short length.
                        iconToast.setIconMessage((String) result, ResourceIds6.drawable.impac_toast, 0).show();
                        break;
                    }
                case 13:
                    {
                        // Two-line toast whose title and description both come from resource ids.
                        Context context = (Context) args[0];
                        int titleResource = (Integer) args[1];
                        int descriptionResource = (Integer) args[2];
                        CustomToast twoLineToast = new CustomToast(context);
                        Context titleContext = appContext;
                        int seed = CipherKey.value();
                        // XOR form: the class key is seed ^ 0x4029.
                        short classKey = (short) ((seed | 0x4029) & (~seed | ~16425));
                        short classOffset = (short) (CipherKey.value() ^ 0x2ab8);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            int shift = classKey;
                            int addend = classLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // Each code point becomes ordinal - (key + index) + offset, with the
                            // final sum written as (d & o) + (d | o).
                            int difference = ordinal - shift;
                            classCodePoints[classLength] = codec.fromOrdinal((difference & classOffset) + (difference | classOffset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {titleResource};
                        int methodSeed = MaskKey.value();
                        int secondMethodSeed = MaskKey.value();
                        // The method name comes from DoubleKeyDecoder with two 16-bit keys, both
                        // derived from MaskKey.
                        Method method = contextClass.getMethod(DoubleKeyDecoder.decode("", (short) ((methodSeed | 0xfffffa7a) & (~methodSeed | ~-1414)),
                                (short) (~-12737 & secondMethodSeed | ~secondMethodSeed & ~0x31c0)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(titleContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // If the title lookup does not return a String, the cast throws
                        // ClassCastException, which leaves through the outer catch.
                        String title = (String) result;
                        // Read again, but nothing has been constructed since the first read, so it
                        // still holds this case's context.
                        Context descriptionContext = appContext;
                        int descriptionSeed = OffsetKey.value();
                        short descriptionKey = (short) ((descriptionSeed | 0xffff976d) & (~descriptionSeed | ~-26771));
                        short descriptionStep = (short) (OffsetKey.value() ^ 0xffffdc72);
                        int[] descriptionClassCodePoints = new int["".length()];
                        CodePointIterator descriptionClassIterator = new CodePointIterator("");
                        int descriptionClassLength = 0;
                        while (descriptionClassIterator.hasNext()) {
                            int codePoint = descriptionClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int ordinal = codec.toOrdinal(codePoint);
                            // A per-index key cycles through KeyTable.VALUES by modulo; with a
                            // four-entry table, for example, index 5 would use entry 1.
                            short tableKey = KeyTable.VALUES[descriptionClassLength % KeyTable.VALUES.length];
                            // offset = index * step + descriptionKey, and the code point is the
                            // ordinal minus (tableKey ^ offset), written as (t | o) & (~t | ~o).
                            int scaled = descriptionClassLength * descriptionStep;
                            int offset = (scaled & descriptionKey) + (scaled | descriptionKey);
                            descriptionClassCodePoints[descriptionClassLength] = codec.fromOrdinal(ordinal - ((tableKey | offset) & (~tableKey | ~offset)));
                            descriptionClassLength++;
                        }
                        Class<?> descriptionContextClass = Class.forName(new String(descriptionClassCodePoints, 0, descriptionClassLength));
                        Class[] descriptionParameterTypes = {int.class};
                        Object[] descriptionArguments = {descriptionResource};
                        int descriptionMethodSeed = OffsetKey.value();
                        // OffsetDecoder takes two keys derived from OffsetKey; the method it names
                        // must take a single int.
                        Method descriptionMethod = descriptionContextClass.getMethod(OffsetDecoder.decode("", (short) (~-27388 & descriptionMethodSeed | ~descriptionMethodSeed & ~0x6afb),
                                (short) (OffsetKey.value() ^ 0xffffeec8)), descriptionParameterTypes);
                        Object descriptionResult;
                        try {
                            descriptionMethod.setAccessible(true);
                            descriptionResult = descriptionMethod.invoke(descriptionContext, descriptionArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Both strings go into the two-line layout with the impac_toast icon, at
                        // the short length, and are shown at once.
                        twoLineToast.setTwoLineMessage(title, (String) descriptionResult, ResourceIds6.drawable.impac_toast, 0).show();
                        break;
                    }
                case 14:
                    {
                        // Title from a resource id, description passed in as text; the toast is
                        // shown at once and nothing is returned.
                        Context context = (Context) args[0];
                        int titleResource = (Integer) args[1];
                        String descriptionText = (String) args[2];
                        CustomToast twoLineToast = new CustomToast(context);
                        Context sourceContext = appContext;
                        // RotateDecoder gives the class name, with a key derived from
                        // DispatchSeed.
                        Class<?> contextClass = Class.forName(RotateDecoder.decode("",
                                (short) (DispatchSeed.value() ^ 0xffff9cb2)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {titleResource};
                        int seed = CipherKey.value();
                        // PairDecoder gives the method name from two keys derived from CipherKey;
                        // the method takes one int.
                        Method method = contextClass.getMethod(PairDecoder.decode("",
                                (short) ((seed | 0x74fb) & (~seed | ~29947)), (short) (CipherKey.value() ^ 0x270b)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(sourceContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null descriptionText is allowed, since the two-line setter skips null
                        // strings.
                        twoLineToast.setTwoLineMessage((String) result, descriptionText, ResourceIds6.drawable.impac_toast, 0).show();
                        break;
                    }
                case 15:
                    {
                        // Plain text with the impac_toast icon at the short length, shown at once.
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        new CustomToast(context).setIconMessage(message, ResourceIds6.drawable.impac_toast, 0).show();
                        break;
                    }
                case 16:
                    {
                        // Two-line toast built from two strings, shown at once at the short
                        // length.
                        Context context = (Context) args[0];
                        String titleText = (String) args[1];
                        String descriptionText = (String) args[2];
                        new CustomToast(context).setTwoLineMessage(titleText, descriptionText, ResourceIds6.drawable.impac_toast, 0).show();
                        break;
                    }
                case 17:
                    {
                        // Same flow as case 14, but the toast is shown at duration 1, the long
                        // length, and different decoders produce the names.
                        Context context = (Context) args[0];
                        int titleResource = (Integer) args[1];
                        String descriptionText = (String) args[2];
                        CustomToast twoLineToast = new CustomToast(context);
                        Context sourceContext = appContext;
                        int seed = ClassKey.value();
                        Class<?> contextClass = Class.forName(SingleKeyDecoder.decode("",
                                (short) (~-11579 & seed | ~seed & ~0x2d3a)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {titleResource};
                        int methodSeed = PadKey.value();
                        int secondMethodSeed = PadKey.value();
                        Method method = contextClass.getMethod(DoubleKeyDecoder.decodeInverse("", (short) ((methodSeed | 0x1969) & (~methodSeed | ~6505)),
                                (short) ((secondMethodSeed | 0x5754) & (~secondMethodSeed | ~22356))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(sourceContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        twoLineToast.setTwoLineMessage((String) result, descriptionText, ResourceIds6.drawable.impac_toast, 1).show();
                        break;
                    }
                case 18:
                    {
                        // Check-icon toast whose text comes from a resource id, shown at once.
                        Context context = (Context) args[0];
                        int messageResource = (Integer) args[1];
                        CustomToast checkToast = new CustomToast(context);
                        Context sourceContext = appContext;
                        short classKey = (short) (PadKey.value() ^ 0x468f);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The key plus the index, written as (k & i) + (k | i), is subtracted
                            // from each ordinal.
                            classCodePoints[classLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((classKey & classLength) + (classKey | classLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageResource};
                        int seed = XorKey.value();
                        // The method name comes from SingleKeyDecoder.decodeInverse with a key
                        // equal to seed ^ 0x5687.
                        Method method = contextClass.getMethod(SingleKeyDecoder.decodeInverse("", (short) (~22151 & seed | ~seed & 0x5687)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(sourceContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        checkToast.setIconMessage((String) result, ResourceIds6.drawable.check_toast, 0).show();
                        break;
                    }
                case 19:
                    {
                        // Check-icon toast from plain text, shown at once at the short length.
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        new CustomToast(context).setIconMessage(message, ResourceIds6.drawable.check_toast, 0).show();
                        break;
                    }
                // Case numbers with no label return null and have no side effect.
                default:
                    return null;
            }
            return toast;
        } catch (Throwable throwable) {
            // Rethrows anything, checked or not, without wrapping it, so the public static callers
            // need no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called by show with 0 or 1 and by case 4 with text from a resource; the caller must show the
     * result itself.
     */
    public static CustomToast makeWithDuration(Context context, CharSequence messageText, int duration) {
        return (CustomToast) dispatchStatic(12138, context, messageText, duration);
    }

    /**
     * Fire-and-forget; any toast appears only if the dispatched case shows it.
     */
    public static void showTwoLines(Context context, String titleText, String descriptionText) {
        dispatchStatic(739946, context, titleText, descriptionText);
    }

    /**
     * Returns the toast unshown, or null when the id reaches the default case.
     */
    public static CustomToast makeCenterMessage(Context context, String message, int duration) {
        return (CustomToast) dispatchStatic(655022, context, message, duration);
    }

    public static void showIconMessage(Context context, int titleResource, String descriptionText) {
        dispatchStatic(1200887, context, titleResource, descriptionText);
    }

    /**
     * Returns the toast unshown; the caller decides when to show it.
     */
    public static CustomToast makeBottomMessage(Context context, String message, int duration) {
        return (CustomToast) dispatchStatic(1188743, context, message, duration);
    }

    public static void showResourceAndText(Context context, int titleResource, String descriptionText) {
        dispatchStatic(934024, context, titleResource, descriptionText);
    }

    /**
     * Instance counterpart of dispatchStatic. Cases 10 and 11 configure this toast and return it,
     * case 9 returns whatever setIconMessage returns, and anything else returns null. It declares
     * Throwable instead of catching, so its callers decide how failures surface.
     */
    private Object dispatchInstance(int id, Object... args) throws Throwable {
        CustomToast toast;
        // Uses the same divisor as dispatchStatic, and the two switches share no case numbers, so
        // an id meant for one falls to default in the other.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 9:
                {
                    // Args are message and duration; it adds the check_toast icon and re-enters
                    // this method through setIconMessage's own id.
                    String message = (String) args[0];
                    int duration = (Integer) args[1];
                    toast = setIconMessage(message, ResourceIds6.drawable.check_toast, duration);
                    break;
                }
            case 10:
                {
                    // One-line icon layout; args are message, icon resource, duration.
                    String message = (String) args[0];
                    int iconResource = (Integer) args[1];
                    int duration = (Integer) args[2];
                    // Returns this; every step below changes this toast.
                    toast = this;
                    // appContext holds this toast's context unless another toast was constructed
                    // after it.
                    Context context = appContext;
                    int seed = MaskKey.value();
                    short serviceKey = (short) (~-1834 & seed | ~seed & ~0x729);
                    int[] serviceCodePoints = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceLength = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (k & i) + (k | i) equals k + i, so each code point is ordinal - (key +
                        // index).
                        serviceCodePoints[serviceLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((serviceKey & serviceLength) + (serviceKey | serviceLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = serviceLength ^ carry;
                            carry = (serviceLength & carry) << 1;
                            serviceLength = sum;
                        }
                    }
                    // The resulting name is the only argument passed to the method found below.
                    String serviceName = new String(serviceCodePoints, 0, serviceLength);
                    int classSeed = OffsetKey.value();
                    short classKey = (short) (~-11970 & classSeed | ~classSeed & ~0x2ec1);
                    int[] classCodePoints = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int ordinal = codec.toOrdinal(codePoint);
                        // shift starts at twice the key and the loop adds the key once more,
                        // giving three times the key; for key 2 and index 1 the code point is the
                        // ordinal minus 7.
                        int shift = classKey + classKey;
                        int addend = classKey;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        classCodePoints[classLength] = codec.fromOrdinal(ordinal - ((shift & classLength) + (shift | classLength)));
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                    // A single parameter whose type is also resolved by name below.
                    Class[] parameterTypes = new Class[1];
                    int typeSeed = XorKey.value();
                    // ~m & s | ~s & m equals s ^ m, and 19534 is 0x4c4e, so the key is typeSeed ^
                    // 0x4c4e.
                    short typeKey = (short) (~19534 & typeSeed | ~typeSeed & 0x4c4e);
                    int[] typeCodePoints = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int ordinal = codec.toOrdinal(codePoint);
                        // shift becomes twice the key, total adds the index, and the code point is
                        // the ordinal plus total, written as (t & o) + (t | o).
                        int shift = typeKey;
                        int addend = typeKey;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        int total = shift + typeLength;
                        typeCodePoints[typeLength] = codec.fromOrdinal((total & ordinal) + (total | ordinal));
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                    Object[] arguments = {serviceName};
                    short methodKey = (short) (CipherKey.value() ^ 0x6c4e);
                    int methodSeed = CipherKey.value();
                    // (a | b) & (~a | ~b) equals a ^ b, and ~30055 is the complement of 0x7567, so
                    // the step is methodSeed ^ 0x7567.
                    short methodStep = (short) ((methodSeed | 0x7567) & (~methodSeed | ~30055));
                    int[] methodCodePoints = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int ordinal = codec.toOrdinal(codePoint);
                        // scaled = index * step; each code point is the ordinal minus (key ^
                        // scaled).
                        int scaled = methodLength * methodStep;
                        methodCodePoints[methodLength] = codec.fromOrdinal(ordinal - (~methodKey & scaled | ~scaled & methodKey));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result is cast to LayoutInflater; the cast to Object first
                    // only widens the static type and does nothing at run time.
                    View toastView = ((LayoutInflater) (Object) result).inflate(ResourceIds6.layout.toast_center_icon, null);
                    View oneLineWrap = toastView.findViewById(ResourceIds6.id.oneLineTxtWrap);
                    View twoLineWrap = toastView.findViewById(ResourceIds6.id.twoLineTxtWrap);
                    View onlyOneLineWrap = toastView.findViewById(ResourceIds6.id.onlyOneLineTxtWrap);
                    // 0 is View.VISIBLE and 8 is View.GONE, so only the one-line container shows
                    // and the hidden ones take no space.
                    oneLineWrap.setVisibility(0);
                    twoLineWrap.setVisibility(8);
                    onlyOneLineWrap.setVisibility(8);
                    // -1 means no icon, so the image view keeps whatever the layout gives it.
                    if (iconResource != -1) {
                        ((ImageView) toastView.findViewById(ResourceIds6.id.img_icon)).setImageResource(iconResource);
                    }
                    ((TextView) toastView.findViewById(ResourceIds6.id.toast_text)).setText(message);
                    // 16 is Gravity.CENTER_VERTICAL, which places the toast at mid-height with no
                    // offset.
                    setGravity(16, 0, 0);
                    setDuration(duration);
                    setView(toastView);
                    break;
                }
            case 11:
                {
                    // Two-line icon layout; args are title, description, icon resource, duration.
                    String titleText = (String) args[0];
                    String descriptionText = (String) args[1];
                    int iconResource = (Integer) args[2];
                    int duration = (Integer) args[3];
                    toast = this;
                    Context context = appContext;
                    // The service name comes from DualKeyDecoder with two keys derived from
                    // PadKey.
                    short serviceKey = (short) (PadKey.value() ^ 0x3fb3);
                    int seed = PadKey.value();
                    String serviceName = DualKeyDecoder.decode("", serviceKey,
                            (short) (~7321 & seed | ~seed & 0x1c99));
                    // The class and parameter type names come from StepDecoder and StringDecoder,
                    // each with its own 16-bit key.
                    Class<?> contextClass = Class.forName(StepDecoder.decode("",
                            (short) (PadKey.value() ^ 0x3f05)));
                    Class[] parameterTypes = new Class[1];
                    int typeSeed = XorKey.value();
                    parameterTypes[0] = Class.forName(StringDecoder.decode("",
                            (short) ((typeSeed | 0x2165) & (~typeSeed | ~8549))));
                    Object[] arguments = {serviceName};
                    int methodSeed = MaskKey.value();
                    // Complement-of-XOR form, since ~-4390 is 0x1125.
                    short methodKey = (short) (~-4390 & methodSeed | ~methodSeed & ~0x1125);
                    int[] methodCodePoints = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int ordinal = codec.toOrdinal(codePoint);
                        // (k & k) + (k | k) equals k + k, so each code point is the ordinal minus
                        // (2 * key + index).
                        int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                        methodCodePoints[methodLength] = codec.fromOrdinal(ordinal - ((doubled & methodLength) + (doubled | methodLength)));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    View toastView = ((LayoutInflater) (Object) result).inflate(ResourceIds6.layout.toast_center_icon, null);
                    View oneLineWrap = toastView.findViewById(ResourceIds6.id.oneLineTxtWrap);
                    View twoLineWrap = toastView.findViewById(ResourceIds6.id.twoLineTxtWrap);
                    View onlyOneLineWrap = toastView.findViewById(ResourceIds6.id.onlyOneLineTxtWrap);
                    // Only the two-line container is visible; the other two are GONE.
                    oneLineWrap.setVisibility(8);
                    twoLineWrap.setVisibility(0);
                    onlyOneLineWrap.setVisibility(8);
                    // -1 skips setting an icon; this layout uses its own image view for two lines.
                    if (iconResource != -1) {
                        ((ImageView) toastView.findViewById(ResourceIds6.id.img_icon_two)).setImageResource(iconResource);
                    }
                    // A null title or description leaves that text view as the layout defines it.
                    if (titleText != null) {
                        ((TextView) toastView.findViewById(ResourceIds6.id.toast_text_two_title)).setText(titleText);
                    }
                    if (descriptionText != null) {
                        ((TextView) toastView.findViewById(ResourceIds6.id.toast_text_two_desc)).setText(descriptionText);
                    }
                    // Same centred-vertical placement as case 10; the toast comes back unshown for
                    // the caller to show.
                    setGravity(16, 0, 0);
                    setDuration(duration);
                    setView(toastView);
                    break;
                }
            default:
                return null;
        }
        return toast;
    }

    /**
     * Text overload; case 5 reaches it after turning a resource id into text.
     */
    public static CustomToast makeWithIconAndText(Context context, int iconResource, CharSequence messageText, int duration) {
        return (CustomToast) dispatchStatic(36396, context, iconResource, messageText, duration);
    }

    /**
     * Fire-and-forget; the toast appears only if the dispatched case shows it.
     */
    public static void showMessage(Context context, String message) {
        dispatchStatic(764205, context, message);
    }

    /**
     * Returns the toast unshown, or null when the id reaches the default case.
     */
    public static CustomToast makeWithResourceId(Context context, int messageResource, int duration) {
        return (CustomToast) dispatchStatic(254734, context, messageResource, duration);
    }

    public static void showCheckMessage(Context context, String message) {
        dispatchStatic(339659, context, message);
    }

    /**
     * Fixes the icon to impac_toast and forwards to the CharSequence overload; the toast comes
     * back unshown.
     */
    public static CustomToast makeImpacToast(Context context, CharSequence messageText, int duration) {
        return makeWithIconAndText(context, ResourceIds6.drawable.impac_toast, messageText, duration);
    }

    /**
     * The order message, icon, duration must match the unpacking order of the instance case its id
     * selects.
     */
    private CustomToast setIconMessage(String message, int iconResource, int duration) throws Throwable {
        return (CustomToast) dispatchInstance(266870, message, iconResource, duration);
    }

    public static void showTwoLineResources(Context context, int titleResource, int descriptionResource) {
        dispatchStatic(109183, context, titleResource, descriptionResource);
    }

    /**
     * Arguments go in the order title, description, icon, duration; nulls for the texts are
     * skipped when the case applies them.
     */
    private CustomToast setTwoLineMessage(String titleText, String descriptionText, int iconResource, int duration) throws Throwable {
        return (CustomToast) dispatchInstance(824851, titleText, descriptionText, iconResource, duration);
    }

    /**
     * Takes only text and duration; which icon, if any, is decided by the case its id selects.
     */
    private CustomToast setMessage(String message, int duration) throws Throwable {
        return (CustomToast) dispatchInstance(1018929, message, duration);
    }

    /**
     * Public entry to the instance switch; unlike the static side, failures come out as the
     * declared Throwable.
     */
    public Object dispatch(int id, Object... args) throws Throwable {
        return dispatchInstance(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // compiler infers T as RuntimeException at each call site, which keeps a throws clause
        // from spreading to callers.
        throw (T) thrown;
    }
}
