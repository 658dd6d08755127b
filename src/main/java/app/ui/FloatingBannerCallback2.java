/*
 * Applies the floating icon banner API reply to a horizontal banner view. On success, the body is
 * parsed into an ApiResponse3 and its FloatingIconFeatureBanner result is handed to the view. A
 * false isSuccess, a parse exception or the failure callback each clear the view's banner field
 * and rebind the view with null. Both callbacks and dispatch share one switch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.featurebanner.FloatingIconFeatureBanner;
import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalIconFloatingBannerView;

import java.lang.reflect.Type;

public class FloatingBannerCallback2 extends BaseEventHandler {
    /**
     * This is the target view; its banner field is written directly on every clearing path.
     */
    public final PaycoHorizontalIconFloatingBannerView view;

    public FloatingBannerCallback2(PaycoHorizontalIconFloatingBannerView v) {
        this.view = v;
    }

    private Object handleResult(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    try {
                        Type type = new FloatingBannerTypeToken(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                        if (apiResponse.isSuccess()) {
                            FloatingIconFeatureBanner banner = (FloatingIconFeatureBanner) apiResponse.result;
                            view.setFloatingIconFeatureBanner(banner);
                        } else {
                            // The field is nulled first and bindBanner is then called with null.
                            // The same pair repeats in the catch block and in the failure case.
                            view.banner = null;
                            PaycoHorizontalIconFloatingBannerView.bindBanner(view, null);
                        }
                    } catch (Exception ex) {
                        view.banner = null;
                        PaycoHorizontalIconFloatingBannerView.bindBanner(view, null);
                    }
                    break;
                }
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    view.banner = null;
                    PaycoHorizontalIconFloatingBannerView.bindBanner(view, null);
                    break;
                }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResult(1067441, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResult(630762, response);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleResult(action, args);
    }
}
