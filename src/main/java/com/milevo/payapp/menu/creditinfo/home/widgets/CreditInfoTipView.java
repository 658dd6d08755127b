/*
 * A LinearLayout that inflates a tip layout and shows a list of PaycoGuide items in an embedded
 * preview guide view. The constructor finds the all-view button and the preview view, attaches a
 * CreditInfoTipClickListener to the button and sets a CreditInfoTipPresenter as the preview's
 * click listener, both built around this view. Tips reach the preview only through refreshTips,
 * which both setCreditInfoTips and onAttachedToWindow call. Tips set before attachment are
 * therefore pushed again once the view is attached. dispatch and dispatchStatic let callers reach
 * a few members by an integer code instead of a direct call.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.creditinfo.PaycoGuide;
import com.milevo.payapp.widget.common.PaycoDefaultPreviewGuideView;

import app.ui.CreditInfoTipClickListener;
import app.ui.CreditInfoTipPresenter;
import app.ui.GuideClickListener;
import app.ui.MersenneRandom;
import app.ui.PaycoGuideListener;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.util.List;

public class CreditInfoTipView extends LinearLayout {
    /**
     * Assigned once, when the class loads, by the static initializer below; nothing else in this
     * class reads it.
     */
    public static final String text;

    public View rootView;
    public View allViewButton;
    public PaycoDefaultPreviewGuideView previewGuideView;

    /**
     * Only stored and returned by the accessor pair; nothing in this class invokes it.
     */
    public GuideClickListener guideClickListener;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to allViewButton.
     */
    public View.OnClickListener clickListener = new CreditInfoTipClickListener(this);
    public PaycoGuideListener previewGuideListener = new CreditInfoTipPresenter(this);

    /**
     * Null until setCreditInfoTips is called, and while null refreshTips does nothing.
     */
    public List<PaycoGuide> creditInfoTips;

    // Decodes the text constant character by character.
    static {
        int mask = ~1348903027 & 0x64392257 | ~1681465943 & 0x5066a073;
        int baseMask = ~-878696581 & mask | ~mask & 0xcba0277b;
        int stepMask = RandomGenerator.nextSeed() ^ (~1867622535 & 0x3d3b37ad | ~1027291053 & 0x6f51a887);
        int seed = SecureSeed.nextSeed();
        // (a|b)&(~a|~b) is a XOR b, so base is the seed XORed with baseMask and cut to 16 bits;
        // step on the next lines is built the same way.
        short base = (short) ((seed | baseMask) & (~seed | ~baseMask));
        int stepSeed = SecureSeed.nextSeed();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codes = new int["".length()];
        StringCursor strCr = new StringCursor("");
        int ix1 = 0;
        while (strCr.hasNext()) {
            int c = strCr.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int c1 = strategy.measure(c);
            // ShortTable values are reused in a cycle, indexed by position modulo the table
            // length.
            short w2 = ShortTable.values[ix1 % ShortTable.values.length];
            int doubled = base + base;
            int offset = ix1 * step;
            // (a&b)+(a|b) equals a+b, and + binds tighter than ^, so k is w2 XOR (2*base +
            // ix1*step); for example, base 3, step 2 and ix1 1 give (6&2)+(6|2) = 2+6 = 8.
            int k = w2 ^ (doubled & offset) + (doubled | offset);
            // The same identity adds k to the measured code before the strategy maps the sum back.
            codes[ix1] = strategy.transform((k & c1) + (k | c1));
            ix1++;
        }
        // Only the first ix1 entries are used, so the length equals the number of characters the
        // cursor produced.
        text = new String(codes, 0, ix1);
    }

    public CreditInfoTipView(Context context) {
        this(context, null);
    }

    public CreditInfoTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditInfoTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this view, so rootView is this.
        rootView = inflate(getContext(), ResourceIds6.layout.credit_info_tip_view, this);
        allViewButton = rootView.findViewById(ResourceIds6.id.all_view_button);
        // Throws ClassCastException if the view with this id is not a
        // PaycoDefaultPreviewGuideView.
        previewGuideView = (PaycoDefaultPreviewGuideView) rootView.findViewById(ResourceIds6.id.payco_default_preview_guide_view);

        this.allViewButton.setOnClickListener(clickListener);
        this.previewGuideView.clickListener = previewGuideListener;
    }

    // Routes an operation code to the matching instance member.
    private Object handle(int code, Object... args) {
        GuideClickListener listener = null;
        // The case is picked by the remainder of code divided by a value mixed from
        // MersenneRandom.nextSeed(). A zero or negative code gives a remainder of zero or less and
        // falls to default. Only case 2 returns a non-null value.
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 2:
                listener = getOnGuideClickListener();
                break;
            case 4:
                // args[0] must be a GuideClickListener or null, or the cast throws.
                setOnGuideClickListener((GuideClickListener) args[0]);
                break;
            case 10:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return listener;
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Every path returns null; case 9 runs refreshTips on args[0], which must be a
        // CreditInfoTipView.
        switch (code % (0x586c8949 ^ MersenneRandom.nextSeed())) {
            case 9:
                refreshTips((CreditInfoTipView) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshTips(this);
    }

    public static void refreshTips(final CreditInfoTipView view) {
        // Does nothing when inflation left a view null or no tips were set; an empty list still
        // passes the check and is handed to the preview.
        if (view.rootView != null && view.previewGuideView != null && view.creditInfoTips != null) {
            // Assigns the same list object, not a copy, so the preview and this view share it.
            view.previewGuideView.guides = view.creditInfoTips;
            PaycoDefaultPreviewGuideView.refreshItems(view.previewGuideView);
        }
    }

    public List<PaycoGuide> getCreditInfoTips() {
        return creditInfoTips;
    }

    public void setCreditInfoTips(List<PaycoGuide> creditInfoTips) {
        this.creditInfoTips = creditInfoTips;
        refreshTips(this);
    }

    public GuideClickListener getOnGuideClickListener() {
        return guideClickListener;
    }

    public void setOnGuideClickListener(GuideClickListener onGuideClickListener) {
        this.guideClickListener = onGuideClickListener;
    }

    public Object dispatch(int code, Object... args) {
        // Gives outside callers access to the private code switch in handle.
        return handle(code, args);
    }
}
