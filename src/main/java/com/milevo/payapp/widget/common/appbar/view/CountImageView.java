/*
 * Icon with a count label for the app bar. The icon comes from a PaycoAppBar.IMAGE resource or
 * from a URL loaded through ImageLoader. imageResId records the last resource set, and
 * setTintColor uses it to choose between reloading that resource and tinting the drawable already
 * shown. disableIcon stops tinting, and dispatch maps integer codes to these members.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppResources;
import app.ui.CountImageListener;
import app.ui.DrawableTinter;
import app.ui.ImageLoader;
import app.ui.MersenneRandom;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CountImageView extends FrameLayout implements TintableView {

    public ImageView imageView;
    public TextView countView;

    /**
     * Zero means no resource image has been set; only setImage(IMAGE) writes it.
     */
    public int imageResId = 0;
    /**
     * Last color passed to setTintColor, stored even when no tint is applied.
     */
    public int tintColor;
    public boolean iconEnabled = true;

    public CountImageView(Context context) {
        this(context, null);
    }

    public CountImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = inflate(this.getContext(), AppResources.layout.count_image_view, this);
        imageView = (ImageView) rootView.findViewById(AppResources.id.paycoAppBarNoticeImageView);
        countView = (TextView) rootView.findViewById(AppResources.id.paycoAppBarNoticeCountTextView);
    }

    public CountImageView disableIcon() {

        iconEnabled = false;

        return this;
    }

    public void setImage(PaycoAppBar.IMAGE image) {

        imageResId = image.getId();

        imageView.setImageResource(imageResId);
    }

    public void setImage(String url) {

        // Loads with the application context from PaycoApplication.instance rather than this
        // view's own context.
        ImageLoader.getInstance().loadDrawableWithListener(PaycoApplication.instance, imageView, url, new CountImageListener(this));
    }

    @Override
    public void setTintColor(int color) {

        try {
            tintColor = color;

            if (imageResId != 0 && iconEnabled) {
                // Resolves the drawable for the resource id through a reflective call on the context.
                Context context = getContext();
                short classKey = (short) (MersenneRandom.key() ^ 0xffffd718);
                int seed = MersenneRandom.key();
                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                        classKey, (short) ((seed | 0xffffa102) & (~seed | ~-24318))));
                short methodKey = (short) (SeedProvider.key() ^ 0xffff8a98);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Each code point is shifted down by methodKey plus its index. The inner loop adds
                // the two using XOR for the bits and AND-shift for the carries; for 6 + 3 it
                // yields sum 5 carry 4, then sum 1 carry 8, then sum 9 carry 0, so the shift is 9.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int charCode = strategy.toCode(ch);
                    int shift = methodKey;
                    int carry = length;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[length] = strategy.fromCode(charCode - shift);
                    length++;
                }
                // The decoded name must match a public method taking one int. It is invoked on the
                // view's context with imageResId, and the result is cast to Drawable before
                // tinting.
                Method method = contextClass.getMethod(new String(codes, 0, length), int.class);
                Object drawable;
                try {
                    method.setAccessible(true);
                    drawable = method.invoke(context, imageResId);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the invoked method's own exception reaches
                    // the outer catch.
                    throw e.getCause();
                }
                imageView.setImageDrawable(DrawableTinter.tint((Drawable) drawable, color));
            } else {
                // Without a resource id, a drawable already shown, such as a URL-loaded one, is
                // tinted in place. With the icon disabled, nothing is redrawn.
                if (imageResId == 0 && iconEnabled && imageView.getDrawable() != null) {
                    imageView.setImageDrawable(DrawableTinter.tint(imageView.getDrawable(), color));
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves the method unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Uses the same remainder-based routing as the sibling views. Code 1 returns this from
        // disableIcon, and the other cases return null.
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                return disableIcon();
            case 2:
                setImage((PaycoAppBar.IMAGE) args[0]);
                return null;
            case 3:
                setImage((String) args[0]);
                return null;
            case 11494:
                setTintColor((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
