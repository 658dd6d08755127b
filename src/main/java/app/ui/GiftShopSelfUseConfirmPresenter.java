/*
 * Presenter for confirming self-use of a gift-shop item, keyed by selfUseKey. start,
 * performAction, release and dispatch all call handleAction, whose case is chosen by the code
 * reduced modulo 0x586c8949 XOR MersenneRandom.nextInt(). One case attaches confirmCallback to the
 * loader and tells the view to dismiss, another shows loading and sends the confirm request, and a
 * third detaches the callback and drops the loader. Once the release case sets service to null,
 * the attach case would throw NullPointerException, so attaching must happen before release.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

public class GiftShopSelfUseConfirmPresenter implements ActionListener2 {
    public final SelfUseConfirmListener view;
    /**
     * Callback given to the loader when attached; it is created together with the presenter and
     * has this presenter as owner.
     */
    public LoadCallback2<GiftShopSelfUseConfirm> confirmCallback = new SelfUseConfirmCallbackImpl(this);
    public final String selfUseKey;
    public SelfUseConfirmLoader service;
    public static final String TAG;

    static {
        // TAG is computed once, at class load, from runtime seed and mask values.
        int i = SeedGenerator.getCachedInt() ^ 0xad9551d4;
        int i1 = 0xc32203d ^ 0x2caae2bc;
        int i2 = (i1 | 0x2098daf4) & (~i1 | ~546888436);
        short s = (short) (MaskGenerator.getMask() ^ i);
        int mask = MaskGenerator.getMask();
        TAG = ByteUtils2.decodeWithKey("", s, (short) (~i2 & mask | ~mask & i2));
    }

    public GiftShopSelfUseConfirmPresenter(SelfUseConfirmListener selfUseConfirmListener, String str) {
        this.view = selfUseConfirmListener;
        this.selfUseKey = str;
        // The listener is cast to Context, so it must be one; otherwise construction throws
        // ClassCastException.
        this.service = new SelfUseConfirmLoader((Context) selfUseConfirmListener);
    }

    private Object handleAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 990:
                // Skipped after release, because service is then null.
                if (this.view != null && this.service != null) {
                    this.view.setLoading(true);
                    SelfUseConfirmLoader selfUseConfirmLoader = this.service;
                    Object[] objArr = new Object[1];
                    objArr[0] = this.selfUseKey;
                    // The confirm URL is the configured template with selfUseKey as its single
                    // format argument; it goes to the response callback, not to the request call.
                    String format = String.format(ApiUrlConfig.GIFT_SHOP_URL.CONFIRM_SELF_USE_COMPLETE.getApiUrl(), objArr);
                    GiftShopApi.fetchBrandProductsByName(selfUseConfirmLoader.context, this.selfUseKey, new RequestParams3(), new GiftShopConfirmCallback(selfUseConfirmLoader, format));
                }
                return null;
            case 9281:
                if (this.service != null) {
                    // Detaches the callback before dropping the loader, so the loader no longer
                    // holds confirmCallback.
                    this.service.callback = null;
                    this.service = null;
                }
                return null;
            case 10497:
                this.service.callback = this.confirmCallback;
                if (this.view != null) {
                    this.view.onDismiss();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void performAction() {
        handleAction(704530, new Object[0]);
    }

    @Override
    public void release() {
        handleAction(906901, new Object[0]);
    }

    @Override
    public void start() {
        handleAction(83277, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }
}
