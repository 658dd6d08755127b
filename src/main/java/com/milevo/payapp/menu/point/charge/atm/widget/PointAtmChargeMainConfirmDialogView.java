/*
 * A FrameLayout that inflates a confirm-dialog layout and shows HTML-formatted title and message
 * text in its two TextViews. Each of the three constructors calls initViews right after the
 * superclass constructor, so titleTxt and messageTxt are null until then, and setDialogText relies
 * on them being found. A static initializer fills STATIC_TEXT once from a fixed string when the
 * class loads.
 */
package com.milevo.payapp.menu.point.charge.atm.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.KeyTable;
import com.milevo.payapp.R;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PointAtmChargeMainConfirmDialogView extends FrameLayout {
    public static final String STATIC_TEXT;

    public TextView titleTxt;
    public TextView messageTxt;

    static {
        // Decodes the stored text once when the class is loaded
        int mask = (0x6f94694e | 0x3583b3b3) & (~1871997262 | ~897823667);
        int keyBase = (mask | 0x5a17b90e) & (~mask | ~1511504142);
        // Because & binds tighter than ^, the seed is XORed with the result of the whole &
        // expression, so offsetBase changes with whatever getSeed returns.
        int offsetBase = SeedProviderT.getSeed() ^ (0x20f3626a | 0x3fdec4bc) & (~552821354 | ~1071563964);
        int firstShift = ShiftStrategy.getShift();
        // The pattern (a | b) & (~a | ~b) equals a ^ b, so key is firstShift XOR keyBase cut to 16
        // bits; offset below is built the same way from a second getShift call.
        short key = (short) ((firstShift | keyBase) & (~firstShift | ~keyBase));
        int secondShift = ShiftStrategy.getShift();
        short offset = (short) ((secondShift | offsetBase) & (~secondShift | ~offsetBase));
        int[] codePoints = new int["UslpuAskTeob]jXm>bcge3^\\SU]W-QHRTK9KFW".length()];
        StringCursor cursor = new StringCursor("UslpuAskTeob]jXm>bcge3^\\SU]W-QHRTK9KFW");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            KeyTable table = KeyTable.forCodePoint(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point is moved by key
            // + index - offset in the table's offset space, giving every position its own shift.
            codePoints[index] = table.fromOffset((key & index) + (key | index) + table.toOffset(codePoint) - offset);
            index++;
        }
        // index counts only the slots the loop filled, so the string is built from those and not
        // from the whole array.
        STATIC_TEXT = new String(codePoints, 0, index);
    }

    public PointAtmChargeMainConfirmDialogView(Context context) {
        super(context);
        initViews(context);
    }

    public PointAtmChargeMainConfirmDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PointAtmChargeMainConfirmDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {

        // Passing this as the root attaches the inflated layout as a child of this view, which is
        // what lets findViewById below locate the TextViews.
        inflate(context, R.layout.widget_point_atm_charge_main_confirm_dialog_view, this);

        titleTxt = (TextView) findViewById(R.id.titleTxt);
        messageTxt = (TextView) findViewById(R.id.messageTxt);

    }

    /**
     * Both strings go through Html.fromHtml, so markup in them is rendered and not shown as raw
     * tags.
     */
    public void setDialogText(String titleText, String messageText) {
        titleTxt.setText(Html.fromHtml(titleText));
        messageTxt.setText(Html.fromHtml(messageText));
    }

}
