/*
 * Holds the views of one terms-agreement row and binds a TermsAgreement into them. It sets the
 * title, fills a checkbox group with the element's sub options, and routes link clicks to a
 * BenefitTrackListener. The adapter's selectedIndex counter decides when each group is handed to
 * the adapter's recycler.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

public class TermsAgreementViewHolder4 extends ViewHolderBase2
{
    public final TermsAdapter2 adapter;
    public TextView titleView;
    public ImageView checkBoxImage;
    public RelativeLayout agreementLayout;
    public FrameLayout showLinkLayout;
    public SelectView checkBoxGroup;


    public TermsAgreementViewHolder4(TermsAdapter2 adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(AppResources5.id.terms_agreement_title);
        checkBoxImage = itemView.findViewById(AppResources5.id.terms_agreement_checkbox);
        agreementLayout = itemView.findViewById(AppResources5.id.terms_agreement_layout);
        showLinkLayout = itemView.findViewById(AppResources5.id.show_link);
        checkBoxGroup = itemView.findViewById(AppResources5.id.check_box_group);
    }

    private void bind(TermsAgreement element){

        titleView.setText(element.getTermsName());

        int seed = SeedGenerator.getCachedInt();
        int seed2 = SeedGenerator.getCachedInt();
        // When the terms code equals the code decoded from two cached seeds, the sub options are
        // laid out in a single column.
        if(CodeDecoder.decode("",
                (short) (~7708 & seed | ~seed & 0x1e1c), (short) (~26275 & seed2 | ~seed2 & 0x66a3)).equals(element.termsCode)){
            checkBoxGroup.columnCount = 1;
        }
        // The selection view ties the group to this row's checkbox image and agreement layout, and
        // it must be set before refreshItems rebuilds the items.
        checkBoxGroup.checkBoxConfig =
                new CheckableSelectView(checkBoxGroup, checkBoxImage, agreementLayout, null);

        checkBoxGroup.items = element.subCheckOptions;
        checkBoxGroup.refreshItems();
        // The counter makes registration sequential: with selectedIndex 0, an element whose flags
        // is 0 is added and the counter becomes 1, so rebinding that element does not add its
        // group again.
        if(adapter.selectedIndex == element.flags){
            adapter.selectedIndex += 1;
            adapter.recycler.addSelectView(checkBoxGroup);
        }

        showLinkLayout.setOnClickListener(new BenefitTrackListener(this, element));
    }
}
