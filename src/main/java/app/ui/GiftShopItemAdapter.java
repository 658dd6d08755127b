/*
 * Backs a gift shop list whose rows are a sort bar, a brand tag list, brand products and a final
 * footer. Each item's type index selects the layout and holder used for its row. Binding the sort
 * row animates the product count from the last shown total to the new one and sets up the sort
 * spinner with the current sortType. appendItems inserts products before the last item, which is
 * kept as the footer. getSelectedBrandNames reads the brand tag item, expected at position 0.
 */
package app.ui;

import com.milevo.payapp.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopCategoryBrandTagListItem;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import java.util.ArrayList;
import java.util.List;

public class GiftShopItemAdapter extends RecyclerView.Adapter {
    public static final String TAG;

    static {
        // 로그 태그 문자열을 실행 시 복호화한다
        int mask = 0x72a1d913 ^ 0x568fbfa6;
        // (~a & b | ~b & a) is XOR, so key is mask XOR a constant, and the decode key passed on is
        // seed XOR key in the same form.
        int key = ~-607022336 & mask | ~mask & 0xdbd19300;
        int seed = TagSeed.get();
        TAG = TextDecoder.decode("", (short) ((seed | key) & (~seed | ~key)));
    }

    public final Context context;


    public List<GiftShopItemBase> items;
    /**
     * Holds the product total last shown by the sort row and is the start value of the next count
     * animation; starting at 0 makes the first bind count up from zero.
     */
    public int selectedSortIndex = 0;
    public GiftShopSortType sortType;

    public RecyclerView recyclerView;

    public GiftShopSortListener sortListener;

    public GiftShopItemAdapter(Context context, List<GiftShopItemBase> items) {
        this.context = context;
        this.items = items;
    }

