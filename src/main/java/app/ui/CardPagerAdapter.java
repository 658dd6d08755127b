/*
 * Supplies card pages to a ViewPager through FragmentStatePagerAdapter. Each page is a
 * ViewRefreshOwner fragment built from one CardInfo6, and built fragments are remembered by
 * position in a SparseArray so callers can later fetch a page's fragment or card view. The
 * overrides and helpers all route a fixed selector through handle, whose remainder chooses the
 * case. getItemPosition reports POSITION_NONE for every page, so each data change rebuilds pages;
 * setItems swaps the list without notifying, so a refresh needs a separate notifyDataSetChanged
 * call.
 */
package app.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseArray;
import android.view.View;

import androidx.legacy.app.FragmentStatePagerAdapter;

import java.util.List;

public class CardPagerAdapter extends FragmentStatePagerAdapter {
    public static final String LABEL;
    public List<CardInfo6> items;
    public SparseArray<ViewRefreshOwner> fragments;
    /**
     * The page at this position gets false as newInstance's second argument; every other page gets
     * true.
     */
    public int selectedIndex;
    public ViewRefreshOwner.AppInflowPathType inflowPathType;

    static {
        // LABEL is computed once, when the class loads, from two seed values passed to the
        // decoder.
        int key = KeySeed.value() ^ 0x58bf1845;
        int seed = MaskSeed.value();
        LABEL = StringDecoder.decode("",
                (short) ((seed | key) & (~seed | ~key)));
    }

    public CardPagerAdapter(FragmentManager fm, List<CardInfo6> items, int selectedIdx, ViewRefreshOwner.AppInflowPathType inflowPathType) {
        super(fm);
        this.items = items;
        this.selectedIndex = selectedIdx;
        this.inflowPathType = inflowPathType;
        // A null list yields an empty map with default capacity instead of failing on size().
        if (this.items != null) {
            this.fragments = new SparseArray<>(this.items.size());
        } else {
            this.fragments = new SparseArray<>();
        }
    }

    private Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 5:
                {
                    Object object = args[0];
                    // POSITION_NONE: pages are always recreated
                    result = -2;
                    break;
                }
            case 21:
                {
                    int position = (Integer) args[0];
                    // Example: with selectedIndex 1, positions 0 and 2 are built with true and
                    // position 1 with false. items.get throws if position is outside the list.
                    ViewRefreshOwner fragment = ViewRefreshOwner.newInstance(items.get(position), position != selectedIndex, this, inflowPathType);
                    // Stored so getFragment and getViewAt can reach the page later; a rebuilt page
                    // replaces the earlier entry under the same key.
                    fragments.put(position, fragment);
                    result = fragment;
                    break;
                }
            case 22:
                {
                    ViewRefreshOwner fragment = (ViewRefreshOwner) getFragment((Integer) args[0]);
                    if (fragment != null) {
                        // getFragment returns null for a page that was never built, which gives
                        // null here too.
                        result = fragment.getCardView();
                        break;
                    }
                    result = null;
                    break;
                }
            case 23:
                {
                    int index = (Integer) args[0];
                    // Indexes outside 0 to size minus one give null, and SparseArray.get also
                    // returns null for an absent key.
                    if (index >= 0 && index < fragments.size()) {
                        result = (Fragment) fragments.get(index);
                        break;
                    }
                    result = null;
                    break;
                }
            case 3610:
                {
                    List<CardInfo6> list = items;
                    // A null list counts as zero pages.
                    result = list != null ? list.size() : 0;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void setItems(List<CardInfo6> items) {
        this.items = items;
    }

    public Fragment getFragment(int index) {
        return (Fragment) handle(1176633, index);
    }

    @Override
    public int getCount() {
        return (Integer) handle(403900);
    }

    @Override
    public Fragment getItem(int index) {
        return (Fragment) handle(230491, index);
    }

    @Override
    public int getItemPosition(Object object) {
        return (Integer) handle(1091705, object);
    }

    public View getViewAt(int index) {
        return (View) handle(1188762, index);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
