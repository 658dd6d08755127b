/*
 * Shared base for the gift list screens. It reads mode flags from the launching intent, builds a
 * paged list with swipe refresh and a loading or empty view, and hands the adapter and page
 * fetching to subclasses through createAdapter and loadPage. onCreate must read the extras before
 * initViews runs, because initViews copies readOnly, listMode and giftType into the adapter that
 * createAdapter just produced. onListLoaded receives the responses: it either fills the empty view
 * with a message for the current screen type, or adds rows and advances pageNumber. A contacts
 * content observer stays registered from onCreate to onDestroy, and finish reports the chosen
 * row's position to the caller.
 */
package com.milevo.payapp.transportation.tmoney.gift.box;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.EmptyView;

import java.util.List;

import app.ui.ActivityState;
import app.ui.AdapterListener;
import app.ui.ArithUtil;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ContactsCallback;
import app.ui.ContactsObserver;
import app.ui.RequestParams3;
import app.ui.GiftListAdapter;
import app.ui.KeySeed;
import app.ui.LoadRetryListener;
import app.ui.Logger;
import app.ui.MaskSeed;
import app.ui.NonceSeed;
import app.ui.OffsetSeed;
import app.ui.ReceiveRetryListener;
import app.ui.RefreshListener;
import app.ui.RequestHelper;
import app.ui.SaltSeed;
import app.ui.ScrollBottomListener;
import app.ui.SendRetryListener;
import app.ui.SendWishRetryListener;
import app.ui.ShiftSeed;
import app.ui.StringCipher;
import app.ui.StringMasker;
import app.ui.StringScrambler;
import app.ui.TmoneyInfoProvider;
import app.ui.CustomToast;
public abstract class BaseGiftListActivity extends TmoneyBaseActivity {

