/*
 * Receives API results for the card trade-history screen and writes them into
 * AllianceTRHCardActivity. onEventStart, onEventEnd and dispatch all go through
 * dispatchCardAction. That method reduces the action code by a divisor drawn from MersenneRandom
 * and runs the matching branch. One branch hides the progress dialog and toasts a message built
 * from code points. The other parses the response body, advances the activity's paging state and
 * binds the list, or toasts a server or fallback message. On any exception it logs the body,
 * toasts and closes the screen.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.card.AllianceTRHCardActivity;

import java.lang.reflect.Type;

// 제휴처 거래내역 카드
/**
 * Event handler for AllianceTRHCardActivity async operations.
 * Handles card transaction detail responses and error responses.
 */
public class AllianceTrhCardHandler extends BaseEventHandler {

    /**
     * Screen this handler writes into; the response branch changes its pageNumber, selectedTab and
     * filterText and may finish it.
     */
    public final AllianceTRHCardActivity activity;

    public AllianceTrhCardHandler(AllianceTRHCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null on every path. The remainder of action modulo the divisor built from
     * MersenneRandom.nextInt() selects the branch, and remainders other than 1 and 2 do nothing.
     */
    private Object dispatchCardAction(int action, Object... args) {
        int key = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 1: { // Failure callback - hide progress and show the decoded error message
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is hidden before anything else, so the spinner clears before the toast
                // is shown.
                ProgressDialogs.hideProgress();
                int messageSeed = SeedProviderT.nextSeed();
                short messageKey = (short) (~-32480 & messageSeed | ~messageSeed & ~0x7edf);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                // Each code point is measured by its ShiftStrategy, offset by a key mixed with its
                // position and a rotating CipherTable entry, then mapped back by the same
                // strategy.
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableKey = CipherTable.keys[messageLength % CipherTable.keys.length];
                    // bitwise addition of messageKey and messageLength
                    int sum = messageKey;
                    // Carry loop adds messageLength to messageKey: for 5 and 3 it passes through
                    // sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, then sum 8 carry 0, giving 8.
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The expression on sum and tableKey equals sum XOR tableKey, and that value
                    // is subtracted from the measured code.
                    messageChars[messageLength] = strategy.transform(measured - (~sum & tableKey | ~tableKey & sum));
                    // Same as messageLength + 1; the final count also sets the length of the
                    // String built below.
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                CustomToast.showMessage(activity, new String(messageChars, 0, messageLength));
                break;
            }

            case 2: { // Response callback - bind card transaction data, log and close on errors
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // Fallback text for a failed call, a rejected result or a blank server message.
                String defaultMessage = StringDecoder2.decodeWithKeyB("", (short) (SeedProviderT.nextSeed() ^ 0xffffde2c), (short) (SeedProviderT.nextSeed() ^ 0xffffff0c));
                try {
                    // A failed call or a null body skips parsing and shows the fallback message.
                    if (response.success && response.body != null) {
                        // ResultTypeToken4 supplies the full generic type for parsing; the cast of
                        // result below relies on it producing an AccountTradeListResponse.
                        Type responseType = new ResultTypeToken4(this).getType();
                        ApiResponse3 parsedResponse =
                                (ApiResponse3) JsonUtils3.fromJson12(response.body, responseType);
                        // Only code 0 with a non-null result counts as data; anything else shows
                        // the server's message.
                        if (parsedResponse.code == 0 && parsedResponse.result != null) {
                            AccountTradeListResponse transactions = (AccountTradeListResponse) parsedResponse.result;
                            // The page counter advances once per accepted response, and totalCount
                            // and nextKey are stored on the activity before bindCardInfo runs.
                            activity.pageNumber++;
                            activity.selectedTab = transactions.totalCount;
                            activity.filterText = transactions.nextKey;
                            AllianceTRHCardActivity.bindCardInfo(activity, (AccountTradeListResponse) parsedResponse.result);
                        } else {
                            String msg = parsedResponse.message;
                            // TextUtils.isEmpty is true for both null and an empty string, so
                            // either one falls back to defaultMessage.
                            if (TextUtils.isEmpty(msg)) {
                                msg = defaultMessage;
                            }
                            CustomToast.showMessage(activity, msg);
                        }
                    } else {
                        CustomToast.showMessage(activity, defaultMessage);
                    }
                } catch (Exception e) {
                    // Any exception from parsing, the casts or binding lands here: the error is
                    // logged with the raw body, a toast is shown and the screen is closed.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                    short prefixKey = (short) (PcgRandom.seedInt() ^ 0xffffc3a4);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        // (prefixKey & prefixLength) + (prefixKey | prefixLength) equals prefixKey
                        // + prefixLength, so each code point is shifted down by the key plus its
                        // index.
                        prefixChars[prefixLength] = strategy.transform(strategy.measure(codePoint) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
                        // bitwise increment of prefixLength
                        int carry = 1;
                        // Carry loop adds 1 to prefixLength; from 3 it passes through 2 and 0 with
                        // carries 2 and 4 and ends at 4.
                        while (carry != 0) {
                            int partial = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = partial;
                        }
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // The log line is the prefix, the exception message, a separator from
                    // PayloadParser and the response body; a null getMessage() is appended as the
                    // text null.
                    StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());
                    int separatorSeed = PcgRandom.seedInt();
                    String logMessage = builder.append(PayloadParser.transformString("", (short) ((separatorSeed | 0xffffbc1c) & (~separatorSeed | ~-17380)))).append(response.body).toString();
                    int tagSeed = RegisterBank.computeIntHash();
                    // (tagSeed | 0x6479) & (~tagSeed | ~25721) equals tagSeed XOR 0x6479, because
                    // 25721 is 0x6479.
                    short tagKey = (short) ((tagSeed | 0x6479) & (~tagSeed | ~25721));
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int measured = strategy.measure(codePoint);
                        // bitwise doubling of tagKey
                        int doubled = tagKey;
                        // Carry loop computes tagKey + tagKey; for 6 the first pass gives partial
                        // 0 carry 12, the second gives 12 carry 0.
                        int carry = tagKey;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // Unlike the other loops, the key is added here: the code becomes measured
                        // + 2 * tagKey + tagLength before the strategy maps it back.
                        tagChars[tagLength] = strategy.transform((doubled & tagLength) + (doubled | tagLength) + measured);
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), neloThrowableEnum, logMessage);
                    short toastKey = (short) (SeedProviderT.nextSeed() ^ 0xffff88d1);
                    int toastSeed = SeedProviderT.nextSeed();
                    CustomToast.showMessage(activity, ApkCertLoader.decodeStringWithKey("", toastKey, (short) (~-12244 & toastSeed | ~toastSeed & ~0x2fd3)));
                    // Only this failure branch closes the screen; the other outcomes leave it
                    // open.
                    this.activity.finish();
                }
                break;
            }

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response travels as args[0]; the branch run is whichever one 873361 reaches after
        // the reduction in dispatchCardAction.
        dispatchCardAction(873361, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchCardAction(303252, response);
    }
    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchCardAction(action, args);
    }
}
