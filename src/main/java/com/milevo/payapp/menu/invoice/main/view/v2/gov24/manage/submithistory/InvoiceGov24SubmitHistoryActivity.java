/*
 * Lists the user's submitted documents in a RecyclerView and reloads them when asked. Each
 * lifecycle or view callback hands a call id to dispatch, which reduces it by a seed-derived
 * modulus and runs the matching case. Setup builds and starts the presenter and requests history,
 * view lookup binds the widgets, and app bar setup also creates the adapter. Loaded data then
 * fills the adapter and the count label. A successful result for request 106 clears the list and
 * starts loading again.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage.submithistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24BaseActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.Collections;
import java.util.List;

import app.ui.DispatchSeed;
import app.ui.RetryTypeHolder;
import app.ui.SubmitHistory;
import app.ui.SubmitHistoryAdapter;
import app.ui.SubmitHistoryItemListener;
import app.ui.SubmitHistoryPresenter;
import app.ui.SubmitHistoryPresenterImpl;
import app.ui.SubmitHistoryScrollListener;
import app.ui.SubmitHistoryView;

public class InvoiceGov24SubmitHistoryActivity extends InvoiceGov24BaseActivity implements SubmitHistoryView {
    public PaycoAppBar appBar;
    public TextView countView;
    public RecyclerView recyclerView;
    public View emptyView;

    /**
     * Created during app bar setup rather than in onCreate; the loaded-data and activity-result
     * cases dereference it.
     */
    public SubmitHistoryAdapter adapter;
    public SubmitHistoryPresenter presenter;

    /**
     * The clear-and-reload path runs only for a result with this code together with RESULT_OK
     * (-1).
     */
    public final int requestCode = 106;

    /**
     * One shared instance: the loaded-data case clears all scroll listeners before adding it, so
     * repeated loads do not stack copies.
     */
    public RecyclerView.OnScrollListener scrollListener = new SubmitHistoryScrollListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(483881, savedInstanceState);
    }

    @Override
    public void initAppBar() {
        dispatch(177200, new Object[0]);
    }

    @Override
    public void initView() {
        dispatch(315719, new Object[0]);
    }

    @Override
    public void onRetry(RetryTypeHolder.RETRY_TYPE type) {
        dispatch(662112, type);
    }

    @Override
    public void onSubmitHistoryLoaded(SubmitHistory data) {
        dispatch(223873, data);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        dispatch(698920, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    // Every entry point is routed through this switch; the action id is the call id reduced by the seed.
    private Object dispatch(int i, Object... objArr) {
        // The case labels are residues of this modulus, so which public method reaches which case
        // depends on DispatchSeed.seed(); changing an id or the seed remaps the entry points.
        int action = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (action) {
            case 40: {
                SubmitHistoryAdapter historyAdapter;
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                Intent intent = (Intent) objArr[2];
                // The superclass handles every result first; the reload below applies only to the
                // matching request.
                super.onActivityResult(intValue, intValue2, intent);
                if (intValue == this.requestCode && intValue2 == -1) {
                    historyAdapter = this.adapter;
                    List<SubmitHistory.Document> list = historyAdapter.documents;
                    if (list != null) {
                        // Swapping in an empty list clears the shown rows before the presenter is
                        // reset and history is requested again.
                        historyAdapter.documents = Collections.emptyList();
                    }
                    this.presenter.reset();
                    this.presenter.requestHistory(this, RetryTypeHolder.RETRY_TYPE.HISTORY);
                }
                return null;
            }
            case 41:
                super.onCreate((Bundle) objArr[0]);
                setContentView(2131494207);
                this.presenter = new SubmitHistoryPresenterImpl(this);
                this.presenter.start();
                this.presenter.requestHistory(this, RetryTypeHolder.RETRY_TYPE.HISTORY);
                return null;
            case 560:
                this.appBar.setNavigation(null).setTitleText(getString(2131822474)).setTheme(2131100374, 2131100230);
                // The adapter is attached here, so this case needs recyclerView already bound by
                // the view-lookup case.
                this.adapter = new SubmitHistoryAdapter(new SubmitHistoryItemListener(this));
                this.recyclerView.setAdapter(this.adapter);
                return null;
            case 839:
                this.appBar = (PaycoAppBar) findViewById(2131300161);
                this.countView = (TextView) findViewById(2131300173);
                this.recyclerView = (RecyclerView) findViewById(2131300172);
                this.emptyView = findViewById(2131300162);
                return null;
            case 1153: {
                SubmitHistory history = (SubmitHistory) objArr[0];
                List<SubmitHistory.Document> documents = history.documents;
                // Null or empty data only shows the empty view: the count, the adapter and the
                // scroll listener stay as they were, so rows from an earlier load remain.
                if (documents == null || documents.isEmpty()) {
                    this.emptyView.setVisibility(0);
                } else {
                    this.emptyView.setVisibility(8);
                    this.countView.setText(getString(2131822546, Long.valueOf(history.totalCount)));
                    // With no rows yet, the loaded list becomes the adapter's list; otherwise it
                    // is appended, so 20 shown rows plus 20 loaded give 40.
                    if (this.adapter.getItemCount() == 0) {
                        List<SubmitHistory.Document> loaded = history.documents;
                        if (loaded != null) {
                            this.adapter.documents = loaded;
                            this.adapter.notifyDataSetChanged();
                        }
                    } else {
                        List<SubmitHistory.Document> loaded = history.documents;
                        if (loaded != null) {
                            this.adapter.documents.addAll(loaded);
                            this.adapter.notifyDataSetChanged();
                        }
                    }
                    this.recyclerView.clearOnScrollListeners();
                    this.recyclerView.addOnScrollListener(this.scrollListener);
                }
                return null;
            }
            case 1632: {
                RetryTypeHolder.RETRY_TYPE retryType = (RetryTypeHolder.RETRY_TYPE) objArr[0];
                // Only HISTORY retries reissue the history request; any other retry type is
                // ignored.
                if (retryType == RetryTypeHolder.RETRY_TYPE.HISTORY) {
                    this.presenter.requestHistory(this, retryType);
                }
                return null;
            }
            default:
                // Unmatched actions go to the superclass with the already reduced action, not the
                // original id.
                return super.invoke(action, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
