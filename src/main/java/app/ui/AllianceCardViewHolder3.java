/*
 * Binds one alliance card entry to a list row. The constructor looks up the logo, card image,
 * name, issuance date, detail container and button views once. bindCard fills them from an
 * AccountItem: it loads both images through ImageLoader2 and colors the name with the item's color
 * code. It also gives the detail container a NavigationClickListener for the card and shows the
 * button only when the card's company has button text. bindCard is private and is reached through
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.allianceproduct.base.view.ColorfulButton;

public class AllianceCardViewHolder3 extends ListItemHolder {
    public final AllianceCardAdapter adapter6;
    public ImageView companyLogo;
    public ColorfulButton detailButton;
    public AccountItem cardData;
    public TextView cardNameText;
    public FrameLayout detailContainer;
    public ImageView cardImage;
    public TextView issuanceDateText;

    public AllianceCardViewHolder3(AllianceCardAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter6 = adapter;
        this.companyLogo = itemView.findViewById(R.id.alliance_company_logo);
        this.cardImage = itemView.findViewById(R.id.alliance_card_image_view);
        this.cardNameText = itemView.findViewById(R.id.alliance_card_name);
        this.issuanceDateText = itemView.findViewById(R.id.issuance_date);
        this.detailContainer = itemView.findViewById(R.id.go_detail);
        this.detailButton = itemView.findViewById(R.id.button);
    }

    private void bindCard(AccountItem card) {
        this.cardData = card;
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so a
        // bad colorCode stops binding before the logo, name or image are set.
        int textColor = Color.parseColor(this.cardData.colorCode);
        ImageLoader2.getInstance().loadImageSimple(this.adapter6.context, this.companyLogo, this.cardData.logoUrl);
        this.cardNameText.setText(this.cardData.cardName);
        this.cardNameText.setTextColor(textColor);
        ImageLoader2.getInstance().loadImageSimple(this.adapter6.context, this.cardImage, this.cardData.cardImageUrl);
        // decode the obfuscated label
        short keyBase = (short) (MersenneRandom.nextInt() ^ 0xffffbe48);
        short keyOffset = (short) (MersenneRandom.nextInt() ^ 0xffff826a);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            decoded[index] = strategy.transform(strategy.measure(codePoint) - (keyBase + index) - keyOffset);
            index++;
        }
        String issuanceLabel = new String(decoded, 0, index);
        // The rebuilt label is put in front of the company's issue date as formatted by
        // StringUtils2.formatDate.
        this.issuanceDateText.setText(new StringBuilder(issuanceLabel).append(StringUtils2.formatDate(this.cardData.company.issueDate)).toString());
        this.detailContainer.setOnClickListener(new NavigationClickListener(this, card));
        // The button is hidden (View.GONE, 8) both when there is no company and when the company
        // has no button text; it becomes visible (View.VISIBLE, 0) only after bindButton receives
        // the card name and the button text.
        if (this.cardData.company != null) {
            if (this.cardData.company.buttonText != null) {
                this.detailButton.bindButton(this.cardData.cardName, this.cardData.company.buttonText);
                this.detailButton.setVisibility(0);
                return;
            }
            this.detailButton.setVisibility(8);
            return;
        }
        this.detailButton.setVisibility(8);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // Only remainder 46 binds a card, casting args[0] to AccountItem; every other remainder
        // returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                bindCard((AccountItem) args[0]);
                return null;
            default:
                return null;
        }
    }
}
