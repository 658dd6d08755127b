/*
 * Binds the views of one issuance-card row and sends clicks on its issue button to the owning
 * adapter's listener, along with the card the holder currently holds. The constructor looks up
 * each child view once and registers the holder itself as the button's click handler. The card
 * field must be assigned before a click, or the listener receives null.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.issuancecard.CreditCard;
import com.milevo.payapp.widget.DotTextListView;

public class CardViewHolder3 extends ItemViewHolder37 implements View.OnClickListener {
    public final IssuanceCardAdapter owner;
    /**
     * Assigned from outside after construction and null until then; onClick and getCard pass it on
     * as it stands.
     */
    public CreditCard card;
    public ImageView cardImage;
    public TextView cardName;
    public TextView tagText;
    public TextView descriptionText;
    public View marginView;
    public DotTextListView benefitList;
    public Button issueButton;

    public CardViewHolder3(IssuanceCardAdapter owner, View itemView) {
        super(owner, itemView);
        this.owner = owner;
        this.cardImage = (ImageView) itemView.findViewById(R2.id.card_image_view);
        this.cardName = (TextView) itemView.findViewById(R2.id.card_name_text_view);
        this.tagText = (TextView) itemView.findViewById(R2.id.tag_text);
        this.descriptionText = (TextView) itemView.findViewById(R2.id.card_description_text_view);
        this.marginView = itemView.findViewById(R2.id.margin_view);
        this.benefitList = (DotTextListView) itemView.findViewById(R2.id.benefit_list);
        this.issueButton = (Button) itemView.findViewById(R2.id.card_issue_button);
        this.issueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener on the adapter, a click does nothing instead of failing.
        if (this.owner.listener != null) {
            this.owner.listener.onIssueClick(this.card);
        }
    }

    public CreditCard getCard() {
        return this.card;
    }

    // Routes operation codes to the matching member.
    public Object dispatch(int opCode, Object... args) {
        // Case 43 returns the card and case 7872 runs onClick with args[0] cast to View. The
        // divisor is recomputed from MersenneRandom.nextInt() on every call, so the case taken
        // depends on that value.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return this.card;
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
