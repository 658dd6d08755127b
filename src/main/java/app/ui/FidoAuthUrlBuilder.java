/*
 * Builds a FIDO authenticator URL by joining a base endpoint to three values with a separator
 * decoded at call time, then passes that URL and a callback to FidoAuthApi2.requestDeregister.
 * startAuth is the entry point and passes 3 to dispatchAuth, whose case is chosen by that id
 * modulo a constant XOR MersenneRandom.nextInt(). DEFAULT_VALUE is computed once in the static
 * block from SeedGenerator values.
 */
package app.ui;

public class FidoAuthUrlBuilder {

    public static final String DEFAULT_VALUE;

    // Decodes the constant at class load.
    static {
        // Both key and shift come from SeedGenerator.getCachedInt(). shift is that value XOR a
        // constant, because ~a & b | ~b & a is a ^ b.
        short key = (short) (SeedGenerator.getCachedInt() ^ 0x29fd);
        int seed = SeedGenerator.getCachedInt();
        short shift = (short) (~1723 & seed | ~seed & 0x6bb);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds index to key, so each output is value - (key + index) - shift.
            // For example, key 10, index 2 and shift 4 subtract 16.
            int sum = key;
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(value - sum - shift);
            int increment = 1;
            // The carry loop increments index by one.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        DEFAULT_VALUE = new String(chars, 0, index);
    }

    public static Object dispatchAuth(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String name = (String) args[0];
                String foregroundActivity = (String) args[1];
                String domain = (String) args[2];
                FeatureCallback requestCallback = (FeatureCallback) args[3];
                String baseUrl = FidoApiUrl.FIDO_AUTHENTICATOR_AUTH_URL.endpoint.value;
                int seed = RandomGenerator.getSeedInt();
                String separator = ByteUtils4.decodeText("", (short) ((seed | 0xffffcf37) & (~seed | ~-12489)));
                // The URL is built as base + sep + name + sep + foregroundActivity + sep + domain.
                // A null value becomes the text "null" through string concatenation.
                FidoAuthApi2.requestDeregister(baseUrl + separator + name + separator + foregroundActivity + separator + domain, requestCallback);
                return null;
            }
            default:
                return null;
        }
    }

    public static void startAuth(String name, String foregroundActivity, String domain, FeatureCallback requestCallback) {
        // Id 3 reaches case 3 whenever the divisor exceeds 3 in magnitude, because 3 % d is 3 in
        // that case.
        dispatchAuth(3, name, foregroundActivity, domain, requestCallback);
    }
}
