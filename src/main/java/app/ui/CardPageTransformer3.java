/*
 * A ViewPager page transformer that shrinks, fades and shifts each page according to its
 * horizontal distance from the pager's centre. The static block builds the tag string once, when
 * the class loads. The constructor reads the Resources from the context reflectively to turn 180
 * dp into pixels. transformPage passes its view through the selector switch, which caches the
 * parent ViewPager on the first call and then sets the page's scale, translation and alpha.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardPageTransformer3 implements ViewPager.PageTransformer {
    /**
     * At scale MIN_SCALE the alpha formula gives exactly MIN_ALPHA, and at scale 1.0 it gives 0.42
     * + 0.58 = 1.0.
     */
    public static final float MIN_ALPHA = 0.42F;
    public static final float MIN_SCALE = 0.9F;
    public static final String tag;
    /**
     * Filled from the first transformed view's parent and reused afterwards. The cast assumes that
     * parent is a ViewPager.
     */
    public ViewPager parentPager;
    /**
     * The horizontal shift in pixels, 180 dp rounded to the nearest pixel. For example, a density
     * of 2.0 gives 360.5, which truncates to 360.
     */
    public int pageOffsetPx;

    static {
        int base = ~1578941019 & 0x2ad15018 | ~718360600 & 0x5e1cba5b;
        int mask = ~1959628051 & base | ~base & 0x74cd8d13;
        int seed = SeedProvider.next();
        // Written with and, or and not, this is the bitwise XOR of mask and the seed.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            short keyPart = KeyTable.keys[index % KeyTable.keys.length];
            int offset = key + index;
            // The two-term expression is keyPart XOR offset, so each code point is lowered by the
            // cycling KeyTable entry XOR (key + index).
            codePoints[index] = codec.fromInt(value - ((keyPart | offset) & (~keyPart | ~offset)));
            index++;
        }
        tag = new String(codePoints, 0, index);
    }

    public CardPageTransformer3(Context context) {
        try {
            int key1 = HashSeed.value();
            int key2 = HashSeed.value();
            Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyB("",
                    (short) ((key1 | 0x936) & (~key1 | ~2358)), (short) ((key2 | 0x195e) & (~key2 | ~6494))));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            // The Resources object is obtained from the context reflectively
            Method method = contextClass.getMethod(CertificateUtil.decodeStringB("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffa607)), clsArr);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, objArr);
            } catch (InvocationTargetException e) {
                // The InvocationTargetException is unwrapped so the getter's own exception reaches
                // the outer catch.
                throw e.getCause();
            }
            this.pageOffsetPx = (int) (180.0F * ((Resources) resources).getDisplayMetrics().density + 0.5F);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the constructor unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void transformPage(View view, float f) {
        handleTransform(665829, view, f);
    }

    private Object handleTransform(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10809: {
                View view = (View) objArr[0];
                ((Float) objArr[1]).floatValue();
                if (this.parentPager == null) {
                    this.parentPager = (ViewPager) view.getParent();
                }
                // The offset is 0.15 times the page centre's distance from the pager centre,
                // divided by the pager width, and the half widths use integer division. For
                // example, with a 1000-pixel pager at scrollX 0, a 1000-pixel page at left 1000
                // gives 0.15, so scale is 0.85, translation is -0.15 times pageOffsetPx and alpha
                // is 0.13.
                float offset = (view.getLeft() - this.parentPager.getScrollX() + view.getMeasuredWidth() / 2
                        - this.parentPager.getMeasuredWidth() / 2) * 0.15F / this.parentPager.getMeasuredWidth();
                float scale = 1.0F - Math.abs(offset);
                // Scale is above zero only while the offset is under 1, that is, within about 6.7
                // pager widths of the centre. Pages farther away keep whatever transform they had
                // before.
                if (scale > 0.0F) {
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setTranslationX(-this.pageOffsetPx * offset);
                    view.setAlpha((scale - MIN_SCALE) / 0.100000024F * 0.58000004F + MIN_ALPHA);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTransform(i, objArr);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable is thrown as is.
        throw (T) thrown;
    }
}
