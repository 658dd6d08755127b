/*
 * Builds the view shown for an empty status. createView hands the status to route, which creates
 * an EmptyView with a retry listener and an error style.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyStateFactory implements EmptyViewFactory {
    public final EmptyFactoryView view;

    public EmptyStateFactory(EmptyFactoryView view) {
        this.view = view;
    }

    /**
     * The token only picks this overload; the view is the only thing kept.
     */
    public EmptyStateFactory(EmptyFactoryView view, EmptyStateFactoryToken token) {
        this(view);
    }

    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                {
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                    // The view is built with PaycoApplication.instance as its context, not the
                    // caller's activity.
                    EmptyView emptyView = new EmptyView(PaycoApplication.instance);
                    // The listener receives this factory, the new view and the status, so a retry
                    // can refer back to the status that produced the view.
                    emptyView.setRetryButtonOnClickListener(new RetryClickListener(this, emptyView, status));
                    emptyView.setStyleOrDefault(R.style.payco_tmoney_unknown_error);
                    return emptyView;
                }
            default:
                // Other remainders give null, so createView then returns null.
                return null;
        }
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        return (View) route(406427, status);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
