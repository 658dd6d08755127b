/*
 * Shows the locally stored certificate as a status card, with related-service lists and a banner
 * for a pending signing request, and sends the user on to signing, renewal, account verification
 * and issuance screens. onViewCreated keeps the root view and creates and starts a presenter.
 * bindViews must fill the widget fields before initView, which reads the arguments, attaches
 * listeners, asks the presenter for data, calls loadCertificate and registers the result
 * launchers. loadCertificate sets certificate and version and calls clearView, which sets
 * serialNumber; the signing and renewal paths need those fields, and the showMoney callbacks must
 * set requestId and selectedAuthInfo before requestSign runs. Argument keys, date patterns,
 * colours, class names and method names are rebuilt at run time by seed-keyed decoding loops, and
 * some certificate accessors are called through reflection.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;
import com.milevo.payapp.menu.certification.enums.PaycoCertificateVersion;
import com.milevo.payapp.menu.certification.enums.PaycoCertificationStatus;
import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;
import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;
import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;
import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import javax.security.auth.x500.X500Principal;

import kotlin.Unit;

/**
 * 인증서 메인 메뉴
 */
public class CertificateMainFragment extends BaseFragment2 implements MembershipView2 {

    public static final int REQUEST_ISSUE = 2000;

    /**
     * 계좌 검증 페이지 호출에 대한 requestCode
     */
    public static final int REQUEST_ACCOUNT_VERIFY = 4000;
    /**
     * 계좌 검증 갱신 페이지 호출에 대한 requestCode
     */
    public static final int REQUEST_ACCOUNT_VERIFY_RENEW = 4001;

    public static final int RESULT_CODE_BASE = 10000;

    /**
     * These four keys are blank finals assigned in the static block below, so they are not
     * compile-time constants and other classes read them at run time, after this class has been
     * initialised.
     */
    public static final String BUNDLE_KEY;
    public static final String EXTRA_KEY;
    public static final String INTENT_KEY;
    public static final String RESULT_KEY;

    /**
     * Kept from onViewCreated; every lookup in bindViews goes through it, so bindViews is only
     * valid after onViewCreated has run.
     */
    public View rootView;

    /**
     * Widget fields stay null until bindViews fills them. initView, clearView, resetCertificateUi
     * and the show callbacks use them without null checks, so those methods must run after
     * bindViews.
     */
    public PaycoAppBar appBar;
    public ConstraintLayout emptyCertificateLayout;
    public ImageView emptyImageView;
    public Button issueButton;

    public ImageView disableImageView;
    public LottieAnimationView lottieView;
    public View statusBackgroundView;
    public ConstraintLayout useCertificateLayout;
    public TextView certificateNameView;
    public TextView expireDateView;
    public TextView statusMessageView;
    public ImageView refreshImageView;
    public ImageView reIssueImageView;
    public ImageView arrowImageView;
    public ImageView upgradeImageView;
    public LinearLayout guideLayout;
    public LinearLayout historyLayout;
    public LinearLayout managementLayout;

    /**
     * The first list is filled by showTransfer and the second by showTransferError. Each call
     * replaces the layout manager and adapter rather than updating existing ones.
     */
    public RecyclerView payServiceRecyclerView;
    public RecyclerView externalServiceRecyclerView;
    public ImageView guideImageView;
    public TextView relatedGuideTextView;
    public ImageView closeButtonView;
    public LinearLayout relatedGuideLayout;

    /**
     * Banner for a pending signing request. showSignRequest fills the client and remaining-time
     * views and shows or hides this layout.
     */
    public ConstraintLayout signToastLayout;
    public TextView signClientView;
    public TextView signRemainTimeView;
    /**
     * All six launchers are created in registerLaunchers at the end of initView and are null
     * before that. Each is used by exactly one kind of launch: sign, FIDO, password, and the
     * renewal FIDO and password variants.
     */
    public ActivityResultLauncher<Intent> signLauncher;
    public ActivityResultLauncher<Intent> fidoLauncher;
    public ActivityResultLauncher<Intent> passwordLauncher;
    public ActivityResultLauncher<Intent> renewLauncher;
    public ActivityResultLauncher<Intent> accountLauncher;
    public ActivityResultLauncher<Intent> issueLauncher;

    /**
     * Activation code from the latest presenter callback that carries one. It is sent back in
     * verifyAccount, verifyRenewAccount and the signing calls, so it must be set before those run.
     */
    public String requestId;
    public String serviceCode;
    public String certificateId;
    /**
     * Set to RENEW by both re-issue paths before the presenter is asked to renew.
     */
    public AuthPasswordReason passwordReason;
    /**
     * Filled in clearView from a reflected no-argument certificate call. requestSign, reIssue,
     * onReIssueClicked and the password launches call toString on it, so clearView must have run
     * first or a NullPointerException follows.
     */
    public BigInteger serialNumber;
    /**
     * The last entry of the stored payload's certificate list, set in loadCertificate and used by
     * every status check and reflective call.
     */
    public X509Certificate certificate;
    /**
     * A null value means nothing is saved for certificateId. handleSignRequest treats that the
     * same as a missing request.
     */
    public SignedPayload certificateInfo;
    public SignRequestInfo signRequest;

    /**
     * Read from the arguments in initView, with false as the default.
     */
    public boolean fromSetup;
    /**
     * Set by showMoneyDetail and showMoneyError. requestSign reads its caCertificate, so signing
     * before one of those callbacks throws.
     */
    public CertificateInfo2 selectedAuthInfo;

    /**
     * Derived from the certificate in loadCertificate. Only the V1 value switches requestSign,
     * reIssue and onReIssueClicked to their V1 presenter calls.
     */
    public PaycoCertificateVersion version;

    /**
     * Created in onViewCreated. bindItem can replace it with any object the presenter interface
     * accepts.
     */
    public CertificationPresenter presenter;

    /**
     * Adapters copy this field when showTransfer or showTransferError builds them. A list built
     * before initView assigns it therefore keeps the value the field had at that moment.
     */
    public TextResultCallback relatedServiceListener;

    /**
     * True only between onResume and onPause. showContract reports an active certificate to the
     * presenter only while this is true.
     */
    public boolean resumed = false;

    /**
     * At most one timer is kept here. showSignRequest cancels the previous one before scheduling a
     * new one, and onDestroyView cancels it when the view goes away.
     */
    public Timer countdownTimer;

    /**
     * Each listener is created once per fragment and holds a back reference to it. initView
     * attaches them to the widgets; issueClickListener serves both the issue button and the
     * re-issue icon.
     */
    public final View.OnClickListener issueClickListener = new IssueClickListener(this);
    public final View.OnClickListener guideClickListener = new GuideClickListener(this);
    public final View.OnClickListener historyClickListener = new HistoryClickListener(this);
    public final View.OnClickListener managementClickListener = new ManagementClickListener(this);
    public final View.OnClickListener refreshClickListener = new RefreshClickListener(this);
    public final View.OnClickListener upgradeClickListener = new UpgradeClickListener(this);
    public final View.OnClickListener relatedGuideClickListener = new RelatedGuideClickListener(this);
    public final View.OnClickListener relatedGuideCloseClickListener = new RelatedGuideCloseClickListener(this);

