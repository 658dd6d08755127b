/*
 * Row holder for the terms agreement list. The constructor looks up the child views once, and
 * bindItem fills them for one TermsAgreement at a given position. Binding runs through handleBind,
 * whose case 46 stores the item, lets the adapter's recycler set the checkbox state, and wires the
 * row and link clicks to listeners that carry the position.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextListView;

/**
 * View holder for a terms agreement row with checkbox and link actions.
 */
public class TermsAgreementViewHolder2 extends ViewHolderBase2 {
    public TextView titleView;
    public TextView agreementTitleView;
    public DotTextListView agreementList;
    public ImageView checkboxView;
    public RelativeLayout agreementLayout;
    public ImageView arrowView;
    public FrameLayout showLinkView;
    public final TermsAdapter2 adapter;
    public TermsAgreement item;

    public TermsAgreementViewHolder2(TermsAdapter2 adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
        // Each lookup result is cast directly, so every id must exist in the row layout with the
        // matching widget type.
        titleView = (TextView) view.findViewById(R.id.terms_top_title);
        agreementTitleView = (TextView) view.findViewById(R.id.terms_agreement_title);
        agreementList = (DotTextListView) view.findViewById(R.id.terms_agreement_list);
        checkboxView = (ImageView) view.findViewById(R.id.terms_agreement_checkbox);
        agreementLayout = (RelativeLayout) view.findViewById(R.id.terms_agreement_layout);
        arrowView = (ImageView) view.findViewById(R.id.ic_arrow);
        showLinkView = (FrameLayout) view.findViewById(R.id.show_link);

    }

    private void bindItem(TermsAgreement item, int position) {
        handleBind(946186, item, position);
    }

    public Object dispatch(int i, java.lang.Object... objArr) {
        return handleBind(i, objArr);
    }

    private Object handleBind(int i, java.lang.Object... objArr) {
        TermsAgreement termsAgreement;
        // The case is the remainder against a MersenneRandom-derived divisor. Only 46 binds; other
        // remainders leave the views untouched.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                termsAgreement = (TermsAgreement) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                this.item = termsAgreement;
                this.adapter.recycler.bindCheckbox(intValue, this.checkboxView);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the title and link are shown
                // while the list and arrow are removed from layout.
                this.titleView.setVisibility(0);
                this.titleView.setText(R.string.payco_terms);
                this.agreementTitleView.setText(this.item.termsName);
                this.agreementList.setVisibility(8);
                this.arrowView.setVisibility(8);
                this.showLinkView.setVisibility(0);
                // New listeners replace the old ones on every bind, so a recycled row reports its
                // current position.
                this.agreementLayout.setOnClickListener(new TermsItemClickListener(this, intValue));
                this.showLinkView.setOnClickListener(new ItemClickListener30(this, intValue));
                return null;
            default:
                return null;
        }
    }
}
