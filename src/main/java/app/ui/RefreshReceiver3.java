/*
 * Broadcast receiver that rebuilds the offline barcode screen. onReceive sends a fixed code to
 * dispatch, whose branch frees the fragment's resources and then refreshes its layout.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver3 extends BroadcastReceiver {

    public final OfflineBarcodeFragment owner;

    /**
     * Constructor
     *
    **/
    public RefreshReceiver3(OfflineBarcodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(776322, context, intent);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 2:
            
                // The context and intent are cast but not read; every broadcast that reaches this
                // receiver gets the same refresh.
                Context context = (Context) arguments[0];
            
                Intent intent = (Intent) arguments[1];
            
                // Resources are released before the layout refresh, so the refresh starts from a
                // cleared state.
                OfflineBarcodeFragment.releaseResources(owner);
                owner.refreshLayout();
            
                break;
        
        }
        return null;
    }


}