    // 인코딩된 키 문자열을 클래스 로딩 시 복원
    static {
        // Each key is the output of a decoder given an encoded literal and a 16-bit key. The key
        // is a seed value XORed with a mask built from bitwise terms on constants, so the final
        // key exists only at run time.
        BUNDLE_KEY = SingleKeyDecoder.decode("", (short) (MaskSeed.get() ^ (~-1272616808 & 0x4bdaab13 | ~1272621843 & 0xb4256898)));

        // The same decoding is written inline here. The cursor yields each code unit, its codec
        // turns the unit into a number, and the number is lowered by twice the key plus the unit's
        // position, then re-encoded. At position 3 with key k, for example, the unit drops by 2k +
        // 3.
        short extraKey = (short) (KeySeed.get() ^ (0xbf47e0e ^ 0xbf44ba2));
        // The output array is sized to the input length because each input unit yields one code.
        // The String constructor then copies only the extraLength codes actually written.
        int[] extraCodes = new int["".length()];
        StringCursor extraCursor = new StringCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int unit = extraCursor.next();
            CharCodec codec = CharCodec.of(unit);
            extraCodes[extraLength] = codec.encode(codec.decode(unit) - (extraKey + extraKey + extraLength));
            extraLength++;
        }
        EXTRA_KEY = new String(extraCodes, 0, extraLength);

        // Here the mask itself comes from one seed and the final key XORs a second seed with it,
        // so the result depends on both seed values.
        int intentMask = SaltSeed.get() ^ (~1444594725 & 0x677016ad | ~1735399085 & 0x561ac425);
        INTENT_KEY = ShortKeyDecoder.decode("", (short) (NonceSeed.get() ^ intentMask));

