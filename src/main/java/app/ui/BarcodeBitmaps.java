/*
 * Builds barcode bitmaps with ZXing, rotates bitmaps and releases the bitmap shown by an
 * ImageView. Each public method packs its arguments into an array and calls dispatch with an
 * integer selector. The remainder of that selector, divided by a key-derived value, picks the
 * branch, and the branch unpacks the array by position, so argument order must match the branch.
 * The encoding branch renders a BitMatrix into an RGB_565 bitmap, and the wrapper branches turn a
 * WriterException into a logged trace and a null result. Any Throwable raised inside a branch is
 * rethrown unchanged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeBitmaps {
    /**
     * Computed once at class initialisation from the seed values; each paired mask expression
     * reduces to an exclusive-or with a constant.
     */
    public static final String key;
    static {
        int mixed = 0x625d1026 ^ 0x677aebef;
        int keySeed = KeySeed.getValue();
        key = StringShifter.decode("", (short) (SaltSeed.getValue() ^ (~86487040 & mixed | ~mixed & 0x527b000)),
                (short) (SaltSeed.getValue() ^ (~1488917447 & keySeed | ~keySeed & 0x58bf13c7)));
    }
    public static Bitmap createCode128Bitmap(String content, int width, int height) {
        return (Bitmap) dispatch(970403, content, width, height);
    }
    public static Bitmap encodeBitmap(String content, BarcodeFormat format, int width, int height) throws WriterException {
        return (Bitmap) dispatch(594375, content, format, width, height);
    }
    public static void recycleImage(ImageView view) {
        dispatch(339646, view);
    }
    /**
     * Branches read p by position and cast, so a wrong count or type raises ClassCastException or
     * ArrayIndexOutOfBoundsException, which the outer catch rethrows; a remainder with no case
     * returns null.
     */
    public static Object dispatch(int t, Object... p) {
        try {
            Bitmap bitmap = null;
            // The selector is reduced modulo the exclusive-or of a constant with DispatchKey's
            // value, and only remainders 3 to 7 do any work.
            switch (t % (0x586c8949 ^ DispatchKey.getValue())) {
                case 3: {
                    String content = (String) p[0];
                    int width = (int) p[1];
                    int height = (int) p[2];
                    int maskSeed = MaskSeed.getValue();
                    // Log tag shared by the error log and the trace below; the and/or mask is an
                    // exclusive-or of the seed with a constant.
                    String tag = StringMasker.decode("", (short) ((maskSeed | 0xffff892f) & (~maskSeed | ~-30417)),
                            (short) (MaskSeed.getValue() ^ 0xffffead5));
                    try {
                        // A WriterException from encoding is caught here and leaves bitmap null;
                        // other exceptions escape to the outer catch.
                        bitmap = encodeBitmap(content, BarcodeFormat.CODE_128, width, height);
                    } catch (WriterException e) {
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        e.printStackTrace();
                        bitmap = null;
                    }
                    // On failure the trace line is a decoded prefix, the content, then width and
                    // height each preceded by a decoded separator, then a decoded tail.
                    if (bitmap == null) {
                        int keySeed = KeySeed.getValue();
                        StringBuilder builder = new StringBuilder(StringRotator.decode("",
                                (short) ((keySeed | 0x3b4e) & (~keySeed | ~15182)))).append(content);
                        int shiftSeed = ShiftSeed.getValue();
                        String separator = StringUnscrambler.decode("", (short) (~-19292 & shiftSeed | ~shiftSeed & ~0x4b5b));
                        builder.append(separator).append(width).append(separator).append(height);
                        int maskSeed2 = MaskSeed.getValue();
                        short offset = (short) (~-25877 & maskSeed2 | ~maskSeed2 & ~0x6514);
                        // Decodes the trailing text code point by code point
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each code point is lowered by twice the offset plus its position, so
                            // with an offset of 5 the code point at index 2 drops by 12.
                            codes[index] = codec.fromValue(value - (offset + offset + index));
                            index++;
                        }
                        ErrorLogger.printTrace(tag, builder.append(new String(codes, 0, index)).toString());
                    }
                    break;
                }
                case 4: {
                    String content = (String) p[0];
                    int w = (int) p[1];
                    int h = (int) p[2];
                    // The format name comes last in the argument array, after width and height.
                    String format = (String) p[3];
                    int saltSeed = SaltSeed.getValue();
                    String tag = StringRotator.decodeMasked("", (short) ((saltSeed | 0x569a) & (~saltSeed | ~22170)));
                    try {
                        // An empty format name is replaced by a decoded default before the enum
                        // lookup.
                        if (TextChecks.isEmpty(format)) {
                            int padSeed = PadSeed.getValue();
                            format = StringUnmasker.decode("", (short) (~-30105 & padSeed | ~padSeed & ~0x7598));
                        }
                        // BarcodeFormat.valueOf throws IllegalArgumentException for an unknown
                        // name; it is not caught here, so it reaches the outer catch and is
                        // rethrown instead of yielding null.
                        bitmap = encodeBitmap(content, BarcodeFormat.valueOf(format), w, h);
                    } catch (WriterException e) {
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap == null) {
                        int xorSeed = XorSeed.getValue();
                        int xorSeed2 = XorSeed.getValue();
                        StringBuilder builder = new StringBuilder(IntMath.decode("",
                                (short) (~12648 & xorSeed | ~xorSeed & 0x3168),
                                (short) ((xorSeed2 | 0x74d4) & (~xorSeed2 | ~29908)))).append(content);
                        int keySeed = KeySeed.getValue();
                        short base = (short) (~23740 & keySeed | ~keySeed & 0x5cbc);
                        short step = (short) (KeySeed.getValue() ^ 0x378e);
                        // Decodes the separator code point by code point
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = index * step;
                            // The mask is base exclusive-or index times step; with base 3 and step
                            // 4, index 2 gives 3 ^ 8 = 11, which is added to the code point.
                            int mask = ~base & shift | ~shift & base;
                            codes[index] = codec.fromValue(mask + value);
                            index++;
                        }
                        String separator = new String(codes, 0, index);
                        builder.append(separator).append(w).append(separator).append(h);
                        int xorSeed3 = XorSeed.getValue();
                        int xorSeed4 = XorSeed.getValue();
                        ErrorLogger.printTrace(tag,
                                builder.append(IntMath.decode("", (short) (~5462 & xorSeed3 | ~xorSeed3 & 0x1556),
                                        (short) (~16327 & xorSeed4 | ~xorSeed4 & 0x3fc7))).toString());
                    }
                    break;
                }
                case 5: {
                    String content = (String) p[0];
                    BarcodeFormat format = (BarcodeFormat) p[1];
                    int w = (int) p[2];
                    int h = (int) p[3];
                    // The character set hint tells ZXing which encoding to use when turning the
                    // content text into bytes.
                    Map<EncodeHintType, String> hints = new EnumMap<>(EncodeHintType.class);
                    int xorSeed = XorSeed.getValue();
                    int xorSeed2 = XorSeed.getValue();
                    hints.put(EncodeHintType.CHARACTER_SET, StringUnmasker.decodeKeyed("", (short) (~19754 & xorSeed | ~xorSeed & 0x4d2a),
                            (short) (~22097 & xorSeed2 | ~xorSeed2 & 0x5651)));
                    MultiFormatWriter writer = new MultiFormatWriter();
                    BitMatrix bitMatrix;
                    try {
                        // Only IllegalArgumentException maps to null here; a WriterException
                        // passes through the outer catch to the caller, which is why encodeBitmap
                        // declares it.
                        bitMatrix = writer.encode(content, format, w, h, hints);
                    } catch (IllegalArgumentException iae) {
                        return null;
                    }
                    // The bitmap takes the matrix's own dimensions, not w and h directly.
                    int barcodeWidth = bitMatrix.getWidth();
                    int barcodeHeight = bitMatrix.getHeight();
                    // Pixels are stored row by row, so a 200 by 50 matrix fills 10,000 entries at
                    // index y * 200 + x.
                    int[] pixels = new int[barcodeWidth * barcodeHeight];
                    for (int y = 0; y < barcodeHeight; y++) {
                        int offset = y * barcodeWidth;
                        for (int x = 0; x < barcodeWidth; x++) {
                            // Set modules become opaque black and unset modules opaque white.
                            pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                        }
                    }
                    // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough
                    // for a black-and-white image.
                    bitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.RGB_565);
                    bitmap.setPixels(pixels, 0, barcodeWidth, 0, 0, barcodeWidth, barcodeHeight);
                    return bitmap;
                }
                case 6: {
                    // A null view is ignored.
                    ImageView iv = (ImageView) p[0];
                    if (iv != null) {
                        Drawable drawable = iv.getDrawable();
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap current = ((BitmapDrawable) drawable).getBitmap();
                            if (current != null) {
                                // The bitmap is recycled first, and then clearing the drawable
                                // stops the view from drawing the recycled bitmap.
                                current.recycle();
                            }
                        }
                        iv.setImageDrawable(null);
                    }
                    break;
                }
                case 7: {
                    Bitmap src = (Bitmap) p[0];
                    // The angle must arrive boxed as a Float; a boxed Double fails this cast.
                    float angle = (float) p[1];
                    Matrix mtx = new Matrix();
                    // Rotation is about the origin, and createBitmap sizes the result to the
                    // rotated bounds, so a 200 by 50 bitmap turned 90 degrees comes back 50 by
                    // 200; filtering smooths angles that are not right angles.
                    mtx.postRotate(angle);
                    return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), mtx, true);
                }
                default:
                    return null;
            }
            // Branches that break return this variable, which stays null for the recycle branch.
            return bitmap;
        } catch (Throwable thrown) {
            // Declaring a return value lets the statement be written as a throw; rethrow itself
            // never returns.
            throw rethrow(thrown);
        }
    }

    public static Bitmap createBitmapWithFormat(String content, int width, int height, String format) { return (Bitmap) dispatch(691414, content, width, height, format); }

    public static Bitmap rotateBitmap(Bitmap source, float angle) { return (Bitmap) dispatch(667157, source, angle); }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
