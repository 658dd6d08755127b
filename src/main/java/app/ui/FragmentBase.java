/*
 * Abstract base whose banner, shortcut and text link click hooks do nothing and whose dispatch
 * returns null, so a subclass overrides only what it needs.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public abstract class FragmentBase {

    public void onBannerClick(Banner banner) {
    }

    public void onShortcutClick(AppHomeShortcutItem item) {
    }

    public void onTextLinkClick(AppHomeTextLink textLink) {
    }

    public Object dispatch(int methodId, Object... args) {
        return null;
    }
}
