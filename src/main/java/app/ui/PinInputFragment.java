/*
 * Collects two numbers, shown on screen as a PIN and a certification number, and hands them to a
 * host implementing LoginResultListener for checking. It then shows the checked amount with a
 * confirm button. Lifecycle overrides and private helpers all route through handle by numeric id.
 * One case reads ChargePgType and guide messages from the arguments, one inflates and wires the
 * form, text changes drive updateFormState, and a result case shows the amount and an optional
 * notice. The host is stored when the context is attached and nulled on detach, so checks work
 * only between those two calls.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.SendMoneyEditText;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.milevo.payapp.model.point.TorreDexChargeResult;

import java.util.List;

public class PinInputFragment extends AbstractNotiFragment {
    /**
     * Assigned only in the static block below, once per class load.
     */
    public static final String EMPTY;
    public RelativeLayout checkBtn;
    public TextView checkBtnText;
    public View deleteCertiBtn;
    public View deletePinBtn;
    public SendMoneyEditText idEdit;
    public EditTextWrapRelativeLayout idInputWrap;
    public EditTextUnderLineView idUnderLine;
    /**
     * Built in the constructor so it already exists when the view setup attaches it to both edit
     * fields.
     */
    public TextWatcher inputWatcher;
    public SendMoneyEditText passEdit;
    public EditTextWrapRelativeLayout passInputWrap;
    public EditTextUnderLineView passUnderLine;
    public View pinResultWrap;
    public TextView pinWonText;
    /**
     * Only HAPPY_MONEY and BOOKNLIFE change the certification hint and length; any other value, or
     * null when there are no arguments, keeps the layout defaults.
     */
    public ChargePgType pgType;
    public BottomActionButtonBar submitButtonBar;
    public DotTextListView guideList;
    /**
     * Stays null when the fragment has no arguments; it is still passed to guideList.addItems
     * during view setup.
     */
    public List<String> guideMessages;
    /**
     * Set only for the two handled ChargePgType values, otherwise null.
     */
    public String certiHint;
    public TextView resultText;
    /**
     * Set only when the attached context implements LoginResultListener, and cleared on detach.
     */
    public LoginResultListener host;

    static {
        // decoded once at class load
        int mask = (0x714f0012 | 0x8eb0e085) & (~1901002770 | ~-1901010811);
        int key = DispatchKey.value();
        // (key | mask) & (~key | ~mask) equals key ^ mask, which is narrowed to a short seed for
        // decodeShifted.
        EMPTY = TextDecoder.decodeShifted("", (short) ((key | mask) & (~key | ~mask)));
    }

    public PinInputFragment() {
        this.inputWatcher = new InputTextWatcher(this);
    }

    /**
     * Returns true only when both fields hold text; the text is not trimmed, so a field of spaces
     * counts as filled. The cast unboxes, so a null result would throw.
     */
    public static boolean updateFormState(PinInputFragment pinInputFragment) {
        return (Boolean) handleStatic(1103842, pinInputFragment);
    }

    public static Object handleStatic(int id, Object... args) {
        // Uses the same divisor as the instance handle, so both share the DispatchKey-based
        // reduction.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 12:
                {
                    PinInputFragment fragment = (PinInputFragment) args[0];
                    String pin = fragment.idEdit.getText().toString();
                    String certi = fragment.passEdit.getText().toString();
                    boolean empty = TextUtils.isEmpty(pin);
                    boolean filled = false;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides a clear button but
                    // keeps its layout space.
                    if (!empty) {
                        fragment.deletePinBtn.setVisibility(0);
                    } else {
                        fragment.deletePinBtn.setVisibility(4);
                    }
                    if (!TextUtils.isEmpty(certi)) {
                        fragment.deleteCertiBtn.setVisibility(0);
                    } else {
                        fragment.deleteCertiBtn.setVisibility(4);
                    }
                    // Example: id text "1234" with empty certification text shows the PIN clear
                    // button, hides the certification one, disables submit and returns false.
                    if (!TextUtils.isEmpty(certi) && !TextUtils.isEmpty(pin)) {
                        filled = true;
                        fragment.setSubmitEnabled(true);
                    } else {
                        fragment.setSubmitEnabled(false);
                    }
                    return filled;
                }
            default:
                return null;
        }
    }

    /**
     * Wraps one LengthFilter in a new array; setFilters then replaces any filters the field had.
     */
    private InputFilter[] lengthFilters(int i) {
        return (InputFilter[]) handle(909768, i);
    }

    private void requestPinFields() {
        handle(1043196);
    }

    private void requestPinCheck() {
        handle(351789);
    }

    private void setSubmitEnabled(boolean z) {
        handle(764203, z);
    }

    private void bindResult(TorreDexChargeResult torreDexChargeResult, String str, String str2) {
        handle(376047, torreDexChargeResult, str, str2);
    }

    // routes an id to its handler; unknown ids go to the superclass
    private Object handle(int id, Object... args) {
        Object returnValue = null;
        int caseId = id % (0x586c8949 ^ DispatchKey.value());
        switch (caseId) {
            case 5:
                {
                    Context context = (Context) args[0];
                    // A listener context is stored as host and the method returns normally; any
                    // other context ends in the exception below.
                    if (context instanceof LoginResultListener) {
                        host = (LoginResultListener) context;
                        break;
                    }
                    StringBuilder builder = new StringBuilder().append(context.toString());
                    int key = MessageKey.value();
                    short seed = (short) (~12102 & key | ~key & 0x2f46);
                    // decode the error text appended to the context description
                    int[] codes = new int[""
                            .length()];
                    // Each character is rebuilt from its code plus the seed-derived sum and its
                    // index, using bitwise add loops instead of +.
                    StringCursor cursor = new StringCursor("");
                    int len = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = seed;
                        int carry = seed;
                        // Adds carry into sum bit by bit, so sum ends as seed + seed, wrapping on
                        // int overflow.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (a & b) + (a | b) equals a + b, so total is sum plus the current index.
                        int total = (sum & len) + (sum | len);
                        while (code != 0) {
                            int next = total ^ code;
                            code = (total & code) << 1;
                            total = next;
                        }
                        codes[len] = codec.fromCode(total);
                        int step = 1;
                        // Adds 1 to len; len is both the next write index and the final string
                        // length.
                        while (step != 0) {
                            int next = len ^ step;
                            step = (len & step) << 1;
                            len = next;
                        }
                    }
                    String message = builder.append(new String(codes, 0, len)).toString();
                    // Throwing leaves host unchanged and aborts the attach for a context that
                    // cannot receive check results.
                    throw new RuntimeException(message);
                }
            case 13:
                {
                    // args[0] is unboxed, so this case needs a Boolean; null throws
                    // NullPointerException.
                    if ((Boolean) args[0]) {
                        checkBtn.setBackgroundResource(R.drawable.btn_round_gray_enable);
                        TextView view = checkBtnText;
                        short seed = (short) (ColorKey.value() ^ 0xffffe518);
                        short seed2 = (short) (ColorKey.value() ^ 0xffffe4ff);
                        // decode the enabled text color
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int len = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // The new code is seed + index + original code + seed2, with no
                            // per-character table.
                            codes[len] = codec.fromCode(seed + len + codec.toCode(ch) + seed2);
                            len++;
                        }
                        // Color.parseColor throws IllegalArgumentException if the rebuilt text is
                        // not a valid color.
                        view.setTextColor(Color.parseColor(new String(codes, 0, len)));
                        // Only the enabled state installs a click listener, so taps start a check
                        // only while both fields hold text.
                        checkBtn.setOnClickListener(new LoginClickListener(this));
                        break;
                    }
                    checkBtn.setBackgroundResource(R.drawable.btn_round_gray_disable);
                    TextView view = checkBtnText;
                    int key = ArgumentKey.value();
                    // (~a & k | ~k & a) is k ^ a, giving the seed for the disabled color.
                    short seed = (short) (~29488 & key | ~key & 0x7330);
                    // decode the disabled text color
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int len = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // The table value cycles by index, wrapping at KeyTable.values.length.
                        short tableKey = KeyTable.values[len % KeyTable.values.length];
                        int sum = seed;
                        int carry = len;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts (seed + index) xor the table value from each character code.
                        codes[len] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                        // (len & 1) + (len | 1) equals len + 1.
                        len = (len & 1) + (len | 1);
                    }
                    view.setTextColor(Color.parseColor(new String(codes, 0, len)));
                    // Removing the listener makes the disabled button ignore taps.
                    checkBtn.setOnClickListener(null);
                    break;
                }
            case 16:
                {
                    // Both values are trimmed here, unlike the emptiness check in updateFormState.
                    String obj = this.idEdit.getText().toString().trim();
                    String obj2 = this.passEdit.getText().toString().trim();
                    // host is dereferenced directly, so this must run after attach and before
                    // detach; the presenter receives this fragment and both trimmed values.
                    this.host.checkPin(obj, obj2, new GiftChargeResultPresenter(this, obj, obj2));
                    break;
                }
            case 17:
                {
                    TorreDexChargeResult torreDexChargeResult = (TorreDexChargeResult) args[0];
                    String str = (String) args[1];
                    String str2 = (String) args[2];
                    // The notice views are looked up here on each result rather than during view
                    // setup.
                    this.sendNotiWrapper = this.rootView.findViewById(R.id.sendNotiWrap);
                    this.infoText = (TextView) this.rootView.findViewById(R.id.infoTxt);
                    this.infoDescText = (TextView) this.rootView.findViewById(R.id.infoDescTxt);
                    NoticeInfo notice = NoticeRepository.find(KeyPairDecoder.decode("",
                            (short) (NoticeKey.value() ^ 0x50e3), (short) (NoticeKey.value() ^ 0x1bd)));
                    // TextUtils.isEmpty is true for null or "", so a missing title hides the
                    // notice area (8 is View.GONE).
                    if (TextUtils.isEmpty(notice.title)) {
                        this.sendNotiWrapper.setVisibility(8);
                    } else {
                        Object[] logArgs = {notice.title, notice.description};
                        int key = DispatchKey.value();
                        // (key | c) & (~key | ~c) with c = 0xffffb933 is key ^ c, narrowed to the
                        // short seed for the log tag.
                        String tag = TextDecoder.decodeMasked("", (short) ((key | 0xffffb933) & (~key | ~-18125)));
                        short seed = (short) (NoticeKey.value() ^ 0x795b);
                        // decode the log message
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int len = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // (a & a) + (a | a) is 2a; the loop below adds seed once more, so sum
                            // becomes 3 * seed before the index is added.
                            int sum = (seed & seed) + (seed | seed);
                            int carry = seed;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = len;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // Each code is reduced by 3 * seed + index.
                            codes[len] = codec.fromCode(code - sum);
                            len = (len & 1) + (len | 1);
                        }
                        LogUtil.debug(tag, new String(codes, 0, len), logArgs);
                        this.sendNotiWrapper.setVisibility(0);
                        // Only a shown notice gets a click listener.
                        this.sendNotiWrapper.setOnClickListener(new HideClickListener(this));
                        this.infoText.setText(notice.title);
                        this.infoDescText.setText(notice.description);
                    }
                    // After a result the check button disappears and the amount area appears, so
                    // the same input cannot be checked again from this screen.
                    this.checkBtn.setVisibility(8);
                    this.pinResultWrap.setVisibility(0);
                    // The integer amount is boxed and handed to AmountFormatter.formatObject for
                    // display.
                    this.pinWonText.setText(AmountFormatter.formatObject(Integer.valueOf(torreDexChargeResult.getChargeAmount())));
                    this.submitButtonBar.setPositiveButtonEnable(true);
                    // The listener carries the result and both trimmed values, so confirmation
                    // uses the exact values that were checked.
                    this.submitButtonBar.setOnBottomActionButtonListener(new ChargeDialogListener(this, torreDexChargeResult, str, str2));
                    break;
                }
            case 18:
                {
                    // Unboxed from args[0]; the only callers here pass 8 or 4.
                    int length = (Integer) args[0];
                    returnValue = new InputFilter[]{new InputFilter.LengthFilter(length)};
                    break;
                }
            case 19:
                {
                    // Rebinds every view from an existing rootView without inflating; it has the
                    // same steps as the inflate case but returns null, so rootView must already be
                    // set.
                    this.checkBtn = (RelativeLayout) this.rootView.findViewById(R.id.checkBtn);
                    this.checkBtnText = (TextView) this.rootView.findViewById(R.id.checkBtnTxt);
                    this.pinWonText = (TextView) this.rootView.findViewById(R.id.pinWon);
                    this.pinResultWrap = this.rootView.findViewById(R.id.pinResultWrap);
                    this.pinResultWrap.setVisibility(8);
                    this.idInputWrap = (EditTextWrapRelativeLayout) this.rootView.findViewById(R.id.idInputBtn);
                    this.passInputWrap = (EditTextWrapRelativeLayout) this.rootView.findViewById(R.id.passInputBtn);
                    this.idEdit = (SendMoneyEditText) this.rootView.findViewById(R.id.idEdit);
                    this.passEdit = (SendMoneyEditText) this.rootView.findViewById(R.id.passEdit);
                    this.idUnderLine = (EditTextUnderLineView) this.rootView.findViewById(R.id.idUnderLine);
                    this.passUnderLine = (EditTextUnderLineView) this.rootView.findViewById(R.id.passUnderLine);
                    this.guideList = (DotTextListView) this.rootView.findViewById(R.id.dotTextListView);
                    this.idEdit.setHint(R.string.point_ext_pin_num_hint);
                    this.guideList.addItems(this.guideMessages);
                    ChargePgType chargePgType = this.pgType;
                    if (chargePgType == ChargePgType.HAPPY_MONEY) {
                        String string = getString(R.string.point_ext_pin_happy_money_num_certi);
                        this.certiHint = string;
                        this.passEdit.setHint(string);
                        // HAPPY_MONEY limits the certification field to 8 characters.
                        this.passEdit.setFilters(lengthFilters(8));
                    } else if (chargePgType == ChargePgType.BOOKNLIFE) {
                        String string2 = getString(R.string.point_ext_pin_num_certi);
                        this.certiHint = string2;
                        this.passEdit.setHint(string2);
                        // BOOKNLIFE limits it to 4 characters.
                        this.passEdit.setFilters(lengthFilters(4));
                    }
                    this.idEdit.setWrapLayout(this.idInputWrap);
                    this.passEdit.setWrapLayout(this.passInputWrap);
                    this.idEdit.setUnderLineView(this.idUnderLine);
                    this.passEdit.setUnderLineView(this.passUnderLine);
                    this.idEdit.initInput();
                    this.passEdit.initInput();
                    this.idInputWrap.setEditText(this.idEdit);
                    this.passInputWrap.setEditText(this.passEdit);
                    this.submitButtonBar = (BottomActionButtonBar) this.rootView.findViewById(R.id.submitBtnWrap);
                    // Both fields share one watcher, so typing in either reruns the full form
                    // check.
                    this.idEdit.addTextChangedListener(this.inputWatcher);
                    this.passEdit.addTextChangedListener(this.inputWatcher);
                    this.idEdit.setOnEditorActionListener(new PinEditorActionListener(this));
                    this.deletePinBtn = this.rootView.findViewById(R.id.deletePinBtnWrap);
                    // Both clear buttons start invisible; updateFormState below then sets them
                    // from the current text.
                    this.deletePinBtn.setVisibility(4);
                    this.deleteCertiBtn = this.rootView.findViewById(R.id.deleteCertiBtnWrap);
                    this.deleteCertiBtn.setVisibility(4);
                    this.deletePinBtn.setOnClickListener(new PinHintClickListener(this));
                    this.deleteCertiBtn.setOnClickListener(new ClearTextClickListener2(this));
                    // Runs once so the clear buttons and check button match any text already
                    // present.
                    updateFormState(this);
                    break;
                }
            case 20:
                // The superclass onCreate runs before the arguments are read.
                super.onCreate((Bundle) args[0]);
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    int key = ArgumentKey.value();
                    int secondKey = ArgumentKey.value();
                    // getSerializable is cast to ChargePgType; a missing key yields null, which
                    // leaves pgType null.
                    pgType = (ChargePgType) arguments.getSerializable(StringDecoder2.decode("",
                            (short) (~26504 & key | ~key & 0x6788), (short) (~19618 & secondKey | ~secondKey & 0x4ca2)));
                    Bundle parcelArguments = getArguments();
                    int parcelKey = ArgumentKey.value();
                    // A missing parcelable makes the field access throw NullPointerException, so
                    // arguments must carry this GiftCardMainInfoResult.
                    guideMessages = ((GiftCardMainInfoResult) parcelArguments.getParcelable(StringDecoder2.decode("",
                            (short) (~28545 & parcelKey | ~parcelKey & 0x6f81), (short) (ArgumentKey.value() ^ 0x202)))).pinNumberGuideMessages;
                }
                break;
            case 21:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // attachToRoot is false, so the returned view is attached by the fragment's
                    // container later; the saved-state bundle is not read.
                    this.rootView = layoutInflater.inflate(R.layout.fragment_pin_input, viewGroup, false);
                    this.checkBtn = (RelativeLayout) this.rootView.findViewById(R.id.checkBtn);
                    this.checkBtnText = (TextView) this.rootView.findViewById(R.id.checkBtnTxt);
                    this.pinWonText = (TextView) this.rootView.findViewById(R.id.pinWon);
                    this.pinResultWrap = this.rootView.findViewById(R.id.pinResultWrap);
                    this.pinResultWrap.setVisibility(8);
                    this.idInputWrap = (EditTextWrapRelativeLayout) this.rootView.findViewById(R.id.idInputBtn);
                    this.passInputWrap = (EditTextWrapRelativeLayout) this.rootView.findViewById(R.id.passInputBtn);
                    this.idEdit = (SendMoneyEditText) this.rootView.findViewById(R.id.idEdit);
                    this.passEdit = (SendMoneyEditText) this.rootView.findViewById(R.id.passEdit);
                    this.idUnderLine = (EditTextUnderLineView) this.rootView.findViewById(R.id.idUnderLine);
                    this.passUnderLine = (EditTextUnderLineView) this.rootView.findViewById(R.id.passUnderLine);
                    this.guideList = (DotTextListView) this.rootView.findViewById(R.id.dotTextListView);
                    this.idEdit.setHint(R.string.point_ext_pin_num_hint);
                    this.guideList.addItems(this.guideMessages);
                    ChargePgType chargePgType = this.pgType;
                    if (chargePgType == ChargePgType.HAPPY_MONEY) {
                        String string = getString(R.string.point_ext_pin_happy_money_num_certi);
                        this.certiHint = string;
                        this.passEdit.setHint(string);
                        this.passEdit.setFilters(lengthFilters(8));
                    } else if (chargePgType == ChargePgType.BOOKNLIFE) {
                        String string2 = getString(R.string.point_ext_pin_num_certi);
                        this.certiHint = string2;
                        this.passEdit.setHint(string2);
                        this.passEdit.setFilters(lengthFilters(4));
                    }
                    this.idEdit.setWrapLayout(this.idInputWrap);
                    this.passEdit.setWrapLayout(this.passInputWrap);
                    this.idEdit.setUnderLineView(this.idUnderLine);
                    this.passEdit.setUnderLineView(this.passUnderLine);
                    this.idEdit.initInput();
                    this.passEdit.initInput();
                    this.idInputWrap.setEditText(this.idEdit);
                    this.passInputWrap.setEditText(this.passEdit);
                    this.submitButtonBar = (BottomActionButtonBar) this.rootView.findViewById(R.id.submitBtnWrap);
                    this.idEdit.addTextChangedListener(this.inputWatcher);
                    this.passEdit.addTextChangedListener(this.inputWatcher);
                    this.idEdit.setOnEditorActionListener(new PinEditorActionListener(this));
                    this.deletePinBtn = this.rootView.findViewById(R.id.deletePinBtnWrap);
                    this.deletePinBtn.setVisibility(4);
                    this.deleteCertiBtn = this.rootView.findViewById(R.id.deleteCertiBtnWrap);
                    this.deleteCertiBtn.setVisibility(4);
                    this.deletePinBtn.setOnClickListener(new PinHintClickListener(this));
                    this.deleteCertiBtn.setOnClickListener(new ClearTextClickListener2(this));
                    updateFormState(this);
                    // Only this case returns a view, which onCreateView casts and returns.
                    returnValue = this.rootView;
                    break;
                }
            case 22:
                // The superclass runs its detach first, then host is cleared so later checks
                // cannot reach the old context.
                super.onDetach();
                this.host = null;
                break;
            default:
                // Unmatched reduced ids go to AbstractNotiFragment's dispatch.
                return super.dispatch(caseId, args);
        }
        return returnValue;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handle(861251, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onContextAttached(Context context) {
        handle(824845, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(727820, bundle);
    }

    @Override
    public void onDetach() {
        handle(1091722);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
