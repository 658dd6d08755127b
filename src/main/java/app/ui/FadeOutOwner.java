/*
 * Builds and drives a form fragment for registering or changing a cash receipt proof number. The
 * user picks a personal or business tax type, picks a proof input type, types the number and ticks
 * a privacy box before the bottom bar's spec is enabled. The wrapper methods forward an integer
 * code and their arguments to dispatchInstance or dispatchStatic, whose switch cases hold the
 * bodies. The shared model records the chosen tax and input types, which the length check and
 * submission read back. Widgets must be bound before selectTaxType or applyInputType run, since
 * both touch them.
 */
package app.ui;

import app.AppResources5;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

public class FadeOutOwner extends BaseFragment3 {
    /**
     * Assigned once in the static block from the keyed decoder; no other code in the class writes
     * it.
     */
    public static final String constantValue;
    /**
     * Set to CASH_CARD during view setup; its type name labels the cash card option.
     */
    public MealTicketInputType.INPUT_TYPE cashCardInputType;
    public LinearLayout cashCardArea;
    public ImageView cashCardButton;
    public TextView cashCardText;
    public BottomActionButtonBar bottomBar;
    public EmptyView emptyView;
    public Button enterpriseProofButton;
    public RelativeLayout enterpriseProofArea;
    /**
     * Chosen from the fragment arguments during view setup. It picks the bar spec and guide text,
     * and decides which spec the refresh case enables.
     */
    public RegistrationMode registrationMode;
    /**
     * Holds PHONE under tax type ordinal 0 and BUSINESS_CODE under ordinal 1; the tax type case
     * swaps it and relabels the proof code option to match.
     */
    public MealTicketInputType.INPUT_TYPE phoneInputType;
    public Button personProofButton;
    public RelativeLayout personProofArea;
    public ImageView proofCodeButton;
    public LinearLayout proofCodeArea;
    public TextView proofCodeText;
    public CheckBox privacyCheckBox;
    public View checkBoxPrivacyWrap;
    public DotTextListView guideList;
    public Button confirmButton;
    public Button secondaryButton;
    /**
     * Shared form state. The input type case writes inputType and the tax type case writes
     * taxType, while the length check and both submit cases read them back.
     */
    public MealTicketInputType model = new MealTicketInputType();
    /**
     * Confirm-only filled bar used in Register mode, bound to a DialogButtonListener on this
     * fragment; the refresh case toggles its enabled flag.
     */
    public final BannerStyle registerSpec = new BannerStyle(BottomActionButtonBar.TYPE.CONFIRM_ONLY, PaycoApplication.instance.getString(AppResources5.string.confirm), "", false, false, BottomActionButtonBar.BACKGROUND_TYPE.FILLED, new DialogButtonListener(this));
    /**
     * Confirm-and-cancel bar used in Change mode, labelled change and cancel; unlike registerSpec
     * its fifth flag is true.
     */
    public final BannerStyle changeSpec = new BannerStyle(BottomActionButtonBar.TYPE.CONFIRM_CANCEL, PaycoApplication.instance.getString(AppResources5.string.change), PaycoApplication.instance.getString(AppResources5.string.cancel), false, true, BottomActionButtonBar.BACKGROUND_TYPE.FILLED, new DialogClickListener2(this));
    public Button spareButton;
    public EditText taxNumberInput;
    public View underlineTaxNumber;
    /**
     * Created once in the constructor, before any view exists.
     */
    public View.OnClickListener clickListener;

