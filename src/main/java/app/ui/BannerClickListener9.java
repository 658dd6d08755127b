/*
 * Handles a tap on one event banner. It reads the banner item at the stored position from the
 * holder's adapter and, if that item has a URL, passes a built message to UrlHandler. The order
 * screen opens only when that handler returns false. Clicks and outside dispatch calls both go
 * through one switch keyed by a remainder.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class BannerClickListener9 implements View.OnClickListener {
    public final EventBannerHolder host;
    /**
     * Indexes adapter.items directly, so the position must be valid for that list when the click
     * arrives.
     */
    public final int position;

    public BannerClickListener9(EventBannerHolder host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        handle(1002532, v);
    }

    private Object handle(int ID, Object... args) {
        // The case is the remainder of the incoming number divided by 0x586c8949 XOR
        // DispatchKey.value().
        switch (ID % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                EventBannerHolder eventBannerHolder = this.host;
                // Each null check guards the next one: the list, then the item at position, then
                // its eventUrl. If any of them is null the tap does nothing.
                if (eventBannerHolder.adapter.items != null
                        && eventBannerHolder.adapter.items.get(position) != null
                        && eventBannerHolder.adapter.items.get(position).eventUrl != null
                        && !UrlHandler.handleUrlOrFallback((Activity) eventBannerHolder.adapter.context, null,
                                EventBannerHolder.buildMessage(eventBannerHolder, eventBannerHolder.adapter.items.get(position).eventUrl,
                                        eventBannerHolder.adapter.headerTitle, eventBannerHolder.adapter.footerText), null, true)) {
                    ActivityLauncher7.openOrderScreen(eventBannerHolder.adapter.context);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
