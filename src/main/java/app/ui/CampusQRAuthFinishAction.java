/*
 * Kotlin no-argument function that closes the campus QR authentication screen, then passes a link
 * string and the host activity to UrlHandler. invoke() sends a fixed code to a private dispatcher.
 * Its one working case, 6662, finishes the campus activity, builds the string with a seed-keyed
 * code-point shift and calls UrlHandler.handleUrl with null as the second argument. Every path
 * returns null.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.campus.activities.CampusQRAuthActivity;

import kotlin.jvm.functions.Function0;

public final class CampusQRAuthFinishAction implements Function0 {
    public final CampusQRAuthActivity campusActivity;
    public final Activity hostActivity;

    public CampusQRAuthFinishAction(CampusQRAuthActivity campusQRAuthActivity, Activity activity) {
        this.campusActivity = campusQRAuthActivity;
        this.hostActivity = activity;
    }

    private Object finishWithMessage(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    CampusQRAuthActivity campusActivity = this.campusActivity;
                    Activity hostActivity = this.hostActivity;
                    // finish() runs first, and UrlHandler gets the host activity, not the campus
                    // activity that was just finished.
                    campusActivity.finish();
                    int seed = SeedProviderT.seed();
                    // 0xfffff02c is -4052 and ~-4052 is its complement, so (seed | c) & (~seed |
                    // ~c) reduces to seed ^ -4052, cut to 16 bits.
                    short shift = (short) ((seed | 0xfffff02c) & (~seed | ~-4052));
                    // decode the protected link text
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum starts at shift + index and the carry loop then adds the code, so
                        // each code grows by shift + index.
                        int sum = (shift & index) + (shift | index);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum);
                        // The carry loop with 1 moves index up by one.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    UrlHandler.handleUrl(hostActivity, null, new String(codes, 0, index));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return finishWithMessage(491862);
    }

    public Object move(int fallThroughValue, Object... in) {
        return finishWithMessage(fallThroughValue, in);
    }
}
