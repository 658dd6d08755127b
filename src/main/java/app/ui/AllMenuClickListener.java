/*
 * Turns a click on an all-menu item into a call to AllMenuViewHolder2.onItemClick, passing the
 * menu entry and adapter captured at construction along with the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu;

public final class AllMenuClickListener implements View.OnClickListener {
    public final PaycoMainAllMenu menu;
    public final AllMenuAdapter menuHandler;

    public AllMenuClickListener(PaycoMainAllMenu menu, AllMenuAdapter allMenuAdapter) {
        this.menu = menu;
        this.menuHandler = allMenuAdapter;
    }

    private Object dispatchInternal(int i, Object... args) {
        // The branch is i modulo (0x586c8949 ^ KeyTable.getIntValue()); Java keeps the dividend's
        // sign, so a negative i gives a non-positive remainder and falls to the default null.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                {
                    View view = (View) args[0];
                    AllMenuViewHolder2.onItemClick(this.menu, this.menuHandler, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(456682, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
