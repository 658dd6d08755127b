/*
 * Retry handler for an empty-state view. On click it switches emptyView into its loading display.
 * Then, if the factory's view has a retryListener, it reports the status given at construction.
 * onClick passes a fixed id to handleCall, which picks the branch from its remainder against a
 * run-time divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyStateClickListener implements View.OnClickListener {
    public final EmptyViewFactory factory;
    public final EmptyView emptyView;
    public final EmptyFactoryView.EmptyStatus status;

    public EmptyStateClickListener(EmptyViewFactory factory, EmptyView emptyView, EmptyFactoryView.EmptyStatus status) {
        this.factory = factory;
        this.emptyView = emptyView;
        this.status = status;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // Loading is shown even when no retry listener is set, so the view changes
                    // state regardless.
                    this.emptyView.showLoading();
                    if (this.factory.view.retryListener != null) {
                        this.factory.view.retryListener.onEmptyStatus(this.status);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(856972, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
