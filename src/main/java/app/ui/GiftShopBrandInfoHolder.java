/*
 * Shows the gift shop home's brand section: a title, a horizontal snapping brand list and a
 * show-all button. The constructor wires the views, the adapter and both listeners; setBrandInfo
 * later swaps in the brand list and refreshes it. A show-all click goes through onClick to the
 * presenter's listener after an event is logged, and brand picks are passed on by
 * BrandSelectionForwarder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.milevo.payapp.model.giftshop.GiftShopHomeBrandInfo;

import java.util.ArrayList;

public class GiftShopBrandInfoHolder extends ItemViewHolder30 implements View.OnClickListener {
    public final ItemPresenter mPresenter;
    public TextView mTitleTextView;
    public View mShowAllButton;
    public RecyclerView mBrandListRecyclerView;
    public BrandListAdapter mBrandListAdapter;
    public SnapHelper mSnapHelper;
    public GiftShopHomeBrandInfo mGiftShopHomeBrandInfo;

    public GiftShopBrandInfoHolder(ItemPresenter ItemPresenter, View view) {
        super(ItemPresenter, view);
        this.mPresenter = ItemPresenter;
        this.mTitleTextView = view.findViewById(R.id.brand_info_title_text_view);
        this.mShowAllButton = view.findViewById(R.id.show_all_brand_button);

        this.mBrandListRecyclerView = view.findViewById(R.id.brand_info_recycler_view);
        // Horizontal layout, not reversed; the presenter's context must be set before the holder
        // is built.
        this.mBrandListRecyclerView.setLayoutManager(new LinearLayoutManager(ItemPresenter.context, LinearLayoutManager.HORIZONTAL, false));
        this.mSnapHelper = new ViewSnapHelper();
        mSnapHelper.attachToRecyclerView(mBrandListRecyclerView);

        // The adapter starts with an empty list, so the row shows no brands until setBrandInfo
        // supplies them.
        this.mBrandListAdapter = new BrandListAdapter(ItemPresenter.context, new ArrayList<>());
        this.mBrandListRecyclerView.setAdapter(mBrandListAdapter);

        this.mShowAllButton.setOnClickListener(this);
        mBrandListAdapter.listener = new BrandSelectionForwarder(this);
    }

    private void bindListeners() {
        this.mShowAllButton.setOnClickListener(this);
        mBrandListAdapter.listener = new BrandSelectionForwarder(this);
    }

    private void handleClickEvent(View view) {
        // With no listener set the click is ignored and nothing is logged.
        if (this.mPresenter.listener != null) {
            // decode the text passed to the event logger
            short seed = (short) (CipherSeed.value() ^ 0x1dbf);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.toValue(codePoint);
                short key = CipherKeys.TABLE[index % CipherKeys.TABLE.length];
                // Each code point is reduced by the seed plus its index, XORed with the
                // CipherKeys.TABLE entry for that index, wrapping around the table.
                codePoints[index] = shifter.fromValue(value - ((seed + index) ^ key));
                index++;
            }
            EventLogger.log(new String(codePoints, 0, index));
            this.mPresenter.listener.onShowAllBrandsClicked();
        }
    }

    public void setBrandInfo(GiftShopHomeBrandInfo giftShopHomeBrandInfo) {
        // Null info is ignored, which keeps the previous title and brands on screen.
        if (giftShopHomeBrandInfo == null) return;

        this.mGiftShopHomeBrandInfo = giftShopHomeBrandInfo;
        this.mTitleTextView.setText(giftShopHomeBrandInfo.mTitle);
        BrandListAdapter adapter = this.mBrandListAdapter;
        // The adapter holds the same list object, so later changes to mBrandList show after the
        // next notifyDataSetChanged.
        adapter.brands = this.mGiftShopHomeBrandInfo.mBrandList;
        // notifyDataSetChanged rebinds every visible item, because the whole list may have been
        // replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        handleClickEvent(view);
    }
}
