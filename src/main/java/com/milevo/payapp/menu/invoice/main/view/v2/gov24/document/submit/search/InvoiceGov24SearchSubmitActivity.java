/*
 * Runs a screen that searches through a `SearchSubmitPresenter`, lists results in a
 * `RecyclerView`, and sends submit and confirm requests carrying `selectedId` and the ids from the
 * launch intent. Public callbacks forward fixed numbers to `handleEvent`, which picks a branch
 * from the number's remainder modulo a value built from `SeedProvider5`. `dispatchEvent` routes
 * the base class into the same branches. Branches bind views, wire listeners, toggle the progress
 * view, fill the adapter, and, after a submit succeeds, open the finished screen with the stored
 * confirm data.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.search;

import app.ui.BottomSheetDialogFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitConfirm;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.document.submit.InvoiceGov24SubmitFinishedActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24SubmitConfirmView;
import com.milevo.payapp.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import app.ui.SearchResult;
import app.ui.CharCodec;
import app.ui.SearchSubmitView;
import app.ui.SearchClickListener;
import app.ui.SeedProvider;
import app.ui.SearchEditorListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SearchDialogCallback;
import app.ui.SeedProvider3;
import app.ui.IntMath;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.DialogType2;
import app.ui.SearchSubmitPresenter;
import app.ui.SubmitResult;
import app.ui.IntMath2;
import app.ui.StringDecoder3;
import app.ui.DialogOptions;
import app.ui.SearchAdapterListener;
import app.ui.SeedProvider5;
import app.ui.SearchResultAdapter;
import app.ui.PaycoAlertDialog;
import app.ui.RetryTypeHolder;
import app.ui.SearchSubmitPresenterImpl;

public class InvoiceGov24SearchSubmitActivity
        extends InvoiceGov24BaseActivity
        implements SearchSubmitView {
    /**
     * Ids read from the launch intent during creation. If they are absent, no presenter is
     * created; otherwise they go with every submit and confirm request.
     */
    public List<String> selectedItems;
    /**
     * This class only reads it, passing it as the id in submit and confirm retries.
     */
    public String selectedId;

    public ClearEditText searchField;
    public View searchButton;

    public View progressView;
    public RecyclerView resultList;
    /**
     * Created in the 560 branch. Each non-null search result list replaces its items wholesale.
     */
    public SearchResultAdapter adapter;
    public SearchSubmitPresenter presenter;
    public InvoiceGov24SubmitConfirm submitConfirm;
    public final String extraKey;

    public InvoiceGov24SearchSubmitActivity() {
        // Decodes the key string at runtime
        short key = (short) IntMath2.mix(SeedProvider3.get(), -28488);
        // `seed` is read once and used on both sides. Since `~-4997` equals `0x1384`, `(c & s) |
        // (~s & ~c)` keeps the bits where seed and the constant agree, giving `~(seed ^ 0x1384)`.
        int seed = SeedProvider3.get();
        short shift = (short) (~-4997 & seed | ~seed & ~0x1384);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int keyPart = StringDecoder3.combine(key, i);
            // The AND/OR sum equals `keyPart + offset`, so each offset is raised by the
            // position-dependent key and then by `shift` through `IntMath.add`.
            codePoints[i] = codec.fromOffset(IntMath.add((keyPart & offset) + (keyPart | offset), shift));
            i++;
        }
        extraKey = new String(codePoints, 0, i);
    }

    /**
     * Delegates to `handleStaticEvent`; if the remainder of 468521 matches no branch there, the
     * result is null.
     */
    public static Intent createStartIntent(Context context, List<String> selectedIds) {
        return (Intent) handleStaticEvent(468521, context, selectedIds);
    }

    /**
     * Does no work itself; the branch that runs depends on the remainder computed in
     * `handleEvent`.
     */
    @Override
    public void showLoading() {
        handleEvent(522800);
    }

    @Override
    public void showSearchResults(List<SearchResult> results) {
        handleEvent(261834, results);
    }

    @Override
    public void showConfirm(InvoiceGov24SubmitConfirm confirm) {
        handleEvent(284089, confirm);
    }

    @Override
    public void onRetryCapture() {
        handleEvent(715079);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE retryType) {
        handleEvent(339552, retryType);
    }

    @Override
    public void setLoading(boolean loading) {
        handleEvent(195756, loading);
    }

    @Override
    public void onSubmitSuccess(SubmitResult submitResult) {
        handleEvent(249519, submitResult);
    }

    public void onSearchClicked(View view) {
        handleEvent(391719, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(284202, savedInstanceState);
    }

    // Routes event ids to their handlers
    private Object handleEvent(int id, Object... args) {
        // The modulus comes from `SeedProvider5`, so the branch for each fixed id is settled at
        // run time. `handleStaticEvent` repeats this expression.
        int event = id % (0xa00ffc5f ^ SeedProvider5.get());
        switch (event) {
            case 39: {
                View view = (View) args[0];
                // Closes the screen without setting a result.
                finish();
                return null;
            }
            case 42: {
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                setContentView(2131494198);
                Intent intent = getIntent();
                int seed = SeedProvider3.get();
                // The extra name is decoded with a 16-bit key equal to `seed ^ -14682`, since
                // `0xffffc6a6` is -14682 and `(s | c) & (~s | ~c)` equals `s ^ c`.
                selectedItems = intent.getStringArrayListExtra(StringDecoder3.decode("",
                        (short) ((seed | 0xffffc6a6) & (~seed | ~-14682))));
                // Without ids the branch shows an alert, logs, and returns before the presenter
                // exists.
                if (selectedItems == null) {
                    PaycoAlertDialog.showMessage(this, getString(2131821578), true);
                    String tag = IntMath.decode("", (short) (SeedProvider.get() ^ 0x56c2));
                    int seed2 = SeedProvider2.get();
                    Logger2.log(tag, StringDecoder.decode("",
                            (short) ((seed2 | 0x73e7) & (~seed2 | ~29671)), (short) IntMath2.mix(SeedProvider2.get(), 21771)));
                    return null;
                }
                presenter = new SearchSubmitPresenterImpl(this);
                presenter.start();
                // `searchField` is assigned only in the 839 branch of this class, so that branch
                // must run before this focus call and before the 560 listener wiring.
                searchField.requestFocus();
                return null;
            }
            case 560:
                searchField.setOnEditorActionListener(new SearchEditorListener(this));
                searchButton.setOnClickListener(new SearchClickListener(this));
                // The adapter is created fresh here, with a listener that holds this activity.
                adapter = new SearchResultAdapter(new SearchAdapterListener(this));
                resultList.setAdapter(adapter);
                return null;
            case 714: {
                List list = (List) args[0];
                // `setLoading` re-enters `handleEvent`, so the progress view is hidden even when
                // the list is null. A null list leaves the previous results on screen.
                setLoading(false);
                if (list != null) {
                    // The adapter's items are swapped for the given list, and
                    // `notifyDataSetChanged` redraws every row.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                return null;
            }
            case 839:
                searchField = (ClearEditText) findViewById(2131300130);
                searchButton = findViewById(2131300128);
                resultList = (RecyclerView) findViewById(2131300132);
                progressView = findViewById(2131300131);
                return null;
            case 1632: {
                RetryTypeHolder.RETRY_TYPE retryType = (RetryTypeHolder.RETRY_TYPE) args[0];
                // `SUBMIT` and `SUBMIT_CONFIRM` reuse `selectedId` and the launch ids; `SEARCH`
                // reruns the query; any other type does nothing.
                switch (retryType) {
                    case SUBMIT:
                        presenter.requestSubmit(this, selectedId, selectedItems, retryType);
                        return null;
                    case SUBMIT_CONFIRM:
                        presenter.requestSubmitConfirm(this, selectedId, selectedItems, retryType);
                        return null;
                    case SEARCH:
                        // `TextUtils.isEmpty` is true for null and for zero length, so an empty
                        // field never triggers a search.
                        if (!TextUtils.isEmpty(searchField.getText())) {
                            presenter.search(this, searchField.getText().toString(), retryType);
                        }
                        return null;
                    default:
                        return null;
                }
            }
            case 3756: {
                boolean visible = (Boolean) args[0];
                // 0 is `View.VISIBLE` and 8 is `View.GONE`, so a hidden progress view takes no
                // layout space.
                progressView.setVisibility(visible ? 0 : 8);
                return null;
            }
            case 3759: {
                SubmitResult submitResult = (SubmitResult) args[0];
                // Forwards the confirm data stored by the confirm branch with the result payload,
                // then reports `RESULT_OK` (-1) and closes this screen.
                startActivity(InvoiceGov24SubmitFinishedActivity.createStartIntent(this, submitConfirm, submitResult.resultData));
                setResult(-1);
                finish();
                return null;
            }
            case 7609: {
                InvoiceGov24SubmitConfirm confirm = (InvoiceGov24SubmitConfirm) args[0];
                // Stored so the success branch can pass it on. The sheet reports back through
                // `SearchDialogCallback`.
                submitConfirm = confirm;
                InvoiceGov24SubmitConfirmView view2 = new InvoiceGov24SubmitConfirmView(this);
                view2.setData(submitConfirm);
                BottomSheetDialogFactory.createBottomSheetDefault(this, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM), new SearchDialogCallback(this), view2);
                return null;
            }
            default:
                // Unknown remainders go to the base class as the reduced value, not the original
                // id.
                return super.dispatchEvent(event, args);
        }
    }

    public static Object handleStaticEvent(int id, Object... args) {
        // Uses the same modulus as `handleEvent`; only remainder 41 builds an intent, and every
        // other remainder returns null.
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 41: {
                Context context = (Context) args[0];
                List list = (List) args[1];
                Intent intent = new Intent(context, InvoiceGov24SearchSubmitActivity.class);
                // The ids are copied into a serializable `ArrayList`. A null list throws here, so
                // callers must pass one.
                ArrayList arrayList = new ArrayList(list);
                // The 16-bit key is built from `SeedProvider5` with `StringDecoder.combine` and
                // does not change inside the loop.
                short key = (short) StringDecoder.combine(SeedProvider5.get(), -6870);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // sum = key + key + index, added bit by bit with carries
                    int sum = key;
                    int carry = key;
                    // Each pass keeps the carry-free sum as `sum ^ carry` and moves carries up
                    // with `(sum & carry) << 1`. The loop ends once no carry remains, at most
                    // after 32 shifts.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Because `sum` started at `key` and the first loop added `key`, this loop and
                    // the next bring the total to three times `key` plus `index`. For key 3 and
                    // index 1 the trace is 3, 6, 9, 10.
                    int carry2 = key;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    int carry3 = index;
                    while (carry3 != 0) {
                        int partial = sum ^ carry3;
                        carry3 = (sum & carry3) << 1;
                        sum = partial;
                    }
                    // The total is subtracted from each offset before mapping back through the
                    // same codec. The resulting text names the extra that holds the copied list.
                    codePoints[index] = codec.fromOffset(offset - sum);
                    index++;
                }
                intent.putExtra(new String(codePoints, 0, index), arrayList);
                return intent;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchEvent(int id, Object... args) {
        return handleEvent(id, args);
    }
}
