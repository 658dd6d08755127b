package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.parcel.widget.ParcelMainSlider;

/**
 * Item decoration of the parcel main slider; like the banner slider's decoration it draws
 * nothing of its own.
 */
public class ParcelSliderDecoration extends RecyclerView.ItemDecoration {
    public final ParcelMainSlider slider;

    public ParcelSliderDecoration(ParcelMainSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
