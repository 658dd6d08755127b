/*
 * Click handler for a contact row with a checkbox: each handled click logs the row's item, flips
 * the checkbox and reports the new state to an optional listener. onClick and dispatch feed
 * handleClick, which reduces the code modulo 0x586c8949 XOR MersenneRandom.nextInt() and does the
 * work only in its one matching case.
 */
package app.ui;

import android.view.View;

public class CheckableItemClickListener implements View.OnClickListener {
    public final ContactViewHolder item;
    public final CheckableItemListener listener;

    public CheckableItemClickListener(ContactViewHolder contactViewHolder, CheckableItemListener checkableItemListener) {
        this.item = contactViewHolder;
        this.listener = checkableItemListener;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Decodes an obfuscated string
                int computeIntHash = SeedProvider3.computeIntHash();
                short s = (short) (~-14696 & computeIntHash | ~computeIntHash & ~0x3967);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    iArr[i2] = forCode.transform((s & i2) + (s | i2) + forCode.measure(nextChar));
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                // The row's item is the single format argument for the log message.
                Object[] objArr = new Object[1];
                objArr[0] = this.item.getItem();
                int seedInt = RandomGenerator.getSeedInt();
                ErrorLogger.logFormat(str, ByteUtils2.decodeWithShift("", (short) (~27045 & seedInt | ~seedInt & 0x69a5)), objArr);
                // Toggles from the current state, so the value passed to the listener below is the
                // state after this click.
                this.item.checkBox.setChecked(this.item.checkBox.isChecked() ? false : true);
                // The listener is optional; when it is null the checkbox still toggles but nothing
                // is notified. The checkbox view is passed along with the item and its state.
                if (this.listener != null) {
                    this.listener.onItemChecked(this.item.getItem(), this.item.checkBox.isChecked(), this.item.checkBox);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(371772, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
