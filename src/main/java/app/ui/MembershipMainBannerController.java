/*
 * BannerCallback2 implementation that toggles activity.featureBannerView. hideBanner and
 * showBanner each send their own code into the private switch: a reduced 704 sets the view GONE
 * and 862 sets it VISIBLE. Both tolerate a null banner view by doing nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

/**
 * 배너 표시/숨김 콜백.
 */
public class MembershipMainBannerController implements BannerCallback2 {

    public final MembershipMainActivity activity;

    /**
     * @param activity 대상 액티비티
     */
    public MembershipMainBannerController(MembershipMainActivity activity) {
        this.activity = activity;
    }

    /**
     * 배너 이벤트 핸들러.
     */
    private Object onEvent(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            // GONE removes the banner from layout entirely, so surrounding views close the gap.
            case 704: {
                String key = (String) _args[0];
                // The null check lets callbacks arrive before the banner view exists without
                // crashing.
                if (activity.featureBannerView != null) {
                    activity.featureBannerView.setVisibility(View.GONE);
                }
                return null;
            }

            // The key argument is read in both branches but does not affect which view is changed.
            case 862: {
                String key = (String) _args[0];
                if (activity.featureBannerView != null) {
                    activity.featureBannerView.setVisibility(View.VISIBLE);
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void hideBanner(String _key) {
        // Reduced values other than 704 or 862 leave the banner unchanged.
        onEvent(692114, _key);
    }

    @Override
    public void showBanner(String _key) {
        onEvent(73642, _key);
    }

    public Object dispatch(int _code, Object... _args) {
        return onEvent(_code, _args);
    }
}
