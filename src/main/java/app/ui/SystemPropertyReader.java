/*
 * Reads one JVM system property whose key is decoded at run time, and builds a log tag once when
 * the class loads.
 */
package app.ui;

public class SystemPropertyReader {

    public static String TAG;

    static {
        short key = (short) (KeyTable.getIntValue() ^ 0xd1d);
        int[] tagChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int tagLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each index is lowered by the key plus its position; for key 4 at position 1, index 9
            // becomes 4.
            tagChars[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (key + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);
    }

    /**
     * 런타임에 복원한 key로 System Property 값을 읽어 return한다.
     * @return Property 값, 읽기에 실패하면 빈 문자열
     */
    public static String getSystemProperty() {
        // The cast assumes that case 3 runs; any other remainder returns null.
        return (String) dispatch(1176613, new Object[0]);
    }

    public static Object dispatch(int opCode, Object... args) {
        int i = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (opCode % i) {
            case 3:
            {
                int seed = SeedGenerator.getCachedInt();
                String encodedPropertyKey = "";
                String propertyKey = TextDecoder.decode(encodedPropertyKey, (short)(seed ^ 0x96a));

                String propertyString;
                try {
                    // System.getProperty returns null for an unset key; only a thrown exception,
                    // such as a SecurityException, turns the result into an empty string.
                    propertyString = System.getProperty(propertyKey);
                } catch (Exception e) {
                    DebugLog.error(TAG, e.getMessage());
                    propertyString = "";
                }
                return propertyString;
            }
            default:
                return null;
        }
    }
}
