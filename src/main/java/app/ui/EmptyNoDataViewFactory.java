/*
 * Supplies the empty-state view for an EmptyFactoryView. It inflates a no-data layout with the
 * host view's context and writes the stored message into its error text. getEmptyView and dispatch
 * both go through one private switch, selected by the code modulo a MersenneRandom-mixed value.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyNoDataViewFactory implements EmptyViewFactoryBase {
    public final EmptyFactoryView emptyFactoryView;
    public String message;

    public EmptyNoDataViewFactory(EmptyFactoryView emptyFactoryView, String message) {
        this.emptyFactoryView = emptyFactoryView;
        this.message = message;
    }

    private Object createView(int i, Object... a) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137: {
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) a[0];

                View inflate = LayoutInflater.from(this.emptyFactoryView.getContext())
                                             .inflate(ResourceIds6.layout.widget_empty_view_nodata_character_title, null);
                ((TextView) inflate.findViewById(ResourceIds6.id.errorTxt)).setText(this.message);
                return inflate;
            }
        }
        return null;
    }

    @Override
    public View getEmptyView(EmptyFactoryView.EmptyStatus emptyStatus) {
        return (View) this.createView(188087, emptyStatus);
    }

    @Override
    public Object dispatch(int i, Object... a) {
        return this.createView(i, a);
    }
}
