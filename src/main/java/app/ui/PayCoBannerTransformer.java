/*
 * ViewPager page transformer that shifts each page's img_object image sideways in proportion to
 * the page's distance from the centre. The constructor resolves a class and a no-argument method
 * whose names are built at run time, calls that method reflectively on the given context to get
 * Resources, and reads the offset dimension once. transformPage then scales that stored offset by
 * the page position.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayCoBannerTransformer implements ViewPager.PageTransformer {

    /**
     * Pixel size read once in the constructor; a page at position ±1 moves its image by exactly
     * this many pixels.
     */
    public int offset;

    public static final String TAG_PARAM;

    // Decodes the constant when the class is loaded.
    static {
        int first = 0x154d821d ^ 0xeab24dfc;
        int second = (~671920807 & 0x6bafdd4 | ~112917972 & 0x280cb2a7) ^ 0xd14991dc;
        int firstKey = OffsetSource.value();
        int secondKey = OffsetSource.value();
        TAG_PARAM = LabelDecoder.decode("", (short) (firstKey ^ first), (short) (secondKey ^ second));
    }

    public PayCoBannerTransformer(Context context) throws Throwable {
        Resources resources;
        int classKey = OffsetSource.value();
        Class<?> applicationClass = Class.forName(IntMath.decode("", (short) (classKey ^ 0xffffc75c), (short) (OffsetSource.value() ^ 0xffffe5f2)));
        int methodKey = KeySource.value();
        Method method = applicationClass.getMethod(IntMath.decode("", (short) (methodKey ^ 0xffffbf07)), new Class[0]);
        try {
            method.setAccessible(true);
            // The context is the receiver of invoke, so it must be an instance of the class
            // resolved above, or invoke throws IllegalArgumentException.
            resources = (Resources) method.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause surfaces the method's own exception rather than the reflective
            // wrapper, which is why the constructor declares Throwable.
            throw e.getCause();
        }

        this.offset = resources.getDimensionPixelSize(R.dimen.main_payco_banner_trasition_offset);
    }

    @Override
    public void transformPage(View tagView, float position) {
        ImageView imageView = tagView.findViewById(R.id.img_object);

        // Pages whose layout has no img_object are left as they are.
        if (null != imageView) {
            // Math.abs shifts pages on both sides of the centre in the same direction; for
            // example, position −0.5 with an offset of 40 moves the image 20 pixels to the right.
            imageView.setTranslationX(Math.abs(position) * this.offset);
        }
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Remainder 10809 calls transformPage, and the second argument must be a boxed Float.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 10809:
                transformPage((View) args[0], (Float) args[1]);
                return null;
            default:
                return null;
        }
    }

}
