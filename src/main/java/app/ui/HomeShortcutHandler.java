/*
 * Turns campus home clicks on banners, shortcut items and text links into
 * DynamicMenuLauncher.launch calls from the fragment's activity. Each click callback sends a fixed
 * id to process, where the remainder by a divisor from MersenneRandom.nextInt() chooses the case.
 * Remainders without a case are passed to the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class HomeShortcutHandler extends FragmentBase {

    public final CampusMainFragment fragment;

    public HomeShortcutHandler(CampusMainFragment fragment) {
        this.fragment = fragment;
    }

    // routes the obfuscated call ids to their handlers
    private Object process(int n, Object... objects) {
        int index = n % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 2: {
                Banner banner = (Banner) objects[0];
                // Banners pass getUrl() in the link slot and getLoginType() in the last slot,
                // where the other cases pass a link type and a title.
                DynamicMenuLauncher.launch(fragment.getActivity(), banner, DynamicMenuLauncher.Where.Campus, banner.getUrl(), banner.mUrl,
                        banner.mLoginType, banner.getLoginType());
                break;
            }
            case 3: {
                AppHomeShortcutItem item = (AppHomeShortcutItem) objects[0];
                DynamicMenuLauncher.launch(fragment.getActivity(), item, DynamicMenuLauncher.Where.Campus, item.getLinkType(), item.mUrl,
                        item.mLoginType, item.mTitle);
                break;
            }
            case 4: {
                AppHomeTextLink textLink = (AppHomeTextLink) objects[0];
                DynamicMenuLauncher.launch(fragment.getActivity(), textLink, DynamicMenuLauncher.Where.Campus, textLink.getLinkType(), textLink.mUrl,
                        textLink.mLoginType, textLink.mTitle);
                break;
            }
            default:
                // The parent receives the remainder, not the original n.
                return super.dispatch(index, objects);
        }
        return null;
    }

    @Override
    public void onBannerClick(Banner banner) {
        process(1164482, banner);
    }

    @Override
    public void onShortcutClick(AppHomeShortcutItem item) {
        process(545853, item);
    }

    @Override
    public void onTextLinkClick(AppHomeTextLink textLink) {
        process(230474, textLink);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return process(n, objects);
    }
}
