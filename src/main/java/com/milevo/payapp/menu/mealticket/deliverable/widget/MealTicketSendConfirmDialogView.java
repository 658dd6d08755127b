/*
 * Confirmation-dialog content view: each constructor inflates a layout with a title and a
 * description TextView, and setText fills them, rendering the title from HTML. Both paths run
 * through one private dispatch that chooses its work by an integer code, and a class-load block
 * computes the decodedText constant.
 */
package com.milevo.payapp.menu.mealticket.deliverable.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ResourceIds6;

public class MealTicketSendConfirmDialogView extends FrameLayout {
    public TextView descView;
    public TextView titleView;

    private void initViews(Context context) {
        dispatch(885496, context);
    }

    public void setText(String title, String desc) {
        dispatch(1079571, title, desc);
    }

    /**
     * Picks a branch by the remainder of opcode against a divisor mixed with
     * MersenneRandom.nextInt(). A remainder with no case does nothing, and every path returns
     * null.
     */
    private Object dispatch(int opcode, Object... args) {
        switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String title = (String)args[0];
                String desc = (String)args[1];
                this.titleView.setText(Html.fromHtml(title));
                this.descView.setText(desc);
                break;
            case 6:
                Context context = (Context)args[0];
                // Inflating into this view as parent has to come first, or the two findViewById
                // lookups below would return null.
                inflate(context, ResourceIds6.layout.widget_meal_ticket_send_confirm_dialog_view, this);
                this.titleView = (TextView)this.findViewById(ResourceIds6.id.titleTxt);
                this.descView = (TextView)this.findViewById(ResourceIds6.id.descTxt);
                break;
            default:
                return null;
        }
        return null;
    }

    public static final String decodedText;
    // Decodes the obfuscated constant when the class is loaded.
    static {
        int seedA = SeedProviderT.getInt() ^ 0x1f2d8dd9;
        int seedB = MersenneRandom.nextInt() ^ (0x51a52508 ^ 0x9c9f9d9);
        int cachedA = SeedGenerator.getCachedInt();
        // (a | b) & (~a | ~b) is a XOR b: for 6 and 3 it gives 7 & ~2 = 5.
        short key_a = (short) ((cachedA | seedA) & (~cachedA | ~seedA));
        int cachedB = SeedGenerator.getCachedInt();
        short key_b = (short) (~seedB & cachedB | ~cachedB & seedB);
        int[] outputChars = new int["".length()];
        StringCursor chars = new StringCursor("");
        int decoded_i = 0;
        while (chars.hasNext()) {
            int codepoint = chars.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codepoint);
            int table = shiftStrategy.measure(codepoint);
            short shifted = ShortTable.values[decoded_i % ShortTable.values.length];
            int secret = decoded_i * key_b;
            // (s & k) + (s | k) equals s + k, so the key rises by key_b per index on top of key_a.
            int key = (secret & key_a) + (secret | key_a);
            // Each code point is measured, reduced by the table entry XOR the index key, and
            // mapped back by the same strategy that read it.
            outputChars[decoded_i] = shiftStrategy.transform(table - ((shifted | key) & (~shifted | ~key)));
            decoded_i++;
        }
        decodedText = new String(outputChars, 0, decoded_i);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public MealTicketSendConfirmDialogView(Context context) {
        super(context);
        initViews(context);
    }

    public MealTicketSendConfirmDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MealTicketSendConfirmDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