        // mask and key read the same seed. If PadSeed.get returns the same value on both calls,
        // the seed cancels out: (s ^ (s ^ c)) equals c, and the key is the low 16 bits of the
        // constant expression alone.
        int resultMask = PadSeed.get() ^ (0x7ddfd9e4 ^ 0xd04aa4cd);
        short resultKey = (short) (PadSeed.get() ^ resultMask);
        int[] resultCodes = new int["".length()];
        StringCursor resultCursor = new StringCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int unit = resultCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // Unlike the loop for EXTRA_KEY, this loop adds rather than subtracts: each unit rises
            // by three times the key plus its position.
            resultCodes[resultLength] = codec.encode(resultKey + resultKey + resultKey + resultLength + codec.decode(unit));
            resultLength++;
        }
        RESULT_KEY = new String(resultCodes, 0, resultLength);
    }

    /**
     * Stores the three values in the fragment's arguments under keys decoded here by one set of
     * formulas. initView decodes its lookup keys with different seeds and formulas, and the two
     * must yield identical strings, so a change to either decoding needs the matching change in
     * the other.
     */
    public static CertificateMainFragment newInstance(String certificateId, String serviceCode, boolean fromSetup) {
        Bundle bundle = new Bundle();

        short idKey = (short) (ShiftSeed.get() ^ 0xfffffd24);
        int[] idCodes = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int unit = idCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // Position i lowers the unit by 3 * key + i. At position 2 with key k, for example,
            // the offset is 3k + 2.
            idCodes[idLength] = codec.encode(codec.decode(unit) - (idKey + idKey + idKey + idLength));
            idLength++;
        }
        bundle.putString(new String(idCodes, 0, idLength), certificateId);

        short codeKey = (short) (KeySeed.get() ^ 0x5261);
        int[] codeCodes = new int["".length()];
        StringCursor codeCursor = new StringCursor("");
        int codeLength = 0;
        while (codeCursor.hasNext()) {
            int unit = codeCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // This loop raises each unit by 2 * key + position. It is the opposite direction to
            // the loop for the id key above.
            codeCodes[codeLength] = codec.encode(codeKey + codeKey + codeLength + codec.decode(unit));
            codeLength++;
        }
        bundle.putString(new String(codeCodes, 0, codeLength), serviceCode);

        short setupKey = (short) (KeySeed.get() ^ 0x4ead);
        short setupStep = (short) (KeySeed.get() ^ 0x79d2);
        int[] setupCodes = new int["".length()];
        StringCursor setupCursor = new StringCursor("");
        int setupLength = 0;
        while (setupCursor.hasNext()) {
            int unit = setupCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // The offset is key XOR (position * step). Position 0 therefore uses the key alone,
            // and later positions mix in multiples of the step.
            setupCodes[setupLength] = codec.encode(codec.decode(unit) - (setupKey ^ (setupLength * setupStep)));
            setupLength++;
        }
        // Stored as a boolean. initView reads it back with false as the default, so a key mismatch
        // silently yields false.
        bundle.putBoolean(new String(setupCodes, 0, setupLength), fromSetup);

        CertificateMainFragment paycoCertificationMainFragment = new CertificateMainFragment();
        // setArguments keeps the bundle with the fragment, so the framework can supply it again
        // when it re-creates the fragment.
        paycoCertificationMainFragment.setArguments(bundle);
        return paycoCertificationMainFragment;
    }

    // 클릭 시 별도 동작 없음
    public static void ignoreClick(View view) {
    }

    // 클릭 시 별도 동작 없음
    public static void ignoreConfirmClick(View view) {
    }

    // 클릭 시 별도 동작 없음
    public static void ignoreDismissClick(View view) {
    }

    // 클릭 시 별도 동작 없음
    public static void ignoreAlertClick(View view) {
    }

    /**
     * 인증서 버전에 따라 전자서명 요청
     */
    public static void requestSign(CertificateMainFragment fragment, String authValue) {
        // Both branches gather the same fields and differ only in the presenter call and its last
        // argument. V1 certificates pass CertificateStorage.supportedSecurity for the certificate;
        // the others pass null. The serial, the displayed name and selectedAuthInfo are read here,
        // so clearView and a showMoney callback must already have run.
        try {
            if (fragment.version == PaycoCertificateVersion.V1) {
                CertificationPresenter presenter = fragment.presenter;
                String certificateId = fragment.certificateId;
                String requestId = fragment.requestId;
                SignedPayload certificateInfo = fragment.certificateInfo;
                // BigInteger.toString gives the base-10 form, and that is the form every presenter
                // call in this class receives.
                String serial = fragment.serialNumber.toString();
                // The name sent for signing is whatever the name view currently shows, which
                // clearView sets from the certificate.
                String name = fragment.certificateNameView.getText().toString();
                String caCertificate = fragment.selectedAuthInfo.caCertificate;
                X509Certificate certificate = fragment.certificate;
                int maskSeed = MaskSeed.get();
                // Since ~-7071 equals 0x1b9e, this expression is (s & 0x1b9e) | (~s & ~0x1b9e),
                // which is bitwise XNOR: classKey is (short) ~(maskSeed ^ 0x1b9e).
                short classKey = (short) (~-7071 & maskSeed | ~maskSeed & ~0x1b9e);
                short classShift = (short) (MaskSeed.get() ^ 0xffff8a2a);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int unit = classCursor.next();
                    CharCodec codec = CharCodec.of(unit);
                    // Each unit is lowered by key plus position and then raised by the shift, so
                    // the net offset is position + key - shift.
                    classCodes[classLength] = codec.encode(codec.decode(unit) - (classKey + classLength) + classShift);
                    classLength++;
                }
                // Class.forName loads the decoded name. A ClassNotFoundException reaches the outer
                // catch and is rethrown unchanged.
                Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
                int keySeed = KeySeed.get();
                // getMethod with an empty parameter array finds a public no-argument method with
                // the decoded name. A NoSuchMethodException also ends in the outer rethrow.
                Method method = certificateClass.getMethod(TwoKeyDecoder.decode("",
                        (short) (keySeed ^ 0x315c), (short) (KeySeed.get() ^ 0x7736)), new Class[0]);
                Object issuer;
                try {
                    method.setAccessible(true);
                    issuer = method.invoke(certificate, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException rethrows the method's own exception
                    // instead of the reflection wrapper, so callers see the same failure a direct
                    // call would give.
                    throw e.getCause();
                }
                // The reflected result is cast to X500Principal. A different return type would
                // throw ClassCastException here, before the presenter is called.
                presenter.signWithV1Certificate(certificateId, requestId, certificateInfo, serial, name, caCertificate,
                        (X500Principal) issuer, authValue, CertificateStorage.supportedSecurity(fragment.certificate));
                return;
            }
            CertificationPresenter presenter = fragment.presenter;
            String certificateId = fragment.certificateId;
            String requestId = fragment.requestId;
            SignedPayload certificateInfo = fragment.certificateInfo;
            String serial = fragment.serialNumber.toString();
            String name = fragment.certificateNameView.getText().toString();
            String caCertificate = fragment.selectedAuthInfo.caCertificate;
            X509Certificate certificate = fragment.certificate;
            int saltSeed = SaltSeed.get();
            short classKey = (short) (saltSeed ^ 0x17d6);
            short classStep = (short) (SaltSeed.get() ^ 0x4ddd);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int unit = classCursor.next();
                CharCodec codec = CharCodec.of(unit);
                // Table entries cycle by position modulo the table length, and each is XORed with
                // position * step + key before being subtracted. With a four-entry table, for
                // example, position 5 uses entry 1 and shift 5 * step + key.
                short tableKey = KeyTable.values[classLength % KeyTable.values.length];
                int shift = classLength * classStep + classKey;
                classCodes[classLength] = codec.encode(codec.decode(unit) - (tableKey ^ shift));
                classLength++;
            }
            Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
            int shiftSeed = ShiftSeed.get();
            Method method = certificateClass.getMethod(DoubleKeyDecoder.decode("",
                    (short) (~-7546 & shiftSeed | ~shiftSeed & ~0x1d79), (short) (ShiftSeed.get() ^ 0xffffcc12)), new Class[0]);
            Object issuer;
            try {
                method.setAccessible(true);
                issuer = method.invoke(certificate, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Non-V1 certificates pass null in the slot where the V1 call passes the
            // supported-security value.
            presenter.signWithCertificate(certificateId, requestId, certificateInfo, serial, name, caCertificate,
                    (X500Principal) issuer, authValue, null);
        } catch (Throwable t) {
            // Any Throwable, including checked reflection exceptions, leaves the method as-is
            // through rethrow, without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * 저장된 인증서를 읽어 화면에 반영
     */
    public static void loadCertificate(CertificateMainFragment fragment) {
        // Loads the saved payload for certificateId. With none, it shows the empty layout and
        // reports the missing certificate. Otherwise it takes the list's last certificate, derives
        // the version and lets clearView render the card and read the serial. Then it either
        // reports expiry or asks the presenter for a status check by serial.
        try {
            SignedPayload info = CertificateStorage.loadCertificateInfo(fragment.getActivity(), fragment.certificateId);
            // Assigned before the null check, so a missing payload also clears a certificateInfo
            // left from an earlier load.
            fragment.certificateInfo = info;
            if (info == null) {
                fragment.emptyCertificateLayout.setVisibility(View.VISIBLE);
                fragment.presenter.onCertificateMissing(fragment.serviceCode);
                return;
            }
            // Uses the last element of the certificate list. An empty list throws
            // IndexOutOfBoundsException, which the catch rethrows.
            fragment.certificate = info.certificates.get(fragment.certificateInfo.certificates.size() - 1);
            fragment.version = CertificationLauncher.getCertificateVersion(fragment.certificate);
            // clearView runs before the expiry check because it sets serialNumber and paints the
            // card. An expired certificate therefore still shows its expired card before the
            // presenter is told.
            fragment.clearView();
            // Expired certificates stop here, and no status request is sent for them.
            if (CertificationLauncher.getCertificateStatus(fragment.certificate) == PaycoCertificationStatus.EXPIRED) {
                fragment.presenter.onCertificateExpired(fragment.serviceCode);
                return;
            }
            CertificationPresenter presenter = fragment.presenter;
            X509Certificate certificate = fragment.certificate;
            short classKey = (short) (PadSeed.get() ^ 0x62c2);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int unit = classCursor.next();
                CharCodec codec = CharCodec.of(unit);
                // The offset is key XOR position, so consecutive positions differ in their low
                // bits only.
                classCodes[classLength] = codec.encode(codec.decode(unit) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> certificateClass = Class.forName(new String(classCodes, 0, classLength));
            short methodKey = (short) (SaltSeed.get() ^ 0x2688);
            short methodShift = (short) (SaltSeed.get() ^ 0x5f1d);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int unit = methodCursor.next();
                CharCodec codec = CharCodec.of(unit);
                // Here the unit rises by key, position and shift together.
                methodCodes[methodLength] = codec.encode(methodKey + methodLength + codec.decode(unit) + methodShift);
                methodLength++;
            }
            Method method = certificateClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
            Object serial;
            try {
                method.setAccessible(true);
                serial = method.invoke(certificate, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflected result is taken as a BigInteger, and its decimal form goes to the
            // status request.
            presenter.requestCertificateStatus(((BigInteger) serial).toString());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Checks USIM support first; without it, shows a cancelable alert and stops. Otherwise it
     * marks the reason as renewal and asks the presenter to renew by serial, using the V1 call for
     * V1 certificates. Both paths return null rather than Unit.INSTANCE.
     */
    public static Unit reIssue(CertificateMainFragment fragment) {
        boolean isUsim = CertificateStorage.isUsimSupported(fragment.getActivity());
        if (!isUsim) {
            String title = fragment.getString(R.string.payco_certification_usim_error_title);
            String message = fragment.getString(R.string.payco_certification_usim_error_message);

            showAlert(fragment, title, message, true, new UsimErrorClickListener());
            return null;
        }
        // passwordReason is set before the presenter call, so it already reads RENEW when any
        // callback from that call arrives.
        fragment.passwordReason = AuthPasswordReason.RENEW;
        if (fragment.version == PaycoCertificateVersion.V1) {
            fragment.presenter.renewV1Certificate(fragment.serialNumber.toString());
        } else {
            fragment.presenter.renewCertificate(fragment.serialNumber.toString());
        }
        return null;
    }

    /**
     * Follows the same steps as reIssue but is shaped as a click handler. The USIM alert gets a
     * different listener, and nothing is returned.
     */
    public static void onReIssueClicked(CertificateMainFragment fragment, View view) {
        if (!CertificateStorage.isUsimSupported(fragment.getActivity())) {
            String title = fragment.getString(R.string.payco_certification_usim_error_title);
            String message = fragment.getString(R.string.payco_certification_usim_error_message);

            showAlert(fragment, title, message, true, new UsimRetryClickListener());
            return;
        }
        fragment.passwordReason = AuthPasswordReason.RENEW;
        if (fragment.version == PaycoCertificateVersion.V1) {
            fragment.presenter.renewV1Certificate(fragment.serialNumber.toString());
        } else {
            fragment.presenter.renewCertificate(fragment.serialNumber.toString());
        }
    }

    /**
     * Starts USIM verification with the current certificateId and true. certificateId must already
     * be read from the arguments.
     */
    public static void launchIssue(CertificateMainFragment fragment) {
        PaycoCertificationIssueActivity.launchUsimVerification(fragment.getActivity(), fragment.certificateId, true);
    }

    /**
     * Shared alert helper. The given listener is wrapped with this fragment in a function object
     * and passed as the last callback; the two arguments before it are null.
     */
    public static void showAlert(CertificateMainFragment vc, String title, String content, boolean isCancel, View.OnClickListener onClickListener) {
        DialogHelper6.createWithCallbacks(vc.getActivity(), title, content, isCancel, null, null, new ClickInvokeFunction2(vc, onClickListener));
    }

    /**
     * 기기 지문 사용 여부를 확인한 뒤 전자서명 요청
     */
    public static void confirmLocalFidoAndSign(CertificateMainFragment fragment, String authValue) {
        // Signs straight away when local FIDO is already registered for this certificate or the
        // device has no enrolled fingerprints. An exception from either check is logged and also
        // leads to signing, so a failing check never blocks the request.
        try {
            if (CertificateStorage.isFidoRegistered(fragment.getContext(), fragment.certificateId)
                    || !new FingerprintHelper().hasEnrolledDeviceFingerprints(fragment.getContext())) {
                requestSign(fragment, authValue);
                return;
            }
        } catch (Exception e) {
            // The tag and message come from decoders; the exception itself is attached to the log
            // call.
            String tag = ShortKeyDecoder.unmask("", (short) (KeySeed.get() ^ 0x642b));
            Log2.e.printSend(tag, SingleKeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0x53f1)), e);
            requestSign(fragment, authValue);
            return;
        }
        // The opt-in dialog appears only while the stored hide-until time is earlier than now. A
        // stored time one month ahead, for example, keeps it hidden until then, and signing
        // proceeds directly.
        long currentTimeMillis = System.currentTimeMillis();
        if (AppPreferences.getInstance().getLocalFidoPopupHiddenUntil() < currentTimeMillis) {
            // Inflated with a null parent and no attachment, because the dialog hosts the view
            // through setCustomView.
            View view = LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.certification_use_local_fido_dialog, null, false);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
            View checkBoxWrap = view.findViewById(R.id.check_box_wrap);
            View noDisplayDateWrap = view.findViewById(R.id.no_display_date_wrap);
            TextView titleView = (TextView) view.findViewById(R.id.title_view);
            TextView messageView = (TextView) view.findViewById(R.id.message_view);
            TextView noDisplayTextView = (TextView) view.findViewById(R.id.no_display_text_view);
            titleView.setText(R.string.payco_certification_sign_use_local_fido_title);
            messageView.setText(R.string.payco_certification_sign_use_local_fido_message);
            // The label's accessibility text joins the one-month notice with the "unchecked"
            // description, matching the checkbox's initial unchecked state.
            noDisplayTextView.setContentDescription(fragment.getString(R.string.payco_certification_disable_popup_one_month_text)
                    + fragment.getString(R.string.terms_unchecked_description));
            noDisplayDateWrap.setVisibility(View.VISIBLE);
            // Taps on the whole wrapper go to this listener, which receives both the checkbox and
            // its label view.
            checkBoxWrap.setOnClickListener(new CheckBoxToggleListener(fragment, checkBox, noDisplayTextView));
            FragmentActivity activity = fragment.getActivity();
            CustomDialog.DialogButtonTemplate template = CustomDialog.DialogButtonTemplate.TWO_BUTTON;
            CustomDialog dialog = new CustomDialog(activity, template);
            dialog.setCustomView(view);
            // Both button listeners receive the checkbox and authValue. Once the dialog is up,
            // signing continues only from one of them, because this method returns right after
            // showing it.
            dialog.setNegativeButton(R.string.payco_certification_regist_no_use_fido, new DeclineFidoClickListener(fragment, checkBox, authValue));
            dialog.setPositiveButton(R.string.str_use, new UseFidoClickListener(fragment, checkBox, authValue));
            // The dialog cannot be cancelled, so the user must press one of the two buttons to
            // move on.
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // Reached when the dialog is suppressed; it signs without asking.
        requestSign(fragment, authValue);
    }

    /**
     * 전자서명 요청 안내창 표시
     */
    public static void showSignRequest(CertificateMainFragment fragment, SignRequestInfo signRequest) {
        // A null request just hides the banner. No timer is touched, so one started earlier keeps
        // running until cancelled elsewhere.
        if (signRequest == null) {
            fragment.signToastLayout.setVisibility(View.GONE);
            return;
        }
        // Decodes the pattern used to parse the request's expiry text. Each unit is lowered by a
        // cycling table entry XORed with key plus position.
        short dateKey = (short) (KeySeed.get() ^ 0x4264);
        int[] dateCodes = new int["".length()];
        StringCursor dateCursor = new StringCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int unit = dateCursor.next();
            CharCodec codec = CharCodec.of(unit);
            dateCodes[dateLength] = codec.encode(codec.decode(unit)
                    - (KeyTable.values[dateLength % KeyTable.values.length] ^ (dateKey + dateLength)));
            dateLength++;
        }
        String datePattern = new String(dateCodes, 0, dateLength);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            // parse throws ParseException when the text does not match the pattern. The catch
            // below turns that into a toast and a hidden banner.
            Date expireDate = sdf.parse(signRequest.expireDate);
            // An expiry already in the past hides the banner and starts no timer.
            if (expireDate.before(new Date())) {
                fragment.signToastLayout.setVisibility(View.GONE);
                return;
            }
            // Any earlier countdown is cancelled before the new one is created, so repeated
            // requests never leave two timers updating the banner.
            if (fragment.countdownTimer != null) {
                fragment.countdownTimer.cancel();
                fragment.countdownTimer = null;
            }

            fragment.signClientView.setText(signRequest.clientName);
            short timeKey = (short) (NonceSeed.get() ^ 0xffffa1e5);
            int nonceSeed = NonceSeed.get();
            // ~-23489 equals 0x5bc0, so timeShift is (short) ~(nonceSeed ^ 0x5bc0).
            short timeShift = (short) (~-23489 & nonceSeed | ~nonceSeed & ~0x5bc0);
            int[] timeCodes = new int["".length()];
            StringCursor timeCursor = new StringCursor("");
            int timeLength = 0;
            while (timeCursor.hasNext()) {
                int unit = timeCursor.next();
                CharCodec codec = CharCodec.of(unit);
                timeCodes[timeLength] = codec.encode(timeKey + timeLength + codec.decode(unit) - timeShift);
                timeLength++;
            }
            // A second decoded pattern formats the same expiry date for display.
            String format = new String(timeCodes, 0, timeLength);
            SimpleDateFormat sdf2 = new SimpleDateFormat(format);
            String remainTime = sdf2.format(expireDate);
            String remainFormat = KeyedDecoder.decode("", (short) (NonceSeed.get() ^ 0xffffbd04));
            // The decoded format string receives the formatted time as its single argument. A
            // format needing more arguments would throw and reach the catch.
            String expiredStr = String.format(remainFormat, remainTime);
            fragment.signRemainTimeView.setText(expiredStr);
            fragment.signToastLayout.setVisibility(View.VISIBLE);
            // Tapping the banner hides it through the listener, which holds this fragment.
            fragment.signToastLayout.setOnClickListener(new HideOnClickListener2(fragment));
            fragment.countdownTimer = new Timer();
            // Starts with no delay and repeats every 1000 ms. java.util.Timer runs the task on its
            // own background thread, not the main thread.
            fragment.countdownTimer.schedule(new ExpiryTimerTask(fragment, expireDate), 0L, 1000L);
        } catch (Exception e) {
            // Parsing or formatting failures show a short toast with the exception message and
            // hide the banner.
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            fragment.signToastLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.payco_certification_main_v2_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // A new presenter is built each time the view is created. It receives the activity and
        // this fragment as its view.
        presenter = new AuthFlowController(getActivity(), this);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the once-a-second task after the banner views are gone, and
        // clearing the field lets a later showSignRequest start fresh.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read by showContract, which only notifies the presenter of an active certificate while
        // the fragment is resumed.
        resumed = true;
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * Activity Result 처리
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two legacy account-verification request codes. RESULT_OK reports success and
        // RESULT_FIRST_USER reports failure. Any other result, such as a cancel, finishes the host
        // activity. All other request codes are ignored here.
        super.onActivityResult(requestCode, resultCode, data);

        // 계좌 검증 결과 처리
        if (requestCode == REQUEST_ACCOUNT_VERIFY) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.verifyAccount(requestId, AuthenticationTypeCode.BANK_ACCOUNT.name(), true);
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                presenter.verifyAccount(requestId, AuthenticationTypeCode.BANK_ACCOUNT.name(), false);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_ACCOUNT_VERIFY_RENEW) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.verifyRenewAccount(requestId, AuthenticationTypeCode.BANK_ACCOUNT.name(), true);
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                presenter.verifyRenewAccount(requestId, AuthenticationTypeCode.BANK_ACCOUNT.name(), false);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void handleSignRequest(SignRequestInfo signRequestInfo) {
        // The request is stored first, so the null check below covers a null argument as well as a
        // missing stored certificate.
        signRequest = signRequestInfo;
        if (certificateInfo == null || signRequest == null) {
            // Without a usable request, only a certificate needing renewal gets a dialog; every
            // other status shows nothing.
            if (CertificationLauncher.getCertificateStatus(certificate) == PaycoCertificationStatus.NEED_RENEW) {
                String title;
                // A positive day count fills the countdown title; 5, for example, is formatted
                // into the template. Zero or fewer uses the same-day title instead.
                if (CertificationLauncher.getRemainingDays(certificate) > 0) {
                    title = String.format(getString(R.string.payco_certification_renew_dialog_title),
                            Integer.valueOf(CertificationLauncher.getRemainingDays(certificate)));
                } else {
                    title = getString(R.string.payco_certification_renew_dialog_dday_title);
                }
                String message = getString(R.string.payco_certification_renew_dialog_message);
                String button = getString(R.string.payco_certification_renew_button);
                String cancel = getString(R.string.cancel);
                // The dialog cannot be cancelled. The renewal listener is the only non-null
                // callback passed, and the title and message go through nullToEmpty.
                DialogHelper6.createFull(getActivity(), StringUtils2.nullToEmpty(title), StringUtils2.nullToEmpty(message),
                        false, button, cancel, null, new RenewClickListener(CertificateMainFragment.this), null);
            }
        } else if (signRequest.useLocalFido) {
            ButtonClickHandler listener = new ButtonClickHandler(CertificateMainFragment.this);
            short titleKey = (short) (ShiftSeed.get() ^ 0xffffc3aa);
            int[] titleCodes = new int["".length()];
            StringCursor titleCursor = new StringCursor("");
            int titleLength = 0;
            while (titleCursor.hasNext()) {
                int unit = titleCursor.next();
                CharCodec codec = CharCodec.of(unit);
                titleCodes[titleLength] = codec.encode(titleKey + titleKey + titleKey + titleLength + codec.decode(unit));
                titleLength++;
            }
            String message = new String(titleCodes, 0, titleLength);
            showAlert(CertificateMainFragment.this, message, "", false, listener);
        } else {
            // Otherwise the sign screen starts through signLauncher, so its result goes to the
            // sign callback registered in registerLaunchers.
            PaycoCertificateSignActivity.startSignActivity(getActivity(), certificateId, signRequest, signLauncher);
        }
    }

    @Override
    public void showPayTarget(SignRequestInfo signRequestInfo) {
        // A null request is ignored. Otherwise a non-cancelable alert with a decoded title and an
        // empty body is shown, and its listener carries the request.
        if (signRequestInfo != null) {
            SignRequestClickListener dismissListener = new SignRequestClickListener(this, signRequestInfo);
            short titleKey = (short) (PadSeed.get() ^ 0x2561);
            short titleShift = (short) (PadSeed.get() ^ 0xf73);
            int[] titleCodes = new int["".length()];
            StringCursor titleCursor = new StringCursor("");
            int titleLength = 0;
            while (titleCursor.hasNext()) {
                int unit = titleCursor.next();
                CharCodec codec = CharCodec.of(unit);
                titleCodes[titleLength] = codec.encode(titleKey + titleLength + codec.decode(unit) - titleShift);
                titleLength++;
            }
            String clientName = new String(titleCodes, 0, titleLength);
            showAlert(CertificateMainFragment.this, clientName, "", false, dismissListener);
        }
    }

    @Override
    public void hidePayTarget(SignRequestInfo signRequestInfo) {
        if (signRequestInfo != null) {
            // The title template receives the client name. Title and message both pass through
            // nullToEmpty before the dialog is built.
            String clientName = String.format(getString(R.string.payco_certification_call_auth_title), signRequestInfo.clientName);
            String message = getString(R.string.payco_certification_no_cert_request_auth_message);
            CertificationIssueClickListener4 dismissListener = new CertificationIssueClickListener4(this, signRequestInfo);
            DialogHelper6.createWithCallbacks(getActivity(), StringUtils2.nullToEmpty(clientName), StringUtils2.nullToEmpty(message), false, null, null, new ClickActionFunction(CertificateMainFragment.this, dismissListener));
        }
    }

    @Override
    public void showNotice(String subject, String content) {
        // This and the next three message methods first hide the loading dialog, then show an
        // alert only while the host activity is still alive. A dead activity just drops the
        // message.
        setLoading(false);
        if (ActivityUtils.isAlive(getActivity())) {
            showAlert(CertificateMainFragment.this, subject, content, true, new ViewClickListener8());
        }
    }

    @Override
    public void showDialog(String title, String content) {
        setLoading(false);
        if (ActivityUtils.isAlive(getActivity())) {
            // This variant cannot be cancelled, and its listener holds the fragment.
            View.OnClickListener dismissListener = new FinishActivityClickListener(CertificateMainFragment.this);
            showAlert(CertificateMainFragment.this, title, content, false, dismissListener);
        }
    }

    @Override
    public void showMessage(String message) {
        setLoading(false);
        if (ActivityUtils.isAlive(getActivity())) {
            View.OnClickListener listener = new FinishActivityClickListener3(this);
            showAlert(CertificateMainFragment.this, "", message, true, listener);
        }
    }

    @Override
    public void showMessage7(String message) {
        setLoading(false);
        if (ActivityUtils.isAlive(getActivity())) {
            View.OnClickListener listener = new ClickHandler9();
            showAlert(CertificateMainFragment.this, "", message, true, listener);
        }
    }

    /**
     * Only a toast is shown, and the loading state is left as it is, unlike the alert variants
     * above.
     */
    @Override
    public void showMessage6(String message) {
        if (ActivityUtils.isAlive(getActivity())) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTransfer(ItemType2 transferResult) {
        // The list is rebuilt only when the result and its client list are both present. The false
        // flag marks the first list; showTransferError builds the second list with true.
        if (transferResult != null && transferResult.clientList != null) {
            ServiceListAdapter adapter = new ServiceListAdapter(getActivity(), transferResult.clientList, false);
            adapter.listener = relatedServiceListener;
            // A vertical, non-reversed layout manager is created anew on every call.
            LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            payServiceRecyclerView.setLayoutManager(lm);
            payServiceRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showTransferError(ItemType2 transferResult) {
        if (transferResult != null && transferResult.clientList != null) {
            ServiceListAdapter adapter = new ServiceListAdapter(getActivity(), transferResult.clientList, true);
            adapter.listener = relatedServiceListener;
            LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            externalServiceRecyclerView.setLayoutManager(lm);
            externalServiceRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showCollection(String activationCode, AuthenticationInfo authInfo) {
        // The activation code is kept for the verifyAccount call in onActivityResult. Account
        // verification then starts with the REQUEST_ACCOUNT_VERIFY code.
        requestId = activationCode;
        PaycoPasswordAccountVerifyActivity.launchAccountVerify(getActivity(), authInfo.authenticationExecutionParameters.value, REQUEST_ACCOUNT_VERIFY);
    }

    @Override
    public void showMoneyDetail(String activationCode, CertificateInfo2 selectedAuthInfo) {
        // Stores the code and auth info that requestSign later reads. It then opens the FIDO
        // screen if FIDO is registered for this certificate, or the password screen otherwise.
        requestId = activationCode;
        this.selectedAuthInfo = selectedAuthInfo;
        if (CertificateStorage.isFidoRegistered(getActivity(), certificateId)) {
            PaycoCertificationFidoActivity.launchCertification(getActivity(), certificateId, fidoLauncher);
        } else {
            // The password screen receives the certificate, the decimal serial and the auth info's
            // secret value and key. loadCertificate and clearView must therefore have run.
            PaycoCertificationPasswordActivity.launchPassword(getActivity(), AuthPasswordReason.RENEW,
                    requestId, certificate, serialNumber.toString(), certificateId,
                    selectedAuthInfo.secret.value, selectedAuthInfo.secret.key, passwordLauncher);
        }
    }

    @Override
    public void showCollectionError(String activationCode, AuthenticationInfo authInfo) {
        // The renewal variant uses REQUEST_ACCOUNT_VERIFY_RENEW, so onActivityResult routes its
        // result to verifyRenewAccount.
        requestId = activationCode;
        PaycoPasswordAccountVerifyActivity.launchAccountVerify(getActivity(), authInfo.authenticationExecutionParameters.value, REQUEST_ACCOUNT_VERIFY_RENEW);
    }

    @Override
    public void showMoneyError(String activationCode, CertificateInfo2 selectedAuthInfo) {
        // Same choice as showMoneyDetail, but results go to renewLauncher or accountLauncher
        // instead of the signing launchers.
        requestId = activationCode;
        this.selectedAuthInfo = selectedAuthInfo;
        if (CertificateStorage.isFidoRegistered(getActivity(), certificateId)) {
            PaycoCertificationFidoActivity.launchCertification(getActivity(), certificateId, renewLauncher);
        } else {
            PaycoCertificationPasswordActivity.launchPassword(getActivity(), AuthPasswordReason.RENEW,
                    requestId, certificate, serialNumber.toString(), certificateId,
                    selectedAuthInfo.secret.value, selectedAuthInfo.secret.key, accountLauncher);
        }
    }

    @Override
    public void showErrorInfo(IssueCertificateIntro info) {
        // Loads the remote intro image when a non-empty URL is given, and uses the bundled
        // drawable otherwise.
        if (info != null && !StringUtils2.isNullOrEmpty(info.issueCertificateIntroImageUrl)) {
            ImageLoader2.getInstance().loadDrawableWithListener(getContext(), emptyImageView, info.issueCertificateIntroImageUrl, new PlaceholderImageListener(CertificateMainFragment.this));
            emptyImageView.setContentDescription(info.issueCertificateIntroDescription);
        } else {
            emptyImageView.setImageResource(R.drawable.empty_certification_top_visual);
        }
    }

    @Override
    public void showContract(CertificateInfo4 entity) {
        // A null entity splits on the local status. An expired certificate gets the expired card
        // and is reported. Otherwise the stored files for this id are deleted and a broadcast with
        // a decoded action is sent.
        if (entity == null) {
            if (CertificationLauncher.getCertificateStatus(certificate) == PaycoCertificationStatus.EXPIRED) {
                resetCertificateUi();
                presenter.onCertificateExpired(serviceCode);
            } else {
                CertificationLauncher.deleteCertificateFilesWithPrefix(getContext(), certificateId);
                Context context = getContext();
                short actionKey = (short) (PadSeed.get() ^ 0x6a6e);
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int unit = actionCursor.next();
                    CharCodec codec = CharCodec.of(unit);
                    actionCodes[actionLength] = codec.encode(codec.decode(unit) - (actionKey + actionKey + actionLength));
                    actionLength++;
                }
                String name = new String(actionCodes, 0, actionLength);
                BroadcastHelper.sendAction(context, name);
            }
            return;
        }

        // Active entities may switch the card to the upgrade icon and are reported to the
        // presenter only while resumed. Inactive ones get the expired card and are reported as
        // expired.
        if (entity.active) {
            if (entity.upgradable) {
                reIssueImageView.setVisibility(View.GONE);
                refreshImageView.setVisibility(View.GONE);
                upgradeImageView.setVisibility(View.VISIBLE);
                int whiteColor = getResources().getColor(R.color.payco_white);
                certificateNameView.setTextColor(whiteColor);
                // Color.parseColor throws IllegalArgumentException for a malformed colour string.
                // Nothing here catches it.
                statusMessageView.setTextColor(Color.parseColor(ShortKeyDecoder.decode("", (short) (KeySeed.get() ^ 0x5ed5))));
                statusMessageView.setText(R.string.payco_certification_need_upgrade_status_message);
                expireDateView.setTextColor(whiteColor);
                expireDateView.setText(CertificationLauncher.getCommonName(certificate));
            }
            if (resumed) {
                presenter.onCertificateActive(serviceCode);
            }
        } else {
            resetCertificateUi();
            presenter.onCertificateExpired(serviceCode);
        }
    }

    /**
     * Paints the expired card: re-issue icon, disabled image, dimmed name and red expiry label. It
     * leaves the background drawables and app bar theme as they are, unlike the expired case in
     * clearView.
     */
    private void resetCertificateUi() {
        reIssueImageView.setVisibility(View.VISIBLE);
        upgradeImageView.setVisibility(View.GONE);
        lottieView.setVisibility(View.GONE);
        disableImageView.setVisibility(View.VISIBLE);
        int whiteMediumColor = getResources().getColor(R.color.payco_white_medium);
        certificateNameView.setTextColor(whiteMediumColor);
        statusMessageView.setTextColor(Color.parseColor(BiKeyDecoder.decode("", (short) (SaltSeed.get() ^ 0x3615), (short) (SaltSeed.get() ^ 0x5c10))));
        statusMessageView.setText(R.string.payco_certification_need_re_issue_status_message);
        int redColor = getResources().getColor(R.color.payco_red);
        expireDateView.setTextColor(redColor);
        expireDateView.setText(R.string.payco_certification_expired_date_type_3);
    }

    /**
     * 인증서 상태에 따라 화면 구성
     */
    @Override
    public void clearView() {
        // Swaps the empty layout for the card, reads the serial by reflection and sets the name.
        // It then hides every status icon before showing the ones for the current status. The
        // switch uses the status ordinal, so reordering that enum changes which case runs.
        try {
            emptyCertificateLayout.setVisibility(View.GONE);
            useCertificateLayout.setVisibility(View.VISIBLE);
            int classSeed = ShiftSeed.get();
            int classShiftSeed = ShiftSeed.get();
            Class<?> certificateClass = Class.forName(PairedDecoder.decode("",
                    (short) (classSeed ^ 0xfffffcdd), (short) (classShiftSeed ^ 0xffff8474)));
            int methodSeed = TweakSeed.get();
            int methodShiftSeed = TweakSeed.get();
            Method method = certificateClass.getMethod(TwoKeyDecoder.decode("",
                    (short) (~-30746 & methodSeed | ~methodSeed & ~0x7819),
                    (short) (methodShiftSeed ^ 0xffffa893)), new Class[0]);
            Object serial;
            try {
                method.setAccessible(true);
                serial = method.invoke(certificate, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Set before anything else, because the renewal, signing and password paths all read
            // it.
            serialNumber = (BigInteger) serial;
            certificateNameView.setText(CertificationLauncher.getCommonNamePrefix(certificate));

            PaycoCertificationStatus status = CertificationLauncher.getCertificateStatus(certificate);
            // Every icon is hidden first, so a second call never keeps icons left over from an
            // earlier status.
            reIssueImageView.setVisibility(View.GONE);
            refreshImageView.setVisibility(View.GONE);
            upgradeImageView.setVisibility(View.GONE);
            lottieView.setVisibility(View.GONE);
            disableImageView.setVisibility(View.GONE);
            // Ordinal 0 uses the normal message, 1 adds the refresh icon and message, and 2 shows
            // the re-issue card. Any other ordinal leaves all icons hidden.
            int statusIndex = status.ordinal();

            int maskSeed = MaskSeed.get();
            // ~-27932 equals 0x6d1b, so themeKey is (short) ~(maskSeed ^ 0x6d1b).
            short themeKey = (short) (~-27932 & maskSeed | ~maskSeed & ~0x6d1b);
            short themeStep = (short) (MaskSeed.get() ^ 0xffffd59f);
            int[] themeCodes = new int["".length()];
            StringCursor themeCursor = new StringCursor("");
            int themeLength = 0;
            while (themeCursor.hasNext()) {
                int unit = themeCursor.next();
                CharCodec codec = CharCodec.of(unit);
                short tableKey = KeyTable.values[themeLength % KeyTable.values.length];
                // The shift grows by the step per position. At position 2, for example, it is 2 *
                // step + key, and that is XORed with table entry 2 modulo the table length.
                int shift = themeLength * themeStep + themeKey;
                themeCodes[themeLength] = codec.encode(codec.decode(unit) - (tableKey ^ shift));
                themeLength++;
            }
            String appBarTheme = new String(themeCodes, 0, themeLength);

            int nonceSeed = NonceSeed.get();
            // ~-25636 equals 0x6423, so colorKey is (short) ~(nonceSeed ^ 0x6423).
            short colorKey = (short) (~-25636 & nonceSeed | ~nonceSeed & ~0x6423);
            short colorStep = (short) (NonceSeed.get() ^ 0xffffb57b);
            int[] colorCodes = new int["".length()];
            StringCursor colorCursor = new StringCursor("");
            int colorLength = 0;
            while (colorCursor.hasNext()) {
                int unit = colorCursor.next();
                CharCodec codec = CharCodec.of(unit);
                short tableKey = KeyTable.values[colorLength % KeyTable.values.length];
                // This loop adds: the unit rises by (2 * key + position * step) XOR the table
                // entry.
                int shift = colorKey + colorKey + colorLength * colorStep;
                colorCodes[colorLength] = codec.encode((shift ^ tableKey) + codec.decode(unit));
                colorLength++;
            }
            String statusColor = new String(colorCodes, 0, colorLength);
            String appBarSubTheme = KeyedDecoder.unmask("", (short) (TweakSeed.get() ^ 0xffffc550));

            int whiteColor;
            switch (statusIndex) {
                // Ordinal 1 differs from ordinal 0 only in the visible refresh icon and the
                // refresh message. Colours, backgrounds and theme are the same.
                case 1:
                    lottieView.setVisibility(View.VISIBLE);
                    refreshImageView.setVisibility(View.VISIBLE);
                    whiteColor = getResources().getColor(R.color.payco_white);
                    certificateNameView.setTextColor(whiteColor);
                    statusMessageView.setTextColor(Color.parseColor(statusColor));
                    statusMessageView.setText(R.string.payco_certification_need_refresh_status_message);
                    expireDateView.setTextColor(getResources().getColor(R.color.payco_white));
                    expireDateView.setText(CertificationLauncher.getCommonName(certificate));
                    statusBackgroundView.setBackgroundResource(R.drawable.bg_gradient_30395a_to_141722);
                    useCertificateLayout.setBackgroundResource(R.drawable.img_paycertifi_visual_card_bg_normal_aos);
                    appBar.setTheme(appBarTheme, appBarSubTheme);
                    break;
                case 0:
                    lottieView.setVisibility(View.VISIBLE);
                    whiteColor = getResources().getColor(R.color.payco_white);
                    certificateNameView.setTextColor(whiteColor);
                    statusMessageView.setTextColor(Color.parseColor(statusColor));
                    statusMessageView.setText(R.string.payco_certification_normal_status_message);
                    expireDateView.setTextColor(getResources().getColor(R.color.payco_white));
                    expireDateView.setText(CertificationLauncher.getCommonName(certificate));
                    statusBackgroundView.setBackgroundResource(R.drawable.bg_gradient_30395a_to_141722);
                    useCertificateLayout.setBackgroundResource(R.drawable.img_paycertifi_visual_card_bg_normal_aos);
                    appBar.setTheme(appBarTheme, appBarSubTheme);
                    break;
                // Ordinal 2 uses its own decoded status colour and app bar theme, plus the expired
                // gradient and card background.
                case 2: {
                    disableImageView.setVisibility(View.VISIBLE);
                    reIssueImageView.setVisibility(View.VISIBLE);
                    int whiteMediumColor = getResources().getColor(R.color.payco_white_medium);
                    certificateNameView.setTextColor(whiteMediumColor);
                    short expiredKey = (short) (SaltSeed.get() ^ 0x674);
                    short expiredShift = (short) (SaltSeed.get() ^ 0x48d1);
                    int[] expiredCodes = new int["".length()];
                    StringCursor expiredCursor = new StringCursor("");
                    int expiredLength = 0;
                    while (expiredCursor.hasNext()) {
                        int unit = expiredCursor.next();
                        CharCodec codec = CharCodec.of(unit);
                        // Each unit rises by key + position + shift.
                        expiredCodes[expiredLength] = codec.encode(expiredKey + expiredLength + codec.decode(unit) + expiredShift);
                        expiredLength++;
                    }
                    statusMessageView.setTextColor(Color.parseColor(new String(expiredCodes, 0, expiredLength)));
                    statusMessageView.setText(R.string.payco_certification_need_re_issue_status_message);
                    int redColor = getResources().getColor(R.color.payco_red);
                    expireDateView.setTextColor(redColor);
                    expireDateView.setText(R.string.payco_certification_expired_date_type_3);
                    statusBackgroundView.setBackgroundResource(R.drawable.bg_gradient_30333f_to_191b1f);
                    useCertificateLayout.setBackgroundResource(R.drawable.img_pay_certifi_visual_card_bg_expired_aos);
                    appBar.setTheme(KeyShiftDecoder.decode("", (short) (NonceSeed.get() ^ 0xffffbdee)), appBarSubTheme);
                    break;
                }
                // Unlisted ordinals keep the card visible with every status icon hidden.
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setLoading(boolean lottieShow) {
        // Shows the progress dialog only when asked to and the activity is alive. Every other
        // call, including true on a dead activity, dismisses it.
        if (lottieShow && ActivityUtils.isAlive(getActivity())) {
            ProgressDialogHelper2.showProgressDialog(getActivity(), false);
            return;
        }
        ProgressDialogHelper2.dismissProgress();
    }

    @Override
    public void bindItem(Object object) {
        // Replaces the presenter with the given object. An object of another type throws
        // ClassCastException.
        presenter = (CertificationPresenter) object;
    }

    /**
     * 인자 처리, 앱바와 클릭 리스너 설정 및 초기 데이터 요청
     */
    @Override
    public void initView() {
        // Arguments are read only when present. Without them, certificateId and serviceCode stay
        // as they were and fromSetup keeps its default.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short idKey = (short) (KeySeed.get() ^ 0x4f8b);
            int[] idCodes = new int["".length()];
            StringCursor idCursor = new StringCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int unit = idCursor.next();
                CharCodec codec = CharCodec.of(unit);
                // Position i lowers the unit by key + i. The resulting string must match the id
                // key that newInstance decoded.
                idCodes[idLength] = codec.encode(codec.decode(unit) - (idKey + idLength));
                idLength++;
            }
            certificateId = arguments.getString(new String(idCodes, 0, idLength));
            Bundle arguments1 = getArguments();
            serviceCode = arguments1.getString(KeyShiftDecoder.unmask("", (short) (OffsetSeed.get() ^ 0x2575)));
            Bundle arguments2 = getArguments();
            short setupKey = (short) (ShiftSeed.get() ^ 0xffff9dcb);
            int[] setupCodes = new int["".length()];
            StringCursor setupCursor = new StringCursor("");
            int setupLength = 0;
            while (setupCursor.hasNext()) {
                int unit = setupCursor.next();
                CharCodec codec = CharCodec.of(unit);
                setupCodes[setupLength] = codec.encode(setupKey + setupKey + setupLength + codec.decode(unit));
                setupLength++;
            }
            // false is used when the key is absent, which also covers a decoded key that differs
            // from the one newInstance stored.
            fromSetup = arguments2.getBoolean(new String(setupCodes, 0, setupLength), false);
            // A null or empty service code becomes the empty string, so the presenter calls below
            // receive a non-null value when arguments exist.
            if (StringUtils2.isNullOrEmpty(serviceCode)) {
                serviceCode = "";
            }
        }
        // The app bar setters return the bar, so title and theme are applied to the same instance
        // in a chain.
        PaycoAppBar bar = appBar.setOnNavigationClickListener(new NavigationClickListener(this));
        short titleKey = (short) (OffsetSeed.get() ^ 0x407);
        short titleStep = (short) (OffsetSeed.get() ^ 0x5282);
        int[] titleCodes = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int unit = titleCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // The offset is (position * step) XOR key, so position 0 uses the key alone.
            titleCodes[titleLength] = codec.encode(codec.decode(unit) - ((titleLength * titleStep) ^ titleKey));
            titleLength++;
        }
        PaycoAppBar titledBar = bar.setTitle(new String(titleCodes, 0, titleLength), null);
        short themeKey = (short) (OffsetSeed.get() ^ 0x7f32);
        short themeShift = (short) (OffsetSeed.get() ^ 0x63a);
        int[] themeCodes = new int["".length()];
        StringCursor themeCursor = new StringCursor("");
        int themeLength = 0;
        while (themeCursor.hasNext()) {
            int unit = themeCursor.next();
            CharCodec codec = CharCodec.of(unit);
            // Each unit is lowered by key + position and then by the shift.
            themeCodes[themeLength] = codec.encode(codec.decode(unit) - (themeKey + themeLength) - themeShift);
            themeLength++;
        }
        String theme = new String(themeCodes, 0, themeLength);
        titledBar.setTheme(theme, ShortKeyDecoder.unmask("", (short) (SaltSeed.get() ^ 0x47cd)));
        issueButton.setOnClickListener(issueClickListener);
        guideLayout.setOnClickListener(guideClickListener);
        historyLayout.setOnClickListener(historyClickListener);
        managementLayout.setOnClickListener(managementClickListener);
        refreshImageView.setOnClickListener(refreshClickListener);
        // The re-issue icon shares issueClickListener with the issue button.
        reIssueImageView.setOnClickListener(issueClickListener);
        upgradeImageView.setOnClickListener(upgradeClickListener);
        guideImageView.setOnClickListener(relatedGuideClickListener);
        closeButtonView.setOnClickListener(relatedGuideCloseClickListener);
        // Presenter loads are requested before the local certificate is rendered. Their results
        // arrive later through the view callbacks above.
        presenter.loadMainData();
        presenter.loadServiceData();
        presenter.loadExtraData();
        // Renders the stored certificate and, for a non-expired one, starts the status request.
        loadCertificate(this);
        relatedServiceListener = new RelatedServiceCallback(this);
        // registerForActivityResult must be called before the fragment moves past the created
        // state, so initView has to run during view creation.
        registerLaunchers();
    }

    @Override
    public void bindViews() {
        // Looks up every widget from rootView and must run before initView, which attaches
        // listeners to them. An id missing from the layout leaves its field null.
        appBar = (PaycoAppBar) rootView.findViewById(R.id.payco_app_bar_view);
        emptyCertificateLayout = (ConstraintLayout) rootView.findViewById(R.id.empty_certificate_layout);
        emptyImageView = (ImageView) rootView.findViewById(R.id.empty_certification_main_image_view);
        issueButton = (Button) rootView.findViewById(R.id.issue_certificate_view);
        disableImageView = (ImageView) rootView.findViewById(R.id.disable_certificate_image_view);
        lottieView = (LottieAnimationView) rootView.findViewById(R.id.use_certificate_lottie_image_view);
        statusBackgroundView = rootView.findViewById(R.id.certificate_status_background_view);
        useCertificateLayout = (ConstraintLayout) rootView.findViewById(R.id.use_certificate_layout);
        certificateNameView = (TextView) rootView.findViewById(R.id.certificate_name_view);
        expireDateView = (TextView) rootView.findViewById(R.id.certificate_expire_date_view);
        statusMessageView = (TextView) rootView.findViewById(R.id.certificate_status_message_view);
        refreshImageView = (ImageView) rootView.findViewById(R.id.certificate_refresh_view);
        reIssueImageView = (ImageView) rootView.findViewById(R.id.certificate_re_issue_view);
        upgradeImageView = (ImageView) rootView.findViewById(R.id.certificate_upgrade_view);
        guideLayout = (LinearLayout) rootView.findViewById(R.id.use_certificate_guide_view);
        historyLayout = (LinearLayout) rootView.findViewById(R.id.use_certificate_history_view);
        managementLayout = (LinearLayout) rootView.findViewById(R.id.certificate_management_view);
        payServiceRecyclerView = (RecyclerView) rootView.findViewById(R.id.related_payco_service_recycler_view);
        externalServiceRecyclerView = (RecyclerView) rootView.findViewById(R.id.related_external_service_recycler_view);
        guideImageView = (ImageView) rootView.findViewById(R.id.related_service_guide_view);
        relatedGuideTextView = (TextView) rootView.findViewById(R.id.related_service_guide_text_view);
        arrowImageView = (ImageView) rootView.findViewById(R.id.related_service_arrow_image_view);
        relatedGuideLayout = (LinearLayout) rootView.findViewById(R.id.related_service_guide_layout);
        closeButtonView = (ImageView) rootView.findViewById(R.id.related_service_guide_close_button_view);
        signToastLayout = (ConstraintLayout) rootView.findViewById(R.id.certificate_sign_toast_layout);
        signClientView = (TextView) rootView.findViewById(R.id.certificate_sign_client_text_view);
        signRemainTimeView = (TextView) rootView.findViewById(R.id.certificate_sign_remain_time_text_view);
    }

    /**
     * Each launcher uses the plain start-for-result contract with a callback that holds this
     * fragment. A launcher must be registered before its launch method is first called.
     */
    private void registerLaunchers() {
        signLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SignResultCallback(this));
        renewLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RenewFidoResultCallback(this));
        accountLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RenewPasswordResultCallback(this));
        fidoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PaycoFidoResultCallback(this));
        passwordLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CertificateResultHandler(this));
        issueLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FidoRegisterResultHandler2(this));
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type is never produced; it lets callers write throw
     * rethrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
