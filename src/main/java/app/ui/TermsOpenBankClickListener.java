/*
 * On click, gathers state from a TermsOpenBankActivity and posts a terms request to
 * ApiUrlV2.TERMS_OPEN_BANK through ApiClient4. submitTerms reads the activity's presenter,
 * context, page type, selected item ids and trimmed email, then reloads the presenter's store. It
 * fills a string map with a derived entry, the page type, the email when it is non-empty, and the
 * item ids joined by a separator. The reply goes to an ApiCallback2 built from the presenter's
 * session and a PresenterCallback.
 */
package app.ui;

import api.ApiClient4;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TermsOpenBankClickListener implements View.OnClickListener {
    public final TermsOpenBankActivity activity;

    public TermsOpenBankClickListener(TermsOpenBankActivity activity) {
        this.activity = activity;
    }

    // Builds the request parameters; the map keys are decoded at run time.
    private Object submitTerms(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    ApiRequester presenter = this.activity.presenter;
                    Context baseContext = this.activity.getBaseContext();
                    String pageType = this.activity.pageType;
                    ArrayList<String> itemIds = this.activity.itemIds;
                    String email = this.activity.emailEditText.getTrimmedText();
                    // The store is reloaded before the session is read and the request is built.
                    presenter.store.reload();
                    SessionInfo session = presenter.session;
                    PresenterCallback callback = new PresenterCallback(presenter);
                    Map<String, String> map = new HashMap<>();
                    int seed1 = SeedGenerator.getCachedInt();
                    // 27408 is 0x6b10 and 23933 is 0x5d7d, so s1 and s2 are their seeds XORed with
                    // these values.
                    short s1 = (short) ((seed1 | 0x6b10) & (~seed1 | ~27408));
                    int seed2 = SeedGenerator.getCachedInt();
                    short s2 = (short) ((seed2 | 0x5d7d) & (~seed2 | ~23933));
                    int[] chars = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i1 = 0;
                    while (cursor1.hasNext()) {
                        int i2 = cursor1.next();
                        CharCodec codec = CharCodec.forChar(i2);
                        int code = codec.toCode(i2);
                        int i3 = s1;
                        int i4 = i1;
                        // Ripple-carry loop that adds the index to s1; for 5 + 3 it passes through
                        // 6, 4 and 0 before ending at 8.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        // Each output code is the input code minus (s1 + index) minus s2.
                        chars[i1] = codec.fromCode(code - i3 - s2);
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = i1 ^ i5;
                            i5 = (i1 & i5) << 1;
                            i1 = i6;
                        }
                    }
                    String s3 = new String(chars, 0, i1);
                    int seed3 = SeedGenerator.getCachedInt();
                    // 15524 is 0x3ca4, so s4 is seed3 XOR 0x3ca4.
                    short s4 = (short) (~15524 & seed3 | ~seed3 & 0x3ca4);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int i3 = cursor2.next();
                        CharCodec codec = CharCodec.forChar(i3);
                        int code = codec.toCode(i3);
                        // Starts from the index XOR s4, and the loop below adds the input code to
                        // it.
                        int i4 = ~i2 & s4 | ~s4 & i2;
                        while (code != 0) {
                            int i5 = i4 ^ code;
                            code = (i4 & code) << 1;
                            i4 = i5;
                        }
                        chars1[i2] = codec.fromCode(i4);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // Both the key and the value of this entry are derived strings; neither
                    // depends on user input.
                    map.put(s3, new String(chars1, 0, i2));
                    int seed4 = RandomGenerator.getSeedInt();
                    // -30039 has the bit pattern 0xffff8aa9, so the key uses seed4 XOR that
                    // constant, cut to 16 bits.
                    map.put(MapKeyDecoder.decode("",
                            (short) ((seed4 | 0xffff8aa9) & (~seed4 | ~-30039))), pageType);
                    // TextUtils.isEmpty treats null and zero length alike, so neither case adds an
                    // email entry.
                    if (!TextUtils.isEmpty(email)) {
                        int seed5 = MaskSource.value();
                        short s5 = (short) (~8689 & seed5 | ~seed5 & 0x21f1);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int i3 = 0;
                        while (cursor3.hasNext()) {
                            int i4 = cursor3.next();
                            CharCodec codec = CharCodec.forChar(i4);
                            int code = codec.toCode(i4);
                            // i5 is 2 * s5, so each code loses 2 * s5 plus its index.
                            int i5 = s5 + s5;
                            chars2[i3] = codec.fromCode(code - ((i5 & i3) + (i5 | i3)));
                            i3 = (i3 & 1) + (i3 | 1);
                        }
                        map.put(new String(chars2, 0, i3), email);
                    }
                    // TextUtils.join places the separator between the ids' string forms; a null
                    // itemIds list would throw here.
                    String s5 = TextUtils.join(SeparatorDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x4f9b)), itemIds);
                    short s6 = (short) (MersenneRandom.nextInt() ^ 0xffffdeaf);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int i3 = 0;
                    while (cursor3.hasNext()) {
                        int i4 = cursor3.next();
                        CharCodec codec = CharCodec.forChar(i4);
                        int code = codec.toCode(i4);
                        // i5 is 2 * s6 and i6 is 3 * s6; for s6 = 2, (2&2)+(2|2) gives 4 and
                        // (4&2)+(4|2) gives 6.
                        int i5 = (s6 & s6) + (s6 | s6);
                        int i6 = (i5 & s6) + (i5 | s6);
                        int i7 = i3;
                        while (i7 != 0) {
                            int i8 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i8;
                        }
                        // After the index is added, this loop adds the input code, so each output
                        // is 3 * s6 + index + code.
                        while (code != 0) {
                            int i8 = i6 ^ code;
                            code = (i6 & code) << 1;
                            i6 = i8;
                        }
                        chars2[i3] = codec.fromCode(i6);
                        int i8 = 1;
                        // Adds 1 to i3 by carry, after the slot has been written.
                        while (i8 != 0) {
                            int i9 = i3 ^ i8;
                            i8 = (i3 & i8) << 1;
                            i3 = i9;
                        }
                    }
                    map.put(new String(chars2, 0, i3), s5);
                    // The map has up to four entries, depending on the email. The
                    // PresenterCallback fills both listener arguments of ApiCallback2.
                    ApiClient4.postRequest(ApiUrlV2.TERMS_OPEN_BANK, baseContext, map, new ApiCallback2(session, ApiResultType.class, callback, callback));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The view is passed only because handleClearField-style routing expects it; submitTerms
        // reads its data from the activity.
        submitTerms(784192, view);
    }

    public Object dispatch(int operation, Object... operands) {
        return submitTerms(operation, operands);
    }
}
