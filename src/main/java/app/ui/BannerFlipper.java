/*
 * Moves the shared notification index one step, wrapping to 0 at the end of owner.owner.notis. It
 * binds the next item into the back slot and slides slot0 up by its own height while slot1 rises
 * from below. FlipAnimatorListener receives the item when the animation ends.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public class BannerFlipper implements Runnable {

	public final PollingRunner owner;

	public BannerFlipper(PollingRunner monitor) {
		this.owner = monitor;
	}

	@Override
	public void run() {
		View slot0 = owner.owner.rootView.findViewById(R.id.layout_noti0);
		View slot1 = owner.owner.rootView.findViewById(R.id.layout_noti1);
        owner.owner.index++;

        if (owner.owner.index >= owner.owner.notis.size()) {
            owner.owner.index = 0;
        }

        ContentItem3 next = NotiCarousel.currentNoti(owner.owner);
        // With no current item it returns before binding or animating.
        if (next == null) {
            return;
        }

        NotiCarousel.bindSlot(owner.owner, owner.owner.rootView, next, NotiSlot.Back);
        
        int headerHeight = slot0.getHeight();

        // Resets both offsets so every flip starts from the same positions.
        slot0.setTranslationY(0);
        slot1.setTranslationY(headerHeight);
        slot0.animate().translationY(-headerHeight).start();
        slot1.animate().setListener(new FlipAnimatorListener(this, next)).translationY(0).start();
	}
}
