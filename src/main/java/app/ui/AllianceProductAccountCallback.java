/*
 * Handles the response to an alliance product account lookup and shows the matching screen over an
 * AllianceProductWebViewActivity. Both event callbacks and dispatch feed one private switch keyed
 * on the remainder of a code. The main branch parses the body into an ApiResponse3, stores its
 * AppConfig2 result in AppConfig2.instance, and then opens the coupon list, a no-account sheet or
 * an account-selection sheet. Another branch only reports that the network is unavailable. An
 * exception in the main branch shows a communication error and logs it through NeloLogger under
 * ALLIANCE_PRODUCT.
 */
package app.ui;

import android.widget.Button;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;
import com.milevo.payapp.menu.allianceproduct.base.view.NoPaymentAccountView;
import com.milevo.payapp.menu.allianceproduct.base.view.SelectPaymentAccountView;

import java.lang.reflect.Type;
import java.util.List;

public class AllianceProductAccountCallback extends BaseEventHandler {
    public final AllianceProductWebViewActivity activity;
    /**
     * productId, accountInfo and callbackKey are handed unchanged to the coupon-list launcher and
     * to the selection dialog listener.
     */
    public final String productId;
    public final String accountInfo;
    public final String callbackKey;

    public AllianceProductAccountCallback(AllianceProductWebViewActivity activity, String productId, String accountInfo, String callbackKey) {
        this.activity = activity;
        this.productId = productId;
        this.accountInfo = accountInfo;
        this.callbackKey = callbackKey;
    }

