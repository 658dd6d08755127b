/*
 * Handles a click in the passcode dialog by logging a message and removing one entered digit.
 * onClick sends a fixed op to handleClick. The matching case locks the dialog, lowers its
 * digitCount by one with a floor of zero, and asks PasscodeInputDialog to redraw its check boxes.
 */
package app.ui;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener {


    public final PasscodeInputDialog self;

    public CounterClickListener(final PasscodeInputDialog target) {
        self = target;
    }

    @Override
    public final void onClick(final View button) {
        handleClick(286862, button);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    private Object handleClick(int op, Object... args) {
        // Remainders other than the handled case do nothing and return null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View button = (View) args[0];
                PasscodeInputDialog host = self;
                // Holding the dialog's monitor keeps the read, decrement and write of digitCount
                // together against other code that locks the same dialog.
                synchronized (host) {
                    short tagKey = (short) (PrimarySeed.value() ^ 0xfffff51b);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each char is shifted down by twice tagKey plus its position.
                        tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int seed = LogSeed.value();
                    short messageKey = (short) ((seed | 0x7381) & (~seed | ~29569));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each char is shifted up by messageKey plus its position.
                        messageCodes[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(ch));
                        messageLength++;
                    }
                    ErrorLogger.info(tag, new String(messageCodes, 0, messageLength));
                    int c;
                    int n = host.digitCount;
                    // Decrement with a floor: 3 becomes 2, while 0 becomes -1 and is reset to 0
                    // below, so the count never stays under zero.
                    c = --n;
                    host.digitCount = n;
                    if (c < 0) {
                        host.digitCount = 0;
                    }
                    // Runs after the count change so the boxes reflect the new value.
                    PasscodeInputDialog.refreshCheckBoxes(host);
                }
                return null;
            }
        }
        return null;
    }
}
