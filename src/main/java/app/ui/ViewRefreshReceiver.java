/*
 * Broadcast receiver that, on any intent, asks its ViewRefreshOwner to refresh the owner's current
 * view through a numbered dispatcher. The context and intent are passed along but never inspected.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ViewRefreshReceiver extends BroadcastReceiver {
    public final ViewRefreshOwner owner;

    public ViewRefreshReceiver(ViewRefreshOwner owner) {
        this.owner = owner;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object dispatch(int i, Object... os) {
        // Only remainder 2 refreshes, passing the owner both as target and as the source of the
        // view to the static refreshView. Other remainders return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                {
                    Context context = (Context) os[0];
                    Intent intent = (Intent) os[1];
                    ViewRefreshOwner viewRefreshOwner = this.owner;
                    ViewRefreshOwner.refreshView(viewRefreshOwner, viewRefreshOwner.getView());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(1128092, context, intent);
    }

    /**
     * The same dispatcher is exposed here, so a call number whose remainder is 2 triggers a
     * refresh without a broadcast.
     */
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
