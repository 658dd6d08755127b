/*
 * Presents a screen with options for registering a payment account and sends the user's choice
 * either into an authentication flow or into a web view that adds the payment method. Callers
 * start it through launch or launchForResult, which store an encrypted authentication string as an
 * intent extra. onCreate reads that string into intentExtraValue, binds the views, hooks the two
 * option clicks, registers authResultReceiver and requests the member profile. The second option
 * passes the string to openAddWebView, which starts the web view for REQUEST_EASY_PAYMENT_ADD, and
 * onActivityResult finishes this screen when that request returns. Extra keys, the log texts and
 * the error message are computed at runtime from seed classes.
 */
package com.milevo.payapp.menu.payment.method.registration;
import app.ui.StringUtils2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.PaycoMemberProfileHelper;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.net.URLEncoder;

import app.ui.AppLogger;
import app.ui.AuthCompleteCallback;
import app.ui.AuthHelper;
import app.ui.AuthResultReceiver;
import app.ui.BaseSeed;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CharMath;
import app.ui.CodePointIterator;
import app.ui.FirstOptionClickListener;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.LocationPermissionHelper;
import app.ui.MaskSeed;
import app.ui.MemberProfileListener;
import app.ui.ModeSeed;
import app.ui.PermissionRequester;
import app.ui.PhonePermissionCallback;
import app.ui.ProfileSource;
import app.ui.SaltSeed;
import app.ui.SecondOptionClickListener;
import app.ui.SecretKeys;
import app.ui.SessionSource;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
public class PaymentAccountRegisterSelectAuthActivity extends PaycoCompatActivity {

    /**
     * Request code that links the web view started by openAddWebView to the branch in
     * onActivityResult that finishes this screen.
     */
    public static final int REQUEST_EASY_PAYMENT_ADD = 1000;
    /**
     * Computed once when the class is loaded, from SaltSeed and SecretKeys values combined with
     * fixed masks, so every instance shares the same text.
     */
    public static final String DECODED_TEXT;
    public View thirdOptionView;
    public View secondOptionView;
    /**
     * Encrypted authentication data read from the launching intent in onCreate; it stays null if
     * the extra is absent, and openAddWebView then throws inside its try block and only shows a
     * toast.
     */
    public String intentExtraValue;
    /**
     * Created in onCreate; startAuthFlow uses it without a null check, so that method must only
     * run after onCreate.
     */
    public AuthHelper authHelper;
    public PaycoAppBar appBar;
    public View firstOptionView;
    public TextView descriptionText;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so it only
     * receives broadcasts while this activity exists.
     */
    public BroadcastReceiver authResultReceiver = new AuthResultReceiver(this);

    static {
        int saltSeed = SaltSeed.get();
        int mask = 0x7416ee38 ^ 0x7bce0f4e;
        int secondMask = IntMath.mix(1612783008, -1612796781);
        DECODED_TEXT = StringDecoder.decode("",
                (short) StringDecoder.mix(SecretKeys.get(), saltSeed ^ mask), (short) (SecretKeys.get() ^ secondMask));
    }

    /**
     * Starts the screen without expecting a result; the encrypted data is stored under an extra
     * key built from MaskSeed at call time.
     */
    public static void launch(Activity activity,
                              final String authInformationEncryptData) {
        final Intent intent = new Intent(activity, PaymentAccountRegisterSelectAuthActivity.class);
        int seed = MaskSeed.get();
        intent.putExtra(IntMath.decode("", (short) (seed ^ -30346)), authInformationEncryptData);
        activity.startActivity(intent);
    }

    /**
     * Works like launch but uses startActivityForResult, so the caller receives requestCode in its
     * own onActivityResult after this screen sets its result and finishes.
     */
    public static void launchForResult(Activity activity,
                                       final String encryptData, final int requestCode) {

        final Intent intent = new Intent(activity, PaymentAccountRegisterSelectAuthActivity.class);
        short keyOffset = (short) (ModeSeed.get() ^ -23616);
        short keyShift = (short) (ModeSeed.get() ^ -9444);
        // Builds the extra key one code point at a time: each source character is decoded, shifted
        // and re-encoded, and the shift grows with the index. For example, at index 2 the value
        // written is decoded - (keyOffset + 2) + keyShift. The array is sized to the source
        // length, and new String uses only the entries that were filled.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[length] = codec.encode(decoded - (keyOffset + length) + keyShift);
            length = CharMath.sum(length, 1);
        }
        intent.putExtra(new String(codePoints, 0, length), encryptData);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A click on the first option starts the permission check and authentication through
     * startAuthFlow.
     */
    public void onFirstOptionClick(final View view) {
        startAuthFlow(this);
    }

