/*
 * Runs the screen that sets up an automatic point charge triggered at a specific balance. The user
 * picks a threshold amount, a charge amount and a payment account. The screen compares these picks
 * with an already registered setup to decide whether the bottom button is enabled, and after
 * confirmation opens a completion screen. Every lifecycle and listener method forwards a fixed
 * operation number to one private dispatcher, which picks a case and shares state with the other
 * cases through the fields. onAttach must run before view setup, because the dialog views and
 * bottom sheets are built from the stored context, and onCreateView must bind the views that later
 * cases use.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeCompleteActivity;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAccountDialogView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAccountSelectorView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAmountDialogView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeAmountSelectorView;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeRegisterDialogView;
import com.milevo.payapp.widget.DotTextListView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the page's view for the presenter created during view setup, and as the callback target
 * for the amount dialogs, the account dialog and the bottom-sheet listeners, all of which are
 * given this instance.
 */
public class PointAutoChargeSpecificFragment extends Fragment implements NavigationController, ListenerCallback, ActionCallback16 {

    /**
     * Each of the three keys is assigned exactly once in the static initializer, from values
     * computed when the class loads.
     */
    public static final String ARGUMENT_KEY_A;
    public static final String ARGUMENT_KEY_B;
    public static final String ARGUMENT_KEY_C;

    /**
     * Read from the fragment arguments during view setup. It supplies the amount lists, the
     * maximum amount, the payment methods, any registered setup and the page state string. The
     * threshold list inside it is modified in place when the maximum is appended.
     */
    public AutoChargeArgs pageArgs;
    /**
     * Threshold amount currently chosen. The change check compares it with savedLimit, and the
     * completion screen receives it as a string.
     */
    public int selectedAmount;
    public BottomActionButtonBar bottomButtonBar;
    public ViewGroup cautionContainer;
    public TextView cautionTitle;
    public PointAutoChargeAccountDialogView accountDialog;
    /**
     * True when the chosen threshold equals the maximum amount. In that case the charge amount is
     * forced to the same value and the charge selector gets the limit label and its true flag.
     */
    public boolean limitSelected;
    /**
     * Bottom sheet dismissed once a charge amount is picked, so it must be set before that
     * selection callback runs.
     */
    public DialogType2 chargeDialog;
    public PointAutoChargeAccountSelectorView accountSelector;
    /**
     * Bottom sheet dismissed once a threshold is picked, so it must be set before that callback
     * runs.
     */
    public DialogType2 limitDialog;
    public PointAutoChargeAmountDialogView chargeAmountDialog;
    public Context context;
    public PaymentMethodDetail selectedAccount;
    public int chargeAmount;
    public PointAutoChargeAmountSelectorView limitAmountSelector;
    public PaymentFlowHandler presenter;
    public PointAutoChargeAmountSelectorView chargeAmountSelector;
    /**
     * Bottom sheet dismissed once an account is picked, so it must be set before that callback
     * runs.
     */
    public DialogType2 accountSelectDialog;
    public DotTextListView dotTextList;
    public PointAutoChargeAmountDialogView limitAmountDialog;
    public final int pageKind;
    /**
     * Snapshot of the registered threshold, charge amount and account sequence. All three stay
     * null unless view setup finds that the page state matches, and the change check treats
     * all-null as "changed".
     */
    public Integer savedLimit;
    public Integer savedCharge;
    public Integer savedAccountId;

