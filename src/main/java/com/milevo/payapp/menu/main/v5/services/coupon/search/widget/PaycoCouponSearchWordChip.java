/*
 * Single recent search word chip made of a text label and a remove button, both inflated from one
 * layout. The word arrives through a constructor or setPaycoCouponSearchWord, and refresh shows
 * it; refresh runs on attach and on each setter call. Taps on the text and on the remove button go
 * to separate listener objects that hold this chip. The RecentSearchWordChipListener set by the
 * parent view is stored here and read through getListener.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CouponSearchWordChipClickListener;
import app.ui.MersenneRandom;
import app.ui.RecentSearchWordChipListener;
import app.ui.SearchWordTextClickListener;

/**
 * <pre>
 * Desc : 단일 최근검색어 칩
 * Name : PaycoCouponSearchWordChip
 * </pre>
 */
public class PaycoCouponSearchWordChip extends LinearLayout {

    public static final String TAG;

    public View rootView;
    public TextView wordText;
    public ImageView removeButton;

    public PaycoCouponSearchWord searchWord;

    /**
     * Null until setOnRecentSearchWordChipListener is called; chips made by
     * PaycoCouponSearchRecentView receive it right after construction.
     */
    public RecentSearchWordChipListener chipListener;

    static {
        // Decodes the tag string
        int key = (0x7810b45 | 0xf87ee702) & (~125897541 | ~-125901054);
        int seed = MersenneRandom.seed();
        // ~key & seed | ~seed & key is key XOR seed, cut to its low 16 bits.
        short shortKey = (short) (~key & seed | ~seed & key);
        int[] output = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (x & x) + (x | x) doubles shortKey, and the carry loop then adds the index, so sum
            // is twice shortKey plus the index.
            int sum = (shortKey & shortKey) + (shortKey | shortKey);
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & value) + (sum | value) equals sum + value, so each value rises by sum; with
            // shortKey 5 at index 2 the shift is 12.
            output[length] = codec.fromValue((sum & value) + (sum | value));
            length++;
        }
        TAG = new String(output, 0, length);
    }

    public PaycoCouponSearchWordChip(Context context) {
        super(context);
        initView();
    }

    public PaycoCouponSearchWordChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The word is kept before inflation but drawn only on attach, when refresh runs.
     */
    public PaycoCouponSearchWordChip(Context context, PaycoCouponSearchWord searchWord) {
        super(context);
        this.searchWord = searchWord;
        initView();
    }

    public PaycoCouponSearchWordChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** 화면 초기화 */
    private void initView() {
        rootView = inflate(getContext(), AppResources5.layout.payco_coupon_search_word_chip, this);

        wordText = (TextView) rootView.findViewById(AppResources5.id.search_word_text_view);
        removeButton = (ImageView) rootView.findViewById(AppResources5.id.remove_button);
        wordText.setOnClickListener(new SearchWordTextClickListener(this));
        removeButton.setOnClickListener(new CouponSearchWordChipClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.refresh();
    }

    /** SearchWord 데이터를 업데이트하는 함수 */
    private void refresh() {
        if(null == rootView || null == wordText) {
            return;
        }
        // A null word leaves the previous text in place.
        if(null == searchWord) {
            return;
        }
        wordText.setText(searchWord.getDisplaySearchWord());
    }

    public PaycoCouponSearchWord getSearchWord() {
        return searchWord;
    }

    public RecentSearchWordChipListener getListener() {
        return chipListener;
    }

    public void setOnRecentSearchWordChipListener(RecentSearchWordChipListener listener) {
        this.chipListener = listener;
    }

    public void setPaycoCouponSearchWord(PaycoCouponSearchWord searchWord) {
        this.searchWord = searchWord;

        this.refresh();
    }
}
