package com.milevo.payapp.transportation.zalbenix.allhistory;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.AllHistoryAdapter;
import app.ui.AllHistoryPresenter;
import app.ui.AllHistoryPresenterImpl;
import app.ui.AllHistoryScrollListener;
import app.ui.AllHistoryView;
import app.ui.PaycoAlertDialog;
import app.ui.DualKeyDecoder;
import app.ui.FormatSeedProvider;
import app.ui.HistoryResponse;
import app.ui.IntMath;
import app.ui.IntMixer;
import app.ui.MainSeedProvider;
import app.ui.PeriodSelectedListener;
import app.ui.ScrollBottomListener;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class ZalbenixAllHistoryActivity extends SubGnbActivity implements AllHistoryView {

    public final int pageSize = 100;

    public BaseRecyclerView recyclerView;
    public ImageView imageView;

    public Spinner periodSpinner;
    public TextView cardNumberView;
    public View emptyView;

    public AllHistoryAdapter adapter;

    public AllHistoryPresenter presenter;
    public String cardNumber;

    public int totalCount;
    public int lastPage;
    public int currentPage;
    public boolean isLastPage;

    // Routes the static numbered call used for date formatting.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ MainSeedProvider.seed())) {
            case 2:
                return formatDaysAgo((ZalbenixAllHistoryActivity) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    // Formats the date that lies the given number of 30-day blocks back from today.
    public static String formatDaysAgo(ZalbenixAllHistoryActivity activity, int periods) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -(periods * 30));
        Date time = calendar.getTime();
        return new SimpleDateFormat(StringDecoder.decode("TUVW,-EF", (short) IntMixer.mix(FormatSeedProvider.seed(), -8300))).format(time);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new AllHistoryPresenterImpl(this, this);
        presenter.start();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AllHistoryPresenter) presenter;
    }

    @Override
    public int getExtraLayoutId() {
        return 2131492960;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.ZALBENIX_ALL_HISTORY;
    }

    @Override
    public void bindViews() {

        periodSpinner = (Spinner) findViewById(2131298190);
        cardNumberView = (TextView) findViewById(2131297463);
        imageView = (ImageView) findViewById(2131298199);

        recyclerView = (BaseRecyclerView) findViewById(2131302401);
        emptyView = findViewById(2131298551);
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            cardNumber = intent.getStringExtra(DualKeyDecoder.decode("[XhYBh_SUa", (short) IntMath.mix(SeedProvider.seed(), 2823),
                    (short) IntMath.mix(SeedProvider.seed(), 26728)));
            if (cardNumber != null) {
                cardNumber = cardNumber.trim();
            } else {
                cardNumber = "";
            }

            if (cardNumber.length() >= 4) {
                cardNumberView.setText(cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
            } else {
                cardNumberView.setText(cardNumber);
            }
        }

        totalCount = 0;

        List<String> periodList = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            int seed = MainSeedProvider.seed();
            periodList.add(String.valueOf(i * 30) + IntMath.decode("\u0003\u7297", (short) (seed ^ 0xffffd401)));
        }

        ArrayAdapter periodAdapter = new ArrayAdapter(this, 2131493336, periodList);
        periodAdapter.setDropDownViewResource(2131493335);
        periodSpinner.setAdapter(periodAdapter);
        periodSpinner.setOnItemSelectedListener(new PeriodSelectedListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setScrollBottomListener(null);

        adapter = new AllHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            ProgressDialogs.showLoading(this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void showErrorDialog(String errorText) {
        PaycoAlertDialog.showSimple(this, errorText);
    }

    @Override
    public void showAlertDialog(String errorText) {
        PaycoAlertDialog.showWithCancelable(this, errorText, true);
    }

    @Override
    public void showHistory(HistoryResponse response) {

        emptyView.setVisibility(View.GONE);

        int resultCode = Integer.parseInt(response.pageInfo.currentPage);
        int receivedNum = Integer.parseInt(response.pageInfo.totalPage);

        if (response.historyList.size() != 0) {
            emptyView.setVisibility(View.GONE);
            adapter.addItems(response.historyList);
        }

        isLastPage = totalCount <= lastPage && receivedNum <= resultCode;

        if (isLastPage) {
            if (adapter.getHistoryCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.isLastPage = true;
            recyclerView.setScrollBottomListener(null);
        } else {
            if (resultCode < receivedNum) {
                currentPage = resultCode + 1;
            } else if (lastPage < totalCount) {
                lastPage = IntMath.add(lastPage, 1);
                currentPage = 1;
            }
            adapter.isLastPage = false;
            if (adapter.getItemCount() < 10) {
                scrollListener.onScrollBottom();
            } else {
                recyclerView.setScrollBottomListener(scrollListener);
                recyclerView.scrollState = 0;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPeriodSelected(int total) {
        totalCount = total;
        currentPage = 1;
        lastPage = 0;
        isLastPage = false;
        adapter.clearItems();
        presenter.requestHistory(currentPage, formatDaysAgo(ZalbenixAllHistoryActivity.this, IntMath.add(lastPage, 1)), formatDaysAgo(ZalbenixAllHistoryActivity.this, lastPage));
    }

    // Routes numbered calls to the matching methods; other codes go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0xa00ffc5f ^ MainSeedProvider.seed());
        switch (reduced) {
            case 6:
                onCreate((Bundle) args[0]);
                return null;
            case 13:
                return getExtraLayoutId();
            case 14:
                return getGnbType();
            case 316:
                showHistory((HistoryResponse) args[0]);
                return null;
            case 560:
                initView();
                return null;
            case 731:
                setPresenter(args[0]);
                return null;
            case 839:
                bindViews();
                return null;
            case 1225:
                showErrorDialog((String) args[0]);
                return null;
            case 1228:
                onPeriodSelected((Integer) args[0]);
                return null;
            case 1242:
                showAlertDialog((String) args[0]);
                return null;
            case 4278:
                showProgress((Boolean) args[0]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public ScrollBottomListener scrollListener = new AllHistoryScrollListener(this);
}
