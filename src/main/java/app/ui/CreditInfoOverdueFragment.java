/*
 * Shows a list of overdue credit-info states for one credit type and credit id. newInstance puts
 * both into the fragment's arguments, and onCreateView reads them back and inflates the list and
 * empty views. onCreateView then creates a CreditInfoStateLoader, hands it stateListener, shows a
 * loading dialog and calls refresh. Results go to a CreditInfoPresenter2 that holds this fragment,
 * and showNoItemView swaps the list for an empty-state view. The argument keys are built at
 * runtime, so the keys made in newInstance and in onCreateView must come out as the same strings,
 * or the reads fall back to null and 0.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.creditinfo.CreditInfoNoItemView;
import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

import java.util.ArrayList;

public class CreditInfoOverdueFragment extends BaseFragment {
    /**
     * All three are built once at class load in the static block below.
     */
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public View rootView;
    public RecyclerView recyclerView;
    public CreditInfoStateLoader presenter;
    public CreditInfoAdapter listAdapter;
    public CreditInfoNoItemView noItemView;
    public String creditType;
    public long creditInfoId;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, so seed is the XOR of two constants; the same form
        // mixes it with KeySeed.value() to make the key for ShortDecoder.
        int seed = (0x2b1f44a8 | 0x6498862d) & (~723469480 | ~1687717421);
        FIRST_KEY = ShortDecoder.decode("",
                (short) (KeySeed.value() ^ (seed | 0x4f87c00b) & (~seed | ~1334296587)));
        int secondSeed = (0x212f81b3 | 0x40703c96) & (~556761523 | ~1081097366);
        short key = (short) (KeySalt.value() ^ (secondSeed | 0x9ea06847) & (~secondSeed | ~-1633654713));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // '+' binds tighter than '^', and (key & key) + (key | key) is 2 * key, so sum is the
            // KeyShorts entry (cycled by position) XOR (2 * key + count); the carry loop below
            // then adds the code point's index to it.
            int sum = KeyShorts.values[count % KeyShorts.values.length] ^ (key & key) + (key | key) + count;
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            codes[count] = mapper.fromIndex(sum);
            int step = 1;
            while (step != 0) {
                int next = count ^ step;
                step = (count & step) << 1;
                count = next;
            }
        }
        SECOND_KEY = new String(codes, 0, count);
        int thirdSeed = (0x18d67773 | 0xe729d09a) & (~416708467 | ~-416690022);
        int mask = KeySalt.value();
        short salt = (short) (~thirdSeed & mask | ~mask & thirdSeed);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdCount = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // sum starts at 2 * salt and gets thirdCount added by the carry loop, so position 3
            // shifts the index down by 2 * salt + 3.
            int sum = salt + salt;
            int carry = thirdCount;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            thirdCodes[thirdCount] = mapper.fromIndex(offset - sum);
            thirdCount = (thirdCount & 1) + (thirdCount | 1);
        }
        THIRD_KEY = new String(thirdCodes, 0, thirdCount);
    }

    public CreditInfoOverdueFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping both values in the arguments Bundle lets onCreateView read them again whenever the
     * view is rebuilt.
     */
    public static CreditInfoOverdueFragment newInstance(String creditType, long creditInfoId) {
        CreditInfoOverdueFragment fragment = new CreditInfoOverdueFragment();
        Bundle args = new Bundle();

        int typeMask = KeyBase.value();
        args.putString(ShortDecoder.decodeIndexed("", (short) (~-21667 & typeMask | ~typeMask & ~0x54a2)), creditType);
        short key = (short) (KeyBase.value() ^ 0xffffd1d0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            int sum = key + key + key;
            // (sum & count) + (sum | count) is sum + count, so each index moves up by 3 * key plus
            // its position.
            codes[count] = mapper.fromIndex((sum & count) + (sum | count) + offset);
            count = (count & 1) + (count | 1);
        }
        args.putLong(new String(codes, 0, count), creditInfoId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        int typeMask = KeyMask.value();
        creditType = getArguments().getString(PairDecoder.decode("", (short) (~13677 & typeMask | ~typeMask & 0x356d),
                (short) (KeyMask.value() ^ 0x6e51)));
        int idMask = KeyBase.value();
        int idSalt = KeyBase.value();
        // getLong returns 0 when the key is absent, so a fragment made without newInstance loads
        // with id 0.
        creditInfoId = getArguments().getLong(KeyedDecoder.decode("",
                (short) ((idMask | 0xffffdea1) & (~idMask | ~-8543)), (short) (~-4165 & idSalt | ~idSalt & ~0x1044)), 0);

        rootView = inflater.inflate(R.layout.fragment_credit_info_overdue_state_list, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        noItemView = (CreditInfoNoItemView) rootView.findViewById(R.id.no_item_view);

        presenter = new CreditInfoStateLoader(getActivity(), creditType, creditInfoId);
        // The listener is attached before refresh is called, so the first result has somewhere to
        // go.
        presenter.detailLiveData = stateListener;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listAdapter = new CreditInfoAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(listAdapter);

        ProgressDialogs.showLoading(getActivity(), false);
        // 로딩
        presenter.refresh();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The loader's listener link is cleared before the loader is dropped, so it no longer
        // points back to this fragment. The null check lets a second call pass without error.
        if (presenter != null) {
            presenter.detailLiveData = null;
            presenter = null;
        }
    }

    public void showAlert(String message) {
        PaycoAlertDialog.showSimple(getActivity(), message);
    }

    public void showToast(String message) {
        // Despite its name, this shows a cancelable alert dialog rather than a toast.
        PaycoAlertDialog.showWithCancelable(getActivity(), message, true);
    }

    // Hides the list and shows the empty view for the fragment's credit type
    public static void showNoItemView(CreditInfoOverdueFragment fragment) {
        ViewVisibility.setVisible(fragment.recyclerView, false);
        ViewVisibility.setVisible(fragment.noItemView, true);
        CreditTypes.CREDIT_TYPE type;
        // A null or empty type maps to UNKNOWN; any other string goes to Enum.valueOf, which
        // throws IllegalArgumentException if it matches no constant name.
        if (StringUtils2.isEmpty(fragment.creditType)) {
            type = CreditTypes.CREDIT_TYPE.UNKNOWN;
        } else {
            type = CreditTypes.CREDIT_TYPE.valueOf(fragment.creditType);
        }
        CreditInfoNoItem item = CreditInfoStore.getNoItem(fragment.getActivity(), type);
        fragment.noItemView.setCreditInfoNoItem(item);
    }

    /**
     * The field initializer runs at construction, so the listener already exists when onCreateView
     * hands it to the loader.
     */
    public LoadCallback2<CreditInfoStateDetail> stateListener =
        new CreditInfoPresenter2(this);
}
