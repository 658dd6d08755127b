/*
 * Keeps a context and an optional result callback, and starts a GET request for the saving
 * breakdown. loadBreakdown hands this repository and the endpoint URL to a
 * BreakdownResponseListener, and the repository exposes the callback through getCallback and
 * accepts a result through setBreakdown.
 */
package com.milevo.payapp.menu.shoppingsaving.savingbreakdown.model;

import android.content.Context;

import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

import app.ui.SeedProvider;
import app.ui.RequestExecutor;
import app.ui.ResultCallback;
import app.ui.GetFlow;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.ApiEndpoint;
import app.ui.BreakdownResponseListener;

public class SavingBreakdownRepository {
    /**
     * Assigned once by the static block below, before any instance exists.
     */
    public static final String TAG;

    public SavingBreakdown breakdown;
    public Context context;
    public ResultCallback<SavingBreakdown> breakdownCallback;

    // Resolved at class load from an encoded literal
    static {
        int seed = SeedProvider.seed();
        int mask = ~1061621336 & 0x36355841 | ~909465665 & 0x3f470e58;
        TAG = StringDecoder.decode("", (short) (SeedProvider2.seed() ^ (~mask & seed | ~seed & mask)));
    }

    public SavingBreakdownRepository(Context context) {
        this.context = context;
    }

    /**
     * With the one-argument constructor breakdownCallback stays null, and getCallback returns that
     * null.
     */
    public SavingBreakdownRepository(Context context, ResultCallback<SavingBreakdown> callback) {
        this.context = context;
        this.breakdownCallback = callback;
    }

    public void setBreakdown(SavingBreakdown breakdown) {
        this.breakdown =  breakdown;
    }

    public ResultCallback<SavingBreakdown> getCallback() {
        return breakdownCallback;
    }

    /**
     * Only starts the request; breakdown is not touched here and changes only through
     * setBreakdown.
     */
    public void loadBreakdown() {
        String url = ApiEndpoint.Endpoint.SAVING_BREAKDOWN.getUrl();
        RequestExecutor.execute(context, new GetFlow(), new BreakdownResponseListener(this, url));
    }

}