    /**
     * A click on the second option opens the add web view in register mode (isUpdateMode false),
     * using the data read in onCreate.
     */
    public void onSecondOptionClick(final View view) {
        openAddWebView(this, intentExtraValue, false);
    }

    /**
     * Requests the phone-state permission and uses two string resources as the dialog texts;
     * PhonePermissionCallback is given this activity and eventId.
     */
    private void doPhone(final String eventId) {
        new PermissionRequester(this)
                .requestPermission(Permission.READ_PHONE_STATE.getPermissions(),
                        getString(2131823894),
                        getString(2131823584),
                        new PhonePermissionCallback(this, eventId));
    }

    @Override
    public void onActivityResult(int resultRequestCode, int resultCode, Intent data) {
        super.onActivityResult(resultRequestCode, resultCode, data);
        // Builds the log tag and message at runtime and logs both codes; this runs for every
        // result, not only the web view's.
        String tag = TextDecoder.decode("", (short) IntMath.mix(SecretKeys.get(), -30251));
        int seed = SecretKeys.get();
        short key = (short) (seed ^ -13789);
        short offset = (short) IntMath.mix(SecretKeys.get(), -18478);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[length] = codec.encode(IntMath.sum(IntMath.sum(key, length), decoded) - offset);
            length++;
        }
        AppLogger.debug(tag, new String(codePoints, 0, length), resultRequestCode, resultCode);
        // Only the web view request finishes this screen. Result code 330 becomes RESULT_OK for
        // this screen's caller. Any other code finishes without setResult, so the caller sees the
        // default cancelled result.
        if (resultRequestCode == REQUEST_EASY_PAYMENT_ADD) {
            if (resultCode == 330) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131494936);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the screen
        // exists; onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Registers the receiver for an action string built at runtime, before the views are
        // bound; onDestroy unregisters this same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(authResultReceiver,
                new IntentFilter(IntMath.decode("", (short) TextDecoder.mix(SaltSeed.get(), 20019))));

        appBar = findViewById(2131296626);
        descriptionText = findViewById(2131303567);
        firstOptionView = findViewById(2131304338);
        secondOptionView = findViewById(2131304330);
        thirdOptionView = findViewById(2131299501);

        appBar.configure(null)
                .setTheme(2131100260, 2131100230);

        descriptionText.setText(StringUtils2.format(getString(2131823568)));

        // Has to exist before any click reaches startAuthFlow, which calls requestAuth on it.
        authHelper = new AuthHelper(this);

        firstOptionView.setOnClickListener(new FirstOptionClickListener(this));

        secondOptionView.setOnClickListener(new SecondOptionClickListener(this));
        Intent intent = getIntent();
        short extraKey = (short) IntMath.mix(KeySource.get(), 4450);
        int seed = KeySource.get();
        // Reads the encrypted data stored by launch or launchForResult; the result is null if the
        // extra is missing.
        intentExtraValue = intent.getStringExtra(TextDecoder.decodePair("", extraKey, (short) (seed ^ 0x7a0c)));

        // Requests the member profile, with a listener bound to this activity.
        PaycoMemberProfileHelper.requestMemberProfile(new MemberProfileListener(this));
    }

    /**
     * Runs the location permission check first and then asks authHelper for authentication;
     * AuthCompleteCallback receives the activity.
     */
    public static void startAuthFlow(PaymentAccountRegisterSelectAuthActivity activity) {
        LocationPermissionHelper.check(activity);
        activity.authHelper.requestAuth(new AuthCompleteCallback(activity));
    }

    /**
     * Builds the request string and URL for the add web view and starts it with
     * REQUEST_EASY_PAYMENT_ADD. Any exception inside the try block is caught and reported only as
     * a short toast, for example a null authInformationEncryptData, input without the separator,
     * or a charset name URLEncoder does not know.
     */
    public static void openAddWebView(PaymentAccountRegisterSelectAuthActivity activity, final String authInformationEncryptData,
                                      final boolean isUpdateMode) {

        short charsetKey = (short) (BaseSeed.get() ^ 0x5705);
        int[] charsetCodePoints = new int["".length()];
        CodePointIterator charsetIterator = new CodePointIterator("");
        int charsetLength = 0;
        while (charsetIterator.hasNext()) {
            int codePoint = charsetIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The charset name used for URL encoding is built here from BaseSeed and each
            // character's index.
            charsetCodePoints[charsetLength] = codec.encode(IntMath.sum(charsetKey, charsetKey) + charsetLength + decoded);
            charsetLength++;
        }
        String charset = new String(charsetCodePoints, 0, charsetLength);

        try {
            // Joins a string resource, two runtime-built pieces, the second element of the split
            // input and a suffix chosen by isUpdateMode. If the input splits into three parts,
            // only the middle one is used; if it has no separator, index 1 throws.
            String encryptedInfo = new StringBuilder()
                    .append(activity.getString(2131820850))
                    .append(StringDecoder.unmask("", (short) StringDecoder.mix(MaskSeed.get(), -30484), (short) (MaskSeed.get() ^ 0xffffec9b)))
                    .append(authInformationEncryptData.split(TextDecoder.decode("", (short) TextDecoder.mix(ModeSeed.get(), -29987)))[1])
                    .append(CharMath.decode("", (short) (ShiftSeed.get() ^ -28525), (short) IntMath.mix(ShiftSeed.get(), -7875)))
                    .append(isUpdateMode
                            ? IntMath.decode("", (short) (KeyProvider.get() ^ 4915))
                            : TextDecoder.decodePair("", (short) IntMath.mix(KeySource.get(), 10092), (short) StringDecoder.mix(KeySource.get(), 3916)))
                    .toString();
            final String url;

            // Fills the URL template from resources with the member key, the session key and
            // encryptedInfo, each URL-encoded with the charset built above so that reserved
            // characters are percent-escaped.
            url = String.format(PaycoApplication.instance.getResources().getString(2131820798),
                    URLEncoder.encode(ProfileSource.getInstance().getMemberKey(), charset),
                    URLEncoder.encode(SessionSource.getSessionKey(), charset),
                    URLEncoder.encode(encryptedInfo, charset));

            // The intent is built on the application context but started from the activity, so the
            // result still comes back to onActivityResult here.
            final Intent intent = new Intent(PaycoApplication.instance, EasyPaymentAddWebViewActivity.class);

            short gnbTypeMask = (short) StringDecoder.mix(KeySource.get(), 9448);
            int[] gnbTypeCodePoints = new int["".length()];
            CodePointIterator gnbTypeIterator = new CodePointIterator("");
            int gnbTypeLength = 0;
            while (gnbTypeIterator.hasNext()) {
                int codePoint = gnbTypeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = IntMath.sum(gnbTypeMask + gnbTypeMask, gnbTypeMask);
                gnbTypeCodePoints[gnbTypeLength] = codec.encode(decoded - (shift + gnbTypeLength));
                gnbTypeLength = IntMath.sum(gnbTypeLength, 1);
            }
            // Tags the web view with SubGnbType.WEBVIEW under a runtime-built key; the title and
            // url extras below follow the same pattern.
            intent.putExtra(new String(gnbTypeCodePoints, 0, gnbTypeLength), SubGnbType.WEBVIEW);

            short titleMask = (short) IntMath.mix(SaltSeed.get(), 2570);
            int[] titleCodePoints = new int["".length()];
            CodePointIterator titleIterator = new CodePointIterator("");
            int titleLength = 0;
            while (titleIterator.hasNext()) {
                int codePoint = titleIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                titleCodePoints[titleLength] = codec.encode(codec.decode(codePoint) - (titleMask + titleLength));
                titleLength = IntMath.sum(titleLength, 1);
            }
            intent.putExtra(new String(titleCodePoints, 0, titleLength), PaycoApplication.instance.getResources().getString(2131824841));
            intent.putExtra(IntMath.decode("", (short) IntMath.mix(KeyProvider.get(), 24682)), url);

            // Easy Payment의 추가 동작이 완료되기 전까지 해당 Activity를 finish하지 않는다.
            activity.startActivityForResult(intent, REQUEST_EASY_PAYMENT_ADD);
            activity.setNeedAnimationForFinish(false);
        } catch (Exception e) {
            // Builds the toast text at runtime; for each index i the value written is decoded -
            // (messageKey + i) - messageOffset.
            short messageKey = (short) (ShiftSeed.get() ^ -5458);
            short messageOffset = (short) (ShiftSeed.get() ^ 0xffffd394);
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                messageCodePoints[messageLength] = codec.encode(decoded - (messageKey + messageLength) - messageOffset);
                messageLength = IntMath.sum(messageLength, 1);
            }
            Toast.makeText(PaycoApplication.instance, new String(messageCodePoints, 0, messageLength), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the work of onCreate: it clears the secure flag and unregisters
        // authResultReceiver, so the broadcast manager keeps no reference to a destroyed activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authResultReceiver);
    }
}
