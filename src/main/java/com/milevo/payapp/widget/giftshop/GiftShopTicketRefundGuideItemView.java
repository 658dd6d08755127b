/*
 * Shows one refund guide line in a text view from an inflated layout. The text comes from the
 * string constructor or from setGuide. setGuide, the attach override and refresh send codes to
 * dispatch, which picks a branch by the code's remainder modulo a value derived from
 * MersenneRandom. The branches either store the text and refresh, run the superclass attach and
 * then refresh, or write guideText into the view.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ByteUtils2;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;

public class GiftShopTicketRefundGuideItemView extends RelativeLayout {
    public static final String TEXT;

    public View layoutView;
    public String guideText;
    public TextView guideTextView;

    public GiftShopTicketRefundGuideItemView(Context context) {
        this(context, null);
    }

    public GiftShopTicketRefundGuideItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopTicketRefundGuideItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutView = inflate(getContext(), R.layout.gift_shop_ticket_refund_guide_item_view, this);
        guideTextView = (TextView)layoutView.findViewById(R.id.guide_text_view);
    }

    /**
     * Stores the text without writing it; the view shows it once the refresh branch runs.
     */
    public GiftShopTicketRefundGuideItemView(String guideText, Context context) {
        this(context);
        this.guideText = guideText;
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    private void refresh() {
        dispatch(72787);
    }

    /////////////////////////////////////////////////////////////////////////
    // Override methods
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToWindow() {
        dispatch(278998);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setGuide(String guideText) {
        dispatch(133431, guideText);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 7:
                // Writes guideText as it is, so a null guide leaves the view empty.
                if (null != layoutView && null != guideTextView) {
                    guideTextView.setText(guideText);
                }
                return null;
            case 8:
                super.onAttachedToWindow();
                refresh();
                return null;
            case 1:
                // The text is stored before the refresh so that the refresh branch reads the new
                // value.
                guideText = (String)args[0];
                refresh();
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
        int randomValue = RandomGenerator.getIntValue();
        int firstMask = (randomValue | 0x491ccfa2) & (~randomValue | ~1226624930);
        int baseMask = (0x7c05b967 | 0x234579d7) & (~2080749927 | ~591755735);
        int secondMask = ~1598087025 & baseMask | ~baseMask & 0x5f40df71;
        int firstSeed = SeedGenerator.getIntValue();
        int secondSeed = SeedGenerator.getIntValue();
        TEXT = ByteUtils2.decodeWithKey("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
    }
}
