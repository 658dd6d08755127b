/*
 * Click listener that stores an owner and one EmptyFactoryView.EmptyStatus when it is built. When
 * clicked, its dispatch branch reports that status to the empty view's listener reached through
 * the owner.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusClickListener implements View.OnClickListener {
    public final EmptyRetryViewFactory owner;

    public final EmptyFactoryView.EmptyStatus status;

    public EmptyStatusClickListener(EmptyRetryViewFactory owner, EmptyFactoryView.EmptyStatus status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void onClick(View v) { dispatch(577982, v); }

    private Object dispatch(int methodId, Object... args) {
        Object result = null;

        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        // The case is selected from the remainder against this runtime modulus, not from the id
        // alone.
        switch (methodId % modulus) {
            case 7872:
                View view = (View) args[0];

                // Tell the listener which empty status was clicked
                if (this.owner.emptyView.emptyStatusListener != null) {
                    // The null check lets clicks with no registered listener pass silently instead
                    // of throwing.
                    this.owner.emptyView.emptyStatusListener.onEmptyStatusClick(this.status);
                }
                break;
            default:
                break;
        }

        // The result is never assigned, so invoke always gets null back from this listener.
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
