/*
 * Turns a tap on the bottom navigation bar into a menu selection on the navigation view it was
 * built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainBottomNavigationMenuView;
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainBottomNavigationView;

public class BottomNavigationClickListener implements View.OnClickListener {
    public final PaycoMainBottomNavigationView navigationView;

    public BottomNavigationClickListener(PaycoMainBottomNavigationView bv) {
        this.navigationView = bv;
    }

    @Override
    public void onClick(View clickItemView) {
        // Taps are ignored while the navigation view has no listener.
        if (this.navigationView.listener != null) {
            MenuType.MENU selectMenu = null;
            // Only a menu item view carries a menu; any other clicked view passes null to
            // selectMenu.
            if (clickItemView instanceof PaycoMainBottomNavigationMenuView) {
                selectMenu = ((PaycoMainBottomNavigationMenuView) clickItemView).paycoMenu;
            }
            PaycoMainBottomNavigationView.selectMenu(this.navigationView, selectMenu);
        }
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Only remainder 7872 reaches onClick; any other remainder returns null.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