    public List<GiftShopItemBase> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type's integer is turned back into a GIFTSHOP_ITEM_TYPE by fromIndex in both binding
        // and holder creation. Unlike getItemCount, this does not check for a null list.
        return items.get(position).getItemType().getItemType();
    }

    public GiftShopSortType getSortType() {
        return sortType;
    }

    // 정렬, 브랜드 태그, footer 아이템을 제외한 개수
    public int getSelectedSortIndex() {
        // Example: 10 items give 7. Fewer than 3 items give a negative result.
        return items == null ? 0 : getItemCount() - 3;
    }

    public List<String> getSelectedBrandNames() {
        List<String> selectedBrands = null;
        try {
            // Expects the first item to be the brand tag item. Another type, a null list or a null
            // brand list throws, and the catch returns an empty list. The method collects brand
            // codes.
            List<SelectableGiftShopBrand> brands = ((GiftShopCategoryBrandTagListItem) items.get(0)).mBrandList;

            selectedBrands = new ArrayList<>();
            for (int i = 0; i < brands.size(); ++i) {
                if (brands.get(i).selected) {
                    selectedBrands.add(brands.get(i).getBrandCode());
                }
            }
        } catch (Exception e) {
            // 로그 태그 문자열을 복호화한다
            int seed = OffsetSeed.get();
            short key = (short) (~2354 & seed | ~seed & 0x932);
            int[] codes = new int["".length()];
            EncodedTextReader reader = new EncodedTextReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // (key & key) + (key | key) is key + key, and the loop below adds key once more,
                // so offset is three times key. total then adds the index. For example, key 2 at
                // index 1 gives 7, and the next loop adds the character code.
                int offset = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int total = offset + index;
                while (code != 0) {
                    int sum = total ^ code;
                    code = (total & code) << 1;
                    total = sum;
                }
                codes[index] = codec.toChar(total);
                index++;
            }
            ErrorLogger.printTrace(new String(codes, 0, index), e.getMessage());
            // Even on failure the caller gets an empty list, never null.
            selectedBrands = new ArrayList<>();

        }

        return selectedBrands;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder3 itemHolder = (ListItemViewHolder3) holder;

        
        GIFTSHOP_ITEM_TYPE itemType = GIFTSHOP_ITEM_TYPE.fromIndex(getItemViewType(position));
        switch (itemType) {
            // 현재 정렬버튼
            case BRAND_SORT_ITEM_INFO:
                BrandProductSortInfo item = (BrandProductSortInfo) items.get(position);
                AnimatedTextHost sortHolder = (AnimatedTextHost) itemHolder;
                sortHolder.sortInfo = item;

                // Counts from the previous total to the new one over 400 ms at a constant rate,
                // and the listener updates the holder's text on each step. Storing the new total
                // afterwards makes a rebind with the same total animate from n to n.
                ValueAnimator textUpdater = ValueAnimator.ofInt(selectedSortIndex ,  item.mProductTotalCount);
                    textUpdater.setDuration(400);
                textUpdater.setInterpolator(new LinearInterpolator());
                textUpdater.addUpdateListener(new ProductCountUpdateListener(sortHolder));
                textUpdater.start();
                selectedSortIndex = item.mProductTotalCount;
                // The cast requires mGiftShopSortTypes to be an ArrayList; any other List type
                // throws ClassCastException.
                sortHolder.spinnerAdapter = new GiftShopSortAdapter(context, R.layout.gift_shop_sort_spinner_label, (ArrayList<GiftShopSortType>) item.mGiftShopSortTypes);
                sortHolder.spinner.setAdapter(sortHolder.spinnerAdapter);
                // The spinner starts at the position of the adapter's current sortType in this
                // item's list, and the holder is attached as its selection listener after that.
                int sortIndex = item.indexOfSortType(sortType);
                sortHolder.spinner.setSelection(sortIndex);
                sortHolder.spinner.setOnItemSelectedListener(sortHolder);
                break;
            case BRAND_PRODUCT_ITEM:
                BrandProduct brandProduct = (BrandProduct) items.get(position);
                ((BrandProductViewHolder2) itemHolder).bindItem(brandProduct);
                break;
            case BRAND_TAG_LIST_ITEM:
                GiftShopCategoryBrandTagListItem brandList = (GiftShopCategoryBrandTagListItem) items.get(position);
                ((GiftShopBrandTagViewHolder) itemHolder).bindItem(brandList.mBrandList);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ListItemViewHolder3 createItemHolder(ViewGroup parent, int viewType) {
        View view;
        GIFTSHOP_ITEM_TYPE itemType = GIFTSHOP_ITEM_TYPE.fromIndex(viewType);

        switch (itemType) {
            case BRAND_PRODUCT_ITEM:
                // The three content rows inflate with the parent's context, while the footer and
                // the fallback use the adapter's context.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_brand_product_item, parent, false);
                return new BrandProductViewHolder2(this, view);
            case BRAND_SORT_ITEM_INFO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_search_sort_view, parent, false);
                return new AnimatedTextHost(this, view);
            case BRAND_TAG_LIST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_category_brand_tag_item, parent, false);
                return new GiftShopBrandTagViewHolder(this, view);
            case FOOTER_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.gift_shop_footer_for_list, parent, false);
                return new app.ui.NoticeViewHolder4(this, view);
            default:
                // An unknown type gets a holder around an empty View, which the default branch of
                // onBindViewHolder leaves unbound.
                return new ListItemViewHolder3(this, new View(context));
        }
    }

    public void appendItems(List<BrandProduct> items) {
        // The list must already hold at least the footer. With an empty list, footerIndex is -1
        // and addAll throws.
        if (this.items == null) {
            return;
        }
        List<GiftShopItemBase> newItems = new ArrayList<>();
        // Copying into a List<GiftShopItemBase> lets the products be inserted into the mixed item
        // list.
        newItems.addAll(items);

        int originalSize = this.items.size();
        int footerIndex = originalSize - 1;

        //마지막 아이템은 footer이므로, 마지막 서브메뉴 아이템 뒤에 아이템을 추가한다.
        this.items.addAll(footerIndex, newItems);
        // Example: with 5 items and the footer at 4, appending 2 products places them at 4 and 5
        // and moves the footer to 6. The adapter then reports 2 rows inserted at 4.
        notifyItemRangeInserted(footerIndex, newItems.size());
    }
}
