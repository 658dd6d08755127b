/*
 * Shows the auto-charge screen of the INSUFFICIENT type: the user picks a payment account, may see
 * a direct-debit switch and a balance-check button, and confirms through a bottom button bar.
 * newInstance stores AutoChargeArgs in the arguments, and onCreateView binds the views.
 * onViewCreated then reads the arguments back, preselects the account whose easyPaymentPgSeq
 * matches the saved settings, fills the selector and title, and sets up the caution section and
 * the button bar. onItemAction applies a new choice from the account dialog. showPopup and
 * showDialog open AutoChargeCompleteActivity with result extras, and onActivityResult closes the
 * host activity with RESULT_OK once that launch returns.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeCompleteActivity;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAccountDialogView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAccountSelectorView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeRegisterDialogView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.dialog.bottomsheet.views.PaycoBottomSheetDialogMessageView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.util.List;

/**
 * Serves as the view for AppPaymentNavigator, which receives this instance in onViewCreated;
 * besides the Fragment lifecycle methods it overrides showPopup, showDialog, startIntent,
 * showMessage, showDelay, onItemAction and dispatch.
 */
public class InsufficientAutoChargeFragment extends Fragment implements ActivityNavigator4, ActionCallback16 {
    /**
     * Argument key string computed once when the class loads, from seed-derived shorts passed to
     * AppUtils2.decodeWithOffset.
     */
    public static final String ARG_KEY_INFO;

    /**
     * Second argument key string, likewise built at class load, through
     * StringDecoder2.decodeWithKeyA.
     */
    public static final String ARG_KEY_PARAM;

    static {
        // The form ~k & s | ~s & k used for the first short equals k ^ s; with k = 0b1100 and s =
        // 0b1010 it gives 0b0110.
        int infoKey = 0x1a74b28a ^ 0x60b58c18 ^ 0x853ee96c;
        int infoSeed = SeedProviderT.nextSeed();
        ARG_KEY_INFO = AppUtils2.decodeWithOffset("",
                (short) (~infoKey & infoSeed | ~infoSeed & infoKey),
                (short) (SeedProviderT.nextSeed() ^ (0x16e814e1 ^ 0xe917af5b)));
        int paramKey = PcgRandom.seedInt() ^ 0x82f27344;
        int paramMask = ~845099768 & 0x75f1ebba | ~1978788794 & 0x325f32f8;
        int paramOffset = ~-1202636818 & paramMask | ~paramMask & 0xb85137ee;
        int paramSeed = RandomGenerator.getSeedInt();
        int paramSeed2 = RandomGenerator.getSeedInt();
        // (a | b) & (~a | ~b) is another spelling of a ^ b, so both shorts here are a seed XOR a
        // derived value, truncated to 16 bits.
        ARG_KEY_PARAM = StringDecoder2.decodeWithKeyA("",
                (short) ((paramSeed | paramKey) & (~paramSeed | ~paramKey)),
                (short) ((paramSeed2 | paramOffset) & (~paramSeed2 | ~paramOffset)));
    }

    public ConstraintLayout cautionContainer;
    public ConstraintLayout autoContainer;
    public ImageView autoCloseButton;
    public TextView autoText;
    public ImageView autoSwitch;
    public ImageView autoQuestionButton;
    public ImageView autoTriangle;
    public View autoDivider;
    public DotTextListView autoDotTextList;
    public FrameLayout checkButton;
    public TextView checkText;
    public ImageView checkImageView;
    public View checkDivider;
    public BottomActionButtonBar bottomButtonBar;

    /**
     * Created in onViewCreated with the host activity and this fragment; it is null before the
     * view exists.
     */
    public ContextActionListener presenter;
    /**
     * Dismissed in onItemAction right after a selection, so it must hold the open account dialog
     * by the time an item is chosen, or that call throws a NullPointerException.
     */
    public DialogType2 dialog;

    public TextView titleText;
    public PointAutoChargeAccountSelectorView accountSelector;
    public PointAutoChargeAccountDialogView accountDialogView;

    /**
     * Captured in onAttach and used to build the account, register and cancel dialog views, so
     * those views can only be built while the fragment is attached.
     */
    public Context context;