    private Object handleResponse(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Progress is hidden before anything else, so no exit path leaves the dialog showing
            // under an alert or a sheet.
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                Exception error;
                // Each of the three try sections can jump out of this labelled block with break
                // failed, carrying its exception in error, to reach the shared reporting after it.
                // A normal return skips that reporting.
                failed: {
                    ApiResponse3 apiResponse;
                    try {
                        // A failed call or a null body shows the generic network error and stops
                        // before any parsing.
                        if (!response.success || response.body == null) {
                            PaycoAlertDialog.showSimple(this.activity, this.activity.getString(ResourceIds6.string.common_error_network));
                            return null;
                        }

                        // The type token gives JsonUtils3.fromJson12 the full generic ApiResponse3
                        // type, so the parser knows how to build the result field.
                        Type type = new TypeToken102(this).getType();
                        apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                        // A nonzero code or a missing result is treated as a server-side failure.
                        // The client message is shown when it has text; otherwise the plain
                        // message is shown.
                        if (apiResponse.code != 0 || apiResponse.result == null) {
                            if (apiResponse.getClientMessage() != null && !apiResponse.getClientMessage().isEmpty()) {
                                PaycoAlertDialog.showSimple(activity, apiResponse.getClientMessage());
                            }
                            else {
                                PaycoAlertDialog.showSimple(activity, apiResponse.message);
                            }

                            return null;
                        }

                        // The parsed result is written to the static AppConfig2.instance before
                        // the branches below read configuration through AppConfig2.getConfig().
                        AppConfig2.instance = (AppConfig2) apiResponse.result;
                    }
                    catch (Exception e) {
                        error = e;
                        break failed;
                    }

                    // decoded text that the configured account key is compared with
                    short keyShift = (short) (MersenneRandom.nextInt() ^ 0xffffd8c2);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyLength = 0;
                    // Each code point is re-encoded after being lowered by twice keyShift plus its
                    // index. One slot is written per code point, so the array sized by the source
                    // length always fits.
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyShift + keyShift + keyLength));
                        keyLength++;
                    }
                    String expectedAccountKey = new String(keyCodes, 0, keyLength);

                    Button button;
                    try {
                        // When the configured accountKey differs from the expected text, no sheet
                        // is shown. The user goes straight to the coupon list with this callback's
                        // product data and a null final argument.
                        if (!expectedAccountKey.equals(AppConfig2.getConfig().accountKey)) {
                            ActivityLauncher7.openCouponList(this.activity, this.productId, this.accountInfo, this.callbackKey, null);
                            return null;
                        }

                        AppConfig2 resultConfig = (AppConfig2) apiResponse.result;
                        // This emptiness check reads the parsed result's own list, while the texts
                        // shown come from AppConfig2.getConfig(). A null or empty list opens the
                        // no-account sheet, whose button is relabelled for account registration.
                        if (resultConfig.accounts == null || resultConfig.accounts.size() == 0) {
                            NoPaymentAccountView noPaymentAccountView = new NoPaymentAccountView(activity);
                            AppConfig2 config = AppConfig2.getConfig();
                            String bankText = config.bankText;
                            String corporationText = config.corporationText;
                            // The texts are set only when the root view and both text views exist.
                            // A view missing any of them still opens in the sheet, just without
                            // the texts.
                            if (noPaymentAccountView.rootView != null && (noPaymentAccountView.banksText != null) && (noPaymentAccountView.corporationName != null)) {
                                noPaymentAccountView.banksText.setText(bankText);
                                noPaymentAccountView.corporationName.setText(corporationText);
                            }

                            BottomSheetDialogFactory.createBottomSheetDefault(this.activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new AllianceProductBottomSheetListener(this.activity, config), noPaymentAccountView).getButton().setText(ResourceIds6.string.account_registration);
                            return null;
                        }

                        SelectPaymentAccountView selectPaymentAccountView = new SelectPaymentAccountView(activity);
                        AppConfig2 config = AppConfig2.getConfig();
                        String bankText = config.bankText;
                        List accounts = config.accounts;
                        String corporationText = config.corporationText;
                        // The adapter gets the config's account list and a refresh only when the
                        // root and corporation name views exist.
                        if (selectPaymentAccountView.rootView != null && (selectPaymentAccountView.corporationName != null)) {
                            selectPaymentAccountView.corporationName.setText(corporationText);
                            selectPaymentAccountView.adapter.items = accounts;
                            selectPaymentAccountView.adapter.notifyDataSetChanged();
                        }

                        // The button is kept in a variable so its label can be set in the next try
                        // section, which still reports through the shared error path if it fails.
                        button = BottomSheetDialogFactory.createBottomSheetDefault(this.activity, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new AllianceProductDialogListener(this.activity, this.productId, this.accountInfo, this.callbackKey, config), selectPaymentAccountView).getButton();
                    }
                    catch (Exception e) {
                        error = e;
                        break failed;
                    }

                    int seed = MersenneRandom.nextInt();
                    // The confirm label comes from ByteUtils4.decodeText, using a key mixed from a
                    // fresh MersenneRandom value.
                    String buttonText = ByteUtils4.decodeText("", (short) ((seed | 0xffffe4e1) & (~seed | ~-6943)));
                    try {
                        button.setText(buttonText);
                        return null;
                    }
                    catch (Exception e) {
                        error = e;
                    }
                }

                // Reached only by break failed. The user first sees the communication error, and
                // then the exception is logged.
                String string = this.activity.getString(ResourceIds6.string.error_message_for_communication);
                PaycoAlertDialog.Companion.showError(this.activity, string);
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT;

                // prefix of the logged error message
                short prefixShift = (short) (KeyProvider.nextKey() ^ 0xcad);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.encode(prefixShift + prefixShift + prefixShift + prefixLength + codec.decode(codePoint));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The exception message is appended after the prefix. A null message is appended
                // as the text null, as StringBuilder does.
                String logMessage = new StringBuilder(prefix).append(error.getMessage()).toString();

                // tag of the logged error
                int tagSeed = SeedProvider.nextSeed();
                short tagShift = (short) (~-6968 & tagSeed | ~tagSeed & ~0x1b37);
                int offsetSeed = SeedProvider.nextSeed();
                short tagOffset = (short) ((offsetSeed | 0xffffd042) & (~offsetSeed | ~-12222));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagShift + tagLength) + tagOffset);
                    tagLength++;
                }
                // The log entry carries the decoded tag, the ALLIANCE_PRODUCT category and the
                // combined message.
                NeloLogger.error(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
                return null;
            }
            // This branch only hides progress and reports that the network is unavailable,
            // whatever the response holds.
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(ResourceIds6.string.network_state_not_available));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both event methods pass fixed codes. The branch that runs depends on the divisor
        // handleResponse computes on each call.
        this.handleResponse(412421, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.handleResponse(521592, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleResponse(code, args);
    }
}
