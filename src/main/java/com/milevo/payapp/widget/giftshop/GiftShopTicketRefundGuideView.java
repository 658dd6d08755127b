/*
 * Lists refund guide texts as a column of GiftShopTicketRefundGuideItemView children inside a
 * container from an inflated layout. setRefundGuide stores the list and calls rebuildGuides, which
 * sends a code to dispatch. Dispatch picks a branch by the code's remainder modulo a value derived
 * from MersenneRandom, and its one case rebuilds the container from guides.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.SeedProviderT;

import java.util.List;

public class GiftShopTicketRefundGuideView extends LinearLayout {
    public static final String TEXT;

    public View layoutView;
    public LinearLayout guideContainer;
    public List<String> guides;

    public GiftShopTicketRefundGuideView(Context context) {
        this(context, null);
    }

    public GiftShopTicketRefundGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopTicketRefundGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutView = inflate(getContext(), R.layout.gift_shop_ticket_refund_guide_view, this);
        guideContainer = (LinearLayout)layoutView.findViewById(R.id.refund_guide_container);
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    private void rebuildGuides() {
        dispatch(400296);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setRefundGuide(List<String> guideTexts) {
        // Keeps the caller's list reference, so later changes to that list appear only on the next
        // rebuild.
        guides = guideTexts;
        rebuildGuides();
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 6:
                // A null list skips the rebuild and keeps the existing items; an empty list clears
                // the container and adds nothing.
                if (null != layoutView && null != guideContainer && null != guides) {
                    int refundGuideSize = guides.size();

                    if (guideContainer.getChildCount() > 0) {
                        guideContainer.removeAllViews();
                    }

                    for (int i = 0; i < refundGuideSize; i++) {
                        // Adds one item per string, in list order. Each item only stores its text
                        // here and writes it when its own refresh runs.
                        GiftShopTicketRefundGuideItemView refundGuideItemView = new GiftShopTicketRefundGuideItemView(guides.get(i), getContext());
                        guideContainer.addView(refundGuideItemView);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // 문자열 상수를 복원한다.
        int keyValue = KeyTable.getIntValue();
        TEXT = CertificateUtil.decodeWithKey("", (short) (SeedProviderT.getSeed() ^ (keyValue | 0xd913a656) & (~keyValue | ~-653023658)));
    }
}
