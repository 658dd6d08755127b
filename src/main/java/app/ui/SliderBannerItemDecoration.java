/*
 * An item decoration built around a slider banner view. Its onDraw only calls the base
 * implementation, so it adds no drawing of its own.
 */
package app.ui;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.banner.slider.PaycoSliderBannerView;

public class SliderBannerItemDecoration extends RecyclerView.ItemDecoration {

    public final PaycoSliderBannerView banner;

    public SliderBannerItemDecoration(PaycoSliderBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
