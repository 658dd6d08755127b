/*
 * Shows a full-screen, transparent dialog whose content frame is offset by stored margins and
 * holds a copy button. showDialog and showDialogWithArgs pack two coordinates, the text to copy
 * and, in the second, a button label into an arguments bundle, then show a new fragment.
 * onCreateView reads that bundle back into fields, inflates the layout and wires the background
 * and button listeners. onStart then resizes and clears the window, and onResume installs a key
 * listener. Every entry point goes through an opcode switch whose case is the opcode's remainder
 * against a divisor computed at runtime.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class CopyToClipboardDialogFragment extends BaseDialogFragment {

    /*
     * Member Variables
     */
    public static final String argKeyOne;
    public static final String argKeyTwo;
    public static final String argKeyThree;
    public static final String argKeyFour;

    /**
     * Pixel margins for the content frame, filled from the arguments in onCreateView; they stay 0
     * when the fragment has no arguments.
     */
    public int leftMargin = 0;
    public int topMargin = 0;
    /**
     * Both become the empty string, not null, when onCreateView reads a bundle that lacks the key,
     * because getString is given a fallback.
     */
    public String messageText; // 팝업에 나타날 텍스트
    public String copyText; // 복사할 텍스트

    public View frameContents;
    public Button copyButton;

    /*
     * Public Methods
     */
    public static void showDialog(Activity ownerActivity, int tapX, int tapY, String copyText) {
        // Runs case 5 of handleStaticCall when the remainder matches; that branch stores no
        // message text.
        handleStaticCall(376035, ownerActivity, tapX, tapY, copyText);
    }

    public static void showDialogWithArgs(Activity ownerActivity, int tapX, int tapY, String copyText, String messageText) {
        // Like showDialog, but also stores messageText, which onCreateView can put on the copy
        // button.
        handleStaticCall(460946, ownerActivity, tapX, tapY, copyText, messageText);
    }

    /*
     * Overridden Methods
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root comes back through handleCall's shared return value.
        return (View) handleCall(12137, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        handleCall(1200879);
    }

    @Override
    public void onResume() {
        handleCall(570118);
    }

    @Override
    public Object dispatch(int _opcode, Object... args) {
        return handleCall(_opcode, args);
    }



    static {
        // Each key is computed once at class load from runtime seed values; (a | b) & (~a | ~b)
        // and ~a & b | ~b & a are both a ^ b, e.g. a = 6, b = 3 gives 7 & ~2 = 5.
        int _s1 = SeedProviderT.getValue() ^ 0xe0d26a1f;
        argKeyOne = PayloadCodec.decodeString("", (short) (PcgRandom.seedInt() ^ _s1));
        int _s2 = SeedProviderT.getValue();
        int _c1 = ~1085974259 & 0x5f9733cf | ~1603744719 & 0x40baa6f3;
        int _h1 = (_s2 | _c1) & (~_s2 | ~_c1);
        int _c2 = 0x4b16def5 ^ 0x2c134ba3;
        int _h2 = ~1728420941 & _c2 | ~_c2 & 0x67059c4d;
        int _s4 = SeedGenerator.getCachedInt();
        int _s5 = SeedGenerator.getCachedInt();
        argKeyTwo = KeyedStringDecoder.decodeStringWithKey("", (short) ((_s4 | _h1) & (~_s4 | ~_h1)), (short) ((_s5 | _h2) & (~_s5 | ~_h2)));
        int _s6 = PcgRandom.seedInt();
        int _h3 = ~-2098045630 & _s6 | ~_s6 & 0x82f25d42;
        int _c3 = ~171126369 & 0x3b42f68c | ~994244236 & 0xa332e61;
        int _h4 = (_c3 | 0xce8e0881) & (~_c3 | ~-829552511);
        int _s9 = SeedProviderT.getValue();
        short _k1 = (short) ((_s9 | _h3) & (~_s9 | ~_h3));
        int _s10 = SeedProviderT.getValue();
        short _k2 = (short) (~_h4 & _s10 | ~_s10 & _h4);
        // The buffer has one slot per char of the literal; a code point takes one or two chars, so
        // _n never runs past it, and new String(_chars, 0, _n) uses only the filled slots.
        int[] _chars = new int["".length()];
        CodePointReader _reader = new CodePointReader("");
        int _n = 0;
        while (_reader.hasNext()) {
            int _cp = _reader.next();
            CharCodec _codec = CharCodec.of(_cp);
            // (_k1 & _n) + (_k1 | _n) is _k1 + _n, e.g. _k1 = 5, _n = 2 gives 0 + 7 = 7, so each
            // code point drops by _k1 + _n + _k2.
            _chars[_n] = _codec.write(_codec.read(_cp) - ((_k1 & _n) + (_k1 | _n)) - _k2);
            _n++;
        }
        argKeyThree = new String(_chars, 0, _n);
        int _h5 = (~748887099 & 0x22c0ea66 | ~583068262 & 0x2ca31c3b) ^ 0xf19c0661;
        int _s11 = PcgRandom.seedInt();
        argKeyFour = ByteUtils4.decodeTextAlt("", (short) (~_h5 & _s11 | ~_s11 & _h5));
    }

    // Routes instance calls by opcode; unknown opcodes go to the parent class.
    private Object handleCall(int _opcode, Object... args) {
        View view = null;
        // The branch depends on the opcode's remainder against a runtime divisor, not on the
        // opcode alone; only the inflation branch sets view, so the lifecycle branches return
        // null.
        int _case = _opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (_case) {
            case 7: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Window features must be requested before the dialog gets its content view, which
                // happens after onCreateView returns, so this comes first.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // attachToRoot is false because the dialog attaches the returned view itself.
                view = inflater.inflate(R.layout.copy_to_clipboard_dialog_fragment, container, false);
                // Taps on the background frame go to the dismiss listener, while the copy button's
                // listener is given this fragment.
                view.findViewById(R.id.frame_bg).setOnClickListener(new DialogDismissClickListener5(this));
                view.findViewById(R.id.btn_copy).setOnClickListener(new CopyToClipboardClickListener(this));

                Bundle arguments = getArguments();
                // Without arguments every field keeps its default: zero margins and null texts.
                if (arguments != null) {
                    int _s1 = RuntimeSeed.value();
                    short _k1 = (short) ((_s1 | 0x77e7) & (~_s1 | ~30695));
                    short _k2 = (short) (RuntimeSeed.value() ^ 0x3103);
                    int[] _chars = new int["".length()];
                    CodePointReader _reader = new CodePointReader("");
                    int _n = 0;
                    while (_reader.hasNext()) {
                        int _cp = _reader.next();
                        CharCodec _codec = CharCodec.of(_cp);
                        int _value = _codec.read(_cp);
                        int _shift = _k1 + _n;
                        // (_shift & _value) + (_shift | _value) equals _shift + _value, so each
                        // code point rises by _k1 + _n + _k2.
                        _chars[_n] = _codec.write((_shift & _value) + (_shift | _value) + _k2);
                        // (_n & 1) + (_n | 1) is _n + 1, e.g. _n = 2 gives 0 + 3 = 3.
                        _n = (_n & 1) + (_n | 1);
                    }
                    // getInt falls back to 0 when the key is absent, which matches the field's
                    // default.
                    leftMargin = arguments.getInt(new String(_chars, 0, _n), 0);
                    topMargin = arguments.getInt(StringUnmasker.unmask("", (short) (SeedProviderT.getValue() ^ 0xffffc943)), 0);
                    int _s2 = PcgRandom.seedInt();
                    int _s3 = PcgRandom.seedInt();
                    copyText = arguments.getString(PairKeyDecoder.decode("",
                            (short) (~-10931 & _s2 | ~_s2 & ~0x2ab2),
                            (short) ((_s3 | 0xffffefa9) & (~_s3 | ~-4183))), "");
                    int _s4 = MersenneRandom.nextInt();
                    short _k3 = (short) ((_s4 | 0xffff8b81) & (~_s4 | ~-29823));
                    int[] _chars2 = new int["".length()];
                    CodePointReader _reader2 = new CodePointReader("");
                    int _m = 0;
                    while (_reader2.hasNext()) {
                        int _cp = _reader2.next();
                        CharCodec _codec = CharCodec.of(_cp);
                        _chars2[_m] = _codec.write(_codec.read(_cp) - (_k3 + _m));
                        // This carry loop adds 1 to _m bit by bit: XOR gives the sum without carry
                        // and the shifted AND gives the carry, e.g. _m = 3 passes through 2 and 0
                        // before ending at 4.
                        int _carry = 1;
                        while (_carry != 0) {
                            int _sum = _m ^ _carry;
                            _carry = (_m & _carry) << 1;
                            _m = _sum;
                        }
                    }
                    messageText = arguments.getString(new String(_chars2, 0, _m), "");
                }

                frameContents = view.findViewById(R.id.frame_contents);
                copyButton = (Button) view.findViewById(R.id.btn_copy);

                // The cast requires frame_contents to sit in a RelativeLayout; the margins then
                // offset it from the parent's top-left.
                RelativeLayout.LayoutParams leftMarginParam = (RelativeLayout.LayoutParams) frameContents.getLayoutParams();
                if (leftMarginParam != null) {
                    leftMarginParam.leftMargin = leftMargin;
                    leftMarginParam.topMargin = topMargin;
                }

                // When StringUtils2.isEmpty reports messageText as non-empty, it replaces the
                // button label; otherwise the layout's text stays.
                if (!StringUtils2.isEmpty(messageText)) {
                    copyButton.setText(messageText);
                }
                break;
            }
            case 8:
                // super.onResume runs first; the key listener is then set on the dialog, replacing
                // any earlier one on each resume.
                super.onResume();
                getDialog().setOnKeyListener(new DialogKeyHandler(this));
                break;
            case 9: {
                // super.onStart shows the dialog, so its window exists for the changes below; a
                // null dialog skips them.
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    // -1 is MATCH_PARENT for width and height, and color 0 is fully transparent,
                    // so the window covers the screen with no visible background.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.getAttributes().horizontalMargin = 0.0F;
                    window.getAttributes().verticalMargin = 0.0F;
                    // getAttributes returns the window's parameter object; setAttributes below
                    // applies the margin, dim and flag edits together.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.dimAmount = 0.0F;
                    // clears the dim-behind flag (value 2)
                    attributes.flags = -1 - (-1 - attributes.flags | -1 - -3);
                    window.setAttributes(attributes);
                }
                break;
            }
            default:
                // The remainder, not the original opcode, is what goes to super.dispatch.
                return super.dispatch(_case, args);
        }
        return view;
    }

    // Builds the argument bundle and shows the dialog.
    public static Object handleStaticCall(int _opcode, Object... args) {
        // Unmatched remainders return null without showing anything.
        switch (_opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                Activity ownerActivity = (Activity) args[0];
                int tapX = (int) args[1];
                int tapY = (int) args[2];
                String copyText = (String) args[3];

                // Arguments are attached before show, so onCreateView can read them when the
                // dialog is built.
                CopyToClipboardDialogFragment fragment = new CopyToClipboardDialogFragment();
                Bundle bundle = new Bundle();
                int _s1 = RegisterBank.computeIntHash();
                short _k1 = (short) ((_s1 | 0x1467) & (~_s1 | ~5223));
                int[] _chars = new int["".length()];
                CodePointReader _reader = new CodePointReader("");
                int _n = 0;
                while (_reader.hasNext()) {
                    int _cp = _reader.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    int _value = _codec.read(_cp);
                    // + binds tighter than ^, so _shift is the table entry XOR (2 * _k1 + _n),
                    // since (_k1 & _k1) + (_k1 | _k1) is _k1 + _k1; e.g. _k1 = 3, _n = 1 XORs with
                    // 7.
                    int _shift = ShiftTable.values[_n % ShiftTable.values.length] ^ (_k1 & _k1) + (_k1 | _k1) + _n;
                    // (a & b) + (a | b) is a + b, so the code point gains _shift.
                    _chars[_n] = _codec.write((_shift & _value) + (_shift | _value));
                    _n++;
                }
                bundle.putInt(new String(_chars, 0, _n), tapX);
                int _s2 = SeedProviderT.getValue();
                short _k2 = (short) ((_s2 | 0xffffd57e) & (~_s2 | ~-10882));
                int[] _chars2 = new int["".length()];
                CodePointReader _reader2 = new CodePointReader("");
                int _m = 0;
                while (_reader2.hasNext()) {
                    int _cp = _reader2.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    int _value = _codec.read(_cp);
                    int _sum = _k2;
                    int _carry = _k2;
                    // Starting both sum and carry at _k2 makes this loop double _k2, e.g. 3 gives
                    // 6; the next loop adds _m, so each code point drops by 2 * _k2 + _m.
                    while (_carry != 0) {
                        int _t = _sum ^ _carry;
                        _carry = (_sum & _carry) << 1;
                        _sum = _t;
                    }
                    int _addend = _m;
                    while (_addend != 0) {
                        int _t = _sum ^ _addend;
                        _addend = (_sum & _addend) << 1;
                        _sum = _t;
                    }
                    _chars2[_m] = _codec.write(_value - _sum);
                    _m = (_m & 1) + (_m | 1);
                }
                bundle.putInt(new String(_chars2, 0, _m), tapY);
                int _s3 = SeedGenerator.getCachedInt();
                bundle.putString(ByteUtils4.decodeText("", (short) (~21279 & _s3 | ~_s3 & 0x531f)), copyText);
                fragment.setArguments(bundle);
                // show commits the fragment through the platform FragmentManager; the dialog
                // itself is built later, when onCreateView runs.
                fragment.show(ownerActivity.getFragmentManager(), ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x13bb)));
                return null;
            }
            case 6: {
                Activity ownerActivity = (Activity) args[0];
                int tapX = (int) args[1];
                int tapY = (int) args[2];
                String copyText = (String) args[3];
                String messageText = (String) args[4];

                CopyToClipboardDialogFragment fragment = new CopyToClipboardDialogFragment();
                Bundle bundle = new Bundle();
                int _s1 = RegisterBank.computeIntHash();
                short _k1 = (short) ((_s1 | 0x5e78) & (~_s1 | ~24184));
                int _s2 = RegisterBank.computeIntHash();
                short _k2 = (short) (~31165 & _s2 | ~_s2 & 0x79bd);
                int[] _chars = new int["".length()];
                CodePointReader _reader = new CodePointReader("");
                int _n = 0;
                while (_reader.hasNext()) {
                    int _cp = _reader.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    int _value = _codec.read(_cp);
                    // This loop adds _n to _k1; the next line adds _k2 to the difference, giving
                    // value - (_k1 + _n) + _k2.
                    int _sum = _k1;
                    int _addend = _n;
                    while (_addend != 0) {
                        int _t = _sum ^ _addend;
                        _addend = (_sum & _addend) << 1;
                        _sum = _t;
                    }
                    int _diff = _value - _sum;
                    _chars[_n] = _codec.write((_diff & _k2) + (_diff | _k2));
                    _n++;
                }
                bundle.putInt(new String(_chars, 0, _n), tapX);
                short _k3 = (short) (SeedGenerator.getCachedInt() ^ 0x4365);
                short _k4 = (short) (SeedGenerator.getCachedInt() ^ 0x280a);
                int[] _chars2 = new int["".length()];
                CodePointReader _reader2 = new CodePointReader("");
                int _m = 0;
                while (_reader2.hasNext()) {
                    int _cp = _reader2.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    int _value = _codec.read(_cp);
                    // _sum starts as _k3 XOR (_m * _k4), and the carry loop adds the code point to
                    // it, using up _value until it reaches 0.
                    int _product = _m * _k4;
                    int _sum = ~_k3 & _product | ~_product & _k3;
                    while (_value != 0) {
                        int _t = _sum ^ _value;
                        _value = (_sum & _value) << 1;
                        _sum = _t;
                    }
                    _chars2[_m] = _codec.write(_sum);
                    int _carry = 1;
                    while (_carry != 0) {
                        int _t = _m ^ _carry;
                        _carry = (_m & _carry) << 1;
                        _m = _t;
                    }
                }
                bundle.putInt(new String(_chars2, 0, _m), tapY);
                int _s3 = OffsetSeed.value();
                short _k5 = (short) (~-778 & _s3 | ~_s3 & ~0x309);
                int _s4 = OffsetSeed.value();
                short _k6 = (short) (~-7728 & _s4 | ~_s4 & ~0x1e2f);
                int[] _chars3 = new int["".length()];
                CodePointReader _reader3 = new CodePointReader("");
                int _p = 0;
                while (_reader3.hasNext()) {
                    int _cp = _reader3.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    int _value = _codec.read(_cp);
                    short _tableValue = ShiftTable.values[_p % ShiftTable.values.length];
                    // The carry loop makes _sum equal _p * _k6 + _k5; the code point then drops by
                    // the table entry XOR that sum.
                    int _sum = _p * _k6;
                    int _addend = _k5;
                    while (_addend != 0) {
                        int _t = _sum ^ _addend;
                        _addend = (_sum & _addend) << 1;
                        _sum = _t;
                    }
                    _chars3[_p] = _codec.write(_value - ((_tableValue | _sum) & (~_tableValue | ~_sum)));
                    int _carry = 1;
                    while (_carry != 0) {
                        int _t = _p ^ _carry;
                        _carry = (_p & _carry) << 1;
                        _p = _t;
                    }
                }
                bundle.putString(new String(_chars3, 0, _p), copyText);
                int _s5 = RegisterBank.computeIntHash();
                int _s6 = RegisterBank.computeIntHash();
                bundle.putString(ByteUtils2.decodeWithTwoKeys("",
                        (short) (~28629 & _s5 | ~_s5 & 0x6fd5), (short) (~19106 & _s6 | ~_s6 & 0x4aa2)), messageText);
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = ownerActivity.getFragmentManager();
                short _k7 = (short) (SeedProviderT.getValue() ^ 0xffffc1d8);
                int[] _chars4 = new int["".length()];
                CodePointReader _reader4 = new CodePointReader("");
                int _q = 0;
                while (_reader4.hasNext()) {
                    int _cp = _reader4.next();
                    CharCodec _codec = CharCodec.of(_cp);
                    // ~_q & _k7 | ~_k7 & _q is _q ^ _k7, so each code point drops by that XOR.
                    _chars4[_q] = _codec.write(_codec.read(_cp) - (~_q & _k7 | ~_k7 & _q));
                    int _carry = 1;
                    while (_carry != 0) {
                        int _t = _q ^ _carry;
                        _carry = (_q & _carry) << 1;
                        _q = _t;
                    }
                }
                fragment.show(fragmentManager, new String(_chars4, 0, _q));
                return null;
            }
            default:
                return null;
        }
    }
}
