package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.parcel.widget.ParcelMainSlider;

/**
 * Layout manager of the parcel main slider: on a horizontal scroll it passes each item's distance
 * from the screen centre (as a share of the width) to the slider's indicator.
 */
public class ParcelSliderLayoutManager extends LinearLayoutManager {
    public final ParcelMainSlider slider;

    public ParcelSliderLayoutManager(ParcelMainSlider slider, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.slider = slider;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() != HORIZONTAL) {
            return 0;
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        float width = getWidth();
        float midpoint = width / 2f;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child != null) {
                float childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;
                float distance = Math.abs(childMidpoint - midpoint) / width;
                if (slider.indicator != null) {
                    slider.indicator.updateIndicator(slider.getChildAdapterPosition(child), distance);
                }
            }
        }
        return scrolled;
    }
}
