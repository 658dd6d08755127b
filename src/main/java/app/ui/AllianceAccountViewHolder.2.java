/*
 * Binds one alliance account card into a list row. The constructor looks up the row's child views
 * once, and each bind fills in the logo, name, tinted background, account number and issuance
 * date, then sets click handlers and an optional action button. Every entry point goes through the
 * private route method. route picks a branch from the remainder of the opcode divided by a value
 * built from a constant XORed with MersenneRandom.nextInt(). The bound AccountItem stays in the
 * card field so the listeners created during the bind can reach it through this holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.menu.allianceproduct.base.view.ColorfulButton;

public class AllianceAccountViewHolder extends ListItemHolder {
    public LinearLayout accountBackground;
    public TextView accountNumberView;
    public TextView allianceNameView;
    /**
     * Item bound most recently. Each bind replaces it, and the listeners that receive this holder
     * read it.
     */
    public AccountItem card;
    public LinearLayout confirmButtonLayout;
    /**
     * Supplies the Context used for image loading and drawable tinting during a bind.
     */
    public final AccountAdapter adapter;
    public FrameLayout detailLayout;
    public TextView issuanceDateView;
    public ImageView logoView;
    public ColorfulButton button;

    /**
     * Resolves every child view once for the holder's lifetime. findViewById returns null for an
     * id missing from the inflated layout, and that null would only fail later, when the bind
     * branch touches the view.
     */
    public AllianceAccountViewHolder(AccountAdapter adapter2, View root) {
        super(adapter2, root);
        this.adapter = adapter2;

        logoView = root.findViewById(R.id.alliance_company_logo);
        accountBackground = root.findViewById(R.id.account_bg);
        allianceNameView = root.findViewById(R.id.alliance_account_name);
        accountNumberView = root.findViewById(R.id.account_number);
        issuanceDateView = root.findViewById(R.id.issuance_date);
        confirmButtonLayout = root.findViewById(R.id.account_number_confirm_button);
        detailLayout = root.findViewById(R.id.go_detail);
        button = root.findViewById(R.id.button);
    }

    /**
     * The access argument is never read; this simply delegates to the two-argument constructor.
     */
    public AllianceAccountViewHolder(AccountAdapter adapter2, View root, AllianceAccountViewHolderAccess access) {
        this(adapter2, root);
    }

    /**
     * Which branch runs depends on the divisor computed at call time, so an opcode means something
     * only together with that divisor. Any remainder without a case returns null and has no
     * effect.
     */
    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 46:
                {
                    AccountItem card = (AccountItem) args[0];
                    this.card = card;
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse, and that happens before any view is changed.
                    int basedColor = Color.parseColor(card.colorCode);
                    ImageLoader.getInstance().loadImageSimple(adapter.context, logoView, this.card.imageUrl);

                    allianceNameView.setText(this.card.name);
                    int id = R.drawable.rounded_rect_3_f8f9fb;
                    // The same rounded-rectangle drawable is tinted with the card's own color for
                    // each row, so every row shows its card's color.
                    Drawable drawable = DrawableTinter.tint(adapter.context, id, basedColor);

                    ViewCompat.setBackground(accountBackground, drawable);

                    // Requires card.detail to be non-null: accountNumber is read here and
                    // issuanceDate a few lines below, before the detail null check further down.
                    accountNumberView.setText(this.card.detail.accountNumber);

                    // rebuild the obfuscated date prefix
                    int mask = KeyMaskProvider.get();
                    short base = (short) (~13497 & mask | ~mask & 0x34b9);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each output code is the input code plus twice base plus the character's
                        // position. For example, with base 10 and index 2, code 70 becomes 92.
                        // CharCodec converts between the character and its numeric code.
                        codes[index] = codec.fromCode(base + base + index + codec.toCode(ch));
                        index++;
                    }
                    String datePrefix = new String(codes, 0, index);
                    // The rebuilt text is placed in front of the formatted issuance date.
                    issuanceDateView.setText(new StringBuilder(datePrefix).append(TextFormatUtils.formatDate(this.card.detail.issuanceDate)).toString());

                    String accountNumber = this.card.detail.accountNumber;
                    // rebuild the obfuscated account number prefix
                    short offset = (short) (MersenneRandom.nextInt() ^ 0xffffbc7f);
                    int seed = MersenneRandom.nextInt();
                    // The pattern ~a & s | ~s & b with b equal to ~a is a XOR s, so step is seed
                    // XORed with a constant and truncated to 16 bits.
                    short step = (short) (~-24259 & seed | ~seed & ~0x5ec2);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int scaled = prefixIndex * step;
                        // (a | b) & (~a | ~b) is a XOR b, so each code is reduced by (index *
                        // step) XOR offset. For example, with step 3, index 2 and offset 5, scaled
                        // is 6, 6 XOR 5 is 3, and code 70 becomes 67.
                        prefixCodes[prefixIndex] = codec.fromCode(code - ((scaled | offset) & (~scaled | ~offset)));
                        int carry = 1;
                        // Adds one to prefixIndex with ripple-carry XOR and AND steps. For
                        // example, 3 goes to sum 2 with carry 2, then sum 0 with carry 4, then sum
                        // 4 with carry 0, ending at 4.
                        while (carry != 0) {
                            int sum = prefixIndex ^ carry;
                            carry = (prefixIndex & carry) << 1;
                            prefixIndex = sum;
                        }
                    }

                    // Only accounts whose number begins with the rebuilt prefix keep the confirm
                    // button and get its click listener. All others set it to GONE, so it takes no
                    // layout space.
                    if (!accountNumber.startsWith(new String(prefixCodes, 0, prefixIndex))) {
                        confirmButtonLayout.setVisibility(View.GONE);
                    } else {
                        confirmButtonLayout.setOnClickListener(new PaycoBannerClickListener(this));
                    }

                    // The listener gets the card passed in, which is the same object that was just
                    // stored in this.card.
                    detailLayout.setOnClickListener(new ShareWebViewClickListener(this, card)); //자세히 보기 버튼

                    // The button is shown only when both detail and detail.button exist. Every
                    // other path sets GONE, so a recycled row never keeps the button of a card
                    // bound earlier.
                    if (this.card.detail != null) {
                        if (this.card.detail.button != null) {
                            button.bindButton(this.card.name, this.card.detail.button);
                            button.setVisibility(View.VISIBLE);
                        } else {
                            button.setVisibility(View.GONE);
                        }
                    } else {
                        button.setVisibility(View.GONE);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * route reads the card as args[0] and casts it to AccountItem.
     */
    private void bindCard(AccountItem card) {
        route(254776, card);
    }

    /**
     * Passes any opcode and arguments on to route. The arguments must match the types the selected
     * branch casts to, or a ClassCastException follows.
     */
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
