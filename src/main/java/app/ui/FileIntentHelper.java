/*
 * Builds an Intent for picking a file, paired with an optional capture intent for the image file
 * this helper holds, and can delete that file. createIntent and deleteFile both go through handle
 * with a fixed call code. Case 1 needs both the file and the context and yields null without them.
 * Case 2 removes the file and logs any failure. Every throwable from handle, including ones from
 * reflection, is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileIntentHelper {
    /**
     * Set once, in the static initializer, from LabelDecoder with a key derived at class-load
     * time.
     */
    public static final String TAG;
    /**
     * Both fields are public and mutable. Case 1 reads them at call time, so changes made after
     * construction affect the next createIntent.
     */
    public Context context;
    /**
     * The image file that createIntent offers and deleteFile removes. It may still be null if
     * ImageCaptureHelper.createImageFile returns null.
     */
    public File file;

    static {
        // The expression (a|b) & (~a|~b) equals a XOR b, so mask is the XOR of the two constants.
        int mask = (0x618b85f | 0x618cbfc) & (~102283359 | ~102288380);
        int seed = PadSource.get();
        // The form ~mask&seed | ~seed&mask is mask XOR seed, so the key changes with whatever
        // PadSource returns.
        TAG = LabelDecoder.decode("", (short) (~mask & seed | ~seed & mask));
    }

    /**
     * Always creates a new image file, even when the caller only needs deleteFile.
     */
    public FileIntentHelper(Context context) {
        this.context = context;
        this.file = ImageCaptureHelper.createImageFile();
    }

    public FileIntentHelper(Context context, File file) {
        this.context = context;
        // A null file falls back to a newly created image file, so both constructors leave file
        // set from the same source.
        if (file == null) {
            this.file = ImageCaptureHelper.createImageFile();
        } else {
            this.file = file;
        }
    }

    /**
     * Returns the Intent built by case 1, or null when the file or the context is null. allowMulti
     * is boxed into the argument array and unboxed in the case.
     */
    public Intent createIntent(boolean allowMulti) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (Intent) this.handle(351771, allowMulti);
    }

    /**
     * Runs case 2. A null file makes this do nothing.
     */
    public void deleteFile() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        this.handle(1091702);
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // The outer try catches every Throwable so checked exceptions from reflection leave
        // through sneakyThrow, not through the declared throws clause.
        try {
            Intent intent = null;
            // intent stays null unless case 1 completes, so case 2 and unmatched codes return null
            // or end with null.
            switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
                case 1:
                    {
                        boolean allowMulti = (Boolean) args[0];
                        File file = this.file;
                        // Both checks must pass for the intent to be built. If either fails,
                        // control reaches the intent = null assignment after the nested ifs.
                        if (file != null) {
                            Context context = this.context;
                            if (context != null) {
                                // May be null. In that case the initial-intents array below is
                                // empty instead of holding one element.
                                Intent captureIntent = ImageCaptureHelper.createViewIntent(context, file);
                                short actionKey = (short) (XorSource.get() ^ 0xffffa3e8);
                                int actionSeed = XorSource.get();
                                // (seed | c) & (~seed | ~c) is seed XOR c, so actionStep is the
                                // XorSource value XOR 0xffffa702, cut to a short.
                                short actionStep = (short) ((actionSeed | 0xffffa702) & (~actionSeed | ~-22782));
                                // Sized by the input's char count, which is at least the number of
                                // code points the reader returns, so index actionLength always
                                // fits.
                                int[] actionCodes = new int["".length()];
                                CodePointReader actionReader = new CodePointReader("");
                                int actionLength = 0;
                                // Each code point is decoded by its GlyphCodec, added to the key
                                // plus the current index, reduced by the step and re-encoded. The
                                // index then advances by one.
                                while (actionReader.hasNext()) {
                                    int point = actionReader.next();
                                    GlyphCodec codec = GlyphCodec.of(point);
                                    int code = codec.decode(point);
                                    // Bitwise addition of key, index and code
                                    int sum = actionKey + actionLength;
                                    // Adds with XOR and carry until no carry is left. For example,
                                    // sum 3 and code 5 give 6 with carry 2, then 4 with carry 4,
                                    // then 0 with carry 8, and end at 8.
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    actionCodes[actionLength] = codec.encode(sum - actionStep);
                                    // Adds one with the same carry loop. From 1: partial 0, carry
                                    // 2, then partial 2, carry 0, so actionLength becomes 2.
                                    int one = 1;
                                    while (one != 0) {
                                        int partial = actionLength ^ one;
                                        one = (actionLength & one) << 1;
                                        actionLength = partial;
                                    }
                                }
                                // Only the first actionLength entries are used, which matters when
                                // a supplementary code point takes two chars of the sized array.
                                String action = new String(actionCodes, 0, actionLength);
                                // The inner intent carries allowMulti as a boolean extra under a
                                // decoded key, plus a decoded category and a decoded MIME type.
                                Intent contentIntent = new Intent(action);
                                contentIntent.putExtra(TextDecoder.decodeVariant("",
                                        (short) (SaltSource.get() ^ 0xfffff8f7)), allowMulti);
                                int categorySeed = MaskSource.get();
                                contentIntent.addCategory(LabelDecoder.decodeVariant("",
                                        (short) ((categorySeed | 0x20f) & (~categorySeed | ~527))));
                                int typeSeed = XorSource.get();
                                contentIntent.setType(TokenDecoder.decode("",
                                        (short) ((typeSeed | 0xffffc333) & (~typeSeed | ~-15565))));
                                // Passing an empty array instead of null keeps the extra's type
                                // constant whether or not a capture intent exists.
                                Intent[] initialIntents = captureIntent != null ? new Intent[]{captureIntent} : new Intent[0];
                                short chooserKey = (short) (XorSource.get() ^ 0xffff8f10);
                                int chooserSeed = XorSource.get();
                                // chooserStep is the seed XOR 0xffff9cb9, by the same identity
                                // used for actionStep.
                                short chooserStep = (short) ((chooserSeed | 0xffff9cb9) & (~chooserSeed | ~-25415));
                                int[] chooserCodes = new int["".length()];
                                CodePointReader chooserReader = new CodePointReader("");
                                int chooserLength = 0;
                                while (chooserReader.hasNext()) {
                                    int point = chooserReader.next();
                                    GlyphCodec codec = GlyphCodec.of(point);
                                    int code = codec.decode(point);
                                    // offset grows by chooserStep per index. The code point is
                                    // then lowered by chooserKey XOR offset, written in the ~a&b |
                                    // ~b&a form. Example: index 2, step 3, key 1 gives offset 6
                                    // and a subtrahend of 7.
                                    int offset = chooserLength * chooserStep;
                                    chooserCodes[chooserLength] = codec.encode(code - (~chooserKey & offset | ~offset & chooserKey));
                                    chooserLength++;
                                }
                                String chooserAction = new String(chooserCodes, 0, chooserLength);
                                // The outer intent is the one returned. It nests contentIntent as
                                // a Parcelable extra under a key from DualKeyDecoder.
                                intent = new Intent(chooserAction);
                                int extraKeySeed = OffsetSource.get();
                                int extraStepSeed = OffsetSource.get();
                                intent.putExtra(DualKeyDecoder.decode("",
                                        (short) ((extraKeySeed | 0x30c5) & (~extraKeySeed | ~12485)),
                                        (short) ((extraStepSeed | 0x43f4) & (~extraStepSeed | ~17396))), contentIntent);
                                Context titleContext = this.context;
                                int titleRes = R.string.select_file_title;
                                int classSeed = KeySource.get();
                                // The class is named by decoded text and loaded with
                                // Class.forName. getMethod finds only public methods, including
                                // inherited ones, matching the decoded name and a single int
                                // parameter.
                                Class<?> contextClass = Class.forName(NameDecoder.decode("",
                                        (short) ((classSeed | 0x3196) & (~classSeed | ~12694))));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {titleRes};
                                int methodSeed = DataUtils.nextInt();
                                // The key expression is the bitwise complement of methodSeed XOR
                                // 0xd9b, since ~-3484 equals 0xd9b.
                                Method method = contextClass.getMethod(TokenDecoder.decodeVariant("",
                                        (short) (~-3484 & methodSeed | ~methodSeed & ~0xd9b)), parameterTypes);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(titleContext, arguments);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflected method's own exception so it
                                    // propagates as thrown. The outer catch then rethrows it
                                    // unchanged.
                                    throw e.getCause();
                                }
                                // The reflected call's result must be a String or null. Anything
                                // else throws ClassCastException here.
                                String title = (String) value;
                                short titleKey = (short) (KeySource.get() ^ 0x6769);
                                int[] titleCodes = new int["".length()];
                                CodePointReader titleReader = new CodePointReader("");
                                int titleLength = 0;
                                while (titleReader.hasNext()) {
                                    int point = titleReader.next();
                                    GlyphCodec codec = GlyphCodec.of(point);
                                    int code = codec.decode(point);
                                    // The carry loop below doubles titleKey. Each code point is
                                    // then lowered by twice the key plus its index.
                                    int sum = titleKey;
                                    int addend = titleKey;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    titleCodes[titleLength] = codec.encode(code - (sum + titleLength));
                                    titleLength++;
                                }
                                // The title goes in under a key decoded inline, and initialIntents
                                // under a key from NameDecoder.
                                intent.putExtra(new String(titleCodes, 0, titleLength), title);
                                int intentsSeed = PadSource.get();
                                intent.putExtra(NameDecoder.decodeVariant("",
                                        (short) ((intentsSeed | 0x3ff1) & (~intentsSeed | ~16369))), initialIntents);
                                break;
                            }
                        }
                        // Reached only when the file or the context was null, so createIntent
                        // returns null in that case.
                        intent = null;
                        break;
                    }
                case 2:
                    {
                        File file = this.file;
                        // A null file leaves the result null and deletes nothing.
                        if (file == null) {
                            break;
                        }
                        try {
                            // File.delete reports failure by returning false, which is ignored
                            // here. Only thrown exceptions, such as a SecurityException, reach the
                            // catch.
                            file.delete();
                            break;
                        } catch (Exception e) {
                            int tagSeed = KeySource.get();
                            // tagKey is tagSeed XOR 0x5dad, since ~23981 equals ~0x5dad.
                            short tagKey = (short) (~23981 & tagSeed | ~tagSeed & 0x5dad);
                            int[] tagCodes = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int point = tagReader.next();
                                GlyphCodec codec = GlyphCodec.of(point);
                                int code = codec.decode(point);
                                int tripled = tagKey + tagKey + tagKey;
                                // (a&b) + (a|b) equals a+b, so each code point is raised by three
                                // times the key plus its index. Example: key 2, index 1 gives 6+1,
                                // so 7 is added.
                                tagCodes[tagLength] = codec.encode((tripled & tagLength) + (tripled | tagLength) + code);
                                tagLength++;
                            }
                            // The failure is logged with a decoded tag and the exception's
                            // message. deleteFile then returns normally.
                            Logger2.log(new String(tagCodes, 0, tagLength), e.getMessage(), e);
                            break;
                        }
                    }
                default:
                    return null;
            }
            // Case 1 returns the built intent or null, and case 2 always returns null.
            return intent;
        } catch (Throwable thrown) {
            // The declared return type lets the call read as a throw, but sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same routing as the public methods, with the caller supplying the code and a raw argument
     * array.
     */
    public Object dispatch(int i, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return this.handle(i, args);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, the cast is unchecked and the original throwable leaves as-is. Callers
        // see checked exceptions that handle never declared.
        throw (T) thrown;
    }
}
