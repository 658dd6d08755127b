/*
 * Sends a GET request to the WELFARE_POINT.HOME endpoint and hands the response to a HomeCallback
 * built with this repository and the URL. loadHome passes an event code to handleEvent, whose
 * single case sends the request, and unmatched codes do nothing. The home field starts null and
 * homeResult starts unset, and no code in this class writes them after construction.
 */
package com.milevo.payapp.menu.welfarepoint.home.model;

import app.ui.LoadCallback2;

import com.milevo.payapp.network.RequestMethod;

import android.content.Context;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

import app.ui.ApiEndpoint;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.HomeCallback;
import app.ui.IntMath2;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class WelfarePointHomeRepository {
    public WelfarePointHome home = null;
    public Context context;
    public LoadCallback2<WelfarePointHome> homeResult;
    public static final String defaultTag;

    // The tag is decoded at class load from runtime keys.
    static {
        int secret = SecretKeys.key();
        int mask = 0x4812ccd3 ^ 0x63d987d;
        int mixed = ~mask & secret | ~secret & mask;
        int seedMask = SeedProvider.seed() ^ 0x5ff07649;
        int salt = SaltProvider.seed();
        defaultTag = StringDecoder.decode("",
                (short) (~mixed & salt | ~salt & mixed),
                (short) IntMath2.combine(SaltProvider.seed(), seedMask));
    }

    /**
     * Used on each loadHome call to resolve the endpoint URL and send the request.
     */
    public WelfarePointHomeRepository(Context context) {
        this.context = context;
    }

    public void loadHome() {
        handleEvent(391681);
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                // Resolved from the same context as the URL inside the call; this copy goes to the
                // callback.
                String url = ApiEndpoint.WELFARE_POINT.HOME.getUrl(context);
                // The request sends no body values: null and an empty string fill the two slots
                // between the URL and the callback.
                new RequestParams3().sendRequest(
                        context,
                        RequestMethod.GET,
                        ApiEndpoint.WELFARE_POINT.HOME.getUrl(context),
                        null,
                        "",
                        new HomeCallback(this, url));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
