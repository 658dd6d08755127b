/*
 * Holds the views of one alliance card row and fills them from an AccountItem. Binding runs
 * through handleEvent, reached from bindItem or dispatch. It keeps the item, loads the logo and
 * card images through the shared image loader, and tints the card name with the item's parsed
 * color. It builds the issue line from a decoded prefix plus the formatted detail date. The detail
 * area gets a CardClickListener carrying the item, and each bind shows exactly one of the action
 * button or the register-complete message.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.allianceproduct.base.view.ColorfulButton;

public class AllianceCardViewHolder extends ListItemHolder {
    public AccountItem item;
    /**
     * Adapter that owns this holder; its context is passed to every image load.
     */
    public final AllianceCardAdapter adapter3;
    public ImageView companyLogo;
    public ImageView cardImage;
    public TextView cardName;
    public TextView issueDate;
    public FrameLayout detailLayout;
    public LinearLayout registerCompleteLayout;
    public ColorfulButton actionButton;

    public AllianceCardViewHolder(AllianceCardAdapter accountAdapter, View view) {
        super(accountAdapter, view);
        this.adapter3 = accountAdapter;
        // Views are looked up once here, so a layout missing one of these ids leaves that field
        // null and the later bind fails on it.
        this.companyLogo = (ImageView) view.findViewById(ResourceIds6.id.alliance_company_logo);
        this.cardImage = (ImageView) view.findViewById(ResourceIds6.id.alliance_card_image_view);
        this.cardName = (TextView) view.findViewById(ResourceIds6.id.alliance_card_name);
        this.issueDate = (TextView) view.findViewById(ResourceIds6.id.issuance_date);
        this.detailLayout = (FrameLayout) view.findViewById(ResourceIds6.id.go_detail);
        this.registerCompleteLayout = (LinearLayout) view.findViewById(ResourceIds6.id.register_complete_message);
        this.actionButton = (ColorfulButton) view.findViewById(ResourceIds6.id.button);
    }

    /**
     * Ignores the marker argument and delegates to the two-argument constructor.
     */
    public AllianceCardViewHolder(AllianceCardAdapter accountAdapter, View view, PlaceholderMarker4 placeholderMarker4) {
        this(accountAdapter, view);
    }

    private Object handleEvent(int i, Object... args) {
        // The event code is reduced by a runtime value before a case is chosen, so which branch
        // runs depends on that value and not on the code alone.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                {
                    AccountItem accountItem = (AccountItem) args[0];
                    this.item = accountItem;
                    // Color.parseColor throws IllegalArgumentException on a malformed colorHex,
                    // which stops the bind after item is stored but before any view is filled.
                    int parseColor = Color.parseColor(accountItem.colorHex);
                    ImageLoader2.getInstance().loadImageSimple(this.adapter3.context, this.companyLogo, this.item.logoUrl);
                    this.cardName.setText(this.item.cardName);
                    this.cardName.setTextColor(parseColor);
                    ImageLoader2.getInstance().loadImageSimple(this.adapter3.context, this.cardImage, this.item.cardImageUrl);
                    int seed;
                    // With a null detail the date part falls back to an empty string, so only the
                    // decoded prefix is shown.
                    String s = new StringBuilder(ByteUtils4.decodeText("",
                            (short) (((seed = SecureSeed.randomInt()) | 0x7507) & (~seed | ~29959))))
                            .append(this.item.detail != null ? StringUtils2.formatDate(this.item.detail.issueDate) : "").toString();
                    this.issueDate.setText(s);
                    this.detailLayout.setOnClickListener(new CardClickListener(this, accountItem));
                    // 0 is View.VISIBLE and 8 is View.GONE; with no detail or no buttonData the
                    // button is hidden and the register-complete message shown instead.
                    if (this.item.detail != null) {
                        if (this.item.detail.buttonData != null) {
                            this.actionButton.bindButton(this.item.cardName, this.item.detail.buttonData);
                            this.actionButton.setVisibility(0);
                            this.registerCompleteLayout.setVisibility(8);
                        } else {
                            this.actionButton.setVisibility(8);
                            this.registerCompleteLayout.setVisibility(0);
                        }
                    } else {
                        this.actionButton.setVisibility(8);
                        this.registerCompleteLayout.setVisibility(0);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    private void bindItem(AccountItem accountItem) {
        // Sends the item through the event switch under a fixed code.
        handleEvent(970446, accountItem);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
