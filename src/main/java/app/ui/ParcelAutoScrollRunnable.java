package app.ui;

import com.milevo.payapp.menu.parcel.widget.ParcelMainSlider;

/**
 * Advances the parcel main slider by one item and queues the next step. A step right after the
 * user touched the slider only clears the touch flag.
 */
public class ParcelAutoScrollRunnable implements Runnable {
    public final ParcelMainSlider slider;

    public ParcelAutoScrollRunnable(ParcelMainSlider slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        slider.removeCallbacks(slider.autoScrollRunnable);
        if (slider.getAdapter() == null || slider.getAdapter().getItemCount() <= 1) {
            return;
        }
        if (slider.touchEnabled) {
            slider.touchEnabled = false;
        } else if (slider.layoutManager != null) {
            slider.smoothScrollToPosition(slider.layoutManager.findFirstVisibleItemPosition() + 1);
        }
        slider.startAutoScroll();
    }
}
