/*
 * Hides, shows or toggles the soft keyboard for an activity's focused view or for a given view,
 * and registers a layout listener that reports keyboard visibility. Every helper first rebuilds
 * the strings it needs at runtime. Each character of a literal is read through CharCodec, shifted
 * by an offset computed from a seed value, a constant and its position, and written back. The
 * result either names the system service passed to Activity.getSystemService, or supplies the
 * class, the one-parameter method and the argument for a reflective call on the view's Context,
 * whose result is cast to InputMethodManager. Checked exceptions from reflection escape unwrapped
 * through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Shows and hides the soft keyboard. Strings are decoded at runtime from obfuscated literals.
public class SoftInputHelper {
    public static void hideKeyboard(Activity activity)
    {
        short key = (short) (MaskSeed.value() ^ 0xe1b);
        int[] argCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int argLength = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Table keys repeat cyclically, so with a table of four entries index 5 would use
            // entry 1. Each position adds tableKey XOR (2·key + index); with key 3 at index 1 and
            // table entry 6, the offset is 6 ^ 7 = 1.
            short tableKey = KeyTable.KEYS[argLength % KeyTable.KEYS.length];
            argCodes[argLength] = codec.write(codec.read(codePoint) + (tableKey ^ (key + key + argLength)));
            argLength++;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(new String(argCodes, 0, argLength));
        // Without a focused view there is no window token to pass, so the call is skipped;
        // getCurrentFocus is read twice, once for the check and once for the token.
        if (activity.getCurrentFocus() != null)
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void hideKeyboardForView(View view)
    {
        // Any Throwable from lookup, invocation or the final cast is caught below and rethrown
        // unchanged, so callers may receive checked exceptions such as ClassNotFoundException that
        // this signature does not declare.
        try
        {
            Context context = view.getContext();
            int seed = ShiftSeed.value();
            String argument = SingleKeyDecoder.decode("", (short) (seed ^ 0x62e9));

            short ownerKey = (short) (OffsetSeed.value() ^ 0x2c25);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext())
            {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The offset is key plus position: with key 5, a character read as 10 at index 2
                // becomes 17.
                ownerCodes[ownerLength] = codec.write(ownerKey + ownerLength + codec.read(codePoint));
                ownerLength++;
            }
            // Class.forName throws if the rebuilt name does not resolve, which ends the method
            // through the catch below before any keyboard call.
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            short paramKey = (short) (XorSeed.value() ^ 0xffffa087);
            int[] paramCodes = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext())
            {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the offset is three times the key plus the index.
                paramCodes[paramLength] = codec.write(paramKey + paramKey + paramKey + paramLength + codec.read(codePoint));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] args = { argument };
            int firstSeed = MaskSeed.value();
            int secondSeed = MaskSeed.value();
            // getMethod finds only public methods, declared or inherited, whose single parameter
            // type matches exactly.
            Method method = ownerClass.getMethod(PairKeyDecoder.decode("", (short) (firstSeed ^ 0x1bd3), (short) (secondSeed ^ 0x5273)), parameterTypes);
            Object result;
            try
            {
                // The method is made accessible and then invoked on the view's Context with the
                // single rebuilt argument.
                method.setAccessible(true);
                result = method.invoke(context, args);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the reflective wrapper so that the exception thrown inside the invoked
                // method reaches the outer catch, and then the caller, as itself.
                throw e.getCause();
            }
            ((InputMethodManager) result).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same reflective lookup as hideKeyboardForView with different key formulas, but
     * finishes with showSoftInput flag 2, InputMethodManager.SHOW_FORCED.
     */
    @Deprecated
    public static void forceShowKeyboardForView(View view)
    {
        try
        {
            Context context = view.getContext();
            int seed = StepSeed.value();
            String argument = ShortKeyDecoder.decode("", (short) (seed ^ 0xffffdb73));

            short ownerBase = (short) (XorSeed.value() ^ 0xffffb000);
            short ownerShift = (short) (XorSeed.value() ^ 0xffff9ae4);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext())
            {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The offset is base plus index minus shift; with base 7 and shift 4, index 1 adds
                // 4.
                ownerCodes[ownerLength] = codec.write(ownerBase + ownerLength + codec.read(codePoint) - ownerShift);
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            short paramKey = (short) (StepSeed.value() ^ 0xffffb1e8);
            int[] paramCodes = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext())
            {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                paramCodes[paramLength] = codec.write(codec.read(codePoint) - (paramKey + paramLength));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] args = { argument };
            int nameSeed = DispatchSeed.value();
            Method method = ownerClass.getMethod(ShortKeyDecoder.decodeMember("", (short) (nameSeed ^ 0xffffc07a)), parameterTypes);
            Object result;
            try
            {
                method.setAccessible(true);
                result = method.invoke(context, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            ((InputMethodManager) result).showSoftInput(view, 2);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the keyboard for the focused view with flags 0. The service name comes from
     * DualKeyDecoder with two seed-derived keys. With no focused view nothing happens.
     */
    public static void showKeyboard(Activity activity)
    {
        int seed = BlendSeed.value();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(DualKeyDecoder.decode("", (short) (seed ^ 0x5b85), (short) (BlendSeed.value() ^ 0x2d50)));
        if (activity.getCurrentFocus() != null)
            manager.showSoftInput(activity.getCurrentFocus(), 0);
    }

    /**
     * Uses flag 1, InputMethodManager.SHOW_IMPLICIT, so the request counts as implicit rather than
     * user-initiated.
     */
    public static void showKeyboardForView(View view)
    {
        try
        {
            Context context = view.getContext();
            int seed = XorSeed.value();
            String argument = MixedKeyDecoder.decode("", (short) (seed ^ 0xffff8f85), (short) (XorSeed.value() ^ 0xffffe79f));

            short ownerBase = (short) (ShiftSeed.value() ^ 0x6eab);
            short ownerStep = (short) (ShiftSeed.value() ^ 0x3e29);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext())
            {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength % KeyTable.KEYS.length];
                // ownerStep scales the position: with base 10 and step 3, at index 2 the value
                // XORed with the table entry is 16.
                ownerCodes[ownerLength] = codec.write(codec.read(codePoint) - (tableKey ^ (ownerLength * ownerStep + ownerBase)));
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            short paramBase = (short) (MaskSeed.value() ^ 0x516);
            short paramStep = (short) (MaskSeed.value() ^ 0x30c9);
            int[] paramCodes = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext())
            {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                // The mask doubles the base: base 4 and step 2 at index 3 give 14 before the XOR
                // with the table key.
                int mask = tableKey ^ (paramBase + paramBase + paramLength * paramStep);
                paramCodes[paramLength] = codec.write(mask + codec.read(codePoint));
                paramLength++;
            }
            parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));

            Object[] args = { argument };
            short nameKey = (short) (XorSeed.value() ^ 0xffffe217);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext())
            {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts index XOR key, so each position's offset differs even with one key:
                // key 8 gives 8, 9, 10 and 11 for indices 0 to 3.
                nameCodes[nameLength] = codec.write(codec.read(codePoint) - (nameLength ^ nameKey));
                nameLength++;
            }
            Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try
            {
                method.setAccessible(true);
                result = method.invoke(context, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            ((InputMethodManager) result).showSoftInput(view, 1);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds its argument inline instead of through a decoder, then calls toggleSoftInput(0, 0).
     * That call hides the keyboard if it is shown and shows it otherwise, with no show or hide
     * flags.
     */
    public static void toggleKeyboardForView(View view)
    {
        try
        {
            Context context = view.getContext();
            short argKey = (short) (MaskSeed.value() ^ 0x6664);
            int[] argCodes = new int["".length()];
            CodePointReader argReader = new CodePointReader("");
            int argLength = 0;
            while (argReader.hasNext())
            {
                int codePoint = argReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                argCodes[argLength] = codec.write(argKey + argKey + argLength + codec.read(codePoint));
                argLength++;
            }
            String argument = new String(argCodes, 0, argLength);

            int ownerSeed = DispatchSeed.value();
            short ownerBase = (short) (ownerSeed ^ ~0x31b8);
            short ownerStep = (short) (DispatchSeed.value() ^ 0xffffffa7);
            int[] ownerCodes = new int["".length()];
            CodePointReader ownerReader = new CodePointReader("");
            int ownerLength = 0;
            while (ownerReader.hasNext())
            {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the offset is ownerBase ^ (index ·
                // ownerStep); with step 2 at index 3 that is ownerBase ^ 6.
                ownerCodes[ownerLength] = codec.write(codec.read(codePoint) - (ownerBase ^ ownerLength * ownerStep));
                ownerLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));

            Class[] parameterTypes = new Class[1];
            short paramFirstKey = (short) (MaskSeed.value() ^ 0x4be9);
            int paramSeed = MaskSeed.value();
            parameterTypes[0] = Class.forName(SplitKeyDecoder.decode("", paramFirstKey, (short) (paramSeed ^ 0x792c)));

            Object[] args = { argument };
            short nameKey = (short) (DispatchSeed.value() ^ 0xffffc39b);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext())
            {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The parentheses are required; without them + would bind first and the XOR would
                // apply to the sum.
                nameCodes[nameLength] = codec.write((nameLength ^ nameKey) + codec.read(codePoint));
                nameLength++;
            }
            Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try
            {
                method.setAccessible(true);
                result = method.invoke(context, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            ((InputMethodManager) result).toggleSoftInput(0, 0);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An instance method that takes the first child of android.R.id.content, the root of the
     * layout set by setContentView. It registers a KeyboardVisibilityListener built from this
     * helper, that root and the caller's listener. It must run after the content view is set;
     * otherwise getChildAt(0) returns null and the next line throws.
     */
    public void attachLayoutListener(Activity activity, VisibilityListener listener)
    {
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, content, listener));
    }

    /**
     * Mode 3 is WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN with no adjust bits, so
     * the keyboard stays hidden when the window gains focus.
     */
    public static void setKeyboardMode(Activity activity) {
        activity.getWindow().setSoftInputMode(3);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. Callers infer T as
        // RuntimeException, which lets checked throwables leave without a throws clause.
        throw (T) thrown;
    }
}
