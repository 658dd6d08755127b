/*
 * Drives a crossfade slideshow on CustomImageSwitcher from Handler messages. The message's arg1
 * holds the current image index. The handler fades the overlay view out and shows the next image
 * underneath. An AnimationSwapListener given the current index is notified as the fade runs.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;

import com.milevo.payapp.widget.CustomImageSwitcher;

public class SwitcherHandler extends Handler {
    public final CustomImageSwitcher switcher;

    public SwitcherHandler(CustomImageSwitcher customImageSwitcher) {
        this.switcher = customImageSwitcher;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 2:
                {
                    // The message must carry the index of the image now showing in arg1.
                    int currentIndex = ((Message) args[0]).arg1;
                    // Wraps to the first image after the last; for index 2 of 3 images the next is
                    // 0, and an empty list throws.
                    int nextIndex = (currentIndex + 1) % this.switcher.images.size();
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000L);
                    // Keeps the faded view transparent after the animation ends instead of
                    // snapping back.
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new AnimationSwapListener(this, currentIndex));
                    this.switcher.fadeView.startAnimation(alphaAnimation);
                    // The next image is set right away, so it shows through while the overlay
                    // fades.
                    this.switcher.imageView.setImageBitmap(this.switcher.images.get(nextIndex));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Passes a fixed selector; the SwitchSeed divisor decides whether the fade case runs.
        handleCall(157692, message);
    }

    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }
}
