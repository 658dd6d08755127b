/*
 * Processes a QR scan API response for a scan handler. onEventStart, onEventEnd and dispatch all
 * go through handle, and the remainder of the code modulo a divisor derived from KeyBase selects
 * case 1, case 2 or nothing. Case 1 logs the response code, message and body as a QR_CODE error
 * and ends the scan. Case 2 validates the response and parses the body with Gson into an
 * ApiResult2 carrying a LinkModel. It then shows the server's error in an alert, opens the link,
 * launches a payment web view, or classifies the scanned URL and reports it to the presenter.
 */
package app.ui;

import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

public class PaymentBridgeHandler extends BaseEventHandler {
    /**
     * The handler supplies the activity, the presenter and the scanned code. url is the scanned
     * URL that is classified in the last link branch.
     */
    public final QrScanHandler handler;
    public final String url;

    public PaymentBridgeHandler(QrScanHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    // Routes a call code to its handler block
    private Object handle(int code, Object... args) {
        // Both cases break out to the shared null return at the end, and default returns null
        // right away.
        switch (code % (0x586c8949 ^ KeyBase.value())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE;
                String prefix = StringDecoder.decode("", (short) (KeyTable.value() ^ 0x2236));
                // The detail text is built in this order: prefix, response code, separator,
                // message, separator, body. Each text part is decoded from a keyed short.
                StringBuilder builder = new StringBuilder(prefix).append(response.code);
                int messageSeed = KeyCache.value();
                String detail = builder.append(StringDecoder2.decode("", (short) (messageSeed ^ 0x4ae0)))
                        .append(response.message)
                        .append(StringDecoder3.decode("", (short) (KeyCache.value() ^ 0x4582)))
                        .append(response.body).toString();
                int tagSeed = KeyHolder.value();
                ErrorLogger.reportSimple(StringDecoder4.decode("",
                        (short) (tagSeed ^ 0xffffde9b), (short) (KeyHolder.value() ^ 0xffffcabb)), throwableType, detail);
                // In case 1, finishScan always follows the error report; this case has no success
                // outcome.
                handler.presenter.finishScan();
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                short tagKey = (short) (KeyProvider.value() ^ 0xffff9a2f);
                int tagSeed = KeyProvider.value();
                // This tag is shared by every error report in case 2, including the catch block.
                String tag = StringDecoder5.decode("", tagKey, (short) (tagSeed ^ 0xffffd316));
                try {
                    // A failed response, or one without a body, is reported before any parsing, so
                    // Gson is never given a null body.
                    if (!response.success || response.body == null) {
                        ProgressDialogs.hideProgress();
                        NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE;
                        short base = (short) (KeyProvider.value() ^ 0xffff9d70);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            short cipher = CipherKeys.table[index % CipherKeys.table.length];
                            int mixed = base + index;
                            // Each code subtracts (base plus index) XORed with the cycled cipher
                            // entry. This runs in the opposite direction from the additive shifts
                            // used in the other decodes.
                            codes[index] = codec.fromCode(value - (mixed ^ cipher));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        ErrorLogger.report(tag, throwableType, message);
                        handler.presenter.finishScan();
                        break;
                    }

                    // The target type comes from ListTypeToken5 built on this handler. result.data
                    // is therefore cast to LinkModel where it is used.
                    ApiResult2 result = (ApiResult2) new GsonBuilder().create()
                            .fromJson(response.body, new ListTypeToken5(this).getType());
                    // A parsed result that reports failure shows its errorMessage in an alert,
                    // with a ClickInvoker wrapping ConfirmCallback as the last callback. This
                    // branch does not call finishScan.
                    if (!result.isSuccess()) {
                        ProgressDialogs.hideProgress();
                        PaycoAlertDialog.createWithCallbacks(
                                handler.activity,
                                result.errorMessage,
                                null,
                                true,
                                null,
                                null,
                                new ClickInvoker(handler, new ConfirmCallback(this))
                        );
                        break;
                    }

                    // The link type drives the dispatch below, so missing data or a missing type
                    // is reported and ends the scan.
                    if (result == null || result.data == null || ((LinkModel) result.data).type == null) {
                        ProgressDialogs.hideProgress();
                        NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE;
                        short base = (short) (KeyBase.value() ^ ~0x4d7b);
                        short offset = (short) (KeyBase.value() ^ ~0x45e3);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            codes[index] = codec.fromCode(base + index + value + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        ErrorLogger.reportSimple(tag, throwableType, message);
                        handler.presenter.finishScan();
                        break;
                    }

                    LinkModel data = (LinkModel) result.data;
                    String type = data.type;
                    // Matches the link type by hash first, then by its decoded name
                    int target = -1;
                    // hashCode narrows the type to a single candidate and equals confirms it. A
                    // type whose hash matches but whose text differs leaves target at -1.
                    int hash = type.hashCode();
                    if (hash == 84303) {
                        if (type.equals(StringDecoder6.decode("", (short) (KeyRegistry.value() ^ 0x476a)))) {
                            target = 0;
                        }
                    } else if (hash == 433141802) {
                        short base = (short) (KeyHolder.value() ^ 0xffffd273);
                        short step = (short) (KeyHolder.value() ^ 0xffffc2bf);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            short cipher = CipherKeys.table[index % CipherKeys.table.length];
                            // In this candidate, mixed doubles base and adds index times step
                            // before the XOR with the cycled cipher entry.
                            int mixed = base + base + index * step;
                            codes[index] = codec.fromCode((mixed ^ cipher) + value);
                            index++;
                        }
                        String expected = new String(codes, 0, index);
                        if (type.equals(expected)) {
                            target = 2;
                        }
                    } else if (hash == 613864310) {
                        int firstSeed = KeyTable.value();
                        int secondSeed = KeyTable.value();
                        String expected = StringDecoder4.decodeShifted("",
                                (short) (firstSeed ^ 0x9ed),
                                (short) (secondSeed ^ 0x53a4));
                        if (type.equals(expected)) {
                            target = 1;
                        }
                    }

                    // Target 0 opens data.url through UrlHandler and finishes the scanning
                    // activity. Target 1 starts the online-game payment web view for data.url with
                    // an extra intent flag and a transition. Target 2 classifies the scanned url.
                    // When target stays at -1, none of these branches run.
                    if (target == 0) {
                        ProgressDialogs.hideProgress();
                        UrlHandler.handleUrl(handler.activity, null, data.url);
                        handler.activity.finish();
                    } else if (target == 1) {
                        ProgressDialogs.hideProgress();
                        Intent intent = PaycoPaymentWebViewForOnlineGameActivity.newRedirectIntent(handler.activity, data.url);
                        intent.addFlags(67108864);
                        handler.activity.startActivity(intent);
                        ActivityLauncher7.applyActivityTransition(handler.activity);
                    } else if (target == 2) {
                        ProgressDialogs.hideProgress();
                        // LOGIN and PAY pass the url and scanned code to the presenter. They then
                        // start a QR login or show a message only when the presenter reports that
                        // this is needed. URL and the default case report the url and then
                        // complete.
                        switch (QrScanHandler.classify(handler, url)) {
                            case LOGIN:
                                handler.presenter.onLoginScan(url, handler.scannedCode);
                                if (handler.presenter.needsLogin()) {
                                    handler.startLogin(PcAppLoginMethodType.QR, handler.scannedCode);
                                }
                                break;
                            case PAY:
                                handler.presenter.onPayScan(url, handler.scannedCode);
                                if (handler.presenter.needsPayConfirm()) {
                                    handler.showMessage(handler.scannedCode);
                                }
                                break;
                            case URL:
                                handler.presenter.onUrlScan(url);
                                handler.presenter.completeUrl();
                                break;
                            default:
                                handler.presenter.onOtherScan(url);
                                handler.presenter.completeOther();
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing, casting or dispatch ends up here. If the
                    // exception has no message, StringBuilder appends the text "null" after the
                    // decoded prefix.
                    ProgressDialogs.hideProgress();
                    NeloThrowableEnum throwableType = NeloThrowableEnum.QR_CODE;
                    short base = (short) (KeyVault.value() ^ ~0x2fe4);
                    short offset = (short) (KeyVault.value() ^ ~0x26ec);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // Unlike the earlier two-key decode, this one subtracts offset instead of
                        // adding it.
                        codes[index] = codec.fromCode(base + index + value - offset);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    ErrorLogger.reportSimple(tag, throwableType, new StringBuilder(message).append(e.getMessage()).toString());
                    handler.presenter.finishScan();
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
        handle(909751, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(1091702, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
