/*
 * On click, opens PaycoWebViewActivityV2 from CultureLandInputPassActivity. It passes two extras:
 * a SubGnbType.WEBVIEW marker and the string given to the constructor. The names of both extras
 * are decoded at runtime from seed-derived keys.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2;

public class PaycoWebViewLauncher implements View.OnClickListener {
    public final CultureLandInputPassActivity activity;
    public final String extraValue;

    public PaycoWebViewLauncher(CultureLandInputPassActivity activity, String extraValue) {
        this.activity = activity;
        this.extraValue = extraValue;
    }

    private Object openWebView(int param, Object... args) {
        switch (param % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                Intent intent = new Intent(this.activity, PaycoWebViewActivityV2.class);
                // Name of the first extra, decoded at runtime
                int seed = SeedGenerator.getCachedInt();
                // Uses the identity (a | c) & (~a | ~c) == a ^ c, so keyEnc is the seed XORed with
                // 0x3279.
                short keyEnc = (short) ((seed | 0x3279) & (~seed | ~12921));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int rawChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                    int base = strategy.measure(rawChar);
                    // The table value cycles by index. For example, a four-entry table reuses
                    // entry 0 at index 4.
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    // (k & k) + (k | k) is 2 * k, and the carry loop below adds the index. With
                    // keyEnc 5 at index 3 this gives 13.
                    int offset = (keyEnc & keyEnc) + (keyEnc | keyEnc);
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int mask = tableValue ^ offset;
                    // (mask & base) + (mask | base) equals mask + base, so each measured code is
                    // raised by the mask before transform.
                    codes[index] = strategy.transform((mask & base) + (mask | base));
                    // (i & 1) + (i | 1) equals i + 1, so index ends as the number of decoded
                    // characters.
                    index = (index & 1) + (index | 1);
                }
                intent.putExtra(new String(codes, 0, index), SubGnbType.WEBVIEW);
                int encV2 = PcgRandom.seedInt();
                // The key again reduces to encV2 XORed with -4993, the signed value of 0xffffec7f.
                intent.putExtra(ApkCertLoader.decodeString("", (short) ((encV2 | 0xffffec7f) & (~encV2 | ~-4993))), extraValue);
                // The click view is not used; the launch depends only on the activity and the
                // stored extra value.
                this.activity.startActivity(intent);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        openWebView(929752, v);
    }

    public Object dispatch(int fieldId, Object... args) {
        return openWebView(fieldId, args);
    }
}
