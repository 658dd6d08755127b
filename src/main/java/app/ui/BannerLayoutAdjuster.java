/*
 * Resizes a banner pager so its height matches a loaded image's aspect ratio at full display
 * width. It acts as an image-request listener: onSuccess and onFailure pass their argument with a
 * fixed selector to dispatchLayout. That method reduces the selector modulo a value computed at
 * runtime and switches on the remainder, and remainders it does not handle go to the superclass
 * dispatch. The image branch reads the holder's pager layout params, gets a Resources object from
 * the context through a reflected no-argument method, and writes the scaled height back.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BannerLayoutAdjuster extends AbstractImageRequestListener {
    /**
     * Adapter whose pager view is resized; the pager's layout params must be
     * RelativeLayout.LayoutParams, or the cast in the image branch throws.
     */
    public final BannerPagerAdapter holder;
    public final Context context;

    public BannerLayoutAdjuster(BannerPagerAdapter holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * Both callbacks and the public dispatch share this switch; any throwable, including
     * reflection failures, leaves unchanged through rethrow.
     */
    private Object dispatchLayout(int index, Object... args) {
        try {
            int caseIndex = index % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseIndex) {
                case 1: {
                    Exception error = (Exception) args[0];
                    break;
                }
                case 2: {
                    Bitmap bitmap = (Bitmap) (Object) args[0];
                    // A null bitmap, or one with a zero or negative side, leaves the layout
                    // untouched; this also keeps the division below from dividing by zero.
                    if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.pager.getLayoutParams();
                        int bitmapHeight = bitmap.getHeight();
                        int classKey = SeedGenerator.getCachedInt();
                        int classKey2 = SeedGenerator.getCachedInt();
                        Class<?> contextClass = Class.forName(CertificateUtil.decodeAS2("",
                                (short) ((classKey | 0xfffff79e) & (~classKey | ~-2146)),
                                (short) (~-29438 & classKey2 | ~classKey2 & ~0x72fd)));
                        Class[] paramTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        int methodKey = MersenneRandom.nextInt();
                        // The runtime key is mixed bitwise with a constant and truncated to 16
                        // bits; the result is the base offset subtracted from each decoded
                        // character.
                        short shift = (short) (~-3732 & methodKey | ~methodKey & ~0xe93);
                        // decode the method name; the inner loop adds shift and position bitwise
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int offset = shift;
                            int carry = length;
                            // Adds length to offset without using +: XOR gives the carry-free sum
                            // and AND shifted left gives the carries, repeated until none remain;
                            // offset 5 and length 3 end as 8.
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            codePoints[length] = mapper.fromValue(value - offset);
                            length++;
                        }
                        Method method = contextClass.getMethod(new String(codePoints, 0, length), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflected call's failure so that callers see the
                            // original exception rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The height scales with the width to keep the image ratio: a 600-wide,
                        // 300-high bitmap on a 1080-pixel-wide display gives 300*1080/600 = 540.
                        // Multiplying first stops integer division from truncating 300/600 to
                        // zero.
                        params.height = bitmapHeight * ((Resources) resources).getDisplayMetrics().widthPixels
                                / bitmap.getWidth();
                        holder.pager.setLayoutParams(params);
                    }
                    break;
                }
                default:
                    // Remainders not handled here go to the parent's dispatch as the reduced
                    // index, not the original selector.
                    return super.dispatch(caseIndex, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(Exception e) {
        dispatchLayout(1164481, e);
    }

    @Override
    public void onSuccess(Object resource) {
        dispatchLayout(509462, resource);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchLayout(index, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked, so checked throwables escape without being
        // declared; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
