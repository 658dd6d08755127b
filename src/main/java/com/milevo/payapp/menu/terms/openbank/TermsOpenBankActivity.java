/*
 * Runs a terms-agreement screen. Creation binds the layout views, sets up the app bar, email field
 * and agreement list, creates an ApiRequester and posts a terms request; the response fills the
 * title, description, agreement items and email visibility. The next button is re-checked against
 * the agreement and email state and, once enabled, gets nextClickListener. A separate case posts
 * the agreement with the trimmed email; a result arriving with REQUEST_CODE sends a success result
 * and closes, while back press sends a cancel result. Every public method forwards a numeric code
 * to invokeStatic or invokePrivate, which switch on the code reduced modulo a value mixed from
 * MersenneRandom.nextInt(), passing unmatched codes to the superclass's dispatch.
 */
package com.milevo.payapp.menu.terms.openbank;

import api.ApiClient4;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.api.ApiUrlV2;

import app.ui.AlertResponse;
import app.ui.ApiRequester;
import app.ui.ApiResultType2;
import app.ui.CertiResults;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.EmailFocusListener;
import app.ui.ErrorLogger;
import app.ui.Event;
import app.ui.EventRelay2;
import app.ui.KeyDecoder;
import app.ui.KeyProvider;
import app.ui.ListenerBridge;
import app.ui.MaskProvider;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.OffsetDecoder;
import app.ui.OffsetProvider;
import app.ui.PadProvider;
import app.ui.PaycoAlertDialog;
import app.ui.PlainDecoder;
import app.ui.PointCallback2;
import app.ui.ProgressDialogs;
import app.ui.ReissueCallback;
import app.ui.ResourceIds6;
import app.ui.ForwardingListener;
import app.ui.SaltProvider;
import app.ui.SessionInfo;
import app.ui.ShiftProvider;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TermsAgreement5;
import app.ui.TermsCompleteData;
import app.ui.TermsEmailFocusListener;
import app.ui.TermsErrorListener;
import app.ui.TermsInfo2;
import app.ui.TermsInfo3;
import app.ui.TermsOpenBankClickListener;
import app.ui.TermsOpenBankClickListener2;
import app.ui.TermsOpenBankPresenter;
import app.ui.TextDecoder;
import app.ui.TouchRecorder;
import app.ui.XorProvider;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The overrides at the end of the class, lifecycle methods included, each hand their arguments to
 * invokePrivate, so the work for a callback lives in a switch case rather than in the method body
 * that receives it.
 */
public class TermsOpenBankActivity extends PaycoCompatActivity implements PointCallback2 {
    /**
     * Request code used when launching the completion screen; the result case treats only this
     * code as completion, sending the success result and closing this screen.
     */
    public static final int REQUEST_CODE = 10000;
    /**
     * Assigned once in the static initializer from a string decoded with keys derived from
     * KeyProvider.
     */
    public static final String TAG;
    public View emailWrapView;
    public TextView descTextView;
    public TextView titleTextView;
    public TermsAgreementView agreementView;
    public TermsEmailEditTextView emailEditText;
    public PaycoAppBar appBar;
    public ScrollView scrollView;
    /**
     * Set only by the two setup cases in invokePrivate, each of which creates a new ApiRequester
     * bound to this activity. The agreement-posting case in invokeStatic reads it, so it is null
     * until setup has run.
     */
    public ApiRequester presenter;
    public String pageType;
    /**
     * Rebuilt on each terms response: holds each term's termCode in the same order as the
     * agreements added to agreementView, so entry i here matches the i-th agreement.
     */
    public ArrayList<String> itemIds;
    public WhiteFlatBtnView nextButton;
    /**
     * Kept as a field so the button-update case can attach this same listener at the moment it
     * enables the next button.
     */
    public View.OnClickListener nextClickListener = new TermsOpenBankClickListener(this);

    static {
        // Both masks combine two constants by XOR written as (a | b) & (~a | ~b); each ~N literal
        // is the complement of the matching hex constant, so each expression reduces to a ^ b.
        int mask = (0x675c320b | 0x63b08055) & (~1734095371 | ~1672511573);
        int salt = SaltProvider.value();
        int mask2 = (0x7d4c6370 | 0xa45ff7ba) & (~2102158192 | ~-1537214534);
        // Each short key is KeyProvider.value() XORed with a mask mix. The second uses ~mask2 &
        // salt | ~salt & mask2, which is mask2 ^ salt, so the SaltProvider value affects only the
        // second key.
        TAG = StringDecoder.decode("",
                (short) (KeyProvider.value() ^ (mask | 0xfb13397f) & (~mask | ~-82626177)), (short) (KeyProvider.value() ^ (~mask2 & salt | ~salt & mask2)));
    }

    /**
     * Starts this screen by handing the context to invokeStatic; which case runs depends on the
     * code after the modulus reduction.
     */
    public static void startActivity(Context context) {
        invokeStatic(788502, context);
    }

