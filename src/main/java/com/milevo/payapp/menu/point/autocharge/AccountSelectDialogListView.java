/*
 * Shows a vertically scrolling list of payment accounts for choosing an auto-charge account. The
 * dialog layout is inflated into this FrameLayout and its RecyclerView is wired to an
 * AccountSelectAdapter. All three constructors go through initView, which also logs display dpi
 * and screen-height figures as a warning. setAccountData must follow construction to store the
 * listener and hand the account list to the adapter. The adapter's callback is given this view,
 * whose public selectListener field holds that listener.
 */
package com.milevo.payapp.menu.point.autocharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.point.AutoChargeInfoResult;

import app.ui.AccountSelectAdapter;
import app.ui.AccountSelectCallback;
import app.ui.AccountSelectListener;
import app.AppResources5;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class AccountSelectDialogListView extends FrameLayout {

    public View dialogView;

    public RecyclerView recyclerView;

    public AccountSelectAdapter adapter;

    public AccountSelectListener selectListener;

    /**
     * initView subtracts a literal 410 rather than reading this field, so changing one value does
     * not change the other.
     */
    public final int itemHeight = 410;

    public AccountSelectDialogListView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AccountSelectDialogListView(Context context, AttributeSet set) {
        super(context, set);
        initView(context, set, 0);
    }

    public AccountSelectDialogListView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        initView(context, set, i);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with a null root and then calling addView makes the layout's root the child of
        // this FrameLayout.
        dialogView = inflate(context, AppResources5.layout.dialog_autocharge_select_account, /* root= */ null);
        addView(dialogView);

        float h = DensityUtil.getDisplayMetrics2(null).ydpi;
        float w = DensityUtil.getDisplayMetrics2(null).xdpi;
        int screenHeightDp = DensityUtil.getScreenHeightDp(getContext());
        // For a screen height of 800 this gives 390. It and the density readings above are used
        // only as arguments to the warning log below.
        int using = screenHeightDp - 410;
        int roundedPx = DensityUtil.roundPx(using);

        // decode the log tag
        short tagKey = (short) (SecureSeed.nextInt() ^ 0x4863);
        // Sized to the source string's length, one slot per character; count records how many
        // slots are filled and bounds the String built below.
        int[] tagChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int offset = strategy.toOffset(ch);
            tagChars[count] = strategy.fromOffset((tagKey ^ count) + offset);
            count++;
        }
        String tag = new String(tagChars, 0, count);

        // The format string comes from PayloadCodec with its own key. The five arguments follow in
        // the order h, w, using, screenHeightDp, roundedPx.
        ErrorLogger.warnf(tag, PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.nextInt() ^ -30460)),
                h, w, using, screenHeightDp, roundedPx);
        recyclerView = dialogView.findViewById(AppResources5.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AccountSelectAdapter();
        // Passing this view lets the callback reach selectListener once setAccountData has set it.
        adapter.setCallback(new AccountSelectCallback(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * autoChargeInfo must be non-null, since getPaymentMethodInfoList is called on it directly.
     * notifyDataSetChanged then rebinds the whole list.
     */
    public void setAccountData(AutoChargeInfoResult autoChargeInfo, AccountSelectListener listener) {
        this.selectListener = listener;
        this.adapter.setItems(autoChargeInfo.getPaymentMethodInfoList());
        this.adapter.notifyDataSetChanged();
    }

    public static final String decodedLabel;

    static {
        // Runs once, when the class loads. Each character's offset is reduced by key plus its
        // index and then by shift before being converted back.
        short key = (short) (0xffffa986 ^ SeedProviderT.nextInt());
        short shift = (short) (SeedProviderT.nextInt() ^ 0xffffedb6);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            chars[count] = strategy.fromOffset(strategy.toOffset(ch) - (key + count) - shift);
            count++;
        }
        decodedLabel = new String(chars, 0, count);
    }
}
