/*
 * Splits a string into its period-separated pieces, one piece per nextToken call, with pos holding
 * where the next piece starts.
 */
package app.ui;

public class DotTokenizer {
    public String s;
    public int pos;

    public DotTokenizer(String s) {
        this.s = s;
        pos = 0;
    }

    /**
     * Example: for "a.b", the first call returns "a" and sets pos to 2, the second returns "b" and
     * sets pos to -1, and every later call returns null. Adjacent periods yield an empty piece.
     */
    public String nextToken() {
        if (pos == -1) {
            return null;
        }

        // Character code 46 is the ASCII period.
        int indexOfDot = s.indexOf((char) 46, pos);

        if (indexOfDot == -1) {
            String res = s.substring(pos);
            pos = -1;
            return res;
        } else {
            String res = s.substring(pos, indexOfDot);
            pos = indexOfDot+1;
            return res;
        }
    }

    // Invokes the member selected by the given id
    public Object dispatch(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id leaves a negative remainder that falls
        // to default and yields null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return nextToken();
            default:
                return null;
        }
    }
}
