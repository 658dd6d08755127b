/*
 * Fragment-state pager adapter that turns a list of PaymentMethod items into ClickActionController
 * pages. It also caches each created page by index so callers can fetch the page fragment or its
 * item view later. The count, page creation, lookups and position policy all go through
 * dispatchPage, which switches on the reduced opcode.
 */
package app.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseArray;
import android.view.View;

import androidx.legacy.app.FragmentStatePagerAdapter;

import java.util.List;

public class InflowPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Decoded once in the static initializer from a mask and a seed integer.
     */
    public static final String TAG;
    public List<PaymentMethod> items;
    public int selectedIndex;
    /**
     * Cache of created pages keyed by page index; the page-creation branch fills it, and
     * getFragmentAt reads it.
     */
    public SparseArray<ClickActionController> fragments;
    public ClickActionController.AppInflowPathType inflowPathType;

    static {
        int mask = 0x5c101b08 ^ 0x3855257b ^ 0x9bbabb4f;
        int seed = RandomGenerator.getSeedInt();
        TAG = ByteUtils4.decodeText("", (short) (~mask & seed | ~seed & mask));
    }

    public InflowPagerAdapter(FragmentManager fm, List<PaymentMethod> items, int selectedIndex, ClickActionController.AppInflowPathType appInflowPathType) {
        super(fm);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.inflowPathType = appInflowPathType;
        if (this.items != null) {
            // The item count is only a capacity hint; null items get a default-sized cache.
            this.fragments = new SparseArray(items.size());
        } else {
            this.fragments = new SparseArray();
        }
    }

    /**
     * Only the list reference changes; the cache keeps its old pages, and ViewPager sees the
     * change only after notifyDataSetChanged.
     */
    public void setItems(List<PaymentMethod> items) {
        this.items = items;
    }

    private Object dispatchPage(int opcode, Object... o) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // -2 equals PagerAdapter.POSITION_NONE, which tells ViewPager that a page has no
                // fixed position, so pages are rebuilt on notifyDataSetChanged.
                return -2;
            case 21:
                int index = (Integer) o[0];
                // Each page except the one at selectedIndex gets true as its second argument. A
                // null item list or an out-of-range index throws here.
                ClickActionController fragment = ClickActionController.newInstance((PaymentMethod) this.items.get(index),
                        index != selectedIndex,
                        this,
                        this.inflowPathType);
                // A page created again for the same index replaces the earlier cache entry.
                fragments.put(index, fragment);
                return fragment;
            case 22:
                ClickActionController inflowPayFragment = (ClickActionController) this.getFragmentAt((Integer) o[0]);
                return inflowPayFragment != null ? inflowPayFragment.getItemView() : null;
            case 23:
                int position = (Integer) o[0];
                // The position must lie below the number of cached entries; SparseArray.get
                // returns null for a key that was never stored.
                return position >= 0 && position < this.fragments.size() ? (Fragment) this.fragments.get(position) : null;
            case 3610:
                // A null item list counts as zero pages.
                return items != null ? this.items.size() : 0;
        }
        return null;
    }

    public View getViewAt(int position) {
        return (View) this.dispatchPage(181972, position);
    }

    public Fragment getFragmentAt(int position) {
        return (Fragment) this.dispatchPage(1031073, position);
    }

    @Override
    public int getCount() {
        return (int) this.dispatchPage(949750);
    }

    @Override
    public Fragment getItem(int index) {
        return (Fragment) this.dispatchPage(545871, index);
    }

    @Override
    public int getItemPosition(Object object) {
        return (int) this.dispatchPage(460945, object);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchPage(opcode, o);
    }
}
