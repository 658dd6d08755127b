/*
 * Builds the empty-state view for an EmptyFactoryView. It inflates a layout with the host view's
 * context and puts the stored message into its error text. createView forwards to handle, whose
 * other branches return null, so callers can get null back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

/**
 * 빈화면
 */
public class EmptyMessageViewFactory implements EmptyViewFactory2 {
    public final EmptyFactoryView view;
    /**
     * Not final, so a message assigned before createView runs is the one the inflated view shows.
     */
    public String message;

    public EmptyMessageViewFactory(EmptyFactoryView view2, String message) {
        this.view = view2;
        this.message = message;
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        return (View) handle(224477, status);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 6137:
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                // Inflated with a null parent, so the view is detached and the caller must add it
                // to a layout itself.
                View view2 = LayoutInflater.from(this.view.getContext()).inflate(ResourceIds6.layout.dutch_pay_send_max_demand_count_view, null);
                ((TextView) view2.findViewById(ResourceIds6.id.errorTxt)).setText(message);
                return view2;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
