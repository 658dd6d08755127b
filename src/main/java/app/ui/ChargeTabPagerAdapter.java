/*
 * Supplies the fragments of a three-page tab pager. getCount() and getItem() pass fixed codes to
 * dispatch(), which switches on the remainder modulo a KeyTable-derived value. The result is
 * either the fixed count 3 or the fragment for a position.
 */
package app.ui;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentStatePagerAdapter;

public class ChargeTabPagerAdapter extends FragmentStatePagerAdapter {
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 21: {
                int intValue = ((Integer) args[0]).intValue();
                // Positions 0 and 1 build new fragments, position 2 uses
                // ThirdTabFragment.getInstance(), and any other position yields null.
                if (intValue == 0) {
                    return FirstTabFragment.newInstance();
                }
                if (intValue == 1) {
                    return SecondTabFragment.newInstance();
                }
                if (intValue != 2) {
                    return null;
                }
                return ThirdTabFragment.getInstance();
            }
            case 3610:
                return 3;
            default:
                return null;
        }
    }

    public ChargeTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return ((Integer) dispatch(173430, new Object[0])).intValue();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) dispatch(84931, Integer.valueOf(i));
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
