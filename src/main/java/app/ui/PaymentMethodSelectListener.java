/*
 * Handles spinner selection for payment methods. It looks up the selected CategoryInfo4 by
 * position, writes a debug log with the item's name and code, records the position on the adapter
 * and passes the item to the optional result dispatcher. The log tag and message are built at
 * runtime, character by character, from seed values and a shared short table. A second branch
 * returns null without doing anything.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.menu.sendmoney.history.PaymentMethodSpinner;

public class PaymentMethodSelectListener implements AdapterView.OnItemSelectedListener {
    public final PaymentMethodSpinner spinner;
    public final AccountSpinnerAdapter select;
    public final ResultDispatcher dispatcher;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8135:
                // args[2] is the position, because onItemSelected passes parent, view, position
                // and id in that order.
                int position = ((Integer)args[2]).intValue();
                // Throws IndexOutOfBoundsException if position lies outside spinner.items, so
                // items must match the adapter's contents.
                CategoryInfo4 info = this.spinner.items.get(position);
                Object[] logArgs = new Object[]{
                    info.categoryName,
                    info.categoryCode,
                };
                // decode the obfuscated log tag
                short base = (short) (MaskSeed.get() ^ 0x504a);
                short step = (short) (MaskSeed.get() ^ 0x1cd7);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int raw = tagCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(raw);
                    int value = codec.measure(raw);
                    // Masks cycle through the table by index modulo its length, so they repeat
                    // once the text is longer than the table.
                    short mask = ShortTable.values[tagLength % ShortTable.values.length];
                    // This loop subtracts a mask from each value, while the message loop below
                    // adds one; the two loops also use different formulas.
                    tagChars[tagLength] = codec.transform(value - ((tagLength * step + base) ^ mask));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // decode the obfuscated log message
                short offset = (short) (OffsetSeed.get() ^ 0x7595);
                short factor = (short) (OffsetSeed.get() ^ 0x7207);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int raw = messageCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(raw);
                    int value = codec.measure(raw);
                    messageChars[messageLength] = codec.transform((ShortTable.values[messageLength % ShortTable.values.length] ^ (offset * 2 + messageLength * factor)) + value);
                    messageLength++;
                }
                ErrorLogger.debug(tag, new String(messageChars, 0, messageLength), logArgs);
                // Set before notifying, so a dispatcher that reads the adapter already sees the
                // new selection.
                select.selectedPosition = position;
                // The dispatcher is optional; when it is null, a selection only updates the
                // adapter.
                if (dispatcher != null) {
                    dispatcher.notifyResult(info);
                }
                return null;
            case 8229:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.runAction(784455, parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        this.runAction(638989, parent);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public PaymentMethodSelectListener(PaymentMethodSpinner paymentMethodSpinner, AccountSpinnerAdapter selector, ResultDispatcher callback) {
        this.spinner = paymentMethodSpinner;
        this.select = selector;
        this.dispatcher = callback;
    }
}
