/*
 * Shows a full-screen dialog where the user edits an alias and submits it. Each lifecycle override
 * passes a fixed code to dispatch, which divides it by a divisor built from DispatchKey and uses
 * the remainder to choose a case, or hands it to the superclass. The view-building case inflates
 * the layout, connects the clear button, confirm button and text watcher, then fills the edit box
 * from fragment arguments whose keys are built at runtime. The submit case sends the edited text
 * through modifyAlias, and the start case sizes the window and brings up the keyboard.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class AliasEditDialogFragment extends FullScreenDialog {
    /**
     * None of the four argument-key constants has an initializer here. The static block below
     * assigns each of them exactly once, when the class loads.
     */
    public static final String ARG_KEY;
    public static final String ARG_KEY_ALT;
    public static final String ARG_ALIAS_KEY;
    public static final String ARG_MODE_KEY;
    public static final int MAX_ALIAS_LENGTH = 2000;

    public EditText aliasEdit;
    public String initialAlias;
    public View clearButton;
    public Button confirmButton;
    /**
     * Stays -1 unless the view-building case finds fragment arguments and reads the mode from
     * them.
     */
    public int mode = -1;
    public boolean confirmed = false;
    /**
     * Read from the arguments and passed to modifyAlias as the identifier that goes with the new
     * text.
     */
    public String aliasKey;

    static {
        // 암호화된 문자열 디코딩
        int dispatchSeed = DispatchKey.get();
        // The mask (a | C) & (~a | ~C) is a XOR, so this is dispatchSeed ^ 0xffffe516 narrowed to
        // a short.
        short keyBase = (short) ((dispatchSeed | 0xffffe516) & (~dispatchSeed | ~-6890));
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // (k & k) + (k | k) is 2k, so the shift is 3 * keyBase plus the position. For example,
            // keyBase 2 at position 1 gives 7.
            int shift = (keyBase & keyBase) + (keyBase | keyBase) + keyBase + keyLength;
            // (a & b) + (a | b) equals a + b, so each code is raised by shift before it is turned
            // back into a code point.
            keyCodes[keyLength] = codec.fromCode((shift & code) + (shift | code));
            // (n & 1) + (n | 1) equals n + 1. This advances the write position by one.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        // Only the first keyLength entries of the array go into the string.
        ARG_KEY = new String(keyCodes, 0, keyLength);
        short altKeyFirst = (short) (XorKey.get() ^ 0x2285);
        int xorSeed = XorKey.get();
        ARG_KEY_ALT = KeyPairStringDecoder.decode("", altKeyFirst, (short) ((xorSeed | 0x376d) & (~xorSeed | ~14189)));
        int shiftSeed = ShiftKey.get();
        int shiftSeed2 = ShiftKey.get();
        // ~-2325 is 0x914, so each argument has the form (C & s) | (~s & ~C), which is ~(s ^ C).
        // The second argument follows the same pattern with 0x74b1.
        ARG_ALIAS_KEY = DualKeyStringDecoder.decode("", (short) (~-2325 & shiftSeed | ~shiftSeed & ~0x914), (short) (~-29874 & shiftSeed2 | ~shiftSeed2 & ~0x74b1));
        short modeKeyFirst = (short) (MaskKey.get() ^ 0xffff95fb);
        int maskSeed = MaskKey.get();
        // ~-98 is 0x61, so the second short is ~(maskSeed ^ 0x61).
        ARG_MODE_KEY = KeyPairStringDecoder.decodeWithSalt("", modeKeyFirst, (short) (~-98 & maskSeed | ~maskSeed & ~0x61));
    }

    private void resetState() {
        dispatch(460945);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatch(424556, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatch(982537, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(618638);
    }

    @Override
    public void onStart() {
        dispatch(1067449);
    }

    /**
     * Every override in this class funnels through here, and unmatched remainders go on to the
     * superclass's dispatch.
     */
    @Override
    public Object dispatch(int switchVar, Object... args) {
        // The same divisor expression appears in every dispatcher in this document, so they all
        // rely on the same DispatchKey value.
        int caseIndex = switchVar % (0x586c8949 ^ DispatchKey.get());
        switch (caseIndex) {
            case 5:
                // The button is disabled before the request starts, so a second tap cannot send
                // another request while this one is pending.
                this.confirmButton.setEnabled(false);
                String newAlias = this.aliasEdit.getText().toString();
                LogUtil.d(this.getActivity(), false);
                // newAlias is also handed to the result handler, so the callback has the text that
                // was actually submitted.
                PaycoPaymentServiceManager.modifyAlias(this.getActivity(), new RequestParams3(), this.aliasKey, newAlias, new AliasResultHandler(this, newAlias));
                break;
            case 6:
                super.onActivityCreated((Bundle) args[0]);
                break;
            case 7:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
                // any content is set, which is why this runs before the view is returned.
                this.getDialog().getWindow().requestFeature(1);
                // attachToRoot is false because the fragment returns the view and the framework
                // attaches it itself.
                View view = inflater.inflate(R.layout.easy_payment_edit_alias, container, false);

                this.clearButton = view.findViewById(R.id.btn_clear_alias);
                this.clearButton.setOnClickListener(new ClearTextClickListener(this));

                this.aliasEdit = view.findViewById(R.id.edt_alias);
                this.aliasEdit.addTextChangedListener(new SearchTextWatcher2(this));
                this.aliasEdit.requestFocus();

                this.confirmButton = view.findViewById(R.id.btn_confirm);
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                // This runs before the arguments put text in the box, so it reflects only the text
                // from the layout.
                this.clearButton.setVisibility(TextUtils.isEmpty(this.aliasEdit.getText().toString()) ? View.GONE : View.VISIBLE);

                // Without arguments, mode stays -1, aliasKey and initialAlias stay null, and the
                // edit box keeps its layout text.
                Bundle args1 = this.getArguments();
                if (args1 != null) {
                    int seed = SeedKey.get();
                    int seed2 = SeedKey.get();
                    this.mode = args1.getInt(MixedStringDecoder.decode("", (short) (~-13002 & seed | ~seed & ~0x32c9), (short) ((seed2 | 0xffffe9ba) & (~seed2 | ~-5702))));

                    // 암호화된 문자열 디코딩
                    short aliasKeyShift = (short) (ShiftKey.get() ^ 0xffff92e8);
                    int[] aliasKeyCodes = new int["".length()];
                    CodePointIterator aliasKeyIterator = new CodePointIterator("");
                    int aliasKeyLength = 0;
                    while (aliasKeyIterator.hasNext()) {
                        int codePoint = aliasKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (s | i) & (~s | ~i) is s ^ i, so each code point is lowered by
                        // aliasKeyShift XOR its position.
                        aliasKeyCodes[aliasKeyLength] = codec.fromCode(codec.toCode(codePoint) - ((aliasKeyShift | aliasKeyLength) & (~aliasKeyShift | ~aliasKeyLength)));
                        aliasKeyLength = (aliasKeyLength & 1) + (aliasKeyLength | 1);
                    }
                    this.aliasKey = args1.getString(new String(aliasKeyCodes, 0, aliasKeyLength));

                    // 암호화된 문자열 디코딩
                    short saltBase = (short) (SaltKey.get() ^ 0x409);
                    short saltAdd = (short) (SaltKey.get() ^ 0x4b09);
                    int[] aliasCodes = new int["".length()];
                    CodePointIterator aliasIterator = new CodePointIterator("");
                    int aliasLength = 0;
                    while (aliasIterator.hasNext()) {
                        int codePoint = aliasIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int offset = saltBase + aliasLength;
                        // Starts from code + saltBase + position, then the carry loop adds saltAdd
                        // without using +. For example, code 100, saltBase 3, position 2 and
                        // saltAdd 5 give 110.
                        int sum = (offset & code) + (offset | code);
                        int carry = saltAdd;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        aliasCodes[aliasLength] = codec.fromCode(sum);
                        aliasLength = (aliasLength & 1) + (aliasLength | 1);
                    }
                    this.initialAlias = args1.getString(new String(aliasCodes, 0, aliasLength));
                    // Setting the text fires the watcher added above. The selection then puts the
                    // cursor after the last character.
                    this.aliasEdit.setText(this.initialAlias);
                    this.aliasEdit.setSelection(this.aliasEdit.getText().length());
                }

                return view;
            case 8:
                super.onDestroy();
                break;
            case 9:
                super.onStart();
                Dialog dialog = this.getDialog();
                // getDialog returns null when the fragment is not shown as a dialog, and then all
                // window setup is skipped.
                if (dialog != null) {
                    // The width is the screen width minus 16 dp converted to pixels. For example,
                    // 1080 px at density 3 gives 1080 - 48 = 1032.
                    int width = (int) ((float) this.getResources().getDisplayMetrics().widthPixels - 16.0F * this.getResources().getDisplayMetrics().density);
                    Window window = dialog.getWindow();
                    // -2 is WRAP_CONTENT for the height, ColorDrawable(0) makes the window
                    // background transparent, and gravity 17 is Gravity.CENTER.
                    window.setLayout(width, -2);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setGravity(17);
                    // Posting defers the keyboard task to a later pass of the UI thread's queue,
                    // after this window setup.
                    this.aliasEdit.post(new ShowKeyboardTask(this));
                }
                break;
            default:
                return super.dispatch(caseIndex, args);
        }

        return null;
    }
}
