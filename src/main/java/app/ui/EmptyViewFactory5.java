/*
 * Supplies the view shown by an `EmptyFactoryView` for its empty states, inflating one fixed
 * layout with the empty view's own context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyViewFactory5 implements EmptyViewFactory2 {
    public final EmptyFactoryView emptyView;
    public EmptyViewFactory5(EmptyFactoryView emptyView2) {
        this.emptyView = emptyView2;
    }

    private Object fun(int opcode, Object... objects) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 6137:
                // The status is unpacked but the same layout is inflated for every status.
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) objects[0];
                // Inflating with a null parent returns the layout root unattached, so the caller
                // must add it to a container and its root layout parameters are not applied from a
                // parent.
                View view = LayoutInflater.from(this.emptyView.getContext()).inflate(R.layout.widget_tmoney_empty_view_doing_check, null);
                return view;
            default:
                return null;
        }
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus emptyStatus) {
        return (View) fun(333647, emptyStatus);
    }

    @Override
    public Object dispatch(int opcode, Object... objects) {
        return fun(opcode, objects);
    }
}
