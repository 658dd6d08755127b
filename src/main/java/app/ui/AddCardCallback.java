/*
 * Handles the result of a request whose response carries a certificate, and on success opens
 * DeleteEasyPaymentByPasscodeActivity. Both event callbacks hand the response to one private
 * dispatcher, which picks a switch case from the given number taken modulo a value mixed with a
 * MersenneRandom draw. One case hides the progress dialog and parses the body with Gson into an
 * AuthResponse3. If the response is usable, it builds a keypad list from the certificate and
 * starts the passcode activity for a result, passing the stored payload. The other case hides the
 * dialog, logs the message and shows a network error toast. Neither case touches the UI once the
 * adapter's fragment is detached or has no activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

import java.util.ArrayList;

public class AddCardCallback extends BaseEventHandler {
    /**
     * Adapter whose fragment supplies the activity, the detachment state and the passcodeMode flag
     * used when the activity is launched.
     */
    public final EasyPaymentListAdapter owner;

    /**
     * Set once in the constructor and passed unchanged as an intent extra to the passcode
     * activity.
     */
    public final String payload;

    public AddCardCallback(final EasyPaymentListAdapter easyPaymentListAdapter, final String payload) {
        this.owner = easyPaymentListAdapter;
        this.payload = payload;
    }

    @Override
    public void onEventStart(final ApiResponse27 apiResponse27) {
        // The response is the only argument, and the case reached depends on the dispatcher's
        // modulus, not on which callback fired.
        this.dispatch(982531, apiResponse27);
    }

    @Override
    public void onEventEnd(final ApiResponse27 apiResponse27) {
        this.dispatch(776322, apiResponse27);
    }

    @Override
    public Object invokeDispatch(final int n, final Object... array) {
        // Forwards any number and arguments to the same dispatcher; remainders that match no case
        // return null.
        return this.dispatch(n, array);
    }

    private Object dispatch(final int n, final Object... array) {
        // The divisor is recomputed on every call from a MersenneRandom draw, so the case reached
        // for a number depends on that draw.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // array[0] must be an ApiResponse27; a missing or differently typed argument
                // throws here.
                final ApiResponse27 apiResponse27 = (ApiResponse27) array[0];
                // The dialog is hidden before the detachment check, so it is dismissed even when
                // the result is then ignored.
                ProgressDialogs.hideProgress();
                // Toasts, logging and starting an activity all need an attached fragment with a
                // live activity, so every later step sits behind this check.
                if (!this.owner.fragment.isDetached() && this.owner.fragment.getActivity() != null) {
                    final boolean success = apiResponse27.success;
                    // This tag is shared by every ErrorLogger call in this case, including the one
                    // in the exception handler.
                    final String tag = StringUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0xFFFFE30B));
                    final int failSeed = MersenneRandom.nextInt();
                    final short failKey = (short) (~-5860 & failSeed | ~failSeed & ~0x16E3);
                    // Decodes the prefix used when logging a failed response
                    final int[] failCodes = new int["".length()];
                    final CodePointReader failReader = new CodePointReader("");
                    int failLength = 0;
                    while (failReader.hasNext()) {
                        final int codePoint = failReader.next();
                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each code point is moved by twice the key plus its index before it is
                        // mapped back, so one character yields different output at different
                        // positions.
                        failCodes[failLength] = mapper.fromOffset(failKey + failKey + failLength + mapper.toOffset(codePoint));
                        failLength++;
                    }
                    final String failPrefix = new String(failCodes, 0, failLength);
                    // When success is false, parsing is skipped and the failure prefix is logged
                    // with the transport message.
                    if (success) {
                        try {
                            // A Gson parse failure, or a null reached below, is caught by the
                            // handler underneath, which logs it and does not crash the callback.
                            final AuthResponse3 authResponse3 = new GsonBuilder().create().fromJson(apiResponse27.body, AuthResponse3.class);
                            // A nonzero code or a missing result counts as a server-side failure.
                            // It is logged, and the server message is toasted when present; code
                            // 4703 also calls ActivityLauncher7.openHelp2.
                            if (authResponse3.code != 0 || authResponse3.result == null) {
                                ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(apiResponse27.message).toString());
                                if (authResponse3 != null && authResponse3.message != null) {
                                    Toast.makeText(this.owner.fragment.getActivity(), "" + authResponse3.message, 0).show();
                                    if (authResponse3.code == 4703) {
                                        ActivityLauncher7.openHelp2(this.owner.fragment.getActivity());
                                    }
                                }
                                // Leaves the switch, so the failure log after the try block does
                                // not run a second time.
                                break;
                            }
                            final EasyPayCertificate2 certificate = authResponse3.result.certificate;
                            // The certificate sequence is turned into a string and combined with
                            // the certificate data. A null list, or one with fewer than ten
                            // entries, ends the case without a launch or a message.
                            final ArrayList<String> keypad = ActivityStateChecker.buildKeypadList(String.valueOf(certificate.certificateSeq), certificate.certificateData);
                            if (keypad != null && keypad.size() >= 10) {
                                final String value = String.valueOf(certificate.certificateSeq);
                                if (value != null) {
                                    final EasyPaymentListAdapter owner = this.owner;
                                    final String payload = this.payload;
                                    final String[] keypadArray = keypad.toArray(new String[keypad.size()]);
                                    // Sets the fragment to passcode mode before the activity is
                                    // started.
                                    owner.fragment.passcodeMode = true;
                                    final FragmentActivity activity = owner.fragment.getActivity();
                                    final Intent intent = new Intent(activity, DeleteEasyPaymentByPasscodeActivity.class);

                                    // Each of the three extra names is built at runtime from keys
                                    // drawn from a seed source. The payload, the sequence string
                                    // and the keypad array are attached in that order.
                                    final int payloadSeedBase = RandomGenerator.getSeedInt();
                                    final short payloadKeyBase = (short) (~-26555 & payloadSeedBase | ~payloadSeedBase & ~0x67BA);
                                    final int payloadSeedStep = RandomGenerator.getSeedInt();
                                    final short payloadKeyStep = (short) (~-9793 & payloadSeedStep | ~payloadSeedStep & ~0x2640);
                                    final int[] payloadKeyCodes = new int["".length()];
                                    final CodePointReader payloadKeyReader = new CodePointReader("");
                                    int payloadKeyLength = 0;
                                    while (payloadKeyReader.hasNext()) {
                                        final int codePoint = payloadKeyReader.next();
                                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        // Here the key mixed with the index is subtracted from
                                        // each code point's offset rather than added.
                                        payloadKeyCodes[payloadKeyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (payloadKeyBase ^ (payloadKeyLength * payloadKeyStep)));
                                        payloadKeyLength++;
                                    }
                                    intent.putExtra(new String(payloadKeyCodes, 0, payloadKeyLength), payload);

                                    final int seqSeed = MersenneRandom.nextInt();
                                    final short seqKeyBase = (short) (~-19507 & seqSeed | ~seqSeed & ~0x4C32);
                                    final short seqKeyOffset = (short) (MersenneRandom.nextInt() ^ 0xFFFF8EA6);
                                    final int[] seqKeyCodes = new int["".length()];
                                    final CodePointReader seqKeyReader = new CodePointReader("");
                                    int seqKeyLength = 0;
                                    while (seqKeyReader.hasNext()) {
                                        final int codePoint = seqKeyReader.next();
                                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        // Here the base key plus the index, and then a second key,
                                        // are subtracted from each offset.
                                        seqKeyCodes[seqKeyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (seqKeyBase + seqKeyLength) - seqKeyOffset);
                                        seqKeyLength++;
                                    }
                                    intent.putExtra(new String(seqKeyCodes, 0, seqKeyLength), value);

                                    final short keypadKeyBase = (short) (SeedProviderT.getSeed() ^ 0xFFFFFF15);
                                    final int[] keypadKeyCodes = new int["".length()];
                                    final CodePointReader keypadKeyReader = new CodePointReader("");
                                    int keypadKeyLength = 0;
                                    while (keypadKeyReader.hasNext()) {
                                        final int codePoint = keypadKeyReader.next();
                                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                        // Here the key is XORed with the index and the result
                                        // added to each offset.
                                        keypadKeyCodes[keypadKeyLength] = mapper.fromOffset((keypadKeyBase ^ keypadKeyLength) + mapper.toOffset(codePoint));
                                        keypadKeyLength++;
                                    }
                                    intent.putExtra(new String(keypadKeyCodes, 0, keypadKeyLength), keypadArray);
                                    // With request code 1000, the result comes back to the
                                    // fragment's onActivityResult carrying that code.
                                    owner.fragment.startActivityForResult(intent, 1000);
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        catch (Exception ex) {
                            // Any exception from parsing or launching is printed and logged with
                            // its message; this case then ends without a toast.
                            ex.printStackTrace();
                            ErrorLogger.printTrace(tag, new StringBuilder(StringRestorer.restore("", (short) (RegisterBank.computeIntHash() ^ 0x7100))).append(ex.getMessage()).toString());
                            break;
                        }
                    }
                    // Reached only when the success flag is false.
                    ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(apiResponse27.message).toString());
                    break;
                }
                break;
            }
            case 1: {
                // Takes the same argument as the other case: array[0] must be an ApiResponse27.
                final ApiResponse27 apiResponse27 = (ApiResponse27) array[0];
                ProgressDialogs.hideProgress();
                if (!this.owner.fragment.isDetached() && this.owner.fragment.getActivity() != null) {
                    final short startKey = (short) (SeedProviderT.getSeed() ^ 0xFFFFE0BF);
                    final short endKey = (short) (SeedProviderT.getSeed() ^ 0xFFFFBA63);
                    final int[] prefixCodes = new int["".length()];
                    final CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        final int codePoint = prefixReader.next();
                        final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The prefix characters are shifted by the first key plus the index, minus
                        // the second key.
                        prefixCodes[prefixLength] = mapper.fromOffset(startKey + prefixLength + mapper.toOffset(codePoint) - endKey);
                        prefixLength++;
                    }
                    final String prefix = new String(prefixCodes, 0, prefixLength);
                    final String logMessage = new StringBuilder(prefix).append(apiResponse27.message).toString();
                    final int tagSeed = MersenneRandom.nextInt();
                    // The log tag here comes from StringDecoder with a key based on
                    // MersenneRandom, not from the tag used in the other case.
                    ErrorLogger.printTrace(StringDecoder.decode("", (short) (~-31710 & tagSeed | ~tagSeed & ~0x7BDD)), logMessage);
                    // The network-not-connected resource is shown whatever the response message
                    // says.
                    ToastUtil.makeToast(this.owner.fragment.getActivity(), R.string.network_not_connect_error, 0).show();
                    break;
                }
                break;
            }
        }
        // Every case returns null; the event callbacks discard the value.
        return null;
    }
}
