/*
 * Reports a clicked list item to the presenter's host. The click reaches handleClick, which
 * forwards the item's code and title when the reduced operation code is 7872.
 */
package app.ui;

import android.view.View;

public class LinkClickListener2 implements View.OnClickListener {
    public final PointItem item;
    public final CompanySearchAdapter presenter;

    public LinkClickListener2(CompanySearchAdapter presenter, PointItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    private Object handleClick(int op, Object... args) {
        // Any remainder other than 7872 leaves the click unhandled.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Passes the item's code and title, in that order.
                presenter.host.onItemSelected(item.code, item.title);
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(1038922, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