    // Decodes the class constant once at load time.
    static {
        int mask = ~1217815040 & 0x7eacaa47 | ~2125244999 & 0x48966200;
        int firstKey = ~-909815852 & mask | ~mask & 0xc9c54fd4;
        int secondKey = 0xdc45626 ^ 0x4f54127b ^ 0xbd6fce78;
        int seed = SeedSource.seedInt();
        int secondSeed = SeedSource.seedInt();
        // Each short is the XOR of a fixed key with a fresh seed, written as ~a & b | ~b & a or as
        // (a | b) & (~a | ~b); for a = 6 and b = 3 both forms give 5.
        constantValue = KeyedStringDecoder.decode("", (short) (~firstKey & seed | ~seed & firstKey),
                (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
    }

    // Instance members are dispatched by their code modulo a runtime key.
    private Object dispatchInstance(int _code, Object... _args) {
        Object _ret = null;
        // Java's % takes the sign of the dividend, so the positive codes passed by the wrappers
        // give a case value from zero up to below the key's magnitude. The key is re-read from
        // MersenneRandom on every call.
        int code = _code % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (code) {
            // Inflates the layout without attaching it to the container. It then binds the form's
            // widgets, wires their listeners and applies the initial mode, tax type and input
            // type.
            case 76: {
                LayoutInflater inflater = (LayoutInflater) _args[0];
                ViewGroup container = (ViewGroup) _args[1];
                // The superclass call runs for its side effects only; its return value is dropped
                // and the inflated root becomes the result.
                super.onCreateView(inflater, container, (Bundle) _args[2]);
                View _rootView = inflater.inflate(AppResources5.layout.tax_manager_register, container, false);
                _ret = _rootView;
                this.emptyView = (EmptyView) _rootView.findViewById(AppResources5.id.empty);
                this.personProofArea = (RelativeLayout) _rootView.findViewById(AppResources5.id.person_proof_area);
                this.enterpriseProofArea = (RelativeLayout) _rootView.findViewById(AppResources5.id.enterprise_proof_area);
                this.personProofButton = (Button) _rootView.findViewById(AppResources5.id.person_proof_button);
                this.enterpriseProofButton = (Button) _rootView.findViewById(AppResources5.id.enterprise_proof_button);
                this.proofCodeArea = (LinearLayout) _rootView.findViewById(AppResources5.id.proof_code_area);
                this.cashCardArea = (LinearLayout) _rootView.findViewById(AppResources5.id.cash_card_area);
                this.proofCodeButton = (ImageView) _rootView.findViewById(AppResources5.id.proof_code_button);
                this.cashCardButton = (ImageView) _rootView.findViewById(AppResources5.id.cash_card_button);
                this.proofCodeText = (TextView) _rootView.findViewById(AppResources5.id.proof_code_text);
                this.cashCardText = (TextView) _rootView.findViewById(AppResources5.id.cash_card_text);
                this.guideList = (DotTextListView) _rootView.findViewById(AppResources5.id.personal_info_guide_list);
                this.bottomBar = (BottomActionButtonBar) _rootView.findViewById(AppResources5.id.bottom_action_button_bar);
                // Guide lines come from PersonalInfoConfig; when it returns null the guide list
                // stays empty.
                PersonalInfoConfig guide = PersonalInfoConfig.load(getActivity());
                if (guide != null) {
                    for (String line : guide.personalInfo) {
                        this.guideList.addItem(line);
                    }
                }
                this.personProofButton.setOnClickListener(new ExchangeRateTaxTypeClickListener(this));
                this.enterpriseProofButton.setOnClickListener(new BusinessTaxTypeClickListener(this));
                // proofCodeArea and proofCodeButton each get their own SelectToggleClickListener,
                // so tapping either the row or its icon toggles the same option.
                this.proofCodeArea.setOnClickListener(new SelectToggleClickListener(this));
                this.proofCodeButton.setOnClickListener(new SelectToggleClickListener(this));
                this.cashCardArea.setOnClickListener(new SelectOnClickListener(this));
                this.privacyCheckBox = (CheckBox) _rootView.findViewById(AppResources5.id.check_box_privacy);
                (this.checkBoxPrivacyWrap = _rootView.findViewById(AppResources5.id.check_box_privacy_wrap)).setOnClickListener(new PrivacyCheckClickListener(this));
                // Must be set before the two switches below, which branch on it.
                this.registrationMode = currentMode();
                this.taxNumberInput = (EditText) _rootView.findViewById(AppResources5.id.tax_number);
                this.underlineTaxNumber = _rootView.findViewById(AppResources5.id.underline_tax_number);
                View _btnClear = _rootView.findViewById(AppResources5.id.btn_text_clear);
                _btnClear.setOnClickListener(new SearchFieldClearListener(this));
                // The watcher is given the clear button together with the fragment; focus and
                // editor-action listeners are attached to the same field right after.
                this.taxNumberInput.addTextChangedListener(new InputWatcher(this, _btnClear));
                this.taxNumberInput.setOnFocusChangeListener(new FocusAnimator(this));
                this.taxNumberInput.setOnEditorActionListener(new EditorActionListener3(this));
                // Sets the bar spec now; the second switch below sets the same spec again along
                // with the guide text.
                switch (this.registrationMode) {
                    case Register:
                        this.bottomBar.setSpec(this.registerSpec);
                        break;
                    case Change:
                        this.bottomBar.setSpec(this.changeSpec);
                        break;
                    default:
                        break;
                }
                this.phoneInputType = MealTicketInputType.INPUT_TYPE.PHONE;
                this.cashCardInputType = MealTicketInputType.INPUT_TYPE.CASH_CARD;
                this.proofCodeText.setText(this.phoneInputType.getTypeName());
                this.cashCardText.setText(this.cashCardInputType.getTypeName());
                // Needs proofCodeText, both tax buttons, both areas, both proof buttons and
                // taxNumberInput already bound. For ordinals 0 and 1 the tax type case restyles
                // the options and calls applyInputType, which clears the field and sets a length
                // limit.
                selectTaxType(this, MealTicketInputType.TAX_TYPE.PERSONAL);
                TextView guideDesc = (TextView) _rootView.findViewById(AppResources5.id.tax_guide_desc);
                // Visibility 8 is View.GONE, which hides the layout's own confirm button and its
                // two-button wrapper.
                _rootView.findViewById(AppResources5.id.btn_confirm).setVisibility(8);
                _rootView.findViewById(AppResources5.id.two_btn_wrap).setVisibility(8);
                switch (this.registrationMode) {
                    case Register:
                        guideDesc.setText(AppResources5.string.tax_guide3);
                        this.bottomBar.setSpec(this.registerSpec);
                        break;
                    case Change:
                        guideDesc.setText(AppResources5.string.tax_guide4);
                        this.bottomBar.setSpec(this.changeSpec);
                        break;
                    default:
                        break;
                }
                _rootView.findViewById(AppResources5.id.view_background).setOnClickListener(new FocusClearClickListener2(this));
                // Forces PHONE as the input type, whatever the tax type case applied just before,
                // and clears the field once more.
                applyInputType(this, MealTicketInputType.INPUT_TYPE.PHONE);
                break;
            }
            // Runs the superclass pause first, then hides the soft keyboard for the tax number
            // field.
            case 88:
                super.onPause();
                SoftInputHelper.hideKeyboardForView(this.taxNumberInput);
                break;
            // Checks only the typed length against the current input type. Any other type, or a
            // length outside its bounds, gives false. With the limits set by the input type case,
            // PHONE passes at 10 or 11 characters, BUSINESS_CODE at exactly 10 and CASH_CARD at 12
            // to 19.
            case 173: {
                boolean valid = false;
                // If model.inputType is null, switching on it throws a NullPointerException.
                switch (this.model.inputType) {
                    case PHONE:
                        if (this.taxNumberInput.length() >= 10) {
                            valid = true;
                        }
                        break;
                    case BUSINESS_CODE:
                        if (this.taxNumberInput.length() == 10) {
                            valid = true;
                        }
                        break;
                    case CASH_CARD:
                        if (this.taxNumberInput.length() >= 12) {
                            valid = true;
                        }
                        break;
                    default:
                        break;
                }
                _ret = valid;
                break;
            }
            // Slides the underline out to the right with an accelerating interpolator;
            // FadeOutAnimationListener receives the animation's callbacks.
            case 174: {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), AppResources5.anim.slide_out_to_right_short);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setAnimationListener(new FadeOutAnimationListener(this));
                this.underlineTaxNumber.startAnimation(anim);
                break;
            }
            // Mirrors the slide-out case: the underline slides in from the left, and
            // VisibilityAnimationListener receives the callbacks.
            case 176: {
                Animation anim2 = AnimationUtils.loadAnimation(getActivity(), AppResources5.anim.slide_in_from_left_short);
                anim2.setInterpolator(new AccelerateInterpolator());
                anim2.setAnimationListener(new VisibilityAnimationListener(this));
                this.underlineTaxNumber.startAnimation(anim2);
                break;
            }
            // Missing arguments, a missing value, or a value that matches neither mode name all
            // fall through to Register at the end of the case.
            case 177: {
                Bundle args = getArguments();
                if (args != null) {
                    // The argument key is built one code point at a time. Each is measured,
                    // reduced by the seed-derived key plus its index and by the offset, and then
                    // turned back through its ShiftStrategy.
                    int seed = SeedSource.seedInt();
                    short key = (short) (~-18064 & seed | ~seed & ~0x468f);
                    short offset = (short) (SeedSource.seedInt() ^ 0xffffd4de);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        codes[index] = strategy.transform(strategy.measure(codePoint) - (key + index) - offset);
                        // (index & 1) + (index | 1) equals index + 1: for index 2 it is 0 + 3 = 3,
                        // and for index 3 it is 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries of codes form the key string.
                    String mode_name = args.getString(new String(codes, 0, index));
                    if (mode_name != null) {
                        int registerSeed = KeyTable.getIntValue();
                        // A match with the first decoded name yields Register, and the break
                        // leaves the switch before the fallback assignment.
                        if (mode_name.equals(ShortKeyDecoder.decodeIndexed("", (short) (~29830 & registerSeed | ~registerSeed & 0x7486)))) {
                            _ret = RegistrationMode.Register;
                            break;
                        }
                        short changeKey = (short) (SecureSeed.randomInt() ^ 0x2bd6);
                        int[] changeCodes = new int["".length()];
                        StringCursor changeCursor = new StringCursor("");
                        int changeIndex = 0;
                        while (changeCursor.hasNext()) {
                            int codePoint = changeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measure = strategy.measure(codePoint);
                            // ShortTable is read cyclically: index 5 on a table of 4 values reads
                            // entry 1.
                            short tableValue = ShortTable.values[changeIndex % ShortTable.values.length];
                            // This loop adds changeKey to itself without using +. XOR gives the
                            // carry-free sum and the shifted AND gives the carry, repeated until
                            // no carry remains. For 5 + 3 it goes 6 with carry 2, then 4 with
                            // carry 4, then 0 with carry 8, then 8.
                            int sum = changeKey;
                            int carry = changeKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Adds changeIndex the same way, giving 2 * changeKey + changeIndex.
                            int addend = changeIndex;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // The XOR of that sum with the table entry is added to the measured
                            // code point.
                            changeCodes[changeIndex] = strategy.transform((~sum & tableValue | ~tableValue & sum) + measure);
                            // Increments changeIndex by one with the same carry loop.
                            int step = 1;
                            while (step != 0) {
                                int partial = changeIndex ^ step;
                                step = (changeIndex & step) << 1;
                                changeIndex = partial;
                            }
                        }
                        // A match with the second decoded name yields Change; otherwise control
                        // reaches the Register fallback.
                        if (mode_name.equals(new String(changeCodes, 0, changeIndex))) {
                            _ret = RegistrationMode.Change;
                            break;
                        }
                    }
                }
                _ret = RegistrationMode.Register;
                break;
            }
            // Binds only the tax number field, its underline and its clear button. It attaches the
            // same clear, text, focus and editor listeners that the inflate case installs.
            case 178: {
                View _rootView2 = (View) _args[0];
                this.taxNumberInput = (EditText) _rootView2.findViewById(AppResources5.id.tax_number);
                this.underlineTaxNumber = _rootView2.findViewById(AppResources5.id.underline_tax_number);
                View _btnClear = _rootView2.findViewById(AppResources5.id.btn_text_clear);
                _btnClear.setOnClickListener(new SearchFieldClearListener(this));
                this.taxNumberInput.addTextChangedListener(new InputWatcher(this, _btnClear));
                this.taxNumberInput.setOnFocusChangeListener(new FocusAnimator(this));
                this.taxNumberInput.setOnEditorActionListener(new EditorActionListener3(this));
                break;
            }
            // Repeats the binding and setup of the inflate case on a root that is already
            // inflated. It skips the superclass call and the final PHONE reset.
            case 179: {
                View _rootView3 = (View) _args[0];
                this.emptyView = (EmptyView) _rootView3.findViewById(AppResources5.id.empty);
                this.personProofArea = (RelativeLayout) _rootView3.findViewById(AppResources5.id.person_proof_area);
                this.enterpriseProofArea = (RelativeLayout) _rootView3.findViewById(AppResources5.id.enterprise_proof_area);
                this.personProofButton = (Button) _rootView3.findViewById(AppResources5.id.person_proof_button);
                this.enterpriseProofButton = (Button) _rootView3.findViewById(AppResources5.id.enterprise_proof_button);
                this.proofCodeArea = (LinearLayout) _rootView3.findViewById(AppResources5.id.proof_code_area);
                this.cashCardArea = (LinearLayout) _rootView3.findViewById(AppResources5.id.cash_card_area);
                this.proofCodeButton = (ImageView) _rootView3.findViewById(AppResources5.id.proof_code_button);
                this.cashCardButton = (ImageView) _rootView3.findViewById(AppResources5.id.cash_card_button);
                this.proofCodeText = (TextView) _rootView3.findViewById(AppResources5.id.proof_code_text);
                this.cashCardText = (TextView) _rootView3.findViewById(AppResources5.id.cash_card_text);
                this.guideList = (DotTextListView) _rootView3.findViewById(AppResources5.id.personal_info_guide_list);
                this.bottomBar = (BottomActionButtonBar) _rootView3.findViewById(AppResources5.id.bottom_action_button_bar);
                PersonalInfoConfig guide = PersonalInfoConfig.load(getActivity());
                if (guide != null) {
                    for (String line : guide.personalInfo) {
                        this.guideList.addItem(line);
                    }
                }
                this.personProofButton.setOnClickListener(new ExchangeRateTaxTypeClickListener(this));
                this.enterpriseProofButton.setOnClickListener(new BusinessTaxTypeClickListener(this));
                this.proofCodeArea.setOnClickListener(new SelectToggleClickListener(this));
                this.proofCodeButton.setOnClickListener(new SelectToggleClickListener(this));
                this.cashCardArea.setOnClickListener(new SelectOnClickListener(this));
                this.privacyCheckBox = (CheckBox) _rootView3.findViewById(AppResources5.id.check_box_privacy);
                (this.checkBoxPrivacyWrap = _rootView3.findViewById(AppResources5.id.check_box_privacy_wrap)).setOnClickListener(new PrivacyCheckClickListener(this));
                this.registrationMode = currentMode();
                this.taxNumberInput = (EditText) _rootView3.findViewById(AppResources5.id.tax_number);
                this.underlineTaxNumber = _rootView3.findViewById(AppResources5.id.underline_tax_number);
                View _btnClear = _rootView3.findViewById(AppResources5.id.btn_text_clear);
                _btnClear.setOnClickListener(new SearchFieldClearListener(this));
                this.taxNumberInput.addTextChangedListener(new InputWatcher(this, _btnClear));
                this.taxNumberInput.setOnFocusChangeListener(new FocusAnimator(this));
                this.taxNumberInput.setOnEditorActionListener(new EditorActionListener3(this));
                switch (this.registrationMode) {
                    case Register:
                        this.bottomBar.setSpec(this.registerSpec);
                        break;
                    case Change:
                        this.bottomBar.setSpec(this.changeSpec);
                        break;
                    default:
                        break;
                }
                this.phoneInputType = MealTicketInputType.INPUT_TYPE.PHONE;
                this.cashCardInputType = MealTicketInputType.INPUT_TYPE.CASH_CARD;
                this.proofCodeText.setText(this.phoneInputType.getTypeName());
                this.cashCardText.setText(this.cashCardInputType.getTypeName());
                selectTaxType(this, MealTicketInputType.TAX_TYPE.PERSONAL);
                TextView guideDesc = (TextView) _rootView3.findViewById(AppResources5.id.tax_guide_desc);
                _rootView3.findViewById(AppResources5.id.btn_confirm).setVisibility(8);
                _rootView3.findViewById(AppResources5.id.two_btn_wrap).setVisibility(8);
                switch (this.registrationMode) {
                    case Register:
                        guideDesc.setText(AppResources5.string.tax_guide3);
                        this.bottomBar.setSpec(this.registerSpec);
                        break;
                    case Change:
                        guideDesc.setText(AppResources5.string.tax_guide4);
                        this.bottomBar.setSpec(this.changeSpec);
                        break;
                    default:
                        break;
                }
                _rootView3.findViewById(AppResources5.id.view_background).setOnClickListener(new FocusClearClickListener2(this));
                break;
            }
            // Reads the tax type code, the input type code and the typed number, shows a progress
            // dialog, and sends all three through PaymentApi2.updateMemberInfo. The typed number
            // is also handed to TaxNumberSubmitCallback.
            case 180: {
                String taxTypeCode = this.model.taxType.getTypeCode();
                String inputTypeCode = this.model.inputType.getTypeCode();
                String cashReceiptProofNumber = this.taxNumberInput.getText().toString();
                ProgressDialogs.showMessageProgress(getActivity(), "", false);
                PaymentApi2.updateMemberInfo(getActivity(), new RequestParams3(), taxTypeCode, inputTypeCode, cashReceiptProofNumber, new TaxNumberSubmitCallback(this, cashReceiptProofNumber));
                break;
            }
            // Recolours the underline and the given view's background with colours parsed from
            // keyed strings; Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            case 181: {
                View _rootView4 = (View) _args[0];
                View underline = this.underlineTaxNumber;
                short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffd881);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    // (key & key) + (key | key) equals 2 * key, so each code point is reduced by
                    // twice the key plus its index.
                    codes[index] = strategy.transform(strategy.measure(codePoint) - ((key & key) + (key | key) + index));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                underline.setBackgroundColor(Color.parseColor(new String(codes, 0, index)));
                int cachedInt = SeedGenerator.getCachedInt();
                _rootView4.setBackgroundColor(Color.parseColor(ShortKeyDecoder.decodeOffset("", (short) (~22243 & cachedInt | ~cachedInt & 0x56e3))));
                break;
            }
            // Unmatched values reach the superclass dispatcher with the already reduced code, not
            // the original _code.
            default:
                return super.dispatch(code, _args);
        }
        return _ret;
    }

    /**
     * Routes the inherited dispatcher to this class's cases first; only unmatched values continue
     * to the superclass.
     */
    @Override
    public Object dispatch(int _code, Object... _args) {
        return dispatchInstance(_code, _args);
    }

    private void bindViews(View _rootView) {
        dispatchInstance(230649, _rootView);
    }

    private void bindTaxNumberViews(View _rootView) {
        dispatchInstance(825018, _rootView);
    }

    private void animateUnderlineOut() {
        dispatchInstance(473244);
    }

    private void animateUnderlineIn() {
        dispatchInstance(182126);
    }

    private void highlightView(View view) {
        dispatchInstance(400471, view);
    }

    private boolean isInputValid() {
        return (Boolean) dispatchInstance(173);
    }

    private RegistrationMode currentMode() {
        return (RegistrationMode) dispatchInstance(533897);
    }

    private void submitTaxNumber() {
        dispatchInstance(36570);
    }

    /**
     * Only the click listener is created here; views, mode and specs are set up when the view is
     * created.
     */
    public FadeOutOwner() {
        this.clickListener = new ShareClickListener3(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInstance(169896, inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        dispatchInstance(48608);
    }

    /**
     * Static counterpart of dispatchInstance. The fragment comes in as _args[0], and the code is
     * reduced by the same runtime modulus. Unmatched values return null rather than reaching a
     * superclass.
     */
    public static Object dispatchStatic(int _code, Object... _args) {
        switch (_code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // Enables the current mode's spec only when the length check passes and the privacy
            // box is checked, then sets that spec on the bottom bar again. In any other mode
            // nothing changes.
            case 169: {
                FadeOutOwner _this = (FadeOutOwner) _args[0];
                boolean enabled = false;
                switch (_this.registrationMode) {
                    case Register:
                        // enabled is never reassigned, so the ternary reduces to the && condition.
                        _this.registerSpec.setEnabled(_this.isInputValid() && _this.privacyCheckBox.isChecked() ? true : enabled);
                        _this.bottomBar.setSpec(_this.registerSpec);
                        break;
                    case Change:
                        _this.changeSpec.setEnabled(_this.isInputValid() && _this.privacyCheckBox.isChecked() ? true : enabled);
                        _this.bottomBar.setSpec(_this.changeSpec);
                        break;
                    default:
                        break;
                }
                break;
            }
            // Same submission steps as the instance submit case, run on the fragment that is
            // passed in.
            case 170: {
                FadeOutOwner _this2 = (FadeOutOwner) _args[0];
                String taxTypeCode = _this2.model.taxType.getTypeCode();
                String inputTypeCode = _this2.model.inputType.getTypeCode();
                String cashReceiptProofNumber = _this2.taxNumberInput.getText().toString();
                ProgressDialogs.showMessageProgress(_this2.getActivity(), "", false);
                PaymentApi2.updateMemberInfo(_this2.getActivity(), new RequestParams3(), taxTypeCode, inputTypeCode, cashReceiptProofNumber, new TaxNumberSubmitCallback(_this2, cashReceiptProofNumber));
                break;
            }
            // Shows a custom toast on the fragment's activity with the exclamation icon and an
            // error string.
            case 171:
                CustomToast.makeWithIconAndText(((FadeOutOwner) _args[0]).getActivity(), AppResources5.drawable.exclamation_icon,
                        AppResources5.string.sc_atm_password_request_error1, 0).show();
                break;
            // Records the input type in the model, clears the field and resets its hint. It then
            // marks the matching proof option as selected and caps the field's length.
            case 175: {
                FadeOutOwner _this3 = (FadeOutOwner) _args[0];
                MealTicketInputType.INPUT_TYPE inputType = (MealTicketInputType.INPUT_TYPE) _args[1];
                _this3.model.inputType = inputType;
                _this3.taxNumberInput.setText("");
                _this3.taxNumberInput.setHint(AppResources5.string.tax_input_number_hint);
                // PHONE and BUSINESS_CODE share the proof code option, so both select
                // proofCodeButton.
                switch (inputType) {
                    case PHONE:
                    case BUSINESS_CODE:
                        _this3.proofCodeButton.setSelected(true);
                        _this3.cashCardButton.setSelected(false);
                        break;
                    case CASH_CARD:
                        _this3.proofCodeButton.setSelected(false);
                        _this3.cashCardButton.setSelected(true);
                        break;
                    default:
                        break;
                }
                switch (inputType) {
                    case PHONE:
                        // setFilters replaces the whole filter array, so switching types never
                        // stacks limits; an unmatched type keeps the previous limit.
                        _this3.taxNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        break;
                    case BUSINESS_CODE:
                        _this3.taxNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        break;
                    case CASH_CARD:
                        _this3.taxNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        break;
                    default:
                        break;
                }
                break;
            }
            // Stores the tax type in the model and builds a selected and an unselected background
            // colour string. It then styles the options by ordinal: 0 highlights the person option
            // with PHONE, 1 highlights the enterprise option with BUSINESS_CODE, and any other
            // ordinal only updates the model.
            case 182: {
                FadeOutOwner _this4 = (FadeOutOwner) _args[0];
                MealTicketInputType.TAX_TYPE taxType = (MealTicketInputType.TAX_TYPE) _args[1];
                _this4.model.taxType = taxType;
                int ordinal = taxType.ordinal();
                short key = (short) (SecureSeed.randomInt() ^ 0x27d6);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    // (key & key) + (key | key) equals 2 * key, and the carry loop adds key once
                    // more, so sum is 3 * key before the index is added.
                    int sum = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[index] = strategy.transform(sum + measure);
                    // Equals index + 1, as in the mode key loop.
                    index = (index & 1) + (index | 1);
                }
                String selectedColor = new String(codes, 0, index);
                short secondKey = (short) (KeyTable.getIntValue() ^ 0x1312);
                int seed = KeyTable.getIntValue();
                short offset = (short) ((seed | 0x15a3) & (~seed | ~5539));
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    // (a & b) + (a | b) equals a + b: for 6 and 3 it is 2 + 7 = 9. So each code
                    // point is reduced by secondKey plus its index.
                    int value = strategy.measure(codePoint) - ((secondKey & secondIndex) + (secondKey | secondIndex));
                    // The carry loop then adds offset to the reduced value.
                    int carry = offset;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    secondCodes[secondIndex] = strategy.transform(value);
                    int step = 1;
                    while (step != 0) {
                        int partial = secondIndex ^ step;
                        step = (secondIndex & step) << 1;
                        secondIndex = partial;
                    }
                }
                String unselectedColor = new String(secondCodes, 0, secondIndex);
                switch (ordinal) {
                    case 0: {
                        _this4.personProofButton.setSelected(true);
                        _this4.personProofButton.setTextColor(_this4.getResources().getColor(AppResources5.color.payco_red));
                        _this4.enterpriseProofButton.setSelected(false);
                        _this4.enterpriseProofButton.setTextColor(_this4.getResources().getColor(AppResources5.color.black));
                        _this4.enterpriseProofArea.setBackgroundColor(Color.parseColor(unselectedColor));
                        _this4.personProofArea.setBackgroundColor(Color.parseColor(selectedColor));
                        // The chained assignment updates phoneInputType and relabels the proof
                        // code option before applyInputType clears the field and sets an
                        // 11-character cap.
                        MealTicketInputType.INPUT_TYPE proofType = _this4.phoneInputType = MealTicketInputType.INPUT_TYPE.PHONE;
                        _this4.proofCodeText.setText(proofType.getTypeName());
                        applyInputType(_this4, _this4.phoneInputType);
                        break;
                    }
                    case 1: {
                        _this4.personProofButton.setSelected(false);
                        _this4.personProofButton.setTextColor(_this4.getResources().getColor(AppResources5.color.black));
                        _this4.enterpriseProofButton.setSelected(true);
                        _this4.enterpriseProofButton.setTextColor(_this4.getResources().getColor(AppResources5.color.payco_red));
                        _this4.enterpriseProofArea.setBackgroundColor(Color.parseColor(selectedColor));
                        _this4.personProofArea.setBackgroundColor(Color.parseColor(unselectedColor));
                        // Same steps for the business option, ending with a 10-character cap.
                        MealTicketInputType.INPUT_TYPE proofType = _this4.phoneInputType = MealTicketInputType.INPUT_TYPE.BUSINESS_CODE;
                        _this4.proofCodeText.setText(proofType.getTypeName());
                        applyInputType(_this4, _this4.phoneInputType);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * The specs' enabled flag changes only in the refresh case, so after any change to the text,
     * the input type or the privacy box it stays as is until that case runs.
     */
    public static void refreshSpec(FadeOutOwner _obj) {
        dispatchStatic(885659, _obj);
    }

    public static void submit(FadeOutOwner _obj) {
        dispatchStatic(752230, _obj);
    }

    public static void applyInputType(FadeOutOwner _obj, MealTicketInputType.INPUT_TYPE _a) {
        dispatchStatic(740105, _obj, _a);
    }

    public static void selectTaxType(FadeOutOwner _obj, MealTicketInputType.TAX_TYPE _a) {
        dispatchStatic(582422, _obj, _a);
    }

    public static void showError(FadeOutOwner _obj) {
        dispatchStatic(145731, _obj);
    }
}
