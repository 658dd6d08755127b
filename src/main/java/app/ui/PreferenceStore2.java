package app.ui;

import android.content.Context;

public class PreferenceStore2 {
    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public static final String KEY_THREE;
    public static PreferenceStore2 instance;

    static {
        int mask1 = (0x4c9db030 | 0xb3623ac3) & (~1285402672 | ~-1285408061);
        int mask2 = ~-320377655 & 0x1318a051 | ~320381009 & 0xece76cc9;
        int seed1 = PcgRandom.nextInt();
        short key1 = (short) (~mask1 & seed1 | ~seed1 & mask1);
        int seed2 = PcgRandom.nextInt();
        short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        int[] chars1 = new int["".length()];
        CodePointIterator cpi1 = new CodePointIterator("");
        int index1 = 0;
        while (cpi1.hasNext()) {
            int cp = cpi1.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int measured = codec.measure(cp);
            int sum = key1;
            int carry = index1;
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            chars1[index1] = codec.transform(sum + measured - key2);
            index1 = (index1 & 1) + (index1 | 1);
        }
        KEY_ONE = new String(chars1, 0, index1);
        int seed3 = SaltSource.nextInt();
        int mask3 = (0x797677fc | 0x47bc3c2) & (~2037807100 | ~75219906);
        int key3 = ~mask3 & seed3 | ~seed3 & mask3;
        int seed4 = KeyTable.getIntValue();
        String encoded2 = TextDecoder.decodeStringB("", (short) ((seed4 | key3) & (~seed4 | ~key3)));
        KEY_TWO = encoded2;

        int mask5 = ~1179723797 & 0x46515f34 | ~1179737908 & 0x46512815;
        int seed5 = KeyTable.getIntValue();
        short keyShort = (short) (~mask5 & seed5 | ~seed5 & mask5);
        int[] chars2 = new int["".length()];
        CodePointIterator cpi2 = new CodePointIterator("");
        int index2 = 0;
        while (cpi2.hasNext()) {
            int cp = cpi2.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int measured = codec.measure(cp);
            int sum = keyShort + keyShort;
            int mixed = (sum & keyShort) + (sum | keyShort);
            int carry = index2;
            while (carry != 0) {
                int t = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = t;
            }
            int value = measured - mixed;
            chars2[index2] = codec.transform(value);
            // adds one to index2 through a carry loop
            int carry2 = 1;
            while (carry2 != 0) {
                int k = index2 ^ carry2;
                carry2 = (index2 & carry2) << 1;
                index2 = k;
            }
        }
        KEY_THREE = new String(chars2, 0, index2);
    }

    public BaseDialog store;

    private Object dispatchStore(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Context context = (Context) args[0];
                if (store == null) {
                    int seed = PcgRandom.nextInt();
                    String fileName = PayloadCodec.decodeString("", (short) ((seed | 0xffffc75c) & (~seed | ~-14500)));
                    store = new BaseDialog(context, fileName);
                }
                short shortKeyA = (short) (SeedGenerator.getCachedInt() ^ 17260);
                short shortKeyB = (short) (SeedGenerator.getCachedInt() ^ 4338);
                String encoded = ApkCertLoader.decodeStringWithKey("", shortKeyA, shortKeyB);
                return store.getString(context, encoded, "");
            }
            case 2: {
                Context context = (Context) args[0];
                String arg1 = (String) args[1];
                if (store == null) {
                    short mask1 = (short) (MersenneRandom.nextInt() ^ 0xfffffd38);
                    int seed = MersenneRandom.nextInt();
                    short mask3 = (short) (~-10927 & seed | ~seed & ~0x2aae);
                    int[] chars = new int["".length()];
                    CodePointIterator cpi = new CodePointIterator("");
                    int index = 0;
                    while (cpi.hasNext()) {
                        int cp = cpi.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int measured = codec.measure(cp);
                        int shifted = mask1 + index;
                        int value = measured - shifted - mask3;
                        chars[index] = codec.transform(value);
                        index++;
                    }
                    String fileName = new String(chars, 0, index);
                    store = new BaseDialog(context, fileName);
                }
                short key = (short) (SecureSeed.randomInt() ^ 6079);
                String encodedKey = ByteUtils4.decodeTextAlt("", key);
                store.putPreference(context, encodedKey, arg1);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatchSingleton(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                synchronized (PreferenceStore2.class) {
                    if (instance == null) {
                        instance = new PreferenceStore2();
                    }
                    return instance;
                }
            }
            default:
                break;
        }
        return null;
    }

    public static PreferenceStore2 getInstance() {
        return (PreferenceStore2) dispatchSingleton(642895);
    }

    public String getValue(Context context) {
        return (String) dispatchStore(169821, context);
    }

    public void setValue(Context context, String value) {
        dispatchStore(655022, context, value);
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatchStore(code, args);
    }
}
