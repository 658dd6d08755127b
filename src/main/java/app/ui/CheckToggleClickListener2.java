/*
 * Opens or closes a payment history item's expandable section on each click. It first logs the
 * checkbox state as a warning, then inverts expandCheck and collapses or expands expandWrap with a
 * duration argument of 150. The log tag and message are decoded from encoded literals just before
 * logging.
 */
package app.ui;

import android.view.View;

/** Expand toggle click listener **/
public final class CheckToggleClickListener2 implements View.OnClickListener
{
    public final PaymentHistoryViewHolder holder;

    public CheckToggleClickListener2(PaymentHistoryViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        handleToggle(553722, v);
    }

    private Object handleToggle(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                // CheckToggle onClick

                View unusedView = (View) args[0];

                // The state is captured before the toggle, so the log records the value the click
                // started from.
                Object[] logArgs = new Object[1];
                logArgs[0] = holder.expandCheck.isChecked();

                // decode the log tag
                short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffc7f1);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagReader = new CodePointIterator("");
                int tagLength = 0;
                while (tagReader.hasNext())
                {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int doubled = tagKey + tagKey;
                    int shift = (doubled & tagKey) + (doubled | tagKey);
                    int carry = tagLength;
                    while (carry != 0)
                    {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    tagCodes[tagLength] = codec.fromCode(shift + code);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                // decode the log message
                int messageSeed = MersenneRandom.nextInt();
                // Both message keys come straight from MersenneRandom.nextInt(). Each code becomes
                // code minus (messageKey plus index) plus messageOffset, and the carry loop forms
                // messageKey plus index.
                short messageKey = (short) ((messageSeed | 0xffffab24) & (~messageSeed | ~-21724));
                short messageOffset = (short) (MersenneRandom.nextInt() ^ 0xfffffe14);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageReader = new CodePointIterator("");
                int messageLength = 0;
                while (messageReader.hasNext())
                {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int shift = messageKey;
                    int carry = messageLength;
                    while (carry != 0)
                    {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    messageCodes[messageLength] = codec.fromCode(code - shift + messageOffset);
                    messageLength++;
                }

                ErrorLogger.warnf(tag, new String(messageCodes, 0, messageLength), logArgs);
                // The state is read before it is changed, so each click inverts it and the
                // animation follows the new state: checked leads to collapse, unchecked to expand.
                if (holder.expandCheck.isChecked())
                {
                    holder.expandCheck.setChecked(false);

                    // Collapse and expand get the same 150 argument, so closing and opening run
                    // for the same length.
                    ViewVisibility.collapse(holder.expandWrap, 150);
                }
                else
                {
                    holder.expandCheck.setChecked(true);

                    ViewVisibility.expand(holder.expandWrap, 150);
                }
                break;
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleToggle(key, args);
    }
}
