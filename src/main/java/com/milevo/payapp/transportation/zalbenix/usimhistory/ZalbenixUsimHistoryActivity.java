/*
 * Shows a list of USIM history items through the UsimHistoryView callbacks, with a presenter
 * driving the data. onCreate creates the presenter with this activity and starts it.
 * requestHistory binds the views and adapter and then asks the presenter for data, so it must run
 * before showHistoryList or showHistoryList finds null fields. dispatchMessage maps reduced
 * integer codes onto the same callbacks.
 */
package com.milevo.payapp.transportation.zalbenix.usimhistory;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.main.TmoneyEmptyFactoryView;

import java.util.List;

import app.ui.PaycoAlertDialog;
import app.ui.DispatchKey;
import app.ui.KeyMath;
import app.ui.KeyMixer;
import app.ui.RuntimeKey;
import app.ui.StaticKey;
import app.ui.StringDecoder;
import app.ui.UsimHistoryAdapter;
import app.ui.UsimHistoryItem;
import app.ui.UsimHistoryPresenter;
import app.ui.UsimHistoryView;

public class ZalbenixUsimHistoryActivity extends SubGnbActivity implements UsimHistoryView {
    public static final String TAG;

    static {
        // TAG is computed once, when the class loads, by decoding a stored string with a key mixed
        // from a runtime value and a static value.
        int key = KeyMath.combine(RuntimeKey.value(), KeyMath.combine(1988584876, 1499491016));
        TAG = StringDecoder.decode("G_`^TgB_TW1QZZTV\\#DTHTFPT", (short) KeyMixer.mix(StaticKey.value(), key));
    }

    public BaseRecyclerView recyclerView;
    public UsimHistoryPresenter presenter;
    public UsimHistoryAdapter adapter;
    public TmoneyEmptyFactoryView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This activity is passed for both constructor arguments, and the field is assigned before
        // start() so any callback made during start sees it.
        this.presenter = new UsimHistoryPresenter(this, this);
        this.presenter.start();
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_zalbenix_usim_history;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_USIM_HISTORY;
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException if the argument is not a UsimHistoryPresenter.
        this.presenter = (UsimHistoryPresenter) presenter;
    }

    @Override
    public void requestHistory() {
        // Views are looked up here rather than in onCreate, so this method must follow the content
        // layout being set up by the parent.
        this.emptyView = findViewById(R.id.view_tmoney_error);
        /* History Recyclerview Setting */
        this.recyclerView = findViewById(R.id.usim_history_recyclerview);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Keeps the list starting at its first row.
        recyclerViewLayoutManager.scrollToPosition(0);
        this.recyclerView.setLayoutManager(recyclerViewLayoutManager);
        this.adapter = new UsimHistoryAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // Data is requested only after the adapter is attached, so returned items have somewhere
        // to go.
        this.presenter.requestUsimHistory();
    }

    @Override
    public void showHistoryList(List<UsimHistoryItem> historyList) {
        // Null and empty lists both show the no-data error view; the adapter is not cleared, so it
        // keeps any earlier items.
        if (historyList == null || historyList.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyView.setErrorType(this, TmoneyEmptyFactoryView.UsimHistoryErrorType.NO_DATA);
        } else {
            this.emptyView.setVisibility(View.GONE);
            // Replacing the items needs notifyDataSetChanged so the whole list redraws.
            this.adapter.setItems(historyList);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            // The loading dialog is attached to this activity; hiding calls a shared method that
            // takes no activity.
            ProgressDialogs.showLoading(ZalbenixUsimHistoryActivity.this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void showToast(String message) {
        PaycoAlertDialog.showMessage(this, message);
    }

    @Override
    public void showDialog(String message) {
        PaycoAlertDialog.showAlert(this, message, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object dispatchMessage(int code, Object... args) {
        // Reduces the action code and routes it to the matching handler of this screen
        int action = code % (0xa00ffc5f ^ DispatchKey.key());
        // Uses the same reduction as TmoneyBaseActivity; for example, a reduced action of 839 runs
        // requestHistory, and unmatched actions reach the parent with the reduced value.
        switch (action) {
            case 6:
                onCreate((Bundle) args[0]);
                return null;
            case 13:
                return getExtraLayoutId();
            case 14:
                return getGnbType();
            case 731:
                setPresenter(args[0]);
                return null;
            case 839:
                requestHistory();
                return null;
            case 1225:
                showToast((String) args[0]);
                return null;
            case 1242:
                showDialog((String) args[0]);
                return null;
            case 3858:
                showHistoryList((List<UsimHistoryItem>) args[0]);
                return null;
            case 4278:
                // Unboxing throws NullPointerException if the argument is null.
                showProgress((Boolean) args[0]);
                return null;
            default:
                return super.dispatchMessage(action, args);
        }
    }
}
