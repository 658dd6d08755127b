/*
 * Receives a loaded image for a membership view holder and hands it on through an executor.
 * onSuccess queues a BitmapDeliveryTask. deliverBitmap compresses the bitmap to WebP, decodes it
 * back, wraps the copy in a BitmapSetter and passes that to a handler method found by reflection.
 * The class name, parameter type and method name are each rebuilt from seed-derived keys at run
 * time. Load failures are dropped, while delivery failures are rethrown unchanged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class BitmapDeliveryCallback extends AbstractImageRequestListener {
    public final ExecutorService executor;
    public final MembershipViewHolder3 listener;
    public final Handler handler;

    public BitmapDeliveryCallback(MembershipViewHolder3 listener, ExecutorService executor, Handler handler) {
        this.listener = listener;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFailure(Exception obj) {
        // Load errors are ignored.
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is assumed to be a Bitmap; any other type throws ClassCastException here.
        Bitmap obj2 = (Bitmap) obj;
        ExecutorService executorService = this.executor;
        Handler handler = this.handler;
        // BitmapDeliveryTask receives this callback, the bitmap and the handler, so the work it
        // holds runs on the executor rather than on the calling thread.
        executorService.execute(new BitmapDeliveryTask(this, obj2, handler));
    }

    /**
     * Re-encodes the bitmap as WebP and hands the decoded result to the handler through a reflective call.
     */
    public static void deliverBitmap(BitmapDeliveryCallback callback, Bitmap bitmap, Handler handler) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // WEBP_LOSSY exists only from API 30, so API 29 and below use the older WEBP constant.
            // Quality 0 is the lowest setting in both branches.
            if (Build.VERSION.SDK_INT <= 29) {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 0, byteArrayOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 0, byteArrayOutputStream);
            }
            // The decoded copy, not the original bitmap, is what reaches the handler.
            Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            BitmapSetter bitmapSetter = new BitmapSetter(callback, decodeStream);
            int cachedInt = SeedGenerator.getCachedInt();
            // 11884 is 0x2E6C, so this equals the cached int XOR 0x2E6C. The step below is
            // likewise the cached int XOR 0x740B.
            short seed5bits = (short) (~11884 & cachedInt | ~cachedInt & 0x2e6c);
            int cachedInt2 = SeedGenerator.getCachedInt();
            short step = (short) ((cachedInt2 | 0x740b) & (~cachedInt2 | ~29707));
            int[] classCodes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int classLength = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                int measure = forCode.measure(nextChar);
                // ShortTable.values is cycled, so position i uses entry i modulo the table length.
                short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                int doubled = seed5bits + seed5bits;
                int scaled = classLength * step;
                // Addition binds tighter than XOR, so mixed is the table value XOR (2 × seed5bits
                // + i × step). The loop below then adds the measured code point.
                int mixed = tableValue ^ (doubled & scaled) + (doubled | scaled);
                while (measure != 0) {
                    int sum = mixed ^ measure;
                    measure = (mixed & measure) << 1;
                    mixed = sum;
                }
                classCodes[classLength] = forCode.transform(mixed);
                classLength = (classLength & 1) + (classLength | 1);
            }
            // ClassNotFoundException here and NoSuchMethodException below are checked exceptions,
            // so the whole body sits inside one catch-all.
            Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] clsArr = new Class[1];
            short paramKey = (short) (SeedProviderT.getSeed() ^ 0xffffb94f);
            int[] paramCodes = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int paramLength = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                // Each code point is measure minus (paramKey XOR index). For measure 100, key 6
                // and index 1, the result is 93.
                paramCodes[paramLength] = forCode2.transform(forCode2.measure(nextChar2) - (paramKey ^ paramLength));
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            clsArr[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] arguments = {bitmapSetter};
            short methodKey = (short) (PcgRandom.seedInt() ^ 0xffffd6e1);
            int seedInt = PcgRandom.seedInt();
            short methodOffset = (short) ((seedInt | 0xffffc1ac) & (~seedInt | ~-15956));
            int[] methodCodes = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int methodLength = 0;
            while (stringCursor3.hasNext()) {
                int nextChar3 = stringCursor3.nextChar();
                ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                int measure3 = forCode3.measure(nextChar3);
                // mixed ends as methodKey + index + measure + methodOffset. With key 2, index 1,
                // measure 100 and offset 3, it is 106.
                int mixed = (methodKey & methodLength) + (methodKey | methodLength);
                while (measure3 != 0) {
                    int sum = mixed ^ measure3;
                    measure3 = (mixed & measure3) << 1;
                    mixed = sum;
                }
                int carry = methodOffset;
                while (carry != 0) {
                    int sum = mixed ^ carry;
                    carry = (mixed & carry) << 1;
                    mixed = sum;
                }
                methodCodes[methodLength] = forCode3.transform(mixed);
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // parameter of the rebuilt type.
            Method method = cls.getMethod(new String(methodCodes, 0, methodLength), clsArr);
            try {
                method.setAccessible(true);
                // The handler is the receiver and bitmapSetter is the single argument.
                method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the exception raised by the target method itself rather than
                // the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown as is, whether checked or
     * not. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