    // Routes static calls by code to the matching case
    public static Object invokeStatic(int code, Object... args) {
        // Any Throwable from a case, including causes unwrapped from reflective calls, is rethrown
        // unchanged through rethrow instead of being wrapped.
        try {
            // The divisor is a constant XORed with MersenneRandom.nextInt(), so the remainder that
            // picks a case depends on that generator's output as well as on the code. A remainder
            // matching no case returns null.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 49:
                    {
                        // Posts the agreement. It reads activity.presenter, which only the setup
                        // cases assign, so it must run after setup; the email sent is whatever
                        // getTrimmedText returns, put without any check.
                        TermsOpenBankActivity activity = (TermsOpenBankActivity) args[0];
                        ApiRequester presenter = activity.presenter;
                        Context baseContext = activity.getBaseContext();
                        String email = activity.emailEditText.getTrimmedText();
                        // Reloads the requester's store before its session is taken for the
                        // listener, the same order that both setup cases use.
                        presenter.store.reload();
                        SessionInfo clientHost = presenter.session;
                        // The single EventRelay2 built on the presenter is passed as both listener
                        // arguments of the ForwardingListener below.
                        EventRelay2 relay = new EventRelay2(presenter);
                        Map<String, String> params = new HashMap<>();
                        int seed = MersenneRandom.nextInt();
                        // (seed | C) & (~seed | ~C) equals seed ^ C; the cast to short keeps only
                        // the low 16 bits of the result.
                        short key = (short) ((seed | 0xffff9a3c) & (~seed | ~-26052));
                        int seed2 = MersenneRandom.nextInt();
                        short step = (short) ((seed2 | 0xffffa606) & (~seed2 | ~-23034));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        // Builds a string one code point at a time: each character code gets key ^
                        // (index * step) added, and the result is stored at the same index. When
                        // the loop ends, index equals the number of code points, which sizes the
                        // String built after the loop.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            int offset = index * step;
                            int mixed = ~key & offset | ~offset & key;
                            // (a & b) + (a | b) equals a + b, because the AND counts shared bits
                            // once and the OR counts every set bit; for a = 5 and b = 3 it is 1 +
                            // 7 = 8.
                            codes[index] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                            // Adds 1 to index by taking XOR as the sum and AND shifted left as the
                            // carry, repeating until no carry is left. From index 3: sum 2, carry
                            // 2; then sum 0, carry 4; then sum 4, carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String paramKey = new String(codes, 0, index);
                        short valueKey = (short) (MaskProvider.value() ^ 0x62cf);
                        int seed3 = MaskProvider.value();
                        // The value for that key is decoded by StringDecoder.decodeValue from two
                        // keys; the second is MaskProvider.value() ^ 0xe44 by the same XOR
                        // identity.
                        params.put(paramKey, StringDecoder.decodeValue("", valueKey, (short) ((seed3 | 0xe44) & (~seed3 | ~3652))));
                        int seed4 = MaskProvider.value();
                        int seed5 = MaskProvider.value();
                        params.put(TextDecoder.decode("", (short) ((seed4 | 0xc21) & (~seed4 | ~3105)),
                                (short) (~3506 & seed5 | ~seed5 & 0xdb2)), email);
                        // Posts the parameter map to ApiUrlV2.TERMS_OPEN_BANK_AGREE with the base
                        // context, giving ForwardingListener ApiResultType2 as the response type.
                        ApiClient4.postRequest(ApiUrlV2.TERMS_OPEN_BANK_AGREE, baseContext, params, new ForwardingListener(clientHost, ApiResultType2.class, relay, relay));
                        break;
                    }
                case 52:
                    {
                        // Builds an Intent for this activity from the passed context. Flag
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android
                        // requires when an activity is started from a context that is not an
                        // activity.
                        Context context = (Context) args[0];
                        Intent intent = new Intent(context, TermsOpenBankActivity.class);
                        intent.addFlags(268435456);
                        int seed = OffsetProvider.value();
                        short key = (short) ((seed | 0xffffa9b9) & (~seed | ~-22087));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            // The table entry cycles with index modulo the table length, so with a
                            // four-entry table, index 5 uses entry 1. Each character code then has
                            // (key + index) XOR that entry subtracted.
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int offset = key + index;
                            codes[index] = codec.fromCode(charCode - (~offset & tableValue | ~tableValue & offset));
                            // (index & 1) + (index | 1) is index + 1 by the AND-plus-OR identity;
                            // for index 2 it is 0 + 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        // Loads the class named by the built string; an unknown name throws
                        // ClassNotFoundException, which reaches the caller through rethrow.
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        // The single parameter type is another class loaded by a decoded name; it
                        // must match the declared parameter type exactly for getMethod to find the
                        // method.
                        Class[] parameterTypes = {Class.forName(CharDecoder.decode("",
                                (short) (MaskProvider.value() ^ 0xb67), (short) (MaskProvider.value() ^ 0x38a9)))};
                        Object[] invokeArgs = {intent};
                        int seed2 = KeyProvider.value();
                        short key2 = (short) ((seed2 | 0xffffcb4f) & (~seed2 | ~-13489));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameCodes[nameIndex] = codec.fromCode(codec.toCode(codePoint) - (key2 + nameIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = sum;
                            }
                        }
                        // getMethod finds only public methods, inherited ones included. The method
                        // is invoked on the passed context with the intent as its one argument,
                        // and an exception thrown inside it is unwrapped from
                        // InvocationTargetException so the caller sees the original cause.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, invokeArgs);
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                case 53:
                    {
                        // Re-evaluates the next button. It is first reset to the next text, red
                        // style and disabled state, and is enabled with nextClickListener only
                        // when every required agreement is checked and the email field is not in
                        // edit mode.
                        TermsOpenBankActivity activity = (TermsOpenBankActivity) args[0];
                        activity.nextButton.setText(ResourceIds6.string.next);
                        activity.nextButton.showRedButton();
                        activity.nextButton.setEnabled(false);
                        // Both inputs are read once and reused for the trace log and for the
                        // decision, so the logged values are exactly the ones the decision used.
                        boolean allChecked = activity.agreementView.isAllRequiredChecked();
                        boolean editEnabled = activity.emailEditText.isEditEnabled();
                        boolean editDisabled = !editEnabled;
                        // Boxed format arguments: the all-checked state and the negated edit
                        // state.
                        Object[] logArgs = {allChecked, editDisabled};
                        int seed = KeyProvider.value();
                        short key = (short) (~-31019 & seed | ~seed & ~0x792a);
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            // total becomes key + key + index through three bitwise-add loops,
                            // each folding one addend into total until its carry is zero. With key
                            // 10 and index 2 that is 22, which is subtracted from the character
                            // code.
                            int total = key;
                            int addend = key;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            int addend2 = key;
                            while (addend2 != 0) {
                                int sum = total ^ addend2;
                                addend2 = (total & addend2) << 1;
                                total = sum;
                            }
                            int addend3 = index;
                            while (addend3 != 0) {
                                int sum = total ^ addend3;
                                addend3 = (total & addend3) << 1;
                                total = sum;
                            }
                            codes[index] = codec.fromCode(charCode - total);
                            index++;
                        }
                        String logTag = new String(codes, 0, index);
                        int seed2 = MaskProvider.value();
                        short key2 = (short) (~16329 & seed2 | ~seed2 & 0x3fc9);
                        int[] formatCodes = new int[""
                                .length()];
                        StringCursor formatCursor = new StringCursor("");
                        int formatIndex = 0;
                        while (formatCursor.hasNext()) {
                            int codePoint = formatCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            // (key2 & key2) + (key2 | key2) is key2 + key2, so total starts at 2 *
                            // key2 + formatIndex; the loop below then adds the character code to
                            // it bit by bit.
                            int total = (key2 & key2) + (key2 | key2) + formatIndex;
                            while (charCode != 0) {
                                int sum = total ^ charCode;
                                charCode = (total & charCode) << 1;
                                total = sum;
                            }
                            formatCodes[formatIndex] = codec.fromCode(total);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = formatIndex ^ carry;
                                carry = (formatIndex & carry) << 1;
                                formatIndex = sum;
                            }
                        }
                        // Writes a trace entry through ErrorLogger.tracef with the decoded tag and
                        // format and both decision inputs.
                        ErrorLogger.tracef(logTag, new String(formatCodes, 0, formatIndex), logArgs);
                        // Both conditions must hold. With every required term checked but the
                        // email still editable, the button stays disabled after the reset above.
                        if (allChecked && !editEnabled) {
                            activity.nextButton.setEnabled(true);
                            activity.nextButton.setOnClickListener(activity.nextClickListener);
                        }
                        break;
                    }
                // Codes whose remainder matches no static case do nothing; the static dispatcher
                // returns null on every path that does not throw.
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requests the agreement post for the given activity through invokeStatic; the case selected
     * again depends on the reduced code.
     */
    public static void startTermsRequest(TermsOpenBankActivity activity) {
        invokeStatic(303299, activity);
    }

    // Routes instance calls by code to the matching case
    private Object invokePrivate(int code, Object... args) {
        try {
            // Only the touch case assigns result, and every other case leaves it null.
            // dispatchTouchEvent unboxes this value, so it relies on its call reaching that case.
            Boolean result = null;
            // The remainder is kept in a variable so the default branch passes the reduced code,
            // not the original one, to super.dispatch.
            int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (reduced) {
                // Repeats the setup part of the creation case without setting the content view or
                // looking up views, so it depends on the view fields already being assigned. It
                // also replaces presenter with a new ApiRequester and posts the terms request
                // again.
                case 50:
                    {
                        PaycoAppBar bar = appBar.setBackButtonListener(new TermsOpenBankClickListener2(this)).setTitleText(getString(ResourceIds6.string.common_terms_openbank_gnb));
                        bar.backButton.setVisibility(0);
                        // setTheme receives the white and black color resources; the back button
                        // is shown with 0, which is View.VISIBLE.
                        bar.setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black);
                        nextButton.setVisibility(0, true);
                        TermsEmailEditTextView view = emailEditText;
                        view.callback = new EmailFocusListener(this);
                        view.mode = 20;
                        view.position = 20;
                        view.editText.setHint("");
                        // Input type 1 is InputType.TYPE_CLASS_TEXT, plain text entry.
                        view.editText.setInputType(1);
                        view.editText.setOnBackPressListener(new TermsEmailFocusListener(view));
                        // A TermsOpenBankPresenter bound to this activity receives changes in the
                        // agreement view's all-checked state.
                        agreementView.setOnAllCheckedChangeListener(new TermsOpenBankPresenter(this));
                        // Focus leaves the email field only after its callback, mode and
                        // back-press listener are installed.
                        emailEditText.setEditFocusOut();
                        // Each new ApiRequester gets a fresh SessionInfo, and it becomes presenter
                        // before the request is posted, so the request's callbacks and later
                        // agreement posts share the same object.
                        ApiRequester requester = new ApiRequester(new SessionInfo(), this);
                        presenter = requester;
                        Context baseContext = getBaseContext();
                        requester.store.reload();
                        SessionInfo clientHost = requester.session;
                        // ReissueCallback wraps the requester and serves as both callbacks of
                        // ListenerBridge, which is given Event.class as the response type.
                        ReissueCallback callback = new ReissueCallback(requester);
                        Map<String, String> params = new HashMap<>();
                        int seed = ShiftProvider.value();
                        short key = (short) ((seed | 0xffffaf2a) & (~seed | ~-20694));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character code has key ^ index subtracted; for key 7 and index
                            // 2 that is 5.
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key ^ index));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        params.put(new String(codes, 0, index),
                                KeyDecoder.decode("", (short) (OffsetProvider.value() ^ 0xffff9298), (short) (OffsetProvider.value() ^ 0xffffc07d)));
                        // Posts to ApiUrlV2.TERMS_OPEN_BANK with the single decoded parameter; the
                        // response comes back through the bridge rather than through this call.
                        ApiClient4.postRequest(ApiUrlV2.TERMS_OPEN_BANK, baseContext, params, new ListenerBridge(clientHost, Event.class, callback, callback));
                        break;
                    }
                case 51:
                    // Starts the agreement request only when the next button is not showing its
                    // red style; otherwise this case does nothing.
                    if (!nextButton.isRedButtonShown()) {
                        startTermsRequest(this);
                    }
                    break;
                case 54:
                    {
                        // Forwards the unboxed request code, result code and intent to the
                        // superclass first. A result for REQUEST_CODE sends the success result and
                        // closes, whatever its result code; any other request code is left to the
                        // superclass alone.
                        int requestCode = (Integer) args[0];
                        super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
                        if (requestCode == REQUEST_CODE) {
                            CertiResults.TermsAgreeResultType.sendSuccess();
                            close();
                        }
                        break;
                    }
                case 55:
                    {
                        // Back handling logs a debug line, sends the cancel result and only then
                        // lets the superclass handle the press, so the cancel goes out before the
                        // screen is left.
                        short base = (short) (ShiftProvider.value() ^ 0xfffff442);
                        int seed = ShiftProvider.value();
                        short step = (short) (~-21217 & seed | ~seed & ~0x52e0);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code has (index * step) ^ base subtracted; with step 3, base 1
                            // and index 2 that is 6 ^ 1 = 7.
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (index * step ^ base));
                            index = (index & 1) + (index | 1);
                        }
                        String logTag = new String(codes, 0, index);
                        int seed2 = KeyProvider.value();
                        short key = (short) ((seed2 | 0xffff8ae5) & (~seed2 | ~-29979));
                        short shift = (short) (KeyProvider.value() ^ 0xfffffec2);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            int total = key;
                            int addend = messageIndex;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            // Subtracts key + messageIndex and then shift from each code; with key
                            // 4, index 1 and shift 2, a code drops by 7.
                            messageCodes[messageIndex] = codec.fromCode(charCode - total - shift);
                            messageIndex++;
                        }
                        ErrorLogger.debug(logTag, new String(messageCodes, 0, messageIndex));
                        CertiResults.TermsAgreeResultType.sendCancel();
                        super.onBackPressed();
                        break;
                    }
                case 56:
                    {
                        // Creation order matters: the superclass runs first, the layout is set
                        // before any findViewById, and each view field is assigned before the
                        // configuration below dereferences it.
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.terms_open_bank_activity);
                        emailEditText = (TermsEmailEditTextView) findViewById(ResourceIds6.id.termsEmailEditTxt);
                        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.appBarLayout);
                        agreementView = (TermsAgreementView) findViewById(ResourceIds6.id.termsAgreementView);
                        scrollView = (ScrollView) findViewById(ResourceIds6.id.scrollView);
                        nextButton = (WhiteFlatBtnView) findViewById(ResourceIds6.id.bottomBtn);
                        titleTextView = (TextView) findViewById(ResourceIds6.id.titleTxt);
                        descTextView = (TextView) findViewById(ResourceIds6.id.descTxt);
                        emailWrapView = findViewById(ResourceIds6.id.termsEmailEditTxtWrap);
                        // The back button listener and title are set through the app bar's chained
                        // setters, and the bar they return is then themed.
                        PaycoAppBar bar = appBar.setBackButtonListener(new TermsOpenBankClickListener2(this)).setTitleText(getString(ResourceIds6.string.common_terms_openbank_gnb));
                        bar.backButton.setVisibility(0);
                        bar.setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black);
                        nextButton.setVisibility(0, true);
                        TermsEmailEditTextView view = emailEditText;
                        view.callback = new EmailFocusListener(this);
                        view.mode = 20;
                        view.position = 20;
                        view.editText.setHint("");
                        view.editText.setInputType(1);
                        view.editText.setOnBackPressListener(new TermsEmailFocusListener(view));
                        agreementView.setOnAllCheckedChangeListener(new TermsOpenBankPresenter(this));
                        emailEditText.setEditFocusOut();
                        ApiRequester requester = new ApiRequester(new SessionInfo(), this);
                        presenter = requester;
                        Context baseContext = getBaseContext();
                        requester.store.reload();
                        SessionInfo clientHost = requester.session;
                        ReissueCallback callback = new ReissueCallback(requester);
                        Map<String, String> params = new HashMap<>();
                        short key = (short) (OffsetProvider.value() ^ 0xffff9a71);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            // (key | index) & (~key | ~index) is key ^ index; the loop below then
                            // adds the character code to it.
                            int total = (key | index) & (~key | ~index);
                            while (charCode != 0) {
                                int sum = total ^ charCode;
                                charCode = (total & charCode) << 1;
                                total = sum;
                            }
                            codes[index] = codec.fromCode(total);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String paramKey = new String(codes, 0, index);
                        short key2 = (short) (MaskProvider.value() ^ 0x6739);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charCode = codec.toCode(codePoint);
                            short tableValue = ShortTable.values[valueIndex % ShortTable.values.length];
                            // doubled is 2 * key2, and offset adds valueIndex to it, each by the
                            // AND-plus-OR identity. The table entry XOR offset is then added to
                            // the character code; for key2 5 and valueIndex 1, offset is 11.
                            int doubled = (key2 & key2) + (key2 | key2);
                            int offset = (doubled & valueIndex) + (doubled | valueIndex);
                            int mixed = ~offset & tableValue | ~tableValue & offset;
                            valueCodes[valueIndex] = codec.fromCode((mixed & charCode) + (mixed | charCode));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = valueIndex ^ carry;
                                carry = (valueIndex & carry) << 1;
                                valueIndex = sum;
                            }
                        }
                        // The decoded key and value form the only parameter of the initial terms
                        // request.
                        params.put(paramKey, new String(valueCodes, 0, valueIndex));
                        ApiClient4.postRequest(ApiUrlV2.TERMS_OPEN_BANK, baseContext, params, new ListenerBridge(clientHost, Event.class, callback, callback));
                        break;
                    }
                case 57:
                    // On pause the superclass runs first, and then the email field loses focus.
                    super.onPause();
                    emailEditText.setEditFocusOut();
                    break;
                case 367:
                    // The three alert variants differ only in their flag pair and in whether a
                    // second string is passed; the third passes null in its place.
                    PaycoAlertDialog.showWithCancelFlags(this, (String) args[0], (String) args[1], true, false);
                    break;
                case 583:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    break;
                case 685:
                    PaycoAlertDialog.showWithCancelFlags(this, (String) args[0], (String) args[1], false, true);
                    break;
                case 782:
                    PaycoAlertDialog.showWithCancelFlags(this, (String) args[0], null, true, false);
                    break;
                case 1045:
                    // Ends the activity directly, without sending a success or cancel result.
                    finish();
                    break;
                case 1643:
                    {
                        TermsCompleteData data = (TermsCompleteData) args[0];
                        // Launches the completion screen for a result with REQUEST_CODE; the
                        // result case then sends success and closes this screen.
                        TermsOpenBankCompleteActivity.launch(this, REQUEST_CODE);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Passes touches away from the screen edges to the touch recorder while it is not disabled
                        synchronized (TouchRecorder.class) {
                            // Every mask and key in this block uses the same XOR identities; the
                            // class and field names of a static flag are decoded from them before
                            // the reflective read.
                            int mask = (0x6495570a | 0x243c0e0d) & (~1687508746 | ~607915533);
                            int mask2 = (mask | 0x40a956e6) & (~mask | ~1084839654);
                            int seed = PadProvider.value();
                            short key = (short) (~mask2 & seed | ~seed & mask2);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int charCode = codec.toCode(codePoint);
                                // offset is key + classIndex, which is then added to the character
                                // code; with key 3 and classIndex 2, a code rises by 5.
                                int offset = (key & classIndex) + (key | classIndex);
                                classCodes[classIndex] = codec.fromCode((offset & charCode) + (offset | charCode));
                                classIndex++;
                            }
                            String className = new String(classCodes, 0, classIndex);
                            int mask3 = ~748559019 & 0x1dce6175 | ~500064629 & 0x2c9e1aab;
                            short key2 = (short) (KeyProvider.value() ^ (~-827356368 & mask3 | ~mask3 & 0xceaf8b30));
                            int[] fieldCodes = new int["".length()];
                            StringCursor fieldCursor = new StringCursor("");
                            int fieldIndex = 0;
                            while (fieldCursor.hasNext()) {
                                int codePoint = fieldCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int charCode = codec.toCode(codePoint);
                                int total = key2;
                                int addend = key2;
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                int addend2 = key2;
                                while (addend2 != 0) {
                                    int sum = total ^ addend2;
                                    addend2 = (total & addend2) << 1;
                                    total = sum;
                                }
                                int addend3 = fieldIndex;
                                while (addend3 != 0) {
                                    int sum = total ^ addend3;
                                    addend3 = (total & addend3) << 1;
                                    total = sum;
                                }
                                fieldCodes[fieldIndex] = codec.fromCode((total & charCode) + (total | charCode));
                                fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
                            }
                            String fieldName = new String(fieldCodes, 0, fieldIndex);
                            // Stays null if the class or field cannot be found or read, because
                            // the catch below discards the exception.
                            Object disabledFlag = null;
                            try {
                                // getDeclaredField finds a field declared on that class at any
                                // access level, setAccessible lets a private one be read, and
                                // get(null) reads it as a static field.
                                Class<?> flagClass = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(fieldName);
                                } else {
                                    field = flagClass.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                disabledFlag = field.get(null);
                            } catch (Throwable e) {}
                            // Work continues only while the first AtomicBoolean reads false; a
                            // true value skips all recording, and the touch is still dispatched
                            // afterwards.
                            if (!((AtomicBoolean) disabledFlag).get()) {
                                int mask4 = ~1708112804 & 0x65cfda37 | ~1708120631 & 0x65cfbba4;
                                int seed2 = XorProvider.value();
                                String flagClassName = StringDecoder.decode("", (short) (~mask4 & seed2 | ~seed2 & mask4),
                                        (short) (XorProvider.value() ^ (0x2461ecd6 ^ 0x2461f1e1)));
                                int mask5 = ~546943602 & 0x209996b7 | ~546936503 & 0x2099b272;
                                int seed3 = PadProvider.value();
                                String flagFieldName = CharDecoder.decodeName("", (short) (~mask5 & seed3 | ~seed3 & mask5),
                                        (short) (PadProvider.value()
                                        ^ ((0x1e7efd49 | 0x3984f05) & (~511638857 | ~60313349) ^ 0x1de6d4f4)));
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(flagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(flagFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(flagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                // A second static AtomicBoolean, read the same way, must also be
                                // false before any WindowManager lookup or recording.
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int mask6 = ~1484137965 & 0x4614441c | ~1175733276 & 0x587625ed;
                                    int mask7 = (mask6 | 0xe19d91e4) & (~mask6 | ~-509767196);
                                    short base = (short) (OffsetProvider.value() ^ (0x24d5fcb5 ^ 0xdb2a2ffc));
                                    int seed4 = OffsetProvider.value();
                                    short step = (short) (~mask7 & seed4 | ~seed4 & mask7);
                                    int[] holderClassCodes = new int["".length()];
                                    StringCursor holderClassCursor = new StringCursor("");
                                    int holderClassIndex = 0;
                                    while (holderClassCursor.hasNext()) {
                                        int codePoint = holderClassCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int charCode = codec.toCode(codePoint);
                                        short tableValue = ShortTable.values[holderClassIndex % ShortTable.values.length];
                                        // offset is holderClassIndex * step + base, and the table
                                        // entry XOR offset is subtracted from each code.
                                        int offset = holderClassIndex * step + base;
                                        holderClassCodes[holderClassIndex] = codec.fromCode(charCode - ((tableValue | offset) & (~tableValue | ~offset)));
                                        holderClassIndex++;
                                    }
                                    String holderClassName = new String(holderClassCodes, 0, holderClassIndex);
                                    int mask8 = ~1140547680 & 0x132edde7 | ~321838567 & 0x43fb6060;
                                    int mask9 = 0x5446d0eb ^ 0xabb96350;
                                    short base2 = (short) (OffsetProvider.value() ^ (mask8 | 0xaf2a60c5) & (~mask8 | ~-1356177211));
                                    int seed5 = OffsetProvider.value();
                                    short step2 = (short) ((seed5 | mask9) & (~seed5 | ~mask9));
                                    int[] holderFieldCodes = new int["".length()];
                                    StringCursor holderFieldCursor = new StringCursor("");
                                    int holderFieldIndex = 0;
                                    while (holderFieldCursor.hasNext()) {
                                        int codePoint = holderFieldCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int charCode = codec.toCode(codePoint);
                                        short tableValue = ShortTable.values[holderFieldIndex % ShortTable.values.length];
                                        int doubled = base2 + base2;
                                        int scaled = holderFieldIndex * step2;
                                        int offset = (doubled & scaled) + (doubled | scaled);
                                        holderFieldCodes[holderFieldIndex] = codec.fromCode(((tableValue | offset) & (~tableValue | ~offset)) + charCode);
                                        holderFieldIndex++;
                                    }
                                    String holderFieldName = new String(holderFieldCodes, 0, holderFieldIndex);
                                    // Holds a WindowManager cached in a static field. When it is
                                    // null, the block below obtains one and stores it; otherwise
                                    // that lookup is skipped.
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(holderFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int mask10 = (0x69d35227 | 0x69d3267e) & (~1775456807 | ~1775445630);
                                        int seed6 = SaltProvider.value();
                                        short key3 = (short) ((seed6 | mask10) & (~seed6 | ~mask10));
                                        int[] appClassCodes = new int["".length()];
                                        StringCursor appClassCursor = new StringCursor("");
                                        int appClassIndex = 0;
                                        while (appClassCursor.hasNext()) {
                                            int codePoint = appClassCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            appClassCodes[appClassIndex] = codec.fromCode(codec.toCode(codePoint) - (key3 ^ appClassIndex));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = appClassIndex ^ carry;
                                                carry = (appClassIndex & carry) << 1;
                                                appClassIndex = sum;
                                            }
                                        }
                                        // Loads a class by decoded name and calls one of its
                                        // static no-argument methods to obtain a Context; a null
                                        // context leaves the cache unset, and this touch goes on
                                        // to the stored-manager check.
                                        Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassIndex));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int mask11 = 0x5f0d9d45 ^ 0x15f7417f;
                                        short base3 = (short) (XorProvider.value()
                                                ^ (0xba71e85 | 0xba75c5c) & (~195501701 | ~195517532));
                                        short addend4 = (short) (XorProvider.value() ^ (mask11 | 0x4afaba45) & (~mask11 | ~1257945669));
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterIndex = 0;
                                        while (getterCursor.hasNext()) {
                                            int codePoint = getterCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            // total is base3 + getterIndex + the character code,
                                            // and addend4 is then added to it.
                                            int total = (base3 & getterIndex) + (base3 | getterIndex) + codec.toCode(codePoint);
                                            getterCodes[getterIndex] = codec.fromCode((total & addend4) + (total | addend4));
                                            getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                        }
                                        Method contextGetter = appClass.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noTypes);
                                        Object contextObject;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextObject = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            int mask12 = 0x6e00f9f6 ^ 0x6e009e65;
                                            int seed7 = MaskProvider.value();
                                            short key4 = (short) ((seed7 | mask12) & (~seed7 | ~mask12));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceIndex = 0;
                                            while (serviceCursor.hasNext()) {
                                                int codePoint = serviceCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int charCode = codec.toCode(codePoint);
                                                short tableValue = ShortTable.values[serviceIndex % ShortTable.values.length];
                                                int total = key4;
                                                int addend = serviceIndex;
                                                while (addend != 0) {
                                                    int sum = total ^ addend;
                                                    addend = (total & addend) << 1;
                                                    total = sum;
                                                }
                                                serviceCodes[serviceIndex] = codec.fromCode(charCode - ((tableValue | total) & (~tableValue | ~total)));
                                                serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
                                            }
                                            // Decoded name passed as the single argument to a
                                            // context method that is looked up by name.
                                            String serviceName = new String(serviceCodes, 0, serviceIndex);
                                            int mask13 = (0x54bcd756 | 0xab433f39) & (~1421662038 | ~-1421656263);
                                            short key5 = (short) (OffsetProvider.value() ^ (0x7255dc04 ^ 0x8daa5b29));
                                            int seed8 = OffsetProvider.value();
                                            Class<?> contextClass = Class.forName(CharDecoder.decode("", key5,
                                                    (short) ((seed8 | mask13) & (~seed8 | ~mask13))));
                                            Class[] serviceTypes = new Class[1];
                                            int mask14 = (~1042448299 & 0x2376f1be | ~594997694 & 0x3e227fab) ^ 0xe2ab2f08;
                                            int seed9 = KeyProvider.value();
                                            serviceTypes[0] = Class.forName(OffsetDecoder.decode("",
                                                    (short) (~mask14 & seed9 | ~seed9 & mask14)));
                                            Object[] serviceArgs = {serviceName};
                                            int mask15 = ~2112687218 & 0x3096fb7a | ~815201146 & 0x7ded0c72;
                                            int mask16 = ~1299952639 & mask15 | ~mask15 & 0x4d7bb3ff;
                                            int seed10 = MaskProvider.value();
                                            short key6 = (short) ((seed10 | mask16) & (~seed10 | ~mask16));
                                            int[] methodCodes = new int[""
                                                    .length()];
                                            StringCursor methodCursor = new StringCursor("");
                                            int methodIndex = 0;
                                            while (methodCursor.hasNext()) {
                                                int codePoint = methodCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int charCode = codec.toCode(codePoint);
                                                // total starts at 2 * key6, and adding key6 makes it
                                                // three times key6; each code then has that sum plus
                                                // methodIndex subtracted.
                                                int total = (key6 & key6) + (key6 | key6);
                                                int addend = key6;
                                                while (addend != 0) {
                                                    int sum = total ^ addend;
                                                    addend = (total & addend) << 1;
                                                    total = sum;
                                                }
                                                methodCodes[methodIndex] = codec.fromCode(charCode - (total + methodIndex));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = methodIndex ^ carry;
                                                    carry = (methodIndex & carry) << 1;
                                                    methodIndex = sum;
                                                }
                                            }
                                            // The reflective call's result is cast to
                                            // WindowManager; a result of another type would throw
                                            // ClassCastException, which leaves through rethrow.
                                            Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), serviceTypes);
                                            Object serviceObject;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceObject = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceObject;
                                            int mask17 = 0x55cab1f0 ^ 0x23313240 ^ 0x89047b15;
                                            int seed11 = KeyProvider.value();
                                            short key7 = (short) ((seed11 | mask17) & (~seed11 | ~mask17));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassIndex = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int codePoint = targetClassCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int charCode = codec.toCode(codePoint);
                                                // total starts at 2 * key7 + targetClassIndex, and
                                                // the loop adds the character code to it.
                                                int total = key7 + key7 + targetClassIndex;
                                                while (charCode != 0) {
                                                    int sum = total ^ charCode;
                                                    charCode = (total & charCode) << 1;
                                                    total = sum;
                                                }
                                                targetClassCodes[targetClassIndex] = codec.fromCode(total);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = targetClassIndex ^ carry;
                                                    carry = (targetClassIndex & carry) << 1;
                                                    targetClassIndex = sum;
                                                }
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassIndex);
                                            int mask18 = (0x54f31afa | 0xfb172d7) & (~1425218298 | ~263287511) ^ 0xa4bdae3a;
                                            int seed12 = OffsetProvider.value();
                                            short base4 = (short) ((seed12 | mask18) & (~seed12 | ~mask18));
                                            short step4 = (short) (OffsetProvider.value()
                                                    ^ (~-1173684887 & 0x45f516e9 | ~1173690089 & 0xba0afd69));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int codePoint = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int charCode = codec.toCode(codePoint);
                                                int scaled = targetFieldIndex * step4;
                                                // Each code has base4 XOR (index * step4)
                                                // subtracted.
                                                targetFieldCodes[targetFieldIndex] = codec.fromCode(charCode - (~base4 & scaled | ~scaled & base4));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = targetFieldIndex ^ carry;
                                                    carry = (targetFieldIndex & carry) << 1;
                                                    targetFieldIndex = sum;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                // Writes the manager into a static field with
                                                // set(null, ...); a failure here is discarded by the
                                                // empty catch.
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask19 = ~1983332300 & 0x7637693d | ~1983342909 & 0x76373fcc;
                                    int mask20 = 0x5aea850e ^ 0x5aeaa5d6;
                                    short key8 = (short) (SaltProvider.value() ^ mask19);
                                    int seed13 = SaltProvider.value();
                                    String managerClassName = NameDecoder.decode("", key8, (short) (~mask20 & seed13 | ~seed13 & mask20));
                                    int mask21 = (0x3ad10906 | 0x53fffb32) & (~986777862 | ~1409284914);
                                    int mask22 = ~-1764680219 & mask21 | ~mask21 & 0x96d11de5;
                                    int seed14 = ShiftProvider.value();
                                    String managerFieldName = SingleKeyDecoder.decode("", (short) ((seed14 | mask22) & (~seed14 | ~mask22)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> managerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerClass.getField(managerFieldName);
                                        } else {
                                            field = managerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Recording needs a WindowManager read from a static field
                                    // named by decoded strings; when that field is null or
                                    // unreadable, the touch is only dispatched.
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask23 = (0x79fd845 | 0x39175ab9) & (~127916101 | ~957831865);
                                        String displayClassName = ShortKeyDecoder.decode("",
                                                (short) (ShiftProvider.value() ^ (~-1049156953 & mask23 | ~mask23 & 0xc17722a7)));
                                        String displayFieldName = PlainDecoder.decode("",
                                                (short) (MaskProvider.value() ^ (~364842831 & 0x15bf6ee5 | ~364867301 & 0x15bf0f4f)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> displayClass = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = displayClass.getField(displayFieldName);
                                            } else {
                                                field = displayClass.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        // The int casts truncate the touch coordinates to whole
                                        // pixels.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int mask24 = ~906245981 & 0xa119fc2 | ~168927170 & 0x3604375d;
                                        int margin = (mask24 | 0x3c15a8d4) & (~mask24 | ~1008052436);
                                        // The bounds are strict on all four sides. With margin m
                                        // on a 1080×1920 display, x must lie in (m, 1080 − m) and
                                        // y in (m, 1920 − m), so a touch exactly at x = m is not
                                        // recorded.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            // collect runs before analyze for the same event, both
                                            // under the lock on TouchRecorder.class.
                                            TouchRecorder.collect(event);
                                            TouchRecorder.analyze(event);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the recording branch on every path that does not throw, and
                        // its return value becomes the result that dispatchTouchEvent returns.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2878:
                    break;
                case 3049:
                    ProgressDialogs.hideProgress();
                    break;
                case 6471:
                    ProgressDialogs.showLoading(this, true);
                    break;
                case 7112:
                    {
                        // Applies a terms response: title and description go to the text views,
                        // the agreement list is cleared and rebuilt, pageType is stored, and the
                        // email section is shown or hidden.
                        TermsInfo3 data = (TermsInfo3) args[0];
                        titleTextView.setText(data.title);
                        descTextView.setText(data.content);
                        List<TermsInfo2> terms = data.terms;
                        agreementView.clearTerms();
                        // itemIds is replaced with a new list rather than cleared, so a list
                        // obtained from this field earlier keeps its old items.
                        itemIds = new ArrayList<>();
                        for (int i = 0; i < terms.size(); i++) {
                            TermsInfo2 term = terms.get(i);
                            String termUrl = term.termUrl;
                            // Each agreement takes the term's name, URL and mustSave, and its
                            // requiredAgreeYn copies mandatory; addTerm receives false as its
                            // second argument for every term.
                            TermsAgreement5 agreement = new TermsAgreement5(term.termName, termUrl, term.mustSave);
                            agreement.requiredAgreeYn = term.mandatory;
                            agreementView.addTerm(agreement, false);
                            itemIds.add(term.termCode);
                        }
                        pageType = data.termsViewType;
                        int seed = XorProvider.value();
                        // Calling equals on the decoded string means a null
                        // emailAuthenticationRequiredYn fails the match and takes the hidden path
                        // instead of throwing.
                        if (PlainDecoder.decode("", (short) (~31743 & seed | ~seed & 0x7bff)).equals(data.emailAuthenticationRequiredYn)) {
                            // On a match, the section is made visible (0, View.VISIBLE) and the
                            // case ends here, leaving email editing as it was.
                            emailWrapView.setVisibility(0);
                            break;
                        }
                        // Otherwise the section is hidden with 8 (View.GONE), and email editing is
                        // disabled as well.
                        emailWrapView.setVisibility(8);
                        emailEditText.setDisableEmailEdit();
                        break;
                    }
                case 7476:
                    {
                        // Shows the response's title and message, disables email editing and then
                        // re-evaluates the next button through updateNextButton.
                        AlertResponse response = (AlertResponse) args[0];
                        PaycoAlertDialog.showCancelable(this, response.alertTitle, response.alertMessage, false);
                        emailEditText.setDisableEmailEdit();
                        updateNextButton(this);
                        break;
                    }
                case 10877:
                    {
                        // Shows the message in a dialog whose only non-null callback is a
                        // TermsErrorListener bound to this activity.
                        PaycoAlertDialog.createWithCallbacks(this, (String) args[0], null, false, null, null, new TermsErrorListener(this));
                        break;
                    }
                default:
                    // Unmatched remainders go to the superclass's dispatch with the reduced code
                    // and the same arguments, and its result is returned.
                    return super.dispatch(reduced, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards to invokePrivate with no arguments; the case reached depends on the reduced code.
     */
    private void refreshScreen() {
        invokePrivate(679330);
    }

    private void bindViews() {
        invokePrivate(315431);
    }

    /**
     * Re-checks the next button for the given activity through invokeStatic.
     */
    public static void updateNextButton(TermsOpenBankActivity activity) {
        invokeStatic(727853, activity);
    }

    @Override
    public void showDialog(String title, String message) {
        invokePrivate(367, title, message);
    }

    @Override
    public void showError(String title) {
        invokePrivate(1177193, title);
    }

    @Override
    public void showConfirm(String message, String finishKey) {
        invokePrivate(158375, message, finishKey);
    }

    @Override
    public void showAlert(String message) {
        invokePrivate(910532, message);
    }

    @Override
    public void close() {
        invokePrivate(631805);
    }

    @Override
    public void onCardLoaded(TermsCompleteData card) {
        invokePrivate(183593, card);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Casts invokePrivate's result to Boolean and unboxes it; only the touch case sets a
        // non-null result.
        return (Boolean) invokePrivate(317901, ev);
    }

    @Override
    public void finish2() {
        invokePrivate(209088);
    }

    @Override
    public void refresh() {
        invokePrivate(1203919);
    }

    @Override
    public void reload() {
        invokePrivate(1170951);
    }

    @Override
    public void onPointSaved(TermsInfo3 data) {
        invokePrivate(880472, data);
    }

    @Override
    public void onError(AlertResponse errorInfo) {
        invokePrivate(990006, errorInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        invokePrivate(194134, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        invokePrivate(109225);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invokePrivate(497386, savedInstanceState);
    }

    @Override
    public void onPause() {
        invokePrivate(764247);
    }

    @Override
    public void onMessage(String message) {
        invokePrivate(690157, message);
    }

    @Override
    public Object invokeAction(int code, Object... args) {
        // Passes an outside code and its arguments straight to invokePrivate, so callers can reach
        // any private case, or the superclass dispatch, by code.
        return invokePrivate(code, args);
    }

    /**
     * Throws any Throwable without wrapping it. The cast to the type parameter is unchecked and
     * erased, so checked exceptions pass through too; it never returns, and the RuntimeException
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
