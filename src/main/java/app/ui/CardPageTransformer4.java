/*
 * Scales, shifts and fades each ViewPager page by how far its centre sits from the pager's centre.
 * The constructor sizes the horizontal shift from the display density, which it reads through a
 * method resolved by reflection on the given context. transformPage and computeAlpha both pass a
 * code to one dispatcher, which picks its branch from that code and a MersenneRandom value.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardPageTransformer4 implements ViewPager.PageTransformer {
    public static final float MIN_ALPHA = 0.42f;
    public static final float MIN_SCALE = 0.9f;
    public static final float MIN_TRANSLATION = 0.0f;
    public static final String resourceMethodName;
    public ViewPager pager;
    /**
     * Pixel shift per unit of page offset: 180 dp at the screen density, set once in the
     * constructor.
     */
    public int translationDistance;

    static {
        int key = DispatchSeed.value() ^ 0x526ae817;
        int seed = MersenneRandom.nextInt();
        resourceMethodName = SingleKeyCipher.decode("",
                (short) ((seed | key) & (~seed | ~key)));
    }

    public CardPageTransformer4(Context context) {
        try {
            int seed = MersenneRandom.nextInt();
            short key = (short) (~-10337 & seed | ~seed & ~0x2860);
            int seed1 = MersenneRandom.nextInt();
            short offset = (short) ((seed1 | 0xffffbca5) & (~seed1 | ~-17243));
            // decodes the name of the class whose method returns the resources
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.fromCode((key & index) + (key | index) + mapper.toCode(codePoint) - offset);
                index++;
            }
            Class<?> contextClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = contextClass.getMethod(ShortKeyCipher.decode("", (short) (DispatchSeed.value() ^ 0xffffc163)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                // Called on the given context with no arguments; the result is cast to Resources
                // below, so any other return type throws ClassCastException.
                resources = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Converts 180 dp to pixels and rounds: density 2.0 gives 180 * 2.0 + 0.5 = 360.5,
            // which is truncated to 360.
            this.translationDistance = (int) (180.0F * ((Resources) resources).getDisplayMetrics().density + 0.5F);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public float computeAlpha(float scaleFactor) {
        return (Float) applyPageTransform(691411, Float.valueOf(scaleFactor));
    }

    private Object applyPageTransform(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Maps scale 0.9..1.0 linearly onto 0..1, e.g. 0.95 gives 0.05 / 0.1 = 0.5.
                return Float.valueOf(MIN_TRANSLATION + (((((Float) objArr[0]).floatValue() - MIN_SCALE) / 0.100000024f) * 1.0f));
            case 10809:
                View page = (View) objArr[0];
                float position = ((Float) objArr[1]).floatValue();
                if (this.pager == null) {
                    // Cached on first use; the page's parent must be a ViewPager or the cast
                    // throws.
                    this.pager = (ViewPager) page.getParent();
                }
                int pageCenter = page.getLeft() - this.pager.getScrollX();
                int pageMeasuredWidthDivTwo = page.getMeasuredWidth() / 2;
                // Bitwise loop that adds half the page width to pageCenter, e.g. left 500, scrollX
                // 400 and width 300 give 100 + 150 = 250.
                while (pageMeasuredWidthDivTwo != 0) {
                    int t = pageCenter ^ pageMeasuredWidthDivTwo;
                    pageMeasuredWidthDivTwo = (pageCenter & pageMeasuredWidthDivTwo) << 1;
                    pageCenter = t;
                }
                // Offset of the page centre from the pager centre, damped by 0.15 and then divided
                // by pager width: with width 1000, (250 - 500) * 0.15 / 1000 = -0.0375, so scale
                // is 0.9625.
                float pagePosition = ((float) (pageCenter - (this.pager.getMeasuredWidth() / 2))) * 0.15f;
                float pagePosition2 = pagePosition / ((float) this.pager.getMeasuredWidth());
                float scaleFactor = 1.0f - Math.abs(pagePosition2);
                // Pages whose scale works out to zero or less keep their previous properties.
                if (scaleFactor > MIN_TRANSLATION) {
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    page.setTranslationX(((float) (-this.translationDistance)) * pagePosition2);
                    // For scale 0.9625, alpha is 0.42 + 0.625 * 0.58 = 0.7825; the map is not
                    // clamped, so scales below 0.9 give alpha below 0.42.
                    page.setAlpha(MIN_ALPHA + (((scaleFactor - MIN_SCALE) / 0.100000024f) * 0.58000004f));
                    // The page layout must contain both ids, or findViewById returns null and
                    // setAlpha throws.
                    page.findViewById(R.id.card_text_view).setAlpha(computeAlpha(scaleFactor));
                    page.findViewById(R.id.txt_barcode_num).setAlpha(computeAlpha(scaleFactor));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void transformPage(View view, float f) {
        applyPageTransform(253409, view, Float.valueOf(f));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
