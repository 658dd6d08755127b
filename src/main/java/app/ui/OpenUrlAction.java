/*
 * A Kotlin no-argument action bound to a FitLoanProductDetailActivity and a URL string. Invoking
 * it builds an Intent whose action name is decoded at run time and whose data is the parsed URL,
 * then starts that Intent from the activity. invoke always returns null.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity;

import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0 {
    public final FitLoanProductDetailActivity activity;
    public final String url;

    public OpenUrlAction(FitLoanProductDetailActivity fitLoanProductDetailActivity, String str) {
        this.activity = fitLoanProductDetailActivity;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FitLoanProductDetailActivity fitLoanProductDetailActivity = this.activity;
        String str = this.url;
        int cachedInt = SeedProvider3.getCachedInt();
        short actionKey = (short) (cachedInt ^ 1839);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point rises by actionKey XOR its index; for example, key 8 at index 3 adds
            // 11. actionKey is the cached seed XORed with a constant.
            codes[index] = codec.fromValue((actionKey ^ index) + codec.toValue(ch));
            index++;
        }
        String action = new String(codes, 0, index);
        // startActivity throws ActivityNotFoundException if no activity handles the intent, and
        // nothing here catches it.
        fitLoanProductDetailActivity.startActivity(new Intent(action, Uri.parse(str)));
        return null;
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
