/*
 * Holds one campus square image-text list row. The constructor finds the content container.
 * handleEvent either returns the stored collection or starts loading it through CollectionLoader
 * with a BannerLoadTask bound to this holder. addCampusListView builds a list view from the
 * collection and appends it to the container, so the collection must be set before attachListView
 * runs. Event codes not handled here fall through to the parent holder's dispatch.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusSquareImgTextListView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusSquareImageText;

public class CampusSquareImgTextListViewHolder extends HomeItemViewHolder {

    public static final String listKey;
    public LinearLayout contentContainer;
    public SubTitleBannerCollection<CollectionCampusSquareImageText> collection;
    public int viewType;

    // Decoded once at class load
    static {
        int baseSeed = BaseSeed.value();
        int mask = 0x1c08e6c9 ^ 0x4e620e3d;
        // (a|b)&(~a|~b) equals a XOR b, so mixed is baseSeed XOR mask. The next step XORs that
        // with seedQ and keeps the low 16 bits as key.
        int mixed = (baseSeed | mask) & (~baseSeed | ~mask);
        int seedQ = SeedProviderQ.getSeedInt();
        short key = (short) (~mixed & seedQ | ~seedQ & mixed);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int doubled = key;
            int carry = key;
            // Adds carry into doubled without the + operator: XOR gives the sum bits and the
            // shifted AND gives the carries, repeated until no carry is left. Because doubled and
            // carry both start at key, doubled ends as 2*key.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (a&b)+(a|b) equals a+b, so offset becomes 3*key, and the loop below adds index. For
            // example, key 2 at index 1 gives offset 7.
            int offset = (doubled & key) + (doubled | key);
            int step = index;
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            // Each output code is the input code minus an offset that grows by one per character
            // position.
            codes[index] = codec.fromCode(code - offset);
            index++;
        }
        // Only the first index entries are used, which is exactly the number of characters read.
        listKey = new String(codes, 0, index);
    }

    public CampusSquareImgTextListViewHolder(View view) {
        super(view);
        this.contentContainer = (LinearLayout) view.findViewById(AppResources5.id.content_container);
    }

    public static void attachListView(CampusSquareImgTextListViewHolder holder) {
        addCampusListView(630808, holder);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    /**
     * The event code is reduced by the KeyProvider2-derived modulus. A result of 43 returns the
     * stored collection, and 49 starts a load.
     */
    private Object handleEvent(int i, Object... objArr) {
        SubTitleBannerCollection<CollectionCampusSquareImageText> collection;
        int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (i2) {
            case 43:
                collection = this.collection;
                break;
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            default:
                // Unmatched results, including 44 through 48, go to the parent's dispatch with the
                // reduced code rather than the original one.
                return super.dispatch(i2, objArr);
            case 49:
                collection = null;
                // This branch returns null. The load receives the row's viewType, the campus
                // square template type and a BannerLoadTask wrapping this holder.
                CollectionLoader.load(this.itemView.getContext(), this.viewType, ViewTemplateTypes.VIEW_TYPE.CAMPUS_SQUARE_IMG_TEXT_LIST, new BannerLoadTask(this));
                break;
        }
        return collection;
    }

    private void reloadCollection() {
        handleEvent(800629, new Object[0]);
    }

    public static Object addCampusListView(int i, Object... objArr) {
        // Only a reduced value of 48 does work. attachListView passes 630808 as its code.
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 48) {
            return null;
        }
        CampusSquareImgTextListViewHolder campusSquareImgTextListViewHolder = (CampusSquareImgTextListViewHolder) objArr[0];
        // The collection's template type decides which view ViewFactory creates, and the cast
        // requires it to be a CollectionCampusSquareImgTextListView. A null collection throws
        // NullPointerException here.
        CollectionCampusSquareImgTextListView collectionCampusSquareImgTextListView = (CollectionCampusSquareImgTextListView) ViewFactory.createView(campusSquareImgTextListViewHolder.context, campusSquareImgTextListViewHolder.collection.getViewTemplateType(), null);
        collectionCampusSquareImgTextListView.subTitleBannerCollection = campusSquareImgTextListViewHolder.collection;
        CollectionCampusSquareImgTextListView.refreshView(collectionCampusSquareImgTextListView);
        // Each call appends a new view, so attaching twice leaves two lists in the container.
        campusSquareImgTextListViewHolder.contentContainer.addView(collectionCampusSquareImgTextListView);
        return null;
    }

    public SubTitleBannerCollection<CollectionCampusSquareImageText> getCollection() {
        // Returns the stored collection when the code reduces to 43. Other results return whatever
        // that branch yields, which for 49 is null.
        return (SubTitleBannerCollection) handleEvent(97083, new Object[0]);
    }
}
