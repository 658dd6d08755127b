/*
 * Runs a screen where the user confirms a birthday and a resident number, agrees to terms and
 * completes a certificate step. On success it opens IncreaseCreditResultActivity with the health
 * insurance, home tax and pension lists and the session key. A CertPresenter, created as a
 * CertTask and started in the onCreate case, loads terms, requests the session and submits
 * certificate data, and calls back through the CertView methods. Every method, lifecycle overrides
 * included, forwards a code to route; route reduces it by a modulus built from SeedProviderKq and
 * hands unmatched remainders to the superclass dispatch.
 */
package com.milevo.payapp.menu.increasecredit.basic;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.increasecredit.result.IncreaseCreditResultActivity;
import com.milevo.payapp.menu.invoice.main.widget.ResidentNumberEditTextView;
import com.milevo.payapp.menu.scraping.model.HeenamHealthInsuranceInfo;
import com.milevo.payapp.menu.scraping.model.HeenamHomeTaxInfo;
import com.milevo.payapp.menu.scraping.model.HeenamNationalPensionInfo;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.model.increasecredit.IncreaseCreditBasicResultDate;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

import java.util.ArrayList;
import java.util.List;

import app.ui.BirthdayClickListener;
import app.ui.CertPasswordUtil;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.ErrorDialogListener;
import app.ui.SeedProviderQB;
import app.ui.ExitDialogListener;
import app.ui.NextClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.RequiredCheckedListener;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.RetryDialogListener;
import app.ui.CertResult;
import app.ui.IntMath2;
import app.ui.CertTask;
import app.ui.CertPresenter;
import app.ui.CertInfo;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SettingsDialogListener;
import app.ui.SeedProviderKq;
import app.ui.PaycoAlertDialog;
import app.ui.InvoiceTerm;
import app.ui.StringDecoder2;
import com.milevo.payapp.menu.scraping.login.CertView;

public class IncreaseCreditCertBasicActivity extends PaycoCompatActivity implements CertView {
    /**
     * The activity-result case goes on only for this request code together with RESULT_OK (-1).
     */
    public static final int REQUEST_CERT = 0;
    public static final String EXTRA_NAME;
    public static final String EXTRA_TAG;
    /**
     * Read from the certificate result intent and merged with resultKey by CertPasswordUtil into
     * encryptedParam.
     */
    public String resultText;
    public String residentNumber;
    public LinearLayout contentLayout;
    public String resultKey;
    public String birthday;
    public LinearLayout termsLayout;
    public TermsAgreementView termsView;
    public boolean stateFlag;
    public String sessionKey;
    public PaycoNumberKeypad numberKeypad;
    public PaycoAppBar appBar;
    public CertPresenter presenter;
    public Button nextButton;
    public String encryptedParam;
    public ResidentNumberEditTextView residentInput;
    /**
     * True when the terms case receives a null or empty list, false once terms are shown.
     */
    public boolean termsEmpty;
    /**
     * Stays null until a successful activity result; while it is null the submit case shows the
     * exit dialog instead of submitting.
     */
    public CertResult certResult;
    public TextView titleText;
    public LottieAnimationView lottieView;
    public CertInfo certInfo;
    /**
     * These lists start empty and are passed, cast to ArrayList, to the result screen.
     */
    public List<HeenamHealthInsuranceInfo> healthInsuranceList = new ArrayList<>();
    public List<HeenamHomeTaxInfo> homeTaxList = new ArrayList<>();
    public List<HeenamNationalPensionInfo> nationalPensionList = new ArrayList<>();
    public boolean hasError = false;
    public boolean isCertified = false;

