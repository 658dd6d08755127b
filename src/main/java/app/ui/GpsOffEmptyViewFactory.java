/*
 * Builds the empty-state view for EmptyFactoryView from the layout
 * store_offline_empty_view_gps_off. createEmptyView inflates it with the view's context and no
 * parent, then attaches a StartActivityClickListener to gpsSettingWrapper. The status argument is
 * read but never changes the result.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class GpsOffEmptyViewFactory implements EmptyViewFactory {
    public final EmptyFactoryView view;

    public GpsOffEmptyViewFactory(EmptyFactoryView view) {
        this.view = view;
    }

    /**
     * The helper argument is ignored; this constructor only delegates to the one-argument form.
     */
    public GpsOffEmptyViewFactory(EmptyFactoryView view, EmptyFactoryViewFactoryHelper helper) {
        this(view);
    }

    @Override
    public View createEmptyView(EmptyFactoryView.EmptyStatus emptyStatus) {
        return (View) handleCreateView(212347, emptyStatus);
    }

    private Object handleCreateView(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 6137:
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                LayoutInflater layoutInflater = LayoutInflater.from(this.view.getContext());
                // Inflating with a null root means the layout root's params are not resolved
                // against any parent.
                View inflate = layoutInflater.inflate(R.layout.store_offline_empty_view_gps_off, null);
                inflate.findViewById(R.id.gpsSettingWrapper).setOnClickListener(new StartActivityClickListener(this));
                return inflate;
        }
        // A code matching no case yields null, which createEmptyView returns as its View.
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCreateView(id, args);
    }
}
