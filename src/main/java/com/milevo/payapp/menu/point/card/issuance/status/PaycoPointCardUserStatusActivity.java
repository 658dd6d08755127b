/*
 * Routes a point-card user to the next issuance screen based on the user status passed in the
 * intent, and handles the terms and authentication steps along the way. onCreate reads the status
 * and inflow path from the intent extras. For some user states it shows a status bottom sheet;
 * otherwise it fetches the terms for the status's group. Confirming in the sheet opens a web view,
 * and a successful result from that, or from the agreement screen, sends the user to card
 * selection or English-name input and finishes this activity. The fields set in onCreate
 * (repository, userStatus, inflowPath) are shared by every later callback and static helper.
 */
package com.milevo.payapp.menu.point.card.issuance.status;

import app.ui.IntMath2;
import app.ui.BottomSheetDialogFactory;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.Agreement;
import app.ui.AgreementApi;
import app.ui.AgreementCallback;
import app.ui.AgreementLoadCallback;
import app.ui.AgreementSeed;
import app.ui.AllCheckedListener;
import app.ui.DialogType2;
import app.ui.CardReissueRequestRepository;
import app.ui.CharCodec;
import app.ui.CloseClickListener;
import app.ui.CodePointIterator;
import app.ui.ContinueClickListener;
import app.ui.DeviceInfo;
import app.ui.DialogDismissListener;
import app.ui.DialogOptions;
import app.ui.EntireAgreementListener;
import app.ui.ExtraSeed;
import app.ui.JsonCallback;
import app.ui.KeyCipher;
import app.ui.KeySeed;
import app.ui.LocationPermissionHelper;
import app.ui.PairCipher;
import app.ui.DispatchSeed;
import app.ui.SessionProvider;
import app.ui.ShortCipher;
import app.ui.StateSeed;
import app.ui.StatusHelper;
import app.ui.StringCipher;
import app.ui.StringUtils2;
import app.ui.SubmitCallback;
import app.ui.TermsApi;
import app.ui.TermsCallback;
import app.ui.TermsGroup;
import app.ui.TermsIntents;
import app.ui.TermsResultCallback;
import app.ui.UserStatusCallback;
import app.ui.UserStatusResult;
import app.ui.WebIntentBuilder;

import org.json.JSONObject;

public class PaycoPointCardUserStatusActivity extends PaycoCompatActivity {
    /**
     * Request code for the terms agreement screen; onActivityResult uses it to tell that result
     * apart from the web view's request code 100.
     */
    public static final int REQUEST_AGREEMENT = 600;

    /**
     * Reset to false in onCreate and at the start of showAgreements; set to true only when an
     * agreement's code matches the string built in the showAgreements loop.
     */
    public boolean allAgreed;
    /**
     * The bottom sheet currently shown, or null after onCloseClick dismisses it.
     */
    public DialogType2 dialog;
    public boolean isDialogDismissed;
    /**
     * Read from the intent in onCreate and passed unchanged to whichever screen is started next.
     */
    public PaycoPointCardInflowPath inflowPath;
    /**
     * Created in onCreate; its context is used for every API call, so the static helpers that take
     * this activity need onCreate to have run first.
     */
    public CardReissueRequestRepository repository;
    public StatusHelper statusHelper;
    /**
     * Parcelable extra from the intent; onCreate reads userState from it straight away, so the
     * extra must be present.
     */
    public PaycoPointCardUserStatus userStatus;

    public static void reset() {
        // Intentionally empty.
    }

    /**
     * Shows a loading dialog, then sends an authenticated GET with an empty JSON body to the
     * user-status endpoint. It uses a fresh repository built from the caller, so it does not need
     * an instance of this activity; the response goes to UserStatusCallback through JsonCallback.
     */
    public static void requestUserStatus(Activity activity, PaycoPointCardInflowPath inflowPath) {
        ProgressDialogs.showLoading(activity, false);
        CardReissueRequestRepository repository = new CardReissueRequestRepository(activity);
        UserStatusCallback callback = new UserStatusCallback(activity, inflowPath);
        ApiUrlV2.PAYCO_POINT_CARD_USER_STATUS.requestJsonAuthHeader(repository.context, ApiUrlMethodType.GET,
                new JSONObject(), new JsonCallback(repository, callback));
    }

