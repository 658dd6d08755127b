/*
 * Recycler adapter for loan banners that can show its list as endless by reporting
 * Integer.MAX_VALUE rows and wrapping each position with a modulus. The RecyclerView callbacks,
 * getListener and the item-holder methods pass fixed codes to one handler; it reduces them modulo
 * a SwitchKey-derived divisor and hands unmatched remainders to the parent's dispatch. Binding
 * stores the loan on the holder and tints a rounded background with the loan's key colour. It then
 * toggles the deliberation text, loads the logo image, and fills the title, promotion, rate and
 * limit texts. setLoans swaps the list and reports the whole data set as changed.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.finance.AppFinanceLoan;

import java.util.List;

/**
 * 대출금융 - 목록 Adapter
 */
public class LoanListAdapter extends BaseAdapter2 implements CollectionAdapterContract<AppFinanceLoan> {

    /**
     * Set once in the static initializer from a key-seeded decoder.
     */
    public static final String DECODED_TEXT;

    public BaseEventHandler2 listener;

    public final Context context;

    public List<AppFinanceLoan> loans;

    /**
     * When true, positions wrap over the list, so scrolling does not reach an end.
     */
    public final boolean endless;

    /**
     * Drawable that serves as the base for each banner's tinted background.
     */
    public final int backgroundRes;

    /**
     * 대출금융 - Adapter 생성자
     * @param endless true 이면 목록을 끝없이 반복해서 보여준다.
     */
    public LoanListAdapter(final Context context, final List<AppFinanceLoan> loans, final boolean endless) {
        this.backgroundRes = ResourceIds6.drawable.rounded_rect_5;
        this.context = context;
        this.loans = loans;
        this.endless = endless;
    }

    private Object handle(final int n, final Object... array) {
        Object o = null;
        // The reduced code, not the original, is what the default branch passes to super.dispatch.
        final int key = n % (0x586c8949 ^ SwitchKey.get());
        switch (key) {
            default: {
                return super.dispatch(key, array);
            }

            case 5:
                // A null list reports zero rows in either mode. Otherwise endless mode reports
                // Integer.MAX_VALUE, so even a 3-item list reports 2147483647 rows.
                if (this.loans == null) {
                    return 0;
                }
                o = (this.endless ? Integer.MAX_VALUE: this.loans.size());
                break;
            case 22:
                this.bindItemHolder((ItemViewHolder49)array[0], (int)array[1]);
                return null;
            case 24:
                return this.createItemHolder((ViewGroup)array[0], (int)array[1]);
            case 34:
                o = this.listener;
                break;
            case 35:
                ItemViewHolder49 holder = (ItemViewHolder49)array[0];
                final int int1 = (int)array[1];
                int n2;
                // Maps the adapter position onto the list; with 3 loans, position 7 gives 7 % 3 =
                // 1, the second loan.
                if (this.endless) {
                    n2 = int1 % this.loans.size();
                }
                else {
                    n2 = int1;
                }
                final AppFinanceLoan loan = this.loans.get(n2);

                // Expects a holder built by the create case below, which makes a
                // LoanBannerViewHolder; any other holder type throws ClassCastException.
                LoanBannerViewHolder viewHolder25498 = (LoanBannerViewHolder)holder;
                // The loan is stored first because every view update below reads it back from the
                // holder.
                viewHolder25498.loan = loan;
                ViewCompat.setBackground(viewHolder25498.bannerBackground, DrawableTinter.tint(viewHolder25498.owner.context, viewHolder25498.owner.backgroundRes, viewHolder25498.loan.getKeyColorValue()));
                // Visibility follows hasDeliberation on every bind, so a recycled row hides text
                // left over from a loan bound earlier.
                ViewVisibility.setVisible(viewHolder25498.deliberationText, viewHolder25498.loan.hasDeliberation());
                if (viewHolder25498.loan.hasDeliberation()) {
                    viewHolder25498.deliberationText.setText(StringUtils2.toDisplayText(viewHolder25498.loan.mDeliberation));
                }

                ImageLoader2.getInstance().loadImage(viewHolder25498.owner.context, viewHolder25498.ciImage, viewHolder25498.loan.getImgUrl());
                viewHolder25498.productTitle.setText(viewHolder25498.loan.getTitle4());
                viewHolder25498.promotionText.setText(viewHolder25498.loan.mPromotionText);
                viewHolder25498.interestRate.setText(viewHolder25498.loan.mRate);
                viewHolder25498.maxLimit.setText(viewHolder25498.loan.mLimit);
                return null;
            case 36:
                final ViewGroup parent = (ViewGroup)array[0];
                final int intValue = (int)array[1];
                // The row is inflated with attachToRoot false because RecyclerView attaches rows
                // itself; passing parent still lets the layout params resolve.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.main_finance_loan_item, parent, false);
                o = new LoanBannerViewHolder(this, inflate);
                break;
        }
        return o;
    }

    static {
        int key = PadKey.get() ^ 0x1f2dd299;
        // The seed is ShiftKey XOR (PadKey XOR a constant), cut to 16 bits.
        DECODED_TEXT = ByteUtils4.decodeTextAlt("", (short)(ShiftKey.get() ^ key));
    }

    public BaseEventHandler2 getListener() {
        return (BaseEventHandler2)this.handle(752094, new Object[0]);
    }

    /**
     * Returns the held list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    public List<AppFinanceLoan> getItems() {
        return this.loans;
    }

    public ItemViewHolder49 createItemHolder(ViewGroup viewGroup, int n) {
        return (ItemViewHolder49)this.handle(1164516, viewGroup, n);
    }

    public void bindItemHolder(ItemViewHolder49 holder, int n) {
        this.handle(266895, holder, n);
    }

    @Override
    public int getItemCount() {
        return (int)this.handle(776325, new Object[0]);
    }

    public void setLoans(final List<AppFinanceLoan> loans) {
        this.loans = loans;

        // Reports a full change, so every visible row rebinds even when only a few loans differ.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        this.handle(618652, viewHolder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return (RecyclerView.ViewHolder)this.handle(24284, viewGroup, n);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
