package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class RequestHelper {
    // Decoded once when the class is loaded.
    public static final String decodedText;

    public static String formatUrl(String first, String second, ApiResponse27 response, String fourth) {
        return (String) dispatch(376033, first, second, response, fourth);
    }

    public static String formatParams(String first, String second, String third, String fourth) {
        return (String) dispatch(812715, first, second, third, fourth);
    }

    static {
        int mask = ~-2021484429 & 0x787d4bee | ~2021477358 & 0x87829873;
        int stepMask = 0x778a83c8 ^ 0x88755448;
        int seed = PcgRandom.nextLong();
        short offset = (short) (~mask & seed | ~seed & mask);
        int stepSeed = PcgRandom.nextLong();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes[index] = strategy.transform(strategy.measure(ch) - (ShortTable.values[index % ShortTable.values.length] ^ index * step + offset));
            index++;
        }
        decodedText = new String(codes, 0, index);
    }

    // The case is chosen by the id modulo a key that is computed at runtime.
    public static Object dispatch(int id, Object... args) {
        String result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    ApiResponse27 response = (ApiResponse27) args[2];
                    String fourth = (String) args[3];
                    int formatSeed = KeyTable.getIntValue();
                    int formatOffsetSeed = KeyTable.getIntValue();
                    String format = ByteUtils2.decodeWithKey("",
                            (short) (~141 & formatSeed | ~formatSeed & 0x8d), (short) (~27505 & formatOffsetSeed | ~formatOffsetSeed & 0x6b71));
                    if (response != null) {
                        result = String.format(format, first, second, response.body, fourth);
                        break;
                    }
                    int seed = RandomGenerator.getSeedInt();
                    short base = (short) (~-22760 & seed | ~seed & ~0x58e7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        codes[index] = strategy.transform(strategy.measure(ch) - (~index & base | ~base & index));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    result = String.format(format, first, second, new String(codes, 0, index), fourth);
                    break;
                }
            case 4:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    short base = (short) (SecureSeed.getUncheckedInt() ^ 0x3eb6);
                    short offset = (short) (SecureSeed.getUncheckedInt() ^ 0x1109);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = base;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & measured) + (sum | measured);
                        int offsetCarry = offset;
                        while (offsetCarry != 0) {
                            int partial = shifted ^ offsetCarry;
                            offsetCarry = (shifted & offsetCarry) << 1;
                            shifted = partial;
                        }
                        codes[index] = strategy.transform(shifted);
                        index = (index & 1) + (index | 1);
                    }
                    result = String.format(new String(codes, 0, index), first, second, third);
                    break;
                }
            case 5:
                {
                    Object[] formatArgs = {(String) args[0], (String) args[1], (String) args[2], (String) args[3]};
                    result = String.format(PayloadParser.transformStringWithTable("",
                            (short) (KeyTable.getIntValue() ^ 0x3884)), formatArgs);
                    break;
                }
            case 6:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    String fourth = (String) args[3];
                    Map query = (Map) args[4];
                    short base = (short) (SeedGenerator.getCachedInt() ^ 0x23f8);
                    int seed = SeedGenerator.getCachedInt();
                    short offset = (short) (~16544 & seed | ~seed & 0x40a0);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = base + index;
                        codes[index] = strategy.transform((shift & measured) + (shift | measured) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    result = String.format(new String(codes, 0, index), first, second, third, query, fourth);
                    break;
                }
            case 7:
                {
                    Object[] formatArgs = {(String) args[0], (String) args[1], (String) args[2], ((Map) args[3]).toString()};
                    int seed = MersenneRandom.nextInt();
                    short base = (short) (~-29612 & seed | ~seed & ~0x73ab);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        codes[index] = strategy.transform(strategy.measure(ch) - ((base & index) + (base | index)));
                        index = (index & 1) + (index | 1);
                    }
                    result = String.format(new String(codes, 0, index), formatArgs);
                    break;
                }
            case 8:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    Object[] formatArgs = new Object[0];
                    int seed = MersenneRandom.nextInt();
                    short base = (short) (~-14875 & seed | ~seed & ~0x3a1a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = base;
                        int carry = base;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int extra = base;
                        while (extra != 0) {
                            int sum = shift ^ extra;
                            extra = (shift & extra) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(measured - (shift + index));
                        index++;
                    }
                    result = String.format(new String(codes, 0, index), formatArgs);
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    RequestParams3 client = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String url = ApiUrlV2.INFO.getUrl();
                    Map<String, String> params = new HashMap<>();
                    int seed = MersenneRandom.nextInt();
                    short base = (short) ((seed | 0xffffa647) & (~seed | ~-22969));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int doubled = (base & base) + (base | base);
                        int shift = (doubled & index) + (doubled | index);
                        codes[index] = strategy.transform((shift & measured) + (shift | measured));
                        index++;
                    }
                    params.put(new String(codes, 0, index), value);
                    String version = String.valueOf(UserAgentProvider.getVersionName());
                    short versionBase = (short) (SecureSeed.getUncheckedInt() ^ 0x347c);
                    int versionSeed = SecureSeed.getUncheckedInt();
                    params.put(StringDecoder.decodeWithPair("", versionBase, (short) (~6803 & versionSeed | ~versionSeed & 0x1a93)),
                            version);
                    int nameSeed = RegisterBank.computeIntHash();
                    short nameBase = (short) ((nameSeed | 0x6bfd) & (~nameSeed | ~27645));
                    int nameOffsetSeed = RegisterBank.computeIntHash();
                    short nameOffset = (short) ((nameOffsetSeed | 0x7834) & (~nameOffsetSeed | ~30772));
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        nameCodes[nameIndex] = strategy.transform(strategy.measure(ch) - ((nameBase & nameIndex) + (nameBase | nameIndex)) - nameOffset);
                        nameIndex++;
                    }
                    String name = new String(nameCodes, 0, nameIndex);
                    int typeSeed = KeyTable.getIntValue();
                    short typeBase = (short) (~8896 & typeSeed | ~typeSeed & 0x22c0);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = typeBase ^ typeIndex;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        typeCodes[typeIndex] = strategy.transform(sum);
                        typeIndex++;
                    }
                    params.put(name, new String(typeCodes, 0, typeIndex));
                    int keySeed = RegisterBank.computeIntHash();
                    String key = CharDecoder.decode("", (short) ((keySeed | 0x261a) & (~keySeed | ~9754)));
                    int valueSeed = MersenneRandom.nextInt();
                    short valueBase = (short) ((valueSeed | 0xffffa0eb) & (~valueSeed | ~-24341));
                    int[] valueCodes = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = (valueBase & valueBase) + (valueBase | valueBase);
                        int carry = valueIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        valueCodes[valueIndex] = strategy.transform(measured - shift);
                        valueIndex++;
                    }
                    params.put(key, new String(valueCodes, 0, valueIndex));
                    client.sendRequest(context, RequestMethod.GET, url, params, "", handler);
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    RequestParams3 client = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String url = ApiUrlV2.PROFILE.getUrl();
                    Map<String, String> params = new HashMap<>();
                    int seed = PcgRandom.nextLong();
                    params.put(KeyDecoder.decode("", (short) (~-31426 & seed | ~seed & ~0x7ac1)), value);
                    String version = String.valueOf(UserAgentProvider.getVersionName());
                    short versionBase = (short) (SeedProviderT.getValue() ^ 0xffffa3fb);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = (versionBase & versionBase) + (versionBase | versionBase);
                        int carry = versionBase;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int indexCarry = index;
                        while (indexCarry != 0) {
                            int sum = shift ^ indexCarry;
                            indexCarry = (shift & indexCarry) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform((shift & measured) + (shift | measured));
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    params.put(new String(codes, 0, index), version);
                    int nameSeed = SeedProviderT.getValue();
                    int nameOffsetSeed = SeedProviderT.getValue();
                    String name = AppUtils2.decodeText("", (short) ((nameSeed | 0xffff96e7) & (~nameSeed | ~-26905)),
                            (short) (~-22770 & nameOffsetSeed | ~nameOffsetSeed & ~0x58f1));
                    int typeSeed = SecureSeed.getUncheckedInt();
                    params.put(name, StringDecoder2.decodeWithKeys("", (short) (~1547 & typeSeed | ~typeSeed & 0x60b), (short) (SecureSeed.getUncheckedInt() ^ 0x68e)));
                    short keyBase = (short) (KeyTable.getIntValue() ^ 0x7f6b);
                    int keySeed = KeyTable.getIntValue();
                    String key = AppUtils2.decodeLabel("", keyBase, (short) (~6382 & keySeed | ~keySeed & 0x18ee));
                    int valueSeed = MersenneRandom.nextInt();
                    int valueOffsetSeed = MersenneRandom.nextInt();
                    params.put(key,
                            ByteUtils2.decodeWithKey("", (short) ((valueSeed | 0xfffff872) & (~valueSeed | ~-1934)),
                            (short) (~-10035 & valueOffsetSeed | ~valueOffsetSeed & ~0x2732)));
                    client.sendRequest(context, RequestMethod.GET, url, params, "", handler);
                    break;
                }
            case 11:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    RequestParams3 client = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String url = ApiUrlV2.STATUS.getUrl();
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedGenerator.getCachedInt();
                    params.put(CertificateUtil.decodeStringA("", (short) (~15428 & seed | ~seed & 0x3c44)), value);
                    int nameSeed = RegisterBank.computeIntHash();
                    String name = ReflectionHelper.decodeName("", (short) (~687 & nameSeed | ~nameSeed & 0x2af), (short) (RegisterBank.computeIntHash() ^ 0x167));
                    int typeSeed = KeyTable.getIntValue();
                    params.put(name, PayloadParser.transformStringWithTable("", (short) ((typeSeed | 0x61) & (~typeSeed | ~97))));
                    int keySeed = RegisterBank.computeIntHash();
                    params.put(StringDecoder2.decodeWithMask("", (short) ((keySeed | 0x7c3c) & (~keySeed | ~31804)),
                            (short) (RegisterBank.computeIntHash() ^ 0xb76)), CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffffae37)));
                    client.sendRequest(context, RequestMethod.GET, url, params, "", handler);
                    break;
                }
            case 12:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    RequestParams3 client = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String url = ApiUrlV2.CARDS.getUrl();
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedGenerator.getCachedInt();
                    params.put(PayloadParser.transformString("", (short) (~13273 & seed | ~seed & 0x33d9)), value);
                    String version = String.valueOf(UserAgentProvider.getVersionName());
                    short versionBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffd537);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = versionBase;
                        int carry = versionBase;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int indexCarry = index;
                        while (indexCarry != 0) {
                            int sum = shift ^ indexCarry;
                            indexCarry = (shift & indexCarry) << 1;
                            shift = sum;
                        }
                        while (measured != 0) {
                            int sum = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = sum;
                        }
                        codes[index] = strategy.transform(shift);
                        index = (index & 1) + (index | 1);
                    }
                    params.put(new String(codes, 0, index), version);
                    short nameBase = (short) (RandomGenerator.getSeedInt() ^ 0xfffffa66);
                    int nameSeed = RandomGenerator.getSeedInt();
                    String name = StringDecoder.decodeWithPair("", nameBase, (short) (~-1440 & nameSeed | ~nameSeed & ~0x59f));
                    int typeSeed = RandomGenerator.getSeedInt();
                    int typeOffsetSeed = RandomGenerator.getSeedInt();
                    params.put(name,
                            Sha256Util.decodeString("", (short) (~-24449 & typeSeed | ~typeSeed & ~0x5f80),
                            (short) (~-4986 & typeOffsetSeed | ~typeOffsetSeed & ~0x1379)));
                    short keyBase = (short) (PcgRandom.nextLong() ^ 0xffffe1a5);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyIndex = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        keyCodes[keyIndex] = strategy.transform((keyBase ^ keyIndex) + strategy.measure(ch));
                        keyIndex = (keyIndex & 1) + (keyIndex | 1);
                    }
                    String key = new String(keyCodes, 0, keyIndex);
                    int valueSeed = PcgRandom.nextLong();
                    params.put(key, CharDecoder.decode("", (short) ((valueSeed | 0xffff943d) & (~valueSeed | ~-27587))));
                    client.sendRequest(context, RequestMethod.GET, url, params, "", handler);
                    break;
                }
            case 13:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    RequestParams3 client = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String url = ApiUrlV2.ORDERS.getUrl();
                    Map<String, String> params = new HashMap<>();
                    int seed = MersenneRandom.nextInt();
                    params.put(StringDecoder.decodeWithShift("",
                            (short) ((seed | 0xffffbe31) & (~seed | ~-16847))), value);
                    String version = String.valueOf(UserAgentProvider.getVersionName());
                    int versionSeed = RandomGenerator.getSeedInt();
                    short versionBase = (short) (~-13372 & versionSeed | ~versionSeed & ~0x343b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = versionBase + index;
                        codes[index] = strategy.transform((shift & measured) + (shift | measured));
                        index++;
                    }
                    params.put(new String(codes, 0, index), version);
                    short nameBase = (short) (KeyTable.getIntValue() ^ 0x17a0);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int shift = nameBase + nameBase + nameBase;
                        int carry = nameIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        nameCodes[nameIndex] = strategy.transform(shift + measured);
                        nameIndex++;
                    }
                    String name = new String(nameCodes, 0, nameIndex);
                    int typeSeed = SeedGenerator.getCachedInt();
                    short typeBase = (short) ((typeSeed | 0xda3) & (~typeSeed | ~3491));
                    int typeOffsetSeed = SeedGenerator.getCachedInt();
                    short typeOffset = (short) ((typeOffsetSeed | 0x177c) & (~typeOffsetSeed | ~6012));
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        typeCodes[typeIndex] = strategy.transform(strategy.measure(ch) - ((typeBase & typeIndex) + (typeBase | typeIndex)) + typeOffset);
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    params.put(name, new String(typeCodes, 0, typeIndex));
                    short keyBase = (short) (PcgRandom.nextLong() ^ 0xffffcab4);
                    int keySeed = PcgRandom.nextLong();
                    String key = StringDecoder2.decodeWithKeys("", keyBase, (short) (~-8318 & keySeed | ~keySeed & ~0x207d));
                    int valueSeed = RandomGenerator.getSeedInt();
                    int valueOffsetSeed = RandomGenerator.getSeedInt();
                    params.put(key,
                            AppUtils2.decodeLabel("", (short) (~-29907 & valueSeed | ~valueSeed & ~0x74d2),
                            (short) (~-9129 & valueOffsetSeed | ~valueOffsetSeed & ~0x23a8)));
                    client.sendRequest(context, RequestMethod.GET, url, params, "", handler);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static String formatWithMap(String first, String second, String third, String fourth, Map<String, String> map) {
        return (String) dispatch(533726, first, second, third, fourth, map);
    }

    public static String formatQuery(String first, String second, String third, Map<String, String> map) {
        return (String) dispatch(97047, first, second, third, map);
    }

    public static void requestInfo(Context context, String value, RequestParams3 client, BaseEventHandler handler) {
        dispatch(109179, context, value, client, handler);
    }

    public static void requestStatus(Context context, String value, RequestParams3 client, BaseEventHandler handler) {
        dispatch(1200881, context, value, client, handler);
    }

    public static String formatArgs(String first, String second, String third) {
        return (String) dispatch(412424, first, second, third);
    }

    public static String formatPair(String first, String second) {
        return (String) dispatch(836978, first, second);
    }

    public static void requestCards(Context context, String value, RequestParams3 client, BaseEventHandler handler) {
        dispatch(824852, context, value, client, handler);
    }

    public static void requestOrders(Context context, String value, RequestParams3 client, BaseEventHandler handler) {
        dispatch(691423, context, value, client, handler);
    }

    public static void requestProfile(Context context, String value, RequestParams3 client, BaseEventHandler handler) {
        dispatch(145570, context, value, client, handler);
    }
}
