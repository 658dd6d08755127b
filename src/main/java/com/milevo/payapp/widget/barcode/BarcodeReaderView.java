/*
 * Scans one-dimensional barcodes from camera preview frames inside a SurfaceView and reports each
 * result to a registered callback. The constructor reaches the context's package manager through
 * reflection and runs up to three Boolean queries. Only when one of them returns true does it
 * build the CameraManager and register this view for surface events. The surface callbacks then
 * open the driver, install this view as the preview callback and release the camera, in that
 * order. Each frame is decoded once as captured and, on failure, once more rotated. The
 * barcodeDetected flag silences the listener and halts the preview once set.
 */
package com.milevo.payapp.widget.barcode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.camera.open.CameraManager;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;

import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.PayloadParser;
import app.ui.BarcodeScanCallback4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BarcodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Built once in the static initializer and shared by every instance as the tag for each
     * ErrorLogger call.
     */
    public static String logTag;
    public CameraManager cameraManager;
    public SurfaceHolder surfaceHolder;

    /**
     * Created in surfaceCreated; decodeBitmap calls decode and reset on it, so frames depend on
     * the surface having been created first.
     */
    public MultiFormatOneDReader reader;
    public BarcodeScanCallback4 barcodeReadListener;

    /**
     * Copied from the camera manager's preview size in surfaceChanged and used to size the
     * luminance source for raw frames; both stay zero until then.
     */
    public int previewWidth, previewHeight;
    /**
     * When true, decodeBitmap logs instead of calling the listener and skips the rotated retry,
     * and surfaceChanged stops the preview right after restarting it.
     */
    public boolean barcodeDetected;

    // Decodes the tag used for log messages
    static {
        // The key is the KeyTable value XOR a constant, cut to 16 bits; each code point is shifted
        // down by key plus its position through the ShiftStrategy chosen for that code point.
        short key = (short) (KeyTable.getIntValue() ^ 0x3ad0);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
            codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index));
            index++;
        }
        // Only the first index entries are used, so the array length is just an upper bound.
        logTag = new String(codes, 0, index);
    }

    /**
     * Throwable is declared because causes of reflective calls are rethrown; the main
     * constructor's catch takes Exception subclasses, so only Errors and other non-Exception
     * throwables escape.
     */
    public BarcodeReaderView(Context context) throws Throwable {
        this(context, null);
    }

    public BarcodeReaderView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public BarcodeReaderView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        try {
            Context ctx = getContext();
            // The class and no-argument method names are decoded at run time; the method's result
            // is cast to PackageManager, and a failing cast ends setup through the outer catch.
            Class< ?> cls = Class.forName(PayloadParser.decodeString("", (short) (KeyTable.getIntValue() ^ 0x5b59)));
            Method mobj = cls.getMethod(PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8060))
                    , new Class< ?>[]{});

            Object targetObj;
            try {
                mobj.setAccessible(true);
                targetObj = mobj.invoke(ctx);
            }
            catch (InvocationTargetException ite) {
                // Unwrapping makes the catch at the end see the real exception type instead of the
                // reflection wrapper.
                throw ite.getCause();
            }
            PackageManager packageManager = (PackageManager) targetObj;

            // The package manager is queried by reflection; any of three checks enables the camera
            short key = (short) (SecureSeed.randomInt() ^ 0x3f34);
            // The mask pattern (~c & s) | (~s & c) is plain s XOR c, so step here is the seed XOR
            // 0x652, cut to 16 bits; the same pattern recurs below.
            int seed = SecureSeed.randomInt();
            short step = (short) (~1618 & seed | ~seed & 0x652);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (index * step ^ key));
                index++;
            }
            String firstArgument = new String(codes, 0, index);

            seed = RandomGenerator.getSeedInt();
            // (s | c) & (~s | ~c) with matching constants is also s XOR c, so the key is the seed
            // XOR 0xffffc110, cut to 16 bits.
            key = (short) ((seed | 0xffffc110) & (~seed | ~-16112));
            int seed2 = RandomGenerator.getSeedInt();
            // (c & s) | (~s & ~c) is the complement of s XOR c, so the offset is the inverted XOR
            // of seed2 and 0x789c.
            short offset = (short) (~-30877 & seed2 | ~seed2 & ~0x789c);
            codes = new int["".length()];
            cursor = new StringCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index) - offset);
                index++;
            }
            // getMethod on this class finds public methods only, including inherited ones, and a
            // wrong decoded name throws NoSuchMethodException into the outer catch.
            cls = Class.forName(new String(codes, 0, index));

            key = (short) (PcgRandom.nextValue() ^ 0xffffa4a5);
            codes = new int["".length()];
            cursor = new StringCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                codes[index] = strategy.fromValue((index ^ key) + strategy.toValue(ch));
                index++;
            }
            Class< ?>[] paramTypes = new Class< ?>[]{
                    Class.forName(new String(codes, 0, index))
            };

            key = (short) (KeyTable.getIntValue() ^ 0x45c0);
            codes = new int["".length()];
            cursor = new StringCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                // The table is indexed modulo its length, so positions wrap and any string length
                // is accepted.
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                codes[index] = strategy.fromValue(((key + key + index) ^ tableValue) + strategy.toValue(ch));
                index++;
            }
            mobj = cls.getMethod(new String(codes, 0, index), paramTypes);
            try {
                mobj.setAccessible(true);
                // The call passes firstArgument to the one-parameter method; a null result would
                // fail the Boolean unboxing below and fall to the outer catch.
                targetObj = mobj.invoke(packageManager, firstArgument);
            }
            catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            boolean hasCamera = (Boolean) targetObj;

            // The second query runs only after the first returns false, and the third only after
            // the second also does, so the first true result stops the chain.
            if (!hasCamera) {
                seed = RandomGenerator.getSeedInt();
                String secondArgument = ApkCertLoader.decodeString("", (short) ((seed | 0xffffdacc) & (~seed | ~-9524)));
                seed = SeedGenerator.getCachedInt();
                cls = Class.forName(ByteUtils4.decodeString("", (short) (~3987 & seed | ~seed & 0xf93)));

                seed = SecureSeed.randomInt();
                key = (short) ((seed | 0x55d0) & (~seed | ~21968));
                codes = new int["".length()];
                cursor = new StringCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                    // The shift adds the key three times plus the position, and it rises by one
                    // per character.
                    codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(ch));
                    index++;
                }
                paramTypes = new Class< ?>[]{
                        Class.forName(new String(codes, 0, index))
                };

                key = (short) (SeedGenerator.getCachedInt() ^ 0x2997);
                seed = SeedGenerator.getCachedInt();
                offset = (short) (~4953 & seed | ~seed & 0x1359);
                codes = new int["".length()];
                cursor = new StringCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                    codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index) + offset);
                    index++;
                }
                mobj = cls.getMethod(new String(codes, 0, index), paramTypes);
                try {
                    mobj.setAccessible(true);
                    targetObj = mobj.invoke(packageManager, secondArgument);
                }
                catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                hasCamera = (Boolean) targetObj;

                if (!hasCamera) {
                    seed = PcgRandom.nextValue();
                    key = (short) (~-31290 & seed | ~seed & ~0x7a39);
                    seed2 = PcgRandom.nextValue();
                    step = (short) ((seed2 | 0xffffca58) & (~seed2 | ~-13736));
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                        codes[index] = strategy.fromValue(((index * step) ^ key) + strategy.toValue(ch));
                        index++;
                    }
                    String thirdArgument = new String(codes, 0, index);

                    seed = RandomGenerator.getSeedInt();
                    seed2 = RandomGenerator.getSeedInt();
                    // This decoder takes two keys, each formed by the same XOR mask pattern from a
                    // separate seed.
                    cls = Class.forName(AppUtils2.decodeString("",
                            (short) (~-23867 & seed | ~seed & ~0x5d3a), (short) ((seed2 | 0xffff80de) & (~seed2 | ~-32546))));

                    seed = SecureSeed.randomInt();
                    seed2 = SecureSeed.randomInt();
                    paramTypes = new Class< ?>[]{
                            Class.forName(ByteUtils2.decodeString("",
                                    (short) ((seed | 0x436b) & (~seed | ~17259)), (short) ((seed2 | 0x32b) & (~seed2 | ~811))))
                    };

                    seed = MersenneRandom.nextInt();
                    key = (short) (~-14282 & seed | ~seed & ~0x37c9);
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                        codes[index] = strategy.fromValue(strategy.toValue(ch) - (key ^ index));
                        index++;
                    }
                    mobj = cls.getMethod(new String(codes, 0, index), paramTypes);
                    try {
                        mobj.setAccessible(true);
                        // The third query passes thirdArgument, and its result alone decides
                        // hasCamera when the first two were false.
                        targetObj = mobj.invoke(packageManager, thirdArgument);
                    }
                    catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    hasCamera = (Boolean) targetObj;
                }
            }

            // Surface events only reach this view after addCallback, so without a true query
            // result none of the camera lifecycle methods below is ever called.
            if (hasCamera) {
                cameraManager = new CameraManager(getContext());
                surfaceHolder = getHolder();
                surfaceHolder.addCallback(this);
            }
            else {
                // The listener is notified when one is set; otherwise a decoded message is logged
                // under logTag.
                if (barcodeReadListener != null) {
                    barcodeReadListener.cameraNotFound();
                }
                else {
                    seed = KeyTable.getIntValue();
                    key = (short) (~13946 & seed | ~seed & 0x367a);
                    seed2 = KeyTable.getIntValue();
                    offset = (short) ((seed2 | 0x6d2f) & (~seed2 | ~27951));
                    codes = new int["".length()];
                    cursor = new StringCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(ch);
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) + offset);
                        index++;
                    }
                    ErrorLogger.info(logTag, new String(codes, 0, index));
                }
            }
        }
        catch (Exception e) {
            // Camera setup is skipped when any step fails
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame is decoded in two ways: a JPEG-compressed Bitmap copy for the rotated retry
        // and a planar luminance source over the raw buffer for the first attempt.
        try {
            Camera.Parameters parameters = camera.getParameters();
            int width = parameters.getPreviewSize().width;
            int height = parameters.getPreviewSize().height;

            YuvImage yuv = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 50 keeps the JPEG small; the bitmap only feeds the rotated retry.
            yuv.compressToJpeg(new Rect(0, 0, width, height), 50, out);

            byte[] bytes = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The luminance source uses the preview size stored in surfaceChanged, not the width
            // and height just read from the camera parameters.
            PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, previewWidth, previewHeight);
            HybridBinarizer hybBin = new HybridBinarizer(source);
            BinaryBitmap binaryBitmap = new BinaryBitmap(hybBin);
            // isRotated is false, so a failed decode of this frame may trigger one retry on the
            // rotated bitmap.
            decodeBitmap(binaryBitmap, bitmap, false);
        }
        catch(Exception e){
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            try {
                // The driver is sized to this view's current dimensions; on IOException it is
                // closed and the next block still runs.
                cameraManager.openDriver(holder, getWidth(), getHeight());
            }
            catch(IOException ioe) {
                cameraManager.closeDriver();
            }
            try {
                // Null hints give the reader its default set of one-dimensional formats.
                reader = new MultiFormatOneDReader(null);
                cameraManager.startPreview();
            }
            catch(Exception e) {
                cameraManager.closeDriver();
            }
        }
        catch(Exception e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // With no surface yet there is nothing to preview onto, so the size and callback setup
            // waits for a later call.
            if (holder.getSurface() == null) {
                return;
            }

            previewWidth = cameraManager.getPreviewSize().x;
            previewHeight = cameraManager.getPreviewSize().y;
            // The preview is stopped before the callback and orientation change and started again
            // afterwards.
            cameraManager.stopPreview();

            cameraManager.getCamera().setPreviewCallback(this);
            // The 90-degree display rotation is what the coordinate mapping in decodeBitmap undoes
            // by swapping x and y.
            cameraManager.getCamera().setDisplayOrientation(90);

            cameraManager.startPreview();

            // Once a barcode has been accepted, a later surface change restarts the preview only
            // to stop it at once.
            if (barcodeDetected) {
                cameraManager.stopPreview();
            }
        }
        catch(Exception e) {
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // Clearing the preview callback first means no frame is delivered after the camera is
            // released.
            cameraManager.getCamera().setPreviewCallback(null);
            cameraManager.getCamera().stopPreview();
            cameraManager.getCamera().release();
            cameraManager.closeDriver();
        } catch (Exception e) {
        }
    }

    private Bitmap rotateBitmap(Bitmap bm) {
        Matrix matrix = new Matrix();
        // A positive angle rotates clockwise in Android's y-down coordinates, so the new bitmap's
        // width and height are swapped.
        matrix.postRotate(90.0F);

        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        return bm;
    }

    private BinaryBitmap toBinaryBitmap(Bitmap bm) {
        // One ARGB int per pixel, so the array holds width times height entries that
        // RGBLuminanceSource turns into luminance.
        int[] pixels = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        return binaryBitmap;
    }

    private void decodeBitmap(BinaryBitmap binaryBitmap, Bitmap bm, boolean isRotated) {
        int seed = RandomGenerator.getSeedInt();
        // The message is decoded before decoding starts, since both the success and failure paths
        // may log it.
        String message = PayloadParser.decodeText("", (short) (~-11626 & seed | ~seed & ~0x2d69));
        boolean notFound = false;
        try {
            // MultiFormatOneDReader throws NotFoundException when no barcode is found and
            // FormatException when one cannot be read; both are handled below.
            Result result = reader.decode(binaryBitmap);
            if (barcodeReadListener != null && !barcodeDetected) {
                ResultPoint[] resultPoints = result.getResultPoints();
                PointF[] points = new PointF[resultPoints.length];

                int i = 0;
                if (resultPoints != null) {
                    float previewSizeX = cameraManager.getPreviewSize().x;
                    float previewSizeY = cameraManager.getPreviewSize().y;
                    // The preview is landscape and the display is turned 90 degrees, so the view
                    // width scales against the preview height and the view height against the
                    // preview width.
                    float scaleX = getWidth() / previewSizeY;
                    float scaleY = getHeight() / previewSizeX;

                    for (ResultPoint point : resultPoints) {
                        // The mapping is x' = (previewY - y) * scaleX and y' = x * scaleY. With a
                        // 1920x1080 preview and a 1080x1920 view both scales are 1, so point (100,
                        // 200) maps to (880, 100).
                        points[i] = new PointF((previewSizeY - point.getY()) * scaleX, point.getX() * scaleY);
                        i++;
                    }
                }

                // isRotated tells the listener whether the hit came from the rotated retry.
                barcodeReadListener.onBarcodeScanned(result.getText(), points, result.getBarcodeFormat(), isRotated);
            }
            else {
                ErrorLogger.info(logTag, message);
            }
        }
        catch (NotFoundException | FormatException e) {
            // Setting notFound is what lets the finally block start the rotated retry.
            notFound = true;
            if (barcodeReadListener != null && !barcodeDetected) {
                // Each failed attempt calls onScanFinished, so a frame with no barcode can report
                // it twice: once as captured and once rotated.
                barcodeReadListener.onScanFinished();
            }
            else {
                ErrorLogger.info(logTag, message);
            }
        }
        finally {
            // Resetting clears reader state between attempts, so the next frame or the rotated
            // retry starts fresh.
            reader.reset();
            // Retry once with the frame rotated by 90 degrees
            if (!isRotated && bm != null && notFound && !barcodeDetected) {
                // The retry passes a null bitmap and true, which both fail the guard above, so
                // recursion stops after one level.
                decodeBitmap(toBinaryBitmap(rotateBitmap(bm)), null, true);
            }
        }
    }

    public void setBarcodeDetected(boolean barcodeDetected) {
        // Set from outside once a scan is accepted; the flag stays set until it is cleared again
        // here.
        this.barcodeDetected = barcodeDetected;
    }

    public void setOnBarcodeReadListener(BarcodeScanCallback4 listener) {
        // Every later frame's result or failure goes to this listener unless barcodeDetected is
        // set.
        barcodeReadListener = listener;
    }

    // Routes numeric operation codes to the matching member
    public Object dispatch(int code, Object... args) {
        // The divisor is a MersenneRandom value XOR a constant; Java's % keeps the dividend's
        // sign, so a negative code falls to default, and a zero divisor throws
        // ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setBarcodeDetected((Boolean) args[0]);
                break;
            case 2:
                setOnBarcodeReadListener((BarcodeScanCallback4) args[0]);
                break;
            case 7:
                // Arguments must be passed in the order binary bitmap, source bitmap and rotated
                // flag, matching decodeBitmap's parameters.
                decodeBitmap((BinaryBitmap) args[0], (Bitmap) args[1], (Boolean) args[2]);
                break;
            case 8:
                // Only the bitmap helper cases return their result; every other case returns null.
                return toBinaryBitmap((Bitmap) args[0]);
            case 9:
                return rotateBitmap((Bitmap) args[0]);
            case 8301:
                onPreviewFrame((byte[]) args[0], (Camera) args[1]);
                break;
            case 10616:
                // The three Integer arguments are unboxed into format, width and height in that
                // order.
                surfaceChanged((SurfaceHolder) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 10617:
                surfaceCreated((SurfaceHolder) args[0]);
                break;
            case 10618:
                surfaceDestroyed((SurfaceHolder) args[0]);
                break;
            default:
                return null;
        }

        return null;
    }

}
