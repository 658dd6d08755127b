/*
 * Turns string events into opening a page for one content item. Each callback sends a fixed code
 * to route, and every branch reads one string and calls ActivityLauncher7.openPairPage with the
 * view's context, the item's title and that string. The single-value branch reads args[0], while
 * both two-value branches read args[1], leaving the key unread.
 */
package app.ui;

import android.view.View;

public class ShareActionHandler implements StringEventCallback {
    public final View view;
    public final ContentItem3 item;
    public final ProductClickListener5 clickListener;

    public ShareActionHandler(ProductClickListener5 productClickListener5, View view, ContentItem3 contentItem3) {
        this.clickListener = productClickListener5;
        this.view = view;
        this.item = contentItem3;
    }

    private Object route(int code, Object... args) {
        String value;
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            // Which branch a callback reaches depends on the DispatchKey-derived divisor, not on
            // these literal labels.
            case 6142:
                value = (String) args[0];
                ActivityLauncher7.openPairPage(this.view.getContext(), this.item.title, value);
                return null;
            case 11025:
                value = (String) args[1];
                ActivityLauncher7.openPairPage(this.view.getContext(), this.item.title, value);
                return null;
            case 11475:
                value = (String) args[1];
                ActivityLauncher7.openPairPage(this.view.getContext(), this.item.title, value);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.StringEventCallback
    public void onItemSelected(String value) {
        route(18272, value);
    }

    @Override // app.ui.StringEventCallback
    public void onPairChanged(String key, String value) {
        // The key travels in args[0], but no branch reads it.
        route(71675, key, value);
    }

    @Override // app.ui.StringEventCallback
    public void onPairUpdated(String key, String value) {
        route(59995, key, value);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
