/*
 * Runnable that hides the IndexView it was given. run goes through dispatch, whose case sets the
 * visibility to 8, View.GONE, so the view also stops taking up layout space.
 */
package app.ui;

import com.milevo.payapp.menu.addressbook.widget.IndexView;

public class IndexViewHider implements Runnable {
    public final IndexView view;

    public IndexViewHider(IndexView indexView) {
        this.view = indexView;
    }

    private Object dispatch(int i, Object... objArr) {
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 9610:
                this.view.setVisibility(8);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(785930, new Object[0]);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
