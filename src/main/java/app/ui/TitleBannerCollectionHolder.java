/*
 * View holder that shows one TitleBannerCollection of text buttons inside the content_container
 * LinearLayout. setCollection stores the collection, clears any earlier children, and adds a new
 * CollectionTextButtonViewV2 created from the collection's view template type, then refreshes it.
 * getCollection returns the stored value. Selectors that match no case go to
 * InvoiceItemViewHolder2.invoke. A static block builds STATIC_TEXT once, when the class loads.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionTextButtonV2;
import com.milevo.payapp.widget.common.collection.CollectionTextButtonViewV2;

public class TitleBannerCollectionHolder extends InvoiceItemViewHolder2 {
    public static final String STATIC_TEXT;
    public LinearLayout contentContainer;
    public TitleBannerCollection<CollectionTextButtonV2> collection;

    static {
        int mask = 0x3f3a7393 ^ 0x3f3a4e08;
        int seed = SeedStore.get();
        // (seed | mask) & (~seed | ~mask) equals seed XOR mask, cut down to a short.
        short base = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // Adds base and the index without using '+'
            int sum = base;
            int carry = length;
            // For base 5 and index 3 the loop gives sum 6 with carry 2, then 4 with carry 4, then
            // 0 with carry 8, then 8 with carry 0, so sum ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromCode(code - sum);
            // (length & 1) + (length | 1) equals length + 1. For 2 it is 0 + 3, and for 3 it is 1
            // + 3.
            length = (length & 1) + (length | 1);
        }
        STATIC_TEXT = new String(codes, 0, length);
    }

    public TitleBannerCollectionHolder(View view) {
        super(view);
        this.contentContainer = (LinearLayout) view.findViewById(AppResources5.id.content_container);
    }

    public void setCollection(TitleBannerCollection<CollectionTextButtonV2> collection) {
        dispatch((int) 157736, collection);
    }

    public TitleBannerCollection<CollectionTextButtonV2> getCollection() {
        return (TitleBannerCollection) dispatch((int) 837013, new Object[0]);
    }

    private Object dispatch(int i, Object... objArr) {
        TitleBannerCollection<CollectionTextButtonV2> collection = null;
        int key = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 43:
                collection = this.collection;
                break;
            case 46: {
                TitleBannerCollection newCollection = this.collection = (TitleBannerCollection) objArr[0];
                // Clearing first keeps a single button view in the container when the holder is
                // bound again.
                if (this.contentContainer.getChildCount() > 0) {
                    this.contentContainer.removeAllViews();
                }
                CollectionTextButtonViewV2 buttonView = (CollectionTextButtonViewV2) ViewFactory.createView(context, this.collection.getViewTemplateType(), new CollectionActionHandler(this));
                buttonView.collection = newCollection;
                CollectionTextButtonViewV2.refresh(buttonView);
                this.contentContainer.addView(buttonView);
                break;
            }
            default:
                return super.invoke(key, objArr);
        }
        return collection;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
