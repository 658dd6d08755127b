/*
 * Fragment that lists card entries for editing. It requests data from the MY_WALLET_EDIT_INFO URL,
 * with CouponListCallback3 handling the reply, and shows the entries in a CustomDynamicListView
 * that has a footer row. The footer makes the list's adapter a HeaderViewListAdapter, so most
 * methods unwrap it to reach the EasyPaymentListAdapter whose flags and positions they read or
 * change. Results from child screens come back through onActivityResult, which updates aliases,
 * sets hasChanges and sends broadcasts; applyChanges then posts the new order through
 * PaymentApi2.modifyOrder. The numeric dispatch and dispatchStatic switches can also call in.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.CustomDynamicListView;
import com.milevo.payapp.widget.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EasyPaymentEditFragment extends BaseFragment2 {

    /**
     * Set once by the static block below, from the StringSeed value and a constant mask.
     */
    public static final String LOOKUP_KEY;
    public static final int REQUEST_CODE = 357;

    public CustomDynamicListView listView;
    public EmptyView emptyView;
    public TextView countText;
    /**
     * Created in onCreateView on the activity's main looper, so it stays null until the view
     * exists.
     */
    public UiHandler handler;
    /**
     * Sender reused by modifyOrder; loadData builds its own RequestParams3 instead.
     */
    public RequestParams3 requestSender = new RequestParams3();
    /**
     * Checked when request 1000 succeeds and set to null when that request is cancelled.
     */
    public ItemViews2 pendingItem = null;
    /**
     * Set when an alias edit from request 2000 is applied and cleared when request 1000 is
     * cancelled; applyChanges reads it to decide whether to send the order.
     */
    public boolean hasChanges = false;
    public boolean dirty = false;
    public boolean isLoading = false;
    /**
     * Filled from the fragment arguments in onCreateView, only when the stored extra is a
     * CardInfo6.
     */
    public CardInfo6 selectedCard = null;

    /**
     * Registered with LocalBroadcastManager in onCreateView for the action string built there.
     */
    public BroadcastReceiver updateReceiver = new EditUpdateReceiver(this);

    /**
     * showEmptyState hands this to the empty view as its retry handler.
     */
    public View.OnClickListener retryClickListener = new RetryClickListener(this);

    static {
        // The first two constants combine as (A | B) & (~A | ~B), which is A XOR B, so mask is the
        // three constants XORed together.
        int mask = (0x58e54c59 | 0x3f7d82b9) & (~1491422297 | ~1065190073) ^ 0x9867084a;
        int seed = StringSeed.getCachedInt();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask, truncated to a short.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] encrypted = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int decrypted = strategy.measure(code);
            // The carry loop adds carry into doubled without using +, so doubled ends as key +
            // key; for key 3 it goes 3 → 0 (carry 6) → 6.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (doubled & idx) + (doubled | idx) equals doubled + idx, so each code point is
            // lowered by 2 * key + idx before transform.
            encrypted[idx] = strategy.transform(decrypted - ((doubled & idx) + (doubled | idx)));
            // (idx & 1) + (idx | 1) equals idx + 1, e.g. idx 2 gives 0 + 3 = 3; idx also ends as
            // the string length.
            idx = (idx & 1) + (idx | 1);
        }
        LOOKUP_KEY = new String(encrypted, 0, idx);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view that super returns is ignored; the layout inflated below is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(ResourceIds6.layout.easy_payment_edit, container, false);

        // Arguments are optional; without them selectedCard stays null.
        Bundle extras = getArguments();
        if (extras != null) {
            int seed = ArgumentSeed.getCachedInt();
            // Because -24298 is 0xffffa116, keyA is seed XOR 0xffffa116 cut to 16 bits; each code
            // point then gets keyA + idx + keyB added.
            short keyA = (short) ((seed | 0xffffa116) & (~seed | ~-24298));
            short keyB = (short) (ArgumentSeed.getCachedInt() ^ 0xffff9636);
            int[] encrypted = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                encrypted[idx] = strategy.transform(keyA + idx + strategy.measure(code) + keyB);
                idx = (idx & 1) + (idx | 1);
            }
            Object extra = extras.get(new String(encrypted, 0, idx));
            // A value of any other type stored under that key is ignored.
            if (extra != null && extra instanceof CardInfo6) {
                selectedCard = (CardInfo6) extra;
            }
        }

        // getActivity() must be non-null here, since its main looper is read.
        handler = new UiHandler(this, getActivity().getMainLooper());

        listView = (CustomDynamicListView) layout.findViewById(ResourceIds6.id.list_card);
        listView.setItemsCanFocus(true);
        // The footer makes the list wrap its adapter in HeaderViewListAdapter; other methods cast
        // to that type and leave out this one row when counting or ordering.
        View footerView = LayoutInflater.from(getActivity()).inflate(ResourceIds6.layout.easy_payment_edit_renew_list_footer, null);
        listView.addFooterView(footerView);
        countText = (TextView) layout.findViewById(ResourceIds6.id.txt_count);
        emptyView = (EmptyView) layout.findViewById(ResourceIds6.id.empty);

        // The request starts before the receiver below is registered; loadData does nothing when
        // isInvalid() is true.
        loadData(this);

        short filterKey = (short) (FilterSeed.getCachedInt() ^ 0xffff9c8e);
        int[] encrypted = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int decrypted = strategy.measure(code);
            short shift = ShiftTable.shifts[idx % ShiftTable.shifts.length];
            // offset is filterKey + idx, and (~offset & shift | ~shift & offset) is offset XOR the
            // ShiftTable entry; the table index wraps at its length.
            int offset = (filterKey & idx) + (filterKey | idx);
            encrypted[idx] = strategy.transform(decrypted - (~offset & shift | ~shift & offset));
            idx++;
        }

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                updateReceiver,
                new IntentFilter(new String(encrypted, 0, idx)));
        return layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code goes straight to
        // super.
        if (resultCode == Activity.RESULT_OK) {
            // For request 1000, work happens only when pendingItem is set and the wrapped adapter
            // is an EasyPaymentListAdapter.
            if (requestCode == 1000) {
                ListAdapter listAdapter = null;
                if (listView.getAdapter() != null) {
                    // The cast relies on the footer added in onCreateView, which makes the list
                    // adapter a HeaderViewListAdapter.
                    listAdapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
                }
                if (pendingItem != null && listAdapter instanceof EasyPaymentListAdapter) {
                    int seedA = ActionSeed.getCachedInt();
                    short keyA = (short) (~32486 & seedA | ~seedA & 0x7ee6);
                    int seedB = ActionSeed.getCachedInt();
                    short keyB = (short) (~19078 & seedB | ~seedB & 0x4a86);
                    int[] encrypted = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int decrypted = strategy.measure(code);
                        short shift = ShiftTable.shifts[idx % ShiftTable.shifts.length];
                        // (keyA & keyA) + (keyA | keyA) is 2 * keyA, so offset is 2 * keyA + idx *
                        // keyB; the code point is raised by offset XOR the table entry, and the
                        // carry loop below adds 1 to idx.
                        int offset = (keyA & keyA) + (keyA | keyA) + idx * keyB;
                        encrypted[idx] = strategy.transform(((shift | offset) & (~shift | ~offset)) + decrypted);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = idx ^ carry;
                            carry = (idx & carry) << 1;
                            idx = sum;
                        }
                    }
                    // Two action broadcasts and an EventBus PaymentGatewayKey event are sent, in
                    // that order, before the adapter's pending row is reset.
                    BroadcastHelper.sendAction(getActivity(), new String(encrypted, 0, idx));

                    int seedC = SeedGenerator.getCachedInt();
                    short keyC = (short) (~13426 & seedC | ~seedC & 0x3472);
                    int[] encrypted2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int idx2 = 0;
                    while (cursor2.hasNext()) {
                        int code = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Lowers each code point by idx2 XOR keyC.
                        encrypted2[idx2] = strategy.transform(strategy.measure(code) - (~idx2 & keyC | ~keyC & idx2));
                        idx2++;
                    }
                    BroadcastHelper.sendAction(getActivity(), new String(encrypted2, 0, idx2));
                    EventBus.getDefault().post(new PaymentGatewayKey());
                    EasyPaymentListAdapter easyPaymentListAdapter = (EasyPaymentListAdapter) listAdapter;
                    // -1 means no pending row, the same reset that resetSelection performs.
                    easyPaymentListAdapter.pendingPosition = -1;
                    easyPaymentListAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 2000) {
                // keyA is the seed XOR 0xffff88fa in 16 bits; each code point is raised by keyA
                // XOR (idx * keyB).
                short keyA = (short) (SwitchSeed.getCachedInt() ^ 0xffff88fa);
                int seedB = SwitchSeed.getCachedInt();
                short keyB = (short) ((seedB | 0xffffa252) & (~seedB | ~-23982));
                int[] encrypted = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int decrypted = strategy.measure(code);
                    int step = idx * keyB;
                    encrypted[idx] = strategy.transform((~keyA & step | ~step & keyA) + decrypted);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = idx ^ carry;
                        carry = (idx & carry) << 1;
                        idx = sum;
                    }
                }
                // The returned string, possibly null, becomes the card's alias below as given.
                String resultModifyPaymentMethodSeq = data.getStringExtra(new String(encrypted, 0, idx));

                int seedC = StringSeed.getCachedInt();
                short keyC = (short) ((seedC | 0xffff994b) & (~seedC | ~-26293));
                int seedD = StringSeed.getCachedInt();
                short keyD = (short) ((seedD | 0xffffbc7c) & (~seedD | ~-17284));
                int[] encrypted2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int idx2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int decrypted = strategy.measure(code);
                    short shift = ShiftTable.shifts[idx2 % ShiftTable.shifts.length];
                    int offset = idx2 * keyD;
                    // The carry loop adds keyC to offset, giving idx2 * keyD + keyC; that value
                    // XOR the table entry is subtracted from the code point.
                    int carry = keyC;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    encrypted2[idx2] = strategy.transform(decrypted - ((shift | offset) & (~shift | ~offset)));
                    idx2++;
                }
                // -1 is the default when the extra is missing, and it means there is no row to
                // update.
                int resultModifyPosition = data.getIntExtra(new String(encrypted2, 0, idx2), -1);
                if (resultModifyPosition != -1) {
                    ListAdapter adapter = null;
                    if (listView.getAdapter() != null) {
                        adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
                    }
                    if (adapter instanceof EasyPaymentListAdapter) {
                        EasyPaymentListAdapter listAdapter = (EasyPaymentListAdapter) adapter;
                        // The wrapped adapter has no footer, so its positions are data positions;
                        // an item that is not a CardInfo6 is ignored.
                        Object item = listAdapter.getItem(resultModifyPosition);
                        if (item != null && item instanceof CardInfo6) {
                            CardInfo6 cardInfo = (CardInfo6) item;
                            cardInfo.alias = resultModifyPaymentMethodSeq;
                            listAdapter.notifyDataSetChanged();
                            // Lets applyChanges know the order must be sent.
                            hasChanges = true;
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1000) {
                // A cancelled request 1000 drops the pending item and also clears any earlier
                // alias-change flag.
                pendingItem = null;
                hasChanges = false;
            }
        }

        // super runs last, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing until onCreateView has set emptyView. Otherwise it hides the view, sets the
     * error404 style and installs retryClickListener on the retry button.
     */
    public static void showEmptyState(EasyPaymentEditFragment fragment) {
        EmptyView emptyView = fragment.emptyView;
        if (emptyView != null) {
            emptyView.hide();
            fragment.emptyView.setStyleOrDefault(EmptyView.error404Style);
            fragment.emptyView.setRetryButtonOnClickListener(fragment.retryClickListener);
        }
    }

    /**
     * Writes prefix + (adapter count - 1) + suffix into countText when the list has an adapter,
     * and a fixed text otherwise; listView and countText must already be set.
     */
    public static void updateCount(EasyPaymentEditFragment fragment) {
        if (fragment.listView.getAdapter() != null) {
            TextView countText = fragment.countText;
            int seed = CountSeed.getCachedInt();
            // 22883 is 0x5963, so key is seed XOR 0x5963; each code point is raised by key + idx.
            short key = (short) ((seed | 0x5963) & (~seed | ~22883));
            int[] encrypted = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                encrypted[idx] = strategy.transform(key + idx + strategy.measure(code));
                idx = (idx & 1) + (idx | 1);
            }
            String prefix = new String(encrypted, 0, idx);
            StringBuilder builder = new StringBuilder(prefix);
            int count = fragment.listView.getAdapter().getCount();
            // The footer row is not counted
            StringBuilder countBuilder = builder.append((count & ~0) + (count | 0xffffffff));
            short suffixKey = (short) (SwitchSeed.getCachedInt() ^ 0xffffc0f6);
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixIdx = 0;
            while (suffixCursor.hasNext()) {
                int code = suffixCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int decrypted = strategy.measure(code);
                int doubled = suffixKey + suffixKey;
                // doubled is 2 * suffixKey, and the & / | sum with suffixKey makes 3 * suffixKey;
                // that plus suffixIdx is added to each code point.
                suffixChars[suffixIdx] = strategy.transform((doubled & suffixKey) + (doubled | suffixKey) + suffixIdx + decrypted);
                suffixIdx++;
            }
            countText.setText(countBuilder.append(new String(suffixChars, 0, suffixIdx)).toString());
        } else {
            short keyA = (short) (SeedGenerator.getCachedInt() ^ 0x65c0);
            int seedA = SeedGenerator.getCachedInt();
            short keyB = (short) (~16256 & seedA | ~seedA & 0x3f80);
            int[] encrypted = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int decrypted = strategy.measure(code);
                // The two subtractions remove (keyA & idx) + (keyA | idx), which is keyA + idx,
                // and keyB is then added; for keyA 10, keyB 3 and idx 2 the shift is -12 + 3 = -9.
                decrypted -= keyA & idx;
                decrypted -= keyA | idx;
                encrypted[idx] = strategy.transform((decrypted & keyB) + (decrypted | keyB));
                idx = (idx & 1) + (idx | 1);
            }
            fragment.countText.setText(new String(encrypted, 0, idx));
        }
    }

    /**
     * Sets the adapter's handleVisible flag to checked. Only when the value actually changes does
     * it enable dragging, switch entry animation to pending and redraw, so a repeated call with
     * the same value leaves the adapter alone.
     */
    public void setAllChecked(boolean checked) {
        ListAdapter adapter = null;
        if (listView.getAdapter() != null) {
            adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        }
        if (adapter instanceof EasyPaymentListAdapter) {
            EasyPaymentListAdapter listAdapter = (EasyPaymentListAdapter) adapter;
            if (listAdapter.handleVisible != checked) {
                listAdapter.handleVisible = checked;
                listAdapter.dragEnabled = true;
                listAdapter.animateEntries = false;
                listAdapter.pendingEntryAnimation = true;
                listAdapter.notifyDataSetChanged();
            }
        }
        // Runs whether or not an adapter exists or the flag changed.
        SoftInputHelper.hideKeyboardForView(listView);
    }

    /**
     * Returns the adapter's handleVisible flag, or false while the list has no
     * EasyPaymentListAdapter.
     */
    public boolean isChecked() {
        ListAdapter listAdapter = null;
        if (listView.getAdapter() != null) {
            listAdapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        }
        if (listAdapter instanceof EasyPaymentListAdapter) {
            EasyPaymentListAdapter easyPaymentListAdapter = (EasyPaymentListAdapter) listAdapter;
            return easyPaymentListAdapter.handleVisible;
        }
        return false;
    }

    /**
     * Returns true only when a pending row was set and has now been reset to -1; otherwise nothing
     * changes and it returns false.
     */
    public boolean resetSelection() {

        ListAdapter adapter = null;
        if (listView.getAdapter() != null) {
            adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        }
        if (adapter instanceof EasyPaymentListAdapter) {
            EasyPaymentListAdapter easyPaymentListAdapter = (EasyPaymentListAdapter) adapter;
            if (easyPaymentListAdapter.pendingPosition != -1) {
                easyPaymentListAdapter.pendingPosition = -1;
                easyPaymentListAdapter.notifyDataSetChanged();
                return true;
            }
        }

        return false;
    }

    public static void loadData(EasyPaymentEditFragment fragment) {
        // An invalid fragment sends no request and shows no progress dialog.
        if (fragment.isInvalid()) {
            return;
        }

        // The cast requires the host activity to be the imported compat activity type.
        if (fragment.getActivity() != null) {
            ((PaycoCompatActivity) fragment.getActivity()).showProgressDialog(false);
        }

        FragmentActivity activity = fragment.getActivity();
        // This callback receives both the normal reply and the onFailure below when sendRequest
        // throws.
        ResponseListener callback = new CouponListCallback3(fragment);
        JSONObject body = new JSONObject();
        try {
            // Posts an empty JSONObject to the MY_WALLET_EDIT_INFO URL through a fresh
            // RequestParams3, not the requestSender field.
            new RequestParams3().sendRequest(activity, ApiUrl.OFFLINE_PAYMENT.MY_WALLET_EDIT_INFO.getUrl(), body, "", true, callback);
        } catch (Exception e) {
            if (callback != null) {
                // A synchronous exception becomes a ResponseError carrying only the exception
                // message, so the caller sees a single failure path.
                ResponseError error = new ResponseError();
                error.message = e.getMessage();
                callback.onFailure(error);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sends the order, with no callback, only when hasChanges is set, then always has the adapter
     * finish editing; hasChanges is not reset here.
     */
    public void applyChanges() {
        boolean changed = hasChanges;
        ListAdapter adapter = null;
        if (changed) {
            modifyOrder(null);
        }
        if (listView.getAdapter() != null) {
            adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        }
        if (adapter instanceof EasyPaymentListAdapter) {
            ((EasyPaymentListAdapter) adapter).finishEditing();
        }
    }

    public void modifyOrder(final CompletionCallback4 callback) {
        ListAdapter adapter = listView.getAdapter();
        // Sends no request unless the footer wrapper is in place.
        if (!(adapter instanceof HeaderViewListAdapter)) return;

        HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
        StringBuilder order = new StringBuilder();

        boolean first = true;
        // Stops one short of getCount() to leave out the footer row; every other item must be a
        // CardItem or the cast throws.
        for (int i = 0; i < headerViewListAdapter.getCount() - 1; ++i) {
            String sequence = ((CardItem) headerViewListAdapter.getItem(i)).sequence;

            if (!TextUtils.isEmpty(sequence)) {
                // The first flag keeps the StringDecoder2 separator off the front: sequences a,
                // empty, b give a + separator + b, and a list of only empty sequences sends an
                // empty string.
                if (!first) {
                    order.append(StringDecoder2.decodeWithKeyB("", (short) (ArgumentSeed.getCachedInt() ^ 0xffffa17d), (short) (ArgumentSeed.getCachedInt() ^ 0xffff918e)));
                }
                order.append(sequence);
                first = false;
            }
        }
        // DetachSafeResultListener wraps this fragment and the callback, which may be null, as
        // when applyChanges calls.
        PaymentApi2.modifyOrder(getActivity(), requestSender, order.toString(), new DetachSafeResultListener(this, callback));
    }

    public void clearDirty() {
        this.dirty = false;
    }

    // Routes encoded call codes to the static members
    public static Object dispatchStatic(int i, Object... os) {
        // The divisor is 0x586c8949 XOR the SwitchSeed value; every case, matched or not, returns
        // null.
        switch (i % (0x586c8949 ^ SwitchSeed.getCachedInt())) {
            case 175:
                showEmptyState((EasyPaymentEditFragment) os[0]);
                break;
            case 176:
                loadData((EasyPaymentEditFragment) os[0]);
                break;
            case 177:
                updateCount((EasyPaymentEditFragment) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes encoded call codes to the instance members, anything else goes to the base class
    @Override
    public Object dispatch(int i, Object... os) {
        // Unmatched codes pass this remainder, not the raw i, on to super.dispatch.
        int code = i % (0x586c8949 ^ SwitchSeed.getCachedInt());
        switch (code) {
            case 67:
                // The request and result codes are unboxed from os[0] and os[1].
                onActivityResult((Integer) os[0], (Integer) os[1], (Intent) os[2]);
                return null;
            case 76:
                return onCreateView((LayoutInflater) os[0], (ViewGroup) os[1], (Bundle) os[2]);
            case 79:
                onDestroyView();
                return null;
            case 168:
                applyChanges();
                return null;
            case 169:
                // isChecked and resetSelection return their results boxed as Boolean.
                return isChecked();
            case 170:
                clearDirty();
                return null;
            case 171:
                modifyOrder((CompletionCallback4) os[0]);
                return null;
            case 172:
                setAllChecked((Boolean) os[0]);
                return null;
            case 173:
                return resetSelection();
            default:
                return super.dispatch(code, os);
        }
    }
}
