/*
 * Converts images to and from strings and displays bitmaps. The encode path compresses a drawable
 * resource to PNG bytes and passes them to a static (byte[], int) method found by reflection,
 * whose class and method names are rebuilt at run time. The decode path passes a string's bytes to
 * another reflected static method and turns the returned bytes into a bitmap. Every public method
 * routes through one keyed switch. Failures inside a branch are logged under TAG and give null or
 * an empty string rather than an exception.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageLoader3 {

    /**
     * Error-log tag, filled once by the static block below from a string rebuilt one code point at
     * a time.
     */
    public static String TAG = "";

    static {
        short key = (short) ~(ShiftSeed.value() ^ 0x5d08);
        // Sized by char count, which is never less than the code point count, so index stays in
        // range; only the first index entries form the string.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is lowered by twice the key plus its position, e.g. key 4 at index 1
            // lowers it by 9.
            codePoints[index] = mapper.encode(mapper.decode(codePoint) - (key + key + index));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    /**
     * Returns the encoded form of a drawable resource, or an empty string if any step fails.
     */
    public static String encodeResourceImage(Activity activity, int resId) {
        return (String) handle(1079575, activity, resId);
    }

    /**
     * Returns the bitmap decoded from the string, or null if any step fails.
     */
    public static Bitmap loadBitmap(Activity activity, String source) {
        return (Bitmap) handle(994663, activity, source);
    }

    /**
     * Sets the bitmap on the view; failures are logged and never reach the caller.
     */
    public static void showBitmap(Activity activity, ImageView iv, Bitmap bitmap) {
        handle(727804, activity, iv, bitmap);
    }

    /**
     * Routes each entry point by the remainder of its id modulo a run-time key; ids matching no
     * case return null. A throwable that escapes a branch is rethrown unchanged.
     */
    public static Object handle(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ SwitchKey.value())) {
                case 3: {
                    Activity activity = (Activity) objArr[0];
                    String source = (String) objArr[1];
                    try {
                        byte[] bytes = source.getBytes();
                        String className = StringUnscrambler.decode("", (short) (MaskSeed.value() ^ 0x5440));
                        Class<?> decoderClass = Class.forName(className);
                        Class<?>[] parameterTypes = new Class[]{byte[].class, int.class};
                        // The bytes go to the reflected method with the fixed int argument 2; its
                        // byte[] result is then decoded as an image.
                        Object[] parameters = new Object[]{bytes, 2};

                        short methodKey = (short) (SaltSeed.value() ^ 0x4455);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codePoints[index] = mapper.encode(methodKey + methodKey + methodKey + index + mapper.decode(codePoint));
                            index++;
                        }
                        // The method name is built by raising each code point by three times
                        // methodKey plus its position.
                        String methodName = new String(codePoints, 0, index);

                        // getDeclaredMethod finds only methods declared on that class itself;
                        // setAccessible lets a non-public one be called, and the null receiver
                        // means it must be static.
                        Method method = decoderClass.getDeclaredMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, parameters);
                        } catch (InvocationTargetException e) {
                            // Rethrows the method's own failure: an Exception is caught and logged
                            // below, while an Error passes to the outer catch.
                            throw e.getCause();
                        }
                        byte[] data = (byte[]) result;
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // so callers can get null here too.
                        return BitmapFactory.decodeByteArray(data, 0, data.length);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        return null;
                    }
                }
                case 4: {
                    Activity activity = (Activity) objArr[0];
                    ImageView iv = (ImageView) objArr[1];
                    Bitmap bitmap = (Bitmap) objArr[2];
                    try {
                        // Exceptions, for example from a null view, are logged and swallowed, so
                        // this branch always returns null.
                        iv.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                    }
                    return null;
                }
                case 5: {
                    Activity activity = (Activity) objArr[0];
                    int resId = (Integer) objArr[1];
                    try {
                        // decodeResource returns null for a resource that is not a bitmap; the
                        // compress call below then throws and the branch returns an empty string.
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 does not change the bytes.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] bytes = stream.toByteArray();

                        short indexKey = (short) (ShiftSeed.value() ^ 0xffffa4fb);
                        short offsetKey = (short) (ShiftSeed.value() ^ 0xffffe4ef);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is lowered by indexKey plus its position and raised
                            // by offsetKey, both keys coming from the same seed.
                            classCodePoints[classIndex] = mapper.encode(mapper.decode(codePoint) - (indexKey + classIndex) + offsetKey);
                            classIndex++;
                        }
                        String className = new String(classCodePoints, 0, classIndex);

                        Class<?> encoderClass = Class.forName(className);
                        Class<?>[] parameterTypes = new Class[]{byte[].class, int.class};
                        Object[] parameters = new Object[]{bytes, 2};

                        short baseKey = (short) (MaskSeed.value() ^ 0x6ddc);
                        short stepKey = (short) (MaskSeed.value() ^ 0xb57);
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each code point is raised by (position times stepKey) XOR baseKey;
                            // multiplication binds before XOR.
                            methodCodePoints[methodIndex] = mapper.encode((methodIndex * stepKey ^ baseKey) + mapper.decode(codePoint));
                            methodIndex++;
                        }
                        String methodName = new String(methodCodePoints, 0, methodIndex);

                        Method method = encoderClass.getDeclaredMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A result that is not a String makes this cast throw, and the catch below
                        // turns that into an empty string.
                        return (String) result;
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        // An empty string, not null, marks failure on the encode path.
                        return "";
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only gives the compiler a path
            // that ends the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked throwables without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
