/*
 * Builds the placeholder view that an EmptyFactoryView shows for a given status. createView passes
 * the status with a fixed id to handleEvent. The 6137 branch makes a new EmptyView on the
 * application instance and wires its retry button to a listener holding this factory, the view and
 * the status. It then applies a server-error style or the default.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyStatusViewFactory implements EmptyViewFactory2 {

    public final EmptyFactoryView view;

    public EmptyStatusViewFactory(EmptyFactoryView view) {
        this.view = view;
    }

    private Object handleEvent(final int eid, Object... args) {
        // Event ids are reduced by a runtime key before dispatch.
        switch (eid % (0x586c8949 ^ PcgRandom.nextInt())) {
            case 6137: {
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                EmptyView emptyView = new EmptyView(PaycoApplication.instance);
                emptyView.setRetryButtonOnClickListener(new EmptyRetryClickListener(this, emptyView, status));
                emptyView.setStyleOrDefault(ResourceIds6.style.payco_tmoney_server_error);
                return emptyView;
            }
        }
        // Ids that match no branch give null, so createView then returns null.
        return null;
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        return (View) handleEvent(964407, new Object[]{status});
    }

    @Override
    public Object dispatch(int eid, Object... args) {
        return handleEvent(eid, args);
    }
}
