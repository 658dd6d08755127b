/*
 * Parses a deep-link string as a URI and reads three query parameters whose names are computed at
 * runtime. A non-blank third parameter takes priority and opens the three-value page. Otherwise
 * the first value and the URL-decoded second value must both be non-blank to open the online
 * payment page. Returns true only when a page was opened, and any exception is logged and yields
 * false. The static VALUE is computed once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler5 implements ActivityInterceptor {
    public static final String VALUE;

    static {
        // & binds tighter than ^, so the seed is XORed with (A | B) & (~A | ~B), which is A ^ B of
        // the two constants.
        int mixedSeed = SeedTable.getValue() ^ (0x7522be63 | 0xd8b7a3f2) & (~1965211235 | ~-659053582);
        int hashSeed = HashSeed.getValue();
        int registerSeed = RegisterBank.computeIntHash();
        // ~m & r | ~r & m is m ^ r, so the first key is the mixed seed XOR the register hash.
        VALUE = ReflectionHelper.decodeString("", (short) (~mixedSeed & registerSeed | ~registerSeed & mixedSeed),
                (short) (RegisterBank.computeIntHash() ^ (hashSeed | 0xce957add) & (~hashSeed | ~-829064483)));
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        try {
            Uri parse = Uri.parse(str);
            int firstSeed = MersenneRandom.nextInt();
            // The key is the MersenneRandom value XOR -27219, truncated to a short.
            short firstKey = (short) ((firstSeed | 0xffff95ad) & (~firstSeed | ~-27219));
            int[] firstChars = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstLength = 0;
            while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // + binds tighter than ^, so character i is reduced by table[i] ^ (firstKey + i).
                firstChars[firstLength] = codec.encode(codec.decode(codePoint) - (XorKeys.values[firstLength % XorKeys.values.length] ^ firstKey + firstLength));
                firstLength = (firstLength & 1) + (firstLength | 1);
            }
            String firstName = new String(firstChars, 0, firstLength);
            String queryParameter = parse.getQueryParameter(firstName);
            int secondSeed = KeyTable.getIntValue();
            String secondName = StringDecoder2.decodeWithKeyB("", (short) (~29619 & secondSeed | ~secondSeed & 0x73b3),
                    (short) (KeyTable.getIntValue() ^ 0x5b5f));
            String decodeUrl = TextHelper.decodeUrl(parse.getQueryParameter(secondName));
            // 0xffffff7f is -129, so the key is the low 16 bits of the seed XOR -129.
            short thirdKey = (short) (KeyRegister.getValue() ^ 0xffffff7f);
            int[] thirdChars = new int["".length()];
            CodePointIterator thirdIterator = new CodePointIterator("");
            int thirdLength = 0;
            while (thirdIterator.hasNext()) {
                int codePoint = thirdIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Character i is reduced by thirdKey + i, for example key 10 at index 2 subtracts
                // 12.
                thirdChars[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey + thirdLength));
                thirdLength = (thirdLength & 1) + (thirdLength | 1);
            }
            String thirdName = new String(thirdChars, 0, thirdLength);
            String queryParameter2 = parse.getQueryParameter(thirdName);
            // The third parameter alone decides this branch, and the first and decoded second
            // values are passed through even if blank.
            if (!TextHelper.isBlank(queryParameter2)) {
                ActivityLauncher7.openTriplePage(activity, queryParameter, decodeUrl, queryParameter2);
                return true;
            }
            // Without the third parameter, both remaining values are required, and otherwise
            // nothing opens.
            if (TextHelper.isBlank(queryParameter) || TextHelper.isBlank(decodeUrl)) {
                return false;
            }
            ActivityLauncher7.openOcbOnlinePayment(activity, queryParameter, decodeUrl);
            return true;
        } catch (Exception e) {
            int tagSeed = SeedProviderT.getSeed();
            // Since ~-3019 is 0xbca, this keeps the bits where the seed equals 0xbca, which is the
            // complement of seed ^ 0xbca.
            short tagKey = (short) (~-3019 & tagSeed | ~tagSeed & ~0xbca);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // shift starts at 2 * tagKey and the loop adds tagKey once more, for example key 2
                // gives 4 then 6, so character i loses 6 + i.
                int shift = (tagKey & tagKey) + (tagKey | tagKey);
                int carry = tagKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                tagChars[tagLength] = codec.encode(decoded - (shift + tagLength));
                tagLength++;
            }
            ErrorLogger.printTrace(new String(tagChars, 0, tagLength), e.getMessage());
        }
        // This return is reached only after an exception has been logged.
        return false;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                return Boolean.valueOf(intercept((Activity) objArr[0], (String) objArr[1], (Bundle) objArr[2]));
            default:
                return null;
        }
    }
}
