/*
 * RecyclerView adapter for a gift shop list that mixes category header, brand, blank and footer
 * rows, all held in one list of GiftShopItemBase. Each item reports its own view type.
 * onCreateViewHolder inflates the matching layout and holder, passing the adapter to it, and
 * onBindViewHolder fills only brand and category rows. getSelectedCategoryCodes expects the
 * category header at position 0 and collects the codes of its selected categories. The
 * RecyclerView is remembered once the adapter is attached.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Brand;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.util.ArrayList;
import java.util.List;

public class GiftShopBrandAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the static block below.
     */
    public static final String DECODED_TEXT;
    /**
     * Public and returned by getCategoryFilter; this class never assigns it itself.
     */
    public GiftShopBrandCallback categoryFilter;
    /**
     * Captured in onAttachedToRecyclerView, so it stays null until the adapter is attached.
     */
    public RecyclerView recyclerView;
    public Context context;
    /**
     * The caller's list is stored by reference, so later changes to it show in the adapter once it
     * is notified.
     */
    public List<GiftShopItemBase> items;

    // Decodes the constant when the class is loaded.
    static {
        int mask = MaskSource.value() ^ (~-1945704372 & 0x2193a01c | ~563322908 & 0x8c06e84c);
        int seed = KeySource.value() ^ 0x586cadb2;
        short offset = (short) (SaltSource.value() ^ mask);
        short shift = (short) (SaltSource.value() ^ seed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The shift grows by one per position: with offset 5 and shift 2, the value at index 3
            // is raised by 5 + 3 − 2 = 6.
            codePoints[index] = mapper.fromValue(offset + index + value - shift);
            index++;
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    public GiftShopBrandAdapter(Context context, List<GiftShopItemBase> items) {
        new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this requires a non-null list and a non-null item at the position.
        GiftShopItemBase item = items.get(position);

        // The integer comes from the item's GIFTSHOP_ITEM_TYPE, and both holder methods turn it
        // back into the enum with fromIndex.
        return item.getItemType().getItemType();
    }

    @Override
    public BoundViewHolder3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch assigns a holder, so the method returns a holder for every type that
        // fromIndex can resolve.
        BoundViewHolder3 bl = null;
        GIFTSHOP_ITEM_TYPE itemType = GIFTSHOP_ITEM_TYPE.fromIndex(viewType);
        View view;

        switch (itemType) {
            case CATEGORY_ITEM_INFO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_brand_recycler_category_item_view, parent, false);
                bl = new GiftShopBrandCategoryViewHolder(this, view);
                break;
            case BRAND_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_brand_recycler_brand_item_view, parent, false);
                bl = new GiftShopBrandItemViewHolder(this, view);
                break;
            case NONE:
                // This branch inflates with the adapter's stored context, while every other branch
                // uses the parent's context.
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_blank_brand_item, parent, false);
                bl = new SubViewHolder(this, view);
                break;
            case FOOTER_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_footer_for_list, parent, false);
                bl = new NoticeViewHolder7(this, view);
                break;
            // Types not listed above get an empty plain View, so a row still appears instead of
            // failing.
            default:
                view = new View(parent.getContext());
                bl = new BoundViewHolder3(this, view);
                break;
        }

        return bl;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemViewHolder, int listViewPosition) {
        BoundViewHolder3 boundViewHolder = (BoundViewHolder3) itemViewHolder;
        // The type is recomputed from the item at this position, so the casts below hold only
        // while each item's reported type matches its actual class.
        GIFTSHOP_ITEM_TYPE type = GIFTSHOP_ITEM_TYPE.fromIndex(getItemViewType(listViewPosition));

        switch (type) {
            case BRAND_ITEM:
                Brand brand = (Brand) items.get(listViewPosition);
                GiftShopBrandItemViewHolder brandItemViewHolder = (GiftShopBrandItemViewHolder) boundViewHolder;

                brandItemViewHolder.setItem(brand);

                break;
            case CATEGORY_ITEM_INFO:
                GiftShopCategoryInfo categoryInfo = (GiftShopCategoryInfo) items.get(listViewPosition);
                GiftShopBrandCategoryViewHolder categoryViewHolder = (GiftShopBrandCategoryViewHolder) boundViewHolder;

                categoryViewHolder.setItem(categoryInfo);

                break;
            // Blank and footer rows carry no data, so nothing is bound to their holders.
            case NONE:
            default:
                break;
        }
    }
    
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * 현재 선택된 카테고리 리스트 가져오기
     */
    public List<String> getSelectedCategoryCodes() {
        List<String> selectedCategoryList;

        try {
            // If the list is empty, or position 0 holds a different type or a null category list,
            // an exception is thrown here and handled in the catch block.
            GiftShopCategoryInfo giftShopCategoryInfo = (GiftShopCategoryInfo) items.get(0);
            List<GiftShopCategory> categoryList = giftShopCategoryInfo.mCategoryList;

            selectedCategoryList = new ArrayList<>();

            // Category order is kept, and a duplicated selected code appears once for each
            // category that holds it.
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).selected) {
                    selectedCategoryList.add(categoryList.get(i).mCategoryCode);
                }
            }
        } catch (Exception e) {
            int key = NoiseSource.value();
            ErrorLogger.printTrace(KeyGenerator3.decodeLabel("", (short) (key ^ 6502)), e.getMessage());

            // A fresh empty list is returned on failure, so callers never receive null.
            selectedCategoryList = new ArrayList<>();
        }

        return selectedCategoryList;
    }

    public GiftShopBrandCallback getCategoryFilter() {


        return categoryFilter;
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Codes 24 and 36 both lead to onCreateViewHolder; any unmatched remainder returns null.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 5:
                return getItemCount();
            case 7:
                return getItemViewType((Integer) args[0]);
            case 21:
                onAttachedToRecyclerView((RecyclerView) args[0]);
                return null;
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
            case 36:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34:
                return getCategoryFilter();
            default:
                return null;
        }
    }
}
