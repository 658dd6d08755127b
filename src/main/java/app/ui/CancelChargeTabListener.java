/*
 * Keeps the activity's ViewPager in step with its TabLayout. Of the three tab callbacks, only one
 * case changes state: it passes the tab's position to setCurrentItem. The other two cases only
 * cast the tab.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.point.chargecancel.canceltarget.CancelChargePointTargetSelectActivity;

public class CancelChargeTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The listener reaches into this activity's viewPager field directly, so that field must be
     * set before any tab is selected.
     */
    public final CancelChargePointTargetSelectActivity activity;

    public CancelChargeTabListener(CancelChargePointTargetSelectActivity activity) {
        this.activity = activity;
    }

    private Object dispatchTabSelection(int opcode, Object... args) {
        Object result = null;
        // The case is picked by the opcode's remainder against a value derived from
        // MersenneRandom.nextInt(). A remainder that no case matches returns null and does
        // nothing.
        int n = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (n) {
            case 8505: {
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                break;
            }
            case 8506: {
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                // The tab position is used directly as the page index, so selecting the tab at
                // position 2 shows page 2.
                this.activity.viewPager.setCurrentItem(tab.getPosition());
                break;
            }
            case 8507: {
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        dispatchTabSelection(384535, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        dispatchTabSelection(966776, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        dispatchTabSelection(408797, tab);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchTabSelection(opcode, args);
    }
}
