/*
 * Fills one account card row from an AccountItem. The constructor looks up the logo, title, name
 * and button views and three benefit title/content pairs once. bindAccount sends a fixed key to
 * the keyed bind method, and dispatch gives other code the same entry. When the key picks the
 * binding case, bind stores the item in data and colours the account name and the new-account
 * button with the item's colour. It then loads the logo through the adapter's context and splits
 * up to three benefit texts into a title and a content part. The button gets a new
 * NewAccountClickListener that holds this holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AllianceAccountViewHolder3 extends ListItemHolder {
    /**
     * Kept so that bind can reach adapter.context when it loads the logo image.
     */
    public final AllianceCardAdapter adapter;
    public TextView accountTitleView;
    public TextView accountNameView;
    public Button newAccountButton;
    public ImageView logoView;
    public TextView benefitTitle1;
    public TextView benefitTitle2;
    public TextView benefitTitle3;
    public TextView benefitContent1;
    public TextView benefitContent2;
    public TextView benefitContent3;
    /**
     * The most recently bound item. It is assigned before any view is touched, and the holder that
     * carries it is handed to the button's click listener.
     */
    public AccountItem data;

    public AllianceAccountViewHolder3(AllianceCardAdapter accountAdapter, View view) {
        super(accountAdapter, view);
        adapter = accountAdapter;
        logoView = view.findViewById(R.id.alliance_company_logo);
        accountTitleView = view.findViewById(R.id.alliance_account_title);
        accountNameView = view.findViewById(R.id.alliance_account_name);
        newAccountButton = view.findViewById(R.id.new_account_button);
        benefitTitle1 = view.findViewById(R.id.account_benefit_title_1);
        benefitTitle2 = view.findViewById(R.id.account_benefit_title_2);
        benefitTitle3 = view.findViewById(R.id.account_benefit_title_3);
        benefitContent1 = view.findViewById(R.id.account_benefit_content_1);
        benefitContent2 = view.findViewById(R.id.account_benefit_content_2);
        benefitContent3 = view.findViewById(R.id.account_benefit_content_3);
    }

    private void bindAccount(AccountItem accountItem) {
        // Binding happens only when this fixed key, reduced by bind's runtime divisor, lands on
        // case 46. Any other remainder leaves every view and data unchanged.
        bind(958316, accountItem);
    }

    private Object bind(int key, Object... args) {
        // The divisor is a constant XORed with MersenneRandom.key(), so the case that runs depends
        // on that runtime value. An unmatched remainder returns null and does nothing.
        switch (key % (0x586c8949 ^ MersenneRandom.key())) {
            case 46: {
                AccountItem accountItem = (AccountItem) args[0];
                data = accountItem;
                // Color.parseColor throws for a colour string it cannot parse. At that point data
                // has already been replaced, but no view has been updated yet.
                int parseColor = Color.parseColor(accountItem.color);
                ImageLoader.getInstance().loadImageSimple(adapter.context, logoView, data.imageUrl);
                accountTitleView.setText(Html.fromHtml(data.titleHtml));
                accountNameView.setText(data.accountName);
                accountNameView.setTextColor(parseColor);
                // With a null benefits list, all six benefit views keep whatever text an earlier
                // binding left in them. The button is still coloured and wired below.
                if (accountItem.benefits != null) {
                    int size = accountItem.benefits.size();
                    // Separator between a benefit's title and content, decoded at runtime
                    int runtimeKey = MersenneRandom.key();
                    // Each decoded code point below is offset by index XOR seed, because (~index &
                    // seed | ~seed & index) is the XOR of the two.
                    short seed = (short) (~-12004 & runtimeKey | ~runtimeKey & ~0x2ee3);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[index] = codec.fromCode((~index & seed | ~seed & index) + codec.toCode(codePoint));
                        // This advances index by exactly one. For even n it gives 0 + (n + 1), and
                        // for odd n it gives 1 + n. For example, 2 becomes 3 and 3 becomes 4.
                        index = (index & 1) + (index | 1);
                    }
                    String separator = new String(codes, 0, index);
                    // A slot is filled only when the list has that many entries, and entries past
                    // the third are ignored. The separator is used as a regular expression by
                    // String.split. Part [0] becomes the title and part [1] the content, and any
                    // further parts are dropped. If a text has no separator, the whole text
                    // becomes the title and the content view keeps its old text. For example, a
                    // list of two benefits fills slots 1 and 2 and leaves slot 3 untouched.
                    if (size > 0) {
                        String[] split = accountItem.benefits.get(0).text.split(separator);
                        if (split.length > 0) {
                            benefitTitle1.setText(StringUtils.toStyledText(split[0]));
                        }
                        if (split.length > 1) {
                            benefitContent1.setText(StringUtils.toStyledText(split[1]));
                        }
                    }
                    if (accountItem.benefits.size() > 1) {
                        String[] split2 = accountItem.benefits.get(1).text.split(separator);
                        if (split2.length > 0) {
                            benefitTitle2.setText(StringUtils.toStyledText(split2[0]));
                        }
                        if (split2.length > 1) {
                            benefitContent2.setText(StringUtils.toStyledText(split2[1]));
                        }
                    }
                    if (accountItem.benefits.size() > 2) {
                        String[] split3 = accountItem.benefits.get(2).text.split(separator);
                        if (split3.length > 0) {
                            benefitTitle3.setText(StringUtils.toStyledText(split3[0]));
                        }
                        if (split3.length > 1) {
                            benefitContent3.setText(StringUtils.toStyledText(split3[1]));
                        }
                    }
                }
                // The button uses the same parsed colour as the account name.
                newAccountButton.setBackgroundColor(parseColor);
                // A fresh listener replaces the previous one on every bind, so a recycled holder
                // never keeps a listener from an earlier item.
                newAccountButton.setOnClickListener(new NewAccountClickListener(this));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return bind(key, args);
    }
}
