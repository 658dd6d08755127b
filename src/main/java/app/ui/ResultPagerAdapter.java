/*
 * Supplies a ViewPager2 with pages hosted by a FragmentActivity. The page count comes from a
 * static field, and every position gets a new AnimatingFragment. Both overrides reach a private
 * switch through fixed opcodes.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ResultPagerAdapter extends FragmentStateAdapter {
    /**
     * Static and mutable, so a change alters the count every instance reports.
     */
    public static int pageCount = 5;

    public ResultPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return pageCount;
            case 36:
                int position = (Integer) args[0];
                return new AnimatingFragment();
            default:
                return null;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) handle(594406, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(897625);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
