/*
 * Collects payment request parts and turns them into a validated PayloadBundle. The constructors
 * store the parts, withItems optionally adds a copied item list, and build or createSession then
 * runs dispatch. In its first branch dispatch wraps the builder in a PayloadBundle and validates
 * it before returning it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRequestBuilder2 implements SessionSource {

    public final MessageWithBody config;

    /**
     * The non-final parts may be replaced after construction; PayloadBundle reads them from this
     * builder when it is built.
     */
    public ServerPacket cardInfo;

    public EncodedPacket amountInfo;

    public PayloadMessage2 userInfo;

    public StoreModel storeInfo;

    public EncodedMessage approvalInfo;

    /**
     * Stays null unless withItems is given a non-null list.
     */
    public List<BaseModelHolder> items;

    public IntValueMessage authInfo;

    /**
     * Constructor
     *
    **/
    public PaymentRequestBuilder2(MessageWithBody config, ServerPacket cardInfo, EncodedPacket amountInfo, PayloadMessage2 userInfo, StoreModel storeInfo, EncodedMessage approvalInfo, IntValueMessage authInfo, RequestExtras params) {
        // Delegates to the seven-argument constructor; params is not stored.
        this(config, cardInfo, amountInfo, userInfo, storeInfo, approvalInfo, authInfo);
    }

    /**
     * Constructor
     *
    **/
    public PaymentRequestBuilder2(MessageWithBody config, ServerPacket cardInfo, EncodedPacket amountInfo, PayloadMessage2 userInfo, StoreModel storeInfo, EncodedMessage approvalInfo, IntValueMessage authInfo) {
        this.config = config;
        this.cardInfo = cardInfo;
        this.amountInfo = amountInfo;
        this.userInfo = userInfo;
        this.storeInfo = storeInfo;
        this.approvalInfo = approvalInfo;
        this.authInfo = authInfo;

        // items starts as null, so a builder without withItems hands PayloadBundle a null list.
        this.items = null;
    }

    public PaymentRequestBuilder2 withItems(List<BaseModelHolder> items) {
        // A null argument leaves the current items unchanged. A non-null list is copied, so later
        // changes to the caller's list do not reach the request.
        if (items != null)
            this.items = new ArrayList<>(items);
        return this;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(740517);
    }

    public PayloadBundle build() {
        return (PayloadBundle) dispatch(934011);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    public Object dispatch(int code, Object... arguments) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
            
                // PayloadBundle is built from this builder, so every field assigned above feeds
                // the request.
                PayloadBundle baseRequestParams = new PayloadBundle(this);
            
                // Validation runs before the bundle is returned, so a bundle that fails it is
                // never handed back.
                baseRequestParams.validate();
            
                result = baseRequestParams;
            
                break;
        
            case 587:
            
                // Calls build, which goes back through dispatch with its own fixed code.
                return build();
        
        }
        return result;
    }


}
