/*
 * Holds up to 13 drawable ids for digit and symbol images and answers two kinds of question: which
 * id stands for a given one-character string, and how tall the first image is when decoded, either
 * raw or passed through DensityUtil.roundPx. The public methods route through handleEvent, which
 * picks a branch from the call's code mixed with MersenneRandom.nextInt(). The height branches
 * load a class and a no-argument method by names built at run time, invoke it on the stored
 * Context to get Resources, decode the first drawable at density 160, read its height and recycle
 * the bitmap.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardPointDrawables {
    /**
     * These three strings are built once in the static block from character codes and per-position
     * keys.
     */
    public static final String firstKey;
    public static final String secondKey;
    public static final String thirdKey;
    /**
     * Index 0 supplies the measured image; indexes 10, 11 and 12 answer the three special strings
     * in getDrawableIndex, and other indexes come from the string's numeric value.
     */
    public int[] drawableIds;
    public Context context;

    static {
        // Decode the key strings
        int maskBits = ~1448393921 & 0x1cada67 | ~30071399 & 0x5654bcc1;
        // ~1469996600 is the complement of 0x579e5e38, so the inner AND/OR form is maskBits XOR
        // that constant, and mask is MaskSource.value() XORed with the result.
        short mask = (short) (MaskSource.value() ^ (~1469996600 & maskBits | ~maskBits & 0x579e5e38));
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short keyShort = KeyTable.keys[index % KeyTable.keys.length];
            // shift is twice the mask plus the position.
            int shift = mask + mask + index;
            // XOR written with AND/OR: the key table entry XORed with shift.
            int sum = ~shift & keyShort | ~keyShort & shift;
            // The loop adds code to sum by XOR and shifted carry, stopping once no carry is left.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            // Advances index by one through (n & 1) + (n | 1).
            index = (index & 1) + (index | 1);
        }
        firstKey = new String(codes, 0, index);
        int seedBits = 0x7cc2f930 ^ 0xaf62de6 ^ 0x89cb719f;
        int seed = MersenneRandom.nextInt();
        // (s | b) & (~s | ~b) is s XOR b, so base is the random value XORed with seedBits,
        // truncated to a short.
        short base = (short) ((seed | seedBits) & (~seed | ~seedBits));
        int[] codes2 = new int["".length()];
        CharIterator chars2 = new CharIterator("");
        int index2 = 0;
        while (chars2.hasNext()) {
            int ch = chars2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // With sum and carry starting equal the loop doubles base: for base 3 it passes sum 0
            // and carry 6, ending at 6.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is lowered by twice base plus its position, since (x & i) + (x | i) is x +
            // i.
            codes2[index2] = codec.fromCode(code - ((sum & index2) + (sum | index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        secondKey = new String(codes2, 0, index2);
        int offsetBits = 0x48b28253 ^ 0xb74d1bb6;
        int offsetSeed = OffsetSource.value();
        // XOR of the OffsetSource value with offsetBits, in AND/OR form.
        short offset = (short) (~offsetBits & offsetSeed | ~offsetSeed & offsetBits);
        int[] codes3 = new int["".length()];
        CharIterator chars3 = new CharIterator("");
        int index3 = 0;
        while (chars3.hasNext()) {
            int ch = chars3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // offset plus the position; the loop then adds the character code.
            int sum = (offset & index3) + (offset | index3);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes3[index3] = codec.fromCode(sum);
            index3 = (index3 & 1) + (index3 | 1);
        }
        thirdKey = new String(codes3, 0, index3);
    }

    /**
     * Defaults to thirteen ids named num_0 to num_9 followed by num_comma, num_minus and
     * num_point, matching the indexes getDrawableIndex uses.
     */
    public CardPointDrawables(Context context) {
        this.drawableIds = new int[]{ResourceIds6.drawable.roboto_30dp_num_0, ResourceIds6.drawable.roboto_30dp_num_1, ResourceIds6.drawable.roboto_30dp_num_2, ResourceIds6.drawable.roboto_30dp_num_3, ResourceIds6.drawable.roboto_30dp_num_4, ResourceIds6.drawable.roboto_30dp_num_5, ResourceIds6.drawable.roboto_30dp_num_6, ResourceIds6.drawable.roboto_30dp_num_7, ResourceIds6.drawable.roboto_30dp_num_8, ResourceIds6.drawable.roboto_30dp_num_9, ResourceIds6.drawable.roboto_30dp_num_comma, ResourceIds6.drawable.roboto_30dp_num_minus, ResourceIds6.drawable.roboto_30dp_num_point};
        this.context = context;
    }

    public CardPointDrawables(Context context, int[] iArr) {
        int[] iArr2 = {ResourceIds6.drawable.roboto_30dp_num_0, ResourceIds6.drawable.roboto_30dp_num_1, ResourceIds6.drawable.roboto_30dp_num_2, ResourceIds6.drawable.roboto_30dp_num_3, ResourceIds6.drawable.roboto_30dp_num_4, ResourceIds6.drawable.roboto_30dp_num_5, ResourceIds6.drawable.roboto_30dp_num_6, ResourceIds6.drawable.roboto_30dp_num_7, ResourceIds6.drawable.roboto_30dp_num_8, ResourceIds6.drawable.roboto_30dp_num_9, ResourceIds6.drawable.roboto_30dp_num_comma, ResourceIds6.drawable.roboto_30dp_num_minus, ResourceIds6.drawable.roboto_30dp_num_point};
        this.context = context;
        // The given array is stored as is, without the 1 to 13 length check setDrawableIds
        // applies; a null or longer array makes the height methods return 0 and getDrawableIndex
        // return -1.
        this.drawableIds = iArr;
    }

    private Object handleEvent(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    int[] iArr = this.drawableIds;
                    int i2 = 0;
                    // With no ids or more than 13, no bitmap is decoded and the height stays 0.
                    if (iArr != null && iArr.length != 0 && iArr.length <= 13) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // 160 is the baseline density, so the decoded bitmap is scaled to that
                        // density rather than the screen's.
                        options.inTargetDensity = 160;
                        Context context = this.context;
                        // Resolve the resources getter by reflection
                        int classSeed = OffsetSource.value();
                        short classMask = (short) (~-24647 & classSeed | ~classSeed & ~0x6046);
                        int[] classCodes = new int["".length()];
                        CharIterator classChars = new CharIterator("");
                        int classIndex = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // sum starts at twice classMask and the loop adds classMask again,
                            // giving three times it; adding classIndex and the code follows, so
                            // mask 2, index 1, code 10 give 6 + 1 + 10 = 17.
                            int sum = (classMask & classMask) + (classMask | classMask);
                            int carry = classMask;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = (sum & classIndex) + (sum | classIndex);
                            classCodes[classIndex] = codec.fromCode((shifted & code) + (shifted | code));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classIndex ^ increment;
                                increment = (classIndex & increment) << 1;
                                classIndex = partial;
                            }
                        }
                        // The built name is loaded with Class.forName and searched for a public
                        // method with no parameters, which is invoked on context and its result
                        // cast to Resources.
                        Class<?> cls = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] clsArr = new Class[0];
                        Object[] objArr2 = new Object[0];
                        short methodBase = (short) (MaskSource.value() ^ 0x730b);
                        short methodMask = (short) (MaskSource.value() ^ 0x5787);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodChars = new CharIterator("");
                        int methodIndex = 0;
                        while (methodChars.hasNext()) {
                            int ch = methodChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int shifted = codec.toCode(ch) - ((methodBase & methodIndex) + (methodBase | methodIndex));
                            methodCodes[methodIndex] = codec.fromCode((shifted & methodMask) + (shifted | methodMask));
                            methodIndex++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodIndex), clsArr);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, objArr2);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the invoked method's own
                            // exception reach the caller through rethrow in the outer catch.
                            throw e.getCause();
                        }
                        // Only the first id is decoded, and the bitmap is recycled right after its
                        // height is read, freeing its pixels.
                        Bitmap decodeResource = BitmapFactory.decodeResource((Resources) resources, this.drawableIds[0], options);
                        float height = decodeResource.getHeight();
                        decodeResource.recycle();
                        i2 = (int) height;
                    }
                    return Integer.valueOf(i2);
                case 2:
                    int[] iArr2 = this.drawableIds;
                    int i3 = 0;
                    if (iArr2 != null && iArr2.length != 0 && iArr2.length <= 13) {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inTargetDensity = 160;
                        Context context2 = this.context;
                        // Resolve the resources getter by reflection
                        short classMask = (short) (ShiftSource.value() ^ 0x6258);
                        short classStep = (short) (ShiftSource.value() ^ 0x21a9);
                        int[] classCodes = new int["".length()];
                        CharIterator classChars = new CharIterator("");
                        int classIndex = 0;
                        while (classChars.hasNext()) {
                            int ch = classChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int scaled = classIndex * classStep;
                            // key is the scaled position XORed with classMask in AND/OR form; (key
                            // & code) + (key | code) then adds it to the character code.
                            int key = ~classMask & scaled | ~scaled & classMask;
                            classCodes[classIndex] = codec.fromCode((key & code) + (key | code));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classIndex ^ increment;
                                increment = (classIndex & increment) << 1;
                                classIndex = partial;
                            }
                        }
                        Class<?> cls2 = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] clsArr2 = new Class[0];
                        Object[] objArr4 = new Object[0];
                        short methodBase = (short) (MersenneRandom.nextInt() ^ 0xffffc58a);
                        int methodSeed = MersenneRandom.nextInt();
                        short methodStep = (short) (~-27513 & methodSeed | ~methodSeed & ~0x6b78);
                        int[] methodCodes = new int["".length()];
                        CharIterator methodChars = new CharIterator("");
                        int methodIndex = 0;
                        while (methodChars.hasNext()) {
                            int ch = methodChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is lowered by the table key XORed with methodIndex *
                            // methodStep + methodBase; + binds tighter than ^, so the sum is
                            // formed first.
                            methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (KeyTable.keys[methodIndex % KeyTable.keys.length] ^ methodIndex * methodStep + methodBase));
                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                        }
                        Method method2 = cls2.getMethod(new String(methodCodes, 0, methodIndex), clsArr2);
                        Object resources2;
                        try {
                            method2.setAccessible(true);
                            resources2 = method2.invoke(context2, objArr4);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                        Bitmap decodeResource2 = BitmapFactory.decodeResource((Resources) resources2, this.drawableIds[0], options2);
                        // The height passes through DensityUtil.roundPx before being truncated to
                        // an int.
                        float roundPx = DensityUtil.roundPx(decodeResource2.getHeight());
                        decodeResource2.recycle();
                        i3 = (int) roundPx;
                    }
                    return Integer.valueOf(i3);
                case 3:
                    // Same 1 to 13 length guard as the height branches, but a failing guard
                    // returns -1.
                    String str = (String) objArr[0];
                    int[] iArr3 = this.drawableIds;
                    int resultId;
                    if (iArr3 != null && iArr3.length != 0 && iArr3.length <= 13) {
                        short key = (short) (SaltSource.value() ^ 0x539a);
                        int salt = SaltSource.value();
                        // Three strings built from character codes select indexes 10, 11 and 12;
                        // any other string is parsed as a decimal index, so "7" returns
                        // drawableIds[7].
                        if (str.equals(KeyedDecoder.decode("", key, (short) (~15416 & salt | ~salt & 0x3c38)))) {
                            resultId = this.drawableIds[10];
                        } else if (str.equals(SimpleDecoder.decode("", (short) (MaskSource.value() ^ 0x5164)))) {
                            resultId = this.drawableIds[11];
                        } else {
                            int firstMask = MaskSource.value();
                            int secondMask = MaskSource.value();
                            // A string that is neither one of the three nor a number throws
                            // NumberFormatException, a number beyond the array throws
                            // ArrayIndexOutOfBoundsException, and a null str fails at the first
                            // equals; each leaves through rethrow.
                            resultId = str.equals(PairedDecoder.decode("", (short) ((firstMask | 0x3d67) & (~firstMask | ~15719)),
                                    (short) ((secondMask | 0x6c82) & (~secondMask | ~27778)))) ? this.drawableIds[12] : this.drawableIds[Integer.parseInt(str)];
                        }
                    } else {
                        resultId = -1;
                    }
                    return Integer.valueOf(resultId);
                case 4:
                    int[] iArr4 = (int[]) objArr[0];
                    // An invalid array is ignored and the current ids stay; either way the case
                    // falls through to default and returns null.
                    if (iArr4 != null && iArr4.length != 0 && iArr4.length <= 13) {
                        this.drawableIds = iArr4;
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Checked exceptions such as ClassNotFoundException or an unwrapped invocation cause
            // leave unchanged without a throws clause.
            throw rethrow(th);
        }
    }

    public void setDrawableIds(int[] iArr) {
        handleEvent(388164, new Object[]{iArr});
    }

    public int getDrawableIndex(String str) {
        // Returns the drawable id for the given string, or -1 when the id array is invalid.
        return ((Integer) handleEvent(206213, str)).intValue();
    }

    public int getBitmapHeight() {
        // Raw height of the first drawable decoded at density 160, or 0.
        return ((Integer) handleEvent(921881)).intValue();
    }

    public int getScaledBitmapHeight() {
        return ((Integer) handleEvent(194082)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
