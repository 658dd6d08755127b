/*
 * Sends home-screen clicks on shortcuts, banners and text links to DynamicMenuLauncher, using the
 * host fragment's activity. Each click callback passes its item with a fixed selector to
 * dispatchHomeClick. That method reduces the selector modulo a runtime value, maps remainders 3, 2
 * and 4 to internal codes, and runs the matching launch branch. Any other remainder goes to the
 * superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class HomeItemClickHandler2 extends FragmentBase {

    public final MainLifeFragment host;

    public HomeItemClickHandler2(MainLifeFragment host) {
        this.host = host;
    }

    /**
     * This is a two-stage switch: the first stage maps a remainder to a code, and the second uses
     * that code to pick the item type, so adding a branch means editing both.
     */
    private Object dispatchHomeClick(int selector, Object... args) {
        int index = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        int code;
        switch (index) {
            case 3:
                code = 861233;
                break;
            case 2:
                code = 739932;
                break;
            case 4:
                code = 873364;
                break;
            default:
                return super.dispatch(index, args);
        }

        // Every code the first switch can set has a case here, so exactly one launch runs before
        // null is returned.
        switch (code) {
            case 861233: {
                AppHomeShortcutItem item = (AppHomeShortcutItem) args[0];
                // Each branch passes the Where.MainPayco origin and the host activity, followed by
                // link, URL and login fields read from the clicked item.
                DynamicMenuLauncher.launch(host.getActivity(), item, DynamicMenuLauncher.Where.MainPayco,
                        item.getLinkType(), item.mUrl, item.mLoginType, item.mTitle);
                break;
            }
            case 739932: {
                Banner banner = (Banner) args[0];
                DynamicMenuLauncher.launch(host.getActivity(), banner, DynamicMenuLauncher.Where.MainPayco,
                        banner.getUrl(), banner.mUrl, banner.mLoginType, banner.getLoginType());
                break;
            }
            case 873364: {
                AppHomeTextLink textLink = (AppHomeTextLink) args[0];
                DynamicMenuLauncher.launch(host.getActivity(), textLink, DynamicMenuLauncher.Where.MainPayco,
                        textLink.getLinkType(), textLink.mUrl, textLink.mLoginType, textLink.mTitle);
                break;
            }
        }
        return null;
    }

    @Override
    public void onBannerClick(Banner banner) {
        dispatchHomeClick(739932, banner);
    }

    @Override
    public void onShortcutClick(AppHomeShortcutItem item) {
        dispatchHomeClick(861233, item);
    }

    @Override
    public void onTextLinkClick(AppHomeTextLink textLink) {
        dispatchHomeClick(873364, textLink);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchHomeClick(selector, args);
    }

}
