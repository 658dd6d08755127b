/*
 * Shows a list of charged point items that can be cancelled, or an empty-state view when there are
 * none. newInstance stores the items in the argument bundle, and onCreate reads them back.
 * onCreateView inflates the layout, gives the button bar and the item selector listeners that hold
 * this fragment, and hands the list to the selector. refresh re-attaches both listeners to the
 * existing views, so onCreateView must have run first.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargeTargetSelector;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.util.ArrayList;
import java.util.List;

public class CancelChargeFragment extends Fragment {

    /**
     * Both constants are assigned once, at class load, by the static block below.
     */
    public static final String TAG;

    public static final String ARG_ITEMS;

    static {
        // Decode the stored constant strings
        int seed = StaticKey.value() ^ 0x491caede;
        short key = (short) (seed ^ RandomGenerator.getSeedInt());
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int count = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            codes[count] = codec.encode(value - (key + key + count));
            count++;
        }
        TAG = new String(codes, 0, count);
        // ARG_ITEMS takes a separate key path through KeyedDecoder.
        int mask = MaskKey.value() ^ 0xe0d20e5a;
        ARG_ITEMS = KeyedDecoder.decode("", (short) (mask ^ RuntimeKey.value()));
    }

    /**
     * Starts empty, so getItems and onCreateView have a list even when no arguments were supplied.
     */
    public List<CancelChargePointItem> items = new ArrayList<>();

    public View rootView;

    public BottomActionButtonBar buttonBar;

    public View emptyView;

    public ScrollView scrollView;

    public TextView noticeTextView;

    public CancelChargeTargetSelector targetSelector;

    /**
     * A single listener per fragment is reused by both onCreateView and refresh.
     */
    public CancelTargetListener listener = new ButtonEnableCallback(this);

    public static CancelChargeFragment newInstance(List<CancelChargePointItem> items) {
        CancelChargeFragment fragment = new CancelChargeFragment();
        Bundle args = new Bundle();
        // Decode the argument key
        short key = (short) (SeedGenerator.getCachedInt() ^ 26590);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int count = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            codes[count] = codec.encode(key + key + key + count + value);
            count++;
        }
        // The cast needs the caller's list to be an ArrayList. Any other List type fails with
        // ClassCastException.
        args.putParcelableArrayList(new String(codes, 0, count), (ArrayList<? extends Parcelable>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the initial empty list stays. A missing entry is also replaced by an
        // empty list, so this path never leaves items null.
        if (getArguments() != null) {
            ArrayList<CancelChargePointItem> itemList = getArguments().getParcelableArrayList(StringDecrypter.decrypt("", ((short) (RandomGenerator.getSeedInt() ^ 19775)), ((short) (RandomGenerator.getSeedInt() ^ 7089))));
            this.items = itemList != null ? itemList : new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cash_cancel, container, false);

        buttonBar = rootView.findViewById(R.id.cancel_charge_button);
        emptyView = rootView.findViewById(R.id.no_item_view);
        scrollView = rootView.findViewById(R.id.scroll_view);
        noticeTextView = rootView.findViewById(R.id.cancel_charge_notice_text_view);
        targetSelector = rootView.findViewById(R.id.item_selector);

        TextView emptyGuide = rootView.findViewById(R.id.no_item_guide_text_view);
        emptyGuide.setText(StringUtils2.toSpanned(getString(R.string.no_item_cancel_point_item_2)));

        // Each call here and in refresh attaches a new PointCancelDialogListener.
        buttonBar.setOnBottomActionButtonListener(new PointCancelDialogListener(this));
        targetSelector.itemSelectorListener = listener;

        // Show empty state or list
        if (items == null || items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

        noticeTextView.setText(StringUtils2.toSpanned(getString(R.string.cash_cancel_charge_notice)));
        // The selector gets the same list reference, and updateItems runs after the assignment.
        targetSelector.items = items;
        targetSelector.updateItems();

        return rootView;
    }

    /**
     * Re-attaches the listeners without rebuilding views or reloading items. buttonBar and
     * targetSelector are null until onCreateView runs, so an earlier call throws.
     */
    public void refresh() {
        buttonBar.setOnBottomActionButtonListener(new PointCancelDialogListener(this));
        targetSelector.itemSelectorListener = this.listener;
    }

    public List<CancelChargePointItem> getItems() {
        return items;
    }

    /**
     * Only replaces the field. A selector already shown keeps its old list until onCreateView runs
     * again.
     */
    public void setItems(List<CancelChargePointItem> items) {
        this.items = items;
    }

    // Routes an encoded call id to the matching method
    public Object dispatch(int id, Object... args) {
        // Three remainders are matched, and only the onCreateView case returns a value.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 72:
                onCreate((Bundle) args[0]);
                return null;
            case 76:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 166:
                refresh();
                return null;
            default:
                return null;
        }
    }
}
