/*
 * Mirrors ViewPager2 paging onto a slider indicator. While scrolling between pages, it gives the
 * current and next dots complementary fractional selections. When a page is selected, it resets
 * the old dot, records the new page as current and marks it fully selected with offset 0.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.milevo.payapp.widget.common.banner.slider.PaycoSliderIndicator;

public class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final PaycoSliderIndicator indicator;

    public IndicatorPageListener(PaycoSliderIndicator paycoSliderIndicator) {
        this.indicator = paycoSliderIndicator;
    }

    public Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: // onPageScrolled
                int position = (int) o[0];
                float positionOffset = (float) o[1];
                int positionOffsetPixels = (int) o[2];

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Only mid-scroll: at position 2 with offset 0.4, ceil(2.4) is 3, so page 2 gets
                // 0.4 and page 3 gets 0.6; at offset 0 the ceiling equals the position and nothing
                // changes.
                if (position != Math.ceil(position + positionOffset)) {
                    indicator.updateSelection(position, positionOffset);
                    indicator.updateSelection(position + 1, 1 - positionOffset);
                }
                break;
            case 3: // onPageSelected
                int pageNo = (int) o[0];

                super.onPageSelected(pageNo);

                // The old page must be reset before currentPage is overwritten, or its index would
                // be lost.
                indicator.updateSelection(indicator.currentPage, 1f);
                indicator.currentPage = pageNo;
                indicator.updateSelection(pageNo, 0f);
                break;
        }

        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatch(460942, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int pageNo) {
        dispatch(376033, pageNo);
    }

}
