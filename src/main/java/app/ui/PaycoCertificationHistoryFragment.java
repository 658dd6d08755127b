/*
 * Shows a paged history of certification signatures in a recycler view, driven by a presenter.
 * onViewCreated stores the root view, creates a SessionPresenter and starts it. The view interface
 * methods then bind views, wire up the adapter and scroll listener, and show or append pages of
 * history. pageIndex, hasMore, adapter and presenter are shared by these paths, and each
 * overridden method passes a numeric code to dispathc100.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevo.payapp.base.BaseRecyclerView;

import java.util.List;

public class PaycoCertificationHistoryFragment extends BaseFragment4
        implements CertificationHistoryView {
    public BaseRecyclerView recyclerView;
    public View emptyView;
    public TextView errorMessageView;
    public CertificationSignHistoryAdapter adapter;
    public View rootView;

    /**
     * Set in onViewCreated, or replaced by the branch that stores b[0] as the presenter.
     */
    public ResultCallback31 presenter;

    /**
     * Adapter position of the entry that the merge branch extends with more sign data.
     */
    public int pageIndex;
    /**
     * Copied from historyRemained on each non-empty page, and set to false on a null or empty
     * page.
     */
    public boolean hasMore;

    public PaycoCertificationHistoryFragment() {
    }

    // Handles the numeric call codes; unknown codes go to the base fragment.
    private Object dispathc100(int a, Object... b) {
        // Only the inflate branch leaves a view here. Every other branch returns early, so the
        // final return gives the inflated view or nothing.
        View view = null;
        int code = a % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 76: {
                LayoutInflater inflater = (LayoutInflater) b[0];
                ViewGroup container = (ViewGroup) b[1];
                // attachToRoot is false, because the fragment framework adds the returned view to
                // the container.
                view = inflater.inflate(AppResources5.layout.payco_certification_history_fragment, container, false);
                break;
            }
            case 97: {
                View rootView3 = (View) b[0];
                // The superclass runs first. rootView is stored before the presenter is created
                // and started, so the view lookups that follow can find its children.
                super.onViewCreated(rootView3, (Bundle) b[1]);
                this.rootView = rootView3;
                SessionPresenter sessionPresenter = new SessionPresenter(this.getActivity(), this);
                this.presenter = sessionPresenter;
                ResultCallback31 presenter3 = this.presenter;
                presenter3.start();
                return null;
            }
            case 371: {
                String str1 = (String) b[0];
                DialogHelper6.showWithCancelable(getContext(), str1, true);
                return null;
            }
            case 535:
                DialogHelper6.showSimple(getContext(), (String) b[0]);
                return null;
            case 1183: {
                BaseRecyclerView settings = this.recyclerView;
                // The layout manager is set before the adapter is attached.
                settings.setDefaultLinearLayoutManager(this.getActivity());
                Context context = this.getContext();
                CertificationSignHistoryAdapter sourceAdapter = new CertificationSignHistoryAdapter(context);
                this.adapter = sourceAdapter;
                BaseRecyclerView recycler = this.recyclerView;
                recycler.setAdapter(sourceAdapter);
                CertificationSignHistoryAdapter adapter3 = this.adapter;
                // Item clicks go to HistoryItemClickListener and reaching the bottom goes to
                // RecentListListener, and both hold this fragment.
                adapter3.itemClickListener = new HistoryItemClickListener(this);
                this.recyclerView.setScrollBottomListener(new RecentListListener(this));
                TextView errorMessageView = this.errorMessageView;
                errorMessageView.setText(AppResources5.string.payco_certification_use_history_sign_error_title);
                ResultCallback31 presenter5 = this.presenter;
                // Once setup is done, the presenter is notified with code 100 and an empty
                // message.
                presenter5.notifyFailure(100, "");
                return null;
            }
            case 1662: {
                boolean booleanValue = (Boolean) b[0];
                // true shows a progress dialog on the activity, and false dismisses it.
                if (!booleanValue) {
                    ProgressDialogHelper2.dismissProgress();
                } else {
                    ProgressDialogHelper2.showProgressDialog(getActivity(), false);
                }
                return null;
            }
            case 7467: {
                // Replaces the presenter with b[0].
                ResultCallback31 presenter2 = (ResultCallback31) (Object) b[0];
                this.presenter = presenter2;
                return null;
            }
            case 10627: {
                SignHistoryResponse resp = (SignHistoryResponse) b[0];
                CertificationSignHistoryAdapter adapter = this.adapter;
                int pageIndex = this.pageIndex;

                // Only the first entry of the response is merged, and only when its transactionId
                // matches the adapter item at pageIndex. Any exception inside, such as
                // IndexOutOfBoundsException from an empty signDataHistory, is caught and ignored.
                try {
                    SignDataInfo info = resp.signDataHistory.get(0);
                    SignDataInfo previous = (SignDataInfo) adapter.getItem(pageIndex);

                    if (!previous.transactionId.equals(info.transactionId)) {
                        return null;
                    }

                    // The item takes the new remaining flag and its sign data list grows by the
                    // new entries. Then the whole adapter redraws.
                    previous.isSignDataRemained = info.isSignDataRemained;
                    previous.signDataList.addAll(info.signDataList);
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                }
                return null;
            }
            case 11412: {
                View rootView = this.rootView;
                // These lookups need rootView from onViewCreated, and the casts assume the
                // layout's view types.
                View recyclerView = rootView.findViewById(AppResources5.id.recycler_view);
                this.recyclerView = (BaseRecyclerView) recyclerView;
                View rootView1 = this.rootView;
                View emptyId = rootView1.findViewById(AppResources5.id.error_wrap);
                this.emptyView = emptyId;
                View rootView2 = this.rootView;
                View messageView = rootView2.findViewById(AppResources5.id.error_message_view);
                this.errorMessageView = (TextView) messageView;
                return null;
            }
            case 11469: {
                SignHistoryResponse response = (SignHistoryResponse) b[0];
                boolean refreshValue = (Boolean) b[1];
                // 8 and 0 are View.GONE and View.VISIBLE. The list is shown first, and it is
                // swapped for the empty view only on a refresh that brings no data.
                this.emptyView.setVisibility(8);
                this.recyclerView.setVisibility(0);
                if (response == null) {
                    if (refreshValue) {
                        this.emptyView.setVisibility(0);
                        this.recyclerView.setVisibility(8);
                    }

                    // A null page stops paging. The empty view appears only on a refresh, so a
                    // failed later page keeps the rows already shown.
                    this.hasMore = false;
                    return null;
                }
                int size = response.signDataHistory.size();
                if (size == 0) {
                    if (refreshValue) {
                        this.emptyView.setVisibility(0);
                        this.recyclerView.setVisibility(8);
                    }

                    this.hasMore = false;
                    return null;
                }

                // A refresh replaces every item, and a later page appends to them. For example,
                // two pages of 20 give 40 rows.
                this.hasMore = response.historyRemained;
                if (refreshValue) {
                    List<SignDataInfo> items = response.signDataHistory;
                    this.adapter.replaceItems(items);
                    return null;
                }

                List<SignDataInfo> items1 = response.signDataHistory;
                this.adapter.appendItems(items1);
                return null;
            }
            default:
                return null;
        }

        return view;
    }

    public static Object dispatchStatic(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168:
                return new PaycoCertificationHistoryFragment();
            default:
                return null;
        }
    }

    /**
     * Builds a fragment through dispatchStatic with no arguments.
     */
    public static PaycoCertificationHistoryFragment newInstance() {
        return (PaycoCertificationHistoryFragment) dispatchStatic(
                242768,
                new Object[0]);
    }

    @Override
    public void showToast(String text) {
        dispathc100(873731, new Object[]{text});
    }

    @Override
    public void showErrorMessage(String msg) {
        dispathc100(24795, new Object[]{msg});
    }

    @Override
    public void setupListeners() {
        dispathc100(352953, new Object[0]);
    }

    @Override
    public void setLoading(boolean refreshing) {
        dispathc100(365562, new Object[]{refreshing});
    }

    @Override
    public void showResult(Object result) {
        dispathc100(140897, new Object[]{result});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view from the inflate branch. The saved state is passed along but not read.
        return (View) dispathc100(1152426, new Object[]{inflater, container, savedInstanceState});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dispathc100(849197, new Object[]{view, savedInstanceState});
    }

    @Override
    public void showSignHistory(SignHistoryResponse response) {
        dispathc100(131927, new Object[]{response});
    }

    @Override
    public void setupViews() {
        dispathc100(302532, new Object[0]);

    }

    @Override
    public Object dispatch(int a, Object... b) {
        return dispathc100(a, b);
    }

    @Override
    public void showSignHistory(SignHistoryResponse response, boolean refresh) {
        dispathc100(812049, new Object[]{response, refresh});
    }
}
