/*
 * Gson-mapped holder for a SearchResultResponse under the key results. setResults stores it, and
 * toString renders it after a decoded prefix and before a closing brace. Both run through the
 * private handle method, whose case comes from the code modulo a divisor mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchResults implements Serializable {
    @SerializedName("results")
    public SearchResultResponse results;

    private Object handle(int code, Object... args) {
        // Stays null in the setter case, so only the rendering case returns text.
        String text = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.results = (SearchResultResponse) args[0];
                break;
            case 10768:
                {
                    short key = (short) (IntSeedSource.value() ^ 0x7ab);
                    // decode an obfuscated string one code point at a time
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int charCode = codec.toCode(ch);
                        // Doubling loop: sum becomes 2 * key through XOR and shifted-AND carries.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (a & b) + (a | b) is a + b, so offset is 3 * key before the position is
                        // added; e.g. key 4 at position 1 gives 13.
                        int offset = (sum & key) + (sum | key);
                        int addend = length;
                        while (addend != 0) {
                            int next = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = next;
                        }
                        codes[length] = codec.fromCode(charCode - offset);
                        // Adds 1 to length with the same carry loop, moving to the next slot.
                        int step = 1;
                        while (step != 0) {
                            int next = length ^ step;
                            step = (length & step) << 1;
                            length = next;
                        }
                    }
                    String prefix = new String(codes, 0, length);
                    // results goes through StringBuilder.append(Object), so a null results is
                    // rendered as null.
                    text = new StringBuilder(prefix).append(this.results).append('}').toString();
                    break;
                }
            default:
                return null;
        }
        return text;
    }

    public void setResults(SearchResultResponse results) {
        handle(315381, results);
    }

    @Override
    public String toString() {
        return (String) handle(944778);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
