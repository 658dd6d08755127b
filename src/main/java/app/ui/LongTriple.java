/*
 * Three-part long version number, built from explicit parts or parsed from a string split on a
 * decoded separator, and printed back with a separator decoded in toString. Missing or non-numeric
 * parts become 0 rather than failing.
 */
package app.ui;

import java.util.regex.Pattern;

public class LongTriple {
    public final long major;
    public final long minor;
    public final long build;

    public LongTriple(long major, long minor, long build) {
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    public LongTriple(String versionString) {
        int key = MersenneRandom.nextInt() ^ 0x586c8d4a;
        int salt = SaltSource.value();
        // The separator is quoted, so regex metacharacters in it match literally. A null
        // versionString throws NullPointerException from split, and parts after the third are
        // ignored.
        String[] parts = versionString.split(Pattern.quote(IntMath.decode("", (short) ((salt | key) & (~salt | ~key)))));
        long major = 0;
        if (parts.length >= 1) {
            // A part that does not parse, such as "3a", leaves that field at 0, and parsing goes
            // on with the next part.
            try {
                major = Long.parseLong(parts[0]);
            } catch (NumberFormatException e) {
            }
        }

        long minor = 0;
        if (parts.length >= 2) {
            try {
                minor = Long.parseLong(parts[1]);
            } catch (NumberFormatException e) {
            }
        }

        long build = 0;
        if (parts.length >= 3) {
            try {
                build = Long.parseLong(parts[2]);
            } catch (NumberFormatException e) {
            }
        }

        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(major);
        // The separator is rebuilt on every call from a shift derived from ShiftSource. Since the
        // constructor and toString use different decoders, printing reverses parsing only when
        // both yield the same separator.
        short shift = (short) (ShiftSource.value() ^ (~2048315269 & 0x7a16dedf | ~2048319199 & 0x7a16cf85));
        // decodes the separator
        int[] codes = new int["$".length()];
        CodePointReader reader = new CodePointReader("$");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[count] = codec.fromValue(shift + shift + count + value);
            count++;
        }
        String separator = new String(codes, 0, count);
        return builder.append(separator).append(minor).append(separator).append(build).toString();
    }
}
