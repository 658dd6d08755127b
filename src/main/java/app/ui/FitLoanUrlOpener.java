/*
 * Kotlin no-argument callback that opens the product detail URL held by a loan product activity.
 * It first tries an Intent with a decoded action and the URL as data. If that throws and the URL
 * starts with a decoded prefix, it rebuilds the URI from a decoded prefix and the part after a
 * decoded separator, then tries again. Otherwise it shows an empty-error title and reports the
 * failure along with the URL. Every path through the switch returns null.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.net.Uri;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * FIT대출 상품상세 URL 호출 분기
 */
public final class FitLoanUrlOpener implements Function0 {

    public final FitLoanProductDetailActivity activity;
    /**
     * Raw URL string, parsed with Uri.parse only when the Intent is built.
     */
    public final String url;

    public FitLoanUrlOpener(FitLoanProductDetailActivity fitloanproductdetailactivity, String s) {
        activity = fitloanproductdetailactivity;
        url = s;
    }

    private Object openUrl(int i, Object... args) {
        // The case is the remainder of i modulo 0x586c8949 XOR PcgRandom.seedInt(); invoke
        // supplies the fixed selector.
        switch(i % (0x586c8949 ^ PcgRandom.seedInt())) {
        default:
            return null;
        case 6662:
            FitLoanProductDetailActivity fitloanproductdetailactivity = activity;
            String s = url;
            // The action string is decoded once and used for both the first and the fallback
            // Intent.
            String action = PayloadCodec.decodeText("", (short)(SeedTable.getIndex() ^ 0xfffffb08));
            try {
                Intent intent = new Intent(action);
                intent.setData(Uri.parse(s));
                fitloanproductdetailactivity.startActivity(intent);
                return null;
            } catch (Exception exception) {
                if (s.startsWith(TextDecoder.decode("", (short)(SeedTable.getIndex() ^ 0xffff8856)))) {
                    int seed = SeedTable.getIndex();
                    // Keeps element [1] of the split, the text between the first and second
                    // separator match, which becomes the path of the new URI.
                    String path = s.split(StringDecoder.decodeWithKeyB("", (short)(~-21250 & seed | ~seed & ~0x5301)))[1];
                    Intent intent1 = new Intent(action);
                    short key = (short)(SeedProvider.getSeedInt() ^ 0xffffe559);
                    int[] prefixCodes = new int["".length()];
                    StringCursor stringcursor = new StringCursor("");
                    int length = 0;
                    while (stringcursor.hasNext()) {
                        int nextIndex = stringcursor.nextIndex();
                        ShiftStrategy shiftstrategy = ShiftStrategy.forCode(nextIndex);
                        // Each code point is three times key, plus its position, plus the measured
                        // value.
                        prefixCodes[length] = shiftstrategy.transform(key + key + key + length + shiftstrategy.measure(nextIndex));
                        length++;
                    }
                    // The new URI is the decoded prefix followed directly by the extracted path,
                    // with no separator added.
                    intent1.setData(Uri.parse(new String(prefixCodes, 0, length).concat(path)));
                    fitloanproductdetailactivity.startActivity(intent1);
                    return null;
                }
                // Shown only when the URL does not start with the fallback prefix.
                fitloanproductdetailactivity.showTitle(fitloanproductdetailactivity.getString(AppResources5.string.empty_error));
                NeloThrowableEnum neloerrorenum = NeloThrowableEnum.FIT_LOAN;
                int seed1 = SecureSeed.getSeedInt();
                short key1 = (short)((seed1 | 0x93b) & (~seed1 | ~2363));
                int seed2 = SecureSeed.getSeedInt();
                short key2 = (short)(~25984 & seed2 | ~seed2 & 0x6580);
                int[] messageCodes = new int["".length()];
                StringCursor stringcursor1 = new StringCursor("");
                int messageLength = 0;
                while (stringcursor1.hasNext()) {
                    int nextIndex = stringcursor1.nextIndex();
                    ShiftStrategy shiftstrategy1 = ShiftStrategy.forCode(nextIndex);
                    // Subtracts key1 + messageLength from the measured value, and the carry loop
                    // then adds key2.
                    int value = shiftstrategy1.measure(nextIndex) - ((key1 & messageLength) + (key1 | messageLength));
                    int carry = key2;
                    while (carry != 0) {
                        int next = value ^ carry;
                        carry = (value & carry) << 1;
                        value = next;
                    }
                    messageCodes[messageLength] = shiftstrategy1.transform(value);
                    int increment = 1;
                    // Increments messageLength by one through XOR and shifted carry.
                    while (increment != 0) {
                        int next = messageLength ^ increment;
                        increment = (messageLength & increment) << 1;
                        messageLength = next;
                    }
                }
                String s3 = new String(messageCodes, 0, messageLength);
                // The failed URL is appended to the decoded message so the report shows which
                // address could not be opened.
                s3 = (new StringBuilder(s3)).append(s).toString();
                int seed3 = SeedGenerator.getCachedInt();
                int seed4 = SeedGenerator.getCachedInt();
                // Reports under the FIT_LOAN category with a tag decoded from two seed-derived
                // keys, the message and the original exception.
                ErrorLogger.reportWithCause(KeyedDecoder.decodeWithKeys("",
                        (short)((seed3 | 0x357a) & (~seed3 | ~13690)),
                        (short)((seed4 | 0x729d) & (~seed4 | ~29341))), neloerrorenum, s3, exception);
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return openUrl(782982, new Object[0]);
    }

    public Object dispatchCase(int i, Object... args) {
        return openUrl(i, args);
    }
}
