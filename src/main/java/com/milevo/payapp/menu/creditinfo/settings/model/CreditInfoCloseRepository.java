/*
 * Sends a close request for credit info through CreditInfoApi, using only the stored Context, a
 * fresh RequestParams3 and a CloseCallback built from this repository and the CLOSE endpoint URL.
 * requestClose and dispatch both go through handle, which acts only when the reduced call code is
 * 1.
 */
package com.milevo.payapp.menu.creditinfo.settings.model;

import app.ui.LoadCallback2;

import android.content.Context;

import app.ui.ApiEndpoint;
import app.ui.CloseCallback;
import app.ui.CloseResult;
import app.ui.RequestParams3;
import app.ui.CreditInfoApi;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SecretKeys;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.SeedProviderKq;

public class CreditInfoCloseRepository
{
    public static final String ENCODED_TAG;
    public LoadCallback2<CloseResult> closeLiveData;
    public Context context;
    
    static {
        final int seed = IntMath.mix(KeyProvider.seed(), StringDecoder.combine(1312270076, -1641063653));
        // The decode key is SecretKeys.seed() XOR a value mixed from KeyProvider.seed(), cut to 16
        // bits.
        ENCODED_TAG = StringDecoderD.decode("", (short) (SecretKeys.seed() ^ seed));
    }
    
    public CreditInfoCloseRepository(final Context context) {
        this.context = context;
    }
    
    // 호출 코드 1이면 해지 요청을 보냅니다.
    private Object handle(final int n, final Object... array) {
        // Any remainder other than 1 is ignored, and the result is always null.
        if (n % (SeedProviderKq.seed() ^ 0xA00FFC5F) == 1) {
            final String url = ApiEndpoint.CreditInfoUrl.CLOSE.getUrl();
            final Context context = this.context;
            final RequestParams3 couponLoader = new RequestParams3();
            CreditInfoApi.requestClose(context, couponLoader, new CloseCallback(this, url));
        }
        return null;
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
    
    public void requestClose() {
        this.handle(422401);
    }
}
