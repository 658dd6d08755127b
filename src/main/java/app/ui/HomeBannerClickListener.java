/*
 * Listener for banner, shortcut and text-link clicks in LifeRecommendFragment. Each click handler
 * passes its item through one op-code switch that launches the item's link with
 * DynamicMenuLauncher from the fragment's activity, tagged MainPayco. Remainders the switch does
 * not handle go to FragmentBase's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class HomeBannerClickListener extends FragmentBase {
    public final LifeRecommendFragment host;

    public HomeBannerClickListener(LifeRecommendFragment fragment) {
        this.host = fragment;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택하고, 그 외에는 상위 클래스에 넘긴다
    private Object handleEvent(int op, Object... args) {
        // The remainder is kept in key because the default branch forwards it, not the original
        // op, to the superclass.
        int key = op % (0x586c8949 ^ DispatchKey.get());
        switch (key) {
            case 2:
                Banner banner = (Banner) args[0];
                // getActivity is read at click time, so a fragment detached from its activity
                // passes null to the launcher.
                DynamicMenuLauncher.launch(this.host.getActivity(), banner, DynamicMenuLauncher.Where.MainPayco, banner.getUrl(), banner.mUrl, banner.mLoginType, banner.getLoginType());
                return null;
            case 3:
                AppHomeShortcutItem shortcutItem = (AppHomeShortcutItem) args[0];
                // Shortcuts and text links pass their link type and title where banners pass two
                // URL values and two login types.
                DynamicMenuLauncher.launch(this.host.getActivity(), shortcutItem, DynamicMenuLauncher.Where.MainPayco, shortcutItem.getLinkType(), shortcutItem.mUrl, shortcutItem.mLoginType, shortcutItem.mTitle);
                return null;
            case 4:
                AppHomeTextLink textLink = (AppHomeTextLink) args[0];
                DynamicMenuLauncher.launch(this.host.getActivity(), textLink, DynamicMenuLauncher.Where.MainPayco, textLink.getLinkType(), textLink.mUrl, textLink.mLoginType, textLink.mTitle);
                return null;
            default:
                // Unmatched remainders are handed to FragmentBase, so its cases are reached
                // through the same reduced key.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onBannerClick(Banner banner) {
        handleEvent(861232, banner);
    }

    @Override
    public void onShortcutClick(AppHomeShortcutItem shortcutItem) {
        handleEvent(448813, shortcutItem);
    }

    @Override
    public void onTextLinkClick(AppHomeTextLink textLink) {
        handleEvent(994664, textLink);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
