/*
 * Lists notices like InvoiceRegisterNoticeGuideView, but builds each bullet item with false, the
 * current item layout, 0 and a gray color resource. As in the parent, a spacer sits only between
 * items. TAG comes from a key-derived string in the static initializer.
 */
package com.milevo.payapp.menu.invoice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.milevo.payapp.widget.common.NoticeViewWithImageBullet;

import app.DensityUtil;
import app.ui.ByteUtils4;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;

public class InvoiceDetailNoticeGuideView extends InvoiceRegisterNoticeGuideView {
    public static final String TAG;

    static {
        // mask is a PcgRandom seed XOR a constant expression; TAG's key is a SeedGenerator seed
        // XOR that mask.
        int mask = PcgRandom.seed() ^ (~1065263669 & 0x427316c7 | ~1114838727 & 0x3f7ea235);
        TAG = ByteUtils4.decode("",
                (short) (SeedGenerator.seed() ^ mask));
    }

    public InvoiceDetailNoticeGuideView(Context context) {
        this(context, null);
    }

    public InvoiceDetailNoticeGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceDetailNoticeGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void rebuildNotices() {
        if (notices != null) {
            int total = notices.size();
            for (int i = 0; i < total; i++) {
                addView(new NoticeViewWithImageBullet(getContext(),
                        notices.get(i),
                        false,
                        itemLayout, 0, ResourceIds6.color.gray_cccccc));
                if (i < (total - 1)) {
                    addView(DensityUtil.createHorizontalSpacer(getContext(),
                            7f));
                }
            }
        }
    }
}
