package app.ui;

public final class Constants13 {
    public static final boolean DEBUG = false;
    public static final boolean TEST_MODE = false;

    public static final String LABEL_A;
    public static final String LABEL_B;

    // Decodes the string constants when the class loads.
    static {
        int s1 = ~-344401850 & 0x148728a3 | ~344402083 & 0xeb78d846;
        int seed = SeedGenerator.getCachedInt();
        short baseOffset = (short) ((seed | s1) & (~seed | ~s1));
        {
            int[] arr = new int["".length()];
            StringCursor sc = new StringCursor("");
            int i = 0;
            while (sc.hasNext()) {
                final int raw = sc.nextChar();
                final ShiftStrategy strategy = ShiftStrategy.forCode(raw);
                final int base = strategy.measure(raw);
                final int doubled = (baseOffset & baseOffset) + (baseOffset | baseOffset);
                arr[i] = strategy.transform(base - ((doubled & i) + (doubled | i)));
                i = (i & 1) + (i | 1);
            }
            LABEL_A = new String(arr, 0, i);
        }

        int s2 = ~825349457 & 0x38933729 | ~949172009 & 0x3131d551;
        short key2 = (short) (SeedGenerator.getCachedInt() ^ (~161655978 & s2 | ~s2 & 0x9a2acaa));
        {
            int[] arr2 = new int["".length()];
            StringCursor sc2 = new StringCursor("");
            int j = 0;
            while (sc2.hasNext()) {
                final int raw2 = sc2.nextChar();
                final ShiftStrategy strategy = ShiftStrategy.forCode(raw2);
                int tmp = strategy.measure(raw2);
                int sum = (key2 & j) + (key2 | j);
                while (tmp != 0) {
                    int diff = sum ^ tmp;
                    tmp = (sum & tmp) << 1;
                    sum = diff;
                }
                arr2[j] = strategy.transform(sum);
                j++;
            }
            LABEL_B = new String(arr2, 0, j);
        }
    }
}
