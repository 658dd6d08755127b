/*
 * Receives the results of a credit-info load for CreditInfoOverdueFragment and routes each
 * callback through one private handle method keyed by an integer code. The detail branch hides
 * progress and shows the no-item view when the detail is null or has no finance list. Otherwise it
 * fills the fragment's adapter with the finance items, plus one guide item when guides exist for
 * the fragment's credit type. The failure, exception and server-error branches hide progress and
 * show the message as a toast.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.CreditInfoGuide;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoPresenter2 implements LoadCallback2 {
    public final CreditInfoOverdueFragment fragment;

    public CreditInfoPresenter2(CreditInfoOverdueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String messsage) {
        handle(1140770, messsage);
    }

    public void showDetail(CreditInfoStateDetail detail) {
        handle(618631, detail);
    }

    @Override
    public void onSuccess(Object response) {
        handle(528654, response);
    }

    @Override
    public void onException(String message, Exception exception) {
        handle(129923, message, exception);
    }

    @Override
    public void onServerError(int responseCode, String message) {
        handle(872668, responseCode, message);
    }

    private Object handle(int i, Object... objArr) {
        // The branch is the remainder of i by 0x586c8949 XOR MersenneRandom.nextInt(), recomputed
        // per call, and unmatched remainders return null. Case 7064 re-enters handle through
        // showDetail with that method's own code.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                CreditInfoStateDetail detail = (CreditInfoStateDetail) objArr[0];
                ProgressDialogs.hideProgress();
                // Null and empty details both end at the no-item view, so the lines after this can
                // rely on a non-empty finance list.
                if (detail == null) {
                    CreditInfoOverdueFragment.showNoItemView(this.fragment);
                    return null;
                }
                if (!detail.hasCreditInfoFinanceList()) {
                    CreditInfoOverdueFragment.showNoItemView(this.fragment);
                    return null;
                }
                ViewVisibility.setVisible(this.fragment.recyclerView, detail.hasCreditInfoFinanceList());
                ViewVisibility.setVisible(this.fragment.noItemView, !detail.hasCreditInfoFinanceList());
                if (!detail.hasCreditInfoFinanceList()) {
                    return null;
                }
                List<CreditInfoItemBase> items = new ArrayList();
                items.addAll(detail.mCreditInfoFinanceList);
                // creditType must match a CREDIT_TYPE constant name, or valueOf throws
                // IllegalArgumentException.
                List<CreditInfoGuide> guideList = CreditInfoStore.getCreditGuides(this.fragment.getActivity(), CreditTypes.CREDIT_TYPE.valueOf(this.fragment.creditType));
                // The guide item is appended after all finance items, so it is always the last
                // row.
                if (guideList != null && guideList.size() > 0) {
                    items.add(new CreditInfoGuideItem(guideList));
                }
                CreditInfoAdapter adapter = this.fragment.listAdapter;
                // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws
                // every row.
                adapter.items = items;
                adapter.notifyDataSetChanged();
                return null;
            case 550:
                String message = (String) objArr[0];
                ProgressDialogs.hideProgress();
                this.fragment.showToast(message);
                return null;
            case 7064:
                showDetail((CreditInfoStateDetail) objArr[0]);
                return null;
            case 8623:
                String message4 = (String) objArr[0];
                // The exception is read from the arguments, but only the message reaches the user.
                Exception e = (Exception) objArr[1];
                ProgressDialogs.hideProgress();
                this.fragment.showToast(message4);
                return null;
            case 11438:
                ((Integer) objArr[0]).intValue();
                String message3 = (String) objArr[1];
                ProgressDialogs.hideProgress();
                this.fragment.showToast(message3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
