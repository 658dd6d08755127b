/*
 * Shows an account holder's name in a successful account-search dialog. Each constructor inflates
 * the layout through the private invoke switch and binds nameText, which setViewHolderNameText
 * then writes. dialogTag is built once, at class load.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ResourceIds6;
import app.ui.StringCursor;

public class AccountSearchSuccessDialogView extends FrameLayout {

    public static final String dialogTag;

    public TextView nameText;

    static {
        int mask = ~729391382 & 0x252417d0 | ~623122384 & 0x2b79a116;
        int keyMask = ~241010515 & mask | ~mask & 0xe5d8753;
        int seed = SeedGenerator.seed();
        // The key is the SeedGenerator value xored with a mask folded from constants, keeping only
        // the low 16 bits.
        short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            int doubled = key;
            int carry = key;
            // This carry loop adds the key to itself, so doubled ends as twice the key.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = doubled + length;
            // This adds the decoded value: with key 10, index 2 and decoded value 100, the
            // character becomes 20 + 2 + 100 = 122 before re-encoding.
            while (shifted != 0) {
                int partial = sum ^ shifted;
                shifted = (sum & shifted) << 1;
                sum = partial;
            }
            chars[length] = shift.encode(sum);
            length++;
        }
        // Only the first length entries of the array form the string.
        dialogTag = new String(chars, 0, length);
    }


    public AccountSearchSuccessDialogView(Context context) {
        super(context);
        initView(context);
    }

    public AccountSearchSuccessDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AccountSearchSuccessDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        invoke(60656, context);

    }

    public void setViewHolderNameText (String name) {
        invoke(72781, name);
    }

    /**
     * A remainder of 1 sets the name text and 6 inflates and binds nameText. Other remainders
     * return null.
     */
    private Object invoke(int widget, Object... args) {switch(widget%(0x586c8949^ MersenneRandom.nextInt())){case 1:
        String name = (String)args[0];
        nameText.setText(name);
        return null;case 6:
        inflate((Context) args[0], ResourceIds6.layout.widget_account_search_success_dialog_view, this);

        nameText = (TextView) findViewById(ResourceIds6.id.viewHolderNameTxt);

        return null;}return null;}

    public Object dispatch(int widget, Object... args) {
        return invoke(widget, args);
    }

}
