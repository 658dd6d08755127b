/*
 * Base fragment for a paged list of recent receivers; subclasses supply the adapter, the loading
 * call and the empty message, and hand each loaded page to onListLoaded. Views are built in
 * onCreateView, which then starts the first load; reaching the list bottom loads the next page,
 * and the empty view's retry button starts over from page one through reload. The page counter
 * advances after the first page and after each non-empty later page, while a short first page or
 * an empty later page hides the footer.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.util.List;

public abstract class RecentReceiverListFragment extends BaseFragment {
    public final String tag = "";

    public View rootView;
    public BaseRecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    public SendMoneySelectListAdapter adapter;

    /**
     * Items expected per page; a first page with fewer items than this is taken as the whole list.
     */
    public final int pageSize = 50;
    public int page = 1;

    public ReceiverSearchMyList receiverList;
    public ScrollBottomListener scrollListener = new ScrollBottomListener() {
        @Override
        public void onScrolledToBottom() {
            loadData();
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    public abstract void initAdapter();
    public abstract void loadData();
    public abstract String getEmptyMessage();

    public EmptyStatusHandler retryListener = new EmptyStatusHandler() {
        @Override
        public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
            reload();
        }
    };

    public void onListLoaded(ResultResponse19 response) {
        List<ReceiverSearchMyList> list = response.result.receiverList;
        String log = "";
        String logTag = "";
        ErrorLogger.warnf(log, logTag, list.size(), page);
        emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
        // The first page replaces earlier items so a reload shows fresh data; with 12 items, fewer
        // than 50, the footer and bottom listener are dropped at once.
        if (page == 1) {
            adapter.replaceItems(list);
            page++;
            if (list.size() > 0) {
                if (list.size() < pageSize) {
                    adapter.footerHidden = true;
                    recyclerView.setScrollBottomListener(null);
                    recyclerView.scrollState = 0;
                }
            } else {
                emptyView.showStatus(EmptyFactoryView.EmptyStatus.NO_DATA_SIMPLE_TEXT, getEmptyMessage());
            }
        } else {
            // An empty later page only hides the footer and leaves page unchanged.
            if (list.size() == 0) {
                adapter.footerHidden = true;
            } else {
                adapter.addItems(list);
                page++;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Undoes the end-of-list state set in onListLoaded so paging restarts from page 1 with the
     * footer and bottom listener back in place.
     */
    public void reload() {
        page = 1;
        adapter.footerHidden = false;
        recyclerView.scrollState = 0;
        recyclerView.setScrollBottomListener(scrollListener);
        loadData();
    }

    private void initViews() {
        recyclerView = (BaseRecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (EmptyFactoryView) rootView.findViewById(R.id.emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        // initAdapter has to assign adapter here, since setAdapter and the listener3 assignment
        // below use it.
        initAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setScrollBottomListener(scrollListener);

        emptyView.setOnRetryBtnClickListener(retryListener);
        emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);

        adapter.listener3 = new ReceiverSelectHandler(this);

        loadData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sendmoney_select_recent, container, false);
        initViews();
        return rootView;
    }

}
