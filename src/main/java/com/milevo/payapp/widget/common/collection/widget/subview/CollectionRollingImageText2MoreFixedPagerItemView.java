/*
 * Shows up to three banner cells in one pager page and routes all their clicks to one shared
 * listener. initViews inflates the layout, collects item_0 to item_2 in order into itemViews and
 * attaches itemClickListener to each. bindData pairs banner i with cell i, sets its bannerItem and
 * calls the cell's static bindView. Cells receive data only on attach, because setBanner just
 * stores the list. TEXT is computed at class load with a table-assisted shift.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

import app.ui.CollectionBannerListener2;
import app.ui.CollectionItemClickListener;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.util.ArrayList;
import java.util.List;

public class CollectionRollingImageText2MoreFixedPagerItemView extends LinearLayout {
    public static final String TEXT;

    public View rootView;
    public CollectionRollingImageText2MoreFixedPagerInnerItemView firstItemView;
    public CollectionRollingImageText2MoreFixedPagerInnerItemView secondItemView;
    public CollectionRollingImageText2MoreFixedPagerInnerItemView thirdItemView;
    public List<CollectionRollingImageText2MoreFixedPagerInnerItemView> itemViews;

    public CollectionBannerListener2 rollingBannerListener;

    public List<CollectionRollingImageText2MoreFixed> banners;

    public View.OnClickListener itemClickListener = new CollectionItemClickListener(this);

    static {
        // key is a seed XORed with a constant expression.
        int key = RegisterBank.value() ^ (~-371217511 & 0x274a9c39 | ~659201081 & 0xe9dfab99);
        // (a | b) & (~a | ~b) is a ^ b, so mask and then key1 are constants produced by XOR.
        int mask = (0x51ceb0a0 | 0xa05c9a) & (~1372500128 | ~10509466);
        int key1 = ~1366197929 & mask | ~mask & 0x516e86a9;
        int seed = SeedGenerator.value();
        // The same XOR form applies; offset and factor keep the low 16 bits.
        short offset = (short) ((seed | key) & (~seed | ~key));
        int seed1 = SeedGenerator.value();
        short factor = (short) ((seed1 | key1) & (~seed1 | ~key1));
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // The index wraps with modulo, so index 5 with a four-entry table uses entry 1.
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            // The carry loop yields length * factor + offset; index 2, factor 3 and offset 1 give
            // 7.
            int sum = length * factor;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts the table entry XOR that sum; entry 2 with sum 7 gives 5, so value 20
            // becomes 15.
            codePoints[length] = strategy.toCodePoint(value - (tableValue ^ sum));
            length++;
        }
        TEXT = new String(codePoints, 0, length);
    }

    public CollectionRollingImageText2MoreFixedPagerItemView(Context context) {
        super(context);

        initViews();
    }

    public CollectionRollingImageText2MoreFixedPagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public CollectionRollingImageText2MoreFixedPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public CollectionRollingImageText2MoreFixedPagerItemView(Context context, List<CollectionRollingImageText2MoreFixed> banners) {
        super(context);

        this.banners = banners;
        initViews();
    }

    private void initViews() {
        rootView = inflate(getContext(), ResourceIds6.layout.collection_rolling_image_text_2_more_fixed_pager_item_view, this);
        firstItemView = rootView.findViewById(ResourceIds6.id.item_0);
        secondItemView = rootView.findViewById(ResourceIds6.id.item_1);
        thirdItemView = rootView.findViewById(ResourceIds6.id.item_2);

        itemViews = new ArrayList<>();
        itemViews.add(firstItemView);
        itemViews.add(secondItemView);
        itemViews.add(thirdItemView);

        // All three cells share one listener object, which was given this view when created.
        for (int i = 0; i < itemViews.size(); i++)
            itemViews.get(i).setOnClickListener(itemClickListener);
    }

    private void bindData() {
        if (rootView == null || firstItemView == null || secondItemView == null || thirdItemView == null)
            return;

        if (banners == null)
            return;

        // The list is rebuilt in the same order if absent, so index i still maps to item_i.
        if (itemViews == null) {
            itemViews = new ArrayList<>();
            itemViews.add(firstItemView);
            itemViews.add(secondItemView);
            itemViews.add(thirdItemView);
        }

        // Fewer than three banners leave the remaining cells unbound, and an empty list binds
        // nothing. The list must hold at most three entries, since get(3) on the three-entry
        // itemViews throws IndexOutOfBoundsException.
        for (int i = 0, length = banners.size(); i < length; i++) {
            CollectionRollingImageText2MoreFixedPagerInnerItemView itemView = itemViews.get(i);
            itemView.bannerItem = banners.get(i);
            CollectionRollingImageText2MoreFixedPagerInnerItemView.bindView(itemView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindData();
    }

    public CollectionBannerListener2 getRollingBannerListener() {
        return rollingBannerListener;
    }

    public List<CollectionRollingImageText2MoreFixed> getBanners() {
        return banners;
    }

    public void setCollectionRollingBannerListener(CollectionBannerListener2 listener) {
        this.rollingBannerListener = listener;
    }

    public void setBanner(List<CollectionRollingImageText2MoreFixed> banners) {
        // Only stores the list; the cells are filled by bindData at the next attach.
        this.banners = banners;
    }
}
