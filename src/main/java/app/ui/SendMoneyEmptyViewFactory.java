/*
 * Empty-view factory for the recent send-money list: it inflates one fixed no-data layout using
 * the host view's context.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class SendMoneyEmptyViewFactory implements EmptyViewFactory2 {

    public final EmptyFactoryView view;

    public SendMoneyEmptyViewFactory(EmptyFactoryView view) {
        this.view = view;
    }

    public SendMoneyEmptyViewFactory(EmptyFactoryView view, EmptyFactoryViewFactoryHelper helper) {
        this(view);
    }

    /**
     * Every status yields the same layout; inflating with a null root returns an unattached view,
     * so the caller must add it.
     */
    private View buildEmptyView(EmptyFactoryView.EmptyStatus status) {
        return LayoutInflater.from(view.getContext())
                .inflate(ResourceIds6.layout.widget_empty_view_nodata_sendmoney_recent, null);
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        return buildEmptyView(status);
    }
}
