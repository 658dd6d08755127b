/*
 * View holder for a campus shortcut-button collection. It looks up a content container in its
 * constructor. handleCollectionAction either returns the held collection or requests the
 * collection data through CollectionRequester, with a BannerLoader6 callback bound to this holder.
 * The static buildShortcutButtons creates a template view for the collection, refreshes it and
 * appends it to the container. The collection field must be set before the buttons are built. The
 * static block fills DECODED_TEXT once, at class load.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusShortcutButtonsView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusShortcutButton;

public class CampusShortcutViewHolder extends InvoiceItemViewHolder2 {
    public static final String DECODED_TEXT;
    public LinearLayout contentContainer;
    public SubTitleBannerCollection<CollectionCampusShortcutButton> collection;
    public int viewType;

    static {
        // Decodes the constant at class load time.
        int baseMask = ~162147511 & 0x9aa4207 | ~162152967 & 0x9aa2cb7;
        // stepMask and baseMask are fixed integers built from constant bit operations. They are
        // combined with seed values to give the per-class base and stride used below.
        int stepMask = (0x73277d70 | 0x3902eafb) & (~1931967856 | ~956492539);
        int seed = OffsetSeed.value();
        short base = (short) ((seed | baseMask) & (~seed | ~baseMask));
        short stride = (short) (OffsetSeed.value() ^ (~1243996356 & stepMask | ~stepMask & 0x4a25e0c4));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // The key is picked cyclically by character position, so position n uses
            // KeyTable.entries[n % entries.length].
            short key = KeyTable.entries[length % KeyTable.entries.length];
            int sum = base;
            int carry = base;
            // This loop adds carry into sum with XOR and shifted AND until no carry is left, which
            // is plain integer addition. Since both start at base, the result is twice base. For
            // example, base 3 gives sum 0 and carry 6, then sum 6.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int product = length * stride;
            // (a & b) + (a | b) equals a + b, so shift is sum plus position times stride. For
            // example, 5 and 3 give 1 + 7 = 8.
            int shift = (sum & product) + (sum | product);
            // (~shift & key | ~key & shift) is shift XOR key. The mapped index is added to that
            // before it is converted back to a code point.
            codes[length] = mapper.fromIndex((~shift & key | ~key & shift) + index);
            int step = 1;
            // Carry-add loop that increments length by exactly one, so length is both the write
            // index and the final character count.
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        DECODED_TEXT = new String(codes, 0, length);
    }

    public CampusShortcutViewHolder(View view) {
        super(view);
        this.contentContainer = (LinearLayout) view.findViewById(ResourceIds6.id.content_container);
    }

    public SubTitleBannerCollection<CollectionCampusShortcutButton> getCollection() {
        // Passes a fixed code through handleCollectionAction; the branch that returns
        // this.collection gives the result.
        return (SubTitleBannerCollection) handleCollectionAction(121343, new Object[0]);
    }

    public static void addButtons(CampusShortcutViewHolder holder) {
        buildShortcutButtons(1006838, holder);
    }

    /**
     * Builds the view with ViewFactory from the collection's template type, assigns the collection
     * and refreshes the view before adding it. A null collection fails at getViewTemplateType.
     */
    public static Object buildShortcutButtons(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                CampusShortcutViewHolder campusShortcutViewHolder = (CampusShortcutViewHolder) args[0];
                CollectionCampusShortcutButtonsView collectionCampusShortcutButtonsView = (CollectionCampusShortcutButtonsView) ViewFactory.createView(campusShortcutViewHolder.context, campusShortcutViewHolder.collection.getViewTemplateType(), null);
                collectionCampusShortcutButtonsView.subTitleBannerCollection = campusShortcutViewHolder.collection;
                CollectionCampusShortcutButtonsView.refreshView(collectionCampusShortcutButtonsView);
                campusShortcutViewHolder.contentContainer.addView(collectionCampusShortcutButtonsView);
                return null;
            default:
                return null;
        }
    }

    private void loadShortcuts() {
        // Starts the collection request with this holder's viewType and the campus-shortcut view
        // type. The result arrives later through the BannerLoader6 callback.
        handleCollectionAction(254779, new Object[0]);
    }

    private Object handleCollectionAction(int i, Object... args) {
        SubTitleBannerCollection<CollectionCampusShortcutButton> result = null;
        int selector = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 43:
                result = this.collection;
                break;
            case 49:
                CollectionRequester.request(this.itemView.getContext(), this.viewType, CollectionViewTypes.VIEW_TYPE.CAMPUS_SHORTCUT_BUTTONS, new BannerLoader6(this));
                break;
            default:
                // Unmatched selectors go to the parent's dispatch with the already reduced
                // selector, not the original i.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleCollectionAction(i, args);
    }
}
