/*
 * Menu-selection callback for the alliance product screen. It opens the GNB menu for the chosen
 * entry under SubGnbType.ALLIANCE_PRODUCT_MAIN. Each of the three callbacks forwards its strings
 * through dispatch to route, which opens the menu from owner.view. owner.view must be an Activity,
 * or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class SubGnbNavigator implements StringEventCallback {
    public final AllianceProductActions owner;

    public SubGnbNavigator(AllianceProductActions owner) {
        this.owner = owner;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // This case uses the single argument. The two other cases read args[1], the second
                // string of the pair, and ignore the first.
                ActivityLauncher7.openGnbMenu((Activity) this.owner.view, (String) args[0], SubGnbType.ALLIANCE_PRODUCT_MAIN, false, null, null, null, false);
                return null;
            case 11025:
                ActivityLauncher7.openGnbMenu((Activity) this.owner.view, (String) args[1], SubGnbType.ALLIANCE_PRODUCT_MAIN, false, null, null, null, false);
                return null;
            case 11475:
                ActivityLauncher7.openGnbMenu((Activity) this.owner.view, (String) args[1], SubGnbType.ALLIANCE_PRODUCT_MAIN, false, null, null, null, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String mainMenu) {
        dispatch(709682, mainMenu);
    }

    @Override
    public void onPairChanged(String mainMenu, String subMenu) {
        dispatch(399635, mainMenu, subMenu);
    }

    @Override
    public void onPairUpdated(String mainMenu, String subMenu) {
        dispatch(387055, mainMenu, subMenu);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
