/*
 * Runnable that advances a notification banner to its next item and animates the swap between two
 * stacked views.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class NotificationFlipper implements Runnable {

    public final PollingTask owner;

    public NotificationFlipper(PollingTask owner) {
        this.owner = owner;
    }

    private Object handleFlip(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                View firstView = owner.owner.view.findViewById(R.id.layout_noti0);
                View secondView = owner.owner.view.findViewById(R.id.layout_noti1);

                NotiBannerHolder holder = owner.owner;
                int nextIndex = 1;
                // Adds 1 to holder.index with a carry loop, where XOR sums and AND shifted left
                // carries. From 3 it goes to index 2 with carry 2, then index 0 with carry 4, then
                // index 4 with carry 0, so 3 becomes 4.
                while (nextIndex != 0) {
                    int combined = holder.index ^ nextIndex;
                    nextIndex = (holder.index & nextIndex) << 1;
                    holder.index = combined;
                }

                // Wraps around: with 4 items, index 4 goes back to 0.
                if (holder.index >= holder.items.size()) {
                    holder.index = 0;
                }

                Notification2 item = NotiBannerHolder.currentItem(holder);
                if (item == null) {
                    return null;
                }

                // Binds the item before the animation starts. The first view then slides up by its
                // own height, while the second starts that far below and slides to 0 with an
                // AnimationListener that carries the item.
                NotiBannerHolder.bindItem(holder, holder.view, item, SlideDirection.Back);
                int distance = firstView.getHeight();

                firstView.setTranslationY(0f);
                secondView.setTranslationY(distance);

                firstView.animate().translationY(-distance).start();
                secondView.animate().setListener(new AnimationListener(this, item)).translationY(0f).start();
                break;
        }

        return null;
    }

    @Override
    public void run() {
        handleFlip(446290);
    }

    public Object dispatch(int action, Object... args) {
        return handleFlip(action, args);
    }
}
