/*
 * Toggles the expandable area of a SendMoneyHistoryViewHolder2 on click. onClick sends a fixed
 * code through handleToggle, which logs the check box state through ErrorLogger.warnf with a tag
 * and format built at runtime. It then flips expandCheckBox and collapses or expands expandWrap to
 * match.
 */
package app.ui;

import android.view.View;

public final class CheckableToggleListener implements View.OnClickListener {
    public final SendMoneyHistoryViewHolder2 holder;
    public CheckableToggleListener(SendMoneyHistoryViewHolder2 holder) {
        this.holder = holder;
    }
    private Object handleToggle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                Object[] logArgs = new Object[1];
                SendMoneyHistoryViewHolder2 viewHolder = this.holder;
                // The state is captured before the toggle, so the log shows the value the click is
                // changing away from.
                logArgs[0] = viewHolder.expandCheckBox.isChecked();
                String tag = StringDecoder2.decodeWithKeyA("",
                        (short) (DeviceUtils3.getSeedValue() ^ 0xffff94e5),
                        (short) (DeviceUtils3.getSeedValue() ^ 0xffffc2d5));
                int seed = KeyTable.getIntValue();
                // This is the XOR form (s | c) & (~s | ~c) = s ^ c, with c = 17195 (0x432b); the
                // shift below uses the same form to XOR the key with the index.
                short seedValue = (short) ((seed | 0x432b) & (~seed | ~17195));
                int[] iArr = new int["".length()];
                StringCursor nFp = new StringCursor("");
                int i = 0;
                while (nFp.hasNext()) {
                    int charAt = nFp.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charAt);
                    iArr[i] = strategy.transform(strategy.measure(charAt) - ((seedValue | i) & (~seedValue | ~i)));
                    i++;
                }
                ErrorLogger.warnf(tag, new String(iArr, 0, i), logArgs);
                // A checked box means the area is expanded: a checked box is cleared and the area
                // collapsed, otherwise it is set and expanded, and each animation is given 150.
                if (viewHolder.expandCheckBox.isChecked()) {
                    viewHolder.expandCheckBox.setChecked(false);
                    ViewVisibility.collapse(viewHolder.expandWrap, 150);
                } else {
                    viewHolder.expandCheckBox.setChecked(true);
                    ViewVisibility.expand(viewHolder.expandWrap, 150);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleToggle(638632, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleToggle(code, args);
    }
}
