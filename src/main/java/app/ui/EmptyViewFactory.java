/*
 * Builds the placeholder view for an empty list. It inflates a fixed no-data layout and wires its
 * submit button to an EmptyStatusClickListener4 that carries this factory and the requested
 * status.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyViewFactory implements EmptyViewFactory2 {

    public final EmptyFactoryView view;

    public EmptyViewFactory(EmptyFactoryView view) {
        this.view = view;
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus emptyStatus) {
        // The cast result is null whenever the selector misses case 6137, so callers can receive
        // no view.
        return (View) handle(382167, emptyStatus);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) args[0];
                // With a null parent, the root's layout params are not resolved against a
                // container. The inflater context comes from the owning EmptyFactoryView.
                View inflate = LayoutInflater.from(this.view.getContext()).inflate(R.layout.sendmoney_empty_view_nothing_data, null);
                ((Button) inflate.findViewById(R.id.submitBtn)).setOnClickListener(new EmptyStatusClickListener4(this, emptyStatus));
                return inflate;
            default:
                return null;
        }
    }
}
