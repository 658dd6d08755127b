/*
 * Fills a RecyclerView with AccountItem entries, each drawn as one of several card or account
 * layouts. getItemViewType maps an item's type and optional product type to a VIEW_HOLDER ordinal.
 * onCreateViewHolder hands that ordinal to createHolder, which inflates the matching layout and
 * holder class. onBindViewHolder hands the holder to bindHolder, which casts it back to that class
 * and fills its views from the item at that position. Both switches must pair every view type with
 * the same holder class, or the cast in bindHolder throws ClassCastException.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.AllianceViewTypes.VIEW_HOLDER;

public class AllianceCardAdapter extends RecyclerView.Adapter {
    /**
     * Only createHolder reads this, to build the fallback view; bound holders reach a context
     * through their own adapter field instead.
     */
    public Context context;
    /**
     * Read by position in every method below. getItemCount reports 0 when this is null, so the
     * RecyclerView asks for no positions from a null list.
     */
    public List<AccountItem> items;
    public AllianceItemCallback clickListener;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear only after the
     * RecyclerView is notified of them.
     */
    public AllianceCardAdapter(Context context, List<AccountItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Skips NO_POSITION and placeholder rows, then picks a branch from the view type and casts the
     * holder to the class createHolder made for it. Every branch parses the item's color string
     * with Color.parseColor, which throws IllegalArgumentException on a value it cannot read;
     * nothing here catches it. Holders are recycled, so every view a branch may change on one item
     * is set again, or hidden, on the next.
     */
    public void bindHolder(RecyclerBaseViewHolder bindHolder, int position) {
        if (position != RecyclerView.NO_POSITION) {
            // UNDEFINED_TYPE rows hold the empty placeholder view from createHolder, so there is
            // nothing to bind.
            if (getItemViewType(position) != VIEW_HOLDER.UNDEFINED_TYPE.ordinal()) {
                // Turns the ordinal from getItemViewType back into its enum constant. This depends
                // on the enum's declaration order staying the same between those two calls.
                switch (VIEW_HOLDER.values()[getItemViewType(position)]) {
                    case IN_PROGRESS_CARD:
                    case REQUEST_COMPLETE_CARD:
                        AllianceViewHolder holder = (AllianceViewHolder) bindHolder;
                        AccountItem item = items.get(position);
                        holder.item = item;
                        int mainColor = Color.parseColor(item.color);
                        ImageLoader2.getInstance().loadImageSimple(holder.parentAdapter.context, holder.logoView, holder.item.logoUrl);
                        holder.nameText.setText(holder.item.title);
                        holder.nameText.setTextColor(mainColor);
                        // The listener captures this holder and item together, so a click acts on
                        // the row as it was bound here.
                        holder.detailLayout.setOnClickListener(new GnbMenuClickListener(holder, item));
                        // The badge shows only when both productInfo and its badgeUrl exist.
                        // Otherwise the button is set to GONE so a recycled holder does not keep
                        // the previous item's badge.
                        if (holder.item.productInfo != null && holder.item.productInfo.badgeUrl != null) {
                            holder.actionButton.showBadge(holder.item.title,
                                    holder.item.productInfo.badgeUrl);
                            holder.actionButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.actionButton.setVisibility(View.GONE);
                        }
                        break;
                    case REGISTED_COMPLETE_CARD:
                        AllianceCardViewHolder holderRegist = (AllianceCardViewHolder) bindHolder;
                        AccountItem regist = items.get(position);
                        holderRegist.item = regist;
                        int registColor = Color.parseColor(regist.color);
                        ImageLoader2.getInstance().loadImageSimple(holderRegist.adapter3.context, holderRegist.companyLogo, holderRegist.item.logoUrl);
                        holderRegist.cardName.setText(holderRegist.item.title);
                        holderRegist.cardName.setTextColor(registColor);
                        // Loads both the company logo and the card artwork into this layout.
                        ImageLoader2.getInstance().loadImageSimple(holderRegist.adapter3.context, holderRegist.cardImage, holderRegist.item.cardImageUrl);
                        // decode the prefix shown before the masked number
                        short cardKey = (short) (SeedProvider.getSeed() ^ 0xffffb5c3);
                        // In the loop below, each code point at index i is shifted by (i *
                        // cardFactor) ^ cardKey. For example, with factor 3 and key 1, index 2 is
                        // shifted by (6 ^ 1) = 7.
                        short cardFactor = (short) (SeedProvider.getSeed() ^ 0xffff81a9);
                        // The array is sized to the source's char count, which is never less than
                        // its code-point count, so cardLength stays in bounds. new String then
                        // takes only the filled part.
                        int[] cardCodes = new int["".length()];
                        CodePointIterator cardChars = new CodePointIterator("");
                        int cardLength = 0;
                        while (cardChars.hasNext()) {
                            int codePoint = cardChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            cardCodes[cardLength] = codec.fromCode(codec.toCode(codePoint) + ((cardLength * cardFactor) ^ cardKey));
                            cardLength++;
                        }
                        // The decoded prefix is followed by the masked account number. The result
                        // goes into the issueDate view.
                        String tempCardBalance = new StringBuilder(new String(cardCodes, 0, cardLength)).append(StringUtils2.maskNumber(holderRegist.item.productInfo.accountNumber)).toString();
                        holderRegist.issueDate.setText(tempCardBalance);
                        holderRegist.detailLayout.setOnClickListener(new CardClickListener(holderRegist, regist));
                        if (holderRegist.item.productInfo != null && holderRegist.item.productInfo.badgeUrl != null) {
                            holderRegist.actionButton.showBadge(holderRegist.item.title,
                                    holderRegist.item.productInfo.badgeUrl);
                            holderRegist.actionButton.setVisibility(View.VISIBLE);
                            // The badge button and the registration-complete layout take turns:
                            // exactly one of them is visible after either branch.
                            holderRegist.registerCompleteLayout.setVisibility(View.GONE);
                        } else {
                            holderRegist.actionButton.setVisibility(View.GONE);
                            holderRegist.registerCompleteLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case NEW_CARD:
                    case REJECTED_CARD:
                        AllianceCardViewHolder2 holder2 = (AllianceCardViewHolder2) bindHolder;
                        AccountItem card = (AccountItem) items.get(position);
                        // A recycled holder still holds benefit rows from its previous item, so
                        // they are cleared before this item's rows are added.
                        holder2.benefitList.clearItems();
                        holder2.card = card;
                        int newColor = Color.parseColor(card.color);

                        ImageLoader2.getInstance().loadImageSimple(holder2.parentAdapter.context, holder2.companyLogo, holder2.card.logoUrl);
                        ImageLoader2.getInstance().loadImageSimple(holder2.parentAdapter.context, holder2.cardImage, holder2.card.cardImageUrl);
                        holder2.cardName.setText(holder2.card.title);
                        holder2.cardName.setTextColor(newColor);
                        holder2.cardTitle.setText(StringUtils2.toDisplayText(holder2.card.description));
                        // The action button gets the same parsed brand color that tints the card
                        // name.
                        holder2.newAccountButton.setBackgroundColor(newColor);
                        // Each benefit adds one row in a fixed gray color, with its text passed
                        // through toDisplayText.
                        for (BenefitInfo benefit : holder2.card.benefits) {
                            holder2.benefitList.addItem(R.color.gray_666666, StringUtils2.toDisplayText(benefit.benefitText).toString());
                        }
                        holder2.newAccountButton.setOnClickListener(new NewCardClickListener(holder2));
                        break;
                    case ISSUED_COMPLETE_CARD:
                        AllianceCardViewHolder3 holder3 = (AllianceCardViewHolder3) bindHolder;
                        AccountItem item2 = (AccountItem) items.get(position);
                        holder3.cardData = item2;
                        int color = Color.parseColor(item2.color);
                        ImageLoader2.getInstance().loadImageSimple(holder3.adapter6.context, holder3.companyLogo, holder3.cardData.logoUrl);
                        holder3.cardNameText.setText(holder3.cardData.title);
                        holder3.cardNameText.setTextColor(color);
                        ImageLoader2.getInstance().loadImageSimple(holder3.adapter6.context, holder3.cardImage, holder3.cardData.cardImageUrl);

                        // Here the prefix comes from a single decodeWithKey call, with two keys
                        // made by XOR-ing the KeyTable value with fixed constants. The masked
                        // account number is appended after it.
                        String tempCardBalance2 = new StringBuilder(AppUtils2.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 25426), (short) (KeyTable.getIntValue() ^ 16899))).append(StringUtils2.maskNumber(holder3.cardData.productInfo.accountNumber)).toString();
                        holder3.issuanceDateText.setText(tempCardBalance2);

                        // This and several later branches end with return instead of break.
                        // Nothing follows the switch, so the effect is the same.
                        holder3.detailButton.setOnClickListener(new NavigationClickListener(holder3, item2));
                        if (holder3.cardData.productInfo != null && holder3.cardData.productInfo.badgeUrl != null) {
                            holder3.detailContainer.showBadge(holder3.cardData.title,
                                    holder3.cardData.productInfo.badgeUrl);
                            // When a badge is shown, the method returns early, so the GONE call
                            // below runs only in the no-badge case.
                            holder3.detailContainer.setVisibility(View.VISIBLE);
                            return;
                        }
                        holder3.detailContainer.setVisibility(View.GONE);
                        return;
                    case REJECTED_ACCOUNT:
                    case NEW_ACCOUNT:
                        AllianceAccountViewHolder3 holder4 = (AllianceAccountViewHolder3) bindHolder;
                        AccountItem account = items.get(position);
                        holder4.data = account;
                        int accountColor = Color.parseColor(account.color);
                        ImageLoader2.getInstance().loadImageSimple(holder4.adapter5.context, holder4.logoView, holder4.data.logoUrl);
                        // Only the description is rendered as HTML. The title below is set as
                        // plain text.
                        holder4.accountTitleView.setText(Html.fromHtml(holder4.data.description));
                        holder4.accountNameView.setText(holder4.data.title);
                        holder4.accountNameView.setTextColor(accountColor);
                        // When benefits is null, none of the six benefit title and content views
                        // are touched.
                        if (account.benefits != null) {
                            int benefitCount = account.benefits.size();
                            // decode the separator between a benefit's title and content
                            short separatorKey = (short) (SeedGenerator.getCachedInt() ^ 0x58a1);
                            // In the loop below, index i shifts each code point by separatorKey +
                            // i - separatorOffset.
                            short separatorOffset = (short) (SeedGenerator.getCachedInt() ^ 0x5adb);
                            int[] separatorCodes = new int["".length()];
                            CodePointIterator separatorChars = new CodePointIterator("");
                            int separatorLength = 0;
                            while (separatorChars.hasNext()) {
                                int codePoint = separatorChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                separatorCodes[separatorLength] = codec.fromCode(codec.toCode(codePoint) + separatorKey + separatorLength - separatorOffset);
                                separatorLength++;
                            }
                            // String.split treats this separator as a regular expression, so any
                            // regex metacharacters in it have their regex meaning.
                            String splite = new String(separatorCodes, 0, separatorLength);
                            // Up to three benefits fill three fixed slots, and any further ones
                            // are ignored. In each text, the part before the first separator
                            // becomes the title and the part after it becomes the content. If a
                            // text splits into three parts, the third is dropped. If it does not
                            // split at all, the content view is left as it was.
                            if (benefitCount > 0) {
                                String[] split = account.benefits.get(0).benefitText.split(splite);
                                if (split.length > 0) {
                                    holder4.benefitTitle1.setText(StringUtils2.toDisplayText(split[0]));
                                }
                                if (split.length > 1) {
                                    holder4.benefitContent1.setText(StringUtils2.toDisplayText(split[1]));
                                }
                            }
                            // Checks the list size directly, so the second slot is filled only
                            // when at least two benefits exist. The third slot below follows the
                            // same pattern.
                            if (account.benefits.size() > 1) {
                                String[] split2 = account.benefits.get(1).benefitText.split(splite);
                                if (split2.length > 0) {
                                    holder4.benefitTitle2.setText(StringUtils2.toDisplayText(split2[0]));
                                }
                                if (split2.length > 1) {
                                    holder4.benefitContent2.setText(StringUtils2.toDisplayText(split2[1]));
                                }
                            }
                            if (account.benefits.size() > 2) {
                                String[] split3 = account.benefits.get(2).benefitText.split(splite);
                                if (split3.length > 0) {
                                    holder4.benefitTitle3.setText(StringUtils2.toDisplayText(split3[0]));
                                }
                                if (split3.length > 1) {
                                    holder4.benefitContent3.setText(StringUtils2.toDisplayText(split3[1]));
                                }
                            }
                        }
                        holder4.newAccountButton.setBackgroundColor(accountColor);
                        // The listener gets only the holder, not the item. The item was stored in
                        // holder4.data above.
                        holder4.newAccountButton.setOnClickListener(new NewAccountClickListener(holder4));
                        break;
                    case IN_PROGRESS_ACCOUNT:
                    case REQUEST_COMPLETE_ACCOUNT:
                        // In-progress and request-complete accounts share one layout. Only the
                        // logo, title color and badge vary.
                        InProgressAccountHolder holder5 = (InProgressAccountHolder) bindHolder;
                        AccountItem account5 = items.get(position);
                        holder5.item = account5;
                        int accountColor5 = Color.parseColor(account5.color);
                        ImageLoader2.getInstance().loadImageSimple(holder5.adapter.context, holder5.logoView, holder5.item.logoUrl);
                        holder5.title.setText(holder5.item.title);
                        holder5.title.setTextColor(accountColor5);
                        holder5.button.setOnClickListener(new InProgressAccountClickListener(holder5, account5));
                        if (holder5.item.productInfo != null && holder5.item.productInfo.badgeUrl != null) {
                            holder5.benefitView.showBadge(holder5.item.title,
                                    holder5.item.productInfo.badgeUrl);
                            holder5.benefitView.setVisibility(View.VISIBLE);
                            return;
                        }
                        holder5.benefitView.setVisibility(View.GONE);
                        return;
                    case ISSUED_COMPLETE_ACCOUNT:
                        ShareViewHolder holder6 = (ShareViewHolder) bindHolder;
                        AccountItem account4 = items.get(position);
                        holder6.card = account4;
                        int accountColor4 = Color.parseColor(account4.color);
                        ImageLoader2.getInstance().loadImageSimple(holder6.owner.context, holder6.logoView, holder6.card.logoUrl);
                        holder6.allianceNameView.setText(holder6.card.title);
                        // Instead of coloring the name text, this layout tints a rounded-rectangle
                        // background drawable with the item's color.
                        ViewCompat.setBackground(holder6.accountBackground, DrawableTinter.tintDrawable(holder6.owner.context, R.drawable.rounded_rect_3_f8f9fb, accountColor4));
                        holder6.accountNumberView.setText(holder6.card.productInfo.productName);
                        // decode the prefix shown before the masked number
                        short issuedKey = (short) (SeedProvider.getSeed() ^ 0xfffff287);
                        short issuedOffset = (short) (SeedProvider.getSeed() ^ 0xffffa8bd);
                        int[] issuedCodes = new int["".length()];
                        CodePointIterator issuedChars = new CodePointIterator("");
                        int issuedLength = 0;
                        while (issuedChars.hasNext()) {
                            int codePoint = issuedChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // In the loop below, index i shifts each code point by issuedKey + i +
                            // issuedOffset.
                            issuedCodes[issuedLength] = codec.fromCode(codec.toCode(codePoint) + issuedKey + issuedLength + issuedOffset);
                            issuedLength++;
                        }
                        String tempAccountBalance = new String(issuedCodes, 0, issuedLength) + StringUtils2.maskNumber(holder6.card.productInfo.accountNumber);

                        // The issuance-date view shows the decoded prefix followed by the masked
                        // account number.
                        holder6.issuanceDateView.setText(tempAccountBalance);
                        // decode the product name prefix that enables the confirm button
                        short issuedCheckKey = (short) (MersenneRandom.nextInt() ^ 0xffffb826);
                        int[] issuedCheckCodes = new int["".length()];
                        CodePointIterator issuedCheckChars = new CodePointIterator("");
                        int issuedCheckLength = 0;
                        while (issuedCheckChars.hasNext()) {
                            int codePoint = issuedCheckChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Table keys cycle with the index. For example, with four entries in
                            // CipherKeys.values, index 5 uses entry 1.
                            short tableKey = CipherKeys.values[issuedCheckLength % CipherKeys.values.length];
                            // Subtracts (issuedCheckKey + i) ^ tableKey from each code point, so
                            // every position has its own offset.
                            issuedCheckCodes[issuedCheckLength] = codec.fromCode(codec.toCode(codePoint) - ((issuedCheckKey + issuedCheckLength) ^ tableKey));
                            issuedCheckLength++;
                        }
                        // The confirm layout gets a click listener only when the product name
                        // starts with the decoded text. Otherwise it is hidden.
                        if (!holder6.card.productInfo.productName.startsWith(new String(issuedCheckCodes, 0, issuedCheckLength))) {
                            holder6.confirmButtonLayout.setVisibility(View.GONE);
                        } else {
                            holder6.confirmButtonLayout.setOnClickListener(new AccountConfirmClickListener(holder6));
                        }
                        // The detail listener receives both the holder and the item, while the
                        // confirm listener above receives only the holder.
                        holder6.detailLayout.setOnClickListener(new ShareWebViewClickListener(holder6, account4));
                        if (holder6.card.productInfo != null && holder6.card.productInfo.badgeUrl != null) {
                            holder6.actionButton.showBadge(holder6.card.title,
                                    holder6.card.productInfo.badgeUrl);
                            holder6.actionButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        holder6.actionButton.setVisibility(View.GONE);
                        return;
                    case REGISTED_COMPLETE_ACCOUNT:
                        AllianceAccountViewHolder2 holder7 = (AllianceAccountViewHolder2) bindHolder;
                        AccountItem account2 = items.get(position);
                        holder7.account = account2;
                        int accountColor2 = Color.parseColor(account2.color);
                        ImageLoader2.getInstance().loadImageSimple(holder7.adapter4.context, holder7.companyLogo, holder7.account.logoUrl);
                        holder7.accountName.setText(holder7.account.title);
                        ViewCompat.setBackground(holder7.accountBackground, DrawableTinter.tintDrawable(holder7.adapter4.context, R.drawable.rounded_rect_3_f8f9fb, accountColor2));
                        // The prefix comes from ByteUtils2.decodeWithKey, with two keys made by
                        // XOR-ing the KeyProvider value with fixed constants. The masked account
                        // number is appended to it.
                        holder7.issuanceDate.setText(ByteUtils2.decodeWithKey("", (short) (KeyProvider.getKey() ^ 14989), (short) (KeyProvider.getKey() ^ 16597)) + StringUtils2.maskNumber(holder7.account.productInfo.accountNumber));
                        holder7.accountNumber.setText(holder7.account.productInfo.productName);
                        // decode the product name prefix that enables the confirm button
                        short registeredCheckKey = (short) (SeedProvider.getSeed() ^ 0xffffc9c2);
                        int[] registeredCheckCodes = new int["".length()];
                        CodePointIterator registeredCheckChars = new CodePointIterator("");
                        int registeredCheckLength = 0;
                        while (registeredCheckChars.hasNext()) {
                            int codePoint = registeredCheckChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts registeredCheckKey ^ i from the code point at index i.
                            registeredCheckCodes[registeredCheckLength] = codec.fromCode(codec.toCode(codePoint) - (registeredCheckKey ^ registeredCheckLength));
                            registeredCheckLength++;
                        }
                        // Same prefix test as the issued-account branch: no match hides the
                        // confirm button, and a match wires its listener.
                        if (!holder7.account.productInfo.productName.startsWith(new String(registeredCheckCodes, 0, registeredCheckLength))) {
                            holder7.confirmButton.setVisibility(View.GONE);
                        } else {
                            holder7.confirmButton.setOnClickListener(new RegisteredAccountClickListener(holder7));
                        }
                        holder7.detailButton.setOnClickListener(new AccountDetailClickListener(holder7, account2));
                        // The badge test is inverted compared with the other branches. With no
                        // badge, the completion message is shown in place of the button.
                        if (holder7.account.productInfo == null || holder7.account.productInfo.badgeUrl == null) {
                            holder7.button.setVisibility(View.GONE);
                            holder7.completeMessage.setVisibility(View.VISIBLE);
                            return;
                        }
                        holder7.button.showBadge(holder7.account.title,
                                holder7.account.productInfo.badgeUrl);
                        holder7.button.setVisibility(View.VISIBLE);
                        holder7.completeMessage.setVisibility(View.GONE);
                        return;
                    case REQUEST_PROCEED_ACCOUNT:
                        AllianceAccountViewHolder holder8 = (AllianceAccountViewHolder) bindHolder;
                        AccountItem account3 = items.get(position);
                        holder8.item = account3;
                        int accountColor3 = Color.parseColor(account3.color);
                        // This is the only branch that calls loadImage rather than
                        // loadImageSimple.
                        ImageLoader2.getInstance().loadImage(holder8.owner.context, holder8.logo, holder8.item.logoUrl);
                        holder8.accountName.setText(holder8.item.title);
                        holder8.accountName.setTextColor(accountColor3);
                        // resolve the method reflectively and call it on the context with the string resource id
                        Object remindText;
                        try {
                            // Both the class name and the method name come from decoding calls.
                            // The method is looked up with one int parameter and called on the
                            // holder's context.
                            Class<?> targetClass = Class.forName(StringCodec.decode("", (short) (KeyTable.getIntValue() ^ 0x3add)));
                            Method remindMethod = targetClass.getMethod(SafeStringUtil.toSafeValue("", (short) (KeyProvider.getKey() ^ 0x7172)), int.class);
                            remindMethod.setAccessible(true);
                            remindText = remindMethod.invoke(holder8.owner.context, R.string.alliance_product_main_account_remind2);
                        } catch (InvocationTargetException e) {
                            // InvocationTargetException is unwrapped, so the exception raised
                            // inside the invoked method propagates as itself instead of wrapped.
                            throw sneakyThrow(e.getCause());
                        } catch (ReflectiveOperationException e) {
                            // Lookup failures, such as a missing class or method, are rethrown
                            // unchecked, so bindHolder needs no throws clause.
                            throw sneakyThrow(e);
                        }
                        // The reflective result is cast to String, so any other return type throws
                        // ClassCastException here.
                        holder8.description.setText(StringUtils2.toDisplayText((String) remindText));
                        holder8.remindButton.setBackgroundColor(accountColor3);
                        holder8.remindButton.setOnClickListener(new ReservationClickListener(holder8));
                        holder8.detailLayout.setOnClickListener(new WebViewNavigationClickListener(holder8, account3));
                        return;
                    // Unknown types bind nothing. createHolder gives them an empty view.
                    case UNDEFINED_TYPE:
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            AccountItem item = items.get(position);
            return VIEW_HOLDER.getViewType(item.type, item.productInfo != null ? item.productInfo.productType : null).ordinal();
        } catch (IllegalArgumentException e) {
            return VIEW_HOLDER.UNDEFINED_TYPE.ordinal();
        }
    }

    /**
     * Pairs of related types share one layout and holder class; for example, REJECTED_ACCOUNT
     * inflates NEW_ACCOUNT's layout. bindHolder casts these exact classes, so both switches must
     * change together.
     */
    public RecyclerBaseViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (VIEW_HOLDER.values()[viewType]) {
            case IN_PROGRESS_ACCOUNT:
            case REQUEST_COMPLETE_ACCOUNT:
                return new InProgressAccountHolder(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.IN_PROGRESS_ACCOUNT.getLayout(), parent, false));
            case NEW_ACCOUNT:
            case REJECTED_ACCOUNT:
                return new AllianceAccountViewHolder3(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.NEW_ACCOUNT.getLayout(), parent, false));
            case ISSUED_COMPLETE_ACCOUNT:
                return new ShareViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.ISSUED_COMPLETE_ACCOUNT.getLayout(), parent, false));
            case REGISTED_COMPLETE_ACCOUNT:
                return new AllianceAccountViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.REGISTED_COMPLETE_ACCOUNT.getLayout(), parent, false));
            case IN_PROGRESS_CARD:
            case REQUEST_COMPLETE_CARD:
                return new AllianceViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.IN_PROGRESS_CARD.getLayout(), parent, false));
            case REGISTED_COMPLETE_CARD:
                return new AllianceCardViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.REGISTED_COMPLETE_CARD.getLayout(), parent, false));
            case NEW_CARD:
            case REJECTED_CARD:
                return new AllianceCardViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.NEW_CARD.getLayout(), parent, false));
            case ISSUED_COMPLETE_CARD:
                return new AllianceCardViewHolder3(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.ISSUED_COMPLETE_CARD.getLayout(), parent, false));
            case REQUEST_PROCEED_ACCOUNT:

                return new AllianceAccountViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(VIEW_HOLDER.REQUEST_PROCEED_ACCOUNT.getLayout(), parent, false));

            case UNDEFINED_TYPE:
            default:
                // The fallback is an empty View built from the adapter's own context. It is never
                // inflated or bound.
                return new RecyclerBaseViewHolder(this, new View(context));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder createHolder returns is a RecyclerBaseViewHolder, which is what the cast in
        // onBindViewHolder relies on.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecyclerBaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows.
        return items == null ? 0 : items.size();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler accepts the throw
        // without a declaration. Writing the call as throw sneakyThrow(...) tells the compiler
        // that the branch ends there.
        throw (T) thrown;
    }
}