    /**
     * Read from the arguments in onViewCreated; every later method dereferences it, so none of
     * them may run before that.
     */
    public AutoChargeArgs chargeArgs;
    /**
     * Stays null when no saved settings exist; otherwise holds the saved account's
     * easyPaymentPgSeq and lets onItemAction tell a new choice from the saved one.
     */
    public Integer selectedAccountNo = null;
    public boolean autoChargeEnabled;

    /**
     * Copied from settings.useDirectDebitYn when the direct-debit row is shown, and decides which
     * switch drawable is displayed.
     */
    public boolean autoChargeSwitchOn;
    /**
     * The account currently picked: first the preselected one, then each onItemAction choice;
     * showPopup and showDialog take the badge URL from here.
     */
    public PaymentMethodDetail selectedAccount;

    public InsufficientAutoChargeFragment() {
    }

    /**
     * The argument key built here has to equal the one onViewCreated derives; if they differ,
     * getSerializable returns null and reading chargeArgs.settings throws.
     */
    public static InsufficientAutoChargeFragment newInstance(AutoChargeArgs chargeArgs) {
        InsufficientAutoChargeFragment fragment = null;
        Bundle args = new Bundle();
        int keySeed = MersenneRandom.nextInt();
        int offsetSeed = MersenneRandom.nextInt();
        // (s | 0xffffda3d) & (~s | ~-9667) is s XOR -9667, since 0xffffda3d is -9667 as an int.
        args.putSerializable(AppUtils2.decodeKeyed("", (short) ((keySeed | 0xffffda3d) & (~keySeed | ~-9667)),
                (short) (~-22006 & offsetSeed | ~offsetSeed & ~0x55f5)), chargeArgs);

        fragment = new InsufficientAutoChargeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.point_auto_charge_insufficient_fragment, container, false);
        // Each id below must exist in this layout; a missing one leaves its field null, and the
        // first use in onViewCreated or updateAutoSection throws.
        titleText = rootView.findViewById(R.id.point_auto_charge_insufficient_title_1);
        accountSelector = rootView.findViewById(R.id.point_auto_charge_insufficient_account_selector);

