/*
 * Click handler that reports one status to the factory view's retry listener. The status is a
 * final field bound at construction, so each instance reports the same value on every click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusClickListener4 implements View.OnClickListener {
    public final EmptyViewFactory factory;
    public final EmptyFactoryView.EmptyStatus status;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The retry listener is looked up on each click and skipped when null, so clicks
                // that arrive before one is set are ignored.
                if (factory.view.retryListener != null) {
                    factory.view.retryListener.onEmptyStatus(status);
                }
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        this.runAction(966142, v);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public EmptyStatusClickListener4(EmptyViewFactory factory, EmptyFactoryView.EmptyStatus status) {
        this.factory = factory;
        this.status = status;
    }
}
