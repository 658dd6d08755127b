/*
 * Supplies the retry layout that an EmptyFactoryView shows for an empty status. createView
 * inflates target_coupon_location_error_retry_view with the empty view's context and gives its
 * retry button a listener that carries the status.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyRetryViewFactory implements EmptyViewFactory2 {
    public final EmptyFactoryView emptyView;

    public EmptyRetryViewFactory(EmptyFactoryView emptyFactoryView) {
        this.emptyView = emptyFactoryView;
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        // The status travels as objArr[0]. When the computed remainder is not 6137, this returns
        // null, and the cast to View keeps that null.
        return (View) dispatchInternal(782457, status);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                // The layout is inflated with a null parent, so no parent layout params are
                // applied until the caller adds the view.
                View inflate = LayoutInflater.from(this.emptyView.getContext()).inflate(resource.layout.target_coupon_location_error_retry_view, null);
                inflate.findViewById(resource.id.retry_button).setOnClickListener(new EmptyStatusClickListener6(this, (EmptyFactoryView.EmptyStatus) objArr[0]));
                return inflate;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
