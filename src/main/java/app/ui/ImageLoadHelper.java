/*
 * Maps an ImageView's scale type onto a Glide request option, and reports whether a Context is
 * null or a destroyed Activity, logging in either case. Both public entry points pass a fixed
 * operation number and their arguments to dispatch. Dispatch picks a case from the remainder of
 * that number divided by a value mixed from KeyProvider2, and each case casts the varargs back by
 * position. The static block and case 4 build their text one code point at a time through
 * CharCodec index shifts keyed by the seed providers, so logTag is set once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.milevo.payapp.toast.logger.Log2;

public class ImageLoadHelper {
    public static final String logTag;

    static {
        int i = 0x1fbb671e ^ 0x3725d077;
        // (a|b)&(~a|~b) equals a^b, so i1 is i XOR the constant; the same identity recurs
        // throughout this class with its operands in either order.
        int i1 = (i | 0x289ecf58) & (~i | ~681496408);
        int i2 = SeedProvider.value() ^ 0x1f2d8d84;
        int seed1 = SeedProviderH.value();
        short s = (short) ((seed1 | i1) & (~seed1 | ~i1));
        int seed2 = SeedProviderH.value();
        // ~a&b | ~b&a is also XOR; the short casts keep only the low 16 bits of s and s1.
        short s1 = (short) (~i2 & seed2 | ~seed2 & i2);
        // Sized from the source's char length, which bounds the code point count because each pass
        // writes one slot.
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i3 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point becomes an index in its codec, is offset by (position times s1) XOR
            // s, and is mapped back to a code point.
            iArr[i3] = codec.fromIndex((i3 * s1 ^ s) + codec.toIndex(codePoint));
            // a&b plus a|b equals a+b, so this only increments: i3=2 gives 0+3=3, and i3=3 gives
            // 1+3=4.
            i3 = (i3 & 1) + (i3 | 1);
        }
        // i3 ends as the number of slots written, so only the filled part of the array becomes the
        // string.
        logTag = new String(iArr, 0, i3);
    }

    /**
     * The result of dispatch is ignored here.
     */
    public static void applyScaleType(ImageView imageView, BaseRequestOptions<?> baseRequestOptions) {
        dispatch(582243, imageView, baseRequestOptions);
    }

    /**
     * An operation whose remainder matches no case returns null.
     */
    public static Object dispatch(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ KeyProvider2.value())) {
            case 3:
                ImageView imageView = (ImageView) args[0];
                BaseRequestOptions baseRequestOptions = (BaseRequestOptions) args[1];
                // The options stay untouched when a transformation is already set, when
                // transformations are disallowed, or when the view has no scale type.
                if (baseRequestOptions.isTransformationSet() || !baseRequestOptions.isTransformationAllowed() || imageView.getScaleType() == null) {
                    return null;
                }
                // Each group of scale types calls the matching optional Glide transform on a clone
                // of the options; scale types not listed fall to default and do nothing.
                switch (imageView.getScaleType()) {
                    // FIT_XY uses the center-inside transform and returns at once instead of
                    // breaking out of the switch.
                    case FIT_XY:
                        baseRequestOptions.clone().optionalCenterInside();
                        return null;
                    case FIT_START:
                    case FIT_CENTER:
                    case FIT_END:
                        baseRequestOptions.clone().optionalFitCenter();
                        break;
                    case CENTER_INSIDE:
                        baseRequestOptions.clone().optionalCenterInside();
                        break;
                    case CENTER_CROP:
                        baseRequestOptions.clone().optionalCenterCrop();
                        break;
                    default:
                        break;
                }
                return null;
            case 4: {
                Context context = (Context) args[0];
                String str = (String) args[1];
                // z starts true and is cleared only on the live-Activity and non-Activity paths,
                // so true means one of the two logging branches ran.
                boolean z = true;
                short s1 = (short) (SeedProviderW.value() ^ 0x3511);
                int seed = SeedProviderW.value();
                short s2 = (short) ((seed | 0x563d) & (~seed | ~22077));
                int[] iArr = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int i5 = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // The key cycles through KeyTable.keys by position modulo its length, so a
                    // string of any length is covered.
                    short key = KeyTable.keys[i5 % KeyTable.keys.length];
                    int i3 = i5 * s2;
                    // By the a&b + a|b = a+b identity, i4 is i5*s2 + s1; the index is then shifted
                    // by i4 XOR key.
                    int i4 = (i3 & s1) + (i3 | s1);
                    iArr[i5] = codec.fromIndex(index - (~i4 & key | ~key & i4));
                    i5 = (i5 & 1) + (i5 | 1);
                }
                String str2 = new String(iArr, 0, i5);
                // A null context is logged with str appended, and a null str is replaced by an
                // empty string.
                if (context == null) {
                    Log2.Level log2 = Log2.d;
                    int seed1 = SeedProvider.value();
                    int seed2 = SeedProvider.value();
                    String prefix = StringDecoderL.decode("",
                            (short) ((seed1 | 0xfffff585) & (~seed1 | ~-2683)),
                            (short) (~-29436 & seed2 | ~seed2 & ~0x72fb));
                    log2.print(str2, new StringBuilder(prefix).append(str == null ? "" : str).toString());
                } else if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // Only a destroyed Activity is logged; the message joins a prefix, the
                    // activity's local class name, a suffix and str.
                    if (activity.isDestroyed()) {
                        Log2.Level log2 = Log2.d;
                        short s4 = (short) (KeyProvider2.value() ^ 0xffffc9f9);
                        int[] iArr4 = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int i24 = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            iArr4[i24] = codec.fromIndex(codec.toIndex(codePoint) - ((s4 | i24) & (~s4 | ~i24)));
                            int carry = 1;
                            // Adds 1 to i24 without using +: XOR gives the sum bits and the
                            // shifted AND gives the carry. From i24=1 the first pass gives sum=0
                            // and carry=2, and the second gives sum=2 and carry=0.
                            while (carry != 0) {
                                int sum = i24 ^ carry;
                                carry = (i24 & carry) << 1;
                                i24 = sum;
                            }
                        }
                        String prefix = new String(iArr4, 0, i24);
                        StringBuilder builder = new StringBuilder(prefix).append(activity.getLocalClassName());
                        int seed1 = SeedProvider.value();
                        short s6 = (short) ((seed1 | 0xffff91d1) & (~seed1 | ~-28207));
                        short s7 = (short) (SeedProvider.value() ^ 0xffffe95e);
                        int[] iArr2 = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int i3 = 0;
                        while (suffixIterator.hasNext()) {
                            int codePoint = suffixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            int sum = (s6 & i3) + (s6 | i3);
                            // The same carry loop adds index into sum, which starts at s6+i3.
                            while (index != 0) {
                                int partial = sum ^ index;
                                index = (sum & index) << 1;
                                sum = partial;
                            }
                            iArr2[i3] = codec.fromIndex(sum + s7);
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        log2.print(str2, builder.append(new String(iArr2, 0, i3)).append(str == null ? "" : str).toString());
                    } else {
                        // A live Activity is not logged and yields false, as does any non-null
                        // Context that is not an Activity.
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            default:
                return null;
        }
    }

    /**
     * The result of dispatch is unboxed, so this relies on the selected case returning a Boolean.
     */
    public static boolean logWarning(Context context, String str) {
        return ((Boolean) dispatch(424554, context, str)).booleanValue();
    }
}
