/*
 * Handles the response to an online payment request for the payment fragment held by the
 * FidoAuthCallback5. A received response first hides progress. An unsuccessful transport result is
 * logged and sends the fragment back to app authentication. A successful one is parsed with Gson
 * and routed by its success flag and result code to the agreement check, the completion screen, an
 * expired message, a retry dialog or a generic message dialog. A missing parse result is logged
 * and closes the activity, any exception shows a server-error dialog, and network failures show a
 * not-connected dialog.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.payment.online.OnlinePaymentRequestCompleteActivity;

public class OnlinePaymentResponseHandler extends BaseEventHandler {
    /**
     * Only its host fragment is used; the fragment supplies the activity, the strings, the
     * selected item and the payment data for the routes below.
     */
    public final FidoAuthCallback5 paymentHost;

    public OnlinePaymentResponseHandler(FidoAuthCallback5 callback) {
        paymentHost = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(788451, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(703542, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResponse(code, args);
    }

    private Object handleResponse(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. A remainder of 2 handles a
        // received response, 1 handles a network failure, and anything else returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 2:
                // Parses the server response and routes to the matching screen
                ApiResponse27 errorResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                try {
                    // Decode the prefix for logged error messages
                    short prefixKey = (short) (CipherSeed.get() ^ 0xffff96ac);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int cp = prefixIterator.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // Each code point is shifted down by prefixKey plus its index. The
                        // resulting string is put in front of every response body logged below.
                        prefixCodes[prefixLength] = codec.fromCode(codec.toCode(cp) - (prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String errorPrefix = new String(prefixCodes, 0, prefixLength);
                    // success here is the transport-level flag on ApiResponse27; the body is
                    // parsed as JSON only when it is true.
                    if (!errorResponse.success) {
                        String errorMessage = new StringBuilder(errorPrefix).append(errorResponse.body).toString();
                        ErrorLogger.logHandledException(new OnlinePaymentException(errorMessage));
                        OnlinePaymentFragment.requestAppAuth(paymentHost.host);
                    } else {
                        Gson gson = new GsonBuilder().create();
                        // Malformed JSON throws and lands in the catch block. An empty body makes
                        // Gson return null, which the else branch below handles.
                        ApiResponse51 parsed = gson.fromJson(errorResponse.body, ApiResponse51.class);
                        if (parsed != null) {
                            if (parsed.isSuccess()) {
                                String typeCode = paymentHost.host.selectedItem.typeCode;
                                short itemKey = (short) (CipherSeed.get() ^ -19105);
                                int[] itemCodes = new int["".length()];
                                CodePointIterator itemIterator = new CodePointIterator("");
                                int itemLength = 0;
                                while (itemIterator.hasNext()) {
                                    int cp = itemIterator.next();
                                    GlyphCodec codec = GlyphCodec.of(cp);
                                    // Each code point is shifted up by twice itemKey plus its
                                    // index.
                                    itemCodes[itemLength] = codec.fromCode(codec.toCode(cp) + (itemKey + itemKey + itemLength));
                                    itemLength++;
                                }
                                String r = new String(itemCodes, 0, itemLength);
                                // A selected item whose typeCode equals the decoded value goes to
                                // the agreement check. Any other type, including a null typeCode,
                                // goes straight to the completion screen.
                                if (r.equals(typeCode)) {
                                    OnlinePaymentFragment.handleAgreementCheck(paymentHost.host);
                                } else {
                                    ProgressDialogs.hideProgress();
                                    OnlinePaymentRequestCompleteActivity.launchCompleteScreen(
                                            paymentHost.host.getActivity(),
                                            paymentHost.host.payData,
                                            paymentHost.host.selectedItem);
                                }
                            } else {
                                String agreementCode = PayloadParser.transformString("",
                                        (short) (CipherSeed.get() ^ -1686),
                                        (short) (CipherSeed.get() ^ 0xffff815f));
                                // The result code is checked against up to four decoded codes in
                                // turn. The first two lead to the agreement check, the third to
                                // the expired message, and the fourth to a retry dialog with the
                                // server message. Any other code, including null, shows the server
                                // message in a plain dialog.
                                if (!agreementCode.equals(parsed.code)) {
                                    String alternateAgreementCode = TextUnscrambler.unscramble("",
                                            (short) (CipherSalt.get() ^ 0x196b),
                                            (short) (CipherSalt.get() ^ 0x565d));
                                    if (alternateAgreementCode.equals(parsed.code)) {
                                        OnlinePaymentFragment.handleAgreementCheck(paymentHost.host);
                                    } else {
                                        // Only codes outside the two agreement codes are logged as
                                        // handled exceptions, using the same prefix followed by
                                        // the raw body.
                                        String failureMessage = new StringBuilder(errorPrefix).append(errorResponse.body).toString();
                                        ErrorLogger.logHandledException(new OnlinePaymentException(failureMessage));
                                        String screenCode = ByteUtils4.decodeTextAlt("", (short) (CipherShift.get() ^ 0xffffbb44));
                                        if (screenCode.equals(parsed.code)) {
                                            ProgressDialogs.hideProgress();
                                            PaymentNavigator.showExpiredMessage(paymentHost.host.getActivity());
                                        } else {
                                            String detailCode = PayloadCodec.decodeStringWithKey("", (short) (CipherSeed.get() ^ -820));
                                            if (detailCode.equals(parsed.code)) {
                                                ProgressDialogs.hideProgress();
                                                PaymentNavigator.showRetryDialog(paymentHost.host.getActivity(), parsed.message);
                                            } else {
                                                DialogHelper6.showWithCancelFlags(paymentHost.host.getActivity(), parsed.message, null, true, false);
                                            }
                                        }
                                    }
                                } else {
                                    OnlinePaymentFragment.handleAgreementCheck(paymentHost.host);
                                }
                            }
                        } else {
                            String missingResponseMessage = MessageDecoder.decode("", (short) (CipherMask.get() ^ 0xffffd2d1));
                            ErrorLogger.logHandledException(new OnlinePaymentException(missingResponseMessage));
                            // Closing the activity ends the payment flow when the body parsed to
                            // nothing.
                            paymentHost.host.getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or routing, such as invalid JSON or a null
                    // selected item, is reported together with the raw body and shown to the user
                    // as a generic server error.
                    ErrorReporter4.logThrowableDetail(
                        PayloadParser.decodeString("", (short) (CipherShift.get() ^ -21632)),
                        NeloThrowableEnum.CARD_AUTH_FIDO_AUTH_FAIL,
                        e,
                        errorResponse.body);
                    DialogHelper6.showWithCancelFlags(
                        paymentHost.host.getActivity(),
                        paymentHost.host.getString(ResourceIds6.string.alertdialog_title),
                        paymentHost.host.getString(ResourceIds6.string.payco_tmoney_error_server),
                        true,
                        false);
                }
                break;
            case 1:
                // Network failure
                ApiResponse27 errResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // No retry is attempted; the user only sees a not-connected dialog under the
                // standard alert title.
                DialogHelper6.showWithCancelFlags(
                    paymentHost.host.getActivity(),
                    paymentHost.host.getString(ResourceIds6.string.alertdialog_title),
                    paymentHost.host.getString(ResourceIds6.string.network_not_connect_error),
                    true,
                    false);
                break;
            default:
                return null;
        }
        return null;
    }
}
