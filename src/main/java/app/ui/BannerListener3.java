/*
 * Callback contract for getting a Banner once it is ready, plus an integer-coded dispatch entry.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public interface BannerListener3 {
    void onBannerReady(Banner banner);

    Object dispatch(int i, Object... objArr);
}
