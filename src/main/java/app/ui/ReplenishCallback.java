/*
 * Wraps another ResponseCallback for one card and, on success, asks the Visa payment SDK to
 * replenish that card's token. onSuccess and onError forward to dispatchReplenish. The error case
 * only reads its arguments. The success path looks up the card's token key, fetches the
 * provisioned token id and sends a replenish request, and its result goes to a ReplenishCallback4.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class ReplenishCallback implements ResponseCallback<Object> {
    public final String cardId;
    public final Context context;
    /**
     * Not called in this class; ReplenishCallback4 receives this object and so can reach it.
     */
    public final ResponseCallback callback;

    @Override
    public void onError(int errorCode, String errorMessage, Bundle extras) {
        dispatchReplenish(551999, errorCode, errorMessage, extras);
    }

    @Override
    public void onSuccess(Object response) {
        dispatchReplenish(1197233, response);
    }

    public ReplenishCallback(Context context, String cardId, ResponseCallback callback) {
        this.context = context;
        this.cardId = cardId;
        this.callback = callback;
    }

    // The selector is reduced by a runtime key before it picks a member body.
    private Object dispatchReplenish(int n, Object... args) {
        block6
        : while (true) {
            // A remainder of 8493 falls through to the replenish code below; any unmatched
            // remainder exits the loop and returns null.
            switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
                default: {
                    break block6;
                }
                case 6149: {
                    ((Integer)args[0]).intValue();
                    String message = (String)args[1];
                    Bundle bundle = (Bundle)args[2];
                    return null;
                }
                case 8493: 
            }
            Object response = args[0];
            // The key found for cardId is used both to read the token data and to build the
            // replenish request.
            TokenKey tokenKey = VisaTokenHelper.findTokenKey(this.context, this.cardId);
            VisaPaymentSDK visaPaymentSDK = VisaTokenHelper.getSdk();
            ReplenishClient replenishClient = new ReplenishClient(this.context);
            String tokenId = visaPaymentSDK.getTokenData(this.context, tokenKey).getVProvisionedTokenID();
            // The SDK, key and token id are handed to ReplenishCallback4, so the response is
            // applied to the same token.
            replenishClient.replenish(tokenId, visaPaymentSDK.constructReplenishRequest(this.context, tokenKey), new ReplenishCallback4(this, visaPaymentSDK, tokenKey, tokenId));
            break;
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchReplenish(n, args);
    }
}
