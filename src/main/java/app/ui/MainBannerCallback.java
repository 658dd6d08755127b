/*
 * Receives callbacks from the main screen's menu and banners and turns them into actions on the
 * main activity. Those actions are closing the menu, handing a banner's link fields to
 * DynamicMenuLauncher, tracking popup clicks, and showing or hiding the bottom popup. Most
 * callbacks pack their argument into handleCall, whose switch selects a branch by the remainder of
 * the code modulo a key-derived divisor. onExposureSpecSelected alone calls the activity directly.
 * Each branch casts its first argument back to the type its callback passes.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.ixdatro.payco.entity.banner.FeatureBanner;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;

public class MainBannerCallback implements MainCallback {
    public final PaycoMainV5Activity activity;

    @Override
    public void setImageLoaded(boolean b) {
        handleCall(922600, b);
    }

    public MainBannerCallback(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerSelected(FeatureBanner banner) {
        handleCall(1184182, banner);
    }

    @Override
    public void onExposureSpecSelected(PaycoDialogExposureSpec spec) {
        this.activity.closeMenu();
    }

    @Override
    public void onPopupClick(StringProvider2 banner) {
        handleCall(180706, banner);
    }

    private Object handleCall(int _methodCode, Object... _methodArgs) {
        switch(_methodCode % (0x586c8949 ^ ZetaKey.get())) {
            case 0x2a86:
                {
                    StringProvider2 _banner = (StringProvider2)_methodArgs[0];

                    this.activity.closeMenu();
                    // The menu is closed in every case, but tracking only happens for a non-null
                    // popup whose title is non-empty.
                    if(_banner != null && !TextUtils.isEmpty(_banner.getTitle())) {
                        GaTracker.trackError(_banner);
                    }
                    break;
                }
            case 0x1d94:
                {
                    FeatureBanner _banner = (FeatureBanner)_methodArgs[0];

                    // A null banner is ignored entirely, so the menu stays open and nothing is
                    // launched.
                    if(_banner != null) {
                        this.activity.closeMenu();
                        // Both the getLinkUrl() result and the raw mLinkUrl field are passed, with
                        // the login type and title, and Where.None as the origin.
                        DynamicMenuLauncher.launch(this.activity, _banner, DynamicMenuLauncher.Where.None, _banner.getLinkUrl(), _banner.mLinkUrl, _banner.mLoginType, _banner.mTitle);
                    }
                    break;
                }
            case 0x2d0:
                {
                    // The boolean arrives autoboxed through the varargs array and is unboxed here.
                    boolean _loaded = (Boolean)_methodArgs[0];

                    if(_loaded) {
                        this.activity.showBottomPopup();
                    } else {
                        this.activity.dismissBottomPopup();
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int _methodCode, Object... _methodArgs) {
        return handleCall(_methodCode, _methodArgs);
    }
}
