/*
 * Reacts to the start and end callbacks of a fast-apply request made from a bottom-sheet term
 * view. Both callbacks forward to the private handle method with a fixed selector. Case 1 treats
 * the event as a network failure. Case 2 parses the response body and then either tells the view's
 * listener of success or shows and logs the server's error. In each branch the presenter's loading
 * indicator is hidden first, and log tags and message prefixes are built from short keys derived
 * from runtime seeds.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fastapply.AppCardFastApplyBottomSheetTermView;

import java.util.Arrays;

public class FastApplyTermHandler extends BaseEventHandler {

    public final AppCardFastApplyBottomSheetTermView view;

    public FastApplyTermHandler(AppCardFastApplyBottomSheetTermView view) {
        this.view = view;
    }

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                {
                    // Case 1 appends the event body to a decoded prefix for the report, and shows
                    // the user the generic network error string.
                    ApiResponse27 event = (ApiResponse27) args[0];
                    this.view.presenter.hideLoading();
                    this.view.presenter.showErrorMessage(this.view.getResources().getString(AppResources5.string.common_error_network));
                    NeloThrowableEnum errorType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                    int seed;
                    String message = new StringBuilder(StringDecoder.decodeWithKey("",
                            (short) (((seed = SeedUtils.getInt2()) | 0x3cdb) & (~seed | ~15579)), (short) (SeedUtils.getInt2() ^ 0x21a6)))
                            .append(event.body).toString();
                    int tagSeed = SeedProviderT.getSeed();
                    // The seed XORed with the constant, cut to a short, keys the per-character
                    // shift below.
                    short tagKey = (short) ((tagSeed | 0xffffd38a) & (~tagSeed | ~-11382));
                    // Decodes the log tag character by character.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each code point moves down by tagKey XOR index, so equal characters at
                        // different positions shift by different amounts.
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - ((tagKey | index) & (~tagKey | ~index)));
                        // (index & 1) + (index | 1) equals index + 1; for index 2 this is 0 + 3 =
                        // 3, so codes fills from left to right.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries are used, which is exactly the number of code
                    // points read.
                    ErrorLogger.reportSimple(new String(codes, 0, index), errorType, message);
                    break;
                }
            case 2:
                {
                    ApiResponse27 event = (ApiResponse27) args[0];
                    // Case 2 first builds a tag from two seed-derived shorts, and that same tag
                    // labels every log call in this branch.
                    short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffe765);
                    int tagSeed = RandomGenerator.getSeedInt();
                    String tag = KeyedStringDecoder.decode("", tagKey,
                            (short) (~-4269 & tagSeed | ~tagSeed & ~0x10ac));
                    int prefixSeed = KeyTable.getIntValue();
                    short prefixKey = (short) ((prefixSeed | 0x57f5) & (~prefixSeed | ~22517));
                    // Decodes the detail prefix character by character.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // The shift table is indexed modulo its length, so a string longer than
                        // the table reuses entries from the start.
                        short shift = ShiftTable.values[index % ShiftTable.values.length];
                        int sum = prefixKey;
                        int carry = index;
                        // Bitwise addition of the index to the key.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The subtracted offset is (prefixKey + index) XOR the table entry; for
                        // key 5, index 3 and entry 1, that is 8 XOR 1 = 9.
                        codes[index] = mapper.fromCode(code - (~sum & shift | ~shift & sum));
                        index++;
                    }
                    String detailPrefix = new String(codes, 0, index);
                    this.view.presenter.hideLoading();
                    try {
                        // Any exception from parsing or from reading the result, including a
                        // NullPointerException on a null result, goes to the catch below instead
                        // of escaping.
                        ApiResponse3 result = JsonUtils3.fromJson11(event.body, ApiResponse3.class);
                        // On success only the listener is told; no message is shown and nothing is
                        // logged.
                        if (result.isSuccessCode()) {
                            this.view.listener.onApplySuccess();
                            break;
                        }
                        // A non-success code logs the server detail after the decoded prefix, then
                        // shows the client-facing message from the same response.
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.APPCARD_FAST_APPLY, new StringBuilder(detailPrefix).append(result.detail).toString());
                        this.view.presenter.showErrorMessage(result.getClientMessage());
                        break;
                    } catch (Exception e) {
                        // The failure path logs the error, reports its message and stack trace
                        // joined by a decoded separator, then shows the generic unknown-error
                        // string.
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        NeloThrowableEnum errorType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                        StringBuilder builder = new StringBuilder(PairStringDecoder.decode("",
                                (short) (SeedGenerator.getCachedInt() ^ 0xffff9d39), (short) (SeedGenerator.getCachedInt() ^ 0xffffdada))).append(e.getMessage());
                        int separatorSeed = KeyTable.getIntValue();
                        ErrorLogger.reportSimple(tag, errorType,
                                builder.append(SymmetricKeyUtil3.decodeStringB("", (short) ((separatorSeed | 0x6221) & (~separatorSeed | ~25121))))
                                .append(Arrays.toString(e.getStackTrace())).toString());
                        this.view.presenter.showErrorMessage(this.view.getResources().getString(AppResources5.string.common_error_unknown));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        handle(363901, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        handle(703542, event);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
