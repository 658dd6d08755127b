/*
 * Plain image slot of the app bar. It shows a PaycoAppBar.IMAGE resource with its content
 * description, or an image fetched from a URL, optionally with a size built into the URL.
 * setTintColor either reloads the recorded resource through a reflective call on the context and
 * tints it, or tints the drawable already shown. dispatch maps integer codes onto these members.
 */
package com.milevo.payapp.widget.common.appbar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppResources;
import app.ui.DrawableTinter;
import app.ui.EmptyImageCallback;
import app.ui.EmptyImageLoadListener;
import app.ui.ImageLoader;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EmptyImageView extends FrameLayout implements TintableView {

    public ImageView imageView;

    /**
     * Zero means no resource image; only setImage(IMAGE) sets it.
     */
    public int imageResId = 0;
    public int tintColor;
    public boolean tintEnabled = true;

    public EmptyImageView(Context context) {
        this(context, null);
    }

    public EmptyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = inflate(this.getContext(), AppResources.layout.empty_image_view, this);
        imageView = (ImageView) rootView.findViewById(AppResources.id.paycoAppBarEmptyImageView);
    }

    public void setImage(PaycoAppBar.IMAGE image) {

        imageResId = image.getId();
        imageView.setImageResource(imageResId);
        // The description string comes from the same enum value as the image, so screen readers
        // announce the icon.
        imageView.setContentDescription(getResources().getString(image.getDescriptionId()));
    }

    public void setImage(String url) {

        ImageLoader.getInstance().loadDrawableWithListener(PaycoApplication.instance, imageView, url, new EmptyImageCallback(this));
    }

    public void setImage(String url, float width, float height) {

        // Height is capped at 48 before the URL is built, while width passes through unchanged;
        // for example, 60 becomes 48 and 30 stays 30.
        if (height > 48) {
            height = 48;
        }

        url = ImageLoader2.buildSizedUrl(url, width, height);

        // Unlike the one-argument overload, this load uses the view's own context and an
        // EmptyImageLoadListener.
        ImageLoader.getInstance().loadDrawableWithListener(getContext(), imageView, url, new EmptyImageLoadListener(this));
    }

    @Override
    public void setTintColor(int color) {

        try {
            tintColor = color;

            if (imageResId != 0 && tintEnabled) {
                // Resolves the drawable for the resource id through a reflective call on the context.
                Context context = getContext();
                // Each code point of the class name is shifted down by three times classKey plus
                // its index. shift starts at 2k through (k&k)+(k|k), and the loop adds k; for k=2,
                // 4 and 2 give sum 6 with carry 0, so index 1 shifts by 7.
                short classKey = (short) (SecureSeed.key() ^ 0x26b6);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int charCode = strategy.toCode(ch);
                    int shift = (classKey & classKey) + (classKey | classKey);
                    int carry = classKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[length] = strategy.fromCode(charCode - (shift + length));
                    length++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                int seed = RandomGenerator.key();
                // The method name is decoded by PayloadCodec with a key mixed from
                // RandomGenerator.key(). The method must take one int and is invoked on the view's
                // context with imageResId.
                Method method = contextClass.getMethod(PayloadCodec.decode("", (short) (~-13962 & seed | ~seed & ~0x3689)),
                        int.class);
                Object drawable;
                try {
                    method.setAccessible(true);
                    drawable = method.invoke(context, imageResId);
                } catch (InvocationTargetException e) {
                    // Rethrows the invoked method's own exception instead of the reflective
                    // wrapper.
                    throw e.getCause();
                }
                imageView.setImageDrawable(DrawableTinter.tint((Drawable) drawable, color));
            } else {
                // Non-resource drawables, such as URL-loaded ones, are tinted in place; when no
                // drawable is shown yet, nothing happens.
                if (imageResId == 0 && tintEnabled && imageView.getDrawable() != null) {
                    imageView.setImageDrawable(DrawableTinter.tint(imageView.getDrawable(), color));
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the lookups escape unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Uses remainder-based routing as in the sibling views, and every case here returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                setImage((PaycoAppBar.IMAGE) args[0]);
                return null;
            case 2:
                setImage((String) args[0]);
                return null;
            case 3:
                setImage((String) args[0], (Float) args[1], (Float) args[2]);
                return null;
            case 11494:
                setTintColor((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable propagates; the return type only
     * satisfies the compiler at throw sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
