package cq;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PayloadParser;
import app.ui.MenuType;
import app.ui.PositionCheck;
import app.ui.PrefsCache;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.SeedProvider2;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderT;
import app.ui.SeedProviderW;
import app.ui.ShortTable;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecryptor;
public class FeatureFlags extends PrefsCache {

    // Static string pool (28 entries)
    public static final String CONFIG_KEY_01;
    public static final String CONFIG_KEY_02;
    public static final String CONFIG_KEY_03;
    public static final String CONFIG_KEY_04;
    public static final String CONFIG_KEY_05;
    public static final String CONFIG_KEY_06;
    public static final String CONFIG_KEY_07;
    public static final String CONFIG_KEY_08;
    public static final String CONFIG_KEY_09;
    public static final String CONFIG_KEY_10;
    public static final String CONFIG_KEY_11;
    public static final String CONFIG_KEY_12;
    public static final String CONFIG_KEY_13;
    public static final String CONFIG_KEY_14;
    public static final String CONFIG_KEY_15;
    public static final String CONFIG_KEY_16;
    public static final String CONFIG_KEY_17;
    public static final String CONFIG_KEY_18;
    public static final String CONFIG_KEY_19;
    public static final String CONFIG_KEY_20;
    public static final String CONFIG_KEY_21;
    public static final String CONFIG_KEY_22;
    public static final String CONFIG_KEY_23;
    public static final String CONFIG_KEY_24;
    public static final String CONFIG_KEY_25;
    public static final String CONFIG_KEY_26;
    public static final String CONFIG_KEY_27;
    public static final String CONFIG_KEY_28;

    public FeatureFlags(Context context) {
        super(context);
        super.encryptValues = true;
    }

    private Object dispatchAction(int actionCode, Object... args) {
        int caseCode = actionCode % (0x586c8949 ^ SeedProviderK.getCachedInt());
        // Preference keys are decoded from obfuscated string data on each call
        switch (caseCode) {
            case 17: {
                int seed = SeedProviderQ.getSeedInt();
                short nameKey = (short) ((seed | 0xffffd158) & (~seed | ~-11944));
                int[] nameChars = new int["".length()];
                CodePointIterator nameIter = new CodePointIterator("");
                int pos = 0;
                while (nameIter.hasNext()) {
                    int cp = nameIter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int charKey = (nameKey | pos) & (~nameKey | ~pos);
                    nameChars[pos] = codec.transform((charKey & value) + (charKey | value));
                    pos++;
                }
                return new String(nameChars, 0, pos);
            }

            case 29: {
                for (PositionCheck.CheckPostion position : PositionCheck.CheckPostion.values()) {
                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x28f7);
                    int seed = SeedGenerator.getCachedInt();
                    short stepKey = (short) (~15323 & seed | ~seed & 0x3bdb);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIter = new CodePointIterator("");
                    int pos = 0;
                    while (prefixIter.hasNext()) {
                        int cp = prefixIter.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int value = codec.measure(cp);
                        int tableKey = ShortTable.values[pos % ShortTable.values.length];
                        int mixed = prefixKey + prefixKey + pos * stepKey;
                        int charKey = tableKey ^ mixed;
                        prefixChars[pos] = codec.transform((charKey & value) + (charKey | value));
                        pos++;
                    }
                    String prefix = new String(prefixChars, 0, pos);
                    String key = new StringBuilder(prefix).append(position.name()).toString();
                    putBoolean(key, false);
                }
                return null;
            }

            case 30: {
                int seed = SeedProviderQ.getSeedInt();
                String tokenKey = StringDecoderM.decodeKey("", (short) (~-8815 & seed | ~seed & ~0x226e));
                int seed2 = SeedProviderT.nextValue();
                short offsetKey = (short) ((seed2 | 0xffffa68f) & (~seed2 | ~-22897));
                short shiftKey = (short) (SeedProviderT.nextValue() ^ 0xffffafc9);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int sum = offsetKey + pos + value;
                    chars[pos] = codec.transform(sum + shiftKey);
                    pos++;
                }
                String tokenValue = new String(chars, 0, pos);
                putValue(tokenKey, tokenValue);
                return null;
            }

