package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class PlainFormatter implements Formatter2 {
    public Formatter formatter;
    public char zeroDigit;
    /**
     * The formatter and every call share this one buffer, so concurrent calls would write into the
     * same text.
     */
    public final StringBuilder buffer = new StringBuilder();
    public final Object[] formatArgs = new Object[1];

    public PlainFormatter() {
        setLocale(Locale.getDefault());
    }

    private Object process(int Frame, Object... args) {
        switch (Frame % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2:
                Locale locale = (Locale) args[0];
                this.formatter = new Formatter(this.buffer, locale);
                this.zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
                break;
            case 3017:
                int integer = (int) args[0];
                Locale locale$1 = Locale.getDefault();
                // Only the zero digit is compared. A locale change that keeps the same zero digit,
                // such as en_US to en_GB where both use '0', keeps the old formatter.
                if (this.zeroDigit != DecimalFormatSymbols.getInstance(locale$1).getZeroDigit()) {
                    setLocale(locale$1);
                }
                this.formatArgs[0] = integer;
                // Without clearing, the new result would be appended to the old one, since
                // toString returns the whole buffer.
                this.buffer.delete(0, this.buffer.length());
                Formatter formatter = this.formatter;
                short offset = (short) (PcgRandom.seedInt() ^ 0xffffd177);
                int seed = PcgRandom.seedInt();
                short step = (short) ((seed | 0xffffcf7c) & (~seed | ~-12420));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Decodes the obfuscated format pattern
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short tableKey = ShiftTable.keys[index % ShiftTable.keys.length];
                    int key = index * step + offset;
                    // (a | b) & (~a | ~b) is a ^ b, so each code point is lowered by tableKey XOR
                    // (index × step + offset).
                    codes[index] = codec.encode(decoded - ((tableKey | key) & (~tableKey | ~key)));
                    index = (index & 1) + (index | 1);
                }
                formatter.format(new String(codes, 0, index), this.formatArgs);
                return this.formatter.toString();
        }
        return null;
    }

    private void setLocale(Locale locale) {
        process(982532, locale);
    }

    @Override
    public String format(int value) {
        return (String) process(682297, value);
    }

    @Override
    public Object dispatch(int Frame, Object... args) {
        return process(Frame, args);
    }
}
