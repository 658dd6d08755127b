/*
 * Callback interface that receives the FinanceBanner the user selected.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.FinanceBanner;

public interface FinanceBannerListener {

    public void onBannerSelected(FinanceBanner financeBanner);
}
