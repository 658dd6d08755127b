/*
 * Shows the details of one submitted document and lets the user cancel its submission.
 * createIntent goes through dispatchStatic, which stores the document in an Intent extra under a
 * key built at runtime. The setup case reads it back under a separately decoded key; if it is
 * missing, setup shows a message, writes a log entry and stops before any presenter exists. The
 * view-lookup case binds the widgets that the app bar case fills from the document. Presenter
 * callbacks show confirmation or error dialogs or reissue cancelSubmit.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage.submithistory.detail;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24DocumentDetailStateView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppLog;
import app.ui.CancelConfirmClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DecodeKeys;
import app.ui.DecodeMask;
import app.ui.DecodeMath;
import app.ui.DecodeUtil;
import app.ui.DialogDismissListener;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.DocumentCancelClickListener;
import app.ui.ErrorDialogClickListener;
import app.ui.ExtraSeed;
import app.ui.FieldSeed;
import app.ui.LogSeed;
import app.ui.ParcelSeed;
import app.ui.RetryTypeHolder;
import app.ui.SubmitDocumentDetailPresenter;
import app.ui.SubmitDocumentDetailPresenterImpl;
import app.ui.SubmitDocumentDetailView;
import app.ui.SubmitHistory;

public class InvoiceGov24SubmitDocumentDetailActivity extends InvoiceGov24BaseActivity implements SubmitDocumentDetailView {
    public PaycoAppBar appBar;
    public TextView documentNameView;
    public TextView organizationNameView;
    public TextView targetNameView;
    public TextView submitDateView;
    public InvoiceGov24DocumentDetailStateView stateView;

    public SubmitDocumentDetailPresenter presenter;

    /**
     * Set only from the launching Intent; the app bar and retry cases dereference it, so both rely
     * on setup having found it.
     */
    public SubmitHistory.Document document;

    public final String decodedText;

    public InvoiceGov24SubmitDocumentDetailActivity() {
        // Decodes the obfuscated constant at runtime.
        short key = (short) DecodeKeys.blend(FieldSeed.get(), -28157);
        // Each source code point is decoded by its own codec, offset by key plus its position,
        // combined with mask and re-encoded; the array is sized to the source length, so index
        // stays in bounds.
        short mask = (short) DecodeMask.combine(FieldSeed.get(), -23572);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = DecodeUtil.add(key, index);
            // (a & b) + (a | b) equals a + b, so this combines shift + decoded with mask; for
            // shift 6 and decoded 3 it is 2 + 7 = 9.
            codePoints[index] = codec.encode(DecodeMath.combine((shift & decoded) + (shift | decoded), mask));
            // The same identity with 1 is a plain increment: index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries of the array become the string.
        decodedText = new String(codePoints, 0, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(622122, savedInstanceState);
    }

    @Override
    public void showCancelConfirmDialog(SubmitHistory.Document document) {
        dispatch(434460, document);
    }

    @Override
    public void showErrorDialog(String str) {
        dispatch(741152, str);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE type) {
        dispatch(408672, type);
    }

    @Override
    public void initAppBar() {
        dispatch(384560, new Object[0]);
    }

    @Override
    public void initView() {
        dispatch(661319, new Object[0]);
    }

    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dispatchStatic(330281, dialogInterface, Integer.valueOf(i));
    }

    public static Intent createIntent(Context context, SubmitHistory.Document document) {
        return (Intent) dispatchStatic(38440, context, document);
    }

    // Every entry point is routed through this switch; the action id is the call id reduced by the seed.
    private Object dispatch(int i, Object... objArr) {
        int action = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (action) {
            case 42: {
                super.onCreate((Bundle) objArr[0]);
                setContentView(2131494205);
                Intent intent = getIntent();
                int seed = ParcelSeed.get();
                // Because ~-13385 is 0x3448, this mask equals the complement of seed XOR 0x3448,
                // cut to a short.
                this.document = (SubmitHistory.Document) intent.getParcelableExtra(DecodeUtil.decode("",
                        (short) (~-13385 & seed | ~seed & ~0x3448)));
                // Without a document, setup ends here and no presenter is created or started.
                if (this.document == null) {
                    showMessage(getString(2131821578));
                    // Decodes the log text before writing it.
                    short key = (short) DecodeMath.blend(LogSeed.get(), -2678);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // sum starts at DecodeUtil.add(key, key), then the carry loops add key and
                        // index: XOR gives the partial sum and AND shifted left gives the carry,
                        // so 5 + 3 goes 6 carry 2, 4 carry 4, 0 carry 8, then 8.
                        int sum = DecodeUtil.add(key, key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carryIndex = index;
                        while (carryIndex != 0) {
                            int partial = sum ^ carryIndex;
                            carryIndex = (sum & carryIndex) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(DecodeMath.combine(sum, decoded));
                        index++;
                    }
                    // Both arguments to AppLog.write are built at runtime, the second from two
                    // shorts derived from ParcelSeed.
                    AppLog.write(new String(codePoints, 0, index),
                            DecodeKeys.decode("", (short) DecodeKeys.blend(ParcelSeed.get(), -24148),
                                    (short) (ParcelSeed.get() ^ 0xffffb34d)));
                    return null;
                }
                // The presenter is created and started only after a document was received.
                this.presenter = new SubmitDocumentDetailPresenterImpl(this);
                this.presenter.start();
                return null;
            }
            case 560:
                // Needs a non-null document and views bound by the lookup case; documentName fills
                // both the title and its own view, and target and submit date go into format
                // strings.
                this.appBar.setNavigation(null).setTitleText(this.document.documentName).setTheme(2131100374, 2131100230);
                this.documentNameView.setText(this.document.documentName);
                this.organizationNameView.setText(this.document.organizationName);
                this.targetNameView.setText(getString(2131822489, this.document.targetName));
                this.submitDateView.setText(getString(2131822488, this.document.submitDate));
                this.stateView.setData(this.document);
                this.stateView.setCancelButtonClickListener(new DocumentCancelClickListener(this));
                return null;
            case 839:
                this.appBar = (PaycoAppBar) findViewById(2131300143);
                this.documentNameView = (TextView) findViewById(2131300144);
                this.organizationNameView = (TextView) findViewById(2131300146);
                this.targetNameView = (TextView) findViewById(2131300150);
                this.submitDateView = (TextView) findViewById(2131300149);
                this.stateView = (InvoiceGov24DocumentDetailStateView) findViewById(2131300148);
                return null;
            case 1632: {
                RetryTypeHolder.RETRY_TYPE retryType = (RetryTypeHolder.RETRY_TYPE) objArr[0];
                // Only SUBMIT_CANCEL retries call cancelSubmit again, for the document shown here;
                // other types are ignored.
                if (retryType == RetryTypeHolder.RETRY_TYPE.SUBMIT_CANCEL) {
                    this.presenter.cancelSubmit(this, this.document, retryType);
                }
                return null;
            }
            case 3872: {
                String message = (String) objArr[0];
                // TextUtils.isEmpty catches both null and empty messages, which fall back to a
                // generic string resource.
                PaycoAlertDialog.showAlert(this, TextUtils.isEmpty(message) ? getString(2131822477) : message, null, false,
                        2131821241, new ErrorDialogClickListener(this));
                return null;
            }
            case 4380: {
                SubmitHistory.Document document = (SubmitHistory.Document) objArr[0];
                // The cancel listener carries the document passed in, not necessarily
                // this.document; the other button uses the shared DialogDismissListener.
                PaycoAlertDialog.showConfirm(this, getString(2131822476), null, true, 2131820990, 2131821241,
                        DialogDismissListener.INSTANCE, new CancelConfirmClickListener(this, document));
                return null;
            }
            default:
                return super.invoke(action, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // invoke reduces the raw id the same way, so calls made through it reach this class's
        // cases before the superclass.
        return dispatch(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Intent intent = null;
        // Uses the same seed-derived modulus as dispatch, but unmatched ids return null instead of
        // reaching a superclass.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 40: {
                Context context = (Context) objArr[0];
                SubmitHistory.Document document = (SubmitHistory.Document) objArr[1];
                intent = new Intent(context, InvoiceGov24SubmitDocumentDetailActivity.class);
                // Decodes the extra key at runtime.
                short key = (short) (ExtraSeed.get() ^ 0x339f);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // sum becomes key + key through the carry loop, shift combines it with key,
                    // and each output code point is the decoded value minus shift plus index.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shift = DecodeMath.combine(sum, key);
                    codePoints[index] = codec.encode(decoded - ((shift & index) + (shift | index)));
                    index = DecodeUtil.add(index, 1);
                }
                // The document is stored under this runtime key; setup reads it under a key from a
                // separate decode call, so both must give the same text for the lookup to succeed.
                intent.putExtra(new String(codePoints, 0, index), document);
                break;
            }
            case 41: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The button index does not change the outcome; a null dialog is skipped rather
                // than dismissed.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            }
            default:
                return null;
        }
        // The dialog case also ends here and returns the still-null intent, which dismissDialog
        // discards.
        return intent;
    }
}
