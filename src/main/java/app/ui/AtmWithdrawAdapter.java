/*
 * Supplies the rows of a list of ATM withdrawal options on top of PaymentItemAdapter. Creating
 * view holders, binding, item-type lookup, the scroll hook and the refresh hook each pass their
 * own fixed number to one private handle method. handle reduces that number modulo a value derived
 * from MersenneRandom.nextInt() and runs the matching branch. Other remainders go to the parent's
 * dispatch. The branches inflate item, header or footer layouts, fill an item row from the
 * AtmCardInfo at its position, and show or hide the footer button according to showFooter.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.point.atmwithdraw.AtmTypeEnum;

public class AtmWithdrawAdapter extends PaymentItemAdapter {

    /**
     * Read when a footer holder is bound: true shows its overseas-info button and false hides it.
     * It is public and is not assigned in this class, so it stays false unless set from outside.
     */
    public boolean showFooter;

    public Context context;

    public ItemListView callback;

    public AtmWithdrawAdapter(Context context, ItemListView callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // Each overridden hook forwards its arguments to handle under its own number and casts the
        // Object that comes back. Creator branches return PaymentItemViewHolder,
        // OverseaInfoViewHolder or HeaderHolder2.
        return (SimpleViewHolder2) handle(291164, parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handle(558026, parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handle(946185, parent, viewType);
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        handle(594411, holder, position);
    }

    @Override
    public int getItemTypeKey(int position) {
        // Unboxes handle's Object result into int. Of the shown branches, only case 38 returns an
        // Integer, and it gives 0 for any position.
        return (int) handle(982568, position);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        handle(752102, holder, position);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        handle(1055353, holder, position);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The scroll event is forwarded with recyclerView, dx and dy in that order. Branch 6138
        // expects exactly this layout.
        handle(867368, recyclerView, dx, dy);
    }

    @Override
    public void onRefreshStart() {
        handle(25337);
    }

    /**
     * The key is i modulo (0x586c8949 XOR MersenneRandom.nextInt()), so the branch depends on the
     * generator's value at call time. If that XOR is 0, the % throws ArithmeticException. Argument
     * layout per branch is holder then position for binders, parent then viewType for creators,
     * and recyclerView, dx, dy for scrolling.
     */
    private Object handle(int i, Object... objArr) {
        Object obj = null;
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 38:
                ((Integer) objArr[0]).intValue();
                return 0;
            case 41:
                // Item binding: the holder must be a PaymentItemViewHolder, otherwise the cast
                // throws ClassCastException.
                SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                PaymentItemViewHolder paymentItemViewHolder = (PaymentItemViewHolder) simpleViewHolder2;
                // Row data comes from the parent's getItemForPosition and must be an AtmCardInfo.
                AtmCardInfo atmCardInfo = (AtmCardInfo) getItemForPosition(intValue);
                Context context = this.context;
                // The logo comes from usePlaceImageUrl through the shared ImageLoader2 instance.
                // The thumbnail and title come from the AtmTypeEnum resolved below.
                ImageLoader2 defaultImageLoader = ImageLoader2.getInstance();
                defaultImageLoader.loadWithAppContext(paymentItemViewHolder.logoView, atmCardInfo.usePlaceImageUrl);
                // One type code drives two views: biLogoRes for the thumbnail and the
                // HTML-formatted name for the title.
                AtmTypeEnum atmType = AtmTypeEnum.getType(atmCardInfo.atmTypeCode);
                paymentItemViewHolder.thumbnailView.setImageResource(atmType.biLogoRes);
                paymentItemViewHolder.titleView.setText(Html.fromHtml(atmType.name));

                paymentItemViewHolder.bodyView.setText(atmCardInfo.description);
                // TextUtils.isEmpty treats both null and "" as empty. In that case the fee view is
                // set to GONE so the row collapses. Both paths set the visibility, because a
                // recycled holder would otherwise keep the previous row's state.
                if (!TextUtils.isEmpty(atmCardInfo.feeText)) {
                    paymentItemViewHolder.feeView.setVisibility(View.VISIBLE);
                    paymentItemViewHolder.feeView.setText(Html.fromHtml(atmCardInfo.feeText));
                    return obj;
                }
                paymentItemViewHolder.feeView.setVisibility(View.GONE);
                return obj;
            case 42:
                SimpleViewHolder2 simpleViewHolder22 = (SimpleViewHolder2) objArr[0];
                ((Integer) objArr[1]).intValue();
                OverseaInfoViewHolder overseaInfoViewHolder = (OverseaInfoViewHolder) simpleViewHolder22;
                // Both paths set the button's visibility for the same reason: footer holders are
                // reused.
                if (this.showFooter) {
                    overseaInfoViewHolder.overseaInfoButton.setVisibility(View.VISIBLE);
                    return obj;
                }
                overseaInfoViewHolder.overseaInfoButton.setVisibility(View.GONE);
                return obj;
            // This branch reads a holder and a position and changes nothing on the holder.
            case 43:
                SimpleViewHolder2 simpleViewHolder23 = (SimpleViewHolder2) objArr[0];
                ((Integer) objArr[1]).intValue();
                return obj;
            case 44:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // only supplies layout params. The row is given a SelectionNotifier bound to this
                // adapter.
                return new PaymentItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.activity_atm_withdraw_main_list_item, viewGroup, false), new SelectionNotifier(this));
            case 45:
                ViewGroup viewGroup2 = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Footer holder, built from the footer layout with a DialogCloseHolder bound to
                // this adapter.
                return new OverseaInfoViewHolder(LayoutInflater.from(viewGroup2.getContext()).inflate(ResourceIds6.layout.activity_atm_withdraw_main_list_item_footer, viewGroup2, false), new DialogCloseHolder(this));
            case 46:
                ViewGroup viewGroup3 = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Header holder from the header layout, created without a listener.
                return new HeaderHolder2(LayoutInflater.from(viewGroup3.getContext()).inflate(ResourceIds6.layout.activity_atm_withdraw_main_list_item_header, viewGroup3, false));
            // Both boolean branches answer true. isReversed and isHeaderEnabled unbox whatever
            // their number reaches.
            case 50:
                return true;
            case 51:
                return true;
            case 1077:
                return obj;
            case 6138:
                RecyclerView recyclerView = (RecyclerView) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                return obj;
            default:
                // Unmatched remainders are passed to PaymentItemAdapter.dispatch with the same key
                // and arguments.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public boolean isReversed() {
        return (boolean) handle(958320);
    }

    @Override
    public boolean isHeaderEnabled() {
        return (boolean) handle(982581);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Lets other objects reach the same switch by number, using the same reduction as the
        // internal calls.
        return handle(i, objArr);
    }
}
