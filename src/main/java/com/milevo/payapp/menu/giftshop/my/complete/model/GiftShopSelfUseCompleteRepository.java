/*
 * Requests the self-use completion result for a gift-shop item and holds the fetched confirmation.
 * Every public method goes through handle, which picks a branch by the remainder of an id divided
 * by a value XORed with SeedProviderDispatch.seed(). One branch sends the request with a
 * SelfUseCallback that receives this repository and the formatted URL; the other returns the
 * stored selfUseConfirm.
 */
package com.milevo.payapp.menu.giftshop.my.complete.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.IntMath;
import app.ui.SeedProviderDispatch;
import app.ui.SeedProviderText;
import app.ui.SelfUseCallback;

public class GiftShopSelfUseCompleteRepository {
    public static final String TAG;

    public Context context;

    /**
     * handle only reads this field and never writes it, so getSelfUseConfirm returns whatever
     * another class last stored here, or null.
     */
    public GiftShopSelfUseConfirm selfUseConfirm;
    public LoadCallback2<GiftShopSelfUseConfirm> confirmResult;

    // Decodes the tag string when the class is loaded.
    static {
        int seed = SeedProviderText.seed();
        int mask = (0x4b297c9c | 0xbb0e1bcb) & (~1261010076 | ~-1156703285);
        int key = (seed | mask) & (~seed | ~mask);
        int seed2 = SeedProviderText.seed();
        TAG = IntMath.decode("", (short) ((seed2 | key) & (~seed2 | ~key)));
    }

    public GiftShopSelfUseCompleteRepository(Context context) {
        this.context = context;
    }

    // Routes a call by the remainder of its id.
    private Object handle(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xa00ffc5f ^ SeedProviderDispatch.seed())) {
            case 1:
                // The first argument is cast to String and used twice, as the URL placeholder
                // value and as the API argument; a non-String argument throws ClassCastException
                // and a missing one ArrayIndexOutOfBoundsException.
                String str = (String) objArr[0];
                String format = String.format(
                    ApiEndpoint.GIFT_SHOP_URL.CONFIRM_SELF_USE_COMPLETE.getApiUrl(), str);
                GiftShopApi.fetchSelfUseComplete(this.context, str,
                    new RequestParams3(), new SelfUseCallback(this, format));
                break;
            case 2:
                obj = this.selfUseConfirm;
                break;
        }
        return obj;
    }

    public GiftShopSelfUseConfirm getSelfUseConfirm() {
        return (GiftShopSelfUseConfirm) handle(38402, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void requestComplete(String logDetail) {
        handle(537601, logDetail);
    }
}
