/*
 * Pay callback that treats an error and a success the same way: it opens a link through
 * CouponEventRouter. The link uses the context, name, URL, key and two flags fixed at
 * construction, plus the string the callback received.
 */
package app.ui;

import android.content.Context;

public class ServiceActionHandler implements PayCallback {
    public final Context context;
    public final String serviceName;
    public final String serviceUrl;
    public final String serviceKey;
    public final boolean isTest;
    public final boolean isDebug;

    public ServiceActionHandler(Context paramContext, String paramString1, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2) {
        this.context = paramContext;
        this.serviceName = paramString1;
        this.serviceUrl = paramString2;
        this.serviceKey = paramString3;
        this.isTest = paramBoolean1;
        this.isDebug = paramBoolean2;
    }

    private Object route(int paramInt, Object... paramVarArgs) {
        Object localObject = null;
        // The case is the remainder of paramInt modulo 0x586c8949 XOR MersenneRandom.nextInt();
        // other remainders do nothing.
        int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (K)
        {
            default:
                break;
            case 677:
                String paramString = (String)paramVarArgs[0];
                CouponEventRouter.openLink(this.context, this.serviceName, this.serviceUrl, this.serviceKey, paramString, this.isTest, this.isDebug);
                break;
            // Identical to the case above, so the payment outcome does not change which call is
            // made.
            case 8634:
                paramString = (String)paramVarArgs[0];
                CouponEventRouter.openLink(this.context, this.serviceName, this.serviceUrl, this.serviceKey, paramString, this.isTest, this.isDebug);
        }
        // Always null, whichever case ran.
        return null;
    }

    @Override
    public void onPayError(String paramString) {
        route(1165157, new Object[] { paramString });
    }

    @Override
    public void onPaySuccess(String paramString) {
        route(142064, new Object[] { paramString });
    }

    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return route(paramInt, paramVarArgs);
    }
}
