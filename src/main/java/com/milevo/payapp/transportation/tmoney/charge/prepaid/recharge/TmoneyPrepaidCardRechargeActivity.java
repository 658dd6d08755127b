/*
 * Lets the user top up a registered prepaid card with an amount typed in or built up from
 * quick-add buttons, capped at 90, and sends it with a fee to the Tmoney API. It can also
 * unregister the card. Each lifecycle, click, touch and view callback forwards a code and its
 * arguments to route, which reduces the code by a modulus and runs the matching case; codes that
 * match no case go to the superclass dispatch. View setup fills the shared widget fields that the
 * click, touch and recharge cases later read, so views must be bound before those cases run.
 */
package com.milevo.payapp.transportation.tmoney.charge.prepaid.recharge;

import app.ui.UnregisterCallback;
import app.ui.SoftInputHelper;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.fenlera.Tmoney;

import app.ui.ActivityState;
import app.ui.AlertDialogHelper;
import app.ui.AmountWatcher;
import app.ui.AppBarListener;
import app.ui.CardCheckThread;
import app.ui.CardCheckWorker;
import app.ui.CardClickListener;
import app.ui.CardImageCallback;
import app.ui.CardLookup;
import app.ui.CharCodec;
import app.ui.ChargeCallback;
import app.ui.CodePointIterator;
import app.ui.CodecUtil;
import app.ui.DecodeHelper;
import app.ui.DialogCallback;
import app.ui.DialogClickListener;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.ImageLoader;
import app.ui.InputSeed;
import app.ui.IntArithmetic;
import app.ui.IntMath;
import app.ui.LoadingHelper;
import app.ui.LogSeed;
import app.ui.Logger2;
import app.ui.PrepaidView;
import app.ui.RegisteredCard;
import app.ui.ShortKeySeed;
import app.ui.StaticKeySeed;
import app.ui.StaticSeed;
import app.ui.StringUtils2;
import app.ui.TitleSeed;

/**
 * Acts as both the PrepaidView that the background card-check worker reports to and the click and
 * touch listener for its own widgets, so one route method serves all three roles.
 */
