/*
 * Presenter that loads a user's gift shop amount-usage history and drives the view's loading
 * indicator. start attaches historyLoader to the request state so responses reach this presenter.
 * refresh turns loading on and sends the request. release detaches the callback and drops the
 * request state. After release, refresh does nothing, but start must not be called because it uses
 * repository without a null check.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryInfo;

public class GiftShopUseHistoryPresenter implements RefreshableView {

    public static final String DECODED_TEXT;

    static {
        // Decodes the obfuscated constant with runtime keys
        int mask = KeyMask.value() ^ 0x526af215;
        int shift = KeyShift.value();
        DECODED_TEXT = StringDecoder5.decode("", (short) (shift ^ mask));
    }

    public final GiftShopView view;
    public LoadCallback2<GiftShopUseHistoryInfo> historyLoader;
    public GiftShopRequestState repository;
    public final String userId;

    public GiftShopUseHistoryPresenter(GiftShopView giftShopView, String userId) {
        // Created once, so every start attaches the same callback instance.
        this.historyLoader = new UseHistoryCallback(this);
        this.view = giftShopView;
        this.userId = userId;
        // The view must also be a Context, or this cast throws.
        this.repository = new GiftShopRequestState((Context) giftShopView);
    }

    @Override 
    public void release() {
        if (this.repository != null) {
            this.repository.callback = null;
            this.repository = null;
        }
    }

    @Override 
    public void start() {
        this.repository.callback = this.historyLoader;
        if (this.view != null) {
            this.view.hideLoading();
        }
    }

    @Override 
    public void refresh() {
        // Skips silently once released or when no view is set.
        if (this.repository != null && this.view != null) {
            this.view.setLoading(true);

            GiftShopRequestState repository = this.repository;
            String userId = this.userId;
            // The user id fills the format placeholder of the usage-history URL template.
            String formattedUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.AMOUNT_USING_HISTORY.getApiUrl(), userId);
            RequestParams3 params = new RequestParams3();
            GiftShopApi.fetchOrderDetailByOrderId(repository.context, userId, params, new GiftShopUseHistoryTask(repository, formattedUrl));
        }
    }
}
