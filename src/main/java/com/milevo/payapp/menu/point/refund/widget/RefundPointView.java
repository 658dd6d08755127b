/*
 * Shows a point refund panel: the formatted refundable amount, either a prompt to register a
 * refund account or the registered bank account with a refund button, an optional pending-mileage
 * button, and a guide text with the free remaining mileage. Public setters pass an operation code
 * and their argument to applyState, whose cases store the value and, for data changes, call
 * refreshView, which redraws every child from the current fields through updateViews. Button and
 * guide texts come from string resources fetched by reflective calls on the Context, with class
 * and method names built at runtime by keyed character transforms. Clicks are handled by three
 * listener objects created with this view.
 */
package com.milevo.payapp.menu.point.refund.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MileageRefundInfo;
import app.ui.StringUtils2;
import app.ui.AmountFormatter;
import app.ui.PaymentCallback2;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.RefundPointRefundListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.RefundAccountInfo2;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.RefundPointClickListener;
import app.ui.TextFormatter2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.RefundPointClickListener2;
import app.ui.ImageBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RefundPointView extends LinearLayout {
    public static final String defaultText;
    public PaymentCallback2 listener;
    public View rootView;
    public TextView paycoPointTextView;
    public Button refundActionButton;
    public View dontHaveRefundAccountView;
    public View haveRefundAccountView;
    public TextView refundAccountManagementButton;
    // 계좌 정보
    public ImageView bankImageView;
    public TextView bankNameTextView;
    public TextView bankAccountNumberTextView;
    public TextView cannotRefundTextView;

    public TextView refundDateTextView;
    public View refundDateWrap;
    /**
     * Gates the refund button and the refund date row: both need a value above 0, so 0 disables
     * submitting even when the account is refundable.
     */
    public int refundablePoint = 0;
    /**
     * Formatted into the cannot-refund guide text on every redraw, whichever account branch is
     * taken.
     */
    public int freeRestMileage = 0;

    /**
     * Starts at 0.0 rather than null; it is shown only while hasPendingRefundableMileage is true,
     * and that flag is set from MileageRefundInfo separately from this amount.
     */
    public Double pendingRefundableMileage = (double) 0;
    /**
     * Null means no account is registered, which selects the register-prompt branch of the redraw.
     */
    public RefundAccountInfo2 refundAccount;
    /**
     * True only when MileageRefundInfo.isPointRefundInfo equals a decoded constant; it picks
     * between the active refund layout and the dimmed account layout.
     */
    public boolean refundable;
    public boolean hasPendingRefundableMileage;
    public String bankCode;
    /**
     * HTML text, rendered through Html.fromHtml only when non-empty and refundablePoint is above
     * 0.
     */
    public String refundDateText;
    public View dontUseTxtWrap;
    public View pendingRefundableMileageBtnView;
    public TextView pendingRefundableMileageTextView;

    static {
        // Computed once at class load; the first key mixes KeyTable's value with a fresh seed, and
        // (~c & s | ~s & c) is simply s XOR c.
        int seed = SeedProviderT.nextSeedInt();
        defaultText = StringDecoder2.decodeStringWithKey("",
                (short) (KeyTable.getIntValue() ^ (~523095094 & seed | ~seed & 0x1f2dcc36)),
                (short) (KeyTable.getIntValue() ^ ((0x5d784b1c | 0x671f9196) & (~1568164636 | ~1730122134) ^ 0x3a679d4d)));
    }

    public RefundPointView(Context context) {
        this(context, null);
    }

    public RefundPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and caches its children; the listener fields declared
     * below are initialised after super() and before this body runs, so they are already non-null
     * when attached here.
     */
    public RefundPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), ResourceIds6.layout.refund_point_view, this);
        paycoPointTextView = (TextView) rootView.findViewById(ResourceIds6.id.payco_point_text_view);
        refundActionButton = (Button) rootView.findViewById(ResourceIds6.id.refund_action_button);
        dontHaveRefundAccountView = rootView.findViewById(ResourceIds6.id.dont_have_refund_account_view);
        haveRefundAccountView = rootView.findViewById(ResourceIds6.id.have_refund_account_view);
        refundAccountManagementButton = (TextView) rootView.findViewById(ResourceIds6.id.refund_account_management_button);

        bankImageView = (ImageView) rootView.findViewById(ResourceIds6.id.bank_bi_image_view);
        bankNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.bank_name_text_view);
        bankAccountNumberTextView = (TextView) rootView.findViewById(ResourceIds6.id.bank_account_number_text_view);
        cannotRefundTextView = (TextView) rootView.findViewById(ResourceIds6.id.cannot_refund_text_view);
        refundDateTextView = (TextView) rootView.findViewById(ResourceIds6.id.refundDateTxt);
        refundDateWrap = rootView.findViewById(ResourceIds6.id.refundDateWrap);
        dontUseTxtWrap = rootView.findViewById(ResourceIds6.id.dontuseTxtWrap);
        pendingRefundableMileageBtnView = rootView.findViewById(ResourceIds6.id.pendingRefundableMileageBtn);
        pendingRefundableMileageTextView = (TextView) rootView.findViewById(ResourceIds6.id.pendingRefundableMileageBtnTxt);
        // The pending-mileage listener is not attached here; updateViews attaches it only when
        // that button is shown.
        refundActionButton.setOnClickListener(refundActionListener);
        refundAccountManagementButton.setOnClickListener(accountManagementListener);
    }

    public final View.OnClickListener refundActionListener = new RefundPointClickListener2(this);
    public View.OnClickListener accountManagementListener = new RefundPointClickListener(this);
    public View.OnClickListener pendingMileageListener = new RefundPointRefundListener(this);

    // =======================================================
    // Private Methods
    // =======================================================
    public static Object updateViews(int _opCode, Object... args) {
        try {
            switch (_opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 11: {
                    RefundPointView self = (RefundPointView) args[0];
                    // Skips the redraw entirely unless every one of these child views was found in
                    // the inflated layout.
                    if (self.rootView != null && self.paycoPointTextView != null && self.refundActionButton != null &&
                            self.dontHaveRefundAccountView != null && self.haveRefundAccountView != null &&
                            self.refundAccountManagementButton != null && self.bankImageView != null &&
                            self.bankNameTextView != null && self.bankAccountNumberTextView != null &&
                            self.cannotRefundTextView != null) {
                        String parsedAmountStr = AmountFormatter.formatObject(self.refundablePoint);
                        int joinerSeed = MersenneRandom.nextInt();
                        // Same XOR form as the static key: seed XOR a constant, truncated to 16
                        // bits.
                        short joinerKey = (short) (~-8106 & joinerSeed | ~joinerSeed & ~0x1fa9);
                        int[] joinerCodes = new int["".length()];
                        StringCursor joinerCursor = new StringCursor("");
                        int joinerLength = 0;
                        while (joinerCursor.hasNext()) {
                            int code = joinerCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // (k & i) + (k | i) equals k + i, so each character is shifted down by
                            // key plus its index; for k = 5, i = 3 that is 1 + 7 = 8.
                            joinerCodes[joinerLength] = strategy.transform(strategy.measure(code) - ((joinerKey & joinerLength) + (joinerKey | joinerLength)));
                            joinerLength++;
                        }
                        String pointJoiner = new String(joinerCodes, 0, joinerLength);
                        // The amount and the built suffix are joined; the same suffix is appended
                        // again later to the pending-mileage text.
                        self.paycoPointTextView.setText(TextFormatter2.concatNullable(parsedAmountStr, pointJoiner));
                        // Hidden on every redraw; only the non-refundable account branch shows it
                        // again.
                        self.dontUseTxtWrap.setVisibility(View.GONE);
                        if (self.refundAccount == null) {
                            // With no account the button is always enabled and labelled for
                            // registration.
                            self.refundActionButton.setEnabled(true);
                            Button registButton = self.refundActionButton;
                            Context context = self.getContext();
                            short classKey = (short) (SecureSeed.randomInt() ^ 0x698c);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int code = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // Starts from 2k, and the carry loop below is bitwise addition
                                // that adds k once more, giving 3k; for k = 4, sum goes 8 then 12.
                                int sum = classKey + classKey;
                                int carry = classKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                classCodes[classLength] = strategy.transform(measured - (sum + classLength));
                                classLength++;
                            }
                            // A name that cannot be resolved throws here; the exception reaches
                            // the outer catch and is rethrown unchecked.
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            short methodKey = (short) (SeedGenerator.generateInt() ^ 0x6692);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int code = methodCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // The first carry loop makes doubled = 2k, the second adds the
                                // measured code, so each output is 2k + index + measured; for k =
                                // 3, index 1, measured 100 the result is 107.
                                int doubled = methodKey;
                                int carry = methodKey;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                int total = doubled + methodLength;
                                while (measured != 0) {
                                    int partial = total ^ measured;
                                    measured = (total & measured) << 1;
                                    total = partial;
                                }
                                methodCodes[methodLength] = strategy.transform(total);
                                methodLength++;
                            }
                            // getMethod finds only public methods, here one taking a single int,
                            // invoked below with a string resource id.
                            Method getString = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[]{int.class});
                            Object text;
                            try {
                                getString.setAccessible(true);
                                text = getString.invoke(context, new Object[]{ResourceIds6.string.point_refund_account_regist});
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so callers see the exception the
                                // invoked method actually threw.
                                throw e.getCause();
                            }
                            registButton.setText((String) text);
                            self.dontHaveRefundAccountView.setVisibility(View.VISIBLE);
                            self.haveRefundAccountView.setVisibility(View.GONE);
                            // The refund date row is hidden only on this no-account path.
                            self.refundDateWrap.setVisibility(View.GONE);
                        } else {
                            self.dontHaveRefundAccountView.setVisibility(View.GONE);
                            self.haveRefundAccountView.setVisibility(View.VISIBLE);
                            ImageBinder.bindImage(self.bankImageView, self.refundAccount.refundBankCode);
                            // The name view receives the masked account number and the number view
                            // receives the holder, as the calls are written.
                            self.bankNameTextView.setText(self.refundAccount.getMaskingRefundAccountNo());
                            self.bankAccountNumberTextView.setText(self.refundAccount.getRefundAccountHolder());
                            // Within the account branch this only ever shows the row; it is hidden
                            // again only when a redraw takes the no-account branch.
                            if (!TextUtils.isEmpty(self.refundDateText) && self.refundablePoint > 0) {
                                self.refundDateWrap.setVisibility(View.VISIBLE);
                                self.refundDateTextView.setText(Html.fromHtml(self.refundDateText));
                            }

                            if (self.refundable) {
                                // Enabled only with points to refund, so refundablePoint 0 leaves
                                // a disabled submit button.
                                self.refundActionButton.setEnabled(self.refundablePoint > 0);
                                Button submitButton = self.refundActionButton;
                                Context context = self.getContext();
                                int classSeed = RegisterBank.computeIntHash();
                                int classShiftSeed = RegisterBank.computeIntHash();
                                // Both keys are a RegisterBank hash XOR a constant, passed to
                                // ApkCertLoader to produce the class name.
                                Class<?> contextClass = Class.forName(ApkCertLoader.decodeWithKeys("",
                                        (short) (~3900 & classSeed | ~classSeed & 0xf3c),
                                        (short) (~11252 & classShiftSeed | ~classShiftSeed & 0x2bf4)));
                                int methodSeed = PcgRandom.seedInt();
                                int methodShiftSeed = PcgRandom.seedInt();
                                // (s | C) & (~s | ~C) is again s XOR C, since ~-2899 equals
                                // ~0xfffff4ad.
                                Method getString = contextClass.getMethod(Sha256Util.decodeKeyed("",
                                        (short) ((methodSeed | 0xfffff4ad) & (~methodSeed | ~-2899)),
                                        (short) ((methodShiftSeed | 0xffffd59c) & (~methodShiftSeed | ~-10852))), new Class[]{int.class});
                                Object text;
                                try {
                                    getString.setAccessible(true);
                                    text = getString.invoke(context, new Object[]{ResourceIds6.string.point_refund_submit});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                submitButton.setText((String) text);
                                // Full opacity and a visible management button mark the account as
                                // usable; the other branch dims these to 0.3 and hides it.
                                self.bankImageView.setAlpha(1.0F);
                                self.bankNameTextView.setAlpha(1.0F);
                                self.bankAccountNumberTextView.setAlpha(1.0F);
                                self.refundAccountManagementButton.setVisibility(View.VISIBLE);
                            } else {
                                // A non-refundable account keeps the button enabled with the
                                // registration label and shows the guide wrap hidden earlier.
                                self.refundActionButton.setEnabled(true);
                                Button registButton = self.refundActionButton;
                                Context context = self.getContext();
                                Class<?> contextClass = Class.forName(ByteUtils4.decodeTextAlt("",
                                        (short) (SeedProviderT.nextSeedInt() ^ 0xffffe057)));
                                int keySeed = KeyTable.getIntValue();
                                short methodKey = (short) (~22459 & keySeed | ~keySeed & 0x57bb);
                                int[] methodCodes = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int code = methodCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    // Cycles through ShortTable by index modulo its length, so
                                    // names longer than the table reuse its values.
                                    short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                    int doubled = methodKey;
                                    int carry = methodKey;
                                    while (carry != 0) {
                                        int partial = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = partial;
                                    }
                                    // offset = 2k + index, and the mask is the table value XOR
                                    // that offset; (mask & m) + (mask | m) then adds mask to the
                                    // code.
                                    int offset = (doubled & methodLength) + (doubled | methodLength);
                                    int mask = (tableValue | offset) & (~tableValue | ~offset);
                                    methodCodes[methodLength] = strategy.transform((mask & measured) + (mask | measured));
                                    // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3.
                                    methodLength = (methodLength & 1) + (methodLength | 1);
                                }
                                Method getString = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[]{int.class});
                                Object text;
                                try {
                                    getString.setAccessible(true);
                                    text = getString.invoke(context, new Object[]{ResourceIds6.string.point_refund_account_regist});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                registButton.setText((String) text);
                                self.dontUseTxtWrap.setVisibility(View.VISIBLE);
                                self.bankImageView.setAlpha(0.3F);
                                self.bankNameTextView.setAlpha(0.3F);
                                self.bankAccountNumberTextView.setAlpha(0.3F);
                                self.refundAccountManagementButton.setVisibility(View.GONE);
                            }
                        }

                        if (self.hasPendingRefundableMileage) {
                            TextView pendingTextView = self.pendingRefundableMileageTextView;
                            StringBuilder builder = new StringBuilder();
                            Context context = self.getContext();
                            // intValue truncates, so 1500.7 is formatted as 1500; a null amount
                            // would throw here while the flag is true.
                            Object[] formatArgs = {AmountFormatter.formatObject(self.pendingRefundableMileage.intValue())};
                            int keySeed = SecureSeed.randomInt();
                            short classKey = (short) (~17648 & keySeed | ~keySeed & 0x44f0);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int code = classCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // (k & k) + (k | k) is 2k, and the carry loop adds the index, so
                                // each code is shifted down by 2k + index.
                                int sum = (classKey & classKey) + (classKey | classKey);
                                int carry = classLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                classCodes[classLength] = strategy.transform(measured - sum);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            int methodSeed = RandomGenerator.getSeedInt();
                            // This lookup takes an int and an Object[], so formatArgs is passed as
                            // one array argument and fills the resource's placeholders.
                            Method getString = contextClass.getMethod(ByteUtils4.decodeText("",
                                    (short) (~-32476 & methodSeed | ~methodSeed & ~0x7edb)), new Class[]{int.class, Object[].class});
                            Object text;
                            try {
                                getString.setAccessible(true);
                                text = getString.invoke(context, new Object[]{ResourceIds6.string.point_refund_main_pending_refundable_mileage_btn, formatArgs});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Appending to the StringBuilder and calling toString turns the
                            // Spanned into a plain String before it reaches the view.
                            pendingTextView.setText(builder.append((Object) StringUtils2.toSpanned((String) text)).append(pointJoiner).toString());
                            self.pendingRefundableMileageBtnView.setVisibility(View.VISIBLE);
                            // The listener is attached only while the button is visible; hiding it
                            // leaves any earlier listener in place on a GONE view.
                            self.pendingRefundableMileageBtnView.setOnClickListener(self.pendingMileageListener);
                        } else {
                            self.pendingRefundableMileageBtnView.setVisibility(View.GONE);
                        }

                        // Runs on every redraw so the guide always reflects the current
                        // freeRestMileage.
                        Context context = self.getContext();
                        Object[] formatArgs = {AmountFormatter.formatObject(self.freeRestMileage)};
                        int keySeed = RandomGenerator.getSeedInt();
                        short classKey = (short) (~-4003 & keySeed | ~keySeed & ~0xfa2);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int code = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            int doubled = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            // doubled is 2k, and (doubled & k) + (doubled | k) adds k again,
                            // giving 3k; the output is 3k + index + measured.
                            int tripled = (doubled & classKey) + (doubled | classKey);
                            classCodes[classLength] = strategy.transform((tripled & classLength) + (tripled | classLength) + measured);
                            // Carry-loop addition of 1, so classLength advances by exactly one per
                            // character.
                            int step = 1;
                            while (step != 0) {
                                int partial = classLength ^ step;
                                step = (classLength & step) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        int methodSeed = RegisterBank.computeIntHash();
                        // Both the key and the extra shift are a RegisterBank hash XOR a constant;
                        // each code becomes measured minus (key + index) plus shift.
                        short methodKey = (short) ((methodSeed | 0x6fff) & (~methodSeed | ~28671));
                        int methodShiftSeed = RegisterBank.computeIntHash();
                        short methodShift = (short) ((methodShiftSeed | 0x4210) & (~methodShiftSeed | ~16912));
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int code = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            methodCodes[methodLength] = strategy.transform(strategy.measure(code) - ((methodKey & methodLength) + (methodKey | methodLength)) + methodShift);
                            methodLength++;
                        }
                        Method getString = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[]{int.class, Object[].class});
                        Object text;
                        try {
                            getString.setAccessible(true);
                            text = getString.invoke(context, new Object[]{ResourceIds6.string.can_not_refund_guide, formatArgs});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Spanned guideText = StringUtils2.toSpanned((String) text);
                        // Unlike the pending text, this guide keeps its Spanned styling because it
                        // is set directly.
                        self.cannotRefundTextView.setText(guideText);
                    }

                    // Always returns null; the Object return type only serves the shared dispatch
                    // form.
                    return null;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave this method undeclared through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same MersenneRandom-derived modulus as updateViews; data cases store a field and
     * call refreshView, while cases 2 and 5 change state without redrawing.
     */
    private Object applyState(int _opCode, Object... _params) {
        switch (_opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                this.freeRestMileage = (Integer) _params[0];
                refreshView(this);
                break;
            }
            case 2: {
                int visibility = (Integer) _params[0];
                this.cannotRefundTextView.setVisibility(visibility);
                break;
            }
            case 3: {
                this.pendingRefundableMileage = (Double) _params[0];
                refreshView(this);
                break;
            }
            case 4: {
                MileageRefundInfo info = (MileageRefundInfo) _params[0];
                String refundState = info.isPointRefundInfo;
                int seed = RegisterBank.computeIntHash();
                // isPointRefundInfo must be non-null because equals is called on it; any other
                // value leaves the account non-refundable.
                this.refundable = refundState.equals(StringDecoder2.decodeWithKey("", (short) ((seed | 0xe36) & (~seed | ~3638)), (short) (RegisterBank.computeIntHash() ^ 0x18a5)));
                Double pendingMileage = info.pendingRefundableMileage;
                // Only a non-null amount above 0.0 shows the pending button, so null and 0.0 both
                // hide it.
                this.hasPendingRefundableMileage = pendingMileage != null && pendingMileage.doubleValue() > 0.0;
                this.bankCode = info.methodRegistUrl;
                this.refundDateText = info.refundExpectYmdtText;
                this.refundAccount = info.refundInfo;
                // Redraws once after all five fields are assigned, so the panel never shows a
                // half-updated account.
                RefundPointView.refreshView(this);
                break;
            }
            case 5: {
                this.listener = (PaymentCallback2) _params[0];
                break;
            }
            case 6: {
                this.refundablePoint = (Integer) _params[0];
                RefundPointView.refreshView(this);
                break;
            }
            case 12: {
                // The superclass attach work runs before the redraw, so the panel is refreshed
                // each time it is attached to a window.
                super.onAttachedToWindow();
                RefundPointView.refreshView(this);
                break;
            }
            default:
                return null;
        }

        return null;
    }

    /**
     * Always passes the fixed code 642901 with the view as the only argument.
     */
    public static void refreshView(RefundPointView self) {
        RefundPointView.updateViews(642901, self);
    }

    // =======================================================
    // Public Methods
    // =======================================================
    @Override
    public void onAttachedToWindow() {
        // Passes no parameters; the reached case uses none.
        this.applyState(934022);
    }

    public void setFreeRestMileage(int mileage) {
        this.applyState(557981, mileage);
    }

    public void setFreeRestMileageViewVisibility(int visibility) {
        this.applyState(460942, visibility);
    }

    public void setPendingRefundableMileage(Double amount) {
        this.applyState(436683, amount);
    }

    public void setRefundAccount(MileageRefundInfo info) {
        this.applyState(873364, info);
    }

    public void setRefundPointViewListener(PaymentCallback2 listener) {
        this.applyState(1152355, listener);
    }

    public void setRefundablePoint(int point) {
        this.applyState(48526, point);
    }

    /**
     * Forwards a raw operation code and its arguments straight to applyState.
     */
    public Object dispatchCall(int _mid, Object... _params) {
        return this.applyState(_mid, _params);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
        // declaring RuntimeException lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
