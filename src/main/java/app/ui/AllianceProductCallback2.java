/*
 * Handles the alliance product API reply for the main screen. The success case turns off loading
 * and parses the body into an ApiResponse3. Its result replaces the PaycoApplyData singleton, and
 * the product-issue page then opens in a GNB webview that carries the stored url. The failure
 * case, and any exception in the success path, shows a generic error and reports it through
 * ErrorLogger. Both callbacks and dispatch share one switch, each entering it with its own action
 * code.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.main.AllianceProductMainActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.lang.reflect.Type;

public class AllianceProductCallback2 extends BaseEventHandler {
    public final AllianceProductMainActivity activity;
    public final String url;

    public AllianceProductCallback2(AllianceProductMainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * The action code modulo a divisor mixed from MersenneRandom.nextInt() selects the case. An
     * unmatched code does nothing, and every path returns null.
     */
    private Object handleEvent(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Loading is cleared before parsing, so it is off even if parsing throws. The
                    // failure case leaves the loading flag unchanged.
                    activity.setLoading(false);
                    try {
                        // The type token object yields the generic Type that fromJson12 parses the
                        // body against.
                        Type type = new ResponseTypeToken16(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                        // When isSuccess is false, nothing is launched and no error is shown.
                        if (apiResponse.isSuccess()) {
                            PaycoApplyData.getInstance();
                            // getInstance is called first and its return value is discarded. The
                            // parsed result then overwrites the shared instance that the branches
                            // below read.
                            PaycoApplyData.instance = (PaycoApplyData) apiResponse.result;
                            // Encrypted data takes priority. When both it and loginType are set,
                            // only the encrypted data is passed. The fourth argument is true only
                            // in this branch.
                            if (PaycoApplyData.getInstance().encryptedData != null) {
                                ActivityLauncher7.openGnbMenu(
                                    activity,
                                    PaycoApplyData.getInstance().productIssueApplyPageUrl,
                                    SubGnbType.WEBVIEW,
                                    true,
                                    PaycoApplyData.getInstance().encryptedData,
                                    null,
                                    url,
                                    true
                                );
                            } else if (PaycoApplyData.getInstance().loginType != null) {
                                // With no encrypted data but a login type, the login type goes in
                                // the sixth slot and the fourth argument is false.
                                ActivityLauncher7.openGnbMenu(
                                    activity,
                                    PaycoApplyData.getInstance().productIssueApplyPageUrl,
                                    SubGnbType.WEBVIEW,
                                    false,
                                    null,
                                    PaycoApplyData.getInstance().loginType,
                                    url,
                                    true
                                );
                            } else {
                                ActivityLauncher7.openGnbMenu(
                                    activity,
                                    PaycoApplyData.getInstance().productIssueApplyPageUrl,
                                    SubGnbType.WEBVIEW,
                                    false,
                                    null,
                                    null,
                                    url,
                                    true
                                );
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the try block lands here and produces the same message
                        // and report, including a null apiResponse or a failure inside
                        // openGnbMenu.
                        activity.showMessage(activity.getString(R.string.empty_error));
                        NeloThrowableEnum throwableType = NeloThrowableEnum.ALLIANCE_PRODUCT;
                        String message = response.message;
                        int a1 = KeyTable.getIntValue();
                        int a2 = KeyTable.getIntValue();
                        // The report title joins a decoded segment, an empty middle segment and
                        // the server message.
                        String neloTitle = AllianceRequester.buildPath(
                            AppUtils2.decodeWithKey("", (short) ((a1 | 0x2A77) & (~a1 | ~10871)), (short) (~20342 & a2 | ~a2 & 0x4F76)),
                            "", message
                        );
                        int b1 = PcgRandom.seedInt();
                        short baseKey = (short) ((b1 | 0xFFFF919F) & (~b1 | ~-28257));
                        int b2 = PcgRandom.seedInt();
                        short stepKey = (short) (~-15878 & b2 | ~b2 & ~0x3E05);
                        // Log tag is decoded at runtime
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        // Each source character becomes one code point. A ShiftStrategy chosen by
                        // the character measures it, the key stream is added, and the strategy
                        // transforms the sum back.
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(current);
                            int measured = strategy.measure(current);
                            short mask = MaskTable.MASKS[index % MaskTable.MASKS.length];
                            int a = baseKey;
                            int b = baseKey;
                            // The XOR/carry loop adds b to a without using +. Because both start
                            // at baseKey, it yields 2 * baseKey; for example, 5 and 5 give 10.
                            while (b != 0) {
                                int c = a ^ b;
                                b = (a & b) << 1;
                                a = c;
                            }
                            int shifted = a + index * stepKey;
                            // This expression is shifted XOR mask, where mask cycles through
                            // MaskTable.MASKS by index.
                            int mixed = ~shifted & mask | ~mask & shifted;
                            // (x & y) + (x | y) equals x + y; for example, 6 and 3 give 2 + 7 = 9.
                            codePoints[index] = strategy.transform((mixed & measured) + (mixed | measured));
                            // (index & 1) + (index | 1) is index + 1; for example, 4 gives 0 + 5 =
                            // 5.
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.reportSimple(new String(codePoints, 0, index), throwableType, neloTitle);
                    }
                    break;
                }
            case 1:
                {
                    // The failure callback reports the same way as a parse error, but its title
                    // starts with a prefix decoded at runtime.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    activity.showMessage(activity.getString(R.string.empty_error));
                    NeloThrowableEnum throwableType = NeloThrowableEnum.ALLIANCE_PRODUCT;
                    String message = response.message;
                    int c1 = PcgRandom.seedInt();
                    short offsetKey = (short) (~-2823 & c1 | ~c1 & ~0xB06);
                    short addKey = (short) (PcgRandom.seedInt() ^ 0xFFFF9A8A);
                    // Path prefix is decoded at runtime
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(current);
                        int measured = strategy.measure(current);
                        // The carry loop gives a = offsetKey + index, so the subtracted offset
                        // grows by one per character; at index 3 it is offsetKey + 3.
                        int a = offsetKey;
                        int b = index;
                        while (b != 0) {
                            int c = a ^ b;
                            b = (a & b) << 1;
                            a = c;
                        }
                        int difference = measured - a;
                        // Adds addKey to the difference through the (x & y) + (x | y) identity, so
                        // each code point is transform(measured - offsetKey - index + addKey).
                        codePoints[index] = strategy.transform((difference & addKey) + (difference | addKey));
                        index = (index & 1) + (index | 1);
                    }
                    String neloTitle = AllianceRequester.buildPath(new String(codePoints, 0, index), "", message);
                    int d1 = ShiftSource.value();
                    int d2 = ShiftSource.value();
                    ErrorLogger.reportSimple(
                        PairKeyDecoder.decodeText("", (short) (~3053 & d1 | ~d1 & 0xBED), (short) (~22935 & d2 | ~d2 & 0x5997)),
                        throwableType,
                        neloTitle
                    );
                    break;
                }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(424551, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(739932, response);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleEvent(action, args);
    }
}
