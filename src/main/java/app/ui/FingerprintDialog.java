/*
 * Turns a fingerprint attempt into FingerprintCallback events. Before the view is created,
 * showDialog must supply the callback and fingerprintMode and payload must be set, because
 * onCreateView reads them to decide cardRegistered, builds the BiometricAuthenticator around
 * FingerprintAuthCallback5, sends a local broadcast and reports it through onMessage. Listening
 * runs from onResume to onPause, with an optional FidoHelper beside it. The static status helpers
 * rewrite the texts and post delayed runnables on messageText, and authenticate exchanges the
 * stored key page for a signature or reports FAILED.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

/**
 * 지문 인증 알림창을 띄우기 위한 dialog
 */
public class FingerprintDialog extends NavBarColorDialog {
    /**
     * Set once by the static initializer and passed as the tag to every DebugLog call in
     * authenticate.
     */
    public static String logTag = "";
    /**
     * Wait in milliseconds before showFingerprintStatus runs dismissRunnable after a TRANSIENT or
     * TRANSIENT_HINT status.
     */
    public static final long DISMISS_DELAY_MS = 1500L;
    public static final float DIM_AMOUNT = 0.85f;

    /**
     * Request bytes read three ways: as a MessageEnvelope for cardRegistered, as a
     * SerializedMessage for the page lookup in authenticate, and as input to KeyStoreSigner.
     */
    public byte[] payload = null;
    /**
     * Compared with derived strings to set cardRegistered, to set the authenticator's activated
     * flag and to pick the retry text on FINAL_ERROR.
     */
    public String fingerprintMode = "";
    /**
     * True only when fingerprintMode matches and the payload's envelope has a non-null trailer;
     * every branch of the check in onCreateView and reset() assigns it.
     */
    public boolean cardRegistered = false;
    public TcDisplayType displayType = TcDisplayType.DEFAULT;
    public BiometricAuthenticator fingerprintAuth;
    /**
     * Replaced on each onResume while FidoUafEnvironment is enabled; onPause stops whichever
     * helper was stored last.
     */
    public FidoHelper fidoHelper = null;
    public View rootLayout;
    public View dialogView;
    public BottomActionButtonBar actionButtonBar;
    public TextView titleText;
    public TextView messageText;
    /**
     * Receives onMessage, onSignature, onError and onCancel; showDialog must set it first, since
     * onCreateView calls onMessage on it and a null here throws NullPointerException.
     */
    public FingerprintCallback resultListener;

    /**
     * Posted on messageText after transient statuses and removed at the start of each status
     * method, so a pending run from an earlier status does not act on newer text.
     */
    public Runnable dismissRunnable = new StatusResetRunnable(this);

