/*
 * Fills the coupon share-point input screen with the member's details and reports failures of that
 * lookup. onFailure and onSuccess pass a fixed integer code to dispatchInternal, which picks a
 * branch from that code's remainder against a divisor computed at run time. The failure branch
 * hides the progress indicator, shows an error dialog and sends a Nelo log. The success branch
 * copies name, birthday and address into the activity, then wires the keypad, address search,
 * terms list and confirm button. Any exception it throws is logged and answered with a dialog, so
 * it relies on the activity's views existing before a result arrives.
 */
package app.ui;

import com.milevo.payapp.R;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickElement;
import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickView;
import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import java.util.Arrays;

/**
 * Keeps no state of its own besides the activity reference; every result is written into the
 * activity's fields and views.
 */
public class CouponSharePointInputPresenter implements ScreenHost {
    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointInputPresenter(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The divisor is rebuilt on each call from a constant XORed with MersenneRandom.nextInt();
     * only remainders 8634 and 9052 do work, and any other remainder returns null with no side
     * effects. Every path returns null.
     */
    private Object dispatchInternal(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8634: {
                // The cast is outside any try, so a non-String argument throws ClassCastException
                // to the caller, and an empty args array throws ArrayIndexOutOfBoundsException.
                String errorMsg = (String) args[0];
                LoadingProgress.hideProgress();
                // The dialog shows a fixed resource string; errorMsg reaches only the log message.
                AlertDialogs.showCancelableDialog(this.activity, this.activity.getResources().getString(R.string.empty_error), true);
                // Java string concatenation turns a null errorMsg into the text "null" rather than
                // throwing.
                String logMessage = KeyedStringDecoder.decode("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffc8b8), (short) (RandomGenerator.getSeedInt() ^ 0xffffdad4)) + errorMsg;
                // decodes the log tag
                int tagSeed = SeedProviderT.getSeed();
                // For each bit, the key takes the seed's bit where the first mask is clear and the
                // constant's bit where the seed bit is clear; the cast keeps the low 16 bits.
                short tagKey = (short) (~-7718 & tagSeed | ~tagSeed & ~0x1e25);
                short tagOffset = (short) (SeedProviderT.getSeed() ^ 0xffff9989);
                // Sized by the literal's char count, which is never smaller than its code point
                // count, so tagIndex can be shorter than the array when surrogate pairs occur.
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is mapped to its codec index, shifted down by key plus
                    // position plus offset, and mapped back, so equal characters at different
                    // positions shift differently.
                    tagChars[tagIndex] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagIndex) - tagOffset);
                    tagIndex++;
                }
                LogHelper.sendNelo(new String(tagChars, 0, tagIndex), NeloThrowableEnum.COUPON_SHARE_POINT, logMessage);
                return null;
            }
            case 9052: {
                // Cast outside the try, so a wrong argument type escapes instead of reaching the
                // catch dialog.
                PersonalInfo personalInfo = (PersonalInfo) args[0];
                LoadingProgress.hideProgress();
                try {
                    // Stored before the emptiness check, so the activity holds these values even
                    // when validation fails below.
                    this.activity.nameText = personalInfo.name;
                    // source and target birthday formats
                    int formatSeed = SeedProviderT.getSeed();
                    short formatKey = (short) (~-7606 & formatSeed | ~formatSeed & ~0x1db5);
                    int[] formatChars = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatIndex = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Unlike the log-tag loop, the shift here is the key XORed with the
                        // position, added rather than subtracted.
                        formatChars[formatIndex] = codec.fromIndex(codec.toIndex(codePoint) + (formatKey ^ formatIndex));
                        formatIndex++;
                    }
                    String fromFormat = new String(formatChars, 0, formatIndex);
                    String toFormat = DecodeStringRx.decode("", (short) (PcgRandom.seedInt() ^ 0xffff98e8));
                    this.activity.birthdayText = StringHelper.convertFormat(personalInfo.birthday, fromFormat, toFormat);
                    // Address is optional; when absent, activity.address keeps whatever it held
                    // before and is still read further down.
                    if (personalInfo.address != null) {
                        this.activity.address = CouponSharePointInputInfoActivity.buildAddress(this.activity, personalInfo.address.zipCode, personalInfo.address.baseAddress, personalInfo.address.detailAddress);
                    }
                    // Returning here skips all listener wiring, so the resident number, address,
                    // terms and confirm controls stay inactive.
                    if (StringUtils2.isEmpty(personalInfo.name) || StringUtils2.isEmpty(personalInfo.birthday)) {
                        AlertDialogs.showCancelableDialog(this.activity, this.activity.getResources().getString(R.string.couponsharepoint_null_member_info_error_msg), true);
                        return null;
                    }
                    this.activity.nameView.setText(this.activity.nameText);
                    this.activity.birthdayView.setText(this.activity.birthdayText);
                    // Created only once, so form data from an earlier success survives a repeated
                    // call.
                    if (this.activity.formData == null) {
                        this.activity.formData = new InputFormData();
                    }
                    this.activity.residentNumberView.setOnClickListener(new CouponInputClickListener(this.activity));
                    this.activity.keypad.setMaxLength(7);
                    this.activity.keypad.setOnDismissListener(new CouponSharePointDismissListener(this.activity));
                    String address = this.activity.address;
                    short addressKey = (short) (MersenneRandom.nextInt() ^ 0xffffa27f);
                    int[] addressChars = new int["".length()];
                    CodePointReader addressReader = new CodePointReader("");
                    int addressIndex = 0;
                    while (addressReader.hasNext()) {
                        int codePoint = addressReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        addressChars[addressIndex] = codec.fromIndex(codec.toIndex(codePoint) - (addressKey + addressKey + addressIndex));
                        addressIndex++;
                    }
                    String removable = new String(addressChars, 0, addressIndex);
                    // The address is shown only if something remains after removing the decoded
                    // token from it.
                    if (!StringUtils2.isEmpty(address.replace(removable, ""))) {
                        CouponSharePointInputInfoActivity.setAddress(this.activity, this.activity.address);
                    }
                    this.activity.addressView.setOnClickListener(new AddressSearchClickListener(this.activity));
                    // One terms element is added per configured term, in the order the config
                    // lists them; the title prefix depends on isNecessary.
                    for (TermsInfo.TermBean termBean : LaunchConfig.load(this.activity).inputInfo.terms) {
                        String prefix;
                        if (termBean.isNecessary) {
                            short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffff8a08);
                            int[] prefixChars = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixIndex = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                prefixChars[prefixIndex] = codec.fromIndex(prefixKey + prefixIndex + codec.toIndex(codePoint));
                                prefixIndex++;
                            }
                            prefix = new String(prefixChars, 0, prefixIndex);
                        } else {
                            int optionalSeed = SeedGenerator.getCachedInt();
                            prefix = CertificateUtil.encodeWithShift("",
                                    (short) ((optionalSeed | 0x4ce3) & (~optionalSeed | ~19683)));
                        }
                        String title = prefix + termBean.title;
                        int keySeed = KeyTable.getIntValue();
                        short yesKey = (short) (~2550 & keySeed | ~keySeed & 0x9f6);
                        int shiftSeed = KeyTable.getIntValue();
                        short yesShift = (short) ((shiftSeed | 0x1b13) & (~shiftSeed | ~6931));
                        int[] yesChars = new int["".length()];
                        CodePointReader yesReader = new CodePointReader("");
                        int yesIndex = 0;
                        while (yesReader.hasNext()) {
                            int codePoint = yesReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int shifted = codec.toIndex(codePoint) - (yesKey + yesIndex);
                            yesChars[yesIndex] = codec.fromIndex(shifted + yesShift);
                            yesIndex++;
                        }
                        String agreeYn = new String(yesChars, 0, yesIndex);
                        // The item is built with the value decoded in this loop; for optional
                        // terms, requiredAgreeYn is replaced afterwards, but the constructor
                        // argument keeps the first value.
                        TermsAgreementItem termsAgreementItem = new TermsAgreementItem(title, null, agreeYn);
                        if (!termBean.isNecessary) {
                            int ynSeed = PcgRandom.seedInt();
                            agreeYn = DualKeyDecoder.decode("", (short) ((ynSeed | 0xffff801c) & (~ynSeed | ~-32740)),
                                    (short) (PcgRandom.seedInt() ^ 0xffffd580));
                        }
                        termsAgreementItem.requiredAgreeYn = agreeYn;
                        TermsAgreementOnClickView termsView = this.activity.termsView;
                        CouponSharePointTermClickListener moreLinkListener = new CouponSharePointTermClickListener(this.activity, termBean);
                        TermsAgreementOnClickElement element = TermsAgreementOnClickElement.create(termsView.context, termsAgreementItem);
                        element.setOnCheckBoxChangeListener(termsView.checkBoxChangeListener);
                        // Each element starts unchecked regardless of prior form data.
                        element.setChecked(false);
                        element.setMoreLinkOnClickListener(moreLinkListener);
                        // Added to the container before its layout params are read, since addView
                        // supplies them; the cast assumes the container is a LinearLayout.
                        termsView.termsContainer.addView(element);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) element.getLayoutParams();
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; 0 dp converts to 0 px, so the top
                        // margin is zero.
                        layoutParams.topMargin = (int) TypedValue.applyDimension(1, 0.0F,
                                termsView.getResources().getDisplayMetrics());
                        element.setLayoutParams(layoutParams);
                        // Checked after each add, so with four terms the short-list style is
                        // applied after the first and second elements only.
                        if (termsView.termsContainer.getChildCount() < 3) {
                            TermsAgreementOnClickView.applyShortListStyle(termsView);
                        }
                        // Recomputed after every addition so the aggregate checked state matches
                        // the elements added so far.
                        TermsAgreementOnClickView.updateAllCheckedState(termsView);
                    }
                    ((TermsAgreementView) this.activity.termsView).allAgreementLayout.setVisibility(8);
                    // Registered only after every term element exists; just before this, the
                    // all-agreement row is hidden with visibility 8, which is View.GONE.
                    this.activity.termsView.setOnAllRequiredCheckedChangeListener(new AllRequiredCheckedListener(this.activity));
                    // Wired last, so the confirm button responds only when validation passed and
                    // no earlier step threw.
                    this.activity.confirmButton.setOnClickListener(new ConfirmClickListener(this.activity));
                } catch (Exception e) {
                    // Catches anything thrown in the try, including null views or keypad and a
                    // null address reaching replace.
                    String message = e.getMessage();
                    int tagSeed = RandomGenerator.getSeedInt();
                    short tagKey = (short) (~-22531 & tagSeed | ~tagSeed & ~0x5802);
                    int stepSeed = RandomGenerator.getSeedInt();
                    short tagStep = (short) (~-28421 & stepSeed | ~stepSeed & ~0x6f04);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The mask cycles through DecodeKeys.values by position; with n entries,
                        // position n reuses the first.
                        short mask = DecodeKeys.values[tagIndex % DecodeKeys.values.length];
                        int shift = tagIndex * tagStep + tagKey;
                        tagChars[tagIndex] = codec.fromIndex(codec.toIndex(codePoint) - (mask ^ shift));
                        tagIndex++;
                    }
                    String tag = new String(tagChars, 0, tagIndex);
                    // Logged locally with the exception before the user sees the dialog.
                    LogHelper.error(tag, message, e);
                    AlertDialogs.showCancelableDialog(this.activity, this.activity.getResources().getString(R.string.network_protocol_error), true);
                    int prefixSeed = RandomGenerator.getSeedInt();
                    String logPrefix = CertificateUtil.decodeStringA("",
                            (short) (~-27598 & prefixSeed | ~prefixSeed & ~0x6bcd), (short) (RandomGenerator.getSeedInt() ^ 0xffffad55));
                    int separatorSeed = PcgRandom.seedInt();
                    // The Nelo report carries the decoded prefix, the message, a decoded separator
                    // and the full stack trace rendered with Arrays.toString.
                    LogHelper.sendNelo(tag, NeloThrowableEnum.COUPON_SHARE_POINT,
                            logPrefix + e.getMessage()
                                    + ShortKeyDecoder.decode("", (short) ((separatorSeed | 0xffffdd3f) & (~separatorSeed | ~-8897)))
                                    + Arrays.toString(e.getStackTrace()));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // Forwards the message as the single argument; the branch reached depends on the remainder
        // computed in dispatchInternal.
        dispatchInternal(700044, errorMsg);
    }

    @Override
    public void onSuccess(PersonalInfo info) {
        // Forwards the member info as the single argument for dispatchInternal to cast.
        dispatchInternal(603422, info);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // Passes the caller's args array through unchanged, so dispatchInternal reads the same
        // elements the caller supplied.
        return dispatchInternal(what, args);
    }
}
