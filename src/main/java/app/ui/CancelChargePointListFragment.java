/*
 * Shows the point-charge items a user may cancel as a read-only list, or a "no items" view when
 * there are none. newInstance puts the items into the argument Bundle, onCreate reads them back
 * into the items field, and onCreateView builds one item view per entry. Both lifecycle methods
 * pass their work to handleEvent, which picks a branch from a token. The static block builds the
 * two text constants once, when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargePointItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CancelChargePointListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CancelChargePointListFragment extends Fragment {


    /**
     * Set only in onCreateView, together with the other view fields, so all of them stay null
     * until the view has been created.
     */
    public View rootView;
    /**
     * Starts as an empty list, so it is non-null until setItems or onCreate replaces it;
     * onCreateView still checks for null because setItems accepts null.
     */
    public List<CancelChargePointItem> items = new ArrayList<>();
    public Button callCenterButton;
    public View noItemView;
    public ScrollView scrollView;
    public TextView noticeTextView;

    /**
     * Holds one CancelChargePointItemView per entry of items once onCreateView has run.
     */
    public LinearLayout itemContainer;
    /**
     * Both constants are assigned exactly once, in the static block below.
     */
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;

    public CancelChargePointListFragment() {
    }

    static {
        // The expression (a | b) & (~a | ~b) is a XOR b, so start is baseSeed XOR baseMask.
        int baseSeed = BaseSeed.get();
        int baseMask = ~1534302997 & 0x126F34D9 | ~309277913 & 0x5B739B15;
        int start = (baseSeed | baseMask) & (~baseSeed | ~baseMask);
        int stepMask = (0x43EF31B | 0x40F65A6F) & (~71234331 | ~1089886831) ^ 0x44C884A9;
        int stepSeed = StepSeed.get();
        // The pattern ~x & y | ~y & x is also XOR, and the cast keeps only the low 16 bits of the
        // result.
        short startKey = (short) (~start & stepSeed | ~stepSeed & start);
        int stepSeed1 = StepSeed.get();
        short stepKey = (short) (~stepMask & stepSeed1 | ~stepSeed1 & stepMask);
        int[] codes = new int["".length()];
        // Each code point of the source string is mapped by its GlyphCodec, shifted by an
        // index-based offset, and encoded back.
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = index * stepKey ^ startKey;
            // (a & b) + (a | b) equals a + b, so the stored code is decoded + offset.
            codes[index] = codec.encode((offset & decoded) + (offset | decoded));
            // The same identity gives index + 1; for example, with index 2 this is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        PRIMARY_TEXT = new String(codes, 0, index);
        int providerSeed = SeedProviderT.getSeed();
        int providerMask = (0x5A1B91D6 | 0x45364E27) & (~1511756246 | ~1161186855);
        // The second constant uses a different scheme: a base key and a multiplier key, both XORed
        // with MaskSeed values.
        int base = ~providerMask & providerSeed | ~providerSeed & providerMask;
        int multiplierMask = ~455097223 & 0x168CE96B | ~378333547 & 0x1B203B87;
        int multiplier = (multiplierMask | 0xDAC80B2) & (~multiplierMask | ~229408946);
        int maskSeed = MaskSeed.get();
        short baseKey = (short) ((maskSeed | base) & (~maskSeed | ~base));
        int maskSeed1 = MaskSeed.get();
        short multiplierKey = (short) (~multiplier & maskSeed1 | ~maskSeed1 & multiplier);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short shift = ShiftTable.values[index1 % ShiftTable.values.length];
            int sum = index1 * multiplierKey;
            int carry = baseKey;
            // add without the + operator
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The shift-table entry for this position is XORed with index * multiplierKey +
            // baseKey, and the result is subtracted from the decoded value.
            codes1[index1] = codec.encode(decoded - (shift ^ sum));
            index1 = (index1 & 1) + (index1 | 1);
        }
        SECONDARY_TEXT = new String(codes1, 0, index1);
    }

    /**
     * The items must be an ArrayList (or a subclass of it), because the raw cast at the
     * putParcelableArrayList call throws ClassCastException for any other List.
     */
    public static CancelChargePointListFragment newInstance(List<CancelChargePointItem> items) {
        CancelChargePointListFragment fragment = new CancelChargePointListFragment();
        Bundle args = new Bundle();
        int seed = SecureSeed.randomInt();
        short baseKey = (short) ((seed | 0x7B1F) & (~seed | ~31519));
        int seed1 = SecureSeed.randomInt();
        short stepKey = (short) (~8592 & seed1 | ~seed1 & 0x2190);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short shift = ShiftTable.values[index % ShiftTable.values.length];
            // The loop below adds baseKey to itself, so doubled ends as 2 * baseKey.
            int doubled = baseKey;
            int carry = baseKey;
            // add without the + operator
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Addition binds tighter than ^, so this is shift ^ (doubled + index * stepKey).
            int offset = shift ^ doubled + index * stepKey;
            // This adds decoded to offset without the + operator, so the stored code is offset +
            // decoded.
            while (decoded != 0) {
                int partial = offset ^ decoded;
                decoded = (offset & decoded) << 1;
                offset = partial;
            }
            codes[index] = codec.encode(offset);
            index = (index & 1) + (index | 1);
        }
        // The bundle key built above must match the key onCreate reads back, or the items are not
        // found there.
        args.putParcelableArrayList(new String(codes, 0, index), (ArrayList) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(48592, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(1103906, inflater, container, savedInstanceState);
    }


    /**
     * This replaces only the list: views that already exist show the new items only after
     * onCreateView runs again.
     */
    public void setItems(List<CancelChargePointItem> items) {
        this.items = items;
    }

    public List<CancelChargePointItem> getItems() {
        return items;
    }

    /**
     * Routes on the remainder of the token divided by a value that mixes a constant with
     * MersenneRandom.nextInt(). Remainder 72 does the onCreate work and 76 builds the view; every
     * other remainder returns null.
     */
    private Object handleEvent(int token, Object... tokenArgs) {
        switch (token % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 72:
                Bundle savedInstanceState = (Bundle) tokenArgs[0];
                super.onCreate(savedInstanceState);
                // With no arguments, items keeps its current value, which is the initial empty
                // list or whatever setItems passed in.
                if (getArguments() != null) {
                    int seed = SeedProviderT.getSeed();
                    // If this key differs from the one newInstance stored, the call returns null,
                    // and the next line turns that into an empty list.
                    final List<CancelChargePointItem> list = getArguments().getParcelableArrayList(CertificateUtil.decodeStringA("", (short) ((seed | 0xFFFFB6E0) & (~seed | ~-18720))));
                    this.items = list == null ? new ArrayList<CancelChargePointItem>() : list;
                }
                return null;
            default:
                return null;
            case 76:
                LayoutInflater inflater = (LayoutInflater) tokenArgs[0];
                ViewGroup container = (ViewGroup) tokenArgs[1];
                Bundle state = (Bundle) tokenArgs[2];

                // The layout is inflated with attachToRoot false, so the fragment framework
                // attaches the returned view itself.
                rootView = inflater.inflate(R.layout.fragment_mobile_tmoney_cancel, container, false);
                callCenterButton = rootView.findViewById(R.id.mobile_tmoney_call_center_button);
                noItemView = rootView.findViewById(R.id.no_item_view);
                scrollView = rootView.findViewById(R.id.scroll_view);
                noticeTextView = rootView.findViewById(R.id.cancel_charge_notice_text_view);
                itemContainer = rootView.findViewById(R.id.item_selector);
                TextView guideTextView = rootView.findViewById(R.id.no_item_guide_text_view);
                String guide = getString(R.string.no_item_cancel_point_item_2);
                guideTextView.setText(StringUtils2.normalize(guide));
                callCenterButton.setOnClickListener(new ActivityClickListener6(this));
                // Exactly one of noItemView and scrollView is visible: the no-item view when items
                // is null or empty, the list otherwise.
                if (items == null || items.size() == 0) {
                    noItemView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                } else {
                    noItemView.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }

                noticeTextView.setText(StringUtils2.normalize(getString(R.string.mobile_tmoney_cancel_charge_notice)));

                if (items != null && items.size() != 0) {
                    // Removes any children the freshly inflated layout already holds, so the
                    // container ends with only the item views added below.
                    if (itemContainer.getChildCount() > 0) {
                        itemContainer.removeAllViews();
                    }

                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        CancelChargePointItemView item = new CancelChargePointItemView(items.get(i), getActivity());
                        // Each row is display-only: its radio button is hidden, refresh redraws it
                        // with that setting, and the row is disabled.
                        item.radioButtonVisible = false;
                        item.refresh();
                        item.setEnabled(false);

                        itemContainer.addView(item);
                    }
                }

                return rootView;
        }
    }

    /**
     * Passes serviceId and args straight to handleEvent, so callers reach the same token routing
     * as the lifecycle methods.
     */
    public Object dispatchEvent(int serviceId, Object... args) {
        return handleEvent(serviceId, args);
    }
}
