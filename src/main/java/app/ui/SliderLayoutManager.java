/*
 * LinearLayoutManager for the slider banner. After each horizontal scroll it takes every attached
 * child's centre distance from the list's centre, divides it by the width, and hands that ratio
 * and the child's adapter position to the banner's indicator. Smooth scrolling to a position goes
 * through a DisplaySmoothScroller built here.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.banner.slider.PaycoSliderBannerView;

import java.text.DecimalFormat;

/**
 * @explain 가로 스크롤 시 각 아이템 중심과 화면 중심의 거리 비율을 인디케이터에 전달하는 class
 *
 */
public class SliderLayoutManager extends LinearLayoutManager {
	public final PaycoSliderBannerView bannerView;
	public DecimalFormat decimalFormat;

	public SliderLayoutManager(PaycoSliderBannerView sliderView, Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		bannerView = sliderView;
		int seed = SeedTable.nextSeed();
		// Each ratio is formatted with this pattern and then parsed back to a float, so the
		// pattern decides how many decimals the indicator receives.
		decimalFormat = new DecimalFormat(ApkCertLoader.decodeString("", (short) (~-351 & seed | ~seed & ~0x15e)));
	}

	@Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		dispatch(752200, recyclerView, state, position);
	}

	@Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		return (Integer) dispatch(412545, dx, recycler, state);
	}

	private Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 125: {
				int dx = (Integer) args[0];
				RecyclerView.Recycler recycler = (RecyclerView.Recycler) args[1];
				RecyclerView.State state = (RecyclerView.State) args[2];
				// In vertical orientation nothing scrolls horizontally, so 0 is returned and the
				// indicator is not updated.
				if (getOrientation() == HORIZONTAL) {
					int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
					float width = getWidth();
					float midpoint = width / 2f;
					for (int i2 = 0, cnt = getChildCount(); i2 < cnt; i2++) {
						View child = getChildAt(i2);
						if (child != null) {
							// Worked example: with width 1000 the midpoint is 500. A child
							// spanning 600 to 1000 has its centre at 800, giving d = 300 and dv =
							// 0.3. A perfectly centred child gives 0.
							float childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;
							float d = Math.abs(childMidpoint - midpoint);
							float dv = d / width;

							// The indicator is optional; without one, the scroll still happens and
							// only the ratio reporting is skipped.
							if (bannerView.indicator != null) {
								bannerView.indicator.updateSelection(bannerView.getChildAdapterPosition(child), Float.parseFloat(decimalFormat.format(dv)));
							}
						}
					}
					return scrolled;
				}

				return 0;
			}
			// Uses only the position argument. The RecyclerView and State passed by
			// smoothScrollToPosition are ignored, and the scroller is built from the banner view's
			// context.
			case 140: {
				int position = (Integer) args[2];
				LinearSmoothScroller smoothScroller = new DisplaySmoothScroller(this, bannerView.getContext());
				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);
				return null;
			}
			default:
				return null;
		}
	}

	public Object callMethod(int i, Object... args) {
		return dispatch(i, args);
	}
}
