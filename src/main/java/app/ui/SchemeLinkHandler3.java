/*
 * Handles a scheme URL by reading five query parameters, whose names are decoded at runtime. It
 * passes them to ActivityLauncher7.openGnbMenu together with a decoded fixed value and
 * SubGnbType.WEBVIEW_CAN_GO_BACK. It returns true once the launch call completes. Any exception
 * from parsing or launching is logged under a decoded tag with its message, and the method returns
 * false. A separate tag string is decoded once at class load.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class SchemeLinkHandler3 implements ActivityInterceptor {

    /**
     * Assigned only by the static initializer at the end of the class.
     */
    public static final String tagText;

    @Override
    public boolean intercept(Activity activity, String url, Bundle schemeData) {
        try {
            // getQueryParameter throws UnsupportedOperationException for an opaque URI such as
            // mailto:x, so such input reaches the catch and yields false.
            Uri uri = Uri.parse(url);
            // Each parameter name is decoded with a key made from a runtime seed XOR a constant;
            // an absent parameter comes back as null and is passed on as null.
            String menucode = uri.getQueryParameter(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x6ff7)));
            String payapp_code = uri.getQueryParameter(ByteUtils4.decodeText("", (short) (KeyTable.getIntValue() ^ 0x6dd9)));
            String contentid = uri.getQueryParameter(ByteUtils2.decodeWithShift("",
                    (short) (SecureSeed.randomInt() ^ 0x5177)));
            String action = uri.getQueryParameter(AppUtils2.decodeWithDynamicXor(
                    "",
                    (short) (SeedProviderT.getSeedValue() ^ 0xffff9236),
                    (short) (SeedProviderT.getSeedValue() ^ ~0x7e75)));
            String title = uri.getQueryParameter(StringDecoder2.decodeWithKeyA(
                    "",
                    (short) (SecureSeed.randomInt() ^ 0x5cb9),
                    (short) (SecureSeed.randomInt() ^ 0xd4d)));
            // This value is not read from the URL; it is a decoded constant handed to openGnbMenu.
            String fixedValue = AppUtils2.decodeWithKey(
                    "",
                    (short) (SeedProviderT.getSeedValue() ^ ~0x7f06),
                    (short) (SeedProviderT.getSeedValue() ^ ~0x4a58));

            // Argument order is contentid, title, menucode, payapp_code, fixed value, sub-type,
            // then action, which differs from the order the values were read.
            ActivityLauncher7.openGnbMenu(activity, contentid, title, menucode, payapp_code, fixedValue, SubGnbType.WEBVIEW_CAN_GO_BACK, action);
            return true;
        } catch (Exception e) {
            // base and step come from two separate seed reads; each char's measured code is added
            // to a ShortTable entry XOR (2*base + index*step) before transforming back.
            int seed = SeedProviderT.getSeedValue();
            short base = (short) (seed ^ 0xffff95e6);
            int seed2 = SeedProviderT.getSeedValue();
            short step = (short) (seed2 ^ 0xffff93b6);

            StringCursor cursor = new StringCursor("");

            int[] buffer = new int["".length()];
            int index = 0;
            while (cursor.hasNext()) {

                int ch = cursor.nextChar();

                ShiftStrategy converter = ShiftStrategy.forCode(ch);

                int age = converter.measure(ch);

                short tbl_key = ShortTable.values[index % ShortTable.values.length];

                int mask = tbl_key ^ (base + base + index * step);

                buffer[index] = converter.transform(mask + age);
                index++;
            }
            ErrorLogger.logMessage(new String(buffer, 0, index), e.getMessage());
            // The exception message is logged before false is returned.
            return false;
        }
    }

    static {
        // Three constants fold into one int; the next line XORs it with the seed, written as (~a &
        // b) | (~b & a).
        int tbl_key1 = 0x249f1445 ^ 0x15396a7a ^ 0xce598173;

        int seed = RandomGenerator.getSeedInt();
        short _key = (short) ((~tbl_key1 & seed) | (~seed & tbl_key1));


        StringCursor cursor = new StringCursor("");

        int[] buffer = new int["".length()];
        int index = 0;
        while (cursor.hasNext()) {

            int ch = cursor.nextChar();

            ShiftStrategy converter = ShiftStrategy.forCode(ch);

            int age = converter.measure(ch);

            // The modulo wraps the table index, so ShortTable entries repeat for strings longer
            // than the table.
            int tbl_index = index % ShortTable.values.length;
            short tbl_key = ShortTable.values[tbl_index];

            // The per-position offset is 2*_key + index; for example, _key 5 at index 2 gives 12
            // before the XOR with the table entry.
            int mask = tbl_key ^ (_key + _key + index);

            buffer[index] = converter.transform(mask + age);
            index++;
        }
        tagText = new String(buffer, 0, index);
    }

}
