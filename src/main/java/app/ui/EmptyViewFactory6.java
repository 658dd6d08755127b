package app.ui;

import android.view.View;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyViewFactory6 implements EmptyViewFactory2 {
    public final EmptyFactoryView view;

    private Object createEmptyView(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) args[0];
                EmptyView emptyView = new EmptyView(PaycoApplication.instance);
                emptyView.setRetryButtonOnClickListener(new EmptyStatusClickListener(this, emptyView, emptyStatus));
                emptyView.setStyleOrDefault(ResourceIds6.style.error_network_not_connect);
                return emptyView;
            default:
                return null;
        }
    }

    public EmptyViewFactory6(EmptyFactoryView emptyFactoryView) {
        this.view = emptyFactoryView;
    }

    public EmptyViewFactory6(EmptyFactoryView emptyFactoryView, SyntheticAccessor accessor) {
        this(emptyFactoryView);
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus emptyStatus) {
        return (View) createEmptyView(661157, emptyStatus);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return createEmptyView(i, args);
    }
}
