/*
 * Reacts to the outcome of a splash image load for PaycoInitBinderService. A null bitmap, or the
 * failure callback, reports failure to the service. A loaded bitmap is logged and announced to the
 * service's splash callback, then written as a PNG into a private app directory. The log text,
 * directory name and file name are built at run time by shifting code points with keys taken from
 * generator calls. An error while opening or writing the file is logged and also reported as a
 * splash failure.
 */
package app.ui;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.milevo.payapp.service.PaycoInitBinderService;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver implements ImageCallback {
    public final PaycoInitBinderService service;

    public BitmapSaver(PaycoInitBinderService service) {
        this.service = service;
    }

    /**
     * The event id is reduced modulo 0x586C8949 ^ MersenneRandom.nextInt(). The load branch
     * expects args[0] to be a Bitmap or null, and unmatched ids return null.
     */
    private Object saveBitmapDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 326:
                Bitmap bitmap = (Bitmap) args[0];
                // A null bitmap leaves the branch right after reporting failure, which skips the
                // callback and the file write.
                if (bitmap == null) {
                    PaycoInitBinderService.onSplashImageFailed(this.service);
                    break;
                }
                // Each code point is mapped to its index by CharShifter, moved forward by the key
                // plus its position, and mapped back. The output array is sized to the source
                // length because each input code point yields exactly one output.
                short messageKey = (short) (MersenneRandom.nextInt() ^ 0xFFFFDC34);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    messageChars[messageLength] = shifter.fromIndex(shifter.toIndex(codePoint) + messageKey + messageLength);
                    messageLength++;
                }
                ErrorLogger.info(new String(messageChars, 0, messageLength),
                        TextDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xFFFFA92B)));
                // The splash callback fires before the file is written, so a later write error can
                // report failure after the callback has already run.
                if (this.service.splashCallback != null) {
                    this.service.splashCallback.loadCompleteSplashImage();
                }
                PaycoInitBinderService paycoInitBinderService = this.service;
                // log tag
                short tagKey = (short) (SeedTable.getValue() ^ 0xFFFFB3E9);
                short tagOffset = (short) (SeedTable.getValue() ^ 0xFFFFA21C);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    tagChars[tagLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (tagKey + tagLength) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // log message prefix
                short prefixKey = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFC8E3);
                short prefixStep = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFDF5A);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    prefixChars[prefixLength] = shifter.fromIndex((prefixLength * prefixStep ^ prefixKey) + shifter.toIndex(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                // The application context is wrapped so that getDir can be called. getDir with
                // mode 0 (private) creates the directory if it is missing.
                ContextWrapper wrapper = new ContextWrapper(paycoInitBinderService.getApplicationContext());
                // directory name
                short dirKey = (short) (RegisterBank.computeIntHash() ^ 0x5D3);
                short dirStep = (short) (RegisterBank.computeIntHash() ^ 0x6D2B);
                int[] dirChars = new int["".length()];
                CodePointReader dirReader = new CodePointReader("");
                int dirLength = 0;
                while (dirReader.hasNext()) {
                    int codePoint = dirReader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // The shift cycles through ShiftKeys.values by position; for example, position
                    // 5 with three values uses values[2]. That shift is XORed with position * step
                    // + key, and the result is subtracted.
                    short shift = ShiftKeys.values[dirLength % ShiftKeys.values.length];
                    int offset = dirLength * dirStep + dirKey;
                    dirChars[dirLength] = shifter.fromIndex(shifter.toIndex(codePoint) - (offset ^ shift));
                    dirLength++;
                }
                File dir = wrapper.getDir(new String(dirChars, 0, dirLength), 0);
                File file = new File(dir, TextDecoder.decodeWithKeys("",
                        (short) (PcgRandom.seedInt() ^ 0xFFFFAA99),
                        (short) (PcgRandom.seedInt() ^ 0xFFFFCD1B)));
                // The stream starts as null, so finally only closes it when the FileOutputStream
                // constructor succeeded.
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e) {
                    // The logged message is the decoded prefix followed by the exception's
                    // message.
                    ErrorLogger.logError(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                    PaycoInitBinderService.onSplashImageFailed(paycoInitBinderService);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception e) {
                            // A failure to close is only logged; it is not reported as a splash
                            // failure.
                            ErrorLogger.logError(tag, e.getMessage(), e);
                        }
                    }
                }
                dir.getAbsolutePath();
                break;
            case 554:
                // The explicit failure callback has the same effect as loading a null bitmap.
                PaycoInitBinderService.onSplashImageFailed(this.service);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        saveBitmapDispatch(376356, bitmap);
    }

    @Override
    public void onImageFailed() {
        saveBitmapDispatch(182504, new Object[0]);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return saveBitmapDispatch(eventId, args);
    }
}