    /**
     * Log tag shared by the subclasses; it is built once, at class load, from a string mixed with
     * seed values.
     */
    public static String logTag = StringCipher.decode("", (short) StringScrambler.mix(KeySeed.value(), -27325),
            (short) StringScrambler.mix(KeySeed.value(), -17061));
    public ContentObserver contactsObserver;
    public BaseRecyclerView recyclerView;
    public EmptyView emptyView;
    public View emptyContainer;
    public GiftListAdapter adapter;
    public BaseSwipeRefreshLayout refreshLayout;
    public boolean readOnly;
    public boolean fromNotification;
    /**
     * Next page to request. It stays 0 until a page returns rows, then becomes the requested page
     * plus one, so a filled response for page 1 sets it to 2.
     */
    public int pageNumber = 0;
    /**
     * A first page shorter than this, or a later page with no rows, means no more data follows.
     */
    public final int pageSize = 20;
    public int giftType;
    public int listMode;
    /**
     * Row position handed back to the caller by finish; -1 means nothing was chosen and selects
     * the other result code.
     */
    public int selectedPosition = -1;

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Must run after the intent extras are read. createAdapter must assign adapter, because the
     * next lines set fields on it; a subclass that leaves it null fails here.
     */
    private void initViews() {
        recyclerView = (BaseRecyclerView) findViewById(R.id.recycler_view);
        emptyView = (EmptyView) findViewById(R.id.gift_list_empty);
        emptyContainer = findViewById(R.id.gift_list_empty_container);
        createAdapter();
        adapter.readOnly = readOnly;
        adapter.listMode = listMode;
        adapter.giftType = giftType;
        adapter.itemListener = new AdapterListener(this);
        recyclerView.setAdapter(adapter);
        // The adapter also receives the list's scroll-state changes.
        recyclerView.setOnScrollState(adapter);

        refreshLayout = (BaseSwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshListener(new RefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        // Reaching the bottom of the list is reported to a listener bound to this activity.
        recyclerView.setScrollBottomListener(new ScrollBottomListener(this));
        // The list stays hidden behind the loading indicator until onListLoaded gets rows for the
        // first page and makes refreshLayout visible.
        emptyView.startLoading();
        refreshLayout.setVisibility(View.INVISIBLE);
        // Starts the contacts request as the last setup step, once the list and empty view exist.
        openContacts(this);
    }

    @Override
    public void finish() {
        // If a row was chosen, the caller gets result 321 with the position stored under the
        // decoded key. When the screen was opened from a notification, ActivityState.restore runs
        // instead and this method sets no result. If nothing was chosen, the result is 322.
        if (selectedPosition != -1) {
            if (fromNotification) {
                ActivityState.restore(this);
            } else {
                Intent intent = new Intent();
                int position = selectedPosition;
                // decode the result extra key
                short s = (short) IntMath.mix(OffsetSeed.value(), -10305);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIter = new CodePointIterator("");
                int index = 0;
                while (true) {
                    if (!codePointIter.hasNext()) {
                        break;
                    }
                    int codePoint = codePointIter.next();
                    CharCodec each = CharCodec.of(codePoint);
                    // (s & index) + (s | index) equals s + index, so each code point is shifted by
                    // the seed value plus its position; for s = 6 at index 3 this is 2 + 7 = 9.
                    iArr[index] = each.fromValue((s & index) + (s | index) + each.toValue(codePoint));
                    index = StringMasker.add(index, 1);
                }
                intent.putExtra(new String(iArr, 0, index), position);
                setResult(321, intent);
            }
            super.finish();
        } else {
            setResult(322);
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish, so the same result code is reported as for any other exit.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // decode the read-only extra key
        short s = (short) StringScrambler.mix(SaltSeed.value(), 2515);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (true) {
            if (!codePointIterator.hasNext()) {
                break;
            }
            int codePoint = codePointIterator.next();
            CharCodec each = CharCodec.of(codePoint);
            // Each code point is lowered by twice the seed value plus its position. The index then
            // grows by one, because (index & 1) + (index | 1) equals index + 1.
            iArr[index] = each.fromValue(each.toValue(codePoint) - StringMasker.add(IntMath.add(s, s), index));
            index = (index & 1) + (index | 1);
        }
        // The flag is false when the extra is absent.
        readOnly = intent.getBooleanExtra(new String(iArr, 0, index), false);
        listMode = intent.getIntExtra(StringScrambler.decodePair("", (short) (ShiftSeed.value() ^ 0xffff8c64),
                (short) (ShiftSeed.value() ^ 0xfffffe0e)), 0);
        // decode the gift type extra key
        short s1 = (short) IntMath.mix(OffsetSeed.value(), -10387);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int index2 = 0;
        while (true) {
            if (!codePointIterator2.hasNext()) {
                break;
            }
            int codePoint = codePointIterator2.next();
            CharCodec each = CharCodec.of(codePoint);
            int value = each.toValue(codePoint);
            int sum = s1;
            int carry = s1;
            // Adds carry to sum bit by bit: XOR gives the sum without carries and the shifted AND
            // gives the carries, so the loop ends with sum = 2 * s1.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is therefore lowered by 3 * s1 plus its position; for s1 = 4 at
            // index 2 this is 14.
            iArr2[index2] = each.fromValue(value - ArithUtil.add(sum + s1, index2));
            index2 = IntMath.add(index2, 1);
        }
        giftType = intent.getIntExtra(new String(iArr2, 0, index2), 0);
        // The flag is false when the extra is absent.
        fromNotification = intent.getBooleanExtra(StringMasker.decode("", (short) (NonceSeed.value() ^ 0x647e)), false);
        int seed = OffsetSeed.value();
        Logger.d(logTag, IntMath.decode("", (short) ((seed | 0xffffc348) & (~seed | ~-15544))),
                new Object[]{readOnly, listMode, giftType});
        // Views are built only after all extras are set, because initViews copies them into the
        // adapter.
        initViews();

        contactsObserver = new ContactsObserver(this, new Handler());
        // Passing true also reports changes under descendant URIs of the contacts table. The
        // observer gets a Handler bound to the looper of the thread that runs onCreate.
        this.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true,
            contactsObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in onCreate, so the resolver no longer calls back into a
        // destroyed activity.
        this.getContentResolver().unregisterContentObserver(contactsObserver);
    }

    /**
     * Must assign adapter; initViews calls this before it configures the adapter.
     */
    public abstract void createAdapter();

    /**
     * onListLoaded treats page number 1 as the first page.
     */
    public abstract void loadPage(int pageNum);

    /**
     * A null list counts as empty. An empty first page shows the empty view and leaves pageNumber
     * unchanged; a first page with rows goes to loadList. Later pages go to moreList, and an empty
     * later page only marks the end. For example, page 1 with 20 rows sets pageNumber to 2, and
     * page 1 with 7 rows does the same and also marks the end.
     */
    public void onListLoaded(List giftList, int requestPageNumber) {
        int itemSize = (null == giftList) ? 0 : giftList.size();
        //여기서 emptyview 처리.
        if (1 == requestPageNumber) {
            if ((null == giftList) || (0 == itemSize)) {
                emptyContainer.setVisibility(View.VISIBLE);
                SubGnbType subGnbType = getGnbType();
                // Each screen type gets its own message. The read-only receive-gift and send-wish
                // screens and the receive-wish screen get no retry button.
                switch (subGnbType) {
                    case TMONEY_GIFT_LIST_SEND_GIFT:
                        emptyView.setRetryButtonOnClickListener(new SendRetryListener(this));
                        emptyView.initialize(R.string.tg_no_gift_list_forgifter);
                        break;
                    case TMONEY_GIFT_LIST_RECEIVE_GIFT:
                        if (readOnly) {
                            emptyView.initialize(R.string.tg_no_gift_list_forgiftee_withdraw);
                        } else {
                            emptyView.setRetryButtonOnClickListener(new ReceiveRetryListener(this));
                            emptyView.initialize(R.string.tg_no_gift_list_forgiftee);
                        }
                        break;
                    case TMONEY_GIFT_LIST_SEND_WISH:
                        if (readOnly) {
                            emptyView.initialize(R.string.tg_no_gift_list_forwisher_withdraw);
                        } else {
                            emptyView.setRetryButtonOnClickListener(new SendWishRetryListener(this));
                            emptyView.initialize(R.string.tg_no_gift_list_forwisher);
                        }
                        break;
                    case TMONEY_GIFT_LIST_RECEIVE_WISH:
                        emptyView.initialize(R.string.tg_no_gift_list_forwishee);
                        break;
                    default:
                        break;
                }
                // Returns early, so the list stays hidden and pageNumber does not advance.
                return;
            } else {
                // A partly full first page (1 to 19 rows) is already the whole list.
                if (itemSize > 0 && itemSize < pageSize) {
                    markListEnd();
                }
                emptyContainer.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                recyclerView.emptyViewCount = 0;
                adapter.loadList(giftList);
                adapter.notifyDataSetChanged();
                pageNumber = requestPageNumber + 1;
            }
        } else {
            // Later pages never show the empty view, even when they bring no rows.
            emptyContainer.setVisibility(View.GONE);
            if ((null == giftList) || (0 == itemSize)) {
                // An empty later page ends paging without advancing pageNumber.
                markListEnd();
                return;
            }
            adapter.moreList(giftList);
            adapter.notifyDataSetChanged();
            pageNumber = requestPageNumber + 1;
        }
    }

    private void showEmptyMessage() {
        SubGnbType subGnbType = getGnbType();
        switch (subGnbType) {
            case TMONEY_GIFT_LIST_RECEIVE_GIFT:
                if (readOnly) {
                    emptyView.initialize(R.string.tg_no_gift_list_forgiftee_withdraw);
                    break;
                }
                emptyView.setRetryButtonOnClickListener(new ReceiveRetryListener(this));
                emptyView.initialize(R.string.tg_no_gift_list_forgiftee);
                break;
            case TMONEY_GIFT_LIST_RECEIVE_WISH:
                emptyView.initialize(R.string.tg_no_gift_list_forwishee);
                break;
            case TMONEY_GIFT_LIST_SEND_GIFT:
                emptyView.setRetryButtonOnClickListener(new SendRetryListener(this));
                emptyView.initialize(R.string.tg_no_gift_list_forgifter);
                break;
            case TMONEY_GIFT_LIST_SEND_WISH:
                if (readOnly) {
                    emptyView.initialize(R.string.tg_no_gift_list_forwisher_withdraw);
                    break;
                }
                emptyView.setRetryButtonOnClickListener(new SendWishRetryListener(this));
                emptyView.initialize(R.string.tg_no_gift_list_forwisher);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the last_item_container inside the row at the last visible position. The cast relies
     * on initViews having set a LinearLayoutManager.
     */
    public void markListEnd() {
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
            .findLastVisibleItemPosition();
        View view = recyclerView.getLayoutManager().findViewByPosition(lastVisibleItemPosition);
        // no item view exists at that position while nothing is laid out yet
        View lastContainer = (null == view) ? null : view.findViewById(R.id.last_item_container);
        Logger.d(logTag, StringMasker.decodePair("", (short) StringScrambler.mix(MaskSeed.value(), 18549),
                (short) StringCipher.mix(MaskSeed.value(), 15688)), new Object[]{lastVisibleItemPosition, lastContainer});
        if (null != lastContainer) {
            lastContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void showLoadError() {
        // Only when pageNumber is exactly 1 does the error appear in the empty view, with a retry
        // button; any other value marks the end of the list and shows a short toast.
        if (1 == pageNumber) {
            emptyView.setRetryButtonOnClickListener(new LoadRetryListener(this));
            emptyView.initialize(R.string.tg_error);
        } else {
            markListEnd();
            CustomToast.makeWithResourceId(getApplicationContext(), R.string.tg_error_loading_more, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so it can be called for any gift list activity; the result of the request goes to a
     * ContactsCallback bound to that activity.
     */
    public static void openContacts(BaseGiftListActivity baseGiftListActivity) {
        RequestHelper.request(baseGiftListActivity, new RequestParams3(), TmoneyInfoProvider.from(baseGiftListActivity),
            new ContactsCallback(baseGiftListActivity));
    }
}
