/*
 * Feeds camera frames from an ImageReader into the barcode test activity. When a frame is
 * available, onImageAvailable hands a RefreshTask2 to the activity's background handler, through a
 * method that is looked up by reflection. The static processImage path takes the latest frame,
 * decodes its first plane into a bitmap and shrinks it to a fifth on each side. It then passes
 * that bitmap to the activity's decoder and posts it to the UI thread through BitmapSetter2.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;

import com.milevo.payapp.menu.test.barcode.BarcodeTest3Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class BarcodeImageListener implements ImageReader.OnImageAvailableListener {
    public final BarcodeTest3Activity activity;

    /**
     * The listener comes in as _args[0], so the static path reaches the activity's reader only
     * through that instance.
     */
    public static Object dispatchStatic(int id, Object... _args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                BarcodeImageListener barcodeImageListener = (BarcodeImageListener) _args[0];
                // A cleared reader, or no new frame (acquireLatestImage returns null), ends the
                // call without doing any work.
                if (barcodeImageListener.activity.imageReader != null) {
                    Image image = barcodeImageListener.activity.imageReader.acquireLatestImage();
                    if (image != null) {
                        // Only plane 0 is read, and its whole capacity is copied. BitmapFactory
                        // decodes the bytes as an encoded image, so the reader has to deliver
                        // compressed frames.
                        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                        int capacity = buffer.capacity();
                        byte[] bytes = new byte[capacity];
                        buffer.get(bytes);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, null);
                        // Integer division scales each side to a fifth, so 1920x1080 becomes
                        // 384x216. Passing false turns off filtering during the resize.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, false);
                        // The image is closed after its bytes are copied and before the slower
                        // decode, which gives its buffer back to the reader for later frames.
                        image.close();
                        BarcodeTest3Activity.decodeBitmap(barcodeImageListener.activity, scaledBitmap);
                        // The bitmap is handed over through runOnUiThread because views may only
                        // be changed on the UI thread.
                        barcodeImageListener.activity.runOnUiThread(new BitmapSetter2(barcodeImageListener, scaledBitmap));
                        return null;
                    }
                    return null;
                }
                return null;
        }
        return null;
    }

    private Object dispatch(int id, Object... _args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8104:
                    ImageReader imageReader = (ImageReader) _args[0];
                    Handler handler = this.activity.backgroundHandler;
                    RefreshTask2 refreshTask = new RefreshTask2(this);
                    // the class and method called on the handler are decoded at runtime
                    short classKey = (short) (ObfuscationShift.value() ^ 0x1060);
                    int classSeed = ObfuscationShift.value();
                    // Class.forName throws if the rebuilt name matches no class, and that
                    // exception leaves through the catch at the end of dispatch.
                    Class<?> targetClass = Class.forName(KeyedStringDecoder.decode("", classKey,
                            (short) (~5813 & classSeed | ~classSeed & 0x16b5)));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (ObfuscationShift.value() ^ 0x7ff);
                    int typeSeed = ObfuscationShift.value();
                    short typeStep = (short) ((typeSeed | 0x6dc0) & (~typeSeed | ~28096));
                    // The parameter type name is rebuilt one code point at a time. Each code is
                    // lowered by (index * typeStep + typeKey) XOR an entry of KeyTable.values,
                    // taking entries in turn with index modulo the table length.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        codes[index] = codec.charOf(codec.codeOf(ch) - ((index * typeStep + typeKey) ^ tableKey));
                        index++;
                    }
                    // Only the first index codes are used, which is the count actually filled by
                    // the loop.
                    parameterTypes[0] = Class.forName(new String(codes, 0, index));
                    Object[] arguments = {refreshTask};
                    int methodSeed1 = ObfuscationShift.value();
                    int methodSeed2 = ObfuscationShift.value();
                    Method method = targetClass.getMethod(PairedStringDecoder.decode("", (short) (~10864 & methodSeed1 | ~methodSeed1 & 0x2a70),
                            (short) (~10998 & methodSeed2 | ~methodSeed2 & 0x2af6)), parameterTypes);
                    try {
                        // setAccessible allows the call even if the matched method is not
                        // accessible here. The handler is the receiver and refreshTask is the only
                        // argument.
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping hands the caller the method's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions leave a method that declares none, and
            // they pass unwrapped.
            throw rethrow(thrown);
        }
    }

    public static void processImage(BarcodeImageListener barcodeImageListener) {
        dispatchStatic(460942, barcodeImageListener);
    }

    public BarcodeImageListener(BarcodeTest3Activity barcodeTest3Activity) {
        this.activity = barcodeTest3Activity;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public void onImageAvailable(ImageReader imageReader) {
        dispatch(359874, imageReader);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable is thrown unchanged
     * without being declared. The declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
