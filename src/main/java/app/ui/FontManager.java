/*
 * Loads Typefaces from app assets and caches them by asset path in one shared instance.
 * getTypeface forwards to dispatchLoad, which picks its branch from the op code modulo a value
 * built from ClassCapability.getFlags(). The loading branch returns a cached Typeface if there is
 * one; otherwise it builds the Typeface from the context's assets and stores it. Every Throwable
 * raised while loading reaches getTypeface's caller wrapped in a RuntimeException.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class FontManager {
    public static FontManager instance = new FontManager();
    public HashMap<String, Typeface> typefaces = null;

    public static Object dispatchStatic(int op, Object... args) {
        // Case 4 yields the shared instance and any other remainder yields null, so getInstance's
        // fixed op decides what it returns.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 4:
                return instance;
            default:
                return null;
        }
    }

    private Object dispatchLoad(int op, Object... args) throws Throwable {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 1:
                Context context = (Context) args[0];
                String fontAssetPath = (String) args[1];
                // A cache hit returns the stored Typeface without touching the context or
                // reflection.
                Typeface typeface = this.typefaces.get(fontAssetPath);
                if (typeface == null) {
                    // Resolve the context's AssetManager reflectively
                    int seed = DispatchSeed.value();
                    // The two masks combine into seed XOR 0x1e77, cut to a short.
                    short key = (short) ((seed | 0x1e77) & (~seed | ~7799));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // These loops add without the plus operator: XOR gives the carry-free bits
                        // and AND shifted left gives the carries, repeated until no carry is left.
                        // For example, 5 + 3 goes to 6 carry 2, then 4 carry 4, then 0 carry 8,
                        // then 8 carry 0, giving 8. Here the loop doubles key.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point's offset is moved by twice the key plus its position
                        // before it is mapped back.
                        int shifted = sum + length;
                        while (offset != 0) {
                            int partial = shifted ^ offset;
                            offset = (shifted & offset) << 1;
                            shifted = partial;
                        }
                        codePoints[length] = mapper.fromOffset(shifted);
                        int increment = 1;
                        while (increment != 0) {
                            int next = length ^ increment;
                            increment = (length & increment) << 1;
                            length = next;
                        }
                    }
                    // The rebuilt code points name the class to load; a missing class surfaces as
                    // ClassNotFoundException.
                    Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                    int firstKey = ClassCapability.getFlags();
                    int secondKey = ClassCapability.getFlags();
                    // Both short keys come from ClassCapability.getFlags() and feed
                    // IntMath.decode. Its result names a public method with no parameters, looked
                    // up on that class.
                    Method method = contextClass.getMethod(IntMath.decode("",
                            (short) (~-6087 & firstKey | ~firstKey & ~0x17c6),
                            (short) ((secondKey | 0xffffa1af) & (~secondKey | ~-24145))), new Class[0]);
                    Object assets;
                    try {
                        method.setAccessible(true);
                        assets = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    typeface = Typeface.createFromAsset((AssetManager) assets, fontAssetPath);
                    // Only non-null results are cached, so a load that produced nothing is tried
                    // again on the next call.
                    if (typeface != null) {
                        this.typefaces.put(fontAssetPath, typeface);
                    } else {
                        typeface = null;
                    }
                }
                return typeface;
            default:
                return null;
        }
    }

    public FontManager() {
        this.typefaces = new HashMap<>();
    }

    public static FontManager getInstance() {
        return (FontManager) dispatchStatic(897624, new Object[0]);
    }

    public Typeface getTypeface(Context context, String fontAssetPath) {
        try {
            return (Typeface) dispatchLoad(594371, new Object[]{context, fontAssetPath});
        } catch (Throwable e) {
            // Reflection failures and rethrown causes all reach the caller as a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Object dispatch(int op, Object... args) throws Throwable {
        return dispatchLoad(op, args);
    }
}