    static {
        // Each mask line uses the identity (a|b)&(~a|~b) == a^b, so every short key here is a
        // runtime value XORed with a constant.
        int seed = ProxyPool.computeIntHash();
        int mask1 = (0x7c99185e | 0x4df3a9fa) & (~2090408030 | ~1307814394);
        int mask2 = (seed | mask1) & (~seed | ~mask1);
        int seed1 = SeedProviderT.getSeedValue();
        short short1 = (short) ((seed1 | mask2) & (~seed1 | ~mask2));

        // Builds the first key one character at a time. Each character's code is combined with a
        // table entry and a per-position value, then mapped back through the same strategy.
        int[] codeArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            short table = ShortTable.values[count % ShortTable.values.length];
            int sum = short1;
            int carry = short1;
            // Adds two ints without "+": XOR gives the sum without carries, and AND shifted left
            // gives the carries, repeated until no carry remains. For example 5+3: 5^3=6 with
            // carry 2, then 6^2=4 with carry 4, then 4^4=0 with carry 8, then 0^8=8 with carry 0,
            // giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = count;
            // Same carry loop, so sum ends as short1+short1+count.
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            codeArr[count] = strategy.transform(((table | sum) & (~table | ~sum)) + code);
            // (c&1)+(c|1) equals c+1 for any int. For example c=2 gives 0+3=3, and c=3 gives
            // 1+3=4.
            count = (count & 1) + (count | 1);
        }
        // Only the first count codes are used, which is exactly the number of characters the
        // cursor produced.
        ARGUMENT_KEY_A = new String(codeArr, 0, count);
        int combined1 = ~311847370 & 0x192b0585 | ~422249861 & 0x129669ca;
        int combined2 = (combined1 | 0xbbd2dc1) & (~combined1 | ~196947393);
        int seed2 = SecureSeed.randomInt();
        // The second and third keys come from helper calls, each given a short that is a runtime
        // value XORed with a constant.
        ARGUMENT_KEY_B = ApkCertLoader.decodeString("", (short) ((seed2 | combined2) & (~seed2 | ~combined2)));
        int combined3 = 0x1ca5aa1 ^ 0xfe35c9d0;
        int seed3 = PcgRandom.nextLong();
        ARGUMENT_KEY_C = ByteUtils4.decodeText("", (short) ((seed3 | combined3) & (~seed3 | ~combined3)));
    }

    /**
     * The saved values start as null so that, until a registered setup is loaded, the change check
     * reports a change and the apply path stays open.
     */
    public PointAutoChargeSpecificFragment() {
        pageKind = 1;
        savedLimit = null;
        savedCharge = null;
        savedAccountId = null;
    }

    /**
     * Picks a case by the remainder of opCode divided by a constant XORed with a runtime value.
     * Only one case builds a fragment, and any other remainder returns null.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 169: {
                // Stores the arguments under a key built by the loop below. View setup reads them
                // back with a key from a different helper, so both must give the same string or
                // pageArgs will be null there.
                AutoChargeArgs autoChargeArgs = (AutoChargeArgs) args[0];
                Bundle fragArgs = new Bundle();
                short short6 = (short) (MersenneRandom.nextInt() ^ 0xffff98b8);
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    // (a&a)+(a|a) is a+a, so doubled is twice short6. The next line then makes sum
                    // = 3*short6 + index, before the carry loop adds the character code. For
                    // example, short6=2 and index=1 give 4+2+1=7.
                    int doubled = (short6 & short6) + (short6 | short6);
                    int sum = (doubled & short6) + (doubled | short6) + index;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    array[index] = strategy.transform(sum);
                    index++;
                }
                fragArgs.putSerializable(new String(array, 0, index), autoChargeArgs);
                PointAutoChargeSpecificFragment fragment = new PointAutoChargeSpecificFragment();
                fragment.setArguments(fragArgs);
                return fragment;
            }
            default:
                return null;
        }
    }

    /**
     * Returns null, not a fragment, if the fixed number does not land on the building case.
     */
    public static PointAutoChargeSpecificFragment newInstance(AutoChargeArgs args) {
        return (PointAutoChargeSpecificFragment) dispatchStatic(182119, args);
    }

    /**
     * Central dispatcher for every instance method. The result stays null except for view
     * creation, which returns the inflated view, and the change check, which returns a Boolean. A
     * number that hits no case returns null, so hasChanges would fail on unboxing if its number
     * landed elsewhere.
     */
    private Object dispatch184(int opCode, Object... args) {
        Object result = null;
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Activity-result case: logs the three values as a warning, then closes the host
            // activity when the request code is the one launchActivity uses.
            case 67: {
                Object[] logArgs = new Object[3];
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, data);
                logArgs[0] = requestCode;
                logArgs[1] = resultCode;
                logArgs[2] = data;
                int tagSeedA = SeedGenerator.getCachedInt();
                int tagSeedB = SeedGenerator.getCachedInt();
                String tag = AppUtils2.decodeWithKey("",
                        (short) ((tagSeedA | 0x5876) & (~tagSeedA | ~22646)), (short) ((tagSeedB | 0x67e6) & (~tagSeedB | ~26598)));
                int formatSeed = KeyTable.getIntValue();
                ErrorLogger.warnf(tag,
                        LabelDecoder.decodePair("",
                                (short) ((formatSeed | 0x6d13) & (~formatSeed | ~27923)), (short) (KeyTable.getIntValue() ^ 0x7b2c)), logArgs);
                if (requestCode == AutoChargeBaseActivity.requestCodeAutoCharge) {
                    // -1 is Activity.RESULT_OK. It is set whatever resultCode the completion
                    // screen returned, so finishing the flow closes this screen as a success.
                    getActivity().setResult(-1);
                    getActivity().finish();
                }
                break;
            }
            // Keeps the attach context, because every dialog view and bottom sheet built later
            // uses it.
            case 69: {
                Context context = (Context) args[0];
                super.onAttach(context);
                this.context = context;
                break;
            }
            case 76: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Inflates without attaching (false) because the fragment manager adds the
                // returned view itself. The findViewById lookups below fill the fields that every
                // later case relies on.
                View inflate = inflater.inflate(R.layout.point_auto_charge_specific_fragment, container, false);
                result = inflate;
                limitAmountSelector = (PointAutoChargeAmountSelectorView) inflate.findViewById(R.id.point_auto_charge_specific_amount_view_0);
                chargeAmountSelector = (PointAutoChargeAmountSelectorView) inflate.findViewById(R.id.point_auto_charge_specific_amount_view_1);
                accountSelector = (PointAutoChargeAccountSelectorView) inflate.findViewById(R.id.point_auto_charge_specific_account_selector);
                cautionContainer = (ViewGroup) inflate.findViewById(R.id.caution_container);
                cautionTitle = (TextView) inflate.findViewById(R.id.txt_caution_title);
                dotTextList = (DotTextListView) inflate.findViewById(R.id.dot_text_list);
                bottomButtonBar = (BottomActionButtonBar) inflate.findViewById(R.id.point_auto_charge_specific_bottom_button);
                break;
            }
            case 97: {
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                // The presenter is created and started before the arguments are read, so it must
                // not need pageArgs during start().
                presenter = new PointAutoChargeSpecificPresenter(this);
                presenter.start();
                pageArgs = (AutoChargeArgs) getArguments()
                        .getSerializable(CertificateUtil.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0xffff98b5)));
                // Defaults when nothing is registered are the first threshold option and the
                // second charge option, index 1. The threshold list therefore needs at least one
                // entry, and the charge list at least two.
                int limitValue = pageArgs.amountOptions.basisAmountList.get(0).intValue();
                int maxAmount = pageArgs.amountOptions.limitAmount;
                int chargeValue = pageArgs.amountOptions.chargeAmountList.get(1).intValue();
                if (pageArgs.registeredInfo != null) {
                    // A registered charge-to-limit setup shows both the threshold and the charge
                    // as the maximum amount. Otherwise the registered threshold and charge are
                    // shown as saved.
                    if (pageArgs.registeredInfo.isNotChargeToLimit()) {
                        limitSelected = true;
                        limitValue = maxAmount;
                        chargeValue = limitValue;
                    } else {
                        limitValue = pageArgs.registeredInfo.basisAmount;
                        chargeValue = pageArgs.registeredInfo.autoChargeAmount;
                        limitSelected = false;
                    }
                }
                List<Integer> limitAmounts = pageArgs.amountOptions.basisAmountList;
                // The maximum amount is appended to the argument's own list, so the threshold
                // dialog offers it as the last choice. For example, [10000, 20000] with a limit of
                // 50000 becomes [10000, 20000, 50000].
                limitAmounts.add(Integer.valueOf(pageArgs.amountOptions.limitAmount));
                int position = 0;
                if (pageArgs.registeredInfo != null) {
                    // The step is i+1 by the same identity. Position stays 0 when nothing is
                    // registered or no option matches.
                    for (int i = 0; i < limitAmounts.size(); i = (i & 1) + (i | 1)) {
                        if (limitAmounts.get(i).intValue() == limitValue) {
                            position = i;
                            break;
                        }
                    }
                }
                limitAmountDialog = new PointAutoChargeAmountDialogView(context);
                limitAmountDialog.setViewWithData(limitAmounts, true, position, this);
                limitAmountSelector.bindAmount(TextFormatUtil.formatAmount(limitValue),
                        getResources().getString(R.string.point_auto_charge_v2_specific_amount_condition),
                        new BottomSheetClickListener3(this), false);
                // The threshold is read back from the selector after binding, so selectedAmount
                // matches what the selector holds.
                selectedAmount = limitAmountSelector.getAmount();
                // Defaults to 1 to match the default charge value taken from index 1.
                int chargePosition = 1;
                if (pageArgs.registeredInfo != null) {
                    for (int i2 = 0; i2 < pageArgs.amountOptions.chargeAmountList.size(); i2 = (i2 & 1) + (i2 | 1)) {
                        if (pageArgs.amountOptions.chargeAmountList.get(i2).intValue() == chargeValue) {
                            chargePosition = i2;
                            break;
                        }
                    }
                }
                String str = limitSelected ? getResources().getString(R.string.point_auto_charge_v2_specific_amount_limit) : getResources().getString(R.string.point_auto_charge_v2_specific_amount_charge);
                // With the limit chosen, the charge is displayed as the maximum amount whatever
                // the list position found above.
                if (limitSelected) {
                    chargeValue = maxAmount;
                }
                chargeAmountDialog = new PointAutoChargeAmountDialogView(context);
                chargeAmountDialog.setViewWithData(pageArgs.amountOptions.chargeAmountList, false, chargePosition, this);
                chargeAmountSelector.bindAmount(TextFormatUtil.formatAmount(chargeValue), str, new VerifyAmountListener(this), limitSelected);
                // chargeAmount is likewise read back from the selector after binding.
                chargeAmount = chargeAmountSelector.getAmount();

                List<PaymentMethodDetail> paymentMethods = pageArgs.paymentMethods;
                AutoChargeRegistration registeredInfo = pageArgs.registeredInfo;
                int registeredIndex = 0;
                // Only a registered setup whose page state string matches the built string fills
                // the saved snapshot and shows the delete button. Otherwise the saved values stay
                // null and account index 0 is preselected.
                if (registeredInfo != null) {
                    String chargeState = pageArgs.chargeState;
                    int seedA = ProxyPool.computeIntHash();
                    short shiftA = (short) (~1904 & seedA | ~seedA & 0x770);
                    int seedB = ProxyPool.computeIntHash();
                    short shiftB = (short) (~28757 & seedB | ~seedB & 0x7055);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        // Uses (a&b)+(a|b) == a+b, so sum starts as shiftA+count and the carry
                        // loop then adds the character code.
                        int sum = (shiftA & count) + (shiftA | count);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[count] = strategy.transform((sum & shiftB) + (sum | shiftB));
                        // Carry loop that adds 1 to count.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    if (TextFormatUtil.isSameText(chargeState, new String(codes, 0, count))) {
                        savedLimit = pageArgs.registeredInfo.basisAmount;
                        savedCharge = pageArgs.registeredInfo.autoChargeAmount;
                        savedAccountId = pageArgs.registeredInfo.easyPaymentPgSeq;
                        PointAutoChargeAccountSelectorView selectorView = accountSelector;
                        PointAutoChargeDeleteClickListener deleteListener = new PointAutoChargeDeleteClickListener(this);
                        selectorView.deleteButton.setOnClickListener(deleteListener);
                        // 0 is View.VISIBLE.
                        accountSelector.deleteButton.setVisibility(0);
                        // Looks up the registered account by its sequence number. If no payment
                        // method matches, index 0 is kept.
                        for (int i = 0; i < paymentMethods.size(); i++) {
                            if (paymentMethods.get(i).easyPaymentPgSeq == savedAccountId.intValue()) {
                                registeredIndex = i;
                                break;
                            }
                        }
                    }
                }
                accountDialog = new PointAutoChargeAccountDialogView(context);
                accountDialog.setViewWithData(pageArgs, this, registeredIndex);
                BottomSheetClickListener accountListener = new BottomSheetClickListener(this);
                // Assumes paymentMethods is not empty, because index 0 is read when nothing
                // matches.
                accountSelector.setSelectedAccount(paymentMethods.get(registeredIndex).biImageUrl, paymentMethods.get(registeredIndex).paymentMethodName, paymentMethods.get(registeredIndex).registrationGuideText, null);
                accountSelector.accountButton.setOnClickListener(accountListener);
                selectedAccount = paymentMethods.get(registeredIndex);

                String pageState = pageArgs.chargeState;
                short shift = (short) (KeyTable.getIntValue() ^ 0x2202);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    short table = ShortTable.values[count % ShortTable.values.length];
                    int offset = shift + count;
                    // (a|b)&(~a|~b) is a^b, so each code has the table entry XOR (shift+count)
                    // subtracted from it.
                    codes[count] = strategy.transform(code - ((table | offset) & (~table | ~offset)));
                    count++;
                }
                // A state that differs from the built string means a new registration: the button
                // shows "apply" and is enabled. A matching state shows "change" and stays disabled
                // until a selection callback finds a difference.
                if (!TextFormatUtil.isSameText(pageState, new String(codes, 0, count))) {
                    bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.apply));
                    bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.change));
                    bottomButtonBar.setPositiveButtonEnable(false);
                }
                bottomButtonBar.setOnBottomActionButtonListener(new BottomButtonListener(this));
                break;
            }
            // Change check. Java's || stops when all three saved values are null, so nothing is
            // unboxed in that case. For example, with a saved setup of 30000/10000/account 5,
            // picking a charge of 20000 makes the second comparison true.
            case 168: {
                Integer limit = savedLimit;
                result = limit == null && savedCharge == null && savedAccountId == null || selectedAmount != limit.intValue()
                        || chargeAmount != savedCharge.intValue() || selectedAccount.easyPaymentPgSeq != savedAccountId.intValue();
                break;
            }
            // Rebuilds only the account part of view setup, with the same snapshot rule and
            // index-0 fallback.
            case 170: {
                List<PaymentMethodDetail> paymentMethods = pageArgs.paymentMethods;
                AutoChargeRegistration registeredInfo = pageArgs.registeredInfo;
                int registeredIndex = 0;
                if (registeredInfo != null) {
                    String currentState = pageArgs.chargeState;
                    int seedA = ProxyPool.computeIntHash();
                    short shiftA = (short) (~17356 & seedA | ~seedA & 0x43cc);
                    int seedB = ProxyPool.computeIntHash();
                    short shiftB = (short) (~14083 & seedB | ~seedB & 0x3703);
                    int[] testArray = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int code = strategy.measure(ch);
                        // The carry loop makes sum = shiftA+count. The difference from the code is
                        // then added to shiftB by the (a&b)+(a|b) identity.
                        int sum = shiftA;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int diff = code - sum;
                        testArray[count] = strategy.transform((diff & shiftB) + (diff | shiftB));
                        count = (count & 1) + (count | 1);
                    }
                    if (TextFormatUtil.isSameText(currentState, new String(testArray, 0, count))) {
                        savedLimit = pageArgs.registeredInfo.basisAmount;
                        savedCharge = pageArgs.registeredInfo.autoChargeAmount;
                        savedAccountId = pageArgs.registeredInfo.easyPaymentPgSeq;
                        PointAutoChargeAccountSelectorView selectorView = accountSelector;
                        PointAutoChargeDeleteClickListener deleteListener = new PointAutoChargeDeleteClickListener(this);
                        selectorView.deleteButton.setOnClickListener(deleteListener);
                        accountSelector.deleteButton.setVisibility(0);
                        for (int i = 0; i < paymentMethods.size(); i++) {
                            if (paymentMethods.get(i).easyPaymentPgSeq == savedAccountId.intValue()) {
                                registeredIndex = i;
                                break;
                            }
                        }
                    }
                }
                accountDialog = new PointAutoChargeAccountDialogView(context);
                accountDialog.setViewWithData(pageArgs, this, registeredIndex);
                BottomSheetClickListener listener = new BottomSheetClickListener(this);
                accountSelector.setSelectedAccount(paymentMethods.get(registeredIndex).biImageUrl, paymentMethods.get(registeredIndex).paymentMethodName, paymentMethods.get(registeredIndex).registrationGuideText, null);
                accountSelector.accountButton.setOnClickListener(listener);
                selectedAccount = paymentMethods.get(registeredIndex);
                break;
            }
            // Repeats the bottom-button setup from view setup on its own.
            case 171: {
                String pageState = pageArgs.chargeState;
                int seedA = MersenneRandom.nextInt();
                short shiftA = (short) ((seedA | 0xffffe328) & (~seedA | ~-7384));
                int seedB = MersenneRandom.nextInt();
                short step = (short) ((seedB | 0xffff8a21) & (~seedB | ~-30175));
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    int offset = count * step;
                    // key is (count*step) XOR shiftA, which the next line adds to the character
                    // code.
                    int key = (offset | shiftA) & (~offset | ~shiftA);
                    array[count] = strategy.transform((key & code) + (key | code));
                    count = (count & 1) + (count | 1);
                }
                if (!TextFormatUtil.isSameText(pageState, new String(array, 0, count))) {
                    bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.apply));
                    bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    bottomButtonBar.setPositiveButtonLabel(getResources().getString(R.string.change));
                    bottomButtonBar.setPositiveButtonEnable(false);
                }
                bottomButtonBar.setOnBottomActionButtonListener(new BottomButtonListener(this));
                break;
            }
            // Builds a confirm-type, cancelable bottom sheet using the delete strings, and routes
            // its buttons to a listener holding this fragment.
            case 172: {
                PaycoDialogBuilder builder = new PaycoDialogBuilder();
                builder.dialogType = DialogType2.DIALOG_TYPE.CONFIRM;
                builder.confirmText = getString(R.string.point_auto_charge_popup_delete_title);
                builder.titleStyleResId = R.style.PointAutoChargeCancelDialog_Title;
                builder.cancelText = getString(R.string.point_auto_charge_popup_delete_desc);
                builder.cancelable = true;
                DialogInfo dialogInfo = builder.build();
                BottomSheetDialogFactory.createBottomSheet(context, dialogInfo, new BottomSheetListener6(this), true);
                break;
            }
            // Rebuilds the threshold dialog and selector for the given amount. Like view setup, it
            // appends the maximum amount to the argument list and searches for a position only
            // when a setup is registered.
            case 173: {
                int amount = (Integer) args[0];
                List<Integer> limitAmounts = pageArgs.amountOptions.basisAmountList;
                limitAmounts.add(Integer.valueOf(pageArgs.amountOptions.limitAmount));
                int position = 0;
                if (pageArgs.registeredInfo != null) {
                    for (int j = 0; j < limitAmounts.size(); j++) {
                        if (limitAmounts.get(j).intValue() == amount) {
                            position = j;
                            break;
                        }
                    }
                }
                limitAmountDialog = new PointAutoChargeAmountDialogView(context);
                limitAmountDialog.setViewWithData(limitAmounts, true, position, this);
                limitAmountSelector.bindAmount(TextFormatUtil.formatAmount(amount),
                        getResources().getString(R.string.point_auto_charge_v2_specific_amount_condition),
                        new BottomSheetClickListener3(this), false);
                selectedAmount = limitAmountSelector.getAmount();
                break;
            }
            // Rebuilds the charge dialog and selector. When the limit is chosen, the displayed
            // charge becomes the given limit value instead of the charge value.
            case 174: {
                int chargeValue = (Integer) args[0];
                int limitValue = (Integer) args[1];
                int position = 1;
                if (pageArgs.registeredInfo != null) {
                    for (int i = 0; i < pageArgs.amountOptions.chargeAmountList.size(); i = (i & 1) + (i | 1)) {
                        if (pageArgs.amountOptions.chargeAmountList.get(i).intValue() == chargeValue) {
                            position = i;
                            break;
                        }
                    }
                }
                String chargedSpecific = limitSelected ? getResources().getString(R.string.point_auto_charge_v2_specific_amount_limit) : getResources().getString(R.string.point_auto_charge_v2_specific_amount_charge);
                if (limitSelected) {
                    chargeValue = limitValue;
                }
                chargeAmountDialog = new PointAutoChargeAmountDialogView(context);
                chargeAmountDialog.setViewWithData(pageArgs.amountOptions.chargeAmountList, false, position, this);
                chargeAmountSelector.bindAmount(TextFormatUtil.formatAmount(chargeValue), chargedSpecific, new VerifyAmountListener(this), limitSelected);
                chargeAmount = chargeAmountSelector.getAmount();
                break;
            }
            // Builds the registration summary sheet. The first value is a plain amount when the
            // limit is chosen; otherwise it is the amount placed into the resource template.
            case 175: {
                Object[] formatArgs = new Object[1];
                String specificAmount = (String) args[0];
                String title = (String) args[1];
                String condensedDate = (String) args[2];
                boolean useGuide = (Boolean) args[3];
                String date = (String) args[4];
                String depositType = (String) args[5];
                PointAutoChargeRegisterDialogView registerView = new PointAutoChargeRegisterDialogView(context);
                Resources resources = getResources();
                int valueResId = R.string.point_auto_charge_v2_register_dialog_value_specific;
                formatArgs[0] = NumberFormatUtil.formatNumber(specificAmount);
                String emphasized = resources.getString(valueResId, formatArgs);
                // Integer.parseInt throws NumberFormatException unless specificAmount is a plain
                // integer string.
                String chargedSpecific = limitSelected ? TextFormatUtil.formatAmount(Integer.parseInt(specificAmount)) : emphasized;
                String secondValue = getResources()
                        .getString(R.string.point_auto_charge_v2_register_dialog_value_specific, NumberFormatUtil.formatNumber(title));
                List<String> items = new ArrayList<>();
                // The summary list always holds exactly one item, the date.
                items.add(date);
                registerView.setViewWithData(AutoChargeArgs.PointAutoChargeType.SPECIFIC, limitSelected, chargedSpecific, secondValue, condensedDate, useGuide, items,
                        depositType, false);
                BottomSheetDialogFactory.createBottomSheetDefault(context, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new BottomSheetCallbacks(this), registerView);
                break;
            }
            // Charge-picked callback. chargeAmount is updated before the change check so the
            // button state reflects the new pick. The dialog is then rebuilt with the new position
            // so it reopens on it.
            case 552: {
                int amount = (Integer) args[0];
                int position = (Integer) args[1];
                chargeAmount = amount;
                String label = limitSelected ? getResources().getString(R.string.point_auto_charge_v2_specific_amount_limit)
                        : getResources().getString(R.string.point_auto_charge_v2_specific_amount_charge);
                if (hasChanges()) {
                    bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    bottomButtonBar.setPositiveButtonEnable(false);
                }
                chargeAmountSelector.setSelectedAmount(TextFormatUtil.formatAmount(amount), label, limitSelected);
                chargeDialog.dismiss();
                chargeAmountDialog.setViewWithData(pageArgs.amountOptions.chargeAmountList, false, position, this);
                break;
            }
            case 583: {
                String message = (String) args[0];
                PaycoAlertDialog.showSimple(getActivity(), message);
                break;
            }
            // Threshold-picked callback. The button state is computed from the new threshold and
            // the charge amount as it stands before the adjustments below.
            case 686: {
                int amount = (Integer) args[0];
                int position = (Integer) args[1];
                selectedAmount = amount;
                limitAmountSelector.setSelectedAmount(TextFormatUtil.formatAmount(amount),
                        getResources().getString(R.string.point_auto_charge_v2_specific_amount_condition),
                        false);
                if (hasChanges()) {
                    bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    bottomButtonBar.setPositiveButtonEnable(false);
                }
                // Choosing the maximum locks the charge to it. For example, with a limit of 50000,
                // picking 50000 sets chargeAmount to 50000. Leaving the maximum while the charge
                // still shows it resets the charge to the index-1 default, and its dialog to
                // position 1.
                if (amount == pageArgs.amountOptions.limitAmount) {
                    limitSelected = true;
                    chargeAmount = amount;
                    chargeAmountSelector.setSelectedAmount(TextFormatUtil.formatAmount(amount),
                            getResources().getString(R.string.point_auto_charge_v2_specific_amount_limit), true);
                } else if (chargeAmountSelector.getAmount() == pageArgs.amountOptions.limitAmount) {
                    limitSelected = false;
                    int itemValue = chargeAmount = pageArgs.amountOptions.chargeAmountList.get(1).intValue();
                    chargeAmountSelector.setSelectedAmount(TextFormatUtil.formatAmount(itemValue),
                            getResources().getString(R.string.point_auto_charge_v2_specific_amount_charge), false);
                    chargeAmountDialog.setViewWithData(pageArgs.amountOptions.chargeAmountList, false, 1, this);
                }
                limitDialog.dismiss();
                // Rebuilds from basisAmountList, which already contains the appended maximum from
                // view setup.
                limitAmountDialog.setViewWithData(pageArgs.amountOptions.basisAmountList, true, position, this);
                break;
            }
            case 772:
                // Uses the same request code that the activity-result case checks, so returning
                // from the completion screen finishes this activity.
                startActivityForResult((Intent) args[0], AutoChargeBaseActivity.requestCodeAutoCharge);
                ActivityLauncher7.applyActivityTransition(getActivity());
                break;
            case 974: {
                PaymentMethodDetail paymentMethodDetail = (PaymentMethodDetail) args[0];
                int position = (Integer) args[1];
                // Account-picked callback. The selection is stored before the change check, then
                // shown, and the dialog is rebuilt at the picked position.
                selectedAccount = paymentMethodDetail;
                if (hasChanges()) {
                    bottomButtonBar.setPositiveButtonEnable(true);
                } else {
                    bottomButtonBar.setPositiveButtonEnable(false);
                }
                accountSelector.setSelectedAccount(paymentMethodDetail.biImageUrl, paymentMethodDetail.paymentMethodName, paymentMethodDetail.registrationGuideText, null);
                accountSelectDialog.dismiss();
                accountDialog.setViewWithData(pageArgs, this, position);
                break;
            }
            // Collects the threshold as a string, the charge amount, the result text, the maximum
            // amount, a charge-to-limit flag and the type into extras, then starts the completion
            // screen for a result.
            case 6489: {
                AutoChargeInfo3 chargeInfo = (AutoChargeInfo3) args[0];
                Bundle bankArgs = new Bundle();
                String amountText = String.valueOf(selectedAmount);
                int seedA = SecureSeed.randomInt();
                int seedB = SecureSeed.randomInt();
                bankArgs.putString(StringDecoder2.decodeWithKeyB("",
                        (short) ((seedA | 0x753a) & (~seedA | ~30010)), (short) (~32398 & seedB | ~seedB & 0x7e8e)), amountText);
                int seedC = SeedGenerator.getCachedInt();
                bankArgs.putInt(CertificateUtil.decodeStringB("",
                        (short) (~22933 & seedC | ~seedC & 0x5995)), chargeAmount);
                int seedD = SeedProviderT.getSeedValue();
                bankArgs.putString(KeyDecoder.decode("",
                        (short) (~-475 & seedD | ~seedD & ~0x1da)), chargeInfo.resultText);
                int maxAmount = pageArgs.amountOptions.limitAmount;
                int seedE = ProxyPool.computeIntHash();
                bankArgs.putInt(StringDecoder2.decode("",
                        (short) (~1378 & seedE | ~seedE & 0x562)), maxAmount);
                int seedF = RegisterBank.computeIntHash();
                int seedG = RegisterBank.computeIntHash();
                // equals is called on the helper's string, so a null chargeToLimitYn gives false
                // rather than an exception.
                boolean chargeToLimit = ApkCertLoader.decodeWithKeys("", (short) (~-6978 & seedF | ~seedF & ~0x1b41),
                        (short) (~-30015 & seedG | ~seedG & ~0x753e)).equals(chargeInfo.chargeToLimitYn);
                short flagShift = (short) (ProxyPool.computeIntHash() ^ 0x5169);
                int seedH = ProxyPool.computeIntHash();
                bankArgs.putBoolean(PairKeyDecoder.decode("",
                        flagShift, (short) (~6293 & seedH | ~seedH & 0x1895)), chargeToLimit);
                String typeStr = AutoChargeArgs.PointAutoChargeType.SPECIFIC.getType();
                bankArgs.putString(ByteUtils4.decodeTextKeyC("", (short) (ProxyPool.computeIntHash() ^ 0x7217)), typeStr);
                Intent intent = new Intent(getActivity(), AutoChargeCompleteActivity.class);
                intent.putExtras(bankArgs);
                launchActivity(intent);
                break;
            }
            // Builds the same set of extras as the case above, using keys from other helpers, and
            // launches the completion screen the same way.
            case 11257: {
                AutoChargeInfo3 chargeInfo = (AutoChargeInfo3) args[0];
                Bundle bundle = new Bundle();
                String selectedAmountStr = String.valueOf(selectedAmount);
                bundle.putString(StringDecoder2.decode("", (short) (ProxyPool.computeIntHash() ^ 0x2fd9)), selectedAmountStr);
                int seedA = SeedGenerator.getCachedInt();
                bundle.putInt(ApkCertLoader.decodeString("", (short) ((seedA | 0xfc7) & (~seedA | ~4039))),
                        chargeAmount);
                int seedB = KeyTable.getIntValue();
                bundle.putString(ByteUtils4.decodeText("",
                        (short) ((seedB | 0x147d) & (~seedB | ~5245))), chargeInfo.resultText);
                int maxAmount = pageArgs.amountOptions.limitAmount;
                bundle.putInt(LabelDecoder.decode("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x130)), maxAmount);
                int seedC = SeedGenerator.getCachedInt();
                boolean chargeToLimit = AppUtils2.decodeWithKeyPair("", (short) ((seedC | 0x88c) & (~seedC | ~2188)), (short) (SeedGenerator.getCachedInt() ^ 0x30a3))
                        .equals(chargeInfo.chargeToLimitYn);
                bundle.putBoolean(StringDecoder2.decodeWithKeyC("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffb7b9), (short) (MersenneRandom.nextInt() ^ 0xffffe1ca)), chargeToLimit);
                String typeStr = AutoChargeArgs.PointAutoChargeType.SPECIFIC.getType();
                int seedD = ProxyPool.computeIntHash();
                int seedE = ProxyPool.computeIntHash();
                bundle.putString(AppUtils2.decodeWithKey("",
                        (short) ((seedD | 0x6899) & (~seedD | ~26777)), (short) ((seedE | 0xff2) & (~seedE | ~4082))), typeStr);
                Intent intent = new Intent(getActivity(), AutoChargeCompleteActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            }
            // Caution case. Each missing part (the whole caution, its title or its list) falls
            // back to the built-in title or the two built-in dots.
            case 11551: {
                CautionInfo caution = (CautionInfo) args[0];
                String safeTitle;
                List safeDots;
                if (caution == null) {
                    safeTitle = getString(R.string.point_auto_charge_specific_caution);
                    safeDots = StringUtils4.pairOf(getString(R.string.point_auto_charge_specific_caution_dot_0),
                            getString(R.string.point_auto_charge_specific_caution_dot_1));
                } else {
                    if (caution.title == null) {
                        safeTitle = getString(R.string.point_auto_charge_specific_caution);
                    } else {
                        safeTitle = caution.title;
                    }
                    if (caution.cautions == null) {
                        safeDots = StringUtils4.pairOf(getString(R.string.point_auto_charge_specific_caution_dot_0),
                                getString(R.string.point_auto_charge_specific_caution_dot_1));
                    } else {
                        safeDots = caution.cautions;
                    }
                }
                // Hidden only when the title is blank and the list is empty, which can only come
                // from a non-null caution. For example, a title of "" with an empty list gives
                // View.GONE (8). A null caution always shows the built-in text.
                if (TextFormatUtil.isBlank(safeTitle) && safeDots.isEmpty()) {
                    cautionContainer.setVisibility(8);
                    break;
                }
                cautionTitle.setText(TextFormatUtil.toDisplayText(safeTitle));
                // Clears old rows before adding, so repeated calls do not stack items.
                dotTextList.removeAllViews();
                dotTextList.addItems(safeDots);
                cautionContainer.setVisibility(0);
                break;
            }
            // Unmatched remainders return null directly, skipping the result variable.
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards one amount to the dispatcher under its fixed number.
     */
    private void updateAmount(int newAmount) {
        dispatch184(388333, newAmount);
    }

    @Override
    public void onChargeAmountSelected(int selectedAmount, int pos) {
        // Dialog callback for a charge choice. The amount and list position go to the dispatcher.
        dispatch184(352322, selectedAmount, pos);
    }

    @Override
    public void showMessage(String message) {
        dispatch184(134013, message);
    }

    /**
     * Unboxes the dispatcher result, so its number must reach the change-check case.
     */
    private boolean hasChanges() {
        return ((Boolean) dispatch184(812878)).booleanValue();
    }

    private void refreshAll() {
        dispatch184(376201);
    }

    @Override
    public void onLimitAmountSelected(int amount, int i) {
        // Dialog callback for a threshold choice, forwarded with its list position.
        dispatch184(158376, amount, i);
    }

    /**
     * Forwards both amounts in this order under its fixed number.
     */
    private void setAmounts(int limit, int charge) {
        dispatch184(279164, limit, charge);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts the given intent through the dispatcher; the completion screens are launched this
        // way.
        dispatch184(728572, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch184(1055377, requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        dispatch184(982599, context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is the dispatcher's result and is returned to the fragment manager.
        return (View) dispatch184(655096, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dispatch184(909847, view, savedInstanceState);
    }

    private void updateButtons() {
        dispatch184(885662);
    }

    private void showBottomButtons() {
        dispatch184(364070);
    }

    /**
     * Passes the six summary values in the order the register-sheet case reads them.
     */
    private void showRegisterDialog(String specificAmount, String title, String condensedDate, boolean useGuide, String date, String depositType) {
        dispatch184(1067615, specificAmount, title, condensedDate, useGuide, date, depositType);
    }

    @Override
    public void onPaymentSelected(AutoChargeInfo3 paymentInfo) {
        // Both payment callbacks pass the charge info to the dispatcher under different numbers.
        dispatch184(928369, paymentInfo);
    }

    @Override
    public void onPaymentCancelled(AutoChargeInfo3 paymentInfo) {
        dispatch184(823967, paymentInfo);
    }

    @Override
    public void onItemAction(PaymentMethodDetail item, int position) {
        // Account-list callback with the picked payment method and its position.
        dispatch184(959244, item, position);
    }

    @Override
    public void showDialog(CautionInfo caution) {
        // Presenter callback carrying caution content, which may be null.
        dispatch184(921301, caution);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        // An Object[] passed to an Object... parameter is used as the array itself, so outside
        // callers reach the same cases with the same argument layout.
        return dispatch184(opCode, args);
    }
}
