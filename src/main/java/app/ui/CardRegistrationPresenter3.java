/*
 * Handles the outcome of a card certification request made from the card registration screen. The
 * event callbacks and dispatch all pass through route, whose computed case sends a failed request
 * to onEventFailure and a completed one to handleResponse. handleResponse parses the body with
 * Gson, stores the certificate result on the activity, and then either opens the alliance card
 * password screen or refreshes the card list. Each failure path logs to the error reporter and
 * shows an alert on the activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;
import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

public class CardRegistrationPresenter3 extends BaseEventHandler {
    public final AppCardRegistrationActivity activity;

    public CardRegistrationPresenter3(AppCardRegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is the remainder of i against a constant mixed with the current random output. Case
     * 1 treats os[0] as a failed response, case 2 treats it as a completed one, and any other
     * remainder returns null without acting.
     */
    private Object route(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventFailure((ApiResponse27) os[0]);
                return null;
            case 2:
                handleResponse((ApiResponse27) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Which handler runs depends only on the computed remainder, not on whether the start or
        // the end callback was called.
        route(861231, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(24262, response);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    void handleResponse(ApiResponse27 response) {
        // The progress dialog is hidden before the try block, so no branch below, including the
        // catch, leaves it on screen.
        ProgressDialogs.hideProgress();
        try {
            // A body is parsed only when the transport succeeded and a body exists; otherwise
            // control falls to the warning branch at the end.
            if (response.success && response.body != null) {
                Gson gson = new GsonBuilder().create();
                // The type token built with this presenter supplies the generic type, so result is
                // deserialized as an EasyPayCertificate.
                ApiResponse57<EasyPayCertificate> apiResponse = gson.fromJson(response.body, new AccountTypeToken(this).getType());
                // Gson returns null for a body holding only JSON null or no content, so this case
                // is reported and shown as a certification failure.
                if (apiResponse == null) {
                    String tag = AppCardRegistrationActivity.getResultKey();
                    // Each code point of the source text is shifted by three times the key plus
                    // its index before the log message is rebuilt.
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xfffff673);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[length] = shifter.fromCode(key + key + key + length + shifter.toCode(codePoint));
                        length++;
                    }
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, new String(codes, 0, length));
                    PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payment_method_card_certification_fail), null, false, false);
                    return;
                }
                // A successful API result replaces registrationInfo on the activity, and the
                // password branch reads it back for certificateSeq.
                if (apiResponse.isSuccess()) {
                    activity.registrationInfo = apiResponse.result;
                    // A positive bundleFlag continues on the alliance card password screen; zero
                    // or below only refreshes the card list.
                    if (activity.bundleFlag > 0) {
                        Intent intent = new Intent(activity, AllianceCardPasswordActivity.class);
                        intent.putExtra(AppUtils2.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ ~0xf6c), (short) (MersenneRandom.nextInt() ^ 0xffffb424)), activity.bundleFlag);

                        String certificateSeq = activity.registrationInfo.certificateSeq;
                        // Here each code point is shifted by its index times seqStep, XORed with
                        // seqKey, to rebuild the extra key that carries the certificate sequence.
                        short seqKey = (short) (SeedProviderT.getSeed() ^ 0xffffcb08);
                        short seqStep = (short) (SeedProviderT.getSeed() ^ ~0x451b);
                        int[] seqCodes = new int["".length()];
                        CodePointIterator seqChars = new CodePointIterator("");
                        int seqLength = 0;
                        while (seqChars.hasNext()) {
                            int codePoint = seqChars.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            seqCodes[seqLength] = shifter.fromCode((seqLength * seqStep ^ seqKey) + shifter.toCode(codePoint));
                            seqLength++;
                        }
                        intent.putExtra(new String(seqCodes, 0, seqLength), certificateSeq);

                        // unregistered is true when the activity's pendingMessage is not among the
                        // store's keys for this activity.
                        boolean unregistered = !RegistrationStore.forActivity(activity).keys.contains(activity.pendingMessage);
                        short flagKey = (short) (SeedProviderT.getSeed() ^ ~0x2334);
                        short flagStep = (short) (SeedProviderT.getSeed() ^ 0xffffd986);
                        int[] flagCodes = new int["".length()];
                        CodePointIterator flagChars = new CodePointIterator("");
                        int flagLength = 0;
                        while (flagChars.hasNext()) {
                            int codePoint = flagChars.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            // The shift grows by flagStep per index, is XORed with a ShiftKeys
                            // entry chosen by index modulo the table length, and is subtracted
                            // from the code point.
                            int shift = flagLength * flagStep + flagKey;
                            flagCodes[flagLength] = shifter.fromCode(shifter.toCode(codePoint) - (shift ^ ShiftKeys.values[flagLength % ShiftKeys.values.length]));
                            flagLength++;
                        }
                        intent.putExtra(new String(flagCodes, 0, flagLength), unregistered);
                        // Request code 200 identifies this launch when the password screen returns
                        // its result to the activity.
                        activity.startActivityForResult(intent, 200);
                        return;
                    }
                    AppCardRegistrationActivity.refreshList(activity);
                    return;
                }
                // A failed API result is split by its code. Any code other than the one compared
                // here is logged and shown as a certification failure. The matching code shows the
                // password error with a reset button handled by a CardRegistrationLauncher.
                if (!ByteUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x6f0e), (short) (SeedGenerator.getCachedInt() ^ 0x273)).equals(apiResponse.code)) {
                    String tag = AppCardRegistrationActivity.getResultKey();
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff8136);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        codes[length] = shifter.fromCode(shifter.toCode(codePoint) - (key ^ length));
                        length++;
                    }
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, new String(codes, 0, length));
                    PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payment_method_card_certification_fail), null, false, false);
                } else {
                    PaycoAlertDialog.createWithCallbacks(activity, activity.getString(R.string.payment_method_pw_error_message), null, false, activity.getString(R.string.payment_method_reset), null, new CardRegistrationLauncher(this));
                }
            } else {
                // A failed transport or a null body is only warned about, then gets the same
                // certification-failed alert.
                ErrorLogger.warnNelo(AppCardRegistrationActivity.getResultKey(), NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, TextDecoder.decodeWithPair("", (short) (KeyTable.getIntValue() ^ 0x27c4), (short) (KeyTable.getIntValue() ^ 0x36da)));
                PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payment_method_card_certification_fail), null, false, false);
            }
        } catch (Exception e) {
            // Parsing errors and errors from the steps above land here. The log joins the rebuilt
            // text with the exception message, which appends as "null" when absent.
            short key = (short) (SecureSeed.randomInt() ^ 0x9a1);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int shift = key + length;
                codes[length] = shifter.fromCode(shifter.toCode(codePoint) - (ShiftKeys.values[length % ShiftKeys.values.length] ^ shift));
                length++;
            }
            ErrorLogger.reportSimple(AppCardRegistrationActivity.TAG, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, new String(codes, 0, length) + e.getMessage());
            PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.payment_method_card_certification_fail), null, false, false);
        }
    }

    /**
     * Called for a failed request. The log joins response.code, message and body with rebuilt
     * separator texts. The user sees the network-not-connected alert, not the certification alert.
     */
    void onEventFailure(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        String tag = AppCardRegistrationActivity.getResultKey();
        StringBuilder builder = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x5bd7)))
                .append(response.code);
        short key = (short) (SeedGenerator.getCachedInt() ^ 0x268a);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            codes[length] = shifter.fromCode(shifter.toCode(codePoint) - (key + key + length));
            length++;
        }
        builder.append(new String(codes, 0, length))
                .append(response.message)
                .append(ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffaba3)))
                .append(response.body);
        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, builder.toString());
        PaycoAlertDialog.showWithCancelFlags(activity, activity.getString(R.string.network_not_connect_error), null, false, false);
    }
}
