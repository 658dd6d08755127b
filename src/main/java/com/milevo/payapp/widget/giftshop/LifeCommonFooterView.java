/*
 * Builds a footer layout that shows company details, a terms link and an optional notice. The
 * constructor inflates the footer layout into this view and looks up each child view. It also
 * wires three click listeners and, when company data loads, fills each detail line from a string
 * resource and that line's value, using a method on the Context that is found by reflection. Every
 * public getter and setter passes a fixed integer code to one private dispatch method. The cases
 * that change the notice or the terms flag then call updateView, which sets whether the terms and
 * notice views are shown.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CompanyInfo5;
import app.ui.FooterClickListener;
import app.ui.FooterClickListener2;
import app.ui.FooterToggleListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.ProgressCallback3;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The child view references are public fields, assigned once in the constructor and not reassigned
 * by any method here.
 */
public class LifeCommonFooterView
        extends RelativeLayout {
    public View contentView;
    public TextView businessInfoTextView;
    public TextView companyNameTextView;
    public TextView ceoTextView;
    public TextView addressTextView;
    public TextView bizRegisterNoTextView;
    public TextView retailNoTextView;
    public TextView hostingServiceTextView;
    public TextView telNoTextView;
    public TextView emailTextView;
    public TextView copyrightTextView;
    public LinearLayout showBizInfoButton;
    public TextView showBizInfoLabelTextView;
    public ImageView toggleIconImageView;
    public LinearLayout companyInfoContainer;
    public boolean companyInfoExpanded = false;
    /**
     * Read by updateView: when it is null or empty the notice view is hidden, otherwise it is
     * shown with this text.
     */
    public String notice;
    /**
     * Starts as true, so the terms view is shown until setVisibleTerms passes false.
     */
    public boolean termsVisible = true;
    public TextView termsTextView;
    /**
     * Only stored by dispatch; no case in this class reads it back.
     */
    public ProgressCallback3 footerListener;
    public TextView noticeTextView;
    public int delayMs = 1000;

    /**
     * Declares Throwable because the three-argument constructor rethrows the cause of any failed
     * reflective call.
     */
    public LifeCommonFooterView(Context context)
            throws Throwable {
        this(context, null);
    }

    public LifeCommonFooterView(Context context, AttributeSet attrs)
            throws Throwable {
        this(context, attrs, 0);
    }

    public LifeCommonFooterView(Context context, AttributeSet attrs, int defStyleAttr)
            throws Throwable {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children to this view and
        // returns the root, so contentView is this view and the lookups below search the inflated
        // children.
        View view = LifeCommonFooterView.inflate(getContext(), R.layout.life_common_footer, this);
        contentView = view;

        // Each id must exist in the inflated layout, because the three views given listeners below
        // are used without null checks.
        termsTextView = ((TextView) view.findViewById(R.id.terms_text_view));
        businessInfoTextView = ((TextView) view.findViewById(R.id.business_info_text_view));
        companyNameTextView = ((TextView) view.findViewById(R.id.company_name_text_view));
        ceoTextView = ((TextView) view.findViewById(R.id.ceo_text_view));
        addressTextView = ((TextView) view.findViewById(R.id.address_text_view));
        bizRegisterNoTextView = ((TextView) view.findViewById(R.id.biz_register_no_text_view));
        retailNoTextView = ((TextView) view.findViewById(R.id.retail_no_text_view));
        hostingServiceTextView = ((TextView) view.findViewById(R.id.hosting_service_text_view));
        telNoTextView = ((TextView) view.findViewById(R.id.tel_no_text_view));
        emailTextView = ((TextView) view.findViewById(R.id.email_text_view));
        noticeTextView = ((TextView) view.findViewById(R.id.notice_text_view));
        copyrightTextView = ((TextView) view.findViewById(R.id.copyright_text_view));
        showBizInfoButton = ((LinearLayout) view.findViewById(R.id.show_biz_info_button));
        showBizInfoLabelTextView = ((TextView) view.findViewById(R.id.show_biz_info_label_text_view));
        toggleIconImageView = ((ImageView) view.findViewById(R.id.toggle_icon_image_view));
        companyInfoContainer = ((LinearLayout) view.findViewById(R.id.company_info_container));

        // Each listener is built with a reference to this footer view.
        termsTextView.setOnClickListener(new FooterClickListener2(this));
        businessInfoTextView.setOnClickListener(new FooterClickListener(this));
        showBizInfoButton.setOnClickListener(new FooterToggleListener(this));

        CompanyInfo5 companyInfo5 = CompanyInfo5.load(getContext());
        if (companyInfo5 != null) {
            companyNameTextView.setText(companyInfo5.companyName);

            // Each line below is filled in through a reflectively resolved call
            // that takes the string resource id and its arguments.
            TextView ceoView = ceoTextView;
            Context ceoContext = getContext();
            int ceoResId = R.string.gift_shop_common_footer_ceo;
            Object[] ceoFormatArgs = {companyInfo5.ceoName};
            // The class name is decoded with a key formed at run time from a seed and a constant;
            // Class.forName throws ClassNotFoundException if the decoded name can't be loaded.
            Class<?> ceoClass = Class.forName(PayloadCodec.decodeString("",
                    (short) (RandomGenerator.getSeedInt() ^ 0xfffff23d)));
            // The target method must take (int, Object[]); the call array holds the resource id
            // and the whole format array as exactly two arguments, so the format values are not
            // spread.
            Class[] ceoParamTypes = {int.class, Object[].class};
            Object[] ceoCallArgs = {ceoResId, ceoFormatArgs};
            // The form (~a & s | ~s & b) equals s XOR b when ~a equals b; here a is 22422, which
            // is 0x5796, so the key is the seed XOR 0x5796. The same pattern forms most of the
            // keys in this constructor.
            int ceoSeed = RegisterBank.computeIntHash();
            int ceoSeed2 = RegisterBank.computeIntHash();
            Method ceoMethod = ceoClass.getMethod(ApkCertLoader.decodeStringWithKey("", (short) (~22422 & ceoSeed | ~ceoSeed & 0x5796),
                    (short) (~10460 & ceoSeed2 | ~ceoSeed2 & 0x28dc)), ceoParamTypes);
            Object ceoResult;
            try {
                // setAccessible is called before invoke so the lookup also works when the method
                // or its class isn't publicly accessible.
                ceoMethod.setAccessible(true);
                ceoResult = ceoMethod.invoke(ceoContext, ceoCallArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the exception thrown inside the target
                // method reach the constructor's caller as it was thrown.
                throw e.getCause();
            }
            // The reflective result is cast to String; any other return type throws
            // ClassCastException here.
            ceoView.setText((String) ceoResult);

            TextView addressView = addressTextView;
            Context addressContext = getContext();
            int addressResId = R.string.gift_shop_common_footer_address;
            Object[] addressFormatArgs = {companyInfo5.address};
            int addressSeed = RandomGenerator.getSeedInt();
            // ~-11046 is 11045 and ~0x2b25 is -11046, so by the XOR pattern this key is the seed
            // XOR -11046, cut to a short.
            short addressOffset = (short) (~-11046 & addressSeed | ~addressSeed & ~0x2b25);
            short addressShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffcaae);
            int[] addressCodes = new int["".length()];
            StringCursor addressCursor = new StringCursor("");
            int addressLength = 0;
            while (addressCursor.hasNext()) {
                int ch = addressCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Each stored code is the character's measured value minus (offset + index) minus
                // shift, so the amount taken off grows by one per position; with offset 10, shift
                // 3 and index 2, the value drops by 15 before restore.
                addressCodes[addressLength] = strategy.restore(strategy.measure(ch) - (addressOffset + addressLength) - addressShift);
                // This loop adds carry to the length using only bit operations: XOR gives the sum
                // without carries and AND shifted left gives the next carry. Starting from 5 it
                // goes 5^1=4 with carry 2, then 4^2=6 with carry 0, which gives 6.
                int carry = 1;
                while (carry != 0) {
                    int sum = addressLength ^ carry;
                    carry = (addressLength & carry) << 1;
                    addressLength = sum;
                }
            }
            // Only the first length entries of the code array become the class name.
            Class<?> addressClass = Class.forName(new String(addressCodes, 0, addressLength));
            Class[] addressParamTypes = {int.class, Object[].class};
            Object[] addressCallArgs = {addressResId, addressFormatArgs};
            Method addressMethod = addressClass.getMethod(ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x34a3)),
                    addressParamTypes);
            Object addressResult;
            try {
                addressMethod.setAccessible(true);
                addressResult = addressMethod.invoke(addressContext, addressCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            addressView.setText((String) addressResult);

            TextView bizNoView = bizRegisterNoTextView;
            Context bizNoContext = getContext();
            int bizNoResId = R.string.gift_shop_common_footer_biz_register_no;
            Object[] bizNoFormatArgs = {companyInfo5.registrationNumber};
            int bizNoSeed = KeyTable.getIntValue();
            short bizNoKey = (short) (~24525 & bizNoSeed | ~bizNoSeed & 0x5fcd);
            int[] bizNoCodes = new int["".length()];
            StringCursor bizNoCursor = new StringCursor("");
            int bizNoLength = 0;
            while (bizNoCursor.hasNext()) {
                int ch = bizNoCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // The table entry is chosen by index modulo the table length, so the positions
                // wrap around and reuse entries from the start.
                short tableValue = ShortTable.values[bizNoLength % ShortTable.values.length];
                // The mask starts at twice the key, and the loop below adds the index to it; with
                // key 4 and index 3 the mask becomes 8 + 3 = 11.
                int mask = bizNoKey + bizNoKey;
                int carry = bizNoLength;
                while (carry != 0) {
                    int sum = mask ^ carry;
                    carry = (mask & carry) << 1;
                    mask = sum;
                }
                // The stored code is (mask XOR table entry) plus the measured value; a mask of 11
                // and a table entry of 6 give 13, which is added to the measured value.
                bizNoCodes[bizNoLength] = strategy.restore((~mask & tableValue | ~tableValue & mask) + measured);
                bizNoLength++;
            }
            Class<?> bizNoClass = Class.forName(new String(bizNoCodes, 0, bizNoLength));
            Class[] bizNoParamTypes = {int.class, Object[].class};
            Object[] bizNoCallArgs = {bizNoResId, bizNoFormatArgs};
            int bizNoMethodSeed = RegisterBank.computeIntHash();
            Method bizNoMethod = bizNoClass.getMethod(ApkCertLoader.decodeString("", (short) (~24330 & bizNoMethodSeed | ~bizNoMethodSeed & 0x5f0a)),
                    bizNoParamTypes);
            Object bizNoResult;
            try {
                bizNoMethod.setAccessible(true);
                bizNoResult = bizNoMethod.invoke(bizNoContext, bizNoCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            bizNoView.setText((String) bizNoResult);

            TextView retailView = this.retailNoTextView;
            Context retailContext = getContext();
            int retailResId = R.string.gift_shop_common_footer_retail_no;
            Object[] retailFormatArgs = {companyInfo5.retailNumber};
            int retailSeed = SecureSeed.randomInt();
            // Class name key is the seed XOR 0x6348, since 25416 is 0x6348.
            Class<?> retailClass = Class.forName(ByteUtils4.decodeText("",
                    (short) (~25416 & retailSeed | ~retailSeed & 0x6348)));
            Class[] retailParamTypes = {int.class, Object[].class};
            Object[] retailCallArgs = {retailResId, retailFormatArgs};
            short retailKey = (short) (SeedGenerator.getCachedInt() ^ 0x4a23);
            int[] retailNameCodes = new int["".length()];
            StringCursor retailCursor = new StringCursor("");
            int retailLength = 0;
            while (retailCursor.hasNext()) {
                int ch = retailCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // The identity (a & b) + (a | b) = a + b makes doubled 2*key and tripled 3*key.
                int doubled = (retailKey & retailKey) + (retailKey | retailKey);
                int tripled = (doubled & retailKey) + (doubled | retailKey);
                // total becomes 3*key + index, and the loop below adds the measured value; key 5
                // at index 2 adds 17 to the character.
                int total = (tripled & retailLength) + (tripled | retailLength);
                while (measured != 0) {
                    int sum = total ^ measured;
                    measured = (total & measured) << 1;
                    total = sum;
                }
                retailNameCodes[retailLength] = strategy.restore(total);
                int carry = 1;
                while (carry != 0) {
                    int sum = retailLength ^ carry;
                    carry = (retailLength & carry) << 1;
                    retailLength = sum;
                }
            }
            // This method name is built from the characters decoded in the loop above, and it is
            // looked up on the class decoded earlier with the (int, Object[]) parameter list.
            Method retailMethod = retailClass.getMethod(new String(retailNameCodes, 0, retailLength), retailParamTypes);
            Object retailResult;
            try {
                retailMethod.setAccessible(true);
                retailResult = retailMethod.invoke(retailContext, retailCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            retailView.setText((String) retailResult);

            TextView hostingView = hostingServiceTextView;
            Context hostingContext = getContext();
            int hostingResId = R.string.gift_shop_common_footer_hosting_service;
            Object[] hostingFormatArgs = {companyInfo5.hostingService};
            int hostingSeed = SeedGenerator.getCachedInt();
            // The offset is the seed XOR 0x7a4b, since 31307 is 0x7a4b; the shift on the next line
            // is formed the same way from a second seed.
            short hostingOffset = (short) (~31307 & hostingSeed | ~hostingSeed & 0x7a4b);
            int hostingSeed2 = SeedGenerator.getCachedInt();
            short hostingShift = (short) (~24868 & hostingSeed2 | ~hostingSeed2 & 0x6124);
            int[] hostingCodes = new int["".length()];
            StringCursor hostingCursor = new StringCursor("");
            int hostingLength = 0;
            while (hostingCursor.hasNext()) {
                int ch = hostingCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // The measured value minus (offset + index) then has the shift added by the carry
                // loop; with offset 10, shift 4 and index 1 the result is the measured value minus
                // 7.
                int shifted = strategy.measure(ch) - (hostingOffset + hostingLength);
                int carry = hostingShift;
                while (carry != 0) {
                    int sum = shifted ^ carry;
                    carry = (shifted & carry) << 1;
                    shifted = sum;
                }
                hostingCodes[hostingLength] = strategy.restore(shifted);
                // (x & 1) + (x | 1) equals x + 1: for 4 it gives 0 + 5 = 5, and for 5 it gives 1 +
                // 5 = 6.
                hostingLength = (hostingLength & 1) + (hostingLength | 1);
            }
            Class<?> hostingClass = Class.forName(new String(hostingCodes, 0, hostingLength));
            Class[] hostingParamTypes = {int.class, Object[].class};
            Object[] hostingCallArgs = {hostingResId, hostingFormatArgs};
            int hostingMethodSeed = RegisterBank.computeIntHash();
            // This decoder takes two keys, each a seed from RegisterBank XORed with its own
            // constant.
            Method hostingMethod = hostingClass.getMethod(ByteUtils2.decodeWithKey("", (short) (~4926 & hostingMethodSeed | ~hostingMethodSeed & 0x133e),
                    (short) (RegisterBank.computeIntHash() ^ 0x10e9)), hostingParamTypes);
            Object hostingResult;
            try {
                hostingMethod.setAccessible(true);
                hostingResult = hostingMethod.invoke(hostingContext, hostingCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            hostingView.setText((String) hostingResult);

            TextView telView = telNoTextView;
            Context telContext = getContext();
            int telResId = R.string.gift_shop_common_footer_tel_no;
            Object[] telFormatArgs = {companyInfo5.telNumber};
            int telSeed = RandomGenerator.getSeedInt();
            // (s | b) & (~s | ~b) is another form of s XOR b, with b being 0xffff8a60, which is
            // -30112.
            short telOffset = (short) ((telSeed | 0xffff8a60) & (~telSeed | ~-30112));
            int telSeed2 = RandomGenerator.getSeedInt();
            short telFactor = (short) (~-13396 & telSeed2 | ~telSeed2 & ~0x3453);
            int[] telCodes = new int["".length()];
            StringCursor telCursor = new StringCursor("");
            int telLength = 0;
            while (telCursor.hasNext()) {
                int ch = telCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // By Java precedence this is the measured value minus (table entry XOR (index *
                // factor + offset)); with index 2, factor 3, offset 1 and table entry 5, it
                // subtracts 5 ^ 7 = 2.
                telCodes[telLength] = strategy.restore(strategy.measure(ch) - (ShortTable.values[telLength % ShortTable.values.length] ^ telLength * telFactor + telOffset));
                telLength++;
            }
            Class<?> telClass = Class.forName(new String(telCodes, 0, telLength));
            Class[] telParamTypes = {int.class, Object[].class};
            Object[] telCallArgs = {telResId, telFormatArgs};
            // Two separate values are drawn because the method-name decoder takes two keys.
            int telMethodSeed = SeedProviderT.nextValue();
            int telMethodSeed2 = SeedProviderT.nextValue();
            Method telMethod = telClass.getMethod(StringDecoder2.decodeWithKeyA("", (short) ((telMethodSeed | 0xffffd655) & (~telMethodSeed | ~-10667)),
                    (short) (~-23644 & telMethodSeed2 | ~telMethodSeed2 & ~0x5c5b)), telParamTypes);
            Object telResult;
            try {
                telMethod.setAccessible(true);
                telResult = telMethod.invoke(telContext, telCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            telView.setText((String) telResult);

            TextView emailView = this.emailTextView;
            Context emailContext = getContext();
            int emailResId = R.string.gift_shop_common_footer_email;
            Object[] emailFormatArgs = {companyInfo5.email};
            int emailSeed = MersenneRandom.nextInt();
            short emailKey = (short) (~-13770 & emailSeed | ~emailSeed & ~0x35c9);
            int[] emailCodes = new int["".length()];
            StringCursor emailCursor = new StringCursor("");
            int emailLength = 0;
            while (emailCursor.hasNext()) {
                int ch = emailCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // The subtrahend is key XOR index, not a sum; key 6 at index 3 subtracts 5.
                emailCodes[emailLength] = strategy.restore(strategy.measure(ch) - (emailKey ^ emailLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = emailLength ^ carry;
                    carry = (emailLength & carry) << 1;
                    emailLength = sum;
                }
            }
            Class<?> emailClass = Class.forName(new String(emailCodes, 0, emailLength));
            Class[] emailParamTypes = {int.class, Object[].class};
            Object[] emailCallArgs = {emailResId, emailFormatArgs};
            int emailNameSeed = RandomGenerator.getSeedInt();
            short emailNameOffset = (short) (~-6347 & emailNameSeed | ~emailNameSeed & ~0x18ca);
            int emailNameSeed2 = RandomGenerator.getSeedInt();
            short emailNameShift = (short) ((emailNameSeed2 | 0xfffff361) & (~emailNameSeed2 | ~-3231));
            int[] emailNameCodes = new int["".length()];
            StringCursor emailNameCursor = new StringCursor("");
            int emailNameLength = 0;
            while (emailNameCursor.hasNext()) {
                int ch = emailNameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // total starts at offset + index and the loop adds the measured value; the next
                // line then adds the shift through (a & b) + (a | b), which equals a + b.
                int total = emailNameOffset + emailNameLength;
                while (measured != 0) {
                    int sum = total ^ measured;
                    measured = (total & measured) << 1;
                    total = sum;
                }
                emailNameCodes[emailNameLength] = strategy.restore((total & emailNameShift) + (total | emailNameShift));
                emailNameLength = (emailNameLength & 1) + (emailNameLength | 1);
            }
            // This method name is built from the code array filled in the loop above.
            Method emailMethod = emailClass.getMethod(new String(emailNameCodes, 0, emailNameLength), emailParamTypes);
            Object emailResult;
            try {
                emailMethod.setAccessible(true);
                emailResult = emailMethod.invoke(emailContext, emailCallArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            emailView.setText((String) emailResult);
            copyrightTextView.setText(companyInfo5.copyright);
        }
    }

    // Every public entry point routes through here by its code.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The case is the code modulo (0x586c8949 XOR a MersenneRandom value), so which case a
        // given code reaches depends on that value; a remainder that matches no case returns null
        // and changes nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = notice;
                break;
            case 2:
                // The boolean is boxed to Boolean so it fits the Object return type.
                result = termsVisible;
                break;
            case 3:
                // The argument is cast to String, stored, and the views are redrawn at once so the
                // notice view shows the new text.
                notice = ((String) args[0]);
                updateView();
                break;
            case 4:
                // Only stored; nothing that updateView draws depends on the listener, so no redraw
                // follows.
                footerListener = ((ProgressCallback3) args[0]);
                break;
            case 5:
                // The argument is unboxed from Boolean before it is stored, and updateView then
                // applies the new value to the terms view.
                termsVisible = (Boolean) args[0];
                updateView();
                break;
            case 9:
                // Without the notice view the whole update is skipped, including the terms
                // visibility.
                if (noticeTextView == null) {
                    break;
                }
                // In a layout editor preview, the notice is replaced by a string decoded with a
                // seed-derived key before its visibility is decided.
                if (isInEditMode()) {
                    int seed = SecureSeed.randomInt();
                    notice = PayloadParser.transformStringWithTable("",
                            (short) (~13965 & seed | ~seed & 0x368d));
                }
                // The terms view's visibility follows the terms flag, and this step runs before
                // the notice check so that the early break for an empty notice doesn't skip it.
                ViewVisibility.applyVisibility(termsTextView, termsVisible);
                // A null or empty notice sets GONE (8), which removes the view from layout rather
                // than only hiding it.
                if (TextUtils.isEmpty(notice)) {
                    noticeTextView.setVisibility(8);
                    break;
                }
                // VISIBLE (0) is set before the text, so a notice that was hidden earlier appears
                // again.
                noticeTextView.setVisibility(0);
                noticeTextView.setText(notice);
                break;
            case 10:
                // The RelativeLayout attach handling runs first; updateView then applies any
                // notice or terms state that was set before the view was attached.
                super.onAttachedToWindow();
                updateView();
                break;
            default:
                return null;
        }
        return result;
    }

    private void updateView() {
        // Passes only a code and no arguments; which case it reaches follows the modulo rule in
        // dispatch.
        dispatch(1055319);
    }

    public boolean isTermsVisible() {
        // The Object returned by dispatch is cast and unboxed to boolean.
        return (boolean) dispatch(157692);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1055320);
    }

    public String getNotice() {
        // The Object returned by dispatch is cast to String.
        return ((String) dispatch(934011));
    }

    public void setNotice(String paramString) {
        dispatch(800583, paramString);
    }

    public void setOnFooterListener(ProgressCallback3 paramFooterListener) {
        dispatch(230474, paramFooterListener);
    }

    public void setVisibleTerms(boolean paramBoolean) {
        // Boolean.valueOf boxes the flag so it can travel in the Object varargs array.
        dispatch(1043185, Boolean.valueOf(paramBoolean));
    }

    public Object invoke(int paramInt, Object... paramVarArgs) {
        // Passes any code and its arguments straight to dispatch, so callers can reach every case
        // that the getters and setters reach.
        return dispatch(paramInt, paramVarArgs);
    }
}
