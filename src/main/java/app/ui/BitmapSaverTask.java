/*
 * Saves a loaded Bitmap as a PNG file in a private directory of the owning
 * PaycoInitJobIntentService, and reports failures through that service's static
 * handleImageFailure. Both image callbacks pass a fixed id into dispatch, whose switch picks
 * either the save path or the failure path. On the save path, the log tag, the error-message
 * prefix, the directory name and the file name are each rebuilt at run time. Each is built from
 * character codes and from key values read from KeySeed, KeyMask, KeyShift and KeyOffset.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.milevo.payapp.service.PaycoInitJobIntentService;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaverTask implements ImageCallback {
    public final PaycoInitJobIntentService service;

    public BitmapSaverTask(PaycoInitJobIntentService svc) {
        service = svc;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        dispatch(145886, bitmap);
    }

    @Override
    public void onImageFailed() {
        dispatch(1104384);
    }

    // Routes calls by method id
    private Object dispatch(int m, Object... args) {
        // The case is the remainder of the id divided by a value mixed from MersenneRandom, and
        // any other remainder falls through and returns null.
        switch (m % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 326:
                Bitmap bmp = (Bitmap) args[0];
                // A null bitmap is treated like a load failure, and no file is written.
                if (bmp == null) {
                    PaycoInitJobIntentService.handleImageFailure(service);
                } else {
                    int seed = KeySeed.get();
                    int seed2 = KeySeed.get();
                    ErrorLogger.info(StringDecoderJ.decode("", (short) ((seed | 0x135c) & (~seed | ~4956)), (short) (~15319 & seed2 | ~seed2 & 0x3bd7)), StringDecoderM.decode("", (short) (KeySeed.get() ^ 0x6f98)));
                    final PaycoInitJobIntentService paycoInitJobIntentService = service;
                    int mask = KeyMask.get();
                    // This tag is shared by both error logs in the write block below.
                    String tag = StringDecoderU.decode("", (short) ((mask | 0xffff8638) & (~mask | ~-31176)));
                    int mask2 = KeyMask.get();
                    short prefixKey = (short) (~-359 & mask2 | ~mask2 & ~0x166);
                    // Decode the prefix of the error log message
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Each prefix character's code is raised by twice the key plus its
                        // position in the string.
                        int doubledKey = prefixKey + prefixKey;
                        // (a & b) + (a | b) equals a + b; for example, 6 and 3 give 2 + 7 = 9.
                        int shift = (doubledKey & prefixLength) + (doubledKey | prefixLength);
                        // This loop adds code to shift without using +. For example, shift 9 and
                        // code 5 give 12 with carry 2, then 14 with carry 0, which is 9 + 5.
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        prefixCodes[prefixLength] = codec.fromCode(shift);
                        prefixLength++;
                    }
                    // Only the first prefixLength entries are turned into the string.
                    String errorPrefix = new String(prefixCodes, 0, prefixLength);
                    Context appContext = paycoInitJobIntentService.getApplicationContext();
                    // Wrapping the application context makes getDir resolve against the
                    // application rather than the service instance.
                    ContextWrapper cw = new ContextWrapper(appContext);
                    int dirSeed = KeyShift.get();
                    short dirKey = (short) ((dirSeed | 0xffff87e2) & (~dirSeed | ~-30750));
                    short dirStep = (short) (KeyShift.get() ^ 0xffffadd3);
                    // Decode the directory name
                    int[] dirCodes = new int["".length()];
                    CharReader dirReader = new CharReader("");
                    int dirLength = 0;
                    while (dirReader.hasNext()) {
                        int ch = dirReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int product = dirLength * dirStep;
                        // (a | b) & (~a | ~b) is a XOR b. So each code is lowered by (position ×
                        // step) XOR key.
                        dirCodes[dirLength] = codec.fromCode(code - ((product | dirKey) & (~product | ~dirKey)));
                        // This carry loop adds 1 to dirLength, which moves the write index
                        // forward.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = dirLength ^ carry;
                            carry = (dirLength & carry) << 1;
                            dirLength = sum;
                        }
                    }
                    // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it does
                    // not exist.
                    File dir = cw.getDir(new String(dirCodes, 0, dirLength), 0);
                    short fileKey = (short) (KeyOffset.get() ^ 0x3bf7);
                    int offsetSeed = KeyOffset.get();
                    short fileOffset = (short) (~28550 & offsetSeed | ~offsetSeed & 0x6f86);
                    // Decode the file name
                    int[] fileCodes = new int["".length()];
                    CharReader fileReader = new CharReader("");
                    int fileLength = 0;
                    while (fileReader.hasNext()) {
                        int ch = fileReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each file-name code is lowered by the key plus its position, then by
                        // fileOffset.
                        fileCodes[fileLength] = codec.fromCode(codec.toCode(ch) - ((fileKey & fileLength) + (fileKey | fileLength)) - fileOffset);
                        // (n & 1) + (n | 1) equals n + 1, so this moves to the next index.
                        fileLength = (fileLength & 1) + (fileLength | 1);
                    }
                    File file = new File(dir, new String(fileCodes, 0, fileLength));
                    // The stream starts as null so the finally block can tell whether it was ever
                    // opened.
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Exception e) {
                        // A failure to open or write the file is logged with the prefix and the
                        // exception message, and the service is then told the image failed.
                        ErrorLogger.logError(tag, errorPrefix + e.getMessage(), e);
                        PaycoInitJobIntentService.handleImageFailure(paycoInitJobIntentService);
                    } finally {
                        // An error on close is only logged. It does not trigger
                        // handleImageFailure.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(tag, e.getMessage(), e);
                        }
                    }
                    dir.getAbsolutePath();
                }
                break;
            case 554:
                // This is the failure path. It reports to the service without touching any file.
                PaycoInitJobIntentService.handleImageFailure(service);
                break;
        }
        return null;
    }

    @Override
    public Object invoke(int m, Object... args) {
        return dispatch(m, args);
    }
}