    static {
        // Builds logTag at class load: each code point of the source passes through its CharCodec,
        // adding key XOR (index times step) to its measured value, with key and step both taken
        // from SeedProvider.
        short key = (short) (SeedProvider.getSeed() ^ 0xffffc857);
        short step = (short) (SeedProvider.getSeed() ^ -28480);
        // One slot per char of the source; a code point may span two chars, so index can stop
        // short of the array length, and only the filled prefix becomes the string.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            chars[index] = codec.transform((key ^ (index * step)) + measured);
            index++;
        }
        logTag = new String(chars, 0, index);
    }

    /**
     * Redoes onCreateView's view lookups, cardRegistered check and authenticator build on the
     * already inflated dialogView, without the broadcast or onMessage, and with its own key
     * sources for the derived strings.
     */
    private void reset() {
        this.rootLayout = dialogView.findViewById(AppResourceIds.id.root_layout);
        this.titleText = (TextView) dialogView.findViewById(AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_title_text);
        this.messageText = (TextView) dialogView.findViewById(AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_message_text);
        this.actionButtonBar = (BottomActionButtonBar) dialogView.findViewById(
            AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_close_button);
        String fMode = this.fingerprintMode;
        short kT = (short) (KeyTable.getIntValue() ^ 0x727e);
        short sT = (short) (KeyTable.getIntValue() ^ 20412);

        int[] aa = new int["".length()];
        CodePointIterator naCodePointIterator = new CodePointIterator("");
        int nD = 0;
        while (naCodePointIterator.hasNext()) {
            int nc = naCodePointIterator.nextChar();
            CharCodec charCodec = CharCodec.forCode(nc);
            int measured = charCodec.measure(nc);
            short tableValue = ShortTable.values[nD % ShortTable.values.length];
            // Each character subtracts a ShortTable entry, picked by index modulo the table length
            // so the table repeats, XORed with kT plus index times sT.
            aa[nD] = charCodec.transform(measured - (tableValue ^ (kT + nD * sT)));
            nD++;
        }
        if (fMode.equals(new String(aa, 0, nD))) {
            if (new MessageEnvelope(this.payload).trailer == null) {
                this.cardRegistered = false;
            } else {
                this.cardRegistered = true;
            }
        } else {
            this.cardRegistered = false;
        }

        FingerprintAuthCallback5 fingerprintAuthCallback5 = new FingerprintAuthCallback5(this);
        short s = (short) (SeedGenerator.getCachedInt() ^ 17727);
        short s2 = (short) (SeedGenerator.getCachedInt() ^ 3486);
        int[] iArr = new int["".length()];
        CodePointIterator baseCodePointIterator = new CodePointIterator("");
        int i = 0;
        while (baseCodePointIterator.hasNext()) {
            int nextChar = baseCodePointIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            iArr[i] = forCode.transform((tableValue ^ (s + s + i * s2)) + measure);
            i++;
        }
        String activationMode = new String(iArr, 0, i);
        // Above API 29 the custom root layout is hidden; both branches build the authenticator
        // identically and differ only in that visibility.
        if (Build.VERSION.SDK_INT > 29) {
            this.rootLayout.setVisibility(View.GONE);
            ComponentFactory componentFactory = BiometricAuthenticator.newBuilder(getContext());
            componentFactory.activated = this.fingerprintMode.equals(activationMode);
            componentFactory.biometricEvent = fingerprintAuthCallback5;
            this.fingerprintAuth = componentFactory.build();
        } else {
            this.rootLayout.setVisibility(View.VISIBLE);
            ComponentFactory componentFactory2 = BiometricAuthenticator.newBuilder(getContext());
            componentFactory2.activated = this.fingerprintMode.equals(activationMode);
            componentFactory2.biometricEvent = fingerprintAuthCallback5;
            this.fingerprintAuth = componentFactory2.build();
        }
        this.actionButtonBar.setOnBottomActionButtonListener(new ConfirmDialogListener(this));
    }

    private void updateStatus(final FingerprintErrorStatus errorStatus) {
        if (Build.VERSION.SDK_INT > 29) {
            this.resultListener.onError(errorStatus);
            dismiss();
        }
        this.messageText.removeCallbacks(this.dismissRunnable);
        this.titleText.setText(errorStatus.getErrorTitle());
        this.messageText.setVisibility(View.VISIBLE);
        this.messageText.setText(errorStatus.message);

        this.messageText.postDelayed(new FingerprintErrorNotifier(this, errorStatus), 1500L);
    }

    /**
     * Above API 29 the error goes to the listener and the dialog is dismissed at once; on every
     * level the title and message are then set, and a FingerprintErrorNotifier for the same status
     * runs on messageText after 1500 ms.
     */
    public static void showErrorStatus(FingerprintDialog dialog, FingerprintErrorStatus errorStatus) {
        if (Build.VERSION.SDK_INT > 29) {
            dialog.resultListener.onError(errorStatus);
            dialog.dismiss();
        }
        // Dropping a pending dismissRunnable keeps it from replacing the error text set just
        // below.
        dialog.messageText.removeCallbacks(dialog.dismissRunnable);
        dialog.titleText.setText(errorStatus.getErrorTitle());
        dialog.messageText.setVisibility(View.VISIBLE);
        dialog.messageText.setText(errorStatus.message);

        dialog.messageText.postDelayed(new FingerprintErrorNotifier(dialog, errorStatus), 1500L);
    }

    public static void showFingerprintStatus(FingerprintDialog dialog, FingerprintErrorStatus status) {
        dialog.messageText.removeCallbacks(dialog.dismissRunnable);
        // FINAL_ERROR leaves its text up and renames the negative button to the confirm label;
        // other statuses show their own message.
        if (status == FingerprintErrorStatus.FINAL_ERROR) {
            dialog.titleText.setText(status.title);
            dialog.messageText.setVisibility(View.VISIBLE);
            // When fingerprintMode matches this derived string, the fixed retry text replaces the
            // status message.
            if (dialog.fingerprintMode.equals(PayloadParser.transformStringWithTable(
                    "", (short) (SecureSeed.randomInt() ^ 151)))) {
                dialog.messageText.setText(AppResourceIds.string.com_pridalio_android_fidouaf_fingerprint_retry);
            } else {
                dialog.messageText.setText(status.message);
            }
            dialog.actionButtonBar.setNegativeButtonLabel(dialog.getString(AppResourceIds.string.com_pridalio_android_fidouaf_rp_confirm));
        } else {
            dialog.titleText.setText(status.title);
            dialog.messageText.setVisibility(View.VISIBLE);
            dialog.messageText.setText(status.message);
            // Only the two transient statuses queue dismissRunnable; any other status keeps its
            // message until the next status arrives.
            if (status == FingerprintErrorStatus.TRANSIENT || status == FingerprintErrorStatus.TRANSIENT_HINT) {
                dialog.messageText.postDelayed(dialog.dismissRunnable, DISMISS_DELAY_MS);
            }
        }
    }

    /**
     * The page key is the Base64 form of the payload body's attachment. With a key handle, the
     * page and its keystore key are deleted, the payload is signed anew and the bytes go to
     * onSignature; otherwise, or on an exception, FAILED is reported, and the dialog is dismissed
     * before the listener on each path.
     */
    public static void authenticate(FingerprintDialog dialog) {
        try {
            SerializedMessage fMessage = new SerializedMessage(dialog.payload);
            String identifier = Base64Helper.encode(fMessage.bodyField.attachment);
            PageStore fPage = new PageStore(dialog.getActivity());
            BaseInfo fInfo = fPage.getPage(identifier);

            // An empty keyHandle skips this block, so control falls through to the log and FAILED
            // report below.
            if (!StringUtils2.isEmpty(fInfo.keyHandle)) {
                // The key alias is the signature text after a prefix as long as the Base64 trailer
                // attachment: with a 44-character encoded trailer, aFId starts at index 44. Text
                // shorter than that prefix throws StringIndexOutOfBoundsException, which the catch
                // turns into FAILED.
                String aFId = SignatureCrypto.INSTANCE.getSignatureText(dialog.getActivity(), fInfo.signatureData)
                        .substring(Base64Helper.encodeToString(fMessage.trailerField.attachment).length());

                // Key and page are removed before signing, so if KeyStoreSigner throws they are
                // already gone and the catch reports FAILED.
                ReflectiveKeystoreHelper.deleteKey(aFId);
                fPage.deletePage(fInfo.pageId);

                byte[] signature = new KeyStoreSigner(dialog.getActivity(), dialog.payload).getEncryptedPayload();
                dialog.dismiss();
                dialog.resultListener.onSignature(signature);
                return;
            }

            short key = (short) (KeyTable.getIntValue() ^ 0x3867);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                chars[index] = codec.transform(codec.measure(codePoint) - (index ^ key));
                index++;
            }
            DebugLog.error(FingerprintDialog.logTag, new String(chars, 0, index));
            dialog.dismiss();
            dialog.resultListener.onError(FingerprintErrorStatus.FAILED);

        } catch (Exception e) {
            // Any exception from parsing, page lookup, key deletion or signing ends here like a
            // missing key handle, with its message appended to the logged text.
            DebugLog.errorWithCause(FingerprintDialog.logTag,
                    ReflectionHelper
                            .decodeString("",
                                    (short) (SeedProvider.getSeed() ^ -10269),
                                    (short) (SeedProvider.getSeed() ^ -15050))
                            + e.getMessage(), e);

            dialog.dismiss();
            dialog.resultListener.onError(FingerprintErrorStatus.FAILED);
        }
    }

    public byte[] getPayload() {
        return this.payload;
    }

    /**
     * The listener is stored before show so it is in place when onCreateView calls onMessage.
     */
    public void showDialog(FragmentManager manager, String tag, FingerprintCallback listener) {
        this.resultListener = listener;
        super.show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResourceIds.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme);
        final Window window = this.getDialog().getWindow();
        // requestFeature must come before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getAttributes().windowAnimations = AppResourceIds.style.com_pridalio_android_fidouaf_fingerprint_dialog_anim;

        this.dialogView = inflater.inflate(AppResourceIds.layout.com_pridalio_android_fidouaf_fingerprint_dialog, container, false);
        this.cardRegistered = false;

        this.rootLayout = dialogView.findViewById(AppResourceIds.id.root_layout);
        this.titleText = (TextView) dialogView.findViewById(AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_title_text);
        this.messageText = (TextView) dialogView.findViewById(AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_message_text);
        this.actionButtonBar = (BottomActionButtonBar) dialogView.findViewById(
            AppResourceIds.id.com_pridalio_android_fidouaf_fingerprint_dialog_close_button);
        String fMode = this.fingerprintMode;
        short kT = (short) (SeedHolder.getValue() ^ 26611);
        short sT = (short) (SeedHolder.getValue() ^ 20127);

        int[] aa = new int["".length()];
        CodePointIterator naCodePointIterator =
                new CodePointIterator("");
        int nD = 0;
        while (naCodePointIterator.hasNext()) {
            int nc = naCodePointIterator.nextChar();
            CharCodec charCodec = CharCodec.forCode(nc);
            aa[nD] = charCodec.transform(kT + nD + charCodec.measure(nc) - sT);
            nD++;
        }
        if (fMode.equals(new String(aa, 0, nD))) {
            final MessageEnvelope fMessage = new MessageEnvelope(this.payload);
            if (fMessage.trailer == null) {
                this.cardRegistered = false;
            } else {
                this.cardRegistered = true;
            }
        } else {
            this.cardRegistered = false;
        }

        FingerprintAuthCallback5 fingerprintAuthCallback5 = new FingerprintAuthCallback5(this);
        short sXV = (short) (RandomGenerator.getSeedInt() ^ -15889);
        int[] iArr2 = new int["".length()];
        CodePointIterator CidCodePointIterator = new CodePointIterator("");
        int i3 = 0;
        while (CidCodePointIterator.hasNext()) {
            int nc = CidCodePointIterator.nextChar();
            CharCodec CidCharCodec = CharCodec.forCode(nc);
            iArr2[i3] = CidCharCodec.transform(CidCharCodec.measure(nc) - (sXV + i3));
            // Advances the index by one: (i3 & 1) + (i3 | 1) equals i3 + 1, since the AND and OR
            // of two numbers sum to their total; 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
            i3 = (i3 & 1) + (i3 | 1);
        }
        String activationMode = new String(iArr2, 0, i3);
        if (Build.VERSION.SDK_INT > 29) {
            this.rootLayout.setVisibility(View.GONE);

            ComponentFactory componentFactory = BiometricAuthenticator.newBuilder(getContext());
            componentFactory.activated = this.fingerprintMode.equals(activationMode);
            componentFactory.biometricEvent = fingerprintAuthCallback5;
            this.fingerprintAuth = componentFactory.build();

        } else {
            this.rootLayout.setVisibility(View.VISIBLE);

            ComponentFactory componentFactory2 = BiometricAuthenticator.newBuilder(getContext());
            componentFactory2.activated = this.fingerprintMode.equals(activationMode);
            componentFactory2.biometricEvent = fingerprintAuthCallback5;
            this.fingerprintAuth = componentFactory2.build();
        }
        this.actionButtonBar.setOnBottomActionButtonListener(new ConfirmDialogListener(this));

        // Sends an Intent with the derived action through LocalBroadcastManager, which reaches
        // only receivers in this process, then passes the same action string to the listener via
        // onMessage.
        Intent intent = new Intent();
        short s3 = (short) (KeyTable.getIntValue() ^ 5275);
        int[] iArr3 = new int["".length()];
        CodePointIterator nDCodePointIterator = new CodePointIterator("");
        int i4 = 0;
        while (nDCodePointIterator.hasNext()) {
            int nextChar2 = nDCodePointIterator.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            iArr3[i4] = forCode2.transform(forCode2.measure(nextChar2) - (s3 + s3 + s3 + i4));
            i4 = (i4 & 1) + (i4 | 1);
        }
        String str = new String(iArr3, 0, i4);
        intent.setAction(str);
        LocalBroadcastManager.getInstance(this.getActivity()).
                sendBroadcast(intent);

        this.resultListener.onMessage(str);

        return this.dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Outside taps no longer cancel, so onCancel comes from the back key rather than a
            // stray touch.
            dialog.setCanceledOnTouchOutside(false);
            final Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().horizontalMargin = 0.0f;
            window.addFlags(6815874);
            // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
            window.setLayout(-1, -1);

            // The attributes are set back because changing dimAmount alone does not reach the
            // window until setAttributes is called.
            final WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.85f;
            window.setAttributes(params);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached on cancel, such as the back key, but not through the dismiss() calls elsewhere;
        // the authenticator stops before the listener hears onCancel.
        this.fingerprintAuth.cancel();
        this.resultListener.onCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening restarts on every resume and is cancelled in onPause, so authentication runs
        // only while the fragment is resumed.
        this.fingerprintAuth.startListening();

        if (FidoUafEnvironment.getInstance().enabled) {
            // A new helper is built each time, started with a string derived from ddd and the
            // index, and kept in fidoHelper for onPause.
            FidoHelper helper = this.fidoHelper = new FidoHelper(getActivity());
            short ddd = (short) (RandomGenerator.getSeedInt() ^ -16869);
            int[] iArr = new int["".length()];
            CodePointIterator baseCodePointIterator = new CodePointIterator("");
            int i2 = 0;
            while (baseCodePointIterator.hasNext()) {
                int nc = baseCodePointIterator.nextChar();
                CharCodec aaa = CharCodec.forCode(nc);
                int nCM = aaa.measure(nc);
                iArr[i2] = aaa.transform(ddd + ddd + i2 + nCM);
                i2++;
            }
            FidoHelper.start(helper, new String(iArr, 0, i2));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        this.fingerprintAuth.cancel();

        if (FidoUafEnvironment.getInstance().enabled) {
            // The null check covers an environment that was disabled at the last resume, when no
            // helper was created.
            if (this.fidoHelper != null) {
                this.fidoHelper.stop();
            }
        }
    }
}
