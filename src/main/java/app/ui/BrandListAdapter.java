/*
 * RecyclerView adapter that shows a list of Brand items. Every public adapter method packs its
 * arguments into an Object array and goes through the private dispatch, which picks a branch from
 * the call id reduced modulo a value mixed from MersenneRandom.nextInt(). The branches count the
 * brands, inflate the brand item layout into a BrandViewHolder, return the listener, and bind a
 * Brand to a holder by position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Brand;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Brand> brands;
    public BrandCallback listener;

    public BrandListAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
    }

    /**
     * Branch 5 treats a null list as zero items. Branch 36 skips binding when the index is -1 and
     * otherwise reads the brand at that index.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return Integer.valueOf(this.brands == null ? 0 : this.brands.size());
            case 22:
                bindBrandHolder((BrandViewHolder) args[0], ((Integer) args[1]).intValue());
                return null;
            case 24:
                // Inflating against the parent with attachToRoot false gives the item the parent's
                // layout parameters and leaves attaching it to RecyclerView.
                return new BrandViewHolder(this, LayoutInflater.from(this.context).inflate(ResourceIds6.layout.gift_shop_home_brand_info_item, (ViewGroup) args[0], false));
            case 35:
                return this.listener;
            case 36:
                BrandViewHolder holder = (BrandViewHolder) args[0];
                int brandIdx = ((Integer) args[1]).intValue();
                if (brandIdx!= -1) {
                    holder.bind((Brand) this.brands.get(brandIdx));
                }
                return null;
            default:
                return null;
        }
    }

    public BrandCallback getListener() {
        return (BrandCallback) dispatch(776355, new Object[0]);
    }

    public List<Brand> getBrands() {
        return this.brands;
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(388165, new Object[0])).intValue();
    }

    public void bindBrandHolder(BrandViewHolder holder, int position) {
        dispatch(618666, holder, Integer.valueOf(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(242622, holder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(982554, parent, Integer.valueOf(viewType));
    }

    public Object dispatchCall(int callId, Object... args) {
        return dispatch(callId, args);
    }
}
