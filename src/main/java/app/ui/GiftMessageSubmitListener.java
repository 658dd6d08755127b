/*
 * Submits the gift message typed in GiftMessageActivity. On click it hides the keyboard and clears
 * focus. It returns the text in an extra under a decoded key through setResult, then finishes the
 * activity. If the text is not blank, it afterwards records a page view through GaTracker, using a
 * decoded format filled with the text length and the field's line count.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.giftshop.giftmessage.GiftMessageActivity;

public final class GiftMessageSubmitListener implements View.OnClickListener {
    public final GiftMessageActivity activity;

    public GiftMessageSubmitListener(GiftMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        handleClick(747802, clickedView);
    }

    private Object handleClick(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 7872:
                View clicked = (View) args[0];
                SoftInputHelper.hideKeyboardForView(this.activity.editText);
                this.activity.editText.clearFocus();
                String message = this.activity.editText.getText().toString();
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.unmaskString("", (short) (KeyTable.getIntValue() ^ 0x5682), (short) (KeyTable.getIntValue() ^ 0x39b4)), message);
                // -1 is Activity.RESULT_OK, so the caller receives the message as a successful
                // result.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                String message2 = this.activity.editText.getText().toString();
                // The text is read again after finish, and tracking is skipped when it is empty or
                // only whitespace.
                if (!TextUtils.isEmpty(message2) && !TextUtils.isEmpty(message2.trim())) {
                    int length = message2.length();
                    int lineCount = this.activity.editText.getLineCount();
                    // decode the masked page format one code point at a time
                    short base = (short) (KeyTable.getIntValue() ^ 0x3e01);
                    short step = (short) (KeyTable.getIntValue() ^ 0x3efa);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The mask cycles through ShortTable.values by index, so index 5 with a
                        // 4-entry table uses entry 1. Each code point then loses (index * step +
                        // base) XOR that mask.
                        short mask = ShortTable.values[index % ShortTable.values.length];
                        int key = index * step + base;
                        formatCodes[index] = codec.fromValue(value - (key ^ mask));
                        index++;
                    }
                    // The decoded text is a String.format pattern that takes length first and line
                    // count second. For example, a 12-character message on 2 lines passes 12 and
                    // 2.
                    GaTracker.trackPage(String.format(new String(formatCodes, 0, index), Integer.valueOf(length), Integer.valueOf(lineCount)));
                }
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
