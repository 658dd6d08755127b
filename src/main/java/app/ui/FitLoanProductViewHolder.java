/*
 * Caches the child views of one loan product row in a RecyclerView. Each view is looked up once by
 * id when the holder is built. Two static getters fetch the logo and company name views through
 * dispatchStatic. dispatchStatic reduces a fixed number against MersenneRandom.nextInt() and picks
 * which field to return.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FitLoanProductViewHolder extends RecyclerView.ViewHolder {

    public View rateTitleView;
    public TextView promotionTextView;
    public View limitContainer;
    public TextView rateView;
    public View periodContainer;
    public ImageView logoView;
    public TextView periodView;
    public TextView nameView;
    public TextView limitView;
    public TextView companyNameView;

    /**
     * findViewById returns null for ids missing from the inflated row, so any of these fields can
     * be null. The casts assume each id points to the listed widget type.
     */
    public FitLoanProductViewHolder(View view) {
        super(view);
        this.logoView = (ImageView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_logo);
        this.companyNameView = (TextView) view.findViewById(ResourceIds6.id.company_name);
        this.nameView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_name);
        this.rateTitleView = view.findViewById(ResourceIds6.id.fit_loan_product_detail_rate_title);
        this.rateView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_rate);
        this.limitContainer = view.findViewById(ResourceIds6.id.fit_loan_product_detail_limit_container);
        this.limitView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_limit);
        this.periodContainer = view.findViewById(ResourceIds6.id.fit_loan_product_detail_period_container);
        this.periodView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_period);
        this.promotionTextView = (TextView) view.findViewById(ResourceIds6.id.fit_loan_product_detail_promotion_text);
    }

    public static ImageView getLogoView(FitLoanProductViewHolder fitLoanProductViewHolder) {
        return (ImageView) dispatchStatic(376074, fitLoanProductViewHolder);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // A result of 43 leaves the switch and returns the company name view. A result of 44
        // returns the logo view. Any other result returns null, and the callers' casts then pass
        // that null through.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 43:
                break;
            case 44:
                return ((FitLoanProductViewHolder) objArr[0]).logoView;
            default:
                return null;
        }
        // Only case 43 reaches this line.
        return ((FitLoanProductViewHolder) objArr[0]).companyNameView;
    }

    public static TextView getCompanyNameView(FitLoanProductViewHolder fitLoanProductViewHolder) {
        return (TextView) dispatchStatic(291163, fitLoanProductViewHolder);
    }
}
