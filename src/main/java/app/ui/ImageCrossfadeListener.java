/*
 * An animation listener that stores two image views, their container, start and end values and a
 * duration. Each of the three animation callbacks forwards to dispatch with its own key. Only one
 * branch does any work: it schedules a FlipAnimationRunner built from this listener. The other two
 * branches only read their argument.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageCrossfadeListener implements Animation.AnimationListener {
    public float startValue;
    public float endValue;
    public int duration;

    public FrameLayout container;
    public ImageView imageView;
    public ImageView nextImageView;

    public ImageCrossfadeListener(FrameLayout container, ImageView curImgView, ImageView nextImgView
            , float startValue, float endValue, int duration) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;

        this.container = container;
        this.imageView = curImgView;
        this.nextImageView = nextImgView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatch(1050961, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatch(153330, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatch(626405, animation);
    }

    public Object dispatch(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770:
                Animation endedAnimation = (Animation) args[0];
                // Posting to the container queues the runner on the view's message queue, so it
                // runs after this animation callback returns rather than inside it. The runner
                // gets this listener, so it can reach the stored views and values.
                container.post(new FlipAnimationRunner(this));
                break;
            case 7775:
                Animation repeatedAnimation = (Animation) args[0];
                break;
            case 7781:
                Animation startedAnimation = (Animation) args[0];
                break;
        }
        return null;
    }
}
