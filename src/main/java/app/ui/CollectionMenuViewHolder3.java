/*
 * List view holder that shows one collection expandable menu inside its content container. Setting
 * a menu stores it, clears any views added earlier, and builds a menu view for the menu's template
 * type through ViewFactory. That view gets a listener tied back to this holder, is filled and is
 * added to the container. Reading returns the stored menu. Codes without a local case go to the
 * parent holder's dispatch, and a static initializer builds a tag string once at class load.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.CollectionExpandableMenu;
import com.milevo.payapp.widget.common.collection.CollectionExpandableMenuView;

public class CollectionMenuViewHolder3 extends InvoiceItemViewHolder2 {
    /**
     * Built once in the static block below from character codes mixed with ShortTable keys.
     */
    public static final String DECODED_TAG;
    public LinearLayout containerLayout;
    public CollectionExpandableMenu menu;

    // Decodes the tag string once at class load.
    static {
        int mask = (0x9eb66e3 | 0x24eb848e) & (~166422243 | ~619414670);
        int baseKey = (mask | 0xd2ff3586) & (~mask | ~-755026554);
        int stepKey = 0x3dfdf518 ^ 0xc202558d;
        int seed = SeedProvider.get();
        // (a | b) & (~a | ~b) equals a XOR b, so offset is seed XOR baseKey cut to 16 bits. Step
        // is formed the same way from a second seed.
        short offset = (short) ((seed | baseKey) & (~seed | ~baseKey));
        int seed2 = SeedProvider.get();
        short step = (short) (~stepKey & seed2 | ~seed2 & stepKey);
        int[] codes = new int["".length()];
        CharBuffer buffer = new CharBuffer("");
        int index = 0;
        while (buffer.hasNext()) {
            int ch = buffer.next();
            CharFilter filter = CharFilter.forCode(ch);
            int value = filter.filterChar(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int sum = offset;
            int carry = offset;
            // Adds carry into sum, using XOR for the bits and an AND-shift for the carry, until no
            // carry is left. This computes offset + offset; for example 3 and 3 give 6.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The same add loop then adds index * step, so each position gets a different key.
            int stepCarry = index * step;
            while (stepCarry != 0) {
                int next = sum ^ stepCarry;
                stepCarry = (sum & stepCarry) << 1;
                sum = next;
            }
            int result = tableKey ^ sum;
            // Adds the filtered character value to the keyed result with the same carry loop.
            while (value != 0) {
                int next = result ^ value;
                value = (result & value) << 1;
                result = next;
            }
            codes[index] = filter.forsake(result);
            // (index & 1) + (index | 1) equals index + 1; for index 4 it is 0 + 5 = 5. Index
            // therefore ends as the count of codes written.
            index = (index & 1) + (index | 1);
        }
        DECODED_TAG = new String(codes, 0, index);
    }

    public CollectionMenuViewHolder3(View inflatedView) {
        super(inflatedView);
        // Looked up once here and reused on every menu change.
        this.containerLayout = (LinearLayout) inflatedView.findViewById(R.id.content_container);
    }

    private Object handle(int order, Object... args) {
        // Local cases read or replace the menu. Any other remainder is forwarded to the parent's
        // dispatch as the reduced key, not the original code.
        int key = order % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 43:
                return this.menu;
            case 46:
                CollectionExpandableMenu collectionMenu = this.menu = (CollectionExpandableMenu) args[0];
                // Removing old children first keeps a single menu view in the container when the
                // holder is rebound to a new menu.
                if (this.containerLayout.getChildCount() > 0) {
                    this.containerLayout.removeAllViews();
                }
                CollectionExpandableMenuView collectionView = (CollectionExpandableMenuView) ViewFactory.createView(this.context, this.menu.getViewTemplateType(), new CollectionMenuItemListener(this));
                // The menu is set on the view before updateViews, so the view renders from the new
                // data.
                collectionView.expandableMenu = collectionMenu;
                CollectionExpandableMenuView.updateViews(collectionView);
                this.containerLayout.addView(collectionView);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    public CollectionExpandableMenu getMenu() {
        return (CollectionExpandableMenu) handle(764233, new Object[0]);
    }

    public void setMenu(CollectionExpandableMenu menu) {
        handle(788496, menu);
    }

    @Override
    public Object dispatch(int order, Object... args) {
        return handle(order, args);
    }
}
