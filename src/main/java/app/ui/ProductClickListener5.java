/*
 * Handles a click on a notification carousel: it takes the carousel's current item, records it
 * with GaTracker, then starts an async login flow for the item's URL. The ShareActionHandler it
 * passes holds this listener, the clicked view and the item.
 */
package app.ui;

import android.view.View;

public class ProductClickListener5 implements View.OnClickListener {
    public final NotiCarousel product;

    public ProductClickListener5(NotiCarousel notiCarousel) {
        this.product = notiCarousel;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                ContentItem3 contentItemCurrentNoti = NotiCarousel.currentNoti(this.product);
                // With no current item the click does nothing, so no tracking or login is started.
                if (contentItemCurrentNoti != null) {
                    GaTracker.trackError(contentItemCurrentNoti);
                    // The two false flags and the handler are passed through unchanged; the
                    // handler keeps the view so later work can act on it.
                    LoginBridge.startLoginAsync(contentItemCurrentNoti.url, false, false, new ShareActionHandler(this, view, contentItemCurrentNoti));
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(335382, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
