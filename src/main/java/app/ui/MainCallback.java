/*
 * Declares callbacks for image-loaded state, banner selection, dialog exposure spec selection and
 * popup clicks, plus dispatch by integer code.
 */
package app.ui;

import com.ixdatro.payco.entity.banner.FeatureBanner;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;

public interface MainCallback {
    void setImageLoaded(boolean loaded);

    void onBannerSelected(FeatureBanner banner);

    void onExposureSpecSelected(PaycoDialogExposureSpec spec);

    void onPopupClick(StringProvider2 item);

    Object dispatch(int code, Object... args);
}