public class TmoneyPrepaidCardRechargeActivity extends PaycoCompatActivity implements PrepaidView, View.OnClickListener,
        View.OnTouchListener {
    /**
     * Both keys are built once in the static initializer and never reassigned.
     */
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public TextView feeRateText;
    public TextView cardNameText;
    public View add50Button;
    public ImageView cardImage;
    public View containerView;
    public View add10Button;
    public TextView feeAmountText;
    public View confirmButton;
    public View backgroundView;
    public View amountLayout;
    public View contentView;
    /**
     * Null after lookup means no card is registered, and the setup case then closes the screen.
     */
    public RegisteredCard registeredCard;
    /**
     * Read from the registered card data and shown through feeRateText during setup.
     */
    public float feeRate;
    public EditText amountInput;
    public View clearButton;
    /**
     * Created and started during creation, or replaced by a worker passed in through route.
     */
    public CardCheckWorker presenter;
    public PaycoAppBar appBar;
    public View add1Button;
    public TextView titleText;
    public View unregisterButton;

    static {
        // The key mixed from StaticKeySeed is XORed with DispatchSeed and cut to 16 bits. That
        // short seed then shifts every code point decoded below.
        int key = CodecUtil.mix(StaticKeySeed.value(), -803671462);
        short seed = (short) (DispatchSeed.value() ^ key);
        // The buffer holds one int per char of the literal, so surrogate pairs leave it with spare
        // slots and length records how many were filled.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            // Doubling the seed and adding it once more gives three times the seed, for example 3
            // for a seed of 1.
            int offset = IntArithmetic.add(seed, seed) + seed;
            // The sum of (a & b) and (a | b) always equals a + b, so each code index is lowered by
            // the offset plus the position.
            codes[length] = codec.fromIndex(index - ((offset & length) + (offset | length)));
            length = IntArithmetic.add(length, 1);
        }
        KEY_PRIMARY = new String(codes, 0, length);
        // The second key follows the same walk, but its short seed comes from mixing ShortKeySeed
        // with a key taken from StaticSeed.
        int key1 = CodecUtil.mix(StaticSeed.value(), 0xc2c8a2d ^ 0xf248c822);
        short seed1 = (short) CodecUtil.mix(ShortKeySeed.value(), key1);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int sum = seed1;
            int carry = length1;
            // Adds length1 to the seed without using +: XOR gives the partial sum and the AND
            // shifted left gives the carries, repeating until no carry is left. For 5 and 3 the
            // steps are (6,2), (4,4), (0,8) and then (8,0), which yields 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes1[length1] = codec.fromIndex(index - sum);
            length1 = IntMath.add(length1, 1);
        }
        // Only the filled part of the buffer, counted by length1, becomes the string.
        KEY_SECONDARY = new String(codes1, 0, length1);
    }

    /**
     * Static entry that forwards the activity to dispatchStatic with a fixed code.
     */
    public static void unregister(TmoneyPrepaidCardRechargeActivity activity) {
        dispatchStatic(760361, activity);
    }

    /**
     * Returns null except in the touch case, which sets result to a Boolean. The modulus depends
     * on DispatchSeed, so each case is reached only through codes that reduce to its number.
     */
    private Object route(int i, Object... args) {
        Boolean result = null;
        int code = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 42:
                {
                    // Adds a quick-add step to the current field value. Text that is empty or not
                    // a number counts as 0.
                    int amount = (Integer) args[0];
                    int current = 0;
                    try {
                        current = Integer.parseInt(this.amountInput.getEditableText().toString());
                    } catch (Exception e) {
                        // an empty or invalid amount counts as 0
                    }
                    int total = IntMath.add(current, amount);
                    // Caps the total at 90 and shows a formatted toast. For example, 50 plus 50
                    // gives 100, which shows the toast and is then set to 90.
                    if (total > 90) {
                        String string = getString(2131825497);
                        Object[] formatArgs = new Object[1];
                        int keySeed = ShortKeySeed.value();
                        short seed = (short) (~-4609 & keySeed | ~keySeed & ~0x1200);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int index = codec.toIndex(codePoint);
                            int sum = (seed & seed) + (seed | seed);
                            int carry = seed;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[length] = codec.fromIndex(IntArithmetic.add(sum, length) + index);
                            length = IntMath.add(length, 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                        Toast.makeText(this, String.format(string, formatArgs), 0).show();
                        total = 90;
                    }
                    // While the field has focus, the cursor keeps its distance from the end. With
                    // "50", cursor at 2 and fromEnd 0, the new text "90" puts the cursor back at
                    // 2.
                    if (this.amountInput.hasFocus()) {
                        int fromEnd = this.amountInput.length() - this.amountInput.getSelectionEnd();
                        this.amountInput.setText(String.valueOf(total));
                        EditText amountInput = this.amountInput;
                        amountInput.setSelection(amountInput.length() - fromEnd);
                        break;
                    }
                    // Without focus the text is simply replaced and the selection is left alone.
                    this.amountInput.setText(String.valueOf(total));
                    break;
                }
            case 43:
                // Asks for confirmation before unregistering. The same dialog is shown by the
                // unregister button in the click case.
                AlertDialogHelper.show(this, 2131823030, 2131823031, 2131821070, new DialogClickListener(this));
                break;
            case 44:
                {
                    // The loading dialog is shown before the request and stays up until a callback
                    // hides it.
                    ProgressDialogs.showLoading(this, false);
                    String input = this.amountInput.getEditableText().toString();
                    // Empty input is replaced by a string built from InputSeed before it is
                    // parsed.
                    if (StringUtils2.isEmpty(input)) {
                        short seed1 = (short) CodecUtil.mix(InputSeed.value(), 19702);
                        short seed2 = (short) CodecUtil.mix(InputSeed.value(), 373);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.fromIndex(codec.toIndex(codePoint) - IntMath.add(seed1, length) - seed2);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = length ^ carry;
                                carry = (length & carry) << 1;
                                length = partial;
                            }
                        }
                        input = new String(codes, 0, length);
                    }
                    // The field holds thousands, so an entry of 12 is sent as 12000.
                    int amount = Integer.parseInt(input) * 1000;
                    // The fee is parsed from the fee label, which AmountWatcher keeps up to date
                    // as the amount changes.
                    int fee = Integer.parseInt(feeAmountText.getText().toString());
                    Object[] logArgs = {amount, fee};
                    int keySeed = StaticKeySeed.value();
                    short tagSeed = (short) ((keySeed | 0x3162) & (~keySeed | ~12642));
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        int sum = tagSeed;
                        int carry = tagSeed;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromIndex(sum + length + index);
                        // Adding (length & 1) and (length | 1) equals length + 1.
                        length = (length & 1) + (length | 1);
                    }
                    String tag = new String(codes, 0, length);
                    int logSeed1 = LogSeed.value();
                    int logSeed2 = LogSeed.value();
                    // Logs the amount and fee under a tag built from StaticKeySeed, with a message
                    // decoded from LogSeed values.
                    Logger2.log(tag,
                            DecodeHelper.decodeString("",
                            (short) ((logSeed1 | 0xffffe2e9) & (~logSeed1 | ~-7447)), (short) (~-14246 & logSeed2 | ~logSeed2 & ~0x37a5)),
                            logArgs);
                    // ChargeCallback receives the activity with the same amount and fee that were
                    // sent, so it can handle the outcome.
                    Tmoney.Api.prepaidCreditCardLoad(amount, fee, new ChargeCallback(this, amount, fee));
                    break;
                }
            case 45:
                {
                    ProgressDialogs.showLoading(this, false);
                    // Unregisters the card, with UnregisterCallback holding this activity to deal
                    // with the reply.
                    Tmoney.Api.prepaidCreditCardUnRegist(new UnregisterCallback(this));
                    break;
                }
            case 46:
                ActivityState.close(this);
                break;
            case 47:
                // The superclass onCreate must run before setContentView. Only after that does the
                // worker start, with this activity as its view.
                super.onCreate((Bundle) args[0]);
                setContentView(2131495246);
                (presenter = new CardCheckThread(getBaseContext(), this)).start();
                break;
            case 560:
                {
                    PaycoAppBar bar = appBar.withListener(new AppBarListener(this))
                            .withTitle(CodecUtil.decodeString("", (short) DecodeHelper.mix(TitleSeed.value(), 26427)));
                    // Visibility 0 is View.VISIBLE, so the app bar's bottom view is shown.
                    bar.bottomView.setVisibility(0);
                    bar.setTheme(2131100260, 2131100230);
                    backgroundView.setOnTouchListener(this);
                    contentView.setOnTouchListener(this);
                    this.amountInput.setOnClickListener(this);
                    add50Button.setOnClickListener(this);
                    add10Button.setOnClickListener(this);
                    add1Button.setOnClickListener(this);
                    clearButton.setOnClickListener(this);
                    unregisterButton.setOnClickListener(this);
                    // Looks up the registered card by the code the Tmoney SDK reports.
                    registeredCard = CardLookup.find(this, Tmoney.NuK.getRegistedCreditCardCode());
                    this.feeRate = Tmoney.NuK.getRegistedCreditCardFeeRate();
                    // The fee rate label is filled even if the card lookup that follows finds
                    // nothing.
                    feeRateText.setText(String.format(getString(2131825619), String.valueOf(this.feeRate)));
                    // With no matching card, the screen closes before any listener that depends on
                    // the card is attached.
                    if (registeredCard == null) {
                        ActivityState.close(this);
                        break;
                    }
                    // CardImageCallback is told when the card image loads into cardImage.
                    ImageLoader.getInstance().load(this, cardImage, registeredCard.imageUrl, new CardImageCallback(this));
                    cardNameText.setText(registeredCard.cardName);
                    amountLayout.setOnClickListener(this);
                    // Attached only after the card is found, so amount changes are watched only
                    // when a card exists.
                    this.amountInput.addTextChangedListener(new AmountWatcher(this));
                    confirmButton.setOnClickListener(new CardClickListener(this));
                    break;
                }
            case 731:
                // Lets a caller put in a different card-check worker for the one made during
                // creation.
                presenter = (CardCheckWorker) args[0];
                break;
            case 839:
                // Binds every widget field, and this must happen before the setup case reads them.
                backgroundView = findViewById(2131302677);
                appBar = (PaycoAppBar) findViewById(2131296626);
                cardImage = (ImageView) findViewById(2131297408);
                cardNameText = (TextView) findViewById(2131297419);
                contentView = findViewById(2131297882);
                amountLayout = findViewById(2131299950);
                this.amountInput = (EditText) findViewById(2131299949);
                containerView = findViewById(2131304282);
                feeRateText = (TextView) findViewById(2131298722);
                feeAmountText = (TextView) findViewById(2131298723);
                titleText = (TextView) findViewById(2131303755);
                confirmButton = findViewById(2131297823);
                unregisterButton = findViewById(2131297618);
                add50Button = findViewById(2131296464);
                add10Button = findViewById(2131296467);
                add1Button = findViewById(2131296468);
                clearButton = findViewById(2131297694);
                break;
            case 1225:
                // Plain messages are shown without a callback, while error alerts get a
                // DialogCallback tied to this activity.
                PaycoAlertDialog.showMessage(this, (String) args[0]);
                break;
            case 1242:
                PaycoAlertDialog.showAlert(this, (String) args[0], new DialogCallback(this));
                break;
            case 4278:
                // A true flag shows the loading indicator and false hides it.
                if ((Boolean) args[0]) {
                    LoadingHelper.show(this, false);
                    break;
                }
                LoadingHelper.hide();
                break;
            case 4901:
                // Picks the action by the clicked view's ID: add 50, 10 or 1, ask to unregister,
                // clear the field, or focus the field.
                switch (((View) args[0]).getId()) {
                    case 2131296464:
                        addAmount(50);
                        break;
                    case 2131296467:
                        addAmount(10);
                        break;
                    case 2131296468:
                        addAmount(1);
                        break;
                    case 2131297618:
                        AlertDialogHelper.show(this, 2131823030, 2131823031, 2131821070, new DialogClickListener(this));
                        break;
                    case 2131297694:
                        // Clearing the field makes a later quick-add start from 0, because empty
                        // text parses as 0.
                        this.amountInput.setText("");
                        break;
                    case 2131299950:
                        {
                            // Tapping the amount area focuses the field, opens the keyboard and
                            // puts the cursor at the end.
                            this.amountInput.requestFocus();
                            SoftInputHelper.showKeyboardForView(this.amountInput);
                            EditText amountInput = this.amountInput;
                            amountInput.setSelection(amountInput.length());
                            break;
                        }
                    default:
                        break;
                }
                break;
            case 5508:
                {
                    View view = (View) args[0];
                    MotionEvent event = (MotionEvent) args[1];
                    int id = view.getId();
                    boolean handled;
                    // Only touches on the content view or the background close the keyboard and
                    // take focus from the field. Those touches are reported as handled and all
                    // others pass through.
                    if (id != 2131297882 && id != 2131302677) {
                        handled = false;
                    } else {
                        SoftInputHelper.hideKeyboardForView(this.amountInput);
                        this.amountInput.clearFocus();
                        handled = true;
                    }
                    result = handled;
                    break;
                }
            default:
                // Codes that match no case are passed to the superclass dispatch with the reduced
                // code.
                return super.dispatch(code, args);
        }
        return result;
    }

    private void unregisterCard() {
        route(69165);
    }

    private void showUnregisterDialog() {
        route(322603);
    }

    private void recharge() {
        route(38444);
    }

    /**
     * Uses the same modulus as route. Only the unregister case does anything, and every other code
     * returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 41:
                {
                    TmoneyPrepaidCardRechargeActivity activity = (TmoneyPrepaidCardRechargeActivity) args[0];
                    ProgressDialogs.showLoading(activity, false);
                    Tmoney.Api.prepaidCreditCardUnRegist(new UnregisterCallback(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards the step so the quick-add case can sum it and cap the result.
     */
    private void addAmount(int i) {
        route(46122, i);
    }

    @Override
    public void onRequestFinished() {
        route(607280);
    }

    @Override
    public void onResult(Object obj) {
        route(138971, obj);
    }

    @Override
    public void onRequestStarted() {
        route(615239);
    }

    @Override
    public void onMessage(String str) {
        route(377545, str);
    }

    @Override
    public void onErrorMessage(String str) {
        route(200922, str);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        route(749238, z);
    }

    @Override
    public void onBackPressed() {
        route(99886);
    }

    @Override
    public void onClick(View view) {
        route(573221, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(92207, bundle);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns the Boolean that the touch case stores in result.
        return (Boolean) route(412548, view, motionEvent);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
