/*
 * Routes an invoice deep link to a screen. handle parses the link into a Uri and rebuilds three
 * query-parameter names, a bundle key and a log tag from encoded text. It then reads the type,
 * invoice and detail parameters and the request code from extras, and logs the request code. A
 * type parameter equal to a rebuilt expected value opens the birthday input screen; any other
 * opens the detail record screen, both getting the same invoice, detail and request code. Each
 * name is rebuilt on every call from fresh seeds and CipherTable entries.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.invoice.main.view.InvoiceBirthdayInputActivity;
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailRecordActivity;

public class InvoiceDeepLinkHandler implements ActivityInterceptor {

    public static final String EMPTY_VALUE;

    static {
        // Each mask is XORed with its own MersenneRandom seed and cast to short to form the two
        // keys for StringDecoder2.decodeWithKeyA.
        int firstMask = (0x37537709 | 0xc8acf796) & (~928216841 | ~-928188522);
        int secondMask = (~940684522 & 0x512429f9 | ~1361324537 & 0x3811b4ea) ^ 0x96ca7821;
        int firstSeed = MersenneRandom.nextInt();
        int secondSeed = MersenneRandom.nextInt();
        EMPTY_VALUE = StringDecoder2.decodeWithKeyA("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
    }

    private Object dispatchIntercept(int opcode, Object... args) {
        // The case is picked by the remainder of the opcode over a divisor recomputed from
        // MersenneRandom on every call; unmatched remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                // args must hold the activity, the link string and the extras bundle in that
                // order, or these casts throw ClassCastException.
                Activity activity = (Activity) args[0];
                String link = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Uri uri = Uri.parse(link);

                // Decode the name of the type query parameter
                short typeXor = (short) (MersenneRandom.nextInt() ^ 0xffffa81b);
                int typeSeed = MersenneRandom.nextInt();
                // (s|c)&(~s|~c) is XOR, so typeStep is the low 16 bits of typeSeed XOR the
                // constant.
                short typeStep = (short) ((typeSeed | 0xffffe8b7) & (~typeSeed | ~-5961));
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = CipherTable.values[typeLength % CipherTable.values.length];
                    int offset = typeLength * typeStep;
                    // Each character is its mapped value minus tableKey XOR (offset + typeXor),
                    // written as (offset&typeXor)+(offset|typeXor), where offset is
                    // index*typeStep; CipherTable entries repeat every values.length positions.
                    typeChars[typeLength] = mapper.fromValue(value - (tableKey ^ (offset & typeXor) + (offset | typeXor)));
                    typeLength++;
                }
                // getQueryParameter returns null when the link lacks the parameter, and that null
                // is carried forward unchanged.
                String queryType = uri.getQueryParameter(new String(typeChars, 0, typeLength));

                // Decode the name of the invoice query parameter
                int invoiceSeed = SeedProvider.getSeed();
                short invoiceBase = (short) (~-12877 & invoiceSeed | ~invoiceSeed & ~0x324c);
                int invoiceStepSeed = SeedProvider.getSeed();
                short invoiceStep = (short) ((invoiceStepSeed | 0xffffb6c8) & (~invoiceStepSeed | ~-18744));
                int[] invoiceChars = new int["".length()];
                CodePointReader invoiceReader = new CodePointReader("");
                int invoiceLength = 0;
                while (invoiceReader.hasNext()) {
                    int codePoint = invoiceReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = CipherTable.values[invoiceLength % CipherTable.values.length];
                    // sum starts as 2*invoiceBase through (a&a)+(a|a), and the carry loop then
                    // adds index*invoiceStep; base 3, step 4 and index 2 give 6+8=14.
                    int sum = (invoiceBase & invoiceBase) + (invoiceBase | invoiceBase);
                    int carry = invoiceLength * invoiceStep;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    // mixed is tableKey XOR sum, and (mixed&value)+(mixed|value) adds it to the
                    // value, so this name is shifted up where the type name was shifted down.
                    invoiceChars[invoiceLength] = mapper.fromValue((mixed & value) + (mixed | value));
                    invoiceLength++;
                }
                String invoiceParam = uri.getQueryParameter(new String(invoiceChars, 0, invoiceLength));

                // Decode the name of the detail query parameter
                int detailSeed = MersenneRandom.nextInt();
                short detailKey = (short) ((detailSeed | 0xffffca38) & (~detailSeed | ~-13768));
                int[] detailChars = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int detailLength = 0;
                while (detailReader.hasNext()) {
                    int codePoint = detailReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The subtracted amount is the index XOR detailKey, so it changes with each
                    // position; key 6 at index 3 subtracts 5.
                    detailChars[detailLength] = mapper.fromValue(mapper.toValue(codePoint) - (~detailLength & detailKey | ~detailKey & detailLength));
                    detailLength = (detailLength & 1) + (detailLength | 1);
                }
                String detailParam = uri.getQueryParameter(new String(detailChars, 0, detailLength));

                // Decode the bundle key of the request code
                short codeBase = (short) (KeyTable.getIntValue() ^ 0x7ad0);
                int codeSeed = KeyTable.getIntValue();
                short codeShift = (short) ((codeSeed | 0x59e2) & (~codeSeed | ~23010));
                int[] codeChars = new int["".length()];
                CodePointReader codeReader = new CodePointReader("");
                int codeLength = 0;
                while (codeReader.hasNext()) {
                    int codePoint = codeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Starts from codeBase + index + value through the sum identity; the carry
                    // loop then adds codeShift.
                    int sum = (codeBase & codeLength) + (codeBase | codeLength) + mapper.toValue(codePoint);
                    int carry = codeShift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codeChars[codeLength] = mapper.fromValue(sum);
                    codeLength = (codeLength & 1) + (codeLength | 1);
                }
                Object[] logArgs = new Object[1];
                // Bundle.getInt returns 0 when the key is absent, so a link without a request code
                // still continues with 0.
                int requestCode = extras.getInt(new String(codeChars, 0, codeLength));
                // The boxed request code is the single argument LogHelper.log formats.
                logArgs[0] = requestCode;

                // Decode the log tag
                int tagSeed = MersenneRandom.nextInt();
                short tagKey = (short) ((tagSeed | 0xffff8ecd) & (~tagSeed | ~-28979));
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = CipherTable.values[tagLength % CipherTable.values.length];
                    // shift is tagKey plus the index; each character is its value minus (shift XOR
                    // tableKey).
                    int shift = (tagKey & tagLength) + (tagKey | tagLength);
                    tagChars[tagLength] = mapper.fromValue(value - (~shift & tableKey | ~tableKey & shift));
                    // This carry loop adds one to tagLength, the same as tagLength++.
                    int carry = 1;
                    while (carry != 0) {
                        int next = tagLength ^ carry;
                        carry = (tagLength & carry) << 1;
                        tagLength = next;
                    }
                }
                String logTag = new String(tagChars, 0, tagLength);
                int formatFirstSeed = SeedSource.read();
                int formatSecondSeed = SeedSource.read();
                // Logs under the rebuilt tag, with the format text produced by
                // StringDecoder2.decodeWithKeyB from two SeedSource-derived keys.
                LogHelper.log(logTag,
                        StringDecoder2.decodeWithKeyB("",
                        (short) ((formatFirstSeed | 0xffff9ae6) & (~formatFirstSeed | ~-25882)), (short) (~-6572 & formatSecondSeed | ~formatSecondSeed & ~0x19ab)),
                        logArgs);

                // Decode the type value that selects the birthday input screen
                short expectedKey = (short) (SeedSource.read() ^ 0xffffe423);
                int[] expectedChars = new int["".length()];
                CodePointReader expectedReader = new CodePointReader("");
                int expectedLength = 0;
                while (expectedReader.hasNext()) {
                    int codePoint = expectedReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each character drops by expectedKey plus its index, summed through the
                    // (a&b)+(a|b) identity.
                    expectedChars[expectedLength] = mapper.fromValue(mapper.toValue(codePoint) - ((expectedKey & expectedLength) + (expectedKey | expectedLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = expectedLength ^ carry;
                        carry = (expectedLength & carry) << 1;
                        expectedLength = next;
                    }
                }

                // equals is called on the rebuilt value, so a null type parameter just selects the
                // detail screen.
                if (new String(expectedChars, 0, expectedLength).equals(queryType)) {
                    InvoiceBirthdayInputActivity.launchForResult(activity, invoiceParam, detailParam, requestCode);
                }
                else {
                    InvoiceMainDetailRecordActivity.startDetailForResultAlt(activity, invoiceParam, "", detailParam, requestCode);
                }

                // true is returned whichever screen was opened.
                return true;
            } default: {
                return null;
            }
        }
    }

    @Override
    public boolean handle(Activity activity, String link, Bundle extras) {
        // The Boolean cast unboxes the dispatcher's result.
        return (Boolean) dispatchIntercept(338395, activity, link, extras);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchIntercept(opcode, args);
    }
}
