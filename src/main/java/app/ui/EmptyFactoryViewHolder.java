/*
 * Supplies the empty-state view for EmptyFactoryView. createView passes the status to route, whose
 * matching branch returns a new blank View on the host view's context. The status is read but does
 * not affect the result, and dispatch exposes route to callers with their own codes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyFactoryViewHolder implements EmptyViewFactory2 {
    public final EmptyFactoryView view;

    public EmptyFactoryViewHolder(EmptyFactoryView emptyFactoryView) {
        this.view = emptyFactoryView;
    }

    public EmptyFactoryViewHolder(EmptyFactoryView emptyFactoryView, EmptyFactoryAccess access) {
        this(emptyFactoryView);
    }

    @Override // app.ui.EmptyViewFactory2
    public View createView(EmptyFactoryView.EmptyStatus emptyStatus) {
        return (View) route(794587, emptyStatus);
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6137:
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) objArr[0];
                return new View(this.view.getContext());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
