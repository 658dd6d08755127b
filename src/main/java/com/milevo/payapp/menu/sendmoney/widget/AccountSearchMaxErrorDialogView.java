/*
 * Shows a time value in the account-search limit error dialog. Construction inflates the layout
 * and binds the fields through the private invoke switch. setTimeText then writes into the bound
 * time field, so it needs construction to have finished.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SeedProviderT;

public class AccountSearchMaxErrorDialogView extends FrameLayout {

    public static final String dialogTag;

    public View errorWrap;

    public TextView timeText;

    static {
        int seed = PcgRandom.nextInt();
        int mask = (0x272a1e8b | 0xa5d866bf) & (~657071755 | ~-1512544577);
        int keyMask = (seed | mask) & (~seed | ~mask);
        int key = SeedProviderT.seed();
        // The decode key is the SeedProviderT value xored with the PcgRandom value and a fixed
        // mask, again in xor form.
        dialogTag = PayloadParser.decode("", (short) (~keyMask & key | ~key & keyMask));
    }


    public AccountSearchMaxErrorDialogView(Context context) {
        super(context);
        initView(context);
    }

    public AccountSearchMaxErrorDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AccountSearchMaxErrorDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        invoke(897626, context);

    }

    public void setTimeText(String text) {
        invoke(388161, text);
    }

    /**
     * A remainder of 1 writes the text and 6 inflates and binds. Any other remainder returns null
     * with no effect.
     */
    private Object invoke(int widget, Object... args) {switch(widget%(0x586c8949^ MersenneRandom.nextInt())){case 1:
        String text = (String)args[0];
        timeText.setText(text);
        return null;case 6:
        inflate((Context) args[0], ResourceIds6.layout.widget_account_search_max_error_dialog_view, this);

        errorWrap = findViewById(ResourceIds6.id.accountCheckErrorWrap);
        timeText = (TextView) findViewById(ResourceIds6.id.accountCheckErrorTime);

        return null;}return null;}

    public Object dispatch(int widget, Object... args) {
        return invoke(widget, args);
    }

}
