/*
 * Click handler for a single row of BankSelectAdapter, capturing that row's position and BankInfo
 * when it is created. On click, and only when the adapter has an item listener, it records the row
 * as selected, reports the bank to the listener, and refreshes the whole list so both the old and
 * the new selection redraw.
 */
package app.ui;

import android.view.View;

public class ItemClickListener43 implements View.OnClickListener {
    public final BankSelectAdapter adapter;
    public final int position;
    public final BankInfo item;

    public ItemClickListener43(BankSelectAdapter bankSelectAdapter, int i, BankInfo bankInfo) {
        this.adapter = bankSelectAdapter;
        this.position = i;
        this.item = bankInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(638632, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                if (this.adapter.itemListener != null) {
                    this.adapter.selectedPosition = this.position;
                    this.adapter.itemListener.onItemSelected(this.item);
                    this.adapter.notifyDataSetChanged();
                }
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
