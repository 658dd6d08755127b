/*
 * Fills one selectable account row in a RecyclerView. The constructor looks up the bank icon, name
 * and badge views from the row layout and keeps the owning adapter. bind sends an entry and its
 * position through dispatchInternal. The row-filling branch reads the adapter's context and
 * selectedPosition on each bind, so changing the adapter's selection only shows once rows are
 * bound again. It also installs an ItemClickHandler that carries this holder, the entry and its
 * position.
 */
package app.ui;

import cq.AccountEntry;

import com.milevo.payapp.R;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AccountSelectorHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter4 listener;
    public ImageView bankIcon;
    public TextView nameText;
    public ImageView badgeView;


    public AccountSelectorHolder(ItemListAdapter4 listener, View itemView) {
        super(itemView);
        this.bankIcon = (ImageView) itemView.findViewById(R.id.point_auto_charge_account_selector_list_item_bi_imageview);
        this.nameText = (TextView) itemView.findViewById(R.id.point_auto_charge_account_selector_list_item_name_textview);
        this.badgeView = (ImageView) itemView.findViewById(R.id.point_auto_charge_account_selector_list_item_badge);

        this.listener = listener;
    }

    /**
     * The fixed op value reaches the row-filling branch only when its remainder matches that case;
     * any other remainder leaves the row untouched.
     */
    public void bind(final AccountEntry paymentMethod, final int position) {
        dispatchInternal(1164523, paymentMethod, position);
    }

    public Object dispatch(int op, Object... os) {
        return dispatchInternal(op, os);
    }

    private Object dispatchInternal(int op, Object... os) {
        // The case is picked from op's remainder against a constant mixed with
        // MersenneRandom.nextInt(). Unmatched remainders fall to default and return null without
        // doing anything.
        int arg1 = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (arg1) {
            case 43: {
                AccountEntry paymentMethod = (AccountEntry) os[0];
                int position = (Integer) os[1];

                ImageLoader2.getInstance().loadImage(listener.context, this.bankIcon, paymentMethod.getBiImageUrl());

                // Both typefaces are set explicitly because rows are recycled: a row that was bold
                // for a previous position would otherwise stay bold.
                if (listener.selectedPosition == position) {
                    this.nameText.setTypeface(null, Typeface.BOLD);
                } else {
                    this.nameText.setTypeface(null, Typeface.NORMAL);
                }
                this.nameText.setText(paymentMethod.getPaymentMethodName());

                // set item click listener.
                this.itemView.setOnClickListener(new ItemClickHandler(this, paymentMethod, position));

                // 제휴사 뱃지 처리
                String badgeUrl = paymentMethod.getAllianceBadgeImageUrl();
                // TextUtils.isEmpty treats null and a zero-length URL alike, so either one hides
                // the badge with GONE, which also removes its space. Setting VISIBLE before
                // loading restores a recycled row whose badge had been hidden.
                if (!TextUtils.isEmpty(badgeUrl)) {
                    this.badgeView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadImage(listener.context, this.badgeView, badgeUrl);
                } else {
                    this.badgeView.setVisibility(View.GONE);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
