/*
 * Fragment that shows a bank code list in a two-column grid. It reads the list from its arguments,
 * inflates its layout, wires a CodelistAdapter whose callback points back to this fragment, and
 * pads odd-length lists. onAttach requires the host to implement CodelistCallback and stores it as
 * the listener. All overrides go through dispatchEvent. Remainders it does not handle are passed
 * to BaseFragment's dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.ArrayList;

public class SelectBankFragment extends BaseFragment {
    public CodelistAdapter adapter;
    public ArrayList<Codelist> codelists;
    public EmptyFactoryView emptyView;
    public BaseRecyclerView recyclerView;
    public View rootView;
    /**
     * Computed once per instance from decoded text when the fragment is constructed.
     */
    public final String tag = CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ (-9914)));
    public CodelistCallback listener;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        dispatchEvent(1200876, activity);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        dispatchEvent(400297, context);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        dispatchEvent(1031058, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchEvent(606509, inflater, container, savedInstanceState);
    }

    private void reload() {
        dispatchEvent(958275, new Object[0]);
    }

    private Object dispatchEvent(int event, Object... params) {
        // The remainder r, not the original event, is what reaches super.dispatch in the default
        // branch.
        int r = event % (0x586c8949 ^ MersenneRandom.nextInt());
        Object obj = null;
        switch (r) {
            // Case 5 repeats case 9's setup without inflating. rootView must already exist, so it
            // only works after onCreateView.
            case 5:
                this.codelists = getArguments().getParcelableArrayList(SendMoneySelectBankTabActivity.LIST_EXTRA_KEY);
                this.recyclerView = (BaseRecyclerView) this.rootView.findViewById(ResourceIds6.id.recyclerView);
                this.emptyView = (EmptyFactoryView) this.rootView.findViewById(ResourceIds6.id.emptyView);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                gridLayoutManager.setOrientation(1);
                gridLayoutManager.scrollToPosition(0);
                this.recyclerView.setLayoutManager(gridLayoutManager);
                this.adapter = new CodelistAdapter(new CodelistCallback3(this));
                this.recyclerView.setAdapter(this.adapter);
                // Pads an odd count with a blank Codelist so the last grid row is full. For
                // example, 5 banks become 6 items in three rows of two.
                if (this.codelists.size() % 2 == 1) {
                    Codelist codelist = new Codelist();
                    this.codelists.add(codelist);
                }
                this.adapter.setItems(this.codelists);
                return null;
            case 6:
                super.onAttach((Activity) params[0]);
                return null;
            case 7:
                Context context = (Context) params[0];
                super.onAttach(context);
                if (context instanceof CodelistCallback) {
                    this.listener = (CodelistCallback) context;
                    return null;
                }
                // A host that does not implement CodelistCallback fails at attach time. The
                // message is the host's toString followed by decoded text.
                throw new RuntimeException(context.toString() + PayloadParser.transformString("", (short) (PcgRandom.seedInt() ^ (-20525))));
            case 8:
                super.onCreate((Bundle) params[0]);
                return null;
            case 9:
                // Passing false leaves attaching to the parent container, which is what
                // onCreateView expects.
                this.rootView = ((LayoutInflater) params[0]).inflate(ResourceIds6.layout.fragment_sendmoney_select_bank, (ViewGroup) params[1], false);
                this.codelists = getArguments().getParcelableArrayList(SendMoneySelectBankTabActivity.LIST_EXTRA_KEY);
                this.recyclerView = (BaseRecyclerView) this.rootView.findViewById(ResourceIds6.id.recyclerView);
                this.emptyView = (EmptyFactoryView) this.rootView.findViewById(ResourceIds6.id.emptyView);
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
                gridLayoutManager2.setOrientation(1);
                gridLayoutManager2.scrollToPosition(0);
                this.recyclerView.setLayoutManager(gridLayoutManager2);
                this.adapter = new CodelistAdapter(new CodelistCallback3(this));
                this.recyclerView.setAdapter(this.adapter);
                if (this.codelists.size() % 2 == 1) {
                    Codelist codelist2 = new Codelist();
                    this.codelists.add(codelist2);
                }
                this.adapter.setItems(this.codelists);
                // Unlike the other cases, this one breaks out so the inflated root view is
                // returned to onCreateView.
                obj = this.rootView;
                break;
            default:
                return super.dispatch(r, params);
        }
        return obj;
    }

    @Override
    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
