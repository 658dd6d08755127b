/*
 * Supports taking a photo with the camera and handing it to other apps. It creates a timestamped
 * temporary image file in a lazily created shared directory, turns that file into a content URI
 * through FileProvider, and either starts a capture activity or builds an intent that carries the
 * URI as an extra. The five public methods do no work of their own: each passes an integer
 * selector and its arguments to dispatch, whose switch runs the matching branch and casts nothing
 * back. Strings for actions, extras, tags, patterns and log messages are rebuilt at run time from
 * seed providers, not stored as literals. Failures are reported through ErrorLogger with a
 * NeloThrowableEnum code, and in the capture and intent branches the image file is then deleted.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureHelper {
    /**
     * Shared image directory. It stays null until the first file is created, is then assigned once
     * under the class lock, and is reused by every later call.
     */
    public static File imageDir;
    /**
     * Each of these four final fields is assigned exactly once in the static initializer below, so
     * their values are fixed when the class loads.
     */
    public static final String uriAuthority;
    public static final String intentAction;
    public static final String extraKey;
    public static final String mimeType;

    static {
        // Each key below mixes a run-time seed with a constant mask. The pattern (~a & b | ~b & a)
        // and the pattern (a | b) & (~a | ~b) are both plain XOR of a and b, so key is seed ^
        // mask.
        int seed = SeedProviderH.getIntValue();
        int mask = (0x12b7a603 | 0xcba4178f) & (~314025475 | ~-878438513);
        int key = ~mask & seed | ~seed & mask;
        int seed2 = SeedProvider.nextValue();
        // The decoder gets its key narrowed to a short. Only the low 16 bits of the XOR survive
        // the cast, and they are sign-extended again when used as an int.
        uriAuthority = StringDecoderH.decodeString("", (short) ((seed2 | key) & (~seed2 | ~key)));
        int mask2 = ~1805959181 & 0x4c4670ce | ~1279684814 & 0x6ba4c00d;
        int key2 = (mask2 | 0x27e2f8bd) & (~mask2 | ~669186237);
        int seed3 = SeedProvider.nextValue();
        int mask3 = (0x408d5875 | 0x5fa0c4d6) & (~1083005045 | ~1604371670);
        int key3 = (seed3 | mask3) & (~seed3 | ~mask3);
        int seed4 = SeedProviderK.getCachedInt();
        // base and step drive the inline loop that builds intentAction. Both are 16-bit values
        // taken from two separate reads of SeedProviderK.
        short base = (short) ((seed4 | key2) & (~seed4 | ~key2));
        int seed5 = SeedProviderK.getCachedInt();
        short step = (short) (~key3 & seed5 | ~seed5 & key3);
        // The output array is sized by the source's UTF-16 length. That length is never less than
        // the number of code points read, so one slot per code point always fits.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int offset = count * step;
            // Each output character is the decoded value minus (base XOR count * step), so the
            // offset changes with position. For example, at count 0 the offset is simply base.
            chars[count] = codec.encode(value - (~base & offset | ~offset & base));
            // (count & 1) + (count | 1) equals count + 1, because (a & b) + (a | b) = a + b. For
            // count 2 this gives 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        // Only the first count slots are used, so the string is cut to the number of code points
        // actually written.
        intentAction = new String(chars, 0, count);
        // key4 ends up as the low 16 bits of two successive MersenneRandom values XORed with the
        // constant. The order of the nextInt calls therefore affects the result.
        int mask4 = MersenneRandom.nextInt() ^ (0x354046ea ^ 0x92d36aa6);
        int mask5 = 0x7eb6739 ^ 0xf81497bf;
        short key4 = (short) (MersenneRandom.nextInt() ^ mask4);
        int seed6 = MersenneRandom.nextInt();
        extraKey = StringDecoderF.decodeWithShift("", key4, (short) (~mask5 & seed6 | ~seed6 & mask5));
        int mask6 = (0x619fa255 | 0x58430df9) & (~1637851733 | ~1480789497) ^ 0xc6237d62;
        int seed7 = SeedProvider.nextValue();
        // mimeType is the last field initialized. Every field is set before any static method of
        // the class can run.
        mimeType = StringDecoderR.decodeTextAlt("", (short) ((seed7 | mask6) & (~seed7 | ~mask6)));
    }

    // Every public entry point is routed here; the selector picks the case at run time.
    public static Object dispatch(int action, Object... args) {
        try {
            Object result = null;
            // The selector is reduced modulo a divisor mixed from MersenneRandom.nextInt(), and
            // the remainder picks a case. Cases 3 to 7 do work, and any other remainder returns
            // null without touching args.
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Takes an Activity and a File, which is the shape startCapture passes. It
                // launches a capture activity with the file's content URI, and on any failure it
                // logs the error and deletes the file.
                case 3:
                    {
                        Activity activity = (Activity) args[0];
                        File imageFile = (File) args[1];
                        // A null file, or one whose absolute path is empty, is silently ignored.
                        // Nothing is launched and nothing is logged.
                        if (imageFile != null && !TextUtils.isEmpty(imageFile.getAbsolutePath())) {
                            Exception error;
                            attempt: {
                                Uri contentUri;
                                try {
                                    // A failure here skips the whole attempt block and goes
                                    // straight to logging with this exception. The intent is never
                                    // built.
                                    contentUri = getContentUri(activity, imageFile);
                                } catch (Exception e) {
                                    error = e;
                                    break attempt;
                                }
                                int seed = MersenneRandom.nextInt();
                                short key = (short) (~-30610 & seed | ~seed & ~0x7791);
                                int[] chars = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                                    // (key & key) + (key | key) is 2 * key, and the next line adds
                                    // count the same way. Each character is therefore value +
                                    // (tableKey XOR (2 * key + count)), with tableKey cycling
                                    // through KeyTable.KEYS by position.
                                    int doubled = (key & key) + (key | key);
                                    int offset = (doubled & count) + (doubled | count);
                                    chars[count] = codec.encode(((tableKey | offset) & (~tableKey | ~offset)) + value);
                                    count = (count & 1) + (count | 1);
                                }
                                String action1 = new String(chars, 0, count);
                                intentAttempt: {
                                    Intent intent;
                                    try {
                                        // The intent action is the string just rebuilt. If
                                        // constructing the intent throws, that exception becomes
                                        // the logged error.
                                        intent = new Intent(action1);
                                    } catch (Exception e) {
                                        error = e;
                                        break intentAttempt;
                                    }
                                    short extraSeed = (short) (SeedProviderW.randomInt() ^ 0x7316);
                                    int[] extraChars = new int["".length()];
                                    CodePointReader extraReader = new CodePointReader("");
                                    int extraCount = 0;
                                    while (extraReader.hasNext()) {
                                        int codePoint = extraReader.nextCodePoint();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // The extra's name is rebuilt so that each character is
                                        // value - (2 * extraSeed + extraCount).
                                        extraChars[extraCount] = codec.encode(codec.decode(codePoint) - ((extraSeed & extraSeed) + (extraSeed | extraSeed) + extraCount));
                                        // This carry loop adds 1 to extraCount without using +.
                                        // For 3: sum 2 with carry 2, then sum 0 with carry 4, then
                                        // sum 4 with carry 0, so the count is 4.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = extraCount ^ carry;
                                            carry = (extraCount & carry) << 1;
                                            extraCount = sum;
                                        }
                                    }
                                    String extraName = new String(extraChars, 0, extraCount);
                                    try {
                                        // The content URI goes into the intent under the rebuilt
                                        // extra name. The capture app can then write the image
                                        // into the shared file.
                                        intent.putExtra(extraName, contentUri);
                                        // Request code 229 is the value the calling Activity
                                        // receives back in onActivityResult for this launch.
                                        activity.startActivityForResult(intent, 229);
                                        // On success this breaks out of the switch itself, which
                                        // skips the logging and file deletion below.
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                            }
                            // Reached only when one of the three steps failed, so error is always
                            // assigned here. The message joins a prefix, describeFile's text for
                            // the file, and the cause.
                            NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE_ERROR;
                            String prefix = StringDecoderR.decodeText("",
                                    (short) (SeedProviderK.getCachedInt() ^ 0x55b1));
                            String message = ErrorLogger.appendCause(new StringBuilder(prefix).append(describeFile(imageFile)).toString(), error);
                            int tagSeed = MersenneRandom.nextInt();
                            ErrorLogger.report(StringDecoderL.decodeTag("",
                                    (short) (~-8860 & tagSeed | ~tagSeed & ~0x229b)), nte, message);
                            // The unused image file is removed so that a failed launch leaves no
                            // empty temporary file behind. The return value of delete is ignored.
                            imageFile.delete();
                        }
                        break;
                    }
                // Takes no arguments, matching createImageFile. It returns a new temporary file
                // named from a prefix, the current time and a suffix, or null after logging a
                // failure.
                case 4:
                    {
                        int tagSeed = MersenneRandom.nextInt();
                        int tagSeed2 = MersenneRandom.nextInt();
                        // This tag is shared by all three failure reports in this branch.
                        String tag = StringDecoderN.decodeWithOffset("", (short) (~-8980 & tagSeed | ~tagSeed & ~0x2313),
                                (short) ((tagSeed2 | 0xffffcf59) & (~tagSeed2 | ~-12455)));
                        int patternSeed = SeedProviderW.randomInt();
                        short patternBase = (short) (~18981 & patternSeed | ~patternSeed & 0x4a25);
                        short patternStep = (short) (SeedProviderW.randomInt() ^ 0x314d);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // Each pattern character is (count * patternStep XOR patternBase) +
                            // value. The inner loop adds value using XOR for the sum and a shifted
                            // AND for the carry until no carry is left.
                            int sum = count * patternStep ^ patternBase;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            chars[count] = codec.encode(sum);
                            count++;
                        }
                        String pattern = new String(chars, 0, count);
                        // The date pattern is applied with Locale.KOREA, so the timestamp text
                        // does not vary with the device locale.
                        Locale locale = Locale.KOREA;
                        String timestamp = new SimpleDateFormat(pattern, locale).format(new Date());
                        short prefixKey = (short) (SeedProvider.nextValue() ^ 0xffffa6fc);
                        int prefixSeed = SeedProvider.nextValue();
                        String prefix = StringDecoderN.decodeWithKey("", prefixKey, (short) ((prefixSeed | 0xffffda9a) & (~prefixSeed | ~-9574)));
                        // filePrefix is made of the prefix, the timestamp and a further rebuilt
                        // piece. It is used both for the file name and in the failure messages.
                        StringBuilder builder = new StringBuilder(prefix).append(timestamp);
                        int suffixSeed = SeedProviderK.getCachedInt();
                        String filePrefix = builder.append(StringDecoderL.decodeWithKey("", (short) ((suffixSeed | 0x6c7f) & (~suffixSeed | ~27775)),
                                (short) (SeedProviderK.getCachedInt() ^ 0x109e))).toString();
                        // result starts as null, so the two failure exits below return null.
                        result = null;
                        String fileSuffix = StringDecoderM.decodeStringA("", (short) (SeedProvider2.seedInt() ^ 0xffffdfb3));
                        File file;
                        try {
                            File directory;
                            // The class lock makes sure that only one thread creates and assigns
                            // imageDir. It also covers the exists/mkdir check for that directory.
                            synchronized (ImageCaptureHelper.class) {
                                if (imageDir == null) {
                                    imageDir = DirectoryProvider.getDirectory(PaycoApplication.instance,
                                            ReflectionHelper.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x7bbc),
                                            (short) (SeedProvider3.computeIntHash() ^ 0x732a)));
                                }
                                // A directory that is missing and cannot be created is only
                                // reported. Execution goes on, and createTempFile below then fails
                                // inside the IOException handler.
                                if (!imageDir.exists() && !imageDir.mkdir()) {
                                    int dirTagSeed = SeedProvider2.seedInt();
                                    String dirTag = StringDecoderU.transformStringWithTable("",
                                            (short) (~-23951 & dirTagSeed | ~dirTagSeed & ~0x5d8e));
                                    NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE;
                                    int dirMessageSeed = MersenneRandom.nextInt();
                                    ErrorLogger.report(dirTag, nte,
                                            StringDecoderJ.decodeWithKeyB("",
                                            (short) (~-18642 & dirMessageSeed | ~dirMessageSeed & ~0x48d1), (short) (MersenneRandom.nextInt() ^ 0xffff81ca)));
                                }
                                // The directory is copied to a local while the lock is still held.
                                // The file itself is created outside the lock.
                                directory = imageDir;
                            }
                            // createTempFile adds its own unique digits between the prefix and the
                            // suffix. Calls made within the same timestamp therefore do not
                            // collide.
                            file = File.createTempFile(filePrefix, fileSuffix, directory);
                        } catch (IOException e) {
                            NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE_ERROR;
                            int errorSeed = SeedProviderK.getCachedInt();
                            ErrorLogger.report(tag, nte,
                                    ErrorLogger.appendCause(StringDecoderM.decodeStringB("",
                                    (short) ((errorSeed | 0x4afd) & (~errorSeed | ~19197))), e));
                            // A failed creation is logged once here. The null file then falls into
                            // the check below, which logs a second report.
                            file = null;
                        }
                        if (file == null) {
                            NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE_ERROR;
                            short nullKey = (short) (SeedProviderQ.getSeedInt() ^ 0xffffecd7);
                            int[] nullChars = new int[""
                                    .length()];
                            CodePointReader nullReader = new CodePointReader("");
                            int nullCount = 0;
                            while (nullReader.hasNext()) {
                                int codePoint = nullReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                // The inline adds give sum = 3 * nullKey + nullCount. Each message
                                // character is value minus that sum.
                                int doubled = nullKey + nullKey;
                                int sum = (doubled & nullKey) + (doubled | nullKey);
                                int addend = nullCount;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                nullChars[nullCount] = codec.encode(value - sum);
                                nullCount++;
                            }
                            String nullMessage = new String(nullChars, 0, nullCount);
                            // The report names the intended prefix, because no file path exists in
                            // this case.
                            ErrorLogger.report(tag, nte, new StringBuilder(nullMessage).append(filePrefix).toString());
                            break;
                        }
                        // This guards against a file object being returned with nothing behind it
                        // on disk. The report lists the prefix, the absolute path and the length.
                        if (!file.exists()) {
                            NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE_ERROR;
                            int missingSeed = SeedProvider3.computeIntHash();
                            String missingPrefix = StringDecoderH.decodeString("",
                                    (short) (~5432 & missingSeed | ~missingSeed & 0x1538));
                            StringBuilder missingBuilder = new StringBuilder(missingPrefix).append(filePrefix);
                            int pathSeed = SeedProviderW.randomInt();
                            int pathSeed2 = SeedProviderW.randomInt();
                            StringBuilder pathBuilder = missingBuilder.append(StringDecoderB.decodeStringWithKey("",
                                    (short) (~2592 & pathSeed | ~pathSeed & 0xa20), (short) ((pathSeed2 | 0x23c6) & (~pathSeed2 | ~9158))))
                                    .append(file.getAbsolutePath());
                            short lengthBase = (short) (SeedProviderH.getIntValue() ^ 0x6ed5);
                            int lengthSeed = SeedProviderH.getIntValue();
                            short lengthStep = (short) ((lengthSeed | 0x37a5) & (~lengthSeed | ~14245));
                            int[] lengthChars = new int["".length()];
                            CodePointReader lengthReader = new CodePointReader("");
                            int lengthCount = 0;
                            while (lengthReader.hasNext()) {
                                int codePoint = lengthReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each character is value - (lengthBase + lengthCount) -
                                // lengthStep. The resulting text comes just before the file length
                                // in the report.
                                lengthChars[lengthCount] = codec.encode(codec.decode(codePoint) - (lengthBase + lengthCount) - lengthStep);
                                lengthCount++;
                            }
                            ErrorLogger.report(tag, nte, pathBuilder.append(new String(lengthChars, 0, lengthCount)).append(file.length()).toString());
                            break;
                        }
                        // The caller receives the file only after it has been confirmed to exist.
                        result = file;
                        break;
                    }
                // Takes a File and returns a description string, the shape describeFile returns.
                // The description has a label, the absolute path, the name and the length.
                case 5:
                    {
                        File file = (File) args[0];
                        // A null file still yields a rebuilt string, not null. Callers that append
                        // the result therefore never see the text "null" from this branch.
                        if (file == null) {
                            result = StringDecoderR.decodeTextAlt("", (short) (SeedProvider.nextValue() ^ 0xffff817b));
                            break;
                        }
                        int seed = MersenneRandom.nextInt();
                        short key = (short) (~-837 & seed | ~seed & ~0x344);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                            // sum starts at 2 * key and the loop adds count. Each label character
                            // is (tableKey XOR (2 * key + count)) + value.
                            int sum = (key & key) + (key | key);
                            int addend = count;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            chars[count] = codec.encode((tableKey ^ sum) + value);
                            count++;
                        }
                        String pathLabel = new String(chars, 0, count);
                        StringBuilder builder = new StringBuilder(pathLabel);
                        // append returns the same builder, so builder and pathBuilder point at one
                        // buffer, and builder.toString() below sees every later append.
                        StringBuilder pathBuilder = builder.append(file.getAbsolutePath());
                        int nameSeed = SeedProviderK.getCachedInt();
                        short nameKey = (short) (~32312 & nameSeed | ~nameSeed & 0x7e38);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameCount = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // Each name-label character is value - (2 * nameKey + nameCount).
                            int sum = (nameKey & nameKey) + (nameKey | nameKey);
                            int addend = nameCount;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            nameChars[nameCount] = codec.encode(value - sum);
                            nameCount = (nameCount & 1) + (nameCount | 1);
                        }
                        // For a file that is not there, length() reports 0, so the description
                        // still completes.
                        pathBuilder.append(new String(nameChars, 0, nameCount)).append(file.getName())
                                .append(StringDecoderR.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xfffff22f))).append(file.length());
                        result = builder.toString();
                        break;
                    }
                // Takes a Context and a File and returns an Intent carrying the file's content
                // URI. On failure it returns null after logging and deleting the file.
                case 6:
                    {
                        Context context = (Context) args[0];
                        File file = (File) args[1];
                        result = null;
                        // result is set to null before the check, so a null or path-less file
                        // simply returns null with no report.
                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                            Exception error;
                            attempt: {
                                Uri contentUri;
                                try {
                                    contentUri = getContentUri(context, file);
                                } catch (Exception e) {
                                    error = e;
                                    break attempt;
                                }
                                int seed = SeedProviderW.randomInt();
                                short key = (short) ((seed | 0x5ff7) & (~seed | ~24567));
                                int[] chars = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    // The first loop doubles key and total adds key once more,
                                    // giving 3 * key. The next two loops add count and value, so
                                    // each character is value + 3 * key + count.
                                    int sum = key;
                                    int addend = key;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    int total = sum + key;
                                    int indexAddend = count;
                                    while (indexAddend != 0) {
                                        int partial = total ^ indexAddend;
                                        indexAddend = (total & indexAddend) << 1;
                                        total = partial;
                                    }
                                    while (value != 0) {
                                        int partial = total ^ value;
                                        value = (total & value) << 1;
                                        total = partial;
                                    }
                                    chars[count] = codec.encode(total);
                                    // Same carry-loop increment of count by 1 as used elsewhere in
                                    // this method.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = count ^ carry;
                                        carry = (count & carry) << 1;
                                        count = next;
                                    }
                                }
                                String action1 = new String(chars, 0, count);
                                intentAttempt: {
                                    Intent intent;
                                    try {
                                        intent = new Intent(action1);
                                    } catch (Exception e) {
                                        error = e;
                                        break intentAttempt;
                                    }
                                    String extraName = StringDecoderN.decodeWithOffset("", (short) (SeedProvider3.computeIntHash() ^ 0x5621),
                                            (short) (SeedProvider3.computeIntHash() ^ 0x67b3));
                                    try {
                                        intent.putExtra(extraName, contentUri);
                                        // The intent is only returned, not started. Launching it
                                        // is left to the caller.
                                        result = intent;
                                        // Success exits the switch and skips the failure report
                                        // below, so the file is kept only in this case.
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                            }
                            // Reached only after a failed URI, intent or putExtra step. The
                            // message joins a prefix, the file description, a separator and
                            // error.getMessage().
                            NeloThrowableEnum nte = NeloThrowableEnum.CAPTURE_IMAGE;
                            int prefixSeed = SeedProviderW.randomInt();
                            short prefixBase = (short) ((prefixSeed | 0x2e53) & (~prefixSeed | ~11859));
                            int prefixSeed2 = SeedProviderW.randomInt();
                            short prefixStep = (short) ((prefixSeed2 | 0x6936) & (~prefixSeed2 | ~26934));
                            int[] prefixChars = new int[""
                                    .length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixCount = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int offset = prefixCount * prefixStep;
                                int mixed = (offset | prefixBase) & (~offset | ~prefixBase);
                                // (mixed & value) + (mixed | value) equals mixed + value. Each
                                // prefix character is (prefixCount * prefixStep XOR prefixBase) +
                                // value.
                                prefixChars[prefixCount] = codec.encode((mixed & value) + (mixed | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = prefixCount ^ carry;
                                    carry = (prefixCount & carry) << 1;
                                    prefixCount = next;
                                }
                            }
                            String prefix = new String(prefixChars, 0, prefixCount);
                            StringBuilder builder = new StringBuilder(prefix).append(describeFile(file));
                            int separatorSeed = SeedProviderH.getIntValue();
                            short separatorBase = (short) ((separatorSeed | 0xb61) & (~separatorSeed | ~2913));
                            int separatorSeed2 = SeedProviderH.getIntValue();
                            short separatorStep = (short) ((separatorSeed2 | 0x4bd3) & (~separatorSeed2 | ~19411));
                            int[] separatorChars = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorCount = 0;
                            while (separatorReader.hasNext()) {
                                int codePoint = separatorReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.KEYS[separatorCount % KeyTable.KEYS.length];
                                int offset = separatorCount * separatorStep;
                                // Because + binds tighter than ^, each separator character is
                                // value - (tableKey XOR (separatorCount * separatorStep +
                                // separatorBase)).
                                separatorChars[separatorCount] = codec.encode(value - (tableKey ^ (offset & separatorBase) + (offset | separatorBase)));
                                separatorCount++;
                            }
                            String message = builder.append(new String(separatorChars, 0, separatorCount)).append(error.getMessage()).toString();
                            int tagSeed = SeedProvider2.seedInt();
                            short tagBase = (short) ((tagSeed | 0xffffbdb3) & (~tagSeed | ~-16973));
                            int tagSeed2 = SeedProvider2.seedInt();
                            short tagStep = (short) (~-20800 & tagSeed2 | ~tagSeed2 & ~0x513f);
                            int[] tagChars = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = KeyTable.KEYS[tagCount % KeyTable.KEYS.length];
                                int sum = tagBase;
                                int addend = tagBase;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                int mixed = sum + tagCount * tagStep;
                                // mixed is 2 * tagBase + tagCount * tagStep. Each tag character is
                                // (mixed XOR tableKey) + value.
                                tagChars[tagCount] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
                                tagCount = (tagCount & 1) + (tagCount | 1);
                            }
                            ErrorLogger.report(new String(tagChars, 0, tagCount), nte, message);
                            // As in the capture branch, the file is deleted once it cannot be
                            // shared. The result remains null.
                            file.delete();
                        }
                        break;
                    }
                // Takes a Context and a File and returns a FileProvider content URI, the shape
                // getContentUri returns. The authority string is obtained by calling a no-argument
                // method reflectively on the context.
                case 7:
                    {
                        Context context = (Context) args[0];
                        File file = (File) args[1];
                        // A null file or empty path returns null without doing any reflection.
                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                            int classSeed = SeedProviderH.getIntValue();
                            short classKey = (short) (~1357 & classSeed | ~classSeed & 0x54d);
                            int[] classChars = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each character of the class name is value - (classKey XOR
                                // classCount).
                                classChars[classCount] = codec.encode(codec.decode(codePoint) - (classKey ^ classCount));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = classCount ^ carry;
                                    carry = (classCount & carry) << 1;
                                    classCount = next;
                                }
                            }
                            // Class.forName throws ClassNotFoundException if the name does not
                            // resolve. The outer catch rethrows it unchecked.
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classCount));
                            // Both arrays are empty because the looked-up method takes no
                            // parameters and gets no arguments.
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = SeedProvider2.seedInt();
                            short methodBase = (short) ((methodSeed | 0xffffaefd) & (~methodSeed | ~-20739));
                            int methodSeed2 = SeedProvider2.seedInt();
                            short methodMask = (short) ((methodSeed2 | 0xffffa9ee) & (~methodSeed2 | ~-22034));
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodCount = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                int sum = methodBase;
                                int addend = methodCount;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                // The two adder loops give methodBase + methodCount + value. The
                                // final expression adds methodMask, so each character is their
                                // sum.
                                methodChars[methodCount] = codec.encode((sum & methodMask) + (sum | methodMask));
                                methodCount++;
                            }
                            // getMethod only finds public methods, including inherited ones. A
                            // missing name throws NoSuchMethodException.
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodCount), parameterTypes);
                            Object authority;
                            try {
                                method.setAccessible(true);
                                authority = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // The reflective wrapper is stripped so that the caller sees the
                                // invoked method's own exception, which the outer catch rethrows
                                // unchanged.
                                throw e.getCause();
                            }
                            // The invoked method's return value is cast to String and used as the
                            // FileProvider authority. A non-String value throws
                            // ClassCastException.
                            result = FileProvider.getUriForFile(context, (String) authority, file);
                            break;
                        }
                        result = null;
                        break;
                    }
                default:
                    // An unmatched selector returns null directly and bypasses result.
                    return null;
            }
            // Every case that breaks out of the switch returns whatever it left in result, which
            // may be null.
            return result;
        } catch (Throwable thrown) {
            // Every throwable from any case, whether checked or unchecked, leaves dispatch
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static Uri getContentUri(Context context, File imageFile) {
        // The dispatcher's result is cast to Uri, so the selected branch must return a Uri or
        // null. Any other type throws ClassCastException here.
        return (Uri) dispatch(36397, context, imageFile);
    }

    public static String describeFile(File imageFile) {
        // Passes only the file. The dispatcher's result is cast to String.
        return (String) dispatch(739935, imageFile);
    }

    public static void startCapture(Activity activity, File imageFile) {
        // Any result is discarded. Failures inside the selected branch are logged there, not
        // returned.
        dispatch(958273, activity, imageFile);
    }

    public static File createImageFile() {
        // Passes no arguments. The caller gets a File or null, so null must be checked before use.
        return (File) dispatch(618634);
    }

    public static Intent createViewIntent(Context context, File imageFile) {
        // Passes the context and file. The caller gets the Intent or null when the file cannot be
        // shared.
        return (Intent) dispatch(994666, context, imageFile);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure this cast is never checked. Any Throwable is rethrown as is,
        // and the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
