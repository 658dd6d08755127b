/*
 * Composes a vertically scrolling RecyclerView with a side IndexView, an overlay text, a footer
 * and a "nothing" layer, all inflated from one layout into this view. Each public method forwards
 * a request code to handleEvent; the remainder of that code, modulo a value built from
 * SeedProviderKq, selects one case, and dispatchEvent lets outside code reach the same switch.
 * Every constructor calls initViews, and that setup must finish before any other call, because the
 * other cases dereference the view fields it fills. Touching the index calls back into
 * onIndexTouched, which scrolls the list to the adapter's position for that key and shows or hides
 * the overlay text.
 */
package com.milevo.payapp.menu.addressbook.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IndexListItemDecoration;
import app.ui.IndexListItemListener;
import app.ui.IndexListItemTouchListener;
import app.ui.IndexListLayoutManager;
import app.ui.IndexListScrollListener;
import app.ui.IndexedAdapter;
import app.ui.IndexedItemAdapter;
import app.ui.KeyProvider2;
import app.ui.IndexTouchedListener;
import app.ui.OnItemDoubleTapListener;
import app.ui.OnItemSelectedListener;
import app.ui.OnScrollStateListener;
import app.ui.PendingIndexTask;
import app.ui.SeedProvider2;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

/**
 * 인덱스가 있는 리스트뷰
 */
public class IndexListView extends LinearLayout implements IndexTouchedListener {

    /**
     * Built once by the static block below and returned through getLabel via handleStatic.
     */
    public static String label;

    /**
     * These view fields stay null until initViews has inflated the layout.
     */
    public RecyclerView recyclerView = null;
    public IndexView indexView = null;
    public TextView overlayText = null;
    public TextView footerText = null;
    public IndexedAdapter adapter;
    /** 대상없음으로 표시할 레이어 */
    public RelativeLayout nothingLayout;
    /** 대상없음을 표시할 텍스트뷰 */
    public TextView nothingTextView;

    /**
     * mainHandler is bound to the main looper, so work posted through it runs on the UI thread.
     * pendingTask is a PendingIndexTask that holds this view.
     */
    public boolean pendingFlag = false;
    public Handler mainHandler;
    public Runnable pendingTask;

    public Object stateHolder;

    /** 루트뷰 */
    public View rootView = null;

    /** 아이템 선택 리스너 */
    public OnItemSelectedListener itemSelectedListener;

    /** 스크롤 상태 판별 리스너 */
    public OnScrollStateListener scrollStateListener;

    /** 더블탭 감지 리스너 */
    public OnItemDoubleTapListener doubleTapListener;

