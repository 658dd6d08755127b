/*
 * Handles a retry click on an EmptyView. It switches the view to its loading state and reports the
 * stored EmptyStatus to the owner view's retryListener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyStatusClickListener implements View.OnClickListener {
    public final EmptyFactoryView.EmptyStatus status;

    public final EmptyView emptyView;

    public final EmptyViewFactory6 owner;

    public EmptyStatusClickListener(EmptyViewFactory6 emptyViewFactory6, EmptyView emptyView, EmptyFactoryView.EmptyStatus emptyStatus) {
        this.owner = emptyViewFactory6;
        this.emptyView = emptyView;
        this.status = emptyStatus;
    }

    private Object clickHandler(int id, Object... args) {
        // id modulo a MersenneRandom-derived value picks the case, and other remainders return
        // null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Loading is shown even when no retryListener is set, and in that case nothing
                // further happens.
                this.emptyView.showLoading();
                if (this.owner.view.retryListener != null) {
                    this.owner.view.retryListener.onEmptyStatus(this.status);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        this.clickHandler(44262, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.clickHandler(id, args);
    }
}
