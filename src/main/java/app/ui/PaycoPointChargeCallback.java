/*
 * Handles the two outcomes of a point-charge certificate request for a PasswordFragment.
 * onEventStart and onEventEnd both forward to handleChargeResult, whose branch is picked by the
 * remainder of the request number against a MersenneRandom value. One branch only hides progress
 * and shows a generic error. The other parses the response body with Gson, then fills the password
 * keypad from the returned certificate, shows a message, asks for input again, or starts an
 * authentication login with a URL built from the response.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 페이코 인증 성공/실패시 처리
 */
public class PaycoPointChargeCallback extends BaseEventHandler {

    /**
     * Every outcome reports to this fragment, through its static helpers; the handler keeps no
     * state of its own.
     */
    public final PasswordFragment fragment;

    public PaycoPointChargeCallback(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    /**
     * Both branches cast arguments[0] to ApiResponse27, so callers outside the two overrides must
     * pass one.
     */
    private Object handleChargeResult(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) arguments[0];
                // Both branches hide progress before showing any outcome, so neither leaves the
                // dialog on screen.
                ProgressDialogs.hideProgress();
                PasswordFragment.showError(fragment, R.string.tmoney_charge_payco_point_error4);
                break;
            case 2: {
                ApiResponse27 apiResponse2 = (ApiResponse27) arguments[0];
                // decodes the charset name used for URL encoding
                short charsetKey = (short) (MersenneRandom.nextInt() ^ 0xffffec23);
                int[] charsetCodes = new int["".length()];
                CodeIterator charsetIterator = new CodeIterator("");
                int charsetLength = 0;
                while (charsetIterator.hasNext()) {
                    int codePoint = charsetIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    charsetCodes[charsetLength] = codec.encode(codec.decode(codePoint) - (charsetLength ^ charsetKey));
                    charsetLength++;
                }
                String charset = new String(charsetCodes, 0, charsetLength);
                ProgressDialogs.hideProgress();
                try {
                    // A failed transport result skips parsing and shows the same error as the
                    // other branch.
                    if (!apiResponse2.success) {
                        PasswordFragment.showError(fragment, R.string.tmoney_charge_payco_point_error4);
                    } else {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Malformed JSON, or a null parse result that makes result.result throw,
                        // lands in the catch below and ends with error message 3.
                        PaycoAuthResponse3 result = gsonBuilder.create().fromJson(apiResponse2.body, PaycoAuthResponse3.class);
                        EasyPaymentCertificate3 certificate = result.result;
                        // A missing certificate counts as a failure, so the code checks below also
                        // run when isSuccess is true but result is null.
                        if (!result.isSuccess() || certificate == null) {
                            // Code 4703 shows the server message, 4705 asks for input again, and
                            // 777001 starts an authentication login. Any other code shows the
                            // server message if there is one, or else error message 2.
                            if (result.code == 4703) {
                                ProgressDialogs.hideProgress();
                                CustomToast.showMessage(fragment.getActivity(), result.message);
                            } else if (result.code == 4705) {
                                ProgressDialogs.hideProgress();
                                fragment.retryInput();
                            } else if (result.code == 777001) {
                                // decodes the two query values and the URL format
                                short firstKey = (short) ~(MersenneRandom.nextInt() ^ 0x39c1);
                                short firstShift = (short) (MersenneRandom.nextInt() ^ 0xffff862a);
                                int[] firstCodes = new int["".length()];
                                CodeIterator firstIterator = new CodeIterator("");
                                int firstLength = 0;
                                while (firstIterator.hasNext()) {
                                    int codePoint = firstIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    firstCodes[firstLength] = codec.encode(firstKey + firstLength + decoded + firstShift);
                                    firstLength++;
                                }
                                String firstParameter = new String(firstCodes, 0, firstLength);

                                short secondKey = (short) ~(MersenneRandom.nextInt() ^ 0x2970);
                                int[] secondCodes = new int["".length()];
                                CodeIterator secondIterator = new CodeIterator("");
                                int secondLength = 0;
                                while (secondIterator.hasNext()) {
                                    int codePoint = secondIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    secondCodes[secondLength] = codec.encode(codec.decode(codePoint)
                                            - (KeyTable.keys[secondLength % KeyTable.keys.length] ^ (secondKey + secondLength)));
                                    secondLength++;
                                }
                                String secondParameter = new String(secondCodes, 0, secondLength);

                                short formatKey = (short) (OffsetProvider.value() ^ 0x443f);
                                short formatShift = (short) (OffsetProvider.value() ^ 0x4727);
                                int[] formatCodes = new int["".length()];
                                CodeIterator formatIterator = new CodeIterator("");
                                int formatLength = 0;
                                while (formatIterator.hasNext()) {
                                    int codePoint = formatIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    formatCodes[formatLength] = codec.encode(formatKey + formatLength + decoded - formatShift);
                                    formatLength++;
                                }
                                String urlFormat = new String(formatCodes, 0, formatLength);

                                // String.format fills urlFormat with three values in order: the
                                // auth URL from the response, then the two decoded parameters,
                                // each URL-encoded with the decoded charset. An unsupported
                                // charset throws and ends in the catch.
                                String url = String.format(urlFormat, result.paycoAuthUrl,
                                        URLEncoder.encode(firstParameter, charset), URLEncoder.encode(secondParameter, charset));
                                LoginBridge.startLoginAsync(url, false, false, new PointAuthCallback(fragment));
                            } else if (!TextUtils.isEmpty(result.message)) {
                                CustomToast.showMessage(fragment.getActivity(), result.message);
                            } else {
                                PasswordFragment.showError(fragment, R.string.tmoney_charge_payco_point_error2);
                            }
                            // This break leaves the switch, so the error 3 message after the catch
                            // is skipped for every failure handled here.
                            break;
                        }
                        long certificateSequence = certificate.certificateSeq;
                        String certificateData = certificate.certificateData;
                        // A sequence of zero or less, or empty certificate data, is reported with
                        // error message 1.
                        if (certificateSequence > 0L && StringUtils2.isNotEmpty(certificateData)) {
                            // The sequence is stored on the fragment as text before the keypad
                            // list is built from it and the certificate data.
                            fragment.sequenceText = Long.toString(certificateSequence);
                            ArrayList<String> inputList = ActivityUtils.buildKeypadList(fragment.sequenceText, certificate.certificateData);
                            // A null list, or one with fewer than ten entries, leaves the screen
                            // as it is with no error shown. At ten or more, the view switches to
                            // NEW_PWD1 before the list is shown.
                            if (inputList != null && inputList.size() >= 10) {
                                PasswordFragment.setViewType(fragment, PasswordFragment.ViewType.NEW_PWD1);
                                PasswordFragment.showPasswordList(fragment, inputList);
                            }
                        } else {
                            PasswordFragment.showError(fragment, R.string.tmoney_charge_payco_point_error1);
                        }
                    }
                    // Normal completion breaks here, so only an exception reaches the error
                    // message after the catch.
                    break;
                } catch (Exception e) {
                    // handled by the generic error below
                }
                // Any exception in the try block, including parse, null and encoding failures,
                // ends here with error message 3.
                PasswordFragment.showError(fragment, R.string.tmoney_charge_payco_point_error3);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 arg) {
        handleChargeResult(460941, arg);
    }

    @Override
    public void onEventEnd(ApiResponse27 arg) {
        handleChargeResult(909752, arg);
    }

    @Override
    public Object dispatch(int methodType, Object... arguments) {
        return handleChargeResult(methodType, arguments);
    }
}
