/*
 * Declares a callback for a selected banner, with a generic code-based dispatch entry alongside
 * it.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.PaycoFeatureBanner;

/**
 * 배너 선택 리스너
 */
public interface FeatureBannerListener {
    Object dispatch(int what, Object... args);

    /**
     * 배너 선택시
     */
    void onBannerSelected(PaycoFeatureBanner item);
}
