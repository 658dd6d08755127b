/*
 * Shows a history list screen inside the sub-GNB shell. onCreate binds the empty view and a
 * recycler view with a vertical layout manager and a new HistoryAdapter, and then calls
 * loadHistory. loadHistory shows a loading dialog and passes CardStatusLoader a callback holding
 * this activity, which keeps the adapter and empty view within its reach. The static block builds
 * LOG_TAG once per class load.
 */
package com.milevo.payapp.transportation.tmoney.main;
import app.ui.ProgressDialogs;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.IntMath;
import app.ui.CardStatusLoader;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.HistoryAdapter;
import app.ui.HistoryLoadCallback;
import app.ui.HistorySeed;
import app.ui.MixSeed;
import app.ui.SaltSeed;

public class TmoneyUsimHistoryActivity extends SubGnbActivity {
    public static final String LOG_TAG;

    public TmoneyEmptyFactoryView emptyView;
    public BaseRecyclerView recyclerView;
    public HistoryAdapter adapter;

    // Decode the log tag at class load time
    static {
        int saltSeed = SaltSeed.get();
        // Built only from constants, so the mask is the same on every run, and only the seeds vary
        // the key.
        int mask = ~-1731296127 & 0x6e434e2d | ~1849904685 & 0x98ce8481;
        int offsetSeed = IntMath.mix(MixSeed.get(), -1659530787);
        // & binds tighter than ^, and (a | b) & (~a | ~b) is a XOR b, so the key is HistorySeed ^
        // saltSeed ^ mask, cut to 16 bits.
        short key = (short) (HistorySeed.get() ^ (saltSeed | mask) & (~saltSeed | ~mask));
        short offset = (short) IntMath.mix(HistorySeed.get(), offsetSeed);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = IntMath.add(key, length);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            // Unlike a shift down, the offset here is added, so every character moves upward.
            chars[length] = codec.fromValue(IntMath.add(sum, offset));
            length = IntMath.add(length, 1);
        }
        LOG_TAG = new String(chars, 0, length);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_tmoney_usim_index;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_USIM_HISTORY;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emptyView = (TmoneyEmptyFactoryView) findViewById(R.id.activity_tmoney_usim_index_tmoney_empty_factory_view);

        recyclerView = (BaseRecyclerView) findViewById(R.id.activity_tmoney_usim_index_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Starts the list at the top.
        linearLayoutManager.scrollToPosition(0);

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HistoryAdapter();

        recyclerView.setAdapter(adapter);
        loadHistory();
    }

    private void loadHistory() {
        // The loading dialog is shown before the request starts. Hiding it is left to the
        // callback.
        ProgressDialogs.showLoading(this,true);
        CardStatusLoader.load(new HistoryLoadCallback(this));
    }
}
