/*
 * Holds a code as two integers, major and minor, which can be parsed from a string and formatted
 * back. parseCode takes the first four characters as the major. It then compares the fifth
 * character with a generated text: on a match the minor is the sixth character alone, otherwise
 * everything from the fifth character on. format joins the major with the minor, which formatMinor
 * prefixes when it is below ten.
 */
package app.ui;

public class IntPairCode {
    public int major;
    public int minor;

    public IntPairCode() {
    }

    public IntPairCode(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public void setMajor(int i) {
        this.major = i;
    }

    public void setMinor(int i) {
        this.minor = i;
    }

    public void parseCode(String code) {
        String minorText;
        // The code needs at least five characters, or substring throws; on a match it needs six.
        String majorText = code.subSequence(0, 4).toString();
        String fifthChar = code.substring(4, 5);
        short key = (short) (SecureSeed.randomInt() ^ 6828);
        int[] decoded = new int["(".length()];
        StringCursor stringCursor = new StringCursor("(");
        int i = 0;
        // Decodes the encoded text character by character.
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            decoded[i] = strategy.transform(strategy.measure(nextChar) - (key + key + key + i));
            i++;
        }
        if (new String(decoded, 0, i).equals(fifthChar)) {
            minorText = code.substring(5, 6);
        } else {
            minorText = code.subSequence(4, code.length()).toString();
        }
        // Example: for "202412" the major is 2024, and if the fifth character does not match, the
        // minor is 12. Non-digit text makes parseInt throw NumberFormatException.
        this.major = Integer.parseInt(majorText);
        this.minor = Integer.parseInt(minorText);
    }

    public String format() {
        return Integer.toString(this.major) + formatMinor();
    }

    public String formatMinor() {
        // A minor of ten or more prints as is; smaller values, including negatives, get a prefix
        // text in front of the number.
        if (this.minor >= 10) {
            return Integer.toString(this.minor);
        }
        return new StringBuilder(StringCipher.decode("", (short) (SaltTable.getIntValue() ^ 5627)))
                .append(this.minor).toString();
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... objects) {
        // Cases 3 and 5 unbox objects[0] as Integer, so a null or non-Integer argument throws.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                return formatMinor();
            case 2:
                return format();
            case 3:
                setMinor((Integer) objects[0]);
                return null;
            case 4:
                parseCode((String) objects[0]);
                return null;
            case 5:
                setMajor((Integer) objects[0]);
                return null;
            default:
                return null;
        }
    }
}
