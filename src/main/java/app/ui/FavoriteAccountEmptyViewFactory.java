/*
 * Builds the empty-state view shown when there are no favorite accounts. It inflates a layout and
 * wires the layout's submit button to a listener that holds both this factory and the requested
 * empty status. createEmptyView and the public dispatch share one private method whose case is
 * chosen from the call id's remainder by a divisor computed at run time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class FavoriteAccountEmptyViewFactory implements EmptyViewFactory2 {
    public final EmptyFactoryView emptyFactoryView;

    public FavoriteAccountEmptyViewFactory(EmptyFactoryView factoryView) {
        this.emptyFactoryView = factoryView;
    }

    private Object dispatchCreateView(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                // args[0] must be an EmptyStatus: any other type throws ClassCastException, and an
                // empty args array throws ArrayIndexOutOfBoundsException.
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                // Inflating with a null parent means the root's layout params are not applied
                // until the caller adds the view to a parent.
                View view = LayoutInflater.from(this.emptyFactoryView.getContext())
                        .inflate(ResourceIds6.layout.sendmoney_empty_view_no_data_favorite_account, null);
                Button submitButton = (Button) view.findViewById(ResourceIds6.id.submitBtn);
                // The listener captures the status together with this factory, so each inflated
                // view carries the state it was built for.
                EmptyStatusClickListener3 clickListener = new EmptyStatusClickListener3(this, status);
                submitButton.setOnClickListener(clickListener);
                return view;
        }
        // Ids that match no case yield null, which createEmptyView casts and returns as a null
        // View.
        return null;
    }

    @Override
    public View createEmptyView(EmptyFactoryView.EmptyStatus status) {
        return (View) this.dispatchCreateView(721807, status);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCreateView(id, args);
    }
}