            case 31:
                return getStringOr(PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0x4aa8)), "");

            case 32: {
                short firstKey = (short) (SeedProviderT.nextValue() ^ 0xffff9493);
                int seed = SeedProviderT.nextValue();
                return getStringOr(StringDecoderJ.decodeWithKeyB("", firstKey, (short) (~-23431 & seed | ~seed & ~0x5b86)), "");
            }

            case 33: {
                int seed = RegisterBank.computeIntHash();
                return getBoolean(StringDecoderM.decodeName("", (short) ((seed | 0xdad) & (~seed | ~3501))), false);
            }

            case 34: {
                int seed = SeedProviderW.randomInt();
                short pinKey = (short) (~29464 & seed | ~seed & 0x7318);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int doubled = pinKey + pinKey;
                    int sum = doubled + pinKey + pos;
                    chars[pos] = codec.transform(value - sum);
                    pos++;
                }
                return getStringOr(new String(chars, 0, pos), "");
            }

            case 35: {
                Context ctx2 = (Context) args[0];
                int seed = SeedProvider2.seedInt();
                short textKey = (short) (~-20290 & seed | ~seed & ~0x4f41);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int sum = (textKey & textKey) + (textKey | textKey) + pos;
                    chars[pos] = codec.transform((sum & value) + (sum | value));
                    pos++;
                }
                return getString(ctx2, new String(chars, 0, pos), "");
            }

            case 36: {
                Context ctx3 = (Context) args[0];
                String retryKey = (String) args[1];
                String prefix = StringDecoderB.decodeStringWithKey("",
                        (short) (SeedProviderT.nextValue() ^ 0xffffe8de), (short) (SeedProviderT.nextValue() ^ 0xffff8648));
                String fullKey = prefix + retryKey;
                return getString(ctx3, fullKey, "");
            }

            case 37: {
                int seed = SeedProviderK.getCachedInt();
                int seed2 = SeedProviderK.getCachedInt();
                String encryptedToken = getStringOr(StringDecoderF.decodeString("", (short) (~-26590 & seed | ~seed & ~0x67dd),
                        (short) ((seed2 | 0xffff9d27) & (~seed2 | ~-25305))), "");
                return StringDecryptor.encryptUrlEncoded(encryptedToken);
            }

            case 38: {
                int seed = SeedGenerator.getCachedInt();
                short nameKey = (short) (~27405 & seed | ~seed & 0x6b0d);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int tableKey = ShortTable.values[pos % ShortTable.values.length];
                    int sum = nameKey + nameKey + pos;
                    chars[pos] = codec.transform(((tableKey | sum) & (~tableKey | ~sum)) + value);
                    pos++;
                }
                return getStringOr(new String(chars, 0, pos), "");
            }

            case 39: {
                short idKey = (short) (SeedProviderK.getCachedInt() ^ 0xfffffeb2);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int doubled = (idKey & idKey) + (idKey | idKey);
                    chars[pos] = codec.transform(value - ((doubled & pos) + (doubled | pos)));
                    pos++;
                }
                String deviceId = getStringOr(new String(chars, 0, pos), "");
                return StringDecryptor.encryptUrlEncoded(deviceId);
            }

            case 40: {
                int seed = SeedProviderW.randomInt();
                return getLong(StringDecoderR.decodeText("", (short) ((seed | 0x22a6) & (~seed | ~8870))), -1L);
            }

            case 41: {
                int seed = SeedProvider2.seedInt();
                return getStringOr(StringDecoderL.decodeText("", (short) (~-29184 & seed | ~seed & ~0x71ff)), "");
            }

            case 42: {
                int seed = SeedProviderK.getCachedInt();
                int seed2 = SeedProviderK.getCachedInt();
                String encToken = getStringOr(StringDecoderN.decodeWithKeyB("", (short) ((seed | 0xffff9d18) & (~seed | ~-25320)),
                        (short) ((seed2 | 0xffffac7a) & (~seed2 | ~-21382))), "");
                return StringDecryptor.encryptUrlEncoded(encToken);
            }

            case 43: {
                int seed = SeedProvider2.seedInt();
                int seed2 = SeedProvider2.seedInt();
                String pinKey = StringDecoderJ.decodeWithKeyA("", (short) (~-2845 & seed | ~seed & ~0xb1c),
                        (short) ((seed2 | 0xffffbd0d) & (~seed2 | ~-17139)));
                int seed3 = RegisterBank.computeIntHash();
                short baseKey = (short) ((seed3 | 0x5fbc) & (~seed3 | ~24508));
                int seed4 = RegisterBank.computeIntHash();
                short stepKey = (short) ((seed4 | 0x3c01) & (~seed4 | ~15361));
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    chars[pos] = codec.transform(codec.measure(cp) - (ShortTable.values[pos % ShortTable.values.length] ^ pos * stepKey + baseKey));
                    pos++;
                }
                String defaultValue = new String(chars, 0, pos);
                return defaultValue.equals(getStringOr(pinKey, defaultValue));
            }

            case 44: {
                int seed = SeedProviderH.getIntValue();
                int seed2 = SeedProviderH.getIntValue();
                String menuKey = StringDecoderL.decodeWithKey("",
                        (short) ((seed | 0x375b) & (~seed | ~14171)), (short) ((seed2 | 0x64f4) & (~seed2 | ~25844)));
                try {
                    String menuDefault = MenuType.MENU.COUPON.getMenuName();
                    String menuName = getStringOr(menuKey, menuDefault);
                    if (menuName.equals(MenuType.MENU.LIFE.getMenuName())) {
                        menuName = MenuType.MENU.COUPON.getMenuName();
                    }
                    return MenuType.MENU.fromMenuName(menuName);
                } catch (Exception e) {
                    return MenuType.MENU.COUPON;
                }
            }

            case 45: {
                String resetValue = (String) args[0];
                int seed = SeedProviderW.randomInt();
                String resetPrefsKey = StringDecoderM.decodeKey("", (short) ((seed | 0x5151) & (~seed | ~20817)));
                putValue(resetPrefsKey, resetValue);
                return null;
            }

            case 46: {
                String id = (String) args[0];
                String password = (String) args[1];
                int seed = RegisterBank.computeIntHash();
                String prefix = ReflectionHelper.decodeString("",
                        (short) ((seed | 0x4e5d) & (~seed | ~20061)), (short) (RegisterBank.computeIntHash() ^ 0x512));
                String idKey = new StringBuilder(prefix).append(id).toString();
                putValue(idKey, password);
                return null;
            }

            case 47: {
                String userId = (String) args[0];
                String creds = (String) args[1];
                int seed = SeedGenerator.getCachedInt();
                short prefixKey = (short) ((seed | 0x5931) & (~seed | ~22833));
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int tableKey = ShortTable.values[pos % ShortTable.values.length];
                    int sum = (prefixKey & pos) + (prefixKey | pos);
                    chars[pos] = codec.transform(value - ((tableKey | sum) & (~tableKey | ~sum)));
                    pos++;
                }
                String credPrefix = new String(chars, 0, pos);
                String compositeKey = new StringBuilder(credPrefix).append(userId).toString();
                putValue(compositeKey, creds);
                return null;
            }

            case 48: {
                String clearUserId = (String) args[0];
                String clearCreds = (String) args[1];
                short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x4eb6);
                int seed = SeedGenerator.getCachedInt();
                short offsetKey = (short) ((seed | 0x4675) & (~seed | ~18037));
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int sum = prefixKey + pos;
                    chars[pos] = codec.transform((sum & value) + (sum | value) - offsetKey);
                    pos++;
                }
                String clearPrefix = new String(chars, 0, pos);
                String clearKey = new StringBuilder(clearPrefix).append(clearUserId).toString();
                putValue(clearKey, clearCreds);
                return null;
            }

            case 49: {
                String plainId = StringDecryptor.encrypt((String) args[0]);
                int seed = SeedGenerator.getCachedInt();
                String deviceIdPutKey = StringDecoderM.decodeName("", (short) (~9948 & seed | ~seed & 0x26dc));
                putValue(deviceIdPutKey, plainId);
                return null;
            }

            case 50: {
                String tokenPutValue = (String) args[0];
                short timeKey = (short) (SeedProviderT.nextValue() ^ 0xffffd0a0);
                int[] chars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int pos = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextChar();
                    CharCodec codec = CharCodec.forCode(cp);
                    int value = codec.measure(cp);
                    int doubled = (timeKey & timeKey) + (timeKey | timeKey);
                    chars[pos] = codec.transform(value - ((doubled & timeKey) + (doubled | timeKey) + pos));
                    pos++;
                }
                String timeKeyName = new String(chars, 0, pos);
                putValue(timeKeyName, tokenPutValue);
                return null;
            }

            case 51: {
                String encodedToken = StringDecryptor.encrypt((String) args[0]);
                int seed = SeedProviderW.randomInt();
                String tokenStoreKey = StringDecoderH.decodeText("", (short) ((seed | 0x5db0) & (~seed | ~23984)));
                putValue(tokenStoreKey, encodedToken);
                return null;
            }

            default:
                return super.dispatch(caseCode, args);
        }
    }

    static {
        int accumulator = 0x6b11d812 ^ 0x6b11c4de;
        short stringKey = (short) (SeedProviderW.randomInt() ^ ((~970243277 & 0x18ebf107 | ~418115847 & 0x39d4bccd) ^ 0x213f3751));
        int maskValue = SeedProviderW.randomInt();
        short secondKey = (short) ((maskValue | accumulator) & (~maskValue | ~accumulator));
        int[] encodedChars = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int charIndex = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int codecMask = codec.measure(codePoint);
            int keyMixed = charIndex * secondKey;
            int combinedKey = ~keyMixed & stringKey | ~stringKey & keyMixed;
            encodedChars[charIndex] = codec.transform(codecMask - combinedKey);
            charIndex++;
        }
        String result = new String(encodedChars, 0, charIndex);
        CONFIG_KEY_01 = result;

        int keyForIndex = SeedProviderW.randomInt();
        int maskExpr = ~-658771994 & 0x27442192 | ~658776466 & 0xd8bbefe6;
        short indexKey = (short) (SeedProviderQ.getSeedInt() ^ (~1382727395 & keyForIndex | ~keyForIndex & 0x526abee3));
        int maskExpr2 = SeedProviderQ.getSeedInt();
        short charKeyOffset = (short) ((maskExpr2 | maskExpr) & (~maskExpr2 | ~maskExpr));
        int[] charArray = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int sp = 0;
        while (iter.hasNext()) {
            int cp = iter.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            charArray[sp] = codec.transform(codec.measure(cp) - ((indexKey & sp) + (indexKey | sp)) - charKeyOffset);
            sp = (sp & 1) + (sp | 1);
        }
        result = new String(charArray, 0, sp);
        CONFIG_KEY_02 = result;

        int timeMask = SeedProviderH.getIntValue();
        short timeKey = (short) (timeMask ^ (0x419d9801 | 0x419dc38e) & (~1100847105 | ~1100858254));
        int[] timeChars = new int["".length()];
        CodePointIterator timeIter = new CodePointIterator("");
        int ti = 0;
        while (timeIter.hasNext()) {
            int tc = timeIter.nextChar();
            CharCodec codec = CharCodec.forCode(tc);
            timeChars[ti] = codec.transform((~ti & timeKey | ~timeKey & ti) + codec.measure(tc));
            ti = (ti & 1) + (ti | 1);
        }
        result = new String(timeChars, 0, ti);
        CONFIG_KEY_03 = result;

        int countKeyVal = SeedProviderW.randomInt() ^ 0xad9523ec;
        int countKeyHash = RegisterBank.computeIntHash();
        short countKey = (short) (~countKeyVal & countKeyHash | ~countKeyHash & countKeyVal);
        int[] countChars = new int["".length()];
        CodePointIterator countIter = new CodePointIterator("");
        int ci = 0;
        while (countIter.hasNext()) {
            int cc = countIter.nextChar();
            CharCodec codec = CharCodec.forCode(cc);
            int codecVal = codec.measure(cc);
            int tableKey = ShortTable.values[ci % ShortTable.values.length];
            int countMix = (countKey & countKey) + (countKey | countKey);
            for (int carry = ci; carry != 0; ) {
                int ac = countMix ^ carry;
                carry = (countMix & carry) << 1;
                countMix = ac;
            }
            int finalKey = (tableKey | countMix) & (~tableKey | ~countMix);
            countChars[ci] = codec.transform((finalKey & codecVal) + (finalKey | codecVal));
            ci++;
        }
        result = new String(countChars, 0, ci);
        CONFIG_KEY_04 = result;

        int bigMask = (0x701a5e36 | 0x8fe58358) & (~1880776246 | ~-1880784040);
        short bigKey = (short) (SeedProvider2.seedInt() ^ bigMask);
        int[] bigChars = new int["".length()];
        CodePointIterator bigIter = new CodePointIterator("");
        int bi = 0;
        while (bigIter.hasNext()) {
            int bc = bigIter.nextChar();
            CharCodec codec = CharCodec.forCode(bc);
            int valA = codec.measure(bc);
            int doubledKey = bigKey + bigKey;
            bigChars[bi] = codec.transform(valA - ((doubledKey & bi) + (doubledKey | bi)));
            bi = (bi & 1) + (bi | 1);
        }
        result = new String(bigChars, 0, bi);
        CONFIG_KEY_05 = result;

        int keyKeyMask = SeedProviderQ.getSeedInt() ^ 0x491c9a94;
        int keyKeyVal = SeedProviderW.randomInt();
        short keyKey = (short) (~keyKeyMask & keyKeyVal | ~keyKeyVal & keyKeyMask);
        result = StringDecoderR.decodeText("", keyKey);
        CONFIG_KEY_06 = result;

        int p1 = SeedProviderK.getCachedInt();
        int m1 = ~-1483534865 & p1 | ~p1 & 0xa7930def;
        int p2 = SeedProviderT.nextValue();
        short k1 = (short) (~m1 & p2 | ~p2 & m1);
        int[] arr = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int idx = 0;
        while (it.hasNext()) {
            int ch = it.nextChar();
            CharCodec cc = CharCodec.forCode(ch);
            int val = (k1 & k1) + (k1 | k1) + k1;
            int charVal = cc.measure(ch);
            arr[idx] = cc.transform(val + idx + charVal);
            idx = (idx & 1) + (idx | 1);
        }
        result = new String(arr, 0, idx);
        CONFIG_KEY_07 = result;

        int m_a = SeedProvider2.seedInt();
        int m_b = (0x5e6c4612 | 0xdc9e7df9) & (~1584154130 | ~-593592839);
        int m_c = (m_a | m_b) & (~m_a | ~m_b);
        int p_x = SeedGenerator.getCachedInt();
        int m_x = (p_x | 0xa740c379) & (~p_x | ~-1488927879);
        int k_a = SeedProviderQ.getSeedInt();
        short kk_a = (short) (~m_c & k_a | ~k_a & m_c);
        k_a = SeedProviderQ.getSeedInt();
        short kk_b = (short) ((k_a | m_x) & (~k_a | ~m_x));
        int[] str = new int["".length()];
        CodePointIterator strIt = new CodePointIterator("");
        int si = 0;
        while (strIt.hasNext()) {
            int sch = strIt.nextChar();
            CharCodec sc = CharCodec.forCode(sch);
            int valX = sc.measure(sch);
            str[si] = sc.transform(valX - ((kk_a & si) + (kk_a | si)) + kk_b);
            si = (si & 1) + (si | 1);
        }
        result = new String(str, 0, si);
        CONFIG_KEY_08 = result;

        int v1 = 0xf48a890 ^ 0x64101fab;
        int v2 = ~1800989715 & v1 | ~v1 & 0x6b58ec13;
        int v3 = (0x439ff013 | 0x2727055a) & (~1134555155 | ~656868698) ^ 0x64b8c86b;
        int p_a = SeedGenerator.getCachedInt();
        short sk_a = (short) ((p_a | v2) & (~p_a | ~v2));
        p_a = SeedGenerator.getCachedInt();
        short sk_b = (short) ((p_a | v3) & (~p_a | ~v3));
        int[] xs = new int["".length()];
        CodePointIterator xsi = new CodePointIterator("");
        int xsIdx = 0;
        while (xsi.hasNext()) {
            int vc = xsi.nextChar();
            CharCodec vcc = CharCodec.forCode(vc);
            int xsVal = vcc.measure(vc);
            int xsMix = xsIdx * sk_b;
            int xsKey = ~sk_a & xsMix | ~xsMix & sk_a;
            xs[xsIdx] = vcc.transform(xsVal + xsKey);
            xsIdx = (xsIdx & 1) + (xsIdx | 1);
        }
        result = new String(xs, 0, xsIdx);
        CONFIG_KEY_09 = result;

        int pr1 = SeedProviderQ.getSeedInt();
        int pr2 = ~-1855789175 & 0x2781c2ff | ~662815487 & 0x9162e789;
        int pr3 = ~pr2 & pr1 | ~pr1 & pr2;
        int pv1 = SeedProviderW.randomInt();
        int pv2 = (0x79620dbc | 0x2b08ab9c) & (~2036469180 | ~721988508);
        int pv3 = SeedProvider2.seedInt();
        short pk1 = (short) (~pr3 & pv3 | ~pv3 & pr3);
        int pv4 = SeedProvider2.seedInt();
        short pk2 = (short) (pv4 ^ (pv1 | pv2) & (~pv1 | ~pv2));
        result = StringDecoderN.decodeWithKey("", pk1, pk2);
        CONFIG_KEY_10 = result;

        int xa = SeedProviderW.randomInt();
        int xb = 0x526ac4f0;
        int xc = xa ^ xb;
        int xd = SeedGenerator.getCachedInt();
        int xe = (xd | 0xa740d2e4) & (~xd | ~-1488923932);
        int xf = SeedProviderQ.getSeedInt();
        short xkey1 = (short) ((xf | xc) & (~xf | ~xc));
        xf = SeedProviderQ.getSeedInt();
        short xkey2 = (short) (~xe & xf | ~xf & xe);
        int[] bigStr = new int["".length()];
        CodePointIterator bsi = new CodePointIterator("");
        int bIdx = 0;
        while (bsi.hasNext()) {
            int bcc = bsi.nextChar();
            CharCodec bc = CharCodec.forCode(bcc);
            int bVal = bc.measure(bcc);
            int bTable = ShortTable.values[bIdx % ShortTable.values.length];
            int v_1 = (xkey1 & xkey1) + (xkey1 | xkey1);
            int bMul = bIdx * xkey2;
            bigStr[bIdx] = bc.transform((bTable ^ (v_1 & bMul) + (v_1 | bMul)) + bVal);
            bIdx = (bIdx & 1) + (bIdx | 1);
        }
        result = new String(bigStr, 0, bIdx);
        CONFIG_KEY_11 = result;

        int yy1 = SeedProviderQ.getSeedInt();
        int yy2 = ~1226606779 & yy1 | ~yy1 & 0x491c88bb;
        int yy3 = SeedProviderH.getIntValue();
        short yk1 = (short) ((yy3 | yy2) & (~yy3 | ~yy2));
        int[] yStr = new int["".length()];
        CodePointIterator yIt = new CodePointIterator("");
        int yIdx = 0;
        while (yIt.hasNext()) {
            int yc = yIt.nextChar();
            CharCodec yCc = CharCodec.forCode(yc);
            int yVal = yCc.measure(yc);
            yStr[yIdx] = yCc.transform(yVal - ((yk1 | yIdx) & (~yk1 | ~yIdx)));
            yIdx = (yIdx & 1) + (yIdx | 1);
        }
        result = new String(yStr, 0, yIdx);
        CONFIG_KEY_12 = result;

        int zz1 = (0x20bb1f18 | 0x74a826e2) & (~549134104 | ~1957177058);
        int zz2 = (0x5c5b505c | 0x53924b32) & (~1549488220 | ~1402096434);
        int zk1 = SeedProviderH.getIntValue();
        short zk2 = (short) (zk1 ^ (~1410561671 & zz1 | ~zz1 & 0x54137687));
        zk1 = SeedProviderH.getIntValue();
        short zk3 = (short) (zk1 ^ (~264842620 & zz2 | ~zz2 & 0xfc92d7c));
        result = ReflectionHelper.decodeString("", zk2, zk3);
        CONFIG_KEY_13 = result;

        int tt1 = 0xe0d24c92;
        int tt2 = SeedProviderT.nextValue() ^ tt1;
        int tt3 = SeedProviderQ.getSeedInt();
        short tts = (short) ((tt3 | tt2) & (~tt3 | ~tt2));
        result = PayloadParser.transformStringWithTable("", tts);
        CONFIG_KEY_14 = result;

        int kk1 = SeedGenerator.getCachedInt();
        int kk2 = ~1488923503 & kk1 | ~kk1 & 0x58bf2b6f;
        int kk3 = ~1393757858 & 0x20411e82 | ~541138562 & 0x53130ea2;
        int kk4 = (kk3 | 0x735224af) & (~kk3 | ~1934763183);
        int kk5 = SeedProviderW.randomInt();
        int kk6 = SeedProviderW.randomInt();
        short kka = (short) (~kk2 & kk5 | ~kk5 & kk2);
        short kkb = (short) (~kk4 & kk6 | ~kk6 & kk4);
        result = StringDecoderJ.decodeWithKeyB("", kka, kkb);
        CONFIG_KEY_15 = result;

        int u1 = (0x2f237eb6 | 0xd0dce88c) & (~790855350 | ~-790828916);
        int u2 = SeedProviderK.getCachedInt();
        int u3 = u2 | u1;
        int u4 = u3 & (~u1 | ~u2);
        short us = (short) u4;
        int[] uStr = new int["".length()];
        CodePointIterator usi = new CodePointIterator("");
        int uIdx = 0;
        while (usi.hasNext()) {
            int uc = usi.nextChar();
            CharCodec ucc = CharCodec.forCode(uc);
            int uVal = ucc.measure(uc);
            int uTmp = us;
            int uLoop = uIdx;
            while (uLoop != 0) {
                int uSum = uTmp ^ uLoop;
                uLoop = (uTmp & uLoop) << 1;
                uTmp = uSum;
            }
            uStr[uIdx] = ucc.transform(uVal - uTmp);
            uIdx = (uIdx & 1) + (uIdx | 1);
        }
        result = new String(uStr, 0, uIdx);
        CONFIG_KEY_16 = result;

        int vv1 = 0x14d546a7;
        short vk = (short) (SeedProvider2.seedInt() ^ (~-349536000 & vv1 | ~349521575 & 0xeb2a8100));
        int[] vStr = new int["".length()];
        CodePointIterator vsi = new CodePointIterator("");
        int vIdx = 0;
        while (vsi.hasNext()) {
            int vc = vsi.nextChar();
            CharCodec vcc = CharCodec.forCode(vc);
            int vVal = vcc.measure(vc);
            int vTmp1 = vk + vk;
            int vSum = vTmp1 + vk + vIdx;
            vStr[vIdx] = vcc.transform(vVal - vSum);
            vIdx = (vIdx & 1) + (vIdx | 1);
        }
        result = new String(vStr, 0, vIdx);
        CONFIG_KEY_17 = result;

        int ww1 = 0x4ae93c3f ^ 0x4ae94783;
        int wk1 = SeedGenerator.getCachedInt();
        short wk = (short) ((wk1 | ww1) & (~wk1 | ~ww1));
        int[] wStr = new int["".length()];
        CodePointIterator wsi = new CodePointIterator("");
        int wIdx = 0;
        while (wsi.hasNext()) {
            int wc = wsi.nextChar();
            CharCodec wcc = CharCodec.forCode(wc);
            int wVal = wcc.measure(wc);
            int wMul = wk + wk;
            int wComb = (wMul & wIdx) + (wMul | wIdx);
            wStr[wIdx] = wcc.transform(wComb + wVal);
            wIdx++;
        }
        result = new String(wStr, 0, wIdx);
        CONFIG_KEY_18 = result;

        int xx1 = (0x258d7be4 | 0x5883985a) & (~630029284 | ~1485019226) ^ 0x7d0eb644;
        int xx2 = 0x73d7128b ^ 0x68c8f463;
        int xk1 = SeedProviderH.getIntValue();
        short cxk = (short) (~xx1 & xk1 | ~xk1 & xx1);
        xk1 = SeedProviderH.getIntValue();
        short cxb = (short) (xk1 ^ (xx2 | 0x1b1fabbd) & (~xx2 | ~455060413));
        result = StringDecoderB.decodeStringWithKey("", cxk, cxb);
        CONFIG_KEY_19 = result;

        int yy5 = (0x25b6dd6a | 0xda494cd6) & (~632741226 | ~-632730410);
        short yk = (short) (SeedProviderT.nextValue() ^ (0x92c54c ^ 0xff6d09d0));
        int yk2 = SeedProviderT.nextValue();
        result = StringDecoderF.decodeString("", yk, (short) (~yy5 & yk2 | ~yk2 & yy5));
        CONFIG_KEY_20 = result;

        int yy6 = SeedProviderH.getIntValue() ^ 0x26ec472c;
        int yk3 = SeedProviderH.getIntValue();
        short byy = (short) (~yy6 & yk3 | ~yk3 & yy6);
        int[] cStr = new int["".length()];
        CodePointIterator csi = new CodePointIterator("");
        int cIdx = 0;
        while (csi.hasNext()) {
            int cc = csi.nextChar();
            CharCodec ccc = CharCodec.forCode(cc);
            int cVal = ccc.measure(cc);
            int cTmp1 = ~cIdx & byy | ~byy & cIdx;
            int cTmp2 = cTmp1;
            while (cVal != 0) {
                int yy7 = cTmp2 ^ cVal;
                cVal = (cTmp2 & cVal) << 1;
                cTmp2 = yy7;
            }
            cStr[cIdx] = ccc.transform(cTmp2);
            cIdx++;
        }
        result = new String(cStr, 0, cIdx);
        CONFIG_KEY_21 = result;

        int yy8 = ~1329823372 & 0x46ccde27 | ~1187831335 & 0x4f437e8c;
        short yk8 = (short) (SeedProviderW.randomInt() ^ (yy8 | 0x98fa334) & (~yy8 | ~160408372));
        int[] dStr = new int["".length()];
        CodePointIterator dsi = new CodePointIterator("");
        int dIdx = 0;
        while (dsi.hasNext()) {
            int dc = dsi.nextChar();
            CharCodec dcc = CharCodec.forCode(dc);
            int dVal = dcc.measure(dc);
            int dTable = ShortTable.values[dIdx % ShortTable.values.length];
            int dMul = (yk8 & yk8) + (yk8 | yk8);
            int dFin = dMul;
            int dCarry = dIdx;
            while (dCarry != 0) {
                int ddd = dFin ^ dCarry;
                dCarry = (dFin & dCarry) << 1;
                dFin = ddd;
            }
            int dkey = dTable ^ dFin;
            dStr[dIdx] = dcc.transform((dkey & dVal) + (dkey | dVal));
            dIdx++;
        }
        result = new String(dStr, 0, dIdx);
        CONFIG_KEY_22 = result;

        int yy9 = SeedProviderK.getCachedInt();
        int yy10 = (0x6c3cd6ba | 0xcbafd9ec) & (~1815926458 | ~-877667860);
        int yy11 = (yy9 | yy10) & (~yy9 | ~yy10);
        int yk9 = SeedProviderK.getCachedInt();
        short yk10 = (short) ((yk9 | yy11) & (~yk9 | ~yy11));
        int[] eStr = new int["".length()];
        CodePointIterator esi = new CodePointIterator("");
        int eIdx = 0;
        while (esi.hasNext()) {
            int ec = esi.nextChar();
            CharCodec ecc = CharCodec.forCode(ec);
            int eVal = ecc.measure(ec);
            int ekeg = (yk10 & yk10) + (yk10 | yk10);
            eStr[eIdx] = ecc.transform(eVal - ((ekeg & eIdx) + (ekeg | eIdx)));
            eIdx++;
        }
        result = new String(eStr, 0, eIdx);
        CONFIG_KEY_23 = result;

        int yy12 = SeedGenerator.getCachedInt() ^ 0x58bf6f07;
        int yy13 = SeedGenerator.getCachedInt();
        result = StringDecoderR.decodeText("", (short) (~yy12 & yy13 | ~yy13 & yy12));
        CONFIG_KEY_24 = result;

        int yy14 = SeedProviderW.randomInt() ^ (0x68d4f4ba | 0xc541a503) & (~1758786746 | ~-985553661);
        int yy15 = SeedProviderW.randomInt();
        short yk14 = (short) (~yy14 & yy15 | ~yy15 & yy14);
        int[] fStr = new int["".length()];
        CodePointIterator fsi = new CodePointIterator("");
        int fIdx = 0;
        while (fsi.hasNext()) {
            int fc = fsi.nextChar();
            CharCodec fcc = CharCodec.forCode(fc);
            int fVal = fcc.measure(fc);
            int fTmp = yk14 & yk14;
            // yk14 * 3
            int fTmp2 = (fTmp + yk14) + yk14;
            int fFin = fTmp2;
            int fCarry = fIdx;
            while (fCarry != 0) {
                int xx = fFin ^ fCarry;
                fCarry = (fFin & fCarry) << 1;
                fFin = xx;
            }
            while (fVal != 0) {
                int fSum = fFin ^ fVal;
                fVal = (fFin & fVal) << 1;
                fFin = fSum;
            }
            fStr[fIdx] = fcc.transform(fFin);
            fIdx++;
        }
        result = new String(fStr, 0, fIdx);
        CONFIG_KEY_25 = result;

        int yy16 = SeedProviderQ.getSeedInt() ^ (0x345392a9 | 0x82b0fcb0) & (~877892265 | ~-2102330192);
        int yy17 = (0x3ae6b0b8 | 0x656c4161) & (~988197048 | ~1701593441);
        int yy18 = (yy17 | 0xa075368c) & (~yy17 | ~-1602931060);
        int yk16 = SeedProviderK.getCachedInt();
        short yk15 = (short) (~yy16 & yk16 | ~yk16 & yy16);
        int yk18 = SeedProviderK.getCachedInt();
        short yk17 = (short) ((yk18 | yy18) & (~yk18 | ~yy18));
        int[] qStr = new int["".length()];
        CodePointIterator qsi = new CodePointIterator("");
        int qIdx = 0;
        while (qsi.hasNext()) {
            int qc = qsi.nextChar();
            CharCodec qcc = CharCodec.forCode(qc);
            int qVal = qcc.measure(qc);
            int qTmp2 = yk15;
            int qCarry = qIdx;
            while (qCarry != 0) {
                int q2 = qTmp2 ^ qCarry;
                qCarry = (qTmp2 & qCarry) << 1;
                qTmp2 = q2;
            }
            int qTmp3 = qVal - qTmp2;
            int qTmp4 = yk17;
            while (qTmp4 != 0) {
                int q2 = qTmp3 ^ qTmp4;
                qTmp4 = (qTmp3 & qTmp4) << 1;
                qTmp3 = q2;
            }
            qStr[qIdx] = qcc.transform(qTmp3);
            qIdx = (qIdx & 1) + (qIdx | 1);
        }
        result = new String(qStr, 0, qIdx);
        CONFIG_KEY_26 = result;

        int y_a = SeedProviderH.getIntValue();
        int y_b = 0x26ec65a4;
        int yv1 = (0x10d0501d | 0x10d0728f) & (~282087453 | ~282096271);
        short yv0 = (short) (SeedGenerator.getCachedInt() ^ (y_a ^ y_b));
        int yv2 = SeedGenerator.getCachedInt();
        short yv3 = (short) ((yv2 | yv1) & (~yv2 | ~yv1));
        int[] rStr = new int["".length()];
        CodePointIterator rsi = new CodePointIterator("");
        int rIdx = 0;
        while (rsi.hasNext()) {
            int rc = rsi.nextChar();
            CharCodec rcc = CharCodec.forCode(rc);
            int rVal = rcc.measure(rc);
            int rKey = rIdx * yv3 ^ yv0;
            rStr[rIdx] = rcc.transform((rKey & rVal) + (rKey | rVal));
            rIdx = (rIdx & 1) + (rIdx | 1);
        }
        result = new String(rStr, 0, rIdx);
        CONFIG_KEY_27 = result;

        int qh = SeedProviderH.getIntValue();
        int qm = ~-653020809 & qh | ~qh & 0xd913b177;
        int qn = 0x1039647c ^ 0x5f5f20cd;
        int qo = SeedProviderK.getCachedInt();
        short qsk = (short) ((qo | qm) & (~qo | ~qm));
        qo = SeedProviderK.getCachedInt();
        short qtk = (short) (qo ^ (qn | 0xb0999c5c) & (~qn | ~-1332110244));
        int[] tStr = new int["".length()];
        CodePointIterator tsi = new CodePointIterator("");
        int tIdx = 0;
        while (tsi.hasNext()) {
            int tc = tsi.nextChar();
            CharCodec tcc = CharCodec.forCode(tc);
            int tVal = tcc.measure(tc);
            int tTable = ShortTable.values[tIdx % ShortTable.values.length];
            int tMul = tIdx * qtk;
            int tComb = (tMul & qsk) + (tMul | qsk);
            tStr[tIdx] = tcc.transform(tVal - (~tComb & tTable | ~tTable & tComb));
            tIdx++;
        }
        result = new String(tStr, 0, tIdx);
        CONFIG_KEY_28 = result;
    }

    public static FeatureFlags getInstance() {
        return (FeatureFlags) createInstance(921938);
    }

    public static Object createInstance(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ SeedProviderK.getCachedInt())) {
            case 58:
                synchronized (FeatureFlags.class) {
                    return new FeatureFlags(PaycoApplication.instance);
                }
            default:
                return null;
        }
    }

    public void storeCredentials(String param1, String param2) {
        dispatchAction(351818, param1, param2);
    }

    public void setSessionToken(String param) {
        dispatchAction(36439, param);
    }

    public String getSessionToken() {
        return (String) dispatchAction(388198);
    }

    public void setDeviceId(String param) {
        dispatchAction(558025, param);
    }

    public boolean isLoggedIn() {
        return (boolean) dispatchAction(970443);
    }

    public String getDeviceId() {
        return (String) dispatchAction(48552);
    }

    public void setUserName(String param) {
        dispatchAction(812761, param);
    }

    public void clearSession() {
        dispatchAction(157720);
    }

    public boolean isFirstRun() {
        return (boolean) dispatchAction(812743);
    }

    public String getUserName() {
        return (String) dispatchAction(1031081);
    }

    public String getAppVersion(Context param) {
        return (String) dispatchAction(824875, param);
    }

    @Override
    public String getPrefsName() {
        return (String) dispatchAction(121317);
    }

    public MenuType.MENU getMenu() {
        return (MenuType.MENU) dispatchAction(812754);
    }

    public void storeAccountPair(String param1, String param2) {
        dispatchAction(436726, param1, param2);
    }

    public void setLocale(String param) {
        dispatchAction(291170, param);
    }

    public String getLocalizedText(Context param1, String param2) {
        return (String) dispatchAction(473106, param1, param2);
    }

    public String getLocale() {
        return (String) dispatchAction(1031091);
    }

    public long getLastSyncTime() {
        return (long) dispatchAction(303290);
    }

    public void resetPreferences() {
        dispatchAction(157719);
    }

    @Deprecated
    public String getLegacyToken() {
        return (String) dispatchAction(339674);
    }

    public String getPaymentPin() {
        return (String) dispatchAction(1006832);
    }

    public void storeCardPair(String param1, String param2) {
        dispatchAction(279037, param1, param2);
    }

    public String getRegion() {
        return (String) dispatchAction(1188779);
    }

    public String getCarrier() {
        return (String) dispatchAction(460977);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }
}
