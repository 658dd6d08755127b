/*
 * Relays a click on a main-menu item to AllMenuItemClickListener's static target
 * AllMenuViewHolder3.onItemClick, passing the menu and adapter captured at construction along with
 * the clicked view. Both onClick and dispatch go through handleClick. Its branch is picked by the
 * action code taken modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu;

public final class AllMenuItemClickListener implements View.OnClickListener {
    private Object handleClick(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                AllMenuViewHolder3.onItemClick(this.menu, this.handler, view);
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(226212, view);
    }

    /**
     * The menu and adapter are fixed for the listener's lifetime and are passed unchanged on every
     * click.
     */
    public final PaycoMainAllMenu menu;
    public final MainAllMenuAdapter handler;

    public AllMenuItemClickListener(PaycoMainAllMenu paycoMainAllMenu, MainAllMenuAdapter mainAllMenuAdapter) {
        this.menu = paycoMainAllMenu;
        this.handler = mainAllMenuAdapter;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
