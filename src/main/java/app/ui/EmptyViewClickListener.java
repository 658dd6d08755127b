/*
 * On click, switches the empty view to its loading state, then passes the stored status to the
 * owner view's listener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyViewClickListener implements View.OnClickListener {

    public final EmptyView emptyView;
    public final EmptyStateFactory2 owner;
    public final EmptyFactoryView.EmptyStatus status;

    public EmptyViewClickListener(EmptyStateFactory2 emptyStateFactory, EmptyView emptyView, EmptyFactoryView.EmptyStatus emptyStatus) {
        this.owner = emptyStateFactory;
        this.emptyView = emptyView;
        this.status = emptyStatus;
    }

    @Override
    public void onClick(View view) {
        // Loading is shown before the listener check, so it happens whether or not a listener
        // exists.
        this.emptyView.showLoading();
        // The listener is read through owner.view at click time, so one set after this object was
        // built is still used.
        if (this.owner.view.listener != null) {
            this.owner.view.listener.onEmptyViewClick(this.status);
        }
    }
}