    static {
        // EXTRA_NAME and EXTRA_TAG are fixed at class load from keys that combine provider values
        // with constants.
        int mask = IntMath2.combine(KeyProvider.value(), (0x465e3557 | 0x9646b542) & (~1180579159 | ~-1773750974));
        EXTRA_NAME = StringDecoder2.decode("", (short) IntMath.combine(SecretKeys.value(), mask));
        int mask2 = StringDecoder.combine(SeedProviderKq.value(), ~-1914965291 & 0x2dd433db | ~768881627 & 0x8ddbf2d5);
        int mask3 = StringDecoder.combine(85231735, 1760298621);
        short key = (short) IntMath.combine(SeedProvider.value(), mask2);
        short key2 = (short) StringDecoder.combine(SeedProvider.value(), (mask3 | 0x6df8c71c) & (~mask3 | ~1845020444));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int offset = StringDecoder2.add(key, i);
            // (offset & value) + (offset | value) equals offset + value, so each code point is
            // raised by its position-based offset and then by key2.
            codes[i] = codec.fromInt(StringDecoder2.add((offset & value) + (offset | value), key2));
            i = StringDecoder2.add(i, 1);
        }
        EXTRA_TAG = new String(codes, 0, i);
    }

    private void showError(String message) {
        route(460842, message);
    }

    public static Object routeStatic(int i, Object... args) {
        Intent intent = null;
        // Static codes use the same modulus as route; case 46 returns a new Intent and every other
        // path returns null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 46:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    intent = new Intent(context, IncreaseCreditCertBasicActivity.class);
                    // The extra carries the caller's value under a decoded key name.
                    intent.putExtra(IntMath.decode("", (short) IntMath.combine(SecretKeys.value(), -2061)),
                            value);
                    // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top
                    // of the task is reused rather than stacked.
                    intent.addFlags(536870912);
                    break;
                }
            case 49:
                {
                    // The context is cast to Activity after the start call, so a plain Context
                    // would launch the screen and then throw a ClassCastException.
                    Context context = (Context) args[0];
                    context.startActivity((Intent) args[1]);
                    ActivityNavigator.applyOpenTransition((Activity) context);
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    private void setBirthdayClickListener() {
        route(698928);
    }

    private void showRetryDialog(String message) {
        route(299563, message);
    }

    private void showCertFailedDialog() {
        route(691244);
    }

    private void setNextClickListener() {
        route(184367);
    }

    private void showResult() {
        route(99885);
    }

    // instance calls are dispatched by the remainder of i
    private Object route(int i, Object... args) {
        // The index, not i, is what unmatched codes pass to the superclass dispatch.
        int index = i % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (index) {
            case 41:
                // While loading, the animation plays, the next button is GONE (8) and the content
                // layout is VISIBLE (0); the false branch reverses all three.
                if ((Boolean) args[0]) {
                    lottieView.playAnimation();
                    this.nextButton.setVisibility(8);
                    contentLayout.setVisibility(0);
                    break;
                }
                lottieView.pauseAnimation();
                this.nextButton.setVisibility(0);
                contentLayout.setVisibility(8);
                break;
            case 42:
                {
                    String message = (String) args[0];
                    // Loading is cleared before the message so the dialog does not appear over a
                    // running animation.
                    setLoading(false);
                    PaycoAlertDialog.showMessage(this, message);
                    break;
                }
            case 43:
                PaycoAlertDialog.showConfirm(this, (String) args[0], new RetryDialogListener(this));
                break;
            case 44:
                setLoading(false);
                PaycoAlertDialog.showTitledMessage(this, getResources().getString(2131822267), getResources().getString(2131822266));
                break;
            case 45:
                {
                    IncreaseCreditBasicResultDate date = new IncreaseCreditBasicResultDate();
                    // Passes the three lists, a new empty result-date object and the session key,
                    // then calls this class's finish override so back does not return here.
                    IncreaseCreditResultActivity.startWithIntent(this,
                            IncreaseCreditResultActivity.createIntent(this, (ArrayList) healthInsuranceList, (ArrayList) homeTaxList,
                            (ArrayList) nationalPensionList, date, sessionKey));
                    finish();
                    break;
                }
            case 47:
                this.nextButton.setOnClickListener(new NextClickListener(this));
                break;
            case 48:
                {
                    ResidentNumberEditTextView input = this.residentInput;
                    BirthdayClickListener listener = new BirthdayClickListener(this);
                    input.birthdayView.setOnClickListener(listener);
                    break;
                }
            case 50:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, intent);
                    // Any other request code, or a cancelled result, stops here after the
                    // superclass has seen the result.
                    if (requestCode != 0 || resultCode != -1) {
                        break;
                    }
                    setLoading(true);
                    short key = (short) (SeedProviderJK.value() ^ 0x15c0);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        // bitwise addition of key onto key + key
                        int sum = StringDecoderD.add(key, key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[i2] = codec.fromInt(IntMath.add(StringDecoderD.add(sum, i2), value));
                        i2 = StringDecoderD.add(i2, 1);
                    }
                    this.certResult = (CertResult) intent.getSerializableExtra(new String(codes, 0, i2));
                    resultText = intent.getStringExtra(StringDecoder.decodeShifted("",
                            (short) StringDecoder.combine(SeedProviderKq.value(), -1651), (short) (SeedProviderKq.value() ^ 0xffffe4cb)));
                    int seed = SeedProvider2.value();
                    // secondValue and resultKey hold the same string; merging it with resultText
                    // gives encryptedParam, used later by the submit case.
                    String secondValue = resultKey = intent.getStringExtra(StringDecoder2.decodeMasked("",
                            (short) ((seed | 0x7148) & (~seed | ~29000))));
                    encryptedParam = CertPasswordUtil.merge(resultText, secondValue);
                    // Agreement is requested with the terms the user has checked in termsView.
                    presenter.requestAgreement(this, termsView.getAgreedTerms());
                    break;
                }
            case 51:
                // If the number keypad is open, Back restores the terms area and closes the keypad
                // instead of leaving the screen.
                if (numberKeypad.isShowing()) {
                    termsLayout.setVisibility(0);
                    termsView.setVisibility(0);
                    numberKeypad.hide();
                    break;
                }
                super.onBackPressed();
                break;
            case 52:
                {
                    super.onCreate((Bundle) args[0]);
                    // The content view is set before any view lookups or presenter work that
                    // depends on it.
                    setContentView(2131493056);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.SCRAPING;
                    String tag = StringDecoder.decode("",
                            (short) IntMath.combine(SeedProviderQB.value(), -20003), (short) IntMath.combine(SeedProviderQB.value(), -16860));
                    int seed = SeedProviderJK.value();
                    Logger2.log(tag, throwableType,
                            IntMath2.decode("", (short) (~11048 & seed | ~seed & 0x2b28)));
                    Intent intent = getIntent();
                    short key = (short) IntMath2.combine(KeyProvider2.value(), -10908);
                    short key2 = (short) (KeyProvider2.value() ^ 0xffff8aca);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        codes[i2] = codec.fromInt(StringDecoder2.add(StringDecoder2.add(key, i2), value) - key2);
                        // bitwise increment of i2
                        int carry = 1;
                        while (carry != 0) {
                            int partial = i2 ^ carry;
                            carry = (i2 & carry) << 1;
                            i2 = partial;
                        }
                    }
                    // sessionKey is read from the launch intent before the presenter starts, so a
                    // later session request can use it.
                    sessionKey = intent.getStringExtra(new String(codes, 0, i2));
                    (presenter = new CertTask(this)).start();
                    break;
                }
            case 434:
                {
                    CertResult result = this.certResult;
                    // Shows the exit dialog when no certificate result has arrived.
                    if (result == null) {
                        setLoading(false);
                        showExitDialog();
                        break;
                    }
                    // Sends twelve values; certInfo must already be stored by the CertInfo case,
                    // or reading its entries fails.
                    presenter.submitCert(result.primaryValue, this.certResult.secondaryValue, encryptedParam, birthday, residentNumber,
                            certInfo.mainEntry.key, certInfo.mainEntry.value, certInfo.code, certInfo.subEntry.key,
                            certInfo.subEntry.value, certInfo.extraEntry.key, certInfo.extraEntry.value);
                    break;
                }
            case 560:
                {
                    // Sets the title, shows the right placeholder view, removes the navigation
                    // listener and applies two colour resources, then has the presenter load
                    // terms, which come back through the terms case.
                    PaycoAppBar bar = appBar.setTitleText(getResources().getString(2131822260));
                    bar.rightDummyView.setVisibility(0);
                    bar.setNavigationListener(null).setTheme(2131100260, 2131100230);
                    titleText.setText(2131822261);
                    presenter.loadTerms(this);
                    break;
                }
            case 674:
                PaycoAlertDialog.showConfirm(this, getResources().getString(2131821208), new ExitDialogListener(this));
                break;
            case 839:
                // Binds every view field; the other cases read these fields and assume this has
                // run first.
                appBar = (PaycoAppBar) findViewById(2131299810);
                this.residentInput = (ResidentNumberEditTextView) findViewById(2131299812);
                termsLayout = (LinearLayout) findViewById(2131299820);
                titleText = (TextView) findViewById(2131299819);
                termsView = (TermsAgreementView) findViewById(2131299818);
                this.nextButton = (Button) findViewById(2131299811);
                numberKeypad = (PaycoNumberKeypad) findViewById(2131299817);
                contentLayout = (LinearLayout) findViewById(2131299814);
                lottieView = (LottieAnimationView) findViewById(2131299813);
                break;
            case 912:
                {
                    List list = (List) args[0];
                    // Old terms are cleared first, so an empty result leaves the view empty with
                    // termsEmpty set.
                    termsView.clearTerms();
                    if (list != null && list.size() != 0) {
                        termsEmpty = false;
                        for (InvoiceTerm term : (List<InvoiceTerm>) list) {
                            // Key and source are the same for every term, so every label is set to
                            // the same derived string.
                            short key = (short) IntMath2.combine(KeyProvider.value(), 1588);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int i2 = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toInt(codePoint);
                                // bitwise addition: sum = key + i2
                                int sum = key;
                                int carry = i2;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each code point is lowered by key plus its position, added
                                // through the carry loop.
                                codes[i2] = codec.fromInt(value - sum);
                                i2 = StringDecoderD.add(i2, 1);
                            }
                            term.label = new String(codes, 0, i2);
                        }
                        termsView.setTerms(list);
                        // The all-checked button is hidden (8), and RequiredCheckedListener reacts
                        // when all required terms are checked.
                        termsView.setAllCheckedButtonVisibility(8);
                        termsView.setOnAllRequiredCheckedChangeListener(new RequiredCheckedListener(this));
                        break;
                    }
                    termsEmpty = true;
                    break;
                }
            case 2036:
                // Shows the loading dialog on the given context; false is passed as the second
                // argument.
                ProgressDialogs.showLoading((Context) args[0], false);
                break;
            case 2166:
                ProgressDialogs.hideProgress();
                break;
            case 2490:
                // Calls the platform finish directly, not this class's override, so the dispatch
                // does not loop, then applies the close transition.
                super.finish();
                ActivityNavigator.applyCloseTransition(this);
                break;
            case 6273:
                {
                    CertInfo info = (CertInfo) args[0];
                    // birthday and certInfo are stored before the session request, and the
                    // birthday and next listeners are installed here as well as in their own
                    // cases.
                    birthday = info.birthday;
                    certInfo = info;
                    this.residentInput.setFixedTextColor(2131100235);
                    this.residentInput.setBirthdayText(birthday);
                    ResidentNumberEditTextView input = this.residentInput;
                    BirthdayClickListener listener = new BirthdayClickListener(this);
                    input.birthdayView.setOnClickListener(listener);
                    // The session request uses sessionKey from the launch intent, so it is null if
                    // the intent lacked that extra.
                    presenter.requestSession(this, sessionKey);
                    this.nextButton.setOnClickListener(new NextClickListener(this));
                    break;
                }
            case 7289:
                // Confirm dialog whose listener is SettingsDialogListener; the error case below
                // differs only by taking its message from args.
                PaycoAlertDialog.showConfirm(this, getResources().getString(2131823087), new SettingsDialogListener(this));
                break;
            case 7367:
                PaycoAlertDialog.showConfirm(this, (String) args[0], new ErrorDialogListener(this));
                break;
            default:
                // Any remainder without a case here goes to the superclass dispatch with the
                // reduced index.
                return super.dispatch(index, args);
        }
        return null;
    }

    public static Intent createIntent(Context context, String value) {
        return (Intent) routeStatic(161326, context, value);
    }

    public static void startWithIntent(Context context, Intent intent) {
        // The context must be an Activity because the transition step casts it.
        routeStatic(606769, context, intent);
    }

    private void setLoading(boolean loading) {
        // The flag is boxed and read back in route as args[0].
        route(537641, loading);
    }

    @Override
    public void requestCert() {
        route(146354);
    }

    @Override
    public void setUpViews() {
        route(284720);
    }

    @Override
    public void showExitDialog() {
        route(284834);
    }

    @Override
    public void bindViews() {
        route(54599);
    }

    @Override
    public void setTerms(List<InvoiceTerm> list) {
        route(16272, list);
    }

    @Override
    public void showProgressDialog(Context context) {
        route(78836, context);
    }

    @Override
    public void dismissProgressDialog() {
        route(562806);
    }

    @Override
    public void finish() {
        route(378810);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        route(268850, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        route(675891);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(130612, bundle);
    }

    @Override
    public void setCertInfo(CertInfo info) {
        route(321153, info);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void showNoTermsDialog() {
        route(621689);
    }

    @Override
    public void showCertMessage(String message) {
        route(414407, message);
    }
}
