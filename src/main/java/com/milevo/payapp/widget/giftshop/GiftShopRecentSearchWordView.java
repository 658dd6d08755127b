/*
 * A linear layout with a header and a recycler list of recent gift shop search words held in a
 * RecentSearchStore. The constructor hands the store's words to a RecentSearchAdapter and wires
 * adapter and header listener objects that are given this view. addRecentWord inserts a
 * timestamped word unless the store already contains it, then sorts, reverses and trims the list.
 * It serialises the list to JSON with Gson, logs that JSON and saves it under a preference key.
 * Finally refreshAdapter reloads the list and shows the header only while words remain.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.milevo.payapp.R;
import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ui.AnimationUtil;
import app.ui.Arithmetic;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.PreferenceStore;
import app.ui.Preferences;
import app.ui.RecentSearchAdapter;
import app.ui.RecentSearchAdapterListener;
import app.ui.RecentSearchAdapterListenerImpl;
import app.ui.RecentSearchComparator;
import app.ui.RecentSearchHeaderListener;
import app.ui.RecentSearchHeaderListenerImpl;
import app.ui.RecentSearchListener;
import app.ui.RecentSearchStore;
import app.ui.SeedSource;
import app.ui.StringDecoder;

public class GiftShopRecentSearchWordView extends LinearLayout {
    public View rootView;
    public GiftShopRecentSearchHeaderView headerView;
    public RecyclerView recyclerView;
    public RecentSearchAdapter adapter;

    public RecentSearchListener listener;
    public RecentSearchHeaderListener headerListener = new RecentSearchHeaderListenerImpl(this);
    public RecentSearchAdapterListener adapterListener = new RecentSearchAdapterListenerImpl(this);
    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * context here, and the store exists before the constructor body builds the adapter from it.
     */
    public RecentSearchStore recentSearchStore = new RecentSearchStore(getContext());

    public GiftShopRecentSearchWordView(Context context) {
        this(context, null);
    }

    public GiftShopRecentSearchWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopRecentSearchWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.rootView = inflate(getContext(), 2131494026, this);
        this.headerView = rootView.findViewById(R.id.headerView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);

        adapter = new RecentSearchAdapter(getContext(), recentSearchStore.getWords());
        adapter.listener = adapterListener;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        headerView.setOnGiftShopRecentSearchHeaderListener(headerListener);
    }

    public void refreshAdapter() {
        if (adapter == null) {
            return;
        }
        // The adapter takes the store's current list and redraws in full, and the header is shown
        // through AnimationUtil only when at least one word exists, so it is hidden once the list
        // is empty.
        adapter.items = recentSearchStore.getWords();
        adapter.notifyDataSetChanged();
        if (headerView != null) {
            AnimationUtil.setVisible(headerView, recentSearchStore.getWords().size() > 0);
        }
    }

    public void addRecentWord(String text) {
        if (this.recentSearchStore == null) {
            this.recentSearchStore = new RecentSearchStore(getContext());
        }
        RecentSearchStore store = this.recentSearchStore;
        GiftShopRecentSearchWord word = new GiftShopRecentSearchWord(text, new Date().getTime());
        // These null checks let the first word start a new list instead of failing.
        if (store.words == null) {
            store.words = new ArrayList<>();
        }
        // containsWord decides what counts as a duplicate; when the word is already present
        // nothing is added, but the list is still sorted, saved and redisplayed.
        if (!RecentSearchStore.containsWord(store, word)) {
            store.words.add(word);
        }
        // Sorting with RecentSearchComparator and then reversing leaves the list in the
        // comparator's reverse order, and the trim below removes whichever element ends up last.
        Collections.sort(store.words, new RecentSearchComparator(store));
        Collections.reverse(store.words);
        if (store.words == null) {
            store.words = new ArrayList<>();
        }
        // Keep at most ten words by dropping the oldest one.
        if (store.words.size() > 10) {
            // Only one element is removed per call, which is enough because each call adds at most
            // one word: ten words plus a new one make eleven, and removing the last brings it back
            // to ten.
            List<GiftShopRecentSearchWord> words = store.words;
            words.remove(words.size() - 1);
        }
        List<GiftShopRecentSearchWord> currentWords = store.words;
        // An empty list stands in for a null one, so Gson writes an empty JSON array rather than
        // null.
        List<GiftShopRecentSearchWord> savedWords = currentWords == null ? new ArrayList<>() : currentWords;
        String json = new Gson().toJson(savedWords);
        StringBuilder builder = new StringBuilder();

        // Decode the obfuscated log message prefix.
        short prefixKey = (short) IntMath.mix(KeyProvider.value(), 10190);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = IntMath.add(prefixKey, prefixKey) + prefixKey;
            prefixChars[prefixLength] = codec.encode(shift + prefixLength + value);
            prefixLength++;
        }
        // The log message is the computed prefix followed by the full JSON of the list being
        // saved.
        String message = builder.append(new String(prefixChars, 0, prefixLength)).append(json).toString();

        // Decode the obfuscated log tag.
        short tagKey = (short) IntMath.mix(SeedSource.value(), 27382);
        short tagOffset = (short) IntMath.mix(SeedSource.value(), 5749);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - Arithmetic.add(tagKey, tagLength) - tagOffset);
            tagLength = StringDecoder.add(tagLength, 1);
        }
        Logger2.debug(new String(tagChars, 0, tagLength), message);

        PreferenceStore preferences = Preferences.getInstance();

        // Decode the obfuscated preference key.
        int seed = SeedSource.value();
        short keyKey = (short) (~18632 & seed | ~seed & 0x48c8);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            keyChars[keyLength] = codec.encode(IntMath.add(keyKey + keyKey, keyLength) + value);
            keyLength = StringDecoder.add(keyLength, 1);
        }
        // Each call overwrites this preference with the whole current list, not just the added
        // word.
        preferences.putString(new String(keyChars, 0, keyLength), json);
        List<GiftShopRecentSearchWord> updatedWords = store.words;
        // Refreshing re-reads the words through recentSearchStore.getWords(), so the new word
        // appears in the list and the header becomes visible.
        refreshAdapter();
    }

    public void setListener(RecentSearchListener listener) {
        this.listener = listener;
    }
}
