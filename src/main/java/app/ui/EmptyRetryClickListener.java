/*
 * Handles clicks on the retry control of an empty-state view. A click switches the EmptyView to
 * loading and, if the owning factory's view has a retry listener, reports the stored EmptyStatus
 * to it. The owner, view and status are fixed at construction, so each listener serves one
 * empty-state instance.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyRetryClickListener implements View.OnClickListener {
    public final EmptyView emptyView;
    public final EmptyFactoryView.EmptyStatus status;
    public final EmptyStatusViewFactory owner;

    // Selects the handler from the method id.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 7872:
                View view = (View) args[0];
                // Loading is shown before the null check, so it appears even when no retry
                // listener is set.
                this.emptyView.showLoading();
                if (this.owner.view.retryListener == null) {
                    return null;
                }
                // The status reported is the one captured at construction, not one read from the
                // clicked view.
                this.owner.view.retryListener.onEmptyStatus(this.status);
                return null;
            default:
                return null;
        }
    }



    @Override
    public void onClick(View view) {
        dispatch(141302, view);
    }

    public EmptyRetryClickListener(EmptyStatusViewFactory emptyStatusViewFactory, EmptyView emptyView, EmptyFactoryView.EmptyStatus emptyStatus) {
        this.owner = emptyStatusViewFactory;
        this.emptyView = emptyView;
        this.status = emptyStatus;
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
