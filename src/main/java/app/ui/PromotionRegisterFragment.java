/*
 * Runs a screen where the user types a code and registers it. The view-creation case inflates the
 * layout, wires the input, clear, register, cancel and customer-center controls, prefills the
 * input from the fragment arguments, stamps requestTime and sends it with ChargeOrderSender. The
 * public and lifecycle methods hold no logic of their own: each passes a fixed id and its
 * arguments to dispatchEvent or dispatchStatic, which take the remainder of the id against a
 * divisor built at run time and switch on it. Submitting turns the text of codeInput into hexCode
 * with SignatureCrypto, then hands pendingRequest, hexCode and requestTime to
 * PaymentRegistrationRequest. requestTime is set only in the view-creation case, so submitting
 * relies on that case having run first.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.milevo.payapp.util.date.DateFormat;

import java.util.Date;

import javax.crypto.SecretKey;

public class PromotionRegisterFragment extends BaseFragment {

    /**
     * Has no inline value; the static initializer below computes it once, when the class loads.
     */
    public static final String TAG;

    /**
     * Checked in onActivityResult. A PIN result that comes back with REQUEST_CODE_CONFIRM as its
     * result code clears the typed code and moves focus back to its wrapper.
     */
    public static final int REQUEST_CODE_PIN = 3000;

    /**
     * When a result under this request code comes back as RESULT_OK (-1), the code is submitted
     * again with isOSForm false.
     */
    public static final int REQUEST_CODE_SETTING = 3001;

    /**
     * Compared against resultCode, not requestCode, and only for a REQUEST_CODE_PIN result.
     */
    public static final int REQUEST_CODE_CONFIRM = 3002;

    /**
     * Every use of the typed code reads it from here: getInputCode, the submit case and onPause.
     * It is null until one of the binding cases assigns it.
     */
    public EditText codeInput;

    public View frameClearKeyword;

    /**
     * Receives focus after a PIN confirmation empties the input.
     */
    public View codeWrap;

    public Button registerButton;

    /**
     * Set to the current time in YYYYMMDDHHMMSS form when the view is created. The same value goes
     * to ChargeOrderSender and, later, to each registration request.
     */
    public String requestTime;

    /**
     * Read from the fragment arguments under a key built at run time. Both the button-binding case
     * and the view-creation case assign it.
     */
    public String argumentValue;

    /**
     * Created empty along with the fragment and passed as it stands to PaymentRegistrationRequest
     * on each submit.
     */
    public RequestParams3 pendingRequest = new RequestParams3();

    // Decodes the obfuscated tag value at class load.
    static {
        // mixed ends up as seed XOR mask, because (a|b)&(~a|~b) equals a^b. For example, a=6 and
        // b=3 give 7 & ~2 = 5, which is 6^3.
        int seed = MersenneRandom.nextInt();
        int mask = 0x1e3bbf61 ^ 0xb9a8b660;
        int mixed = (seed | mask) & (~seed | ~mask);
        int seed2 = MersenneRandom.nextInt();
        // key is seed2 XOR mixed, cut to 16 bits by the short cast, so only the low bits of the
        // two runtime values count.
        short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        CharIterator reader = new CharIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // shift is key XOR index, which gives each position its own offset.
            // (shift&code)+(shift|code) equals shift+code; for example, 5 and 3 give 1+7 = 8.
            int shift = (key | index) & (~key | ~index);
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // Adds one to index without using +. Index 5 with carry 1 gives sum 4 and carry 2,
            // then sum 6 and carry 0, so index becomes 6. When the loop ends, index equals the
            // number of characters written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries of codes go into the string, which matches the number of
        // characters the reader produced.
        TAG = new String(codes, 0, index);
    }

    // Routes instance calls by the reduced event id.
    private Object dispatchEvent(int eventId, Object... args) {
        View view = null;
        int caseId = eventId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 9: {
                View rootView = (View) args[0];
                TextView customerCenterTv = (TextView) rootView.findViewById(R.id.telnumber_customer_center);
                // OpenLinkClickListener2 receives the fragment together with the phone-number
                // TextView found just above.
                rootView.findViewById(R.id.tel_customer_center_wrap).setOnClickListener(new OpenLinkClickListener2(this, customerCenterTv));
                break;
            }
            // Binds the input group on its own. The view-creation case repeats the same steps
            // inline, so a change here usually needs the same change there.
            case 10: {
                View rootView = (View) args[0];
                this.codeWrap = rootView.findViewById(R.id.editCodeWrap);
                this.codeInput = (EditText) rootView.findViewById(R.id.edt_code);
                this.frameClearKeyword = rootView.findViewById(R.id.frame_clear_keyword);
                View underlinePincode = rootView.findViewById(R.id.underline_pincode);
                rootView.findViewById(R.id.view_background).setOnClickListener(new FocusClearClickListener(this));
                EditText editText = this.codeInput;
                // The private IME options string is built character by character: the offset is
                // key plus index, added to each code through the (a&b)+(a|b) identity.
                short key = (short) (SaltSource.value() ^ 0x364b);
                int[] codes = new int["".length()];
                CharIterator reader = new CharIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int shift = key + index;
                    codes[index] = codec.fromCode((shift & code) + (shift | code));
                    index++;
                }
                editText.setPrivateImeOptions(new String(codes, 0, index));
                // The watcher is attached before any prefill, so the setText below also goes
                // through CodeTextWatcher.
                this.codeInput.addTextChangedListener(new CodeTextWatcher(this));
                this.codeInput.setOnEditorActionListener(new EditorActionHandler3(this));
                // FocusColorListener gets the underline view, which is looked up here and not kept
                // in a field.
                this.codeInput.setOnFocusChangeListener(new FocusColorListener(this, underlinePincode));
                this.frameClearKeyword.setOnClickListener(new ClearCodeListener(this));
                // A fragment created without arguments skips the prefill entirely.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    int noise = NoiseSource.value();
                    // argKey is the noise value XOR 0x3d05, cut to 16 bits; (~x & n) | (~n & x) is
                    // another way of writing XOR.
                    short argKey = (short) (~15621 & noise | ~noise & 0x3d05);
                    int[] argCodes = new int["".length()];
                    CharIterator argReader = new CharIterator("");
                    int argIndex = 0;
                    while (argReader.hasNext()) {
                        int ch = argReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // The carry loop doubles argKey: for key 3, 3^3 gives 0 with carry 6, then
                        // 6 with carry 0. Adding argKey once more makes tripled equal 3 * argKey.
                        int doubled = argKey;
                        int doubleCarry = argKey;
                        while (doubleCarry != 0) {
                            int partial = doubled ^ doubleCarry;
                            doubleCarry = (doubled & doubleCarry) << 1;
                            doubled = partial;
                        }
                        int tripled = doubled + argKey;
                        // offset starts as tripled + argIndex, and the loop below adds code to it
                        // without using +.
                        int offset = (tripled & argIndex) + (tripled | argIndex);
                        while (code != 0) {
                            int partial = offset ^ code;
                            code = (offset & code) << 1;
                            offset = partial;
                        }
                        argCodes[argIndex] = codec.fromCode(offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = argIndex ^ carry;
                            carry = (argIndex & carry) << 1;
                            argIndex = sum;
                        }
                    }
                    String string = arguments.getString(new String(argCodes, 0, argIndex));
                    // Only a non-empty value fills the input. A null or empty value leaves the
                    // input untouched and schedules nothing.
                    if (!TextUtils.isEmpty(string)) {
                        this.codeInput.setText(string);
                        // TaskRunnable is queued on the input view to run 300 ms later, after the
                        // text has been set.
                        this.codeInput.postDelayed(new TaskRunnable(this), 300L);
                    }
                }
                break;
            }
            case 11:
                ((View) args[0]).findViewById(R.id.promotion_cancel_shortcut_wrap).setOnClickListener(new PromotionCodeCancelClickListener(this));
                break;
            // Reads argumentValue from the arguments and binds the register button to
            // EmptyInputClickListener.
            case 12: {
                View rootView = (View) args[0];
                Bundle arguments = getArguments();
                int seed = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                // The argument key comes from StringDecoder.decodePair with two 16-bit keys, each
                // built as a runtime seed XOR a constant.
                this.argumentValue = arguments.getString(StringDecoder.decodePair("", (short) ((seed | 0xffff9549) & (~seed | ~-27319)),
                        (short) (~-3612 & seed2 | ~seed2 & ~0xe1b)));
                this.registerButton = (Button) rootView.findViewById(R.id.btn_register);
                this.registerButton.setOnClickListener(new EmptyInputClickListener(this));
                break;
            }
            // Handles activity results. The base class gets the result first, then the request and
            // result codes are logged as a warning, and finally the request code chooses the
            // reaction.
            case 16: {
                Object[] logArgs = new Object[2];
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                logArgs[0] = requestCode;
                logArgs[1] = resultCode;
                int seed = SeedProvider.value();
                int seed2 = SeedProvider.value();
                // The warning tag and its format string are both built at run time; the format is
                // filled from logArgs, which holds the two codes.
                String tag = StringDecoder.decodeKeyedPair("",
                        (short) ((seed | 0x2bf0) & (~seed | ~11248)), (short) ((seed2 | 0x2c9d) & (~seed2 | ~11421)));
                int salt = SaltSource.value();
                short key = (short) (~30739 & salt | ~salt & 0x7813);
                short step = (short) (SaltSource.value() ^ 0x1730);
                int[] codes = new int["".length()];
                CharIterator reader = new CharIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // tableKey cycles through KeyTable.KEYS by index modulo the table length, so
                    // text longer than the table reuses its entries.
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int doubled = key;
                    int doubleCarry = key;
                    while (doubleCarry != 0) {
                        int partial = doubled ^ doubleCarry;
                        doubleCarry = (doubled & doubleCarry) << 1;
                        doubled = partial;
                    }
                    int offset = index * step;
                    // Since + binds tighter than ^, mixed is tableKey XOR (2*key + index*step),
                    // where the carry loop above supplies 2*key.
                    int mixed = tableKey ^ (doubled & offset) + (doubled | offset);
                    codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                ErrorLogger.warnf(tag, new String(codes, 0, index), logArgs);
                // For any request code other than the three tested, nothing happens beyond the log
                // line.
                if (requestCode == REQUEST_CODE_PIN) {
                    if (resultCode == REQUEST_CODE_CONFIRM) {
                        // Clearing the text also triggers CodeTextWatcher, this time with empty
                        // input.
                        this.codeInput.setText("");
                        this.codeWrap.requestFocus();
                    }
                } else if (requestCode == REQUEST_CODE_SETTING) {
                    if (resultCode == -1) {
                        submitCode(this, false);
                    }
                } else if (requestCode == 201) {
                    if (resultCode == 310) {
                        submitCode(this, false);
                    } else {
                        new ToastUtil();
                        Activity activity = getActivity();
                        short toastKey = (short) (RandomGenerator.value() ^ 0x24b7);
                        int[] toastCodes = new int["".length()];
                        CharIterator toastReader = new CharIterator("");
                        int toastIndex = 0;
                        while (toastReader.hasNext()) {
                            int ch = toastReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            toastCodes[toastIndex] = codec.fromCode(codec.toCode(ch) - ((toastKey | toastIndex) & (~toastKey | ~toastIndex)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = toastIndex ^ carry;
                                carry = (toastIndex & carry) << 1;
                                toastIndex = sum;
                            }
                        }
                        Toast.makeText(activity, new String(toastCodes, 0, toastIndex), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Does the whole view setup in one pass. It inflates register_promotion without
            // attaching it to the container and repeats the work of the button, input,
            // customer-center and cancel binding cases. It then stamps requestTime and sends it.
            // The view inflated here is the only non-null value dispatchEvent returns.
            case 17: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                super.onCreateView(inflater, container, (Bundle) args[2]);
                view = inflater.inflate(R.layout.register_promotion, container, false);
                // bundle here and arguments below both come from getArguments(); each lookup key
                // is built by its own loop.
                Bundle bundle = getArguments();
                short key = (short) (SecureSeed.value() ^ 0xffffcc26);
                int secure = SecureSeed.value();
                short step = (short) (~-28621 & secure | ~secure & ~0x6fcc);
                int[] codes = new int["".length()];
                CharIterator reader = new CharIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int shift = (key & index) + (key | index) + codec.toCode(ch);
                    codes[index] = codec.fromCode((shift & step) + (shift | step));
                    index++;
                }
                this.argumentValue = bundle.getString(new String(codes, 0, index));
                this.registerButton = (Button) view.findViewById(R.id.btn_register);
                this.registerButton.setOnClickListener(new EmptyInputClickListener(this));
                this.codeWrap = view.findViewById(R.id.editCodeWrap);
                this.codeInput = (EditText) view.findViewById(R.id.edt_code);
                this.frameClearKeyword = view.findViewById(R.id.frame_clear_keyword);
                View underlinePincode = view.findViewById(R.id.underline_pincode);
                view.findViewById(R.id.view_background).setOnClickListener(new FocusClearClickListener(this));
                EditText editText = this.codeInput;
                short imeKey = (short) (SeedProvider.value() ^ 0x23fd);
                int[] imeCodes = new int["".length()];
                CharIterator imeReader = new CharIterator("");
                int imeIndex = 0;
                while (imeReader.hasNext()) {
                    int ch = imeReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = KeyTable.KEYS[imeIndex % KeyTable.KEYS.length];
                    int shift = imeKey + imeIndex;
                    // For each character, tableKey XOR (imeKey + imeIndex) is subtracted from the
                    // code.
                    imeCodes[imeIndex] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                    imeIndex++;
                }
                editText.setPrivateImeOptions(new String(imeCodes, 0, imeIndex));
                this.codeInput.addTextChangedListener(new CodeTextWatcher(this));
                this.codeInput.setOnEditorActionListener(new EditorActionHandler3(this));
                this.codeInput.setOnFocusChangeListener(new FocusColorListener(this, underlinePincode));
                this.frameClearKeyword.setOnClickListener(new ClearCodeListener(this));
                Bundle arguments = getArguments();
                if (arguments != null) {
                    short argKey = (short) (SeedProvider.value() ^ 0x2e4f);
                    short argStep = (short) (SeedProvider.value() ^ 0x64a5);
                    int[] argCodes = new int["".length()];
                    CharIterator argReader = new CharIterator("");
                    int argIndex = 0;
                    while (argReader.hasNext()) {
                        int ch = argReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int offset = argKey;
                        int carry = argIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // The carry loop makes offset equal argKey + argIndex, so each code is
                        // shifted by that amount minus argStep.
                        argCodes[argIndex] = codec.fromCode(offset + code - argStep);
                        argIndex++;
                    }
                    String string = arguments.getString(new String(argCodes, 0, argIndex));
                    if (!TextUtils.isEmpty(string)) {
                        this.codeInput.setText(string);
                        this.codeInput.postDelayed(new TaskRunnable(this), 300L);
                    }
                }
                TextView customerCenterTv = (TextView) view.findViewById(R.id.telnumber_customer_center);
                view.findViewById(R.id.tel_customer_center_wrap).setOnClickListener(new OpenLinkClickListener2(this, customerCenterTv));
                view.findViewById(R.id.promotion_cancel_shortcut_wrap).setOnClickListener(new PromotionCodeCancelClickListener(this));
                // Set before the send below and kept in the field, so a later submit carries the
                // same timestamp.
                this.requestTime = DateParser.format(new Date().getTime(), DateFormat.YYYYMMDDHHMMSS);
                ChargeOrderSender c = new ChargeOrderSender();
                Context context = getContext();
                String requestTime = this.requestTime;
                int senderSeed = SeedProvider.value();
                short senderKey = (short) (~8124 & senderSeed | ~senderSeed & 0x1fbc);
                int[] senderCodes = new int["".length()];
                CharIterator senderReader = new CharIterator("");
                int senderIndex = 0;
                while (senderReader.hasNext()) {
                    int ch = senderReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int offset = senderKey;
                    int offsetCarry = senderIndex;
                    while (offsetCarry != 0) {
                        int partial = offset ^ offsetCarry;
                        offsetCarry = (offset & offsetCarry) << 1;
                        offset = partial;
                    }
                    // Subtracts senderKey + senderIndex from each code to build the third argument
                    // of the send.
                    senderCodes[senderIndex] = codec.fromCode(code - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = senderIndex ^ carry;
                        carry = (senderIndex & carry) << 1;
                        senderIndex = sum;
                    }
                }
                // Runs each time the view is created, so every recreation of the view stamps a new
                // time and sends again.
                c.send(context, requestTime, new String(senderCodes, 0, senderIndex));
                break;
            }
            case 18:
                super.onPause();
                // Hides the soft keyboard tied to codeInput after the base onPause has run.
                SoftInputHelper.hideKeyboardForView(this.codeInput);
                break;
            default:
                // The base dispatcher receives the reduced caseId, not eventId.
                return super.dispatch(caseId, args);
        }
        return view;
    }

    /**
     * Shows the text from getDisplayName in a toast with the exclamation icon.
     */
    public static void applyUserInfo(PromotionRegisterFragment instance, PaymentResult7 result) {
        dispatchStatic(594376, instance, result);
    }

    /**
     * Returns the current text of codeInput, so the input must already be bound.
     */
    public static String getInputCode(PromotionRegisterFragment instance) {
        return (String) dispatchStatic(460945, instance);
    }

    /**
     * Encrypts the typed code and sends the registration request; isOSForm is only passed on to
     * PromotionRegistrationHandler.
     */
    public static void submitCode(PromotionRegisterFragment instance, boolean isOSForm) {
        dispatchStatic(351778, instance, isOSForm);
    }

    /**
     * Binds a single group of controls; the view-creation case does the same work inline.
     */
    private void bindViews(View view) {
        dispatchEvent(206219, view);
    }

    private void bindCancelShortcut(View view) {
        dispatchEvent(1176620, view);
    }

    // Routes static calls by the reduced event id.
    public static Object dispatchStatic(int eventId, Object... args) {
        String result = null;
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                result = ((PromotionRegisterFragment) args[0]).codeInput.getText().toString();
                break;

            case 6: {
                PromotionRegisterFragment s = (PromotionRegisterFragment) args[0];
                // The message is the result's clientMessage when it has one, and a built fallback
                // otherwise.
                String message = getDisplayName(s, (PaymentResult7) args[1]);
                CustomToast.makeWithIconAndText(s.getActivity(),
                        R.drawable.exclamation_icon,
                        message,
                        Toast.LENGTH_SHORT).show();
                break;
            }

            case 8: {
                PromotionRegisterFragment promotionRegisterFragment = (PromotionRegisterFragment) args[0];
                boolean isOSForm = (Boolean) args[1];
                Activity activity = promotionRegisterFragment.getActivity();
                String hexCode = "";
                // Shows the progress dialog before the encryption and the request start.
                ProgressDialogs.showProgress(activity, "", false, 1291845632);
                try {
                    SignatureCrypto signatureCrypto = SignatureCrypto.INSTANCE;
                    int seed = RandomGenerator.value();
                    short key = (short) ((seed | 0x1a18) & (~seed | ~6680));
                    int[] codes = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int doubled = key;
                        int doubleCarry = key;
                        while (doubleCarry != 0) {
                            int partial = doubled ^ doubleCarry;
                            doubleCarry = (doubled & doubleCarry) << 1;
                            doubled = partial;
                        }
                        // Each character becomes code + (tableKey XOR (2*key + index)), with 2*key
                        // coming from the carry loop; + binds tighter than ^.
                        codes[index] = codec.fromCode((tableKey ^ doubled + index) + code);
                        // Adds one to index, since (i&1)+(i|1) equals i+1; for example, i=4 gives
                        // 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    String keyName = new String(codes, 0, index);
                    // The key name selects the SecretKey that decryptText uses, together with
                    // HexCipher, to turn the typed code into hexCode.
                    SecretKey createSecretKey = signatureCrypto.createSecretKey(keyName);
                    hexCode = SignatureCrypto.INSTANCE.decryptText(HexCipher.INSTANCE, promotionRegisterFragment.codeInput.getText().toString(), createSecretKey);
                } catch (Exception e) {
                    int secure = SecureSeed.value();
                    ErrorLogger.printTrace(ShortDecoder.decode("",
                            (short) ((secure | 0xffffe853) & (~secure | ~-6061))), e.getMessage());
                }
                // Sends pendingRequest, hexCode and requestTime together.
                // PromotionRegistrationHandler receives the fragment and isOSForm to handle the
                // reply.
                PaymentRegistrationRequest.requestRegister(promotionRegisterFragment.getActivity(), promotionRegisterFragment.pendingRequest, hexCode,
                        promotionRegisterFragment.requestTime, new PromotionRegistrationHandler(promotionRegisterFragment, isOSForm));
                break;
            }

            case 13: {
                PromotionRegisterFragment promotionRegisterFragmentInstance =
                        (PromotionRegisterFragment) args[0];
                PaymentResult7 paymentResult = (PaymentResult7) args[1];
                // A non-null result with a non-empty clientMessage is used as is; otherwise a
                // fallback string is built below.
                if (paymentResult != null && !StringUtils2.isEmpty(paymentResult.clientMessage)) {
                    result = paymentResult.clientMessage;
                    break;
                }
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffde86);
                int seed = MersenneRandom.nextInt();
                short step = (short) (~-50 & seed | ~seed & ~0x31);
                int[] codes = new int["".length()];
                CharIterator reader = new CharIterator("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // For each character, (index*step) XOR key is added to the code.
                    int offset = index * step;
                    int mixed = (offset | key) & (~offset | ~key);
                    codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                    index++;
                }
                result = new String(codes, 0, index);
                break;
            }

            default:
                return null;
        }
        return result;
    }

    private void bindRegisterButton(View view) {
        dispatchEvent(970411, view);
    }

    private void bindCustomerCenter(View view) {
        dispatchEvent(727812, view);
    }

    public static String getDisplayName(PromotionRegisterFragment promotionRegisterFragment, PaymentResult7 paymentResult) {
        return (String) dispatchStatic(982543, promotionRegisterFragment, paymentResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatchEvent(630776, requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns whatever dispatchEvent yields; the fragment gets a view only if the
        // view-creation case is reached.
        return (View) dispatchEvent(48537, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onPause() {
        dispatchEvent(667168);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
