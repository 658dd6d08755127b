/*
 * An expandable home menu collection that carries a list of CollectionExpandableMenuBanner items
 * and an expanded flag on top of TitleCollectionBase. hasBanners goes through handle, which
 * answers only when the remainder of the id against a run-time value is 12 and forwards any other
 * remainder to the superclass. A static block builds TAG once, at class load, by shifting each
 * code of a source string.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.banner.CollectionExpandableMenuBanner;

import app.ui.HomeViewTypes;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

public class CollectionExpandableMenu extends TitleCollectionBase {

    // Routes a call by the remainder of its id against the runtime key; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        int index = id % (0x586C8949 ^ MersenneRandom.nextInt());
        if(index != 12) {
            // The remainder is forwarded, not the original id.
            return super.dispatch(index, args);
        }

        // True only when the list is non-null and holds at least one banner.
        Object hasBanners = Boolean.valueOf(this.mBanners != null && this.mBanners.size() > 0 ? true : false);
        return hasBanners;
    }

    public void setBanners(List<CollectionExpandableMenuBanner> banners) {
        this.mBanners = banners;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    public boolean hasBanners() {
        return ((Boolean) this.handle(48532)).booleanValue();
    }

    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = ~-88910578 & 0x5df3d937 | ~1576261943 & 0xfab3550e;
        int keyValue = KeyTable.getIntValue();
        int keyMask = (0x73875d50 | 0xaa949c35) & (~1938251088 | ~-1433101259);
        short shift = (short) (RandomGenerator.getSeedInt() ^ (~mask & seed | ~seed & mask));
        short offset = (short) (RandomGenerator.getSeedInt() ^ (keyValue | keyMask) & (~keyValue | ~keyMask));
        // Sized from the source string; length counts the codes the cursor yields and limits the
        // String built below.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            int base = shift + length;
            // (base & value) + (base | value) equals base + value, so each code becomes value +
            // shift + index + offset; with base 5 and value 3, this is 1 + 7, which gives 8.
            codes[length] = strategy.fromValue((base & value) + (base | value) + offset);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public CollectionExpandableMenu() {
        super();
        // The view type is the enum constant's name, fixed for this subclass.
        this.mViewType = HomeViewTypes.VIEW_TYPE.EXPANDABLE_MENU.name();
    }

    public static final String TAG;
    @SerializedName(value="banners") public List<CollectionExpandableMenuBanner> mBanners;
    @SerializedName(value="expanded") public boolean mExpanded;
}
