/*
 * Shows a paged list of certification history records in a BaseRecyclerView, with an error panel
 * for an empty first load. Every public callback forwards a fixed code and its arguments to
 * handleView, whose switch on the remainder picks the work. Setup depends on order: the
 * view-created branch keeps rootView and starts an ActivityStartPresenter, the view-binding branch
 * looks up child views in rootView, and the init branch needs those views to attach the adapter
 * and scroll listener. Loaded pages arrive through showHistory, which replaces or appends items
 * and records in hasMore whether more remain.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevo.payapp.base.BaseRecyclerView;

public class CertificationHistoryFragment extends BaseFragment4 implements CertificationView {

    public BaseRecyclerView recyclerView;
    public View rootView;
    public TextView errorMessageView;
    public View errorWrap;
    public CertificationHistoryAdapter adapter;
    public ResultCallback40 presenter;
    /**
     * Set from the response's isRemained flag on a non-empty page, and cleared when a page is
     * empty or null.
     */
    public boolean hasMore;

    public static CertificationHistoryFragment newInstance() {
        return (CertificationHistoryFragment) createInstance(267028);
    }

    /**
     * Returns a new fragment only when c modulo the MersenneRandom-derived divisor is 168.
     * Otherwise it returns null, which newInstance passes on through its cast.
     */
    public static Object createInstance(int c, Object... o) {
        switch (c%(0x586C8949^MersenneRandom.nextInt())) {
            case 168:
                CertificationHistoryFragment fragment;
                fragment = new CertificationHistoryFragment();
                return fragment;
        }
        return null;
    }

    private Object handleView(int i, Object... objects) {
        int action = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 76:
                LayoutInflater layoutInflater = (LayoutInflater) objects[0];
                ViewGroup viewGroup = (ViewGroup) objects[1];
                Bundle bundle = (Bundle) objects[2];
                return layoutInflater.inflate(R.layout.payco_certification_history_fragment, viewGroup, false);
            // Calls the superclass first. It then keeps the root view so the view-binding branch
            // can find children, and hands this fragment to a new presenter before starting it.
            case 97:
                super.onViewCreated((View) objects[0], (Bundle) objects[1]);
                View view = (View) objects[0];
                this.rootView = view;
                this.presenter = new ActivityStartPresenter(getActivity(), this);
                this.presenter.start();
                return null;
            case 371:
                PaycoAlertDialog.showWithCancelable(getContext(), (String) objects[0], true);
                return null;
            case 535:
                PaycoAlertDialog.showSimple(getContext(), (String) objects[0]);
                return null;
            // Needs recyclerView and errorMessageView already bound. The new adapter is stored so
            // later pages can be replaced or appended, and presenter.onEvent is then called with
            // 100 and an empty string.
            case 1183:
                recyclerView.setDefaultLinearLayoutManager(getActivity());
                CertificationHistoryAdapter certificationHistoryAdapter = new CertificationHistoryAdapter();
                this.adapter = certificationHistoryAdapter;
                recyclerView.setAdapter(certificationHistoryAdapter);
                recyclerView.setScrollBottomListener(new LoadMoreListener(this));
                errorMessageView.setText(R.string.payco_certification_use_history_issue_error_title);
                presenter.onEvent(100, "");
                return null;
            // Shows the shared progress dialog for true and dismisses it for false.
            case 1662:
                boolean show = ((Boolean) objects[0]).booleanValue();
                if (show) {
                    ProgressDialogHelper2.showProgressDialog(getActivity(), false);
                } else {
                    ProgressDialogHelper2.dismissProgress();
                }
                return null;
            case 7467:
                presenter = (ResultCallback40) objects[0];
                return null;
            // A non-empty page replaces the adapter items when refresh is true and appends them
            // otherwise. An empty or null page on refresh swaps the list for the error panel,
            // while on a later page it keeps the shown items and sets hasMore to false.
            case 10890:

                BringHistoryResponse response = (BringHistoryResponse) objects[0];

                boolean refresh = (Boolean) objects[1];

                this.errorWrap.setVisibility(View.GONE);

                this.recyclerView.setVisibility(View.VISIBLE);

                if (response != null && response.historyList.size() != 0) {

                    this.hasMore = response.isRemained;

                    if (refresh) {
                        this.adapter.replaceItems(response.historyList);

                    } else {
                        this.adapter.appendItems(response.historyList);
                    }
                } else {

                    if (refresh) {
                        errorWrap.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    this.hasMore = false;
                }

                break;
            // Looks up the list, error panel and error text inside rootView, so rootView must be
            // set before this runs.
            case 11412:
                recyclerView = (BaseRecyclerView) rootView.findViewById(R.id.recycler_view);
                errorWrap = rootView.findViewById(R.id.error_wrap);
                errorMessageView = (TextView) rootView.findViewById(R.id.error_message_view);
                return null;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void showCancelableAlert(String string) {
        handleView(364271, string);
    }

    @Override
    public void showAlert(String string) {
        handleView(861765, string);
    }

    @Override
    public void initViews() {
        handleView(243783);
    }

    @Override
    public void setLoading(boolean z) {
        handleView(1105492, z);
    }

    @Override
    public void setPresenter(Object object) {
        handleView(711007, object);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handleView(218416, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        handleView(60747, view, bundle);
    }

    @Override
    public void showHistory(BringHistoryResponse bringHistoryResponse, boolean z) {
        handleView(568870, bringHistoryResponse, z);
    }

    @Override
    public void bindViews() {
        handleView(727082);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handleView(i, objects);
    }
}