    static {
        label = "";
        // 인코딩된 문자열 복원
        int keySeed = KeyProvider2.value();
        // The expression keeps the bits where keySeed and 0x77e2 agree, because ~-30691 is 0x77e2.
        // It therefore equals ~(keySeed ^ 0x77e2), truncated to 16 bits.
        short seed = (short) (~-30691 & keySeed | ~keySeed & ~0x77e2);
        // The array is sized by the source's char count. That is always enough, since a string
        // never holds more code points than chars.
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is turned into an index within its CharCodec, shifted by seed plus
            // its position, and turned back into a code point.
            int index = codec.toIndex(codePoint);
            int sum = seed;
            int carry = i;
            // Adds seed and i without using +. XOR gives the sum without carries, and AND shifted
            // left gives the carries; this repeats until no carry remains. For seed 5 and i 3, sum
            // goes 6, 4, 0, 8 while carry goes 2, 4, 8, 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.toCodePoint(StringDecoder2.add(sum, index));
            i = StringDecoder2.add(i, 1);
        }
        // Only the i entries actually written are used, so the length follows the number of code
        // points.
        label = new String(codes, 0, i);
    }

    public static String getLabel() {
        return (String) handleStatic(192011);
    }

    public static Object handleStatic(int i, Object... args) {
        // The divisor is rebuilt from SeedProviderKq on each call, so the case reached depends on
        // that value as well as on i. Any other remainder returns null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 11:
                return label;
            default:
                return null;
        }
    }

    public IndexListView(Context context) {
        super(context);
        // All three constructors inflate the same layout, so each form yields the same view tree.
        initViews(context);
    }

    public IndexListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public IndexListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    // 요청 코드에 따라 동작을 분기
    private Object handleEvent(int i, Object... args) {
        // Every case returns null, so callers use this dispatcher only for its side effects.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.value())) {
            case 1:
                IndexedAdapter indexedAdapter = (IndexedAdapter) args[0];
                this.adapter = indexedAdapter;
                this.recyclerView.setAdapter(indexedAdapter);
                // An adapter reporting exactly one item is shown as the empty state. Visibility is
                // changed only in this branch, so the other branch leaves whatever an earlier call
                // set.
                if (this.adapter.getItemCount() == 1) {
                    this.nothingLayout.setVisibility(VISIBLE);
                    this.recyclerView.setVisibility(GONE);
                    this.indexView.setVisibility(GONE);
                    break;
                } else {
                    IndexedAdapter currentAdapter = this.adapter;
                    // Only an IndexedItemAdapter gets an IndexListItemListener bound to this view;
                    // any other adapter type gets no item listener here.
                    if (currentAdapter instanceof IndexedItemAdapter) {
                        ((IndexedItemAdapter) currentAdapter).itemListener = new IndexListItemListener(this);
                        return null;
                    }
                    return null;
                }
            case 2:
                // Both "nothing" cases hide the list and the index the same way. This case takes a
                // string resource id, and the next one takes a literal string.
                int resId = (Integer) args[0];
                this.nothingLayout.setVisibility(VISIBLE);
                this.recyclerView.setVisibility(GONE);
                this.indexView.setVisibility(GONE);
                this.nothingTextView.setText(resId);
                break;
            case 3:
                String text = (String) args[0];
                this.nothingLayout.setVisibility(VISIBLE);
                this.recyclerView.setVisibility(GONE);
                this.indexView.setVisibility(GONE);
                this.nothingTextView.setText(text);
                break;
            case 4:
                // The listener setters just store the reference, so passing null stores null.
                this.doubleTapListener = (OnItemDoubleTapListener) args[0];
                return null;
            case 5:
                this.itemSelectedListener = (OnItemSelectedListener) args[0];
                return null;
            case 6:
                this.scrollStateListener = (OnScrollStateListener) args[0];
                return null;
            case 12:
                Context context = (Context) args[0];
                // Inflating with this view as the parent returns this view itself, so the lookups
                // below search its newly added children.
                View inflate = inflate(context, R.layout.address_book_index_list_view, this);
                this.rootView = inflate;
                this.recyclerView = (RecyclerView) inflate.findViewById(R.id.address_book_listview);
                this.indexView = (IndexView) this.rootView.findViewById(R.id.address_book_index_view);
                this.overlayText = (TextView) this.rootView.findViewById(R.id.address_book_slide_text);
                this.footerText = (TextView) this.rootView.findViewById(R.id.address_book_footer);
                this.nothingLayout = (RelativeLayout) this.rootView.findViewById(R.id.my_place_nothing_id);
                // nothingTextView is looked up inside nothingLayout, so that layer must contain
                // the id.
                this.nothingTextView = (TextView) this.nothingLayout.findViewById(R.id.place_nothing_text);
                this.mainHandler = new Handler(Looper.getMainLooper());
                this.pendingTask = new PendingIndexTask(this);
                LinearLayoutManager layoutManager = new IndexListLayoutManager(this, context);
                // 1 is LinearLayoutManager.VERTICAL.
                layoutManager.setOrientation(1);
                RecyclerView recyclerView = this.recyclerView;
                // Fixed size tells the RecyclerView that adapter changes do not change its own
                // size, so it can skip relayout of itself.
                recyclerView.setHasFixedSize(true);
                RecyclerView recyclerView2 = this.recyclerView;
                recyclerView2.setLayoutManager(layoutManager);
                this.recyclerView.setOnScrollListener(new IndexListScrollListener(this));
                this.recyclerView.addItemDecoration(new IndexListItemDecoration(context));
                // Registering this view makes IndexView report touches back through
                // onIndexTouched.
                this.indexView.setOnIndexTouchedListener(this);
                this.recyclerView.addOnItemTouchListener(new IndexListItemTouchListener(this, context));
                return null;
            case 2555:
                String str = (String) args[0];
                // Requires an adapter to be set first. A negative position skips the scroll; a
                // position of 0 or more puts that item at the top with no offset. Either way the
                // overlay is still updated.
                int position = this.adapter.getPositionForIndex(str);
                if (position >= 0) {
                    ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                // A null key, or one equal to the string from the decode call, hides the overlay.
                // Any other key is shown as the overlay text.
                if (str != null) {
                    short seed = (short) StringDecoder.mix(SeedProvider2.value(), 8309);
                    int seed2 = SeedProvider2.value();
                    if (!StringDecoderD.decode("", seed, (short) ((seed2 | 0x7d61) & (~seed2 | ~32097))).equals(str)) {
                        this.overlayText.setText(str);
                        this.overlayText.setVisibility(VISIBLE);
                        return null;
                    }
                }
                this.overlayText.setVisibility(GONE);
                return null;
            default:
                return null;
        }
        return null;
    }

    private void initViews(Context context) {
        handleEvent(668172, context);
    }

    @Override
    public void onIndexTouched(String str) {
        handleEvent(217595, str);
    }

    public void setAdapter(IndexedAdapter adapter) {
        handleEvent(61441, adapter);
    }

    public void setNothingText(int i) {
        handleEvent(192002, i);
    }

    public void setNothingText(String str) {
        handleEvent(360963, str);
    }

    public void setOnItemDoubleTapListener(OnItemDoubleTapListener listener) {
        handleEvent(691204, listener);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        handleEvent(491525, listener);
    }

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        handleEvent(46086, listener);
    }

    @Override
    public Object dispatchEvent(int i, Object... args) {
        // args is passed on as the same array, so handleEvent sees the caller's elements as its
        // own arguments.
        return handleEvent(i, args);
    }
}
