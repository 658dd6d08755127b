package app.ui;

import android.view.View;

/**
 * Click handler that flips the expand checkbox of a send-money history row and animates its
 * expandable section. When the box was checked it collapses the section, otherwise it expands it,
 * passing 150 to the animation helper in both cases. Before toggling, it logs a warning whose tag
 * and message are decoded at click time, with the checkbox state as the format argument.
 */
public final class ToggleCheckListener implements View.OnClickListener {

    public final SendMoneyHistoryViewHolder holder;

    public ToggleCheckListener(SendMoneyHistoryViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Captured before the toggle below, so the log records the state before the click took
        // effect.
        Object[] args = new Object[]{this.holder.expandCheck.isChecked()};

        int tagKey1 = KeyOffset.value();
        int tagKey2 = KeyOffset.value();
        String tag = StringDecoder2.decodeWithKeyA("", (short) (tagKey1 ^ 0x6c0c), (short) (tagKey2 ^ 0x2ffd));

        int saltKey1 = KeySalt.value();
        short offset = (short) ~(saltKey1 ^ 0x1c30);
        int saltKey2 = KeySalt.value();
        short step = (short) ~(saltKey2 ^ 0x5b46);

        // Decodes the message text one code point at a time
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.of(current);
            int code = codec.toCode(current);
            short key = KeyTable.values[index % KeyTable.values.length];
            // Each key mixes the position with step and offset and with a repeating KeyTable
            // entry, so equal input code points give different outputs at different positions.
            int mixed = index * step + offset;
            codes[index] = codec.fromCode(code - (mixed ^ key));
            index++;
        }

        // Only the first index entries are filled, so the string is built from exactly that many
        // code points.
        ErrorLogger.warnf(tag, new String(codes, 0, index), args);

        // The check state and the animation are switched together, so the box always matches
        // whether the section is opening or closing.
        if( this.holder.expandCheck.isChecked() ) {
            this.holder.expandCheck.setChecked(false);
            ViewVisibility.collapse(this.holder.expandWrap, 150);
        } else {
            this.holder.expandCheck.setChecked(true);
            ViewVisibility.expand(this.holder.expandWrap, 150);
        }
    }
}
