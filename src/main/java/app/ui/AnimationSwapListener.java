/*
 * Drives a two-image switcher held by SwitcherHandler. When an animation ends, it moves the
 * current image to the back, swaps the current and next references, and posts a message for the
 * next page index after the interval less 1000 ms. Start and repeat events reach cases that only
 * read their argument.
 */
package app.ui;

import android.os.Message;
import android.view.animation.Animation;
import android.widget.ImageView;

public class AnimationSwapListener implements Animation.AnimationListener {
    public final int position;

    public final SwitcherHandler handler;

    public AnimationSwapListener(SwitcherHandler handler, int i) {
        this.handler = handler;
        position = i;
    }

    private Object handleAnimation(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770: {
                Animation animation = (Animation) args[0];
                // The view is cleared, removed and re-added at index 0, so it sits beneath the
                // other child and is drawn first.
                this.handler.switcher.currentView.clearAnimation();
                this.handler.switcher.removeView(this.handler.switcher.currentView);
                this.handler.switcher.addView(this.handler.switcher.currentView, 0);
                // Swapping the two references turns the view that was just moved back into
                // nextView for the following transition.
                ImageView previousView = this.handler.switcher.currentView;
                this.handler.switcher.currentView = this.handler.switcher.nextView;
                this.handler.switcher.nextView = previousView;
                Message message = this.handler.switcher.handler.obtainMessage();
                // position + 1, added bit by bit
                int nextPosition = this.position;
                int carry = 1;
                // Each pass keeps the differing bits and carries the shared bits one place left.
                // For example, position 1 gives 2 after two passes.
                while (carry != 0) {
                    int sum = nextPosition ^ carry;
                    carry = (nextPosition & carry) << 1;
                    nextPosition = sum;
                }
                // The modulo wraps the index: with 3 pages, position 2 gives 3 % 3 = 0, which is
                // the first page again. An empty pages list would divide by zero.
                message.arg1 = nextPosition % this.handler.switcher.pages.size();
                SwitcherHandler target = this.handler;
                // interval - 1000, added bit by bit
                int delay = target.switcher.interval;
                int addend = -1000;
                // Adding -1000 this way is ordinary two's-complement subtraction, so an interval
                // of 3000 yields a delay of 2000 ms.
                while (addend != 0) {
                    int sum = delay ^ addend;
                    addend = (delay & addend) << 1;
                    delay = sum;
                }
                // An interval under 1000 gives a negative delay, which Handler treats as zero, so
                // the message is sent at once.
                target.sendMessageDelayed(message, delay);
                break;
            }
            case 7775: {
                Animation animation = (Animation) args[0];
                break;
            }
            case 7781: {
                Animation animation = (Animation) args[0];
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.handleAnimation(383800, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.handleAnimation(747705, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.handleAnimation(711321, animation);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleAnimation(id, args);
    }
}
