package com.milevo.payapp.menu.test.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.test.barcode.widget.AutoFitTextureView;

import app.ui.ApkCertLoader;
import app.ui.AreaComparator;
import app.ui.BarcodeCameraStateCallback;
import app.ui.BarcodeImageListener;
import app.ui.BarcodeResultPoster;
import app.ui.BarcodeResultUpdater;
import app.ui.BarcodeSurfaceListener;
import app.ui.CameraSessionCallback;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.DispatchKey;
import app.ui.ErrorLogger;
import app.ui.InputHook;
import app.ui.KeyMask;
import app.ui.KeyNonce;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeyedDecoder;
import app.ui.LabelDecoder;
import app.ui.MessageDecoder;
import app.ui.PairDecoder;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TagDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BarcodeTest3Activity extends PaycoCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    public AutoFitTextureView textureView;
    public ImageView imageView;
    public TextView barcodeText;

    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    public static String TAG = "";
    static {
        int seed = SeedProviderT.nextSeed();
        short key = (short) ((seed | 0xfffff1f3) & (~seed | ~-3597));
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            decoded[pos] = codec.fromValue(codec.toValue(code) - ((key | pos) & (~key | ~pos)));
            pos = (pos & 1) + (pos | 1);
        }
        TAG = new String(decoded, 0, pos);
    }

    public static final int REQUEST_CAMERA_PERMISSION = 1;
    public static final int MAX_PREVIEW_HEIGHT = 1080;
    public static final int MAX_PREVIEW_WIDTH = 1920;

    public Size previewSize;

    public MultiFormatOneDReader reader;

    public int sensorOrientation;

    public CameraDevice cameraDevice;

    public Semaphore cameraOpenCloseLock = new Semaphore(1);

    public CaptureRequest previewRequest;
    public CaptureRequest.Builder previewRequestBuilder;

    public ImageReader imageReader;

    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    public String cameraId;
    public CameraCaptureSession captureSession;

    public final ImageReader.OnImageAvailableListener onImageAvailableListener = new BarcodeImageListener(this);

    /**
     * Decodes the bitmap; when nothing is found, one more attempt is made with the bitmap rotated by 90 degrees.
     */
    public static boolean decodeBitmap(BarcodeTest3Activity activity, Bitmap bitmap) {
        return (Boolean) handleStaticCall(618679, activity, bitmap);
    }

    private boolean decodeBarcode(BinaryBitmap bitmap) {
        return (Boolean) handleCall(1018973, bitmap);
    }

    private void setUpCameraOutputs(int width, int height) {
        handleCall(497386, width, height);
    }

    private void createCameraPreviewSession() {
        handleCall(558032);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(606558, savedInstanceState);
    }

    @Override
    public void onResume() {
        handleCall(946200);
    }

    @Override
    public void onPause() {
        handleCall(885549);
    }

    private BinaryBitmap imageToBinaryBitmap(Image image) {
        return (BinaryBitmap) handleCall(412475, image);
    }

    private BinaryBitmap bitmapToBinaryBitmap(Bitmap bitmap) {
        return (BinaryBitmap) handleCall(291174, bitmap);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return (Boolean) handleCall(1094221, e);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handleCall(566335, requestCode, permissions, grantResults);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    private Object handleCall(int id, Object... objArr) {
        try {
            int caseId = id % (0x586c8949 ^ DispatchKey.value());
            switch (caseId) {
                case 52: {
                    // Preview session feeding both the texture view and the image reader
                    try {
                        SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
                        surfaceTexture.setDefaultBufferSize(this.previewSize.getWidth(), this.previewSize.getHeight());
                        Surface surface = new Surface(surfaceTexture);
                        CaptureRequest.Builder createCaptureRequest = this.cameraDevice
                                .createCaptureRequest(1);
                        this.previewRequestBuilder = createCaptureRequest;
                        createCaptureRequest.addTarget(surface);
                        this.previewRequestBuilder.addTarget(this.imageReader.getSurface());
                        this.cameraDevice
                                .createCaptureSession(Arrays.asList(surface, this.imageReader.getSurface()),
                                        new CameraSessionCallback(this), null);
                    } catch (CameraAccessException e3) {
                        e3.printStackTrace();
                    }
                    return null;
                }
                case 53: {
                    BinaryBitmap binaryBitmap = (BinaryBitmap) objArr[0];
                    String tag = MessageDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffe5ea));
                    boolean found = false;
                    try {
                        Result result = this.reader.decode(binaryBitmap);
                        StringBuilder builder = new StringBuilder().append(result.getText());
                        int mask = KeyMask.value();
                        String separator = StringDecoder.decode("", (short) (~-1065 & mask | ~mask & ~0x428));
                        ErrorLogger.info(tag, builder.append(separator).append(result.getBarcodeFormat()).toString());
                        runOnUiThread(new BarcodeResultPoster(this, result));
                        found = true;
                    } catch (NotFoundException e) {
                        int seed = SeedProviderT.nextSeed();
                        short key = (short) (~-6107 & seed | ~seed & ~0x17da);
                        int seed2 = SeedProviderT.nextSeed();
                        short step = (short) ((seed2 | 0xfffff311) & (~seed2 | ~-3311));
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int value = codec.toValue(code);
                            int scaled = pos * step;
                            decoded[pos] = codec.fromValue(value - (~key & scaled | ~scaled & key));
                            pos = (pos & 1) + (pos | 1);
                        }
                        String prefix = new String(decoded, 0, pos);
                        ErrorLogger.info(tag, new StringBuilder(prefix).append(e.getMessage()).toString());
                    } catch (FormatException e) {
                        // not a readable barcode
                    }
                    return found;
                }
                case 54: {
                    Bitmap bitmap2 = (Bitmap) objArr[0];
                    int[] iArr5 = new int[bitmap2.getWidth() * bitmap2.getHeight()];
                    bitmap2.getPixels(iArr5, 0, bitmap2.getWidth(), 0, 0, bitmap2.getWidth(), bitmap2.getHeight());
                    return new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(bitmap2.getWidth(), bitmap2.getHeight(), iArr5)));
                }
                case 55: {
                    Image image = (Image) objArr[0];
                    byte[] bArr2 = new byte[image.getPlanes()[0].getBuffer().capacity()];
                    return new BinaryBitmap(new HybridBinarizer(
                            new PlanarYUVLuminanceSource(bArr2, this.previewSize.getWidth(), this.previewSize.getHeight(), 0, 0, this.previewSize.getWidth(), this.previewSize.getHeight(), false)));
                }
                case 56: {
                    int width = (Integer) objArr[0];
                    int height = (Integer) objArr[1];
                    int cached = SeedGenerator.getCachedInt();
                    CameraManager cameraManager = (CameraManager) getSystemService(CharDecoder.decode("",
                            (short) ((cached | 0x5527) & (~cached | ~21799)), (short) (SeedGenerator.getCachedInt() ^ 0x6476)));
                    try {
                        for (String cameraIdCandidate : cameraManager.getCameraIdList()) {
                            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraIdCandidate);
                            Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            // front-facing cameras are skipped
                            if (facing != null && facing.intValue() == 0) {
                                continue;
                            }
                            StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            if (streamConfigurationMap == null) {
                                continue;
                            }
                            Size largest = Collections.max(Arrays.asList(streamConfigurationMap.getOutputSizes(256)), new AreaComparator());
                            this.imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), 256, 2);
                            this.imageReader.setOnImageAvailableListener(this.onImageAvailableListener, this.backgroundHandler);
                            int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
                            int orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                            this.sensorOrientation = orientation;
                            boolean swappedDimensions;
                            switch (displayRotation) {
                                case Surface.ROTATION_0:
                                case Surface.ROTATION_180:
                                    swappedDimensions = orientation == 90 || orientation == 270;
                                    break;
                                case Surface.ROTATION_90:
                                case Surface.ROTATION_270:
                                    swappedDimensions = orientation == 0 || orientation == 180;
                                    break;
                                default: {
                                    int hash = RegisterBank.computeIntHash();
                                    short key = (short) ((hash | 0x4875) & (~hash | ~18549));
                                    int[] decoded = new int["".length()];
                                    StringCursor cursor = new StringCursor("");
                                    int pos = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(code);
                                        int value = codec.toValue(code);
                                        int mixed = (key | pos) & (~key | ~pos);
                                        decoded[pos] = codec.fromValue((mixed & value) + (mixed | value));
                                        pos++;
                                    }
                                    String message = new String(decoded, 0, pos);
                                    Log.e(TAG, new StringBuilder().append(message).append(displayRotation).toString());
                                    swappedDimensions = false;
                                    break;
                                }
                            }
                            Point displaySize = new Point();
                            getWindowManager().getDefaultDisplay().getSize(displaySize);
                            int maxPreviewWidth = displaySize.x;
                            int maxPreviewHeight = displaySize.y;
                            int rotatedPreviewWidth;
                            int rotatedPreviewHeight;
                            if (swappedDimensions) {
                                maxPreviewWidth = displaySize.y;
                                maxPreviewHeight = displaySize.x;
                                rotatedPreviewWidth = height;
                                rotatedPreviewHeight = width;
                            } else {
                                rotatedPreviewWidth = width;
                                rotatedPreviewHeight = height;
                            }
                            int clampedWidth = maxPreviewWidth <= MAX_PREVIEW_WIDTH ? maxPreviewWidth : MAX_PREVIEW_WIDTH;
                            int clampedHeight = maxPreviewHeight <= MAX_PREVIEW_HEIGHT ? maxPreviewHeight : MAX_PREVIEW_HEIGHT;
                            this.previewSize = chooseOptimalSize(streamConfigurationMap.getOutputSizes(SurfaceTexture.class),
                                    rotatedPreviewWidth, rotatedPreviewHeight, clampedWidth, clampedHeight, largest);
                            if (getResources().getConfiguration().orientation == 2) {
                                this.textureView
                                        .setAspectRatio(this.previewSize.getWidth(), this.previewSize.getHeight());
                            } else {
                                this.textureView
                                        .setAspectRatio(this.previewSize.getHeight(), this.previewSize.getWidth());
                            }
                            this.cameraId = cameraIdCandidate;
                            return null;
                        }
                    } catch (CameraAccessException e9) {
                        e9.printStackTrace();
                    } catch (NullPointerException e10) {
                        Toast.makeText(this, e10.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
                case 58:
                    super.onCreate((Bundle) objArr[0]);
                    setContentView(R.layout.barcode_test3_activity);
                    this.reader = new MultiFormatOneDReader(null);
                    this.barcodeText = (TextView) findViewById(R.id.barcodeText);
                    this.textureView = (AutoFitTextureView) findViewById(R.id.texture);
                    this.imageView = (ImageView) findViewById(R.id.imageView);
                    return null;
                case 59: {
                    try {
                        this.cameraOpenCloseLock.acquire();
                        if (this.captureSession != null) {
                            this.captureSession.close();
                            this.captureSession = null;
                        }
                        if (this.cameraDevice != null) {
                            this.cameraDevice.close();
                            this.cameraDevice = null;
                        }
                        if (this.imageReader != null) {
                            this.imageReader.close();
                            this.imageReader = null;
                        }
                    } catch (InterruptedException e15) {
                        short key = (short) (KeyMask.value() ^ 0xfffff67a);
                        int mask = KeyMask.value();
                        short step = (short) ((mask | 0xffffd095) & (~mask | ~-12139));
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int value = codec.toValue(code);
                            int scaled = pos * step;
                            decoded[pos] = codec.fromValue(((scaled | key) & (~scaled | ~key)) + value);
                            pos = (pos & 1) + (pos | 1);
                        }
                        throw new RuntimeException(new String(decoded, 0, pos), e15);
                    } finally {
                        this.cameraOpenCloseLock.release();
                    }
                    this.backgroundThread.quitSafely();
                    try {
                        this.backgroundThread.join();
                        this.backgroundThread = null;
                        this.backgroundHandler = null;
                    } catch (InterruptedException e14) {
                        e14.printStackTrace();
                    }
                    super.onPause();
                    return null;
                }
                case 60: {
                    super.onResume();
                    short key = (short) (SeedProviderT.nextSeed() ^ 0xffff900f);
                    int seed = SeedProviderT.nextSeed();
                    String threadName = KeyedDecoder.decode("", key, (short) (~-19146 & seed | ~seed & ~0x4ac9));
                    this.backgroundThread = new HandlerThread(threadName);
                    this.backgroundThread.start();
                    this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
                    if (this.textureView.isAvailable()) {
                        openCamera(this, this.textureView.getWidth(), this.textureView.getHeight());
                    } else {
                        this.textureView.setSurfaceTextureListener(this.surfaceTextureListener);
                    }
                    return null;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) objArr[0];
                    synchronized (InputHook.class) {
                        int classMask = (0x59f2efaf | 0xa60d0ba9) & (~1509093295 | ~-1509094487);
                        int classMask2 = ~-2124498510 & 0x7ea17b28 | ~2124512040 & 0x815eb9b2;
                        int nonce = KeyNonce.value();
                        int nonce2 = KeyNonce.value();
                        String firstClassName = SymbolDecoder.decode("", (short) (~classMask & nonce | ~nonce & classMask),
                                (short) ((nonce2 | classMask2) & (~nonce2 | ~classMask2)));
                        int fieldMask = (0x3b22af22 | 0x407691d5) & (~992128802 | ~1081512405) ^ 0x7b5460f2;
                        int fieldMask2 = (0x4ceac98e | 0x263abf91) & (~1290455438 | ~641384337);
                        int salt = KeySalt.value();
                        short fieldKey = (short) (~fieldMask & salt | ~salt & fieldMask);
                        short fieldStep = (short) (KeySalt.value() ^ (fieldMask2 | 0x6ad01e23) & (~fieldMask2 | ~1792024099));
                        int[] firstFieldChars = new int["".length()];
                        StringCursor firstFieldCursor = new StringCursor("");
                        int firstFieldPos = 0;
                        while (firstFieldCursor.hasNext()) {
                            int code = firstFieldCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int value = codec.toValue(code);
                            short tableKey = ShortTable.values[firstFieldPos % ShortTable.values.length];
                            int sum = firstFieldPos * fieldStep;
                            int carry = fieldKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            firstFieldChars[firstFieldPos] = codec.fromValue(value - (tableKey ^ sum));
                            firstFieldPos = (firstFieldPos & 1) + (firstFieldPos | 1);
                        }
                        String firstFieldName = new String(firstFieldChars, 0, firstFieldPos);
                        Object firstFlag = null;
                        try {
                            Class<?> c = Class.forName(firstClassName);
                            Field field;
                            if (0 != 0) {
                                field = c.getField(firstFieldName);
                            } else {
                                field = c.getDeclaredField(firstFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {
                            // lookup failures leave the value null
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = 0x540e69df ^ 0xabf1f1d2;
                            int secondClassMask2 = ~-2011598418 & 0x77e6d545 | ~2011616581 & 0x881971ae;
                            int seed = SeedProviderT.nextSeed();
                            int seed2 = SeedProviderT.nextSeed();
                            String secondClassName = KeyedDecoder.decode("", (short) (~secondClassMask & seed | ~seed & secondClassMask),
                                    (short) (~secondClassMask2 & seed2 | ~seed2 & secondClassMask2));
                            short secondFieldKey = (short) (KeySalt.value() ^ (0x4aff8096 ^ 0x4affb803));
                            int[] secondFieldChars = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldPos = 0;
                            while (secondFieldCursor.hasNext()) {
                                int code = secondFieldCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                secondFieldChars[secondFieldPos] = codec.fromValue(codec.toValue(code) - (secondFieldKey ^ secondFieldPos));
                                secondFieldPos++;
                            }
                            String secondFieldName = new String(secondFieldChars, 0, secondFieldPos);
                            Object secondFlag = null;
                            try {
                                Class<?> c = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(secondFieldName);
                                } else {
                                    field = c.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {
                                // lookup failures leave the value null
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderClassMask = (0x2c704f96 | 0xd38fa946) & (~745557910 | ~-745559738);
                                int holderClassBase = (0x1713005b | 0x7dfb0d78) & (~387121243 | ~2113604984);
                                int holderClassMask2 = ~-1793595756 & holderClassBase | ~holderClassBase & 0x9517e694;
                                int mask = KeyMask.value();
                                short holderClassKey = (short) ((mask | holderClassMask) & (~mask | ~holderClassMask));
                                int mask2 = KeyMask.value();
                                short holderClassStep = (short) ((mask2 | holderClassMask2) & (~mask2 | ~holderClassMask2));
                                int[] holderClassChars = new int["".length()];
                                StringCursor holderClassCursor = new StringCursor("");
                                int holderClassPos = 0;
                                while (holderClassCursor.hasNext()) {
                                    int code = holderClassCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    int value = codec.toValue(code);
                                    int shifted = (holderClassKey & holderClassPos) + (holderClassKey | holderClassPos);
                                    int sum = (shifted & value) + (shifted | value);
                                    int carry = holderClassStep;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    holderClassChars[holderClassPos] = codec.fromValue(sum);
                                    holderClassPos++;
                                }
                                String holderClassName = new String(holderClassChars, 0, holderClassPos);
                                int holderFieldMask = 0x286355e8 ^ 0x28636062;
                                int cached = SeedGenerator.getCachedInt();
                                String holderFieldName = MessageDecoder.decodeAlternate("", (short) ((cached | holderFieldMask) & (~cached | ~holderFieldMask)));
                                Object cachedManager = null;
                                try {
                                    Class<?> c = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(holderFieldName);
                                    } else {
                                        field = c.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {
                                    // lookup failures leave the value null
                                }
                                if ((WindowManager) cachedManager == null) {
                                    // No cached window manager yet: fetch one from the application context and store it
                                    int contextClassBase = (0x675121e | 0x9165165) & (~108335646 | ~152457573);
                                    int contextClassMask = (contextClassBase | 0xf09ceb80) & (~contextClassBase | ~-258151552);
                                    int contextClassMask2 = ~1013250904 & 0x236964bd | ~594109629 & 0x3c64fb58;
                                    int mask3 = KeyMask.value();
                                    short contextClassKey = (short) ((mask3 | contextClassMask) & (~mask3 | ~contextClassMask));
                                    short contextClassOffset = (short) (KeyMask.value() ^ (~-520994343 & contextClassMask2 | ~contextClassMask2 & 0xe0f241d9));
                                    int[] contextClassChars = new int["".length()];
                                    StringCursor contextClassCursor = new StringCursor("");
                                    int contextClassPos = 0;
                                    while (contextClassCursor.hasNext()) {
                                        int code = contextClassCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(code);
                                        int value = codec.toValue(code);
                                        int shifted = contextClassKey + contextClassPos;
                                        contextClassChars[contextClassPos] = codec.fromValue((shifted & value) + (shifted | value) - contextClassOffset);
                                        contextClassPos++;
                                    }
                                    Class<?> contextHolder = Class.forName(new String(contextClassChars, 0, contextClassPos));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method contextGetter = contextHolder.getDeclaredMethod(TextDecoder.decode("",
                                            (short) (KeySalt.value()
                                            ^ (0x490f44c0 | 0x490f4de5) & (~1225737408 | ~1225739749))), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceMask = (0x4af3677d | 0x5cfbef8c) & (~1257465725 | ~1560014732)
                                                ^ 0x1608db42;
                                        int hash = RegisterBank.computeIntHash();
                                        String serviceName = MessageDecoder.decode("",
                                                (short) ((hash | serviceMask) & (~hash | ~serviceMask)));
                                        int contextTypeMask = 0x5b382224 ^ 0x22f1eefc;
                                        Class<?> contextType = Class.forName(StringDecoder.decode("",
                                                (short) (KeyMask.value() ^ (contextTypeMask | 0x863663bb) & (~contextTypeMask | ~-2043255877))));
                                        Class[] parameterTypes = new Class[1];
                                        int parameterMask = (0x6341a73a | 0x6ddef5c2) & (~1665247034 | ~1843328450);
                                        parameterTypes[0] = Class.forName(PairDecoder.decode("",
                                                (short) (SeedProviderT.nextSeed()
                                                ^ (~-473849339 & 0x1c3e0b47 | ~473828167 & 0xe3c1a205)),
                                                (short) (SeedProviderT.nextSeed() ^ (~-245305536 & parameterMask | ~parameterMask & 0xf160ef40))));
                                        Object[] serviceArgs = {serviceName};
                                        int methodMask = (0x2a3ed383 | 0x2df97950) & (~708760451 | ~771324240);
                                        int methodMask2 = ~801907100 & 0x2fcc7c61 | ~801930337 & 0x2fcc219c;
                                        short methodKey = (short) (KeyOffset.value() ^ (~130518624 & methodMask | ~methodMask & 0x7c78e60));
                                        int offset = KeyOffset.value();
                                        Method serviceGetter = contextType.getMethod(CharDecoder.decode("", methodKey,
                                                (short) (~methodMask2 & offset | ~offset & methodMask2)), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetClassMask = (0x3da3c30f | 0xc25c3e89) & (~1034142479 | ~-1034142071);
                                        int seed3 = SeedProviderT.nextSeed();
                                        String targetClassName = LabelDecoder.decode("", (short) (~targetClassMask & seed3 | ~seed3 & targetClassMask));
                                        int targetFieldMask = ~1492479926 & 0x762c1bea | ~1982602218 & 0x58f56fb6;
                                        short targetFieldKey = (short) (KeyOffset.value() ^ (targetFieldMask | 0x2ed92969) & (~targetFieldMask | ~785983849));
                                        int[] targetFieldChars = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldPos = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int code = targetFieldCursor.nextChar();
                                            CharCodec codec = CharCodec.forCode(code);
                                            int value = codec.toValue(code);
                                            short tableKey = ShortTable.values[targetFieldPos % ShortTable.values.length];
                                            int sum = targetFieldKey;
                                            int carry = targetFieldKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int shifted = sum + targetFieldPos;
                                            int mixed = ~shifted & tableKey | ~tableKey & shifted;
                                            while (value != 0) {
                                                int partial = mixed ^ value;
                                                value = (mixed & value) << 1;
                                                mixed = partial;
                                            }
                                            targetFieldChars[targetFieldPos] = codec.fromValue(mixed);
                                            targetFieldPos = (targetFieldPos & 1) + (targetFieldPos | 1);
                                        }
                                        String targetFieldName = new String(targetFieldChars, 0, targetFieldPos);
                                        try {
                                            Class<?> target = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = target.getField(targetFieldName);
                                            } else {
                                                field = target.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {
                                            // storing is best effort
                                        }
                                    }
                                }
                                int windowClassBase = (0x4ec281f1 | 0x284fe3af) & (~1321370097 | ~676324271);
                                int windowClassMask = ~-1720535043 & windowClassBase | ~windowClassBase & 0x9972b7fd;
                                short windowClassKey = (short) (KeyMask.value() ^ windowClassMask);
                                int[] windowClassChars = new int["".length()];
                                StringCursor windowClassCursor = new StringCursor("");
                                int windowClassPos = 0;
                                while (windowClassCursor.hasNext()) {
                                    int code = windowClassCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(code);
                                    int value = codec.toValue(code);
                                    int doubled = (windowClassKey & windowClassKey) + (windowClassKey | windowClassKey);
                                    windowClassChars[windowClassPos] = codec.fromValue(value - ((doubled & windowClassPos) + (doubled | windowClassPos)));
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = windowClassPos ^ step;
                                        step = (windowClassPos & step) << 1;
                                        windowClassPos = partial;
                                    }
                                }
                                String windowClassName = new String(windowClassChars, 0, windowClassPos);
                                int windowFieldMask = 0x5f5eb21e ^ 0x1aad052a ^ 0x45f3bb45;
                                int salt2 = KeySalt.value();
                                String windowFieldName = LabelDecoder.decodeAlternate("", (short) ((salt2 | windowFieldMask) & (~salt2 | ~windowFieldMask)));
                                Object windowManagerRef = null;
                                try {
                                    Class<?> c = Class.forName(windowClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(windowFieldName);
                                    } else {
                                        field = c.getDeclaredField(windowFieldName);
                                    }
                                    field.setAccessible(true);
                                    windowManagerRef = field.get(null);
                                } catch (Throwable e) {
                                    // lookup failures leave the value null
                                }
                                if ((WindowManager) windowManagerRef != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsBase = ~357520705 & 0x2e47d1b8 | ~776458680 & 0x154f5541;
                                    int metricsMask = (metricsBase | 0x3b08dbdf) & (~metricsBase | ~990436319);
                                    int offset2 = KeyOffset.value();
                                    short metricsKey = (short) ((offset2 | metricsMask) & (~offset2 | ~metricsMask));
                                    int[] metricsClassChars = new int["".length()];
                                    StringCursor metricsClassCursor = new StringCursor("");
                                    int metricsClassPos = 0;
                                    while (metricsClassCursor.hasNext()) {
                                        int code = metricsClassCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(code);
                                        int value = codec.toValue(code);
                                        int sum = metricsKey + metricsKey;
                                        int carry = metricsKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int shifted = (sum & metricsClassPos) + (sum | metricsClassPos);
                                        metricsClassChars[metricsClassPos] = codec.fromValue((shifted & value) + (shifted | value));
                                        metricsClassPos++;
                                    }
                                    String metricsClassName = new String(metricsClassChars, 0, metricsClassPos);
                                    int metricsFieldMask = 0x7f59c3f2 ^ 0x7f59f654;
                                    short metricsFieldKey = (short) (KeySalt.value()
                                            ^ ((~1808706920 & 0x1ec1ade3 | ~516009443 & 0x6bcead68) ^ 0x750f2c42));
                                    int salt3 = KeySalt.value();
                                    String metricsFieldName = ApkCertLoader.decodeWithOffset("", metricsFieldKey, (short) ((salt3 | metricsFieldMask) & (~salt3 | ~metricsFieldMask)));
                                    Object displayManager = null;
                                    try {
                                        Class<?> c = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(metricsFieldName);
                                        } else {
                                            field = c.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {
                                        // lookup failures leave the value null
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int touchX = (int) event.getX();
                                    int touchY = (int) event.getY();
                                    int marginBase = ~779002930 & 0x21c72ef4 | ~566701812 & 0x2e6ea432;
                                    int margin = (marginBase | 0xfa98a8d) & (~marginBase | ~262769293);
                                    // Only touches away from the screen edges are handed to the input hook
                                    if (touchX > margin && touchX < metrics.widthPixels - margin
                                            && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(event);
                }
                case 8355: {
                    int requestCode = (Integer) objArr[0];
                    String[] permissions = (String[]) objArr[1];
                    int[] grantResults = (int[]) objArr[2];
                    if (requestCode == REQUEST_CAMERA_PERMISSION) {
                        if (grantResults.length == 1 && grantResults[0] == 0) {
                            return null;
                        }
                        short key = (short) (KeyMask.value() ^ 0xffffa836);
                        int mask = KeyMask.value();
                        short step = (short) (~-30116 & mask | ~mask & ~0x75a3);
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int value = codec.toValue(code);
                            short tableKey = ShortTable.values[pos % ShortTable.values.length];
                            int scaled = pos * step;
                            decoded[pos] = codec.fromValue(value - (tableKey ^ (scaled & key) + (scaled | key)));
                            pos++;
                        }
                        Toast.makeText(this, new String(decoded, 0, pos), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return null;
                }
                default:
                    return super.dispatch(caseId, objArr);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static Object handleStaticCall(int id, Object... objArr) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 49: {
                BarcodeTest3Activity barcodeTest3Activity = (BarcodeTest3Activity) objArr[0];
                Bitmap bitmap = (Bitmap) objArr[1];
                String tag = TagDecoder.decode("", (short) (KeyMask.value() ^ 0xffff880c), (short) (KeyMask.value() ^ 0xffffc846));
                BinaryBitmap bitmapToBinaryBitmap = barcodeTest3Activity.bitmapToBinaryBitmap(bitmap);
                boolean z3 = false;
                try {
                    Result decode = barcodeTest3Activity.reader.decode(bitmapToBinaryBitmap);
                    StringBuilder builder = new StringBuilder().append(decode.getText());
                    int salt = KeySalt.value();
                    short key = (short) ((salt | 0x3696) & (~salt | ~13974));
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code);
                        short tableKey = ShortTable.values[pos % ShortTable.values.length];
                        int shifted = key + pos;
                        decoded[pos] = codec.fromValue(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
                        int step = 1;
                        while (step != 0) {
                            int partial = pos ^ step;
                            step = (pos & step) << 1;
                            pos = partial;
                        }
                    }
                    String separator = new String(decoded, 0, pos);
                    ErrorLogger.info(tag, builder.append(separator).append(decode.getBarcodeFormat()).toString());
                    barcodeTest3Activity
                            .runOnUiThread(new BarcodeResultUpdater(barcodeTest3Activity, decode));
                    z3 = true;
                } catch (NotFoundException e4) {
                    int mask = KeyMask.value();
                    int mask2 = KeyMask.value();
                    String prefix = SymbolDecoder.decodeAlternate("", (short) (~-3890 & mask | ~mask & ~0xf31),
                            (short) ((mask2 | 0xffffe982) & (~mask2 | ~-5758)));
                    ErrorLogger.info(tag, new StringBuilder(prefix).append(e4.getMessage()).toString());
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0f);
                    barcodeTest3Activity.decodeBarcode(barcodeTest3Activity.bitmapToBinaryBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)));
                } catch (FormatException e5) {
                    // not a readable barcode
                }
                return z3;
            }
            case 50: {
                BarcodeTest3Activity barcodeTest3Activity2 = (BarcodeTest3Activity) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                if (barcodeTest3Activity2.textureView != null && barcodeTest3Activity2.previewSize != null) {
                    int rotation = barcodeTest3Activity2.getWindowManager().getDefaultDisplay().getRotation();
                    Matrix matrix2 = new Matrix();
                    float viewWidth = intValue;
                    float viewHeight = intValue2;
                    RectF rectF = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
                    RectF rectF2 = new RectF(0.0f, 0.0f, barcodeTest3Activity2.previewSize.getHeight(), barcodeTest3Activity2.previewSize.getWidth());
                    float centerX = rectF.centerX();
                    float centerY = rectF.centerY();
                    if (1 == rotation || 3 == rotation) {
                        rectF2.offset(centerX - rectF2.centerX(), centerY - rectF2.centerY());
                        matrix2.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
                        float max = Math.max(viewHeight / barcodeTest3Activity2.previewSize.getHeight(), viewWidth / barcodeTest3Activity2.previewSize.getWidth());
                        matrix2.postScale(max, max, centerX, centerY);
                        matrix2.postRotate((rotation - 2) * 90, centerX, centerY);
                    } else if (2 == rotation) {
                        matrix2.postRotate(180.0f, centerX, centerY);
                    }
                    barcodeTest3Activity2.textureView.setTransform(matrix2);
                }
                return null;
            }
            case 51: {
                Size[] sizeArr = (Size[]) objArr[0];
                int intValue3 = (Integer) objArr[1];
                int intValue4 = (Integer) objArr[2];
                int intValue5 = (Integer) objArr[3];
                int intValue6 = (Integer) objArr[4];
                Size size = (Size) objArr[5];
                List<Size> arrayList = new ArrayList<>();
                List<Size> arrayList2 = new ArrayList<>();
                int width = size.getWidth();
                int height = size.getHeight();
                for (Size size2 : sizeArr) {
                    if (size2.getWidth() <= intValue5 && size2.getHeight() <= intValue6 && size2.getHeight() == (size2.getWidth() * height) / width) {
                        if (size2.getWidth() >= intValue3 && size2.getHeight() >= intValue4) {
                            arrayList.add(size2);
                        } else {
                            arrayList2.add(size2);
                        }
                    }
                }
                if (arrayList.size() > 0) {
                    return Collections.min(arrayList, new AreaComparator());
                }
                if (arrayList2.size() > 0) {
                    return Collections.max(arrayList2, new AreaComparator());
                }
                int key = DispatchKey.value();
                Log.e(TAG, TextDecoder.decode("", (short) ((key | 0xffffdee3) & (~key | ~-8477))));
                return sizeArr[0];
            }
            case 57: {
                BarcodeTest3Activity barcodeTest3Activity3 = (BarcodeTest3Activity) objArr[0];
                int intValue9 = (Integer) objArr[1];
                int intValue10 = (Integer) objArr[2];
                int hash = RegisterBank.computeIntHash();
                short key = (short) (~18319 & hash | ~hash & 0x478f);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    short tableKey = ShortTable.values[pos % ShortTable.values.length];
                    int sum = (key & key) + (key | key);
                    int carry = pos;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int mixed = tableKey ^ sum;
                    decoded[pos] = codec.fromValue((mixed & value) + (mixed | value));
                    pos = (pos & 1) + (pos | 1);
                }
                if (ContextCompat.checkSelfPermission(barcodeTest3Activity3, new String(decoded, 0, pos)) != 0) {
                    int offset = KeyOffset.value();
                    short permissionKey = (short) (~27466 & offset | ~offset & 0x6b4a);
                    int[] permissionChars = new int["".length()];
                    StringCursor permissionCursor = new StringCursor("");
                    int permissionPos = 0;
                    while (permissionCursor.hasNext()) {
                        int code = permissionCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code);
                        int sum = (permissionKey & permissionKey) + (permissionKey | permissionKey);
                        int carry = permissionPos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        permissionChars[permissionPos] = codec.fromValue(value - sum);
                        permissionPos = (permissionPos & 1) + (permissionPos | 1);
                    }
                    String str11 = new String(permissionChars, 0, permissionPos);
                    if (barcodeTest3Activity3.shouldShowRequestPermissionRationale(str11)) {
                        return null;
                    }
                    barcodeTest3Activity3
                            .requestPermissions(new String[]{str11}, REQUEST_CAMERA_PERMISSION);
                    return null;
                }
                barcodeTest3Activity3.setUpCameraOutputs(intValue9, intValue10);
                configureTransform(barcodeTest3Activity3, intValue9, intValue10);
                short serviceKey = (short) (KeyMask.value() ^ 0xffffb642);
                int[] serviceChars = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int servicePos = 0;
                while (serviceCursor.hasNext()) {
                    int code = serviceCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    int sum = serviceKey;
                    int carry = servicePos;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    serviceChars[servicePos] = codec.fromValue(sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = servicePos ^ step;
                        step = (servicePos & step) << 1;
                        servicePos = partial;
                    }
                }
                CameraManager cameraManager3 = (CameraManager) barcodeTest3Activity3
                        .getSystemService(new String(serviceChars, 0, servicePos));
                try {
                    if (!barcodeTest3Activity3.cameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                        throw new RuntimeException(KeyedDecoder.decodeSingle("",
                                (short) (RegisterBank.computeIntHash() ^ 0x719b)));
                    }
                    cameraManager3
                            .openCamera(barcodeTest3Activity3.cameraId, barcodeTest3Activity3.stateCallback, barcodeTest3Activity3.backgroundHandler);
                } catch (CameraAccessException e12) {
                    e12.printStackTrace();
                } catch (InterruptedException e13) {
                    int cached = SeedGenerator.getCachedInt();
                    int cached2 = SeedGenerator.getCachedInt();
                    throw new RuntimeException(ApkCertLoader
                            .decodeWithOffset("", (short) (~13797 & cached | ~cached & 0x35e5), (short) (~1892 & cached2 | ~cached2 & 0x764)), e13);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Size chooseOptimalSize(Size[] sizeArr, int i, int i2, int i3, int i4, Size size) {
        return (Size) handleStaticCall(934061, sizeArr, i, i2, i3, i4, size);
    }


    public static void openCamera(BarcodeTest3Activity barcodeTest3Activity, int i, int i2) {
        handleStaticCall(60707, barcodeTest3Activity, i, i2);
    }


    public static void configureTransform(BarcodeTest3Activity barcodeTest3Activity, int i, int i2) {
        handleStaticCall(970450, barcodeTest3Activity, i, i2);
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final TextureView.SurfaceTextureListener surfaceTextureListener = new BarcodeSurfaceListener(this);
    public final CameraDevice.StateCallback stateCallback = new BarcodeCameraStateCallback(this);
}