    /**
     * Runs in two phases. If the result has a non-empty code and it matches the first built
     * string, the terms screen opens for REQUEST_AGREEMENT; if it matches the second, terms are
     * fetched through the API. Both of those paths return without finishing. In every other case
     * it routes on userState and finishes.
     */
    public static void checkUserStatus(PaycoPointCardUserStatusActivity activity, UserStatusResult result) {
        if (result != null && !StringUtils2.isEmpty(result.code)) {
            String code = result.code;
            // Decode the obfuscated comparison value.
            short key = (short) StringCipher.combine(ExtraSeed.value(), -16484);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.read(codePoint);
                chars[length] = codec.write(StringCipher.mix(key, length) + value);
                length = ShortCipher.add(length, 1);
            }
            if (new String(chars, 0, length).equalsIgnoreCase(code)) {
                activity.startActivityForResult(TermsIntents.create(activity, result.termsGroupCode), REQUEST_AGREEMENT);
                return;
            }
            String code1 = result.code;
            if (PairCipher.decode("", (short) (StateSeed.value() ^ 0x4df9), (short) IntMath2.mix(StateSeed.value(), 9649))
                    .equalsIgnoreCase(code1)) {
                requestTerms(activity, result.termsGroupCode);
                return;
            }
        }
        // Same routing as the agreement branch of onActivityResult: a match on the first built
        // string or the second goes to card selection, and anything else goes to English-name
        // input.
        String userState = activity.userStatus.userState;
        if (!ShortCipher.decodeState("", (short) (DispatchSeed.get() ^ 0x1cf0)).equalsIgnoreCase(userState)) {
            String userState1 = activity.userStatus.userState;
            // Decode the obfuscated comparison value.
            short key = (short) KeyCipher.mix(DispatchSeed.get(), 25720);
            short key2 = (short) KeyCipher.mix(DispatchSeed.get(), 5533);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.read(codePoint);
                chars[length] = codec.write(ShortCipher.add(PairCipher.add(PairCipher.add(key, length), value), key2));
                length = PairCipher.add(length, 1);
            }
            if (!new String(chars, 0, length).equalsIgnoreCase(userState1)) {
                PaycoPointCardInputEnglishNameActivity.start(activity, activity.inflowPath);
            } else {
                PaycoPointCardUnsignedUserSelectCardActivity.start(activity, activity.inflowPath);
            }
        } else {
            PaycoPointCardUnsignedUserSelectCardActivity.start(activity, activity.inflowPath);
        }
        // Finishing here removes this screen from the back stack once a next screen has been
        // started.
        activity.finish();
    }

    /**
     * Checks location permission and then submits the given term codes for the group.
     * AgreementLoadCallback receives the activity, the original result, the group code and the
     * codes; this is the static form of sendAgreements.
     */
    public static void loadAgreements(PaycoPointCardUserStatusActivity activity, String termsGroupCode, List termCodes, UserStatusResult result) {
        LocationPermissionHelper.check(activity);
        CardReissueRequestRepository repository = activity.repository;
        AgreementLoadCallback callback = new AgreementLoadCallback(activity, result, termsGroupCode, termCodes);
        AgreementApi.submit(repository.context, termsGroupCode, termCodes, new AgreementCallback(repository, callback));
    }

    /**
     * Fetches the terms of a group after a location permission check, using the activity's
     * repository. TermsCallback receives the activity and the group code.
     */
    public static void requestTerms(PaycoPointCardUserStatusActivity activity, String termsGroupCode) {
        LocationPermissionHelper.check(activity);
        CardReissueRequestRepository repository = activity.repository;
        TermsCallback callback = new TermsCallback(activity, termsGroupCode);
        TermsApi.requestTerms(repository.context, termsGroupCode, new TermsResultCallback(repository, callback));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository must exist before any path below calls requestTerms, which reads
        // activity.repository.
        this.repository = new CardReissueRequestRepository(this);
        this.userStatus = (PaycoPointCardUserStatus) getIntent()
                .getParcelableExtra(KeyCipher.decodeKey("", (short) IntMath2.mix(ExtraSeed.value(), -25400),
                        (short) (ExtraSeed.value() ^ 0xffffe6c9)));
        Intent intent = getIntent();
        // Decode the obfuscated extra key.
        short key = (short) IntMath2.mix(StateSeed.value(), 16602);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // The inner loop adds value to offset without using +, with XOR as the sum and AND
            // shifted left as the carry, e.g. 5+3: 6 carry 2, then 4 carry 4, then 0 carry 8, then
            // 8 carry 0, giving 8.
            int offset = ShortCipher.add(key, length);
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            chars[length] = codec.write(offset);
            length++;
        }
        this.inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(new String(chars, 0, length));
        this.statusHelper = StatusHelper.of(this);
        this.allAgreed = false;
        // If userState equals either of the two built strings, the status sheet is shown and terms
        // are not requested yet; otherwise terms are fetched at once.
        String userState = userStatus.userState;
        if (PairCipher.decode("", (short) KeyCipher.mix(DispatchSeed.get(), -20638),
                (short) IntMath2.mix(DispatchSeed.get(), -13847)).equalsIgnoreCase(userState)) {
            displayAuthUserDialog();
            return;
        }
        String userState1 = userStatus.userState;
        // Decode the obfuscated comparison value.
        short key2 = (short) IntMath2.mix(DispatchSeed.get(), 15947);
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // Adding key2 to itself doubles it, e.g. key2=6: 6^6=0 carry 12, then 12 carry 0,
            // giving 12; each character is then value minus (2*key2 + index).
            int offset = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars2[length2] = codec.write(value - (offset + length2));
            length2++;
        }
        if (new String(chars2, 0, length2).equalsIgnoreCase(userState1)) {
            displayAuthUserDialog();
            return;
        }
        requestTerms(this, userStatus.termsGroupCode);
    }

    /**
     * The flag is set before dismissing; clearing the field leaves no dialog to dismiss a second
     * time. The method then falls through to the same terms request onCreate makes for other
     * states.
     */
    public void onCloseClick(View view) {
        this.isDialogDismissed = true;
        DialogType2 dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        requestTerms(this, userStatus.termsGroupCode);
    }

    /**
     * Builds the web-view request from the decoded auth URL plus a built suffix, fills the form
     * body and opens the web view for result 100. Any exception along the way returns without
     * opening anything.
     */
    public void onConfirmClick(View view) {
        int stateSeed = StateSeed.value();
        // The expression ~b&s | ~s&b is s XOR b, so the charset key is StateSeed XOR 9933
        // (0x26cd).
        String charset = StringCipher.decode("", (short) (~9933 & stateSeed | ~stateSeed & 0x26cd));
        StringBuilder builder;
        try {
            // URLDecoder throws on a null authUrl or an unsupported charset; either case ends the
            // method here.
            builder = new StringBuilder().append(URLDecoder.decode(userStatus.authUrl, charset));
        } catch (Exception e) {
            // Failures are ignored.
            return;
        }
        int authSeed = DispatchSeed.get();
        // Decode the obfuscated url suffix.
        short key = (short) ((authSeed | 0x11e9) & (~authSeed | ~4585));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.write(codec.read(codePoint) - StringCipher.mix(key, length));
            length++;
        }
        String suffix = new String(chars, 0, length);
        String body;
        WebIntentBuilder intentBuilder;
        try {
            StringBuilder fullUrl = builder.append(suffix);
            // The resource format string receives three URL-encoded arguments in this order: user
            // id, device id, and the full auth URL with the suffix.
            body = String.format(PaycoApplication.instance.getString(R.string.payw_point_card_vaildation_popup),
                    URLEncoder.encode(SessionProvider.getInstance().getUserId(), charset),
                    URLEncoder.encode(DeviceInfo.getDeviceId(), charset),
                    URLEncoder.encode(fullUrl.toString(), charset));
            intentBuilder = new WebIntentBuilder(this);
        } catch (Exception e) {
            // Failures are ignored.
            return;
        }
        // Decode the obfuscated web view url.
        short urlKey = (short) IntMath2.mix(KeySeed.value(), -2819);
        int[] urlChars = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlLength = 0;
        while (urlIterator.hasNext()) {
            int codePoint = urlIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // (k&k)+(k|k) is k+k, so the first argument is the mix of 2*urlKey with urlKey, plus
            // the index, added to the code point.
            urlChars[urlLength] = codec.write(ShortCipher.add(StringCipher.mix((urlKey & urlKey) + (urlKey | urlKey), urlKey) + urlLength, value));
            // Increments urlLength by one with a carry loop, e.g. 3: 3^1=2 carry 2, then 0 carry
            // 4, then 4 carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = urlLength ^ carry;
                carry = (urlLength & carry) << 1;
                urlLength = sum;
            }
        }
        String url = new String(urlChars, 0, urlLength);
        try {
            intentBuilder.setUrl(url).setGnbType(SubGnbType.WEBVIEW).setBody(body);
            // Request code 100 is what onActivityResult treats as the web-view authentication
            // step.
            ActivityNavigator.startForResult(this, intentBuilder, 100);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == -1) {
            PaycoPointCardUnsignedUserSelectCardActivity.start(this, this.inflowPath);
            finish();
            return;
        }
        if (requestCode == REQUEST_AGREEMENT) {
            if (resultCode == -1) {
                String userState = userStatus.userState;
                if (!KeyCipher.decode("", (short) StringCipher.combine(DispatchSeed.get(), -15587),
                        (short) StringCipher.combine(DispatchSeed.get(), -13661)).equalsIgnoreCase(userState)) {
                    String userState1 = userStatus.userState;
                    // Decode the obfuscated comparison value.
                    short key = (short) (KeySeed.value() ^ 0xffffcac6);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // The carry loop adds length to 2*key, so each character is 2*key + index
                        // + value.
                        int offset = key + key;
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[length] = codec.write(ShortCipher.add(offset, value));
                        length = PairCipher.add(length, 1);
                    }
                    if (!new String(chars, 0, length).equalsIgnoreCase(userState1)) {
                        PaycoPointCardInputEnglishNameActivity.start(this, this.inflowPath);
                    } else {
                        PaycoPointCardUnsignedUserSelectCardActivity.start(this, this.inflowPath);
                    }
                } else {
                    PaycoPointCardUnsignedUserSelectCardActivity.start(this, this.inflowPath);
                }
            }
            // Finishes even on cancel, so backing out of the agreement screen also leaves this
            // flow.
            finish();
        }
    }

    /**
     * Instance form of loadAgreements; it checks location permission, then submits the term codes
     * so AgreementLoadCallback can act on the response.
     */
    private void sendAgreements(String termsGroupCode, List<String> termCodes, UserStatusResult result) {
        LocationPermissionHelper.check(this);
        CardReissueRequestRepository repository = this.repository;
        AgreementLoadCallback callback = new AgreementLoadCallback(this, result, termsGroupCode, termCodes);
        AgreementApi.submit(repository.context, termsGroupCode, termCodes, new AgreementCallback(repository, callback));
    }

    /**
     * Inflates the agreement sheet, sets its title from the group, and rebuilds the agreement view
     * from group.terms, each entry added unchecked. It then opens an expanded submit bottom sheet
     * whose submit button starts disabled. SubmitCallback gets the group code, the view and the
     * group.
     */
    private void showAgreements(String termsGroupCode, TermsGroup group) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.payw_point_card_unsigned_user_become_agreements_dialog, null);
        ((TextView) inflate.findViewById(R.id.payw_point_card_unsigned_selection_agreement_title)).setText(StringUtils2.toDisplayText(group.title));
        TermsAgreementView termsAgreementView = (TermsAgreementView) inflate.findViewById(R.id.payw_point_card_unsigned_agreement_ui);
        termsAgreementView.setOnAllRequiredCheckedChangeListener(new AllCheckedListener(this));
        termsAgreementView.setOnEntireAgreementClickListener(EntireAgreementListener.INSTANCE);
        List<Agreement> list = group.terms;
        termsAgreementView.clearAgreements();
        this.allAgreed = false;
        int i = 0;
        while (i < list.size()) {
            Agreement agreement = list.get(i);
            int seed = AgreementSeed.value();
            // Both keys are AgreementSeed XOR a constant (0x53ae and 0x2a9f) written as bit
            // identities; they are recomputed on every pass from the same seed.
            short key = (short) ((seed | 0x53ae) & (~seed | ~21422));
            int seed2 = AgreementSeed.value();
            short key2 = (short) (~10911 & seed2 | ~seed2 & 0x2a9f);
            // Decode the obfuscated agreement value.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.write(StringCipher.mix(codec.read(codePoint) - PairCipher.add(key, length), key2));
                length = ShortCipher.add(length, 1);
            }
            // Overwrites agreement.name with the built string before comparing it to the code. Any
            // one match sets allAgreed, and nothing inside the loop clears it.
            if ((agreement.name = new String(chars, 0, length)).equalsIgnoreCase(agreement.code)) {
                this.allAgreed = true;
            }
            termsAgreementView.addAgreement(list.get(i), false);
            // Carry-loop increment of i, the same as i++.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        DialogOptions dialogInfo = new DialogOptions();
        dialogInfo.dialogType = DialogType2.DIALOG_TYPE.SUBMIT;
        dialogInfo.title = getString(R.string.payw_point_card_signed_selection_dialog_title);
        this.isDialogDismissed = false;
        (this.dialog = BottomSheetDialogFactory.createBottomSheetDefault(this, dialogInfo, new SubmitCallback(this, termsGroupCode, termsAgreementView, group), inflate)).getBehavior().setState(3);
        DialogType2 dialog = this.dialog;
        if (dialog != null) {
            dialog.getSubmitButton().setEnabled(false);
        }
    }

    /**
     * Fills the status sheet according to userState. A match on the first built string sets the
     * not-registered title and text and hides the close view (GONE); a match on the second sets
     * the registered title and text and shows it (VISIBLE). Any other state keeps the layout
     * defaults.
     */
    private void displayAuthUserDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.payw_point_card_unsigned_user_status_dialog, null);
        TextView textView = (TextView) inflate.findViewById(R.id.payw_point_card_unsigned_user_status_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.payw_point_card_unsigned_user_status_contents);
        View findViewById = inflate.findViewById(R.id.payw_point_card_unsigned_user_status_confirm);
        View findViewById2 = inflate.findViewById(R.id.payw_point_card_unsigned_user_status_close);
        String userState = userStatus.userState;
        if (KeyCipher.decode("", (short) KeyCipher.mix(StateSeed.value(), 29279), (short) IntMath2.mix(StateSeed.value(), 31585))
                .equalsIgnoreCase(userState)) {
            textView.setText(R.string.payw_point_card_unsigned_status_title);
            findViewById2.setVisibility(8);
            textView2.setText(statusHelper.texts.notRegistered);
        } else {
            String userState1 = userStatus.userState;
            if (ShortCipher.decode("", (short) IntMath2.mix(DispatchSeed.get(), -25973)).equalsIgnoreCase(userState1)) {
                textView.setText(R.string.payw_point_card_status_title);
                findViewById2.setVisibility(0);
                textView2.setText(statusHelper.texts.registered);
            }
        }
        // The confirm view gets CloseClickListener and the close view gets ContinueClickListener.
        findViewById.setOnClickListener(new CloseClickListener(this));
        findViewById2.setOnClickListener(new ContinueClickListener(this));
        DialogOptions dialogInfo = new DialogOptions();
        dialogInfo.dialogType = DialogType2.DIALOG_TYPE.NONE;
        this.isDialogDismissed = false;
        // Stored so that onCloseClick can dismiss this sheet later; DialogDismissListener receives
        // the activity.
        this.dialog = BottomSheetDialogFactory.createBottomSheetDefault(this, dialogInfo, new DialogDismissListener(this), inflate);
    }
}
