package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import java.util.List;

public class BrandListAdapter2 extends RecyclerView.Adapter {
    /**
     * Stays null until it is assigned from outside; getListener returns it as it is.
     */
    public BrandSelectListener listener;
    public Context context;
    /**
     * The list passed to the constructor is held directly, and getBrands returns that same list.
     */
    public List<SelectableGiftShopBrand> brands;

    public BrandListAdapter2(Context context, List<SelectableGiftShopBrand> brands) {
        this.context = context;
        this.brands = brands;
    }

    private Object process(int scale, Object... arguments) {
        switch (scale % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 5:
                // A null list counts as zero items, so the RecyclerView shows no rows.
                return brands == null ? 0 : brands.size();
            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arguments[0];
                int position = (int) arguments[1];
                bindBrand((BrandViewHolder) holder, position);
                break;
            case 24:
                ViewGroup parent = (ViewGroup) arguments[0];
                int viewType = (int) arguments[1];
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(context).inflate(AppResources5.layout.gift_shop_search_brand_item, parent, false);
                return new BrandViewHolder(this, view);
            case 34:
                return context;
            case 36:
                return listener;
            case 37:
                BrandViewHolder brandHolder = (BrandViewHolder) arguments[0];
                int index = (int) arguments[1];
                // NO_POSITION is skipped because brands.get would throw for a negative index.
                if (index == RecyclerView.NO_POSITION) return null;
                brandHolder.bindBrand(brands.get(index));
                break;
            case 38:
                context = (Context) arguments[0];
                // Every row is rebound so that each holder picks up the new context.
                notifyDataSetChanged();
                break;
        }
        return null;
    }

    public void bindBrand(BrandViewHolder holder, int position) {
        process(473107, holder, position);
    }

    public void setContext(Context context) {
        process(351808, context);
    }

    public BrandSelectListener getListener() {
        return (BrandSelectListener) process(837006);
    }

    @Override
    public int getItemCount() {
        return (int) process(363905);
    }

    public List<SelectableGiftShopBrand> getBrands() {
        return brands;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        process(509482, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) process(1079594, parent, viewType);
    }

    public Context getContext() {
        return (Context) process(218374);
    }

    public Object dispatch(int scale, Object... arguments) {
        return process(scale, arguments);
    }
}
