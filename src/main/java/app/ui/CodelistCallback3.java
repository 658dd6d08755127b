/*
 * Handles a bank code picked from a code list: it logs a warning carrying the position and bank
 * code, then hands the Codelist to the SelectBankFragment's listener.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;

public class CodelistCallback3 implements CodelistCallback2{
    public final SelectBankFragment target;

    public CodelistCallback3(SelectBankFragment selectBankFragment) {
        this.target = selectBankFragment;
    }

    @Override
    public void onCodeItemSelected(int i2, Codelist codelist) {
        // The log arguments are the picked position and the entry's bank code; codelist must be
        // non-null or getBankCode throws.
        Object[] args = new Object[2];
        args[0] = i2;
        args[1] = codelist.getBankCode();

        // decode the log message
        int seed = CipherMask.value();
        // The key is mixed from CipherMask.value() with bit operations, so the message text
        // depends on that runtime value.
        short key = (short) (~19404 & seed | ~seed & 0x4bcc);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            short tableKey = CipherKeys.TABLE[index % CipherKeys.TABLE.length];
            // Each code point is shifted back by the CipherKeys.TABLE entry for its position,
            // cycling through the table, XORed with the key plus the index.
            codePoints[index] = shifter.fromValue(value - (tableKey ^ (key + index)));
            index++;
        }
        String message = new String(codePoints, 0, index);

        // decode the log tag
        int salt1 = CipherSalt.value();
        // The tag uses two CipherSalt values and no table: each value is offset by key2 plus its
        // index, minus key3.
        short key2 = (short) (~-24973 & salt1 | ~salt1 & ~0x618c);
        int salt2 = CipherSalt.value();
        short key3 = (short) (~-21980 & salt2 | ~salt2 & ~0x55db);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            codePoints2[index2] = shifter.fromValue((key2 + index2) + value - key3);
            index2++;
        }

        // The warning is written before the listener runs, so it is logged even if onCodelist
        // throws.
        ErrorLogger.warnf(message, new String(codePoints2, 0, index2), args);

        // The fragment's listener field is read at call time, so it must be set before any item is
        // picked.
        this.target.listener.onCodelist(codelist);
    }

    // No member of this callback is reached by code; CodelistAdapter calls onCodeItemSelected directly.
    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
