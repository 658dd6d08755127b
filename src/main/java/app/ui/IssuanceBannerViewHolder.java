/*
 * Binds a Banner model to a list item that shows a message text and a background image. The
 * constructor looks up both views once, and getBanner, setBanner and dispatch all send commands
 * through handleBanner, which reduces each command by a runtime-computed divisor before matching a
 * case. Case 44 stores the banner and fills the message from the banner text, or from a string
 * resource read reflectively on the adapter's context when that text is empty. The background is
 * either a bundled gradient drawable or an image loaded from the banner's URL. Exceptions thrown
 * inside, checked ones included, are rethrown unchanged.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.issuancecard.Banner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceBannerViewHolder extends IssuanceItemViewHolder {
    /**
     * The owning adapter, kept to reach its context for string, drawable and image lookups.
     */
    public final IssuanceCardAdapter parent;
    public TextView messageTextView;
    /**
     * Last banner stored by case 44; it becomes null again when a null banner is passed.
     */
    public Banner banner;
    public ImageView backgroundImageView;

    public IssuanceBannerViewHolder(IssuanceCardAdapter adapter, View view) {
        super(adapter, view);
        parent = adapter;
        messageTextView = (TextView) view.findViewById(R.id.message_text_view);
        backgroundImageView = (ImageView) view.findViewById(R.id.banner_background_image_view);
    }

    private Object handleBanner(int command, Object... args) {
        try {
            switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 43: {
                    return banner;
                }
                case 44: {
                    Banner newBanner = (Banner) args[0];
                    banner = newBanner;
                    // A null banner clears the stored field but leaves both views showing what
                    // they displayed before.
                    if (newBanner == null) {
                        return null;
                    }
                    if (TextHelper.isEmpty(newBanner.mBannerMessage)) {
                        TextView textView = messageTextView;
                        Context context = parent.context;
                        int issuance_default_notice_message = R.string.issuance_default_notice_message;
                        int randomValue = SecureSeed.randomInt();
                        // The resource lookup is resolved reflectively by encoded class and method names
                        Class<?> targetClass = Class.forName(ByteCodec.decodeWithShift("", (short) ((randomValue | 0x5ab7) & (~randomValue | ~23223))));
                        // The reflected method is looked up with a single int parameter, matching
                        // the resource id carried in invokeArgs.
                        Class[] paramTypes = new Class[]{Integer.TYPE};
                        Object[] invokeArgs = new Object[]{Integer.valueOf(issuance_default_notice_message)};
                        int cachedInt = SeedGenerator.getCachedInt();
                        Method method = targetClass.getMethod(AppUtils.decodeWithOffset("", (short) (~26173 & cachedInt | ~cachedInt & 0x663d), (short) (SeedGenerator.getCachedInt() ^ 0x2a98)), paramTypes);
                        Object obj = null;
                        try {
                            method.setAccessible(true);
                            // Invoked with the adapter's context as receiver, so the resolved
                            // method must be callable on a Context instance.
                            obj = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping makes the caller see the exception the reflected method
                            // raised instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String, so a method returning anything
                        // else raises ClassCastException here.
                        textView.setText(TextHelper.formatText((String) obj));
                    } else {
                        messageTextView.setText(TextHelper.formatText(banner.mBannerMessage));
                    }
                    // The background choice does not depend on which message source was used. An
                    // empty URL returns early with the bundled drawable; otherwise ImageLoader2
                    // loads the URL into the image view.
                    if (TextHelper.isEmpty(banner.mBannerBackgroundImageUrl)) {
                        ViewCompat.setBackground(backgroundImageView, ContextCompat.getDrawable(parent.context, R.drawable.issuance_card_samsung_gradient_background));
                        return null;
                    }
                    ImageLoader2.getInstance().loadImage(parent.context, backgroundImageView, banner.mBannerBackgroundImageUrl);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, including the checked ones from reflection, leaves through rethrow
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    public Banner getBanner() {
        return (Banner) handleBanner(436723);
    }

    public void setBanner(Banner banner) {
        handleBanner(84954, banner);
    }

    public Object dispatch(int command, Object... args) {
        return handleBanner(command, args);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
