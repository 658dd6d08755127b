/*
 * Runs a screen that fills `inputField` either from typing or from text returned by
 * `InvoiceGov24QrCaptureActivity`, then sends that text with the ids from the launch intent
 * through a `QrSubmitPresenter`. Every public callback and lifecycle method only forwards a fixed
 * number and its arguments to `handleEvent`. `handleEvent` reduces the number modulo a value built
 * from `SeedProvider5` and runs the matching branch; `dispatchEvent` feeds the same router. The
 * presenter reports back through the `QrSubmitView` methods: one branch stores confirm data and
 * opens a confirm sheet, another opens the finished screen, returns `RESULT_OK` and closes this
 * one.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.qr;

import app.ui.BottomSheetDialogFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitConfirm;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.InvoiceGov24SubmitFinishedActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SubmitConfirmView;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.QrSubmitView;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.BottomActionListener;
import app.ui.QrSubmitPresenterImpl;
import app.ui.SeedProvider3;
import app.ui.EditorActionListener;
import app.ui.SubmitClickListener;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.QrSubmitPresenter;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.SubmitResult;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoder3;
import app.ui.DialogOptions;
import app.ui.TextWatcherAdapter;
import app.ui.SeedProvider4;
import app.ui.SeedProvider5;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.RetryTypeHolder;
import app.ui.DialogCallback;

public class InvoiceGov24QrSubmitActivity
        extends InvoiceGov24BaseActivity
        implements QrSubmitView {
    /**
     * Request code given to `startActivityForResult` when the capture screen opens. The result
     * branch compares against this field, not the same-named `onActivityResult` parameter, so only
     * results tagged 105 fill the input.
     */
    public final int requestCode = 105;

    /**
     * Ids read from the launch intent during creation. When that extra is absent the branch
     * returns early and no presenter is built; otherwise they are sent unchanged with every submit
     * and confirm request.
     */
    public List<String> selectedItems;

    public PaycoAppBar appBar;
    public View contentView;
    public View submitButton;
    public ClearEditText inputField;
    public PaycoBottomActionButtonView bottomButton;
    public QrSubmitPresenter presenter;
    /**
     * Holds the confirm data from the most recent confirm branch. The success branch hands it to
     * the finished screen, so it reflects whatever the last confirm carried.
     */
    public InvoiceGov24SubmitConfirm submitConfirm;
    public final String extraKey;

    public InvoiceGov24QrSubmitActivity() {
        // Decodes the key string at runtime
        short key = (short) (SecretKeys.get() ^ 0xffff8542);
        // Both values are cut to 16 bits by the `short` casts. Inside the loop the key is combined
        // with the position `i`, so equal code points at different positions map to different
        // results.
        short shift = (short) (SecretKeys.get() ^ 0xffff865f);
        // The array is sized by the source's char count, which is never less than its code point
        // count. `new String` then keeps only the first `i` entries that were filled.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point becomes an offset through its `CharCodec`, is lowered by
            // `IntMath.add(key, i)` and by `shift`, then is mapped back through the same codec.
            codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(key, i) - shift);
            i = StringDecoder2.add(i, 1);
        }
        extraKey = new String(codePoints, 0, i);
    }

    /**
     * Builds the launch intent through `handleStaticEvent`. If the remainder of 476201 matches no
     * branch there, this returns null.
     */
    public static Intent createStartIntent(Context context, List<String> selectedIds) {
        return (Intent) handleStaticEvent(476201, context, selectedIds);
    }

    /**
     * Like each callback below, this does no work itself; which branch runs depends on the
     * remainder computed in `handleEvent`.
     */
    @Override
    public void showLoading() {
        handleEvent(422960);
    }

    @Override
    public void showConfirm(InvoiceGov24SubmitConfirm confirm) {
        handleEvent(253369, confirm);
    }

    @Override
    public void onRetryCapture() {
        handleEvent(722759);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE retryType) {
        handleEvent(55392, retryType);
    }

    @Override
    public void onSubmitSuccess(SubmitResult submitResult) {
        handleEvent(380079, submitResult);
    }

    public void onSubmitClicked(View view) {
        handleEvent(407079, view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(560682, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(721965, savedInstanceState);
    }

    // Routes event ids to their handlers
    private Object handleEvent(int id, Object... args) {
        // The modulus comes from `SeedProvider5`, so the branch reached by each fixed id is
        // settled at run time. `handleStaticEvent` uses the same expression.
        int event = id % (0xa00ffc5f ^ SeedProvider5.get());
        switch (event) {
            case 39: {
                View view = (View) args[0];
                // Opens the capture screen for a result tagged with the `requestCode` field, so
                // the result branch can recognise its reply.
                startActivityForResult(new Intent(this, InvoiceGov24QrCaptureActivity.class), requestCode);
                return null;
            }
            case 42: {
                int request = (Integer) args[0];
                int result = (Integer) args[1];
                Intent intent = (Intent) args[2];
                // The base class sees every result first. The rest acts only on request 105 with
                // `RESULT_OK` (-1) and a non-null intent, and does nothing otherwise.
                super.onActivityResult(request, result, intent);
                if (request == requestCode && result == -1 && intent != null) {
                    // Here the key and shift come from `SeedProvider4` and are cut to 16 bits.
                    // Each offset passes through `StringDecoder3.combine` twice before being
                    // mapped back.
                    short key = (short) (SeedProvider4.get() ^ 0xa46);
                    short shift = (short) StringDecoder.combine(SeedProvider4.get(), 2625);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromOffset(StringDecoder3.combine(codec.toOffset(codePoint) - StringDecoder3.combine(key, index), shift));
                        index = StringDecoder2.add(index, 1);
                    }
                    // The decoded text names the extra read from the returned intent. Its value
                    // replaces the input text, then focus leaves the field for `contentView`.
                    String str = intent.getStringExtra(new String(codePoints, 0, index));
                    inputField.setText(str);
                    inputField.clearFocus();
                    contentView.requestFocus();
                }
                return null;
            }
            case 45: {
                Bundle bundle = (Bundle) args[0];
                // `super.onCreate` and `setContentView` run before any extra is read.
                super.onCreate(bundle);
                setContentView(2131494192);
                Intent intent2 = getIntent();
                short key = (short) IntMath2.mix(KeyProvider2.get(), -16669);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int keyPart = StringDecoder3.combine(key, index);
                    // `(a & b) + (a | b)` equals `a + b`, so this adds `keyPart` to the offset.
                    // For 5 and 3, AND gives 1 and OR gives 7, totalling 8.
                    codePoints[index] = codec.fromOffset((keyPart & offset) + (keyPart | offset));
                    index = StringDecoder2.add(index, 1);
                }
                selectedItems = intent2.getStringArrayListExtra(new String(codePoints, 0, index));
                // Without ids there is nothing to submit. An alert is shown, a log line is
                // written, and the branch returns before a presenter is created, leaving
                // `presenter` null.
                if (selectedItems == null) {
                    PaycoAlertDialog.showMessage(this, getString(2131821578), true);
                    int seed = SeedProvider3.get();
                    // `0xffffe6a7` is -6489 as an int, so this is `(s | c) & (~s | ~c)`, which
                    // equals `s ^ c`. `messageShift` is built the same way with -30622.
                    short messageKey = (short) ((seed | 0xffffe6a7) & (~seed | ~-6489));
                    int seed2 = SeedProvider3.get();
                    short messageShift = (short) ((seed2 | 0xffff8862) & (~seed2 | ~-30622));
                    int[] messageCodePoints = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        messageCodePoints[messageIndex] = codec.fromOffset(StringDecoder3.combine(IntMath.add(messageKey, messageIndex), offset) - messageShift);
                        messageIndex = IntMath.add(messageIndex, 1);
                    }
                    Logger2.log(new String(messageCodePoints, 0, messageIndex),
                            StringDecoder2.decodeText("", (short) IntMath.mix(SeedProvider5.get(), -11322)));
                    return null;
                }
                // The presenter gets this activity as its view and is started at once. The focus
                // call needs `contentView`, which this file assigns only in the 839 branch.
                presenter = new QrSubmitPresenterImpl(this);
                presenter.start();
                contentView.requestFocus();
                return null;
            }
            // Wires listeners onto the view fields, so the 839 branch must have bound them first.
            // Each listener receives this activity.
            case 560:
                appBar.initialize(null).setTheme(2131100374, 2131100230);
                submitButton.setOnClickListener(new SubmitClickListener(this));
                inputField.setOnEditorActionListener(new EditorActionListener(this));
                inputField.addTextChangedListener(new TextWatcherAdapter(this));
                bottomButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                return null;
            // Binds the view fields from the inflated layout. Every branch that touches a view
            // relies on these assignments.
            case 839:
                appBar = (PaycoAppBar) findViewById(2131300122);
                contentView = findViewById(2131300126);
                submitButton = findViewById(2131300123);
                inputField = (ClearEditText) findViewById(2131300135);
                bottomButton = (PaycoBottomActionButtonView) findViewById(2131300134);
                return null;
            case 1632: {
                RetryTypeHolder.RETRY_TYPE retryType = (RetryTypeHolder.RETRY_TYPE) args[0];
                // Only `SUBMIT` and `SUBMIT_CONFIRM` are retried here; other retry types return
                // without action. A null input text skips the request.
                switch (retryType) {
                    case SUBMIT:
                        if (inputField.getText() != null) {
                            presenter.requestSubmit(this, inputField.getText().toString(), selectedItems, retryType);
                        }
                        return null;
                    case SUBMIT_CONFIRM:
                        if (inputField.getText() != null) {
                            presenter.requestSubmitConfirm(this, inputField.getText().toString(), selectedItems, retryType);
                        }
                        return null;
                    default:
                        return null;
                }
            }
            case 3759: {
                SubmitResult submitResult = (SubmitResult) args[0];
                // Passes the confirm data stored by the confirm branch together with the result
                // payload, then reports `RESULT_OK` (-1) to the caller and closes this screen.
                startActivity(InvoiceGov24SubmitFinishedActivity.createStartIntent(this, submitConfirm, submitResult.resultData));
                setResult(-1);
                finish();
                return null;
            }
            case 7609: {
                InvoiceGov24SubmitConfirm confirm = (InvoiceGov24SubmitConfirm) args[0];
                // Stored so the success branch can forward it. The sheet shows the same data
                // through `InvoiceGov24SubmitConfirmView` and reports back through
                // `DialogCallback`.
                submitConfirm = confirm;
                InvoiceGov24SubmitConfirmView view2 = new InvoiceGov24SubmitConfirmView(this);
                view2.setData(submitConfirm);
                BottomSheetDialogFactory.createBottomSheetDefault(this, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new DialogCallback(this), view2);
                return null;
            }
            default:
                // Unknown remainders go to the base class as the reduced value, not the original
                // id.
                return super.dispatchEvent(event, args);
        }
    }

    @Override
    public Object dispatchEvent(int id, Object... args) {
        return handleEvent(id, args);
    }

    public static Object handleStaticEvent(int id, Object... args) {
        // Uses the same modulus as `handleEvent`. Only remainder 41 builds an intent; any other
        // remainder returns null.
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 41: {
                Context context = (Context) args[0];
                List list = (List) args[1];
                Intent intent = new Intent(context, InvoiceGov24QrSubmitActivity.class);
                // The ids are copied into an `ArrayList`, which is stored as a serializable extra.
                // `new ArrayList(null)` throws, so callers must pass a non-null list.
                ArrayList arrayList = new ArrayList(list);
                intent.putExtra(StringDecoder2.decodeString("", (short) IntMath.mix(SeedProvider3.get(), -18985)), arrayList);
                return intent;
            }
            default:
                return null;
        }
    }
}
