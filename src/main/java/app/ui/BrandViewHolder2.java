/*
 * View holder for a gift-shop row that shows brands in a horizontal, snapping list. The
 * constructor finds the count label and list, sets a horizontal LinearLayoutManager from the
 * parent adapter's context and attaches a ViewSnapHelper. It then installs a BrandListAdapter2
 * that starts with no brands and gives that adapter a BrandSelectListener bound to this holder.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.milevo.payapp.model.giftshop.BrandSearch;

import java.util.ArrayList;

public class BrandViewHolder2 extends GiftShopViewHolder {

    public final BrandProductAdapter parentHolder;
    public TextView brandCountText;
    public RecyclerView brandRecyclerView;
    public BrandListAdapter2 brandAdapter;
    public SnapHelper snapHelper;
    public BrandSearch brandSearch;

    public BrandViewHolder2(BrandProductAdapter parentHolder, View itemView) {
        super(parentHolder, itemView);
        this.parentHolder = parentHolder;
        brandCountText = (TextView) itemView.findViewById(ResourceIds6.id.brand_count_text_view);
        brandRecyclerView = (RecyclerView) itemView.findViewById(ResourceIds6.id.brand_recycler_view);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(parentHolder.context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper = new ViewSnapHelper();
        snapHelper.attachToRecyclerView(brandRecyclerView);
        // The adapter begins with an empty list and must exist before bindListener runs.
        brandAdapter = new BrandListAdapter2(parentHolder.context, new ArrayList<>());
        brandRecyclerView.setAdapter(brandAdapter);
        bindListener();
    }

    /**
     * Runs last in the constructor because it writes a field on brandAdapter, which is only
     * created just before.
     */
    private void bindListener() {
        brandAdapter.listener = new BrandSelectListener(this);
    }
}
