/*
 * Shows a vertical list of selectable accounts in a dialog. Construction calls the private invoke
 * switch, whose single case inflates the dialog layout, attaches it to this frame and finds its
 * RecyclerView. That case also gives the RecyclerView a vertical layout manager and a new
 * AccountChooserAdapter; any other remainder does nothing. The public recyclerView and adapter
 * fields give owners access to the list after construction.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountChooserAdapter;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class AccountSendBaseSelectDialogListView extends FrameLayout {

    public static final String dialogTag;

    public RecyclerView recyclerView;
    public AccountChooserAdapter adapter;

    public View dialogView;

    static {
        int mask = MersenneRandom.nextInt() ^ 0x586c8005;
        int stepMask = (0x29ca81d9 | 0x29cad09f) & (~701137369 | ~701157535);
        int seed = KeyTable.key();
        // key is the KeyTable value xored with a mask from MersenneRandom. step is a second
        // KeyTable value xored with a constant mask. Both are cut to 16 bits.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int stepSeed = KeyTable.key();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(code);
            int shifted = shift.decode(code);
            int offset = length * step;
            // The amount subtracted is index times step, xored with key: with step 3, index 4 and
            // key 5 it is 12 ^ 5 = 9.
            chars[length] = shift.encode(shifted - ((offset | key) & (~offset | ~key)));
            length++;
        }
        dialogTag = new String(chars, 0, length);
    }

    public AccountSendBaseSelectDialogListView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AccountSendBaseSelectDialogListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
    public AccountSendBaseSelectDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        invoke(60661, context, attrs, defStyleAttr);

    }


    private Object invoke(int widget, Object... args) {switch(widget%(0x586c8949^ MersenneRandom.nextInt())){case 11:
        Context context = (Context)args[0];
        AttributeSet attrs = (AttributeSet)args[1];
        int defStyleAttr = (Integer)args[2];
        // With a null parent the hierarchy comes back unattached and its root's layout_ attributes
        // are not applied. addView below is what places it in this frame.
        dialogView = inflate(context, ResourceIds6.layout.dialog_autocharge_select_account, null);

        addView(dialogView);

        recyclerView = (RecyclerView) dialogView.findViewById(ResourceIds6.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AccountChooserAdapter();

        recyclerView.setAdapter(adapter);
        return null;default:return null;}}

    public Object dispatch(int widget, Object... args) {
        return invoke(widget, args);
    }

}
