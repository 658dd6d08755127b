/*
 * Shows a list of point-charge items that can be cancelled, with a bottom button to confirm. The
 * items arrive in the fragment arguments from newInstance and are read back in onCreate.
 * onCreateView then binds the views, attaches the confirm listener and the selection listener, and
 * switches between an empty-state view and the scrolling list. The same list reference is handed
 * to the item selector, which draws it on refreshItems. The reload and setCancelItems methods
 * change listeners or data without inflating the views again, and dispatch routes selector values
 * to the lifecycle methods.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;
import com.milevo.payapp.widget.point.CancelChargePinTargetSelector;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.util.ArrayList;
import java.util.List;

public class CancelChargePinFragment extends Fragment {

    public View noItemView;
	/**
	 * Built once in the static block from encoded text, so the value is fixed for the whole
	 * process.
	 */
	public static final String argumentKey;
	public static final String stateKey;
    public ScrollView scrollView;
    public TextView noticeTextView;
    public View rootView;
    public BottomActionButtonBar cancelButton;
    public List<CancelChargePointItem> cancelItems = new ArrayList<>();
    public CancelChargePinTargetSelector itemSelector;
    /**
     * Created together with the fragment and bound to it, so each fragment instance has its own
     * selection listener.
     */
    public CancelTargetListener targetListener = new PointCardUpgradeButtonHandler(this);

    static {
        // 난독화된 문자열 상수 복원
        final int argumentMask = CipherSalt.value() ^ 0x82f22bc2;
        // Both masks come from the same CipherPepper value, so argumentShift is CipherPepper XOR
        // CipherSalt XOR the constant.
        final short argumentOffset = (short) (CipherPepper.value() ^ 0xffffad31);
        final short argumentShift = (short) (CipherPepper.value() ^ argumentMask);
        final int[] argumentCodes = new int["".length()];
        final CodePointIterator argumentIterator = new CodePointIterator("");
        int argumentLength = 0;
        while (argumentIterator.hasNext()) {
            final int codePoint = argumentIterator.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is mapped through its own CharCodec, moved by argumentOffset plus
            // its index minus argumentShift, then mapped back. At index 3 the shift is
            // argumentOffset + 3 - argumentShift.
            argumentCodes[argumentLength] = codec.fromCode(argumentOffset + argumentLength + codec.toCode(codePoint) - argumentShift);
            argumentLength++;
        }
        argumentKey = new String(argumentCodes, 0, argumentLength);

        final int seed = CipherSeed.value();
        final short stateOffset = (short) (CipherShift.value() ^ seed ^ 0xd913f06d);
        final int[] stateCodes = new int["".length()];
        final CodePointIterator stateIterator = new CodePointIterator("");
        int stateLength = 0;
        while (stateIterator.hasNext()) {
            final int codePoint = stateIterator.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the code is moved down by stateOffset plus the index, so each later character
            // shifts one step more than the one before it.
            stateCodes[stateLength] = codec.fromCode(codec.toCode(codePoint) - (stateOffset + stateLength));
            stateLength++;
        }
        stateKey = new String(stateCodes, 0, stateLength);
    }

    public static CancelChargePinFragment newInstance(List<CancelChargePointItem> cancelChargePointItems) {
        final CancelChargePinFragment pinFragment = new CancelChargePinFragment();
        final Bundle arguments = new Bundle();
        // The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable items or
        // this line throws a ClassCastException. The key is decoded separately from the one
        // onCreate reads, and both decodings must give the same string or the items are not found.
        arguments.putParcelableArrayList(KeyDecoder.decode("", (short) (CipherShift.value() ^ -12530)), (ArrayList) cancelChargePointItems);
        pinFragment.setArguments(arguments);
        return pinFragment;
    }

    public CancelChargePinFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field keeps its current value, which is either the initial empty
        // list or a list set through setCancelItems.
        if (getArguments() != null) {
            final ArrayList<CancelChargePointItem> items = getArguments().getParcelableArrayList(MessageDecoder.decode("", (short) (CipherNonce.value() ^ 31728)));
            // A missing list becomes an empty list, so the size check and the selector in
            // onCreateView get a non-null value.
            cancelItems = items == null ? new ArrayList<CancelChargePointItem>() : items;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_pin_cancel, container, false);

        cancelButton = (BottomActionButtonBar) rootView.findViewById(R.id.cancel_charge_button);
        noItemView = rootView.findViewById(R.id.no_item_view);
    	scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
    	noticeTextView = (TextView) rootView.findViewById(R.id.cancel_charge_notice_text_view);
        itemSelector = (CancelChargePinTargetSelector)rootView.findViewById(R.id.item_selector);

    	((TextView) rootView.findViewById(R.id.no_item_guide_text_view)).setText(StringUtils.formatText(getString(R.string.no_item_cancel_point_item_2)));

        // A new confirm listener bound to this fragment replaces any earlier listener on the
        // button.
        cancelButton.setOnBottomActionButtonListener(new PointCancelConfirmListener(this));

        // The listener is assigned before refreshItems, so selection events from the rebuilt items
        // reach targetListener.
        itemSelector.itemSelectorListener = targetListener;
        // The null check also covers a null list passed to setCancelItems after onCreate.
        if (cancelItems == null || cancelItems.size() == 0) {
        	noItemView.setVisibility(View.VISIBLE);
        	scrollView.setVisibility(View.GONE);
        }
        else {
        	noItemView.setVisibility(View.GONE);
        	scrollView.setVisibility(View.VISIBLE);
        }
        noticeTextView.setText(StringUtils.formatText(getString(R.string.pin_cancel_charge_notice)));
        // The selector shares this list reference rather than a copy, so later changes to the same
        // list object show up on the next refreshItems.
        itemSelector.dataProvider = cancelItems;
        itemSelector.refreshItems();

        return rootView;
    }

    /**
     * Rebinds only the two listeners and does not refresh the items. It relies on the views from
     * onCreateView, so calling it before onCreateView fails on the null fields.
     */
    public void reload() {
        cancelButton.setOnBottomActionButtonListener(new PointCancelConfirmListener(this));
        itemSelector.itemSelectorListener = targetListener;
    }

    /**
     * Only the field changes here. The selector keeps the list it was given until onCreateView
     * runs again and hands it the new one.
     */
    public void setCancelItems(List<CancelChargePointItem> cancelItems) {
        this.cancelItems = cancelItems;
    }

    public List<CancelChargePointItem> getCancelItems() {
        return cancelItems;
    }

    // 선택값에 해당하는 메서드를 호출
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced by a key-derived divisor, and only the matching remainders run a
        // method. onCreateView returns its root view, and every other case returns null.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 72:
                onCreate((Bundle) args[0]);
                return null;
            case 76:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 166:
                reload();
                return null;
            default:
                return null;
        }
    }
}
