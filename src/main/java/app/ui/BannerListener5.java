/*
 * Callback contract for a banner selection and an event-data result, with an opcode dispatch
 * entry.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public interface BannerListener5 {
    Object dispatch(int opcode, Object... args);

    void onBannerSelected(Banner banner);

    void onBannerResult(GaEventData data);
}
