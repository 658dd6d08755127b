/*
 * Shows a titled, bulleted guide for refunding points and cancelling charges. The constructor
 * decodes a default title and four description lines, then inflates the layout and keeps the title
 * view and the container for the lines. Each time the view is attached to a window, updateViews
 * writes the title and rebuilds one dot row per description. setGuideTextFromLnc can replace the
 * title, the lines or both, and then redraws them.
 */
package com.milevo.payapp.menu.point.refund.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.GuideWithDotView;

import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.MaskedStringDecoder;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShiftedStringDecoder;
import app.ui.StringCursor;
import app.ui.TitledDescription2;

import java.util.Arrays;
import java.util.List;

public class PointRefundAndCancelGuidelineView extends LinearLayout {

    /**
     * Assigned once, in the static block below, when the class is initialised.
     */
    public static final String TAG;

    public String guideTitle;
    /**
     * Defaults to a fixed-size list from Arrays.asList; it is only ever replaced as a whole, never
     * added to.
     */
    public List<String> guideDescriptions;

    public View rootView;
    public TextView titleView;
    public LinearLayout descriptionContainer;

    static {
        // The string is stored encoded and decoded here
        short offset = (short) (RegisterBank.seed() ^ 0x100e);
        // For each character the shift is (index * step) ^ offset, so at index 0 it is just
        // offset.
        short step = (short) (RegisterBank.seed() ^ 0x2a4e);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int decoded = strategy.decode(codePoint);
            codePoints[length] = strategy.encode(((length * step) ^ offset) + decoded);
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }

    public PointRefundAndCancelGuidelineView(Context context) {
        this(context, null);
    }

    public PointRefundAndCancelGuidelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointRefundAndCancelGuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default title and descriptions are stored encoded and decoded here
        short titleOffset = (short) (MersenneRandom.seed() ^ -28864);
        short titleStep = (short) (MersenneRandom.seed() ^ -31445);
        int[] titleCodePoints = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Because ^ binds more loosely than + and *, the amount subtracted is the key XOR
            // (index * titleStep + titleOffset). The key index wraps with modulo, so the title may
            // be longer than KeyTable.keys.
            titleCodePoints[titleLength] = strategy.encode(strategy.decode(codePoint)
                    - (KeyTable.keys[titleLength % KeyTable.keys.length] ^ titleLength * titleStep + titleOffset));
            titleLength++;
        }
        guideTitle = new String(titleCodePoints, 0, titleLength);

        String firstDescription = KeyedStringDecoder.decode("",
                (short) (SeedProviderT.seed() ^ -7176), (short) (SeedProviderT.seed() ^ 0xffffc0a3));

        short secondOffset = (short) (SeedGenerator.seed() ^ 220);
        int[] secondCodePoints = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Here the amount subtracted is only secondOffset ^ index, with no key table and no
            // step.
            secondCodePoints[secondLength] = strategy.encode(strategy.decode(codePoint) - (secondOffset ^ secondLength));
            secondLength++;
        }
        String secondDescription = new String(secondCodePoints, 0, secondLength);

        String thirdDescription = MaskedStringDecoder.decode("",
                (short) (PcgRandom.seed() ^ 0x69c2), (short) (PcgRandom.seed() ^ 0x4add));
        String fourthDescription = ShiftedStringDecoder.decode("",
                (short) (PcgRandom.seed() ^ 0x40df));

        // The order here is the order in which the rows appear on screen.
        guideDescriptions = Arrays.asList(
                firstDescription,
                secondDescription,
                thirdDescription,
                fourthDescription
        );

        // Because this view is passed as the root, the layout is attached to it, and the returned
        // rootView is this view itself.
        rootView = inflate(getContext(), ResourceIds6.layout.refund_point_guide_view, this);
        titleView = (TextView) rootView.findViewById(ResourceIds6.id.txt_guideline_title);
        descriptionContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.guideline_desc_wrap);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The views are filled on every attach, so text set before attaching still shows.
        updateViews();
    }

    private void updateViews() {
        // All three views are set in the constructor, and this check keeps the method from failing
        // if one lookup found nothing.
        if(rootView != null && titleView != null && descriptionContainer != null) {

            titleView.setText(guideTitle);
            // The old rows are cleared first, so repeated calls replace the rows instead of
            // stacking duplicates.
            descriptionContainer.removeAllViews();
            for(String descriptionItem : guideDescriptions) {
                GuideWithDotView guideWithDotView = (GuideWithDotView) LayoutInflater.from(getContext())
                        .inflate(ResourceIds6.layout.point_refund_and_charge_cancellation_guideline_dot_view, descriptionContainer, false);
                guideWithDotView.setLabel(descriptionItem);
                descriptionContainer.addView(guideWithDotView);
            }
        }
    }

    public void setGuideTextFromLnc(TitledDescription2 lnc) {
        // A null title or an empty one keeps the current title, so a partial update only changes
        // what it supplies.
        if(lnc == null) return;
        if(!TextUtils.isEmpty(lnc.title)) {
            this.guideTitle = lnc.title;
        }

        // A null or empty list keeps the current lines, and a non-empty list is stored by
        // reference, not copied.
        if(lnc.descriptions != null && lnc.descriptions.size() > 0) {
            this.guideDescriptions = lnc.descriptions;
        }
        // This redraws at once, even when the view is already attached and onAttachedToWindow will
        // not run again.
        updateViews();
    }
}
