/*
 * Runs a screen for registering or changing a refund bank account. The user picks a bank, types or
 * chooses a saved account number, confirms it and ticks a privacy checkbox. onCreateView reads the
 * holder name and mode from the arguments, binds the views and shows the input state with the
 * confirm button disabled. Bank choices arrive through setCodelist or onMyAccountSelected.
 * refreshState turns the button into a confirm step, and showCompleteAccount builds a ResultData4
 * summary and swaps the input area for a completed view. The final button is enabled only once
 * accountResult is set and the privacy box is checked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;
import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;
import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Its controller is created in onCreateView, and the overridden listener callbacks below let
 * outside code push bank results, progress, dialogs and save outcomes back into this fragment.
 */
public class RefundAccountFragment2 extends BaseFragment implements SendMoneyBankCodeListener {
    /**
     * Assigned once in the static initializer below and fixed for the life of the class.
     */
    public static final String DECODED_TEXT;
    /**
     * Both animations load when the fragment object is built, so the application instance must
     * already exist. showCompleteAccount uses them to fade the input area out and the completed
     * view in.
     */
    public final Animation fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);
    public final Animation fadeInAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_in_med);
    /**
     * Register or Change, read from the arguments. It picks the toolbar title, the confirm button
     * label and which success toast onSaveSuccess shows.
     */
    public RefundManagerActivity.ViewType viewType;
    public View rootView;
    public RefundAccountController controller;
    /**
     * Null until showCompleteAccount runs; updateConfirmText treats null as not ready and keeps
     * the button disabled.
     */
    public ResultData4 accountResult;
    public View accountDescription;
    public TextView holderNameText;
    public WhiteFlatBtnView confirmButton;
    /**
     * Set through setCodelist or built from a saved account; refreshState reads null here as no
     * bank picked yet.
     */
    public Codelist selectedBank;
    public InputAccountEditTextView accountInput;
    public BankSelectBtnView bankSelectButton;
    public View privacyWrap;
    public CheckBox privacyCheckBox;
    public TextView completeBankText;
    public ImageView completeBankImage;
    public View accountInputWrap;
    public View accountInputRoot;
    public View completeWrap;
    public View myAccountButton;
    public TextView completeAccountText;
    public TextView completeHolderText;
    /**
     * Taken from the arguments in readArguments and shown as the holder name. It is also copied
     * into ResultData4.ownerName when the user confirms a typed account.
     */
    public String holderName;
    /**
     * Starts as three string resources and is replaced by the stored settings when those hold at
     * least one line.
     */
    public List<String> guideLines;
    public DotTextListView DotTextListView;
    /**
     * Handed to the bank select button during setup, so taps on it reach this fragment through
     * BankSelectHandler.
     */
    public EventDispatcher bankSelectListener = new BankSelectHandler(this);

    static {
        // Obfuscated constant, decoded at class load
        short key = (short) (SeedSource.value() ^ (~1539345037 & 0x5bc09fe1 | ~1539350497 & 0x5bc08a8d));
        // The array is sized by the input's char count, which is never less than its code point
        // count, so the loop cannot overrun it; length records how much is filled.
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharCodec codec = CharCodec.of(point);
            // Each code point is shifted up by the key plus its position, so position 2 gets key +
            // 2 added, applied through CharCodec's value mapping.
            codes[length] = codec.fromValue(codec.toValue(point) + (key + length));
            length++;
        }
        // Only the filled part of the array becomes the string.
        DECODED_TEXT = new String(codes, 0, length);
    }

    /**
     * Repeats the view setup that onCreateView does after binding. It dereferences rootView and
     * every bound view field without null checks, so they must already be set.
     */
    private void initViews() {
        // The title and button label are set only when the host is RefundManagerActivity; under
        // any other host the layout defaults stay.
        if(this.getActivity() instanceof RefundManagerActivity) {
            switch(this.viewType) {
                case Register:
                    ((RefundManagerActivity)this.getActivity()).setToolbarTitle(this.getString(R.string.setting_acc_refund_regist_title));
                    this.confirmButton.setText(R.string.signup);
                    break;
                case Change:
                    ((RefundManagerActivity)this.getActivity()).setToolbarTitle(this.getString(R.string.setting_acc_refund_update_title));
                    this.confirmButton.setText(R.string.change);
                    break;
                default:
                    break;
            }
        }
        // Clicks are listened for on the wrapping view through ClickProxyListener rather than on
        // the checkbox itself.
        this.privacyCheckBox = (CheckBox) this.rootView.findViewById(R.id.check_box_privacy);
        (this.privacyWrap = this.rootView.findViewById(R.id.check_box_privacy_wrap)).setOnClickListener(new ClickProxyListener(this));
        this.guideLines = Arrays.asList(new String[]{this.getString(R.string.refund_account_desc1),
                this.getString(R.string.refund_account_desc2), this.getString(R.string.refund_account_desc3)});
        // Any exception while reading the stored settings is caught and only logged, so the
        // default lines stay. This includes a null refundGuide.
        try {
            GuideText guide = AppSettingsStore.getInstance(this.getActivity()).settings.refundGuide;
            // A null or empty stored list keeps the three defaults.
            if (guide.lines != null && guide.lines.size() > 0) {
                this.guideLines = guide.lines;
            }
        } catch (Exception e) {
            String tag = StringShift.decode("", (short) (SeedSource.value() ^ 0x7df2));
            short base = (short) (ShiftSource.value() ^ 0xffffc367);
            int shiftSeed = ShiftSource.value();
            // The bit expression equals the seed XORed with a fixed mask. Each code point below
            // has base plus its position subtracted and this offset added back.
            short offset = (short) (~-27008 & shiftSeed | ~shiftSeed & ~0x697f);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.of(point);
                codes[length] = codec.fromValue(codec.toValue(point) - (base + length) + offset);
                length++;
            }
            // The decoded tag and message go to the debug log, and setup carries on.
            DebugLog.write(tag, new String(codes, 0, length));
        }
        this.DotTextListView = (DotTextListView) this.rootView.findViewById(R.id.guideline_dot_text_list_view);
        // index follows each line's position. With the three default lines, the first is added
        // with false and the second and third with true; a fourth or later line gets false again.
        int index = 0;
        for (String line : this.guideLines) {
            if (index != 1 && index != 2) {
                this.DotTextListView.addText(0, line, false);
            } else {
                this.DotTextListView.addText(0, line, true);
            }
            index++;
        }
        // Starting state: description hidden, input area shown, completed view hidden, and the
        // confirm button visible but disabled.
        this.accountDescription.setVisibility(View.GONE);
        this.holderNameText.setText(this.holderName);
        this.bankSelectButton.setBankSelectInitNoneFocused();
        this.bankSelectButton.setBankSelectBtnClickListener(this.bankSelectListener);
        this.accountInputRoot.setVisibility(View.VISIBLE);
        this.accountInputWrap.setVisibility(View.VISIBLE);
        this.completeWrap.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.VISIBLE, true);
        this.confirmButton.setEnabled(false);
        // Input events from the account field reach this fragment through AccountInputListener.
        this.accountInput.inputListener = new AccountInputListener(this);
        this.myAccountButton.setOnClickListener(new MyAccountClickListener(this));
    }

    /**
     * Binds only the privacy checkbox and its wrap, the same two steps the full setup performs.
     */
    private void initPrivacyCheckBox() {
        this.privacyCheckBox = (CheckBox) this.rootView.findViewById(R.id.check_box_privacy);
        (this.privacyWrap = this.rootView.findViewById(R.id.check_box_privacy_wrap)).setOnClickListener(new ClickProxyListener(this));
    }

    /**
     * Reads the holder name and view type from the arguments. With no arguments, or an empty
     * holder name, it shows an alert instead and leaves both fields unchanged.
     */
    private void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            int offsetSeed = OffsetSource.value();
            int offsetSeed2 = OffsetSource.value();
            // The argument key is rebuilt at run time by StringBlend from two seed-derived shorts.
            String textKey = StringBlend.decode("",
                    (short) (~-11055 & offsetSeed | ~offsetSeed & ~0x2b2e), (short) (~-17537 & offsetSeed2 | ~offsetSeed2 & ~0x4480));
            // An empty or absent holder name is treated the same as missing arguments and falls
            // through to the alert.
            if (!TextUtils.isEmpty(arguments.getString(textKey))) {
                short base = (short) (PadSource.value() ^ 0x1416);
                int padSeed = PadSource.value();
                short step = (short) (~12379 & padSeed | ~padSeed & 0x305b);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int point = reader.next();
                    CharCodec codec = CharCodec.of(point);
                    // Each position takes a KeyTable entry, and the modulo wraps, so with N
                    // entries position N reuses entry 0. That entry is XORed with position times
                    // step plus base, and the result is subtracted from the code point.
                    short tableValue = KeyTable.entries[length % KeyTable.entries.length];
                    codes[length] = codec.fromValue(codec.toValue(point) - (tableValue ^ (length * step + base)));
                    length++;
                }
                // The view type is read under a second key decoded just above.
                Serializable serializable = arguments.getSerializable(new String(codes, 0, length));
                this.holderName = arguments.getString(textKey);
                // Anything that is not a ViewType, null included, falls back to Register.
                if (serializable != null && serializable instanceof RefundManagerActivity.ViewType) {
                    this.viewType = (RefundManagerActivity.ViewType) serializable;
                    return;
                }
                this.viewType = RefundManagerActivity.ViewType.Register;
                return;
            }
        }
        // Reached only when the arguments lack a holder name. The alert text is built with the
        // same table lookup, but the mixed value is added rather than subtracted.
        Activity activity = this.getActivity();
        String title = this.getString(R.string.alertdialog_title);
        int maskSeed = MaskSource.value();
        short base = (short) ((maskSeed | 0x452a) & (~maskSeed | ~17706));
        int maskSeed2 = MaskSource.value();
        short step = (short) (~9044 & maskSeed2 | ~maskSeed2 & 0x2354);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharCodec codec = CharCodec.of(point);
            short tableValue = KeyTable.entries[length % KeyTable.entries.length];
            int mixed = tableValue ^ (base + base + length * step);
            codes[length] = codec.fromValue(mixed + codec.toValue(point));
            length++;
        }
        // Shows the alert with the title resource and the decoded message; holderName and viewType
        // keep their earlier values.
        PaycoAlertDialog.show(activity, title, new String(codes, 0, length), true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller is created first, so later callbacks such as onActivityResult can
        // delegate to it.
        this.controller = new RefundAccountController(this);
        this.rootView = inflater.inflate(R.layout.fragment_refund_acc_regist, container, false);
        // Arguments are read before the toolbar switch below, which depends on viewType.
        this.readArguments();
        // All view fields are bound here, and every later method assumes they are non-null.
        this.accountDescription = this.rootView.findViewById(R.id.accDescTxt);
        this.holderNameText = (TextView)this.rootView.findViewById(R.id.accHolderName);
        this.confirmButton = (WhiteFlatBtnView)this.rootView.findViewById(R.id.whiteConfirmBtn);
        this.accountInputRoot = this.rootView.findViewById(R.id.accountInputRootWrap);
        this.accountInputWrap = this.rootView.findViewById(R.id.accountInputWrap);
        this.bankSelectButton = (BankSelectBtnView)this.rootView.findViewById(R.id.bankSelectBtnView);
        this.accountInput = (InputAccountEditTextView)this.rootView.findViewById(R.id.inputAccountEditView);
        this.completeWrap = this.rootView.findViewById(R.id.accountCompleteWrap);
        this.completeBankImage = (ImageView)this.rootView.findViewById(R.id.completeBankBi);
        this.completeBankText = (TextView)this.rootView.findViewById(R.id.completeBankTxt);
        this.completeAccountText = (TextView)this.rootView.findViewById(R.id.completeAccountTxt);
        this.completeHolderText = (TextView)this.rootView.findViewById(R.id.completeViewHolderTxt);
        this.myAccountButton = this.rootView.findViewById(R.id.myAccBtn);
        if(this.getActivity() instanceof RefundManagerActivity) {
            switch(this.viewType) {
                case Register:
                    ((RefundManagerActivity)this.getActivity()).setToolbarTitle(this.getString(R.string.setting_acc_refund_regist_title));
                    this.confirmButton.setText(R.string.signup);
                    break;
                case Change:
                    ((RefundManagerActivity)this.getActivity()).setToolbarTitle(this.getString(R.string.setting_acc_refund_update_title));
                    this.confirmButton.setText(R.string.change);
                    break;
                default:
                    break;
            }
        }
        // The same privacy checkbox binding that initPrivacyCheckBox performs.
        this.privacyCheckBox = (CheckBox) this.rootView.findViewById(R.id.check_box_privacy);
        (this.privacyWrap = this.rootView.findViewById(R.id.check_box_privacy_wrap)).setOnClickListener(new ClickProxyListener(this));
        this.guideLines = Arrays.asList(new String[]{this.getString(R.string.refund_account_desc1),
                this.getString(R.string.refund_account_desc2), this.getString(R.string.refund_account_desc3)});
        // On any failure the default lines are kept, and two decoded strings are logged as tag and
        // message.
        try {
            GuideText guide = AppSettingsStore.getInstance(this.getActivity()).settings.refundGuide;
            if (guide.lines != null && guide.lines.size() > 0) {
                this.guideLines = guide.lines;
            }
        } catch (Exception e) {
            int saltSeed = SaltSource.value();
            short tagKey = (short) ((saltSeed | 0xffffbeb3) & (~saltSeed | ~-16717));
            int[] tagCodes = new int["".length()];
            CodePointIterator tagReader = new CodePointIterator("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int point = tagReader.next();
                CharCodec codec = CharCodec.of(point);
                short tableValue = KeyTable.entries[tagLength % KeyTable.entries.length];
                // Each tag code point has the wrapped KeyTable entry, XORed with tagKey plus its
                // position, subtracted.
                tagCodes[tagLength] = codec.fromValue(codec.toValue(point) - (tableValue ^ (tagKey + tagLength)));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            int mixSeed = MixSource.value();
            // The bit expression equals the seed XOR a fixed mask.
            short base = (short) (~10163 & mixSeed | ~mixSeed & 0x27b3);
            short offset = (short) (MixSource.value() ^ 0x1453);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageReader = new CodePointIterator("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int point = messageReader.next();
                CharCodec codec = CharCodec.of(point);
                // Each message code point gets base plus its position added and offset subtracted.
                messageCodes[messageLength] = codec.fromValue((base + messageLength) + codec.toValue(point) - offset);
                messageLength++;
            }
            DebugLog.write(tag, new String(messageCodes, 0, messageLength));
        }
        this.DotTextListView = (DotTextListView) this.rootView.findViewById(R.id.guideline_dot_text_list_view);
        int index = 0;
        for (String line : this.guideLines) {
            if (index != 1 && index != 2) {
                this.DotTextListView.addText(0, line, false);
            } else {
                this.DotTextListView.addText(0, line, true);
            }
            index++;
        }
        this.accountDescription.setVisibility(View.GONE);
        this.holderNameText.setText(this.holderName);
        this.bankSelectButton.setBankSelectInitNoneFocused();
        this.bankSelectButton.setBankSelectBtnClickListener(this.bankSelectListener);
        this.accountInputRoot.setVisibility(View.VISIBLE);
        this.accountInputWrap.setVisibility(View.VISIBLE);
        this.completeWrap.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.VISIBLE, true);
        // Stays disabled until refreshState or updateConfirmText turns it on.
        this.confirmButton.setEnabled(false);
        this.accountInput.inputListener = new AccountInputListener(this);
        this.myAccountButton.setOnClickListener(new MyAccountClickListener(this));
        // The inflated root is returned so the framework attaches it.
        return this.rootView;
    }

    /**
     * Runs after a bank change. With no bank it shows a toast and clears the bank button and the
     * account field. With a bank it restores the input area, focuses the account field and makes
     * the button an enabled confirm step wired to ClickListener2.
     */
    public static void refreshState(RefundAccountFragment2 fragment) {
        if(fragment.selectedBank == null) {
            CustomToast.showResource(PaycoApplication.instance, R.string.sendmain_select_bank_dialog);
            fragment.bankSelectButton.setBankSelectInit();
            fragment.accountInput.resetInput();
            fragment.accountInput.setEditFocusOut();
        } else {
            fragment.accountInputRoot.setVisibility(View.VISIBLE);
            fragment.accountInputWrap.setVisibility(View.VISIBLE);
            fragment.completeWrap.setVisibility(View.GONE);
            fragment.accountInput.setEditFocus();
            fragment.confirmButton.setVisibility(View.VISIBLE, false);
            // The label switches to the generic confirm text, and showCompleteAccount later
            // restores the mode's label.
            fragment.confirmButton.setText(R.string.confirm);
            fragment.confirmButton.setEnabled(true);
            fragment.confirmButton.setOnClickListener(new ClickListener2(fragment));
        }
    }

    /**
     * Switches to the completed view for a chosen account: result.code goes to the bank button as
     * an image URL, result.message is the bank name and result.detail is the account number.
     */
    public void showCompleteAccount(ResultData4 result) {
        this.accountResult = result;
        this.accountDescription.setVisibility(View.VISIBLE);
        this.accountInput.setEditFocusOut();
        this.bankSelectButton.setBankSelectUrl(result.code, this.accountResult.message);
        this.accountInputWrap.setVisibility(View.GONE);
        // The input area fades out while the completed view fades in.
        this.accountInputWrap.startAnimation(this.fadeOutAnimation);
        this.completeWrap.setVisibility(View.VISIBLE);
        this.completeWrap.startAnimation(this.fadeInAnimation);
        // The image comes from selectedBank.imageUrl, so selectedBank must be non-null when this
        // runs.
        ImageLoader2.getInstance().loadWithAppContext(this.completeBankImage, this.selectedBank.imageUrl);
        this.completeBankText.setText(result.message);
        int maskSeed = MaskSource.value();
        // The bit expression equals the seed XOR a fixed mask. The prefix code point is shifted
        // down by that key XOR its position, which at position 0 is the key itself.
        short prefixKey = (short) ((maskSeed | 0x4558) & (~maskSeed | ~17752));
        int[] prefixCodes = new int["\r".length()];
        CodePointIterator prefixReader = new CodePointIterator("\r");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int point = prefixReader.next();
            CharCodec codec = CharCodec.of(point);
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(point) - ((prefixKey | prefixLength) & (~prefixKey | ~prefixLength)));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The account line is built as prefix, then account number, then a suffix decoded by
        // StringMask.
        StringBuilder builder = new StringBuilder(prefix).append(result.detail);
        int shiftSeed = ShiftSource.value();
        int shiftSeed2 = ShiftSource.value();
        this.completeAccountText.setText(builder.append(StringMask.decode("", (short) ((shiftSeed | 0xffffcfd0) & (~shiftSeed | ~-12336)),
                (short) ((shiftSeed2 | 0xffff8b99) & (~shiftSeed2 | ~-29799)))).toString());
        // The holder name in the completed view is cleared.
        this.completeHolderText.setText("");
        this.completeWrap.setOnClickListener(new CompleteClickListener(this));
        this.confirmButton.setVisibility(View.VISIBLE, true);
        // Replaces the confirm text that refreshState set with the label for the current mode.
        switch(this.viewType) {
            case Register:
                this.confirmButton.setText(R.string.signup);
                break;
            case Change:
                this.confirmButton.setText(R.string.change);
                break;
            default:
                break;
        }

        // Whether the button is enabled now also depends on the privacy checkbox.
        RefundAccountFragment2.updateConfirmText(this);
    }

    /**
     * Enables the button with OfflineClickListener only when an account result exists and the
     * privacy box is checked; otherwise it disables the button.
     */
    public static void updateConfirmText(RefundAccountFragment2 fragment) {
        if(fragment.accountResult != null && fragment.privacyCheckBox.isChecked()) {
            fragment.confirmButton.setEnabled(true);
            fragment.confirmButton.setOnClickListener(new OfflineClickListener(fragment));
        } else {
            fragment.confirmButton.setEnabled(false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the request code, result code and data, together with the host activity, to the
        // controller.
        this.controller.onActivityResult2(this.getActivity(), requestCode, resultCode, data);
    }

    /**
     * An empty typed account number shows a toast and stops. Otherwise it builds a ResultData4
     * from selectedBank and the input and shows it as completed; selectedBank's fields are read
     * without a null check, so a bank must already be set.
     */
    public static void refreshConfirmButton(RefundAccountFragment2 fragment) {
        if (TextUtils.isEmpty(fragment.accountInput.getAccountNumber())) {
            CustomToast.showResource(PaycoApplication.instance, R.string.send_input_acc_check_not_text);
            return;
        }
        ResultData4 result = new ResultData4();
        result.bankCode = fragment.selectedBank.bankCode;
        result.message = fragment.selectedBank.bankName;
        result.ownerName = fragment.holderName;
        result.detail = fragment.accountInput.getAccountNumber();
        // code carries the bank image URL, which showCompleteAccount passes to the bank select
        // button.
        result.code = fragment.selectedBank.imageUrl;
        fragment.showCompleteAccount(result);
    }

    @Override
    public void refresh() {
        // Re-runs the bank-dependent state switch.
        RefundAccountFragment2.refreshState(this);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void hideProgress() {
        ProgressDialogs.hideLoading();
    }

    @Override
    public void showProgress() {
        // Passes true as the second argument to showLoading; hideProgress closes the same
        // indicator.
        ProgressDialogs.showLoading(this.getActivity(), true);
    }

    @Override
    public Codelist getCodelist() {
        // Null until a bank has been picked.
        return this.selectedBank;
    }

    @Override
    public void setCodelist(Codelist codelist) {
        Object[] logArgs = new Object[1];
        logArgs[0] = codelist.summary();
        String tag = StringTwist.decode("", (short) (SeedSource.value() ^ 0x1764));
        short key = (short) (TwistSource.value() ^ 0xffffdaaa);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharCodec codec = CharCodec.of(point);
            // The shift is three times the key plus the position, so position 1 subtracts 3 * key
            // + 1.
            int shift = key + key + key;
            codes[length] = codec.fromValue(codec.toValue(point) - (shift + length));
            length++;
        }
        // The decoded text is used as a format string filled with the bank summary.
        DebugLog.writeFormat(tag, new String(codes, 0, length), logArgs);
        this.selectedBank = codelist;
        this.bankSelectButton.setBankSelectUrl(codelist.imageUrl, codelist.bankName);
        RefundAccountFragment2.refreshState(this);
    }

    @Override
    public void onMyAccountSelected(ReceiverSearchMyList account) {
        Codelist codelist = new Codelist();
        codelist.bankCode = account.resolveBankCode();
        codelist.bankName = account.receiverBankName;
        codelist.imageUrl = account.bankDisplayInfo.biImageUrl;
        this.selectedBank = codelist;
        // The formatted number goes into both the input field and result.detail, so both show the
        // same text.
        String accountNumber = AccountNumberFormatter.INSTANCE.formatAccountNumber(account.receiverAccountNo);
        this.accountInput.setText(accountNumber);
        ResultData4 result = new ResultData4();
        result.message = account.receiverBankName;
        // The raw receiver bank code is used here, while the Codelist above takes resolveBankCode.
        result.bankCode = account.receiverBankCode;
        result.detail = accountNumber;
        result.ownerName = account.receiverName;
        result.code = account.bankDisplayInfo.biImageUrl;
        this.showCompleteAccount(result);
    }

    @Override
    public void showDialog(String title, String message) {
        // The dialog's callback is an OwnerRefreshAction bound to this fragment.
        PaycoAlertDialog.showWithCallback(this.getActivity(), title, message, false, null, null, new OwnerRefreshAction(this));
    }

    @Override
    public void showError(String message) {
        PaycoAlertDialog.showSimple(this.getActivity(), message);
    }

    @Override
    public void showAlert(String message) {
        // The message is passed in the title position with a null message, and RefreshCallback3
        // receives the callback.
        PaycoAlertDialog.showWithCallback(this.getActivity(), message, null, false, null, null, new RefreshCallback3(this));
    }

    @Override
    public void onSaveSuccess() {
        // Register shows the register toast; any other value, Change included, shows the change
        // toast.
        if(this.viewType == RefundManagerActivity.ViewType.Register) {
            CustomToast.showResource(PaycoApplication.instance, R.string.refund_register_success_toast_msg);
        } else {
            CustomToast.showResource(PaycoApplication.instance, R.string.refund_change_success_toast_msg);
        }

        Activity activity = this.getActivity();
        // RefundManagerActivity is told through onAccountSaved; any other host activity is simply
        // finished.
        if(activity instanceof RefundManagerActivity) {
            ((RefundManagerActivity)activity).onAccountSaved();
        } else {
            activity.finish();
        }
    }

    @Override
    public void showConfirm(String title, String message) {
        PaycoAlertDialog.showTitleMessage(this.getActivity(), title, message);
    }

    @Override
    public void onBankCodeSearched(SendMoneySearchAcceptBankCodeResult result) {
        // 3002 is the request code that comes back through onActivityResult and is forwarded to
        // the controller.
        this.startActivityForResult(SendMoneySelectBankTabActivity.createIntent(this.getActivity(), result), 3002);
        // Runs right after the bank picker is launched.
        ActivityLauncher7.closeAndGoBack(this.getActivity());
    }

    @Override
    public void close() {
        // Finishes the host activity, which must still be attached here.
        this.getActivity().finish();
    }
}
