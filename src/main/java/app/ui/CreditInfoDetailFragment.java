/*
 * Shows a credit-info change history as a list, or a no-item message when there is no history.
 * newInstance stores the history item in the argument bundle under a key computed at runtime, and
 * the view-creating branch reads it back with a key rebuilt by its own loop. The lifecycle methods
 * and updateViews all go through one coded switch, which hands unmatched codes to the base class
 * dispatch. The list-filling branch uses the views and adapter that the view-creating branch sets,
 * so it can only run after them.
 */
package app.ui;

import app.AppResources5;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.creditinfo.CreditInfoNoItemView;
import com.milevo.payapp.model.creditinfo.CreditInfoGuide;
import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistoryItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;
import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItem;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoDetailFragment extends BaseFragment {

    public static final String stringConstantA;
    public static final String stringConstantB;

    /**
     * Inflated and returned to the framework by the view-creating branch.
     */
    public View rootView;
    public RecyclerView recyclerView;
    public InfoAdapter adapter;
    /**
     * Read from the arguments when the view is created; while it is null, the list branch does
     * nothing.
     */
    public CreditInfoChangeHistoryItem historyItem;
    public CreditInfoNoItemView noItemView;

    static {
        int mask0 = ~547395900 & 0x4834af0 | ~75713264 & 0x20a0993c;
        int mask1 = 0x4842ffaf ^ 0x484289a7;
        short seed0 = (short) (RegisterBank.computeIntHash() ^ (~606338655 & mask0 | ~mask0 & 0x2423fe5f));
        int hashValue = RegisterBank.computeIntHash();
        // (h | m) & (~h | ~m) is h XOR m, so seed1 is the hash XOR mask1, cut to 16 bits.
        short seed1 = (short) ((hashValue | mask1) & (~hashValue | ~mask1));

        String raw0 = "";
        int[] buf0 = new int[raw0.length()];
        StringCursor cur0 = new StringCursor(raw0);
        int off0 = 0;

        while (cur0.hasNext()) {
            int ch = cur0.nextChar();
            ShiftStrategy strat0 = ShiftStrategy.forCode(ch);
            int measured = strat0.measure(ch);
            // The key cycles through ShortTable.values by offset modulo the table length; offset 5
            // with a 4-entry table uses entry 1.
            short key = ShortTable.values[off0 % ShortTable.values.length];
            // The shift grows linearly with the offset: offset 0 gives seed0, and offset 2 gives 2
            // * seed1 + seed0.
            int shift = off0 * seed1 + seed0;
            buf0[off0] = strat0.transform(measured - (key ^ shift));
            off0 += 1;
        }
        stringConstantA = new String(buf0, 0, off0);

        int providerValue = SeedProviderT.getValue();
        int mask2 = (0x4be8feb3 | 0x54c57a5c) & (~1273560755 | ~1422228060);
        // Another AND/OR spelling of XOR: mixed2 is providerValue XOR mask2.
        int mixed2 = (providerValue | mask2) & (~providerValue | ~mask2);
        int mask3 = ~1605498125 & 0x2a3a47c6 | ~708462534 & 0x5fb1f50d;
        int mixed3 = ~1972085627 & mask3 | ~mask3 & 0x758ba37b;
        int tableValue0 = KeyTable.getIntValue();
        int tableValue1 = KeyTable.getIntValue();
        // Each seed is its mixed mask XOR one table value, truncated to 16 bits.
        short seed2 = (short) (~mixed2 & tableValue0 | ~tableValue0 & mixed2);
        short seed3 = (short) (~mixed3 & tableValue1 | ~tableValue1 & mixed3);

        String raw1 = "";
        stringConstantB = ByteUtils2.decodeWithKey(raw1, seed2, seed3);
    }

    public CreditInfoDetailFragment() {
    }

    public static CreditInfoDetailFragment newInstance(CreditInfoChangeHistoryItem item) {
        return (CreditInfoDetailFragment) dispatchStatic(1103836, item);
    }

    public static Object dispatchStatic(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(). If no case matches, null is returned, and
        // the cast in newInstance passes that null on.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                CreditInfoChangeHistoryItem item = (CreditInfoChangeHistoryItem) args[0];
                CreditInfoDetailFragment fragment = new CreditInfoDetailFragment();
                Bundle bundle = new Bundle();
                short seed = (short) (SecureSeed.randomInt() ^ 0x7bb4);
                String raw = "";
                int[] buf = new int[raw.length()];
                StringCursor cur = new StringCursor(raw);
                int off = 0;
                while (cur.hasNext()) {
                    int ch = cur.nextChar();
                    ShiftStrategy strat = ShiftStrategy.forCode(ch);
                    // (s | o) & (~s | ~o) is s XOR o, so each character is reduced by the seed XOR
                    // its offset.
                    int val = strat.measure(ch) - ((seed | off) & (~seed | ~off));
                    buf[off] = strat.transform(val);
                    off = (off & 1) + (off | 1);
                }
                // This key must equal the one rebuilt in the view-creating branch, or
                // getParcelable there finds nothing and historyItem stays null.
                bundle.putParcelable(new String(buf, 0, off), item);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        return null;
    }

    private Object dispatchFragment(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 7: {
                // With no history item there is nothing to show, and the views keep their current
                // state.
                if (historyItem == null) {
                    return null;
                }
                List<CreditInfoItemBase> list;
                boolean hasHistory = historyItem.hasChangeHistoryList();
                // The two calls take opposite flags, so exactly one of the list and the no-item
                // view is visible.
                ViewVisibility.setVisible(recyclerView, hasHistory);
                ViewVisibility.setVisible(noItemView, !hasHistory);
                if (!hasHistory) {
                    String msg = getString(AppResources5.string.credit_info_no_item_message);
                    CreditInfoNoItem noItem = new CreditInfoNoItem(msg, "");
                    noItemView.setCreditInfoNoItem(noItem);
                    return null;
                }
                // A fresh list is built on each call, so the adapter does not hold the history
                // item's own list object.
                list = new ArrayList<CreditInfoItemBase>();
                list.addAll(historyItem.mChangeHistoryList);
                CreditTypes.DETAIL_TYPE detailType = historyItem.mDetailType;
                List<CreditInfoGuide> guides = CreditInfoStore.getDetailGuides(getActivity(), detailType);
                // The guide row is appended only when the store returns at least one guide, so it
                // always comes after every history row.
                if (guides != null && guides.size() > 0) {
                    list.add(new CreditInfoGuideItem(guides));
                }
                // The items are replaced as a whole, and the adapter is told that the entire data
                // set changed.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return null;
            }
            case 8: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Arguments must already be set, as newInstance sets them, before the view is
                // created.
                Bundle arguments = getArguments();
                short seed = (short) (RandomGenerator.getSeedInt() ^ 0xffff8d0d);
                short seed2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb081);
                String raw = "";
                int[] buf = new int[raw.length()];
                StringCursor cur = new StringCursor(raw);
                int off = 0;
                while (cur.hasNext()) {
                    int ch = cur.nextChar();
                    ShiftStrategy strat = ShiftStrategy.forCode(ch);
                    int measured = strat.measure(ch);
                    int shifted = seed + off;
                    // (a & b) + (a | b) equals a + b, so each character becomes measured + seed +
                    // offset + seed2.
                    buf[off] = strat.transform((shifted & measured) + (shifted | measured) + seed2);
                    off = (off & 1) + (off | 1);
                }
                historyItem = arguments.getParcelable(new String(buf, 0, off));
                // Inflated with attachToRoot false; the framework attaches the view this branch
                // returns.
                rootView = inflater.inflate(AppResources5.layout.fragment_credit_info_detail_list, container, false);
                recyclerView = rootView.findViewById(AppResources5.id.recycler_view);
                noItemView = rootView.findViewById(AppResources5.id.no_item_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts empty and is filled by updateViews once the views are wired.
                adapter = new InfoAdapter(getActivity(), new ArrayList<>());
                recyclerView.setAdapter(adapter);
                // Runs last, after the recycler view, no-item view and adapter have been assigned.
                updateViews();
                return rootView;
            }
            case 9: {
                // This branch only forwards to the base implementation; the view fields keep their
                // references.
                super.onDestroyView();
                return null;
            }
            default:
                // Unmatched codes go to the base class dispatch instead of returning null, unlike
                // the static switch.
                return super.dispatch(code, args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchFragment(1140228, inflater, container, savedInstanceState);
    }

    private void updateViews() {
        dispatchFragment(1176617);
    }

    @Override
    public void onDestroyView() {
        dispatchFragment(460949);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchFragment(op, args);
    }
}
