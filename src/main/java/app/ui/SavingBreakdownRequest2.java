/*
 * Requests a SavingBreakdown and keeps the callback and result for its caller. load, getCallback
 * and setBreakdown each pass a fixed selector to handleRequest. That selector is reduced modulo a
 * MersenneRandom-derived value to pick the case. The static tag is computed once at class
 * initialisation.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public class SavingBreakdownRequest2 {
    public Context context;
    public LoadCallback2<SavingBreakdown> callback;
    public SavingBreakdown breakdown;
    /**
     * Set once in the static block from seed values and a decoded string.
     */
    public static final String tag;

    public SavingBreakdownRequest2(Context context) {
        this.context = context;
    }

    public SavingBreakdownRequest2(Context context, LoadCallback2<SavingBreakdown> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load() {
        this.handleRequest(48521);
    }

    public LoadCallback2<SavingBreakdown> getCallback() {
        // The cast is unchecked. It yields null if the one-argument constructor was used or the
        // selector lands on no case.
        return (LoadCallback2) this.handleRequest(436682);
    }

    public void setBreakdown(SavingBreakdown breakdown) {
        this.handleRequest(315383, breakdown);
    }

    static {
        int seed = SeedProviderT.getValue();
        int mask = 0x40cbd94c ^ 0x5fe62140;
        // This evaluates to seed XOR mask, where mask is itself the XOR of two constants.
        int mixed = (seed | mask) & (~seed | ~mask);
        tag = CertificateUtil.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ mixed));
    }

    private Object handleRequest(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String url = ApiEndpoints.SHOPPING_SAVING.SAVING_BREAKDOWN.getUrl();
                // A SavingBreakdownRequest built with this object and the endpoint URL receives
                // the response.
                SavingRequests.requestSavingBreakdown(this.context, new RequestParams3(), new SavingBreakdownRequest(this, url));
                return null;
            }
            case 2: {
                return this.callback;
            }
            case 3: {
                this.breakdown = (SavingBreakdown) args[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return handleRequest(selector, args);
    }
}
