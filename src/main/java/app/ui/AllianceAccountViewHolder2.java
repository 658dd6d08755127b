/*
 * Binds one alliance account entry into a list row. The constructor looks up the row's views once.
 * Case 46 of handle then fills them from an AccountItem, tints the background with the account's
 * colour, and sets click listeners and visibility. Both bind and dispatch go through handle.
 * Handle picks its case from the remainder of the selector divided by a value computed from
 * MersenneRandom at run time, so which case a selector reaches depends on that value.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.allianceproduct.base.view.ColorfulButton;

public class AllianceAccountViewHolder2 extends ListItemHolder {

    /**
     * Kept so binding can reach the adapter's context for image loading and drawable tinting.
     */
    public final AllianceCardAdapter adapter4;

    /**
     * Holds the item most recently bound; later steps in the bind read their values from this
     * field rather than from the argument.
     */
    public AccountItem account;

    public TextView accountName;

    public TextView accountNumber;

    public LinearLayout accountBackground;

    public ImageView companyLogo;

    public LinearLayout confirmButton;

    public ColorfulButton button;

    public TextView issuanceDate;

    public FrameLayout detailButton;

    public LinearLayout completeMessage;

    /**
     * Each view is looked up once per row, and every later bind reuses these references; an id
     * absent from the layout leaves its field null.
     */
    public AllianceAccountViewHolder2(AllianceCardAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter4 = adapter;
        this.companyLogo = (ImageView) itemView.findViewById(ResourceIds6.id.alliance_company_logo);
        this.accountBackground = (LinearLayout) itemView.findViewById(ResourceIds6.id.account_bg);
        this.accountName = (TextView) itemView.findViewById(ResourceIds6.id.alliance_account_name);
        this.accountNumber = (TextView) itemView.findViewById(ResourceIds6.id.account_number);
        this.issuanceDate = (TextView) itemView.findViewById(ResourceIds6.id.issuance_date);
        this.confirmButton = (LinearLayout) itemView.findViewById(ResourceIds6.id.account_number_confirm_button);
        this.detailButton = (FrameLayout) itemView.findViewById(ResourceIds6.id.go_detail);
        this.completeMessage = (LinearLayout) itemView.findViewById(ResourceIds6.id.register_complete_message);
        this.button = (ColorfulButton) itemView.findViewById(ResourceIds6.id.button);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                AccountItem accountItem = (AccountItem) objArr[0];
                this.account = accountItem;
                // Color.parseColor throws IllegalArgumentException on a malformed colour code,
                // which stops the bind before any text is set.
                int parseColor = Color.parseColor(accountItem.colorCode);
                ImageLoader2.getInstance().loadImageSimple(this.adapter4.context, this.companyLogo, this.account.logoUrl);
                this.accountName.setText(this.account.name);
                // The shared rounded drawable is tinted with the parsed colour, so each row gets
                // its own tinted background.
                ViewCompat.setBackground(this.accountBackground, DrawableTinter.tint(this.adapter4.context, ResourceIds6.drawable.rounded_rect_3_f8f9fb, parseColor));
                // The issuance date line is a prefix decoded at run time followed by the formatted
                // issuance date.
                String dateText = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) (SeedProvider2.seed() ^ 0xffffbf27)))
                        .append(StringUtils2.formatDate(this.account.detail.issuanceDate)).toString();
                this.issuanceDate.setText(dateText);
                this.accountNumber.setText(this.account.detail.accountNumber);
                String number = this.account.detail.accountNumber;
                int hashSeed = RegisterBank.computeIntHash();
                short prefixKey = (short) (hashSeed ^ 4833);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                // Each code point is shifted down by a key that grows with its position: the nth
                // one by twice prefixKey plus n.
                while (prefixReader.hasNext()) {
                    int code = prefixReader.next();
                    CharMapper mapper = CharMapper.of(code);
                    prefixChars[prefixLength] = mapper.fromValue(mapper.toValue(code) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                // Account numbers without the decoded prefix hide the confirm button (8 is
                // View.GONE); the rest get a click listener bound to this holder.
                if (!number.startsWith(new String(prefixChars, 0, prefixLength))) {
                    this.confirmButton.setVisibility(8);
                } else {
                    this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                }
                // The detail listener receives the item argument directly, together with this
                // holder.
                this.detailButton.setOnClickListener(new DetailClickListener(this, accountItem));
                // Exactly one of the ColorfulButton and the completion message is shown. With no
                // detail or no buttonInfo, the button is hidden and the message shown (0 is
                // View.VISIBLE); otherwise the button is bound with the account name and shown.
                if (this.account.detail == null) {
                    this.button.setVisibility(8);
                    this.completeMessage.setVisibility(0);
                    return null;
                } else if (this.account.detail.buttonInfo == null) {
                    this.button.setVisibility(8);
                    this.completeMessage.setVisibility(0);
                    return null;
                } else {
                    this.button.bindButton(this.account.name, this.account.detail.buttonInfo);
                    this.button.setVisibility(0);
                    this.completeMessage.setVisibility(8);
                    return null;
                }
            default:
                return null;
        }
    }

    private void bind(AccountItem accountItem) {
        handle(254776, accountItem);
    }

    /**
     * Lets callers reach handle with any selector and arguments; an unmatched remainder returns
     * null without touching the views.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