        cautionContainer = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_container);
        autoText = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_textview);
        autoSwitch = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_switch);
        autoQuestionButton = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_question);
        autoTriangle = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_triangle);
        autoContainer = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_container);
        autoDotTextList = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_dottextlist);
        autoCloseButton = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_close);
        autoDivider = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_auto_divider);
        checkButton = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_check_button);
        checkText = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_check_textview);
        checkImageView = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_check_imageview);
        checkDivider = rootView.findViewById(R.id.point_auto_charge_insufficient_caution_check_divider);
        bottomButtonBar = rootView.findViewById(R.id.point_auto_charge_insufficient_bottom_button);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onAttach, so getActivity() already returns the host
        // activity.
        presenter = new AppPaymentNavigator(getActivity(), this);

        Bundle bundle = getArguments();
        short argKey = (short) (SeedSource.nextSeed() ^ 0x3f37);
        int argSeed = SeedSource.nextSeed();
        chargeArgs = (AutoChargeArgs) bundle.getSerializable(
                StringDecoder2.decodeWithKeyB("", argKey, (short) ((argSeed | 0x205c) & (~argSeed | ~8284))));

        // With a saved setting the title is that setting's payment method name; for a first-time
        // setup the first account is shown, so accounts must then be non-empty.
        if (chargeArgs.settings != null) {
            titleText.setText(chargeArgs.settings.paymentMethodName);
        } else {
            titleText.setText(chargeArgs.accounts.get(0).paymentMethodName);
        }

        List<PaymentMethodDetail> accounts = chargeArgs.accounts;
        AutoChargeSettings settings = chargeArgs.settings;
        // Falls back to index 0 when there are no saved settings or no account matches; with seqs
        // 11, 27, 35 and saved seq 27 the loop stops at index 1.
        int selectedIndex = 0;
        if (settings != null) {
            selectedAccountNo = settings.easyPaymentPgSeq;

            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).easyPaymentPgSeq == selectedAccountNo) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // The dialog view gets the same index, so its choice agrees with the selector filled
        // below.
        accountDialogView = new PointAutoChargeAccountDialogView(context);
        accountDialogView.setViewWithDataInsufficient(chargeArgs, this, selectedIndex);

        accountSelector.setSelectedAccount(
                accounts.get(selectedIndex).paymentMethodView.accountNo
                , accounts.get(selectedIndex).paymentMethodName
                , accounts.get(selectedIndex).registrationGuideTextList
                , accounts.get(selectedIndex).paymentMethodView.badgeUrl
        );

        // Taps on the selector area go to BottomSheetClickListener2, which holds this fragment.
        accountSelector.ctSelectorContainer.setOnClickListener(new BottomSheetClickListener2(this));

        // A blank badge URL picks the plain caption and anything else picks the badge caption;
        // onItemAction repeats this rule for later choices.
        if (StringUtils2.isBlank(accounts.get(selectedIndex).paymentMethodView.badgeUrl)) {
            accountSelector.setTxtInsufficient(getString(R.string.point_auto_charge_insufficient_account_selector));
        } else {
            accountSelector.setTxtInsufficient(getString(R.string.point_auto_charge_insufficient_account_selector_badge));
        }

        selectedAccount = accounts.get(selectedIndex);

        // Runs after chargeArgs is set because it reads chargeArgs.settings for visibility and the
        // switch state.
        updateAutoSection();

        // A first-time setup can be applied at once, while an existing setting starts with Change
        // disabled until onItemAction sees a different account.
        if (chargeArgs.settings == null) {
            bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.apply));
            bottomButtonBar.setPositiveButtonEnable(true);
        } else {
            bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.change));
            bottomButtonBar.setPositiveButtonEnable(false);
        }
        bottomButtonBar.setOnBottomActionButtonListener(new PointAutoChargeDialogListener2(this));
    }

    /**
     * Applies the same label, enable state and listener as onViewCreated, so calling it again
     * resets Change to disabled even after a new choice; it is reached through dispatch id 169.
     */
    private void updateButtons() {
        if (chargeArgs.settings == null) {
            bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.apply));
            bottomButtonBar.setPositiveButtonEnable(true);
        } else {
            bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.change));
            bottomButtonBar.setPositiveButtonEnable(false);
        }
        bottomButtonBar.setOnBottomActionButtonListener(new PointAutoChargeDialogListener2(this));
    }

    /**
     * Hides the whole caution container and returns when there are no settings or neither flag is
     * set; otherwise each of the two rows is shown or hidden by its own flag.
     */
    private void updateAutoSection() {
        if (chargeArgs.settings != null && (chargeArgs.settings.showDirectDebitButtonYn || chargeArgs.settings.showBalanceButtonYn)) {
            cautionContainer.setVisibility(View.VISIBLE);
        } else {
            cautionContainer.setVisibility(View.GONE);
            return;
        }

        AutoChargeSettings settings = chargeArgs.settings;
        if (settings.showDirectDebitButtonYn) {
            autoText.setVisibility(View.VISIBLE);
            autoQuestionButton.setVisibility(View.VISIBLE);
            autoSwitch.setVisibility(View.VISIBLE);
            autoDivider.setVisibility(View.VISIBLE);
            // The question and close buttons get their listeners only when the direct-debit row is
            // shown.
            autoQuestionButton.setOnClickListener(new PanelToggleClickListener(this));
            autoCloseButton.setOnClickListener(new ClickHandler12(this));

            // A request goes out through ApiRequestHelper2 with a RequestCallback bound to this
            // fragment; its string argument is built character by character in the loop below.
            ApiRequestHelper2 apiHelper = new ApiRequestHelper2();
            RequestCallback callback = new RequestCallback(this);
            short baseKey = (short) (SeedProviderH.nextSeed() ^ 0x164a);
            int stepSeed = SeedProviderH.nextSeed();
            short stepKey = (short) ((stepSeed | 0x34f9) & (~stepSeed | ~13561));
            // For the character at position i the loop adds KeyTable.values[i % length] XOR (2 *
            // baseKey + i * stepKey) to its code, then maps the result back through the same
            // CharCodec.
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                short tableKey = KeyTable.values[length % KeyTable.values.length];
                // (b & b) + (b | b) is b + b, so a baseKey of 5 gives 10; in general (x & y) + (x
                // | y) equals x + y.
                int doubledKey = (baseKey & baseKey) + (baseKey | baseKey);
                int step = length * stepKey;
                int offset = (doubledKey & step) + (doubledKey | step);
                int sum = (tableKey | offset) & (~tableKey | ~offset);
                // Adds value to sum without the + operator: XOR gives the sum without carries and
                // the shifted AND gives the carry, repeated until no carry is left; for 6 plus 3
                // the pairs go 5 and 4, then 1 and 8, then 9 and 0.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = codec.toChar(sum);
                // (n & 1) + (n | 1) is n + 1; for n = 2 it gives 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            apiHelper.sendRequest(new String(codes, 0, length), callback);

            // The switch image reflects the saved direct-debit flag; taps are handled by
            // ToggleClickListener8.
            autoChargeSwitchOn = settings.useDirectDebitYn;

            if (autoChargeSwitchOn) {
                autoSwitch.setImageDrawable(getResources().getDrawable(R.drawable.selection_controls_3_switch_aos_btn_switch_enabled_on_40_dp));
            } else {
                autoSwitch.setImageDrawable(getResources().getDrawable(R.drawable.selection_controls_3_switch_aos_btn_switch_enabled_off_40_dp));
            }
            autoSwitch.setOnClickListener(new ToggleClickListener8(this));
        } else {
            autoText.setVisibility(View.GONE);
            autoQuestionButton.setVisibility(View.GONE);
            autoSwitch.setVisibility(View.GONE);
            autoDivider.setVisibility(View.GONE);
        }

        // The balance-check row depends only on its own flag, and at least one flag is set here,
        // so one row or both rows appear.
        if (settings.showBalanceButtonYn) {
            checkButton.setVisibility(View.VISIBLE);
            checkText.setVisibility(View.VISIBLE);
            checkImageView.setVisibility(View.VISIBLE);
            checkDivider.setVisibility(View.VISIBLE);
            checkButton.setOnClickListener(new FragmentClickListener5(this));
        } else {
            checkButton.setVisibility(View.GONE);
            checkText.setVisibility(View.GONE);
            checkImageView.setVisibility(View.GONE);
            checkDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Receives an account chosen in the account dialog and its index in the accounts list, then
     * updates the selector, caption, button state, dialog and title in that order.
     */
    @Override
    public void onItemAction(PaymentMethodDetail item, int position) {
        selectedAccount = item;
        accountSelector.setSelectedAccount(
                item.paymentMethodView.accountNo
                , item.paymentMethodName
                , item.registrationGuideTextList
                , item.paymentMethodView.badgeUrl
        );
        if (StringUtils2.isBlank(item.paymentMethodView.badgeUrl)) {
            accountSelector.setTxtInsufficient(getString(R.string.point_auto_charge_insufficient_account_selector));
        } else {
            accountSelector.setTxtInsufficient(getString(R.string.point_auto_charge_insufficient_account_selector_badge));
        }

        // Enabled only when the choice differs from the saved account, and always enabled when
        // there is no saved account; with saved seq 27, picking 27 disables it and picking 35
        // enables it.
        if (selectedAccountNo != null && selectedAccountNo == item.easyPaymentPgSeq) {
            bottomButtonBar.setPositiveButtonEnable(false);
        } else {
            bottomButtonBar.setPositiveButtonEnable(true);
        }
        dialog.dismiss();

        // accountDialogView is rebuilt with the new position after the dismiss, so the dialog's
        // data follows the latest choice.
        accountDialogView.setViewWithDataInsufficient(chargeArgs, this, position);

        titleText.setText(item.paymentMethodName);
        // A width of 0 with weight 1 lets the title take the remaining width of its row; the cast
        // requires the title's parent to be a LinearLayout, or it throws ClassCastException.
        ViewGroup.LayoutParams params = titleText.getLayoutParams();
        params.width = 0;
        ((LinearLayout.LayoutParams) params).weight = 1.0f;
        titleText.setLayoutParams(params);
        titleText.invalidate();
    }

    /**
     * Sets the same question and close listeners as updateAutoSection and sends a request through
     * ApiRequestHelper2, without touching visibility or the switch; it is reached through dispatch
     * id 172.
     */
    private void bindListeners() {
        autoQuestionButton.setOnClickListener(new PanelToggleClickListener(this));
        autoCloseButton.setOnClickListener(new ClickHandler12(this));
        ApiRequestHelper2 apiHelper = new ApiRequestHelper2();
        RequestCallback callback = new RequestCallback(this);
        int keySeed = ShiftSeed.nextSeed();
        // (s | 0x7c70) & (~s | ~31856) is s XOR 0x7c70, since 31856 is 0x7c70.
        apiHelper.sendRequest(SingleKeyDecoder.decode("",
                (short) ((keySeed | 0x7c70) & (~keySeed | ~31856))), callback);
    }

    /**
     * Builds a cancelable confirm bottom sheet with the delete title and description;
     * BottomSheetDialogListener, bound to this fragment, receives the outcome.
     */
    @Deprecated
    private void showCancelDialog() {
        PaycoDialogBuilder builder = new PaycoDialogBuilder();
        builder.type = DialogType2.DIALOG_TYPE.CONFIRM;
        builder.title = getString(R.string.point_auto_charge_popup_delete_title);
        builder.titleStyleResId = R.style.PointAutoChargeCancelDialog_Title;
        builder.message = getString(R.string.point_auto_charge_popup_delete_desc);
        builder.cancelable = true;

        DialogInfo dialogInfo = builder.build();

        // The message view is sized to dialogInfo.width, as produced by the builder above.
        PaycoBottomSheetDialogMessageView mMessageView = PaycoBottomSheetDialogMessageView.create(getActivity(), dialogInfo, 0, dialogInfo.width);

        BottomSheetDialogFactory
                .createBottomSheetWithView(context, dialogInfo, new BottomSheetDialogListener(this), mMessageView, true);
    }

    /**
     * Shows a confirm/cancel bottom sheet for an INSUFFICIENT registration with the given title,
     * switch flag, guide texts and image; the final argument is true only when
     * registerGuideTextList is non-null, and PaymentSheetCallback receives the buttons.
     */
    private void showRegisterDialog(String title, boolean useAutoCharge, List<String> registerGuideTextList, String imgUrl) {
        PointAutoChargeRegisterDialogView registerDialogView = new PointAutoChargeRegisterDialogView(context);
        registerDialogView.setViewWithData(AutoChargeArgs.PointAutoChargeType.INSUFFICIENT, false, getResources().getString(R.string.point_auto_charge_v2_register_dialog_condition_insufficient), getResources().getString(R.string.point_auto_charge_v2_register_dialog_amount_insufficient), title, useAutoCharge, registerGuideTextList, imgUrl, registerGuideTextList != null);
        BottomSheetDialogFactory
                .createBottomSheetDefault(getActivity(), new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, getResources().getString(R.string.confirm), getResources().getString(R.string.cancel)), new PaymentSheetCallback(this), registerDialogView);
    }

    /**
     * Puts the payment method name, the INSUFFICIENT type string and the selected account's badge
     * URL into extras and opens AutoChargeCompleteActivity through startIntent, so its return
     * reaches onActivityResult.
     */
    @Override
    public void showPopup(AutoChargeInfo3 autoChargeInfo) {
        Bundle bundle = new Bundle();
        int nameSeed = RandomGenerator.getSeedInt();
        short nameKey = (short) (~-786 & nameSeed | ~nameSeed & ~0x311);
        int[] nameCodes = new int["".length()];
        CharIterator nameIterator = new CharIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int ch = nameIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // Each extra key is built per character; here the code at position i is lowered by
            // nameKey + i, since (k & i) + (k | i) equals k + i.
            nameCodes[nameLength] = codec.toChar(codec.toCode(ch) - ((nameKey & nameLength) + (nameKey | nameLength)));
            nameLength++;
        }
        bundle.putString(new String(nameCodes, 0, nameLength), autoChargeInfo.paymentMethodName);

        String type = AutoChargeArgs.PointAutoChargeType.INSUFFICIENT.getType();
        int typeSeed = OffsetSeed.nextSeed();
        short typeKey = (short) ((typeSeed | 0x359) & (~typeSeed | ~857));
        int[] typeCodes = new int["".length()];
        CharIterator typeIterator = new CharIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int ch = typeIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // The two carry loops add typeKey to itself, so each character code is lowered by 2 *
            // typeKey + i.
            int sum = typeKey;
            int addend = typeKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int secondAddend = typeKey;
            while (secondAddend != 0) {
                int partial = sum ^ secondAddend;
                secondAddend = (sum & secondAddend) << 1;
                sum = partial;
            }
            typeCodes[typeLength] = codec.toChar(value - (sum + typeLength));
            typeLength++;
        }
        bundle.putString(new String(typeCodes, 0, typeLength), type);

        // selectedAccount is first set in onViewCreated, so this call needs the view to have been
        // created.
        String badgeUrl = selectedAccount.paymentMethodView.badgeUrl;
        int badgeSeed = SeedSource.nextSeed();
        short badgeKey = (short) (~9806 & badgeSeed | ~badgeSeed & 0x264e);
        int[] badgeCodes = new int["".length()];
        CharIterator badgeIterator = new CharIterator("");
        int badgeLength = 0;
        while (badgeIterator.hasNext()) {
            int ch = badgeIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Here the code is raised by 2 * badgeKey + i, and the carry loop below advances the
            // index by one.
            int doubledKey = (badgeKey & badgeKey) + (badgeKey | badgeKey);
            int offset = (doubledKey & badgeLength) + (doubledKey | badgeLength);
            badgeCodes[badgeLength] = codec.toChar((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int partial = badgeLength ^ increment;
                increment = (badgeLength & increment) << 1;
                badgeLength = partial;
            }
        }
        bundle.putString(new String(badgeCodes, 0, badgeLength), badgeUrl);

        Intent intent = new Intent(getActivity(), AutoChargeCompleteActivity.class);
        intent.putExtras(bundle);
        startIntent(intent);
    }

    /**
     * Sends the same three extras to AutoChargeCompleteActivity as showPopup; only the way the
     * keys are built differs.
     */
    @Override
    public void showDialog(AutoChargeInfo3 autoChargeInfo) {
        Bundle bundle = new Bundle();
        int nameSeed = ShiftSeed.nextSeed();
        short nameKey = (short) (~22855 & nameSeed | ~nameSeed & 0x5947);
        int nameStepSeed = ShiftSeed.nextSeed();
        short nameStep = (short) (~29334 & nameStepSeed | ~nameStepSeed & 0x7296);
        int[] nameCodes = new int["".length()];
        CharIterator nameIterator = new CharIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int ch = nameIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // Position i lowers the code by (i * nameStep) XOR nameKey, because * binds tighter
            // than ^.
            nameCodes[nameLength] = codec.toChar(codec.toCode(ch) - (nameLength * nameStep ^ nameKey));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        bundle.putString(new String(nameCodes, 0, nameLength), autoChargeInfo.paymentMethodName);

        String type = AutoChargeArgs.PointAutoChargeType.INSUFFICIENT.getType();
        int typeSeed = SeedSource.nextSeed();
        short typeKey = (short) ((typeSeed | 0x7482) & (~typeSeed | ~29826));
        int typeOffsetSeed = SeedSource.nextSeed();
        short typeOffset = (short) (~4561 & typeOffsetSeed | ~typeOffsetSeed & 0x11d1);
        int[] typeCodes = new int["".length()];
        CharIterator typeIterator = new CharIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int ch = typeIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // Each type-key character code is lowered by typeKey + i + typeOffset.
            typeCodes[typeLength] = codec.toChar(codec.toCode(ch) - (typeKey + typeLength) - typeOffset);
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        bundle.putString(new String(typeCodes, 0, typeLength), type);

        String badgeUrl = selectedAccount.paymentMethodView.badgeUrl;
        int badgeSeed = SeedSource.nextSeed();
        short badgeKey = (short) ((badgeSeed | 0x3171) & (~badgeSeed | ~12657));
        int[] badgeCodes = new int["".length()];
        CharIterator badgeIterator = new CharIterator("");
        int badgeLength = 0;
        while (badgeIterator.hasNext()) {
            int ch = badgeIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Starts from i XOR badgeKey, and the carry loop then adds the character code to it.
            int sum = ~badgeLength & badgeKey | ~badgeKey & badgeLength;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            badgeCodes[badgeLength] = codec.toChar(sum);
            badgeLength = (badgeLength & 1) + (badgeLength | 1);
        }
        bundle.putString(new String(badgeCodes, 0, badgeLength), badgeUrl);

        Intent intent = new Intent(getActivity(), AutoChargeCompleteActivity.class);
        intent.putExtras(bundle);
        startIntent(intent);
    }

    @Override
    public void startIntent(Intent intent) {
        // onActivityResult checks this fixed request code before finishing the host; the
        // transition is applied right after the launch.
        startActivityForResult(intent, AutoChargeBaseActivity.requestCodeAutoCharge);
        ActivityLauncher7.applyActivityTransition(getActivity());
    }

    @Override
    public void showMessage(String message) {
        DialogHelper6.showSimple(getActivity(), message);
    }

    @Override
    public void showDelay(long time) {
        // The long delay is narrowed to int, so values above Integer.MAX_VALUE wrap around.
        ScBankFlow.runDelayed(getActivity(), (int) time);
    }

    /**
     * Logs the request code, result code and intent as a warning, then for the auto-charge request
     * code finishes the host with RESULT_OK, whatever resultCode came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] logArgs = new Object[3];
        logArgs[0] = requestCode;
        logArgs[1] = resultCode;
        logArgs[2] = data;

        int tagSeed = SeedProviderT.nextSeed();
        short tagKey = (short) (~-15425 & tagSeed | ~tagSeed & ~0x3c40);
        int tagOffsetSeed = SeedProviderT.nextSeed();
        short tagOffset = (short) ((tagOffsetSeed | 0xffffe6e1) & (~tagOffsetSeed | ~-6431));
        int[] tagCodes = new int["".length()];
        CharIterator tagIterator = new CharIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int ch = tagIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // Each tag character code is raised by tagKey + i and then by tagOffset.
            int sum = (tagKey & tagLength) + (tagKey | tagLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            tagCodes[tagLength] = codec.toChar(sum + tagOffset);
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        String tag = new String(tagCodes, 0, tagLength);

        int formatSeed = PcgRandom.seedInt();
        short formatKey = (short) ((formatSeed | 0xffffe335) & (~formatSeed | ~-7371));
        int[] formatCodes = new int["".length()];
        CharIterator formatIterator = new CharIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int ch = formatIterator.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            short tableKey = KeyTable.values[formatLength % KeyTable.values.length];
            int sum = formatKey;
            int addend = formatLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each format character code is lowered by KeyTable.values[i % length] XOR (formatKey
            // + i).
            formatCodes[formatLength] = codec.toChar(value - ((tableKey | sum) & (~tableKey | ~sum)));
            formatLength = (formatLength & 1) + (formatLength | 1);
        }
        // ErrorLogger.warnf gets the tag, the format string and the three values in logArgs.
        ErrorLogger.warnf(tag, new String(formatCodes, 0, formatLength), logArgs);

        // Any other request code is only logged.
        if (requestCode == AutoChargeBaseActivity.requestCodeAutoCharge) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    // Routes a numeric action id to the matching handler of this fragment.
    @Override
    public Object dispatch(int id, Object... args) {
        // Only the onCreateView case sets view, so every other case returns null.
        View view = null;
        // The id is reduced modulo MersenneRandom.nextInt() XOR a constant; a zero divisor throws
        // ArithmeticException, and a negative id gives a remainder of zero or less, which matches
        // no case.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 67:
                // The arguments are unboxed from Integer, so a null or another boxed type fails
                // before the call.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 69:
                onAttach((Context) args[0]);
                break;
            case 76:
                view = onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 97:
                onViewCreated((View) args[0], (Bundle) args[1]);
                break;
            case 169:
                updateButtons();
                break;
            case 170:
                showCancelDialog();
                break;
            case 171:
                updateAutoSection();
                break;
            case 172:
                bindListeners();
                break;
            case 520:
                // args[0] must be a Long; an Integer here throws ClassCastException.
                showDelay((Long) args[0]);
                break;
            case 583:
                showMessage((String) args[0]);
                break;
            case 772:
                startIntent((Intent) args[0]);
                break;
            case 974:
                // args[1] is the list position, passed as an Integer.
                onItemAction((PaymentMethodDetail) args[0], (Integer) args[1]);
                break;
            case 6489:
                showPopup((AutoChargeInfo3) args[0]);
                break;
            case 11257:
                showDialog((AutoChargeInfo3) args[0]);
                break;
            // Unknown ids return null without calling anything.
            default:
                return null;
        }
        return view;
    }
}
