/*
 * Swaps which of two image views is shown and starts another flip animation on their container.
 * The views, angles and duration all come from an ImageCrossfadeListener.
 */
package app.ui;

import android.view.View;

public class FlipAnimationRunner implements Runnable {
    public final ImageCrossfadeListener holder;

    public FlipAnimationRunner(ImageCrossfadeListener imageCrossFadeAnimationListener) {
        this.holder = imageCrossFadeAnimationListener;
    }

    @Override
    public void run() {
        // If imageView is visible it is hidden and nextImageView is shown; otherwise the reverse
        // happens, so each run swaps the pair.
        if (this.holder.imageView.getVisibility() == View.VISIBLE) {
            this.holder.imageView.setVisibility(View.GONE);
            this.holder.nextImageView.setVisibility(View.VISIBLE);
        } else {
            this.holder.imageView.setVisibility(View.VISIBLE);
            this.holder.nextImageView.setVisibility(View.GONE);
        }
        // Both angles are shifted by 180 degrees, so a 0-to-90 holder pair runs as 180 to 270.
        FlipAnimation fgw = new FlipAnimation(this.holder.startValue + 180.0f, this.holder.endValue + 180.0f);
        fgw.setDuration(this.holder.duration);
        this.holder.container.startAnimation(fgw);
    }

    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
