/*
 * Loads extra home-menu info from a partner API and holds the result list and a result callback.
 * loadExtraInfo starts a request whose ExtraInfoRequestCallback receives this repository and the
 * URL, while the getter and setter read and write the fields. All three go through invoke, where
 * an id whose remainder modulo a DispatchSeedProvider-derived value has no case returns null.
 */
package com.milevo.payapp.menu.main.home.model;

import app.ui.LoadCallback2;

import android.content.Context;

import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.DispatchSeedProvider;
import app.ui.ErrorLogger;
import app.ui.ExtraInfoRequestCallback;
import app.ui.KeyMixer;
import app.ui.MenuItem;
import app.ui.RequestRunner;
import app.ui.SeedCodec;
import app.ui.TextSeedProvider;

public class AppHomeExtraInfoRepository {
    public static final String DECODED_TEXT;
    public Context context;
    public List<MenuItem> extraInfoList;
    public LoadCallback2<List<MenuItem>> resultCallback;

    static {
        int mask = 0x23a48733 ^ 0x1098f6fe;
        DECODED_TEXT = SeedCodec.decode("", (short) KeyMixer.mix(TextSeedProvider.seed(), (mask | 0xccc3f2a2) & (~mask | ~-859573598)));
    }

    public AppHomeExtraInfoRepository(Context context) {
        this.context = context;
    }

    public List<MenuItem> getExtraInfoList() {
        return (List) this.invoke(552962, new Object[0]);
    }

    public void setResultCallback(LoadCallback2<List<MenuItem>> resultCallback) {
        this.invoke(491523, new Object[]{resultCallback});
    }

    private Object invoke(int fid, Object... objects) {
        int key = fid % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result = null;
        switch(key) {
            default:
                return null;
            case 1:
                String url = ApiEndpoint.PAYCO_PARTNER_URL.APP_HOME_EXTRA_INFO.getURL();
                // Passes the repository itself to the callback, so the callback can reach its
                // fields; the context is the one given at construction.
                RequestRunner.execute(this.context, new RequestParams3(), new ExtraInfoRequestCallback(this, url));
                break;
            case 2:
                // Returns whatever list is stored, which is null until one is assigned.
                result = this.extraInfoList;
                break;
            case 3:
                // The argument is cast to ErrorLogger, so a callback that is not an ErrorLogger
                // throws ClassCastException here.
                this.resultCallback = (ErrorLogger)objects[0];
        }

        return result;
    }

    public void loadExtraInfo() {
        this.invoke(337921, new Object[0]);
    }

    public Object dispatch(int fid, Object... objects) {
        return this.invoke(fid, objects);
    }
}
