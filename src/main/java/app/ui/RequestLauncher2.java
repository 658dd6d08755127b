/*
 * Static helper whose executeRequest passes the context and callback to dispatch. There, one
 * branch calls PaymentApi2.deleteRefundInfo with new RequestParams3 and wraps the callback in a
 * CheckResultHandler.
 */
package app.ui;

import android.content.Context;

public class RequestLauncher2 {
    public static void executeRequest(Context context, Callback6 callback6) {
        dispatch(448812, new Object[] {
        	context, callback6
        });
    }

    public static Object dispatch(int i, Object... aobj) {
        // The branch depends on the remainder against DispatchKey.nextInt(); unmatched values
        // issue no request.
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
	        case 2:
	            Context context1 = (Context)aobj[0];
	            Callback6 callback = (Callback6)aobj[1];
	            PaymentApi2.deleteRefundInfo(context1, new RequestParams3(), new CheckResultHandler(callback));
	            break;
	        default:
	            return null;
        }
        return null;
    }
}
