/*
 * Shows a list of string notices as bullet item views in a vertical LinearLayout, with 7f spacers
 * between them. setGuideNotice stores the list and rebuilds at once, and attaching to a window
 * rebuilds again. Each rebuild appends to the current children, and clearViews removes them.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.common.NoticeViewWithImageBullet;

import app.DensityUtil;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;
import app.ui.StringDecoder2;

import java.util.List;

public class InvoiceRegisterNoticeGuideView extends LinearLayout {
    public final static String TAG;

    public List<String> notices;
    /**
     * Read only at rebuild time; setItemLayout does not rebuild.
     */
    public int itemLayout = ResourceIds6.layout.default_notice_view_with_image_bullet;

    static {
        int seed = SeedProviderT.seed();
        int mask = 0xdcfd74 ^ 0xe00e9fad;
        int seed1 = RegisterBank.seed();
        int mask1 = 0x230c8494 ^ 0x126656da;
        // & binds tighter than ^, so each key is PcgRandom seed XOR (seed XOR mask).
        TAG = StringDecoder2.unmask("", (short) (PcgRandom.seed() ^ (seed | mask) & (~seed | ~mask)),
                (short) (PcgRandom.seed() ^ (seed1 | mask1) & (~seed1 | ~mask1)));
    }

    public InvoiceRegisterNoticeGuideView(Context context) {
        this(context, null);
    }

    public InvoiceRegisterNoticeGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceRegisterNoticeGuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        rebuildNotices();
    }

    public void clearViews() {
        // Removes all children without itself requesting a new layout pass.
        removeAllViewsInLayout();
    }

    /**
     * A null list adds nothing, and an empty list adds nothing too.
     */
    public void rebuildNotices() {
        if (notices == null) {
            return;
        }

        int total = notices.size();
        for (int i = 0; i < total; i++) {
            addView(new NoticeViewWithImageBullet(getContext(), notices.get(i), true, itemLayout));
            if (i < (total - 1)) {
                addView(DensityUtil.createHorizontalSpacer(getContext(), 7f));
            }
        }
    }

    public List<String> getNotices() {
        return notices;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setGuideNotice(List<String> notices) {
        this.notices = notices;
        rebuildNotices();
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }
}
