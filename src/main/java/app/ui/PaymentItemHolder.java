/*
 * View holder for one payment entry. The constructor looks up every child view once and attaches
 * five click listeners built with this holder. Actions go through dispatchCardAction, which picks
 * a branch from a remainder against a runtime-derived divisor. Each branch forwards to listener9
 * of the shared ActivityOwner3, using the card fields held here. The add and remove branches first
 * record a tracking page chosen by the owner's walletType, and every branch does nothing while
 * listener9 is null.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class PaymentItemHolder extends ItemViewHolder38 {
    public TextView mainTitleView;
    public TextView subTitleView;
    public FrameLayout paymentImageWrap;
    public View linkBadgeImageView;
    public ImageView paymentHistoryView;
    public ImageView emptyImageView;
    public View emptyWrap;
    public View paymentWrap;
    public View paymentDetailWrap;
    public View bannerWrap;
    public ImageView bannerImageView;
    public View noticeWrap;
    public ImageView noticeImageView;
    /**
     * The action branches read these card fields at the moment they run, so unset fields reach the
     * listener as null.
     */
    public String cardId;
    public String cardNumber;
    public String cardName;
    public String paymentTitle;
    /**
     * The same owner is passed to the superclass; its listener9 and walletType are read at action
     * time, not copied.
     */
    public final ActivityOwner3 actions;

    private Object dispatchCardAction(int code, Object... args) {
        // Remainders 43 to 47 select an action; any other remainder does nothing and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                if (this.actions.listener9 == null) {
                    return null;
                }
                this.actions.listener9.selectCard(this.cardName);
                return null;
            case 44:
                if (this.actions.listener9 == null) {
                    return null;
                }
                // Reports the owner's wallet type, not a field of this holder.
                this.actions.listener9.notifyWalletType(this.actions.walletType);
                return null;
            case 45:
                if (this.actions.listener9 == null) {
                    return null;
                }
                // Passes cardName as the argument, the same field branch 43 uses.
                this.actions.listener9.notifyCardNumber(this.cardName);
                return null;
            case 46:
                if (this.actions.listener9 == null) {
                    return null;
                }
                ActivityOwner3 activityOwner3 = this.actions;
                // A null walletType throws NullPointerException on this enum switch. Wallet types
                // other than the three listed record no page but still reach addCard.
                switch (activityOwner3.walletType) {
                    case CARD: {
                        int cachedInt = SeedProvider3.computeIntHash();
                        int cachedInt2 = SeedProvider3.computeIntHash();
                        GaTracker.trackPage(DualKeyDecoder.decode("",
                                (short) ((cachedInt | 0x4fc4) & (~cachedInt | ~20420)),
                                (short) ((cachedInt2 | 0x44d5) & (~cachedInt2 | ~17621))));
                        break;
                    }
                    case ACCOUNT: {
                        int cachedInt = SeedProviderK.getCachedInt();
                        short s = (short) ((cachedInt | 0x4099) & (~cachedInt | ~16537));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // (s & s) + (s | s) equals 2s, so each code point is shifted by twice
                            // the key plus its position; s = 3 gives 6 at position 0 and 7 at
                            // position 1.
                            chars[i] = strategy.transform(((s & s) + (s | s)) + i + strategy.measure(codePoint));
                            i = (i & 1) + (i | 1);
                        }
                        GaTracker.trackPage(new String(chars, 0, i));
                        break;
                    }
                    case PHONE:
                        GaTracker.trackPage(SingleKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x737d)));
                        break;
                }
                // Runs after tracking, whichever wallet type matched.
                this.actions.listener9.addCard(this.cardNumber, this.paymentTitle);
                return null;
            case 47:
                if (this.actions.listener9 == null) {
                    return null;
                }
                ActivityOwner3 walletInfoListener = this.actions;
                switch (walletInfoListener.walletType) {
                    case CARD: {
                        int i3 = SeedProvider3.computeIntHash();
                        short j = (short) ((i3 | 0x755) & (~i3 | ~1877));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i4 = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measure = strategy.measure(codePoint);
                            // Table entries are reused in a cycle by taking the position modulo
                            // the table length.
                            short tableValue = ShortTable.values[i4 % ShortTable.values.length];
                            int keyed = (j & j) + (j | j) + i4;
                            // The table value is XORed with 2j plus the position, and then the
                            // measured input is added.
                            chars[i4] = strategy.transform((tableValue ^ keyed) + measure);
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        GaTracker.trackPage(new String(chars, 0, i4));
                        break;
                    }
                    case ACCOUNT: {
                        int dispatch = MersenneRandom.nextInt();
                        // ~-1159 equals 0x486, so the key keeps exactly the bits where the seed
                        // and 0x486 agree.
                        GaTracker.trackPage(ByteUtils4.decodeTextAlt("", (short) (~-1159 & dispatch | ~dispatch & ~0x486)));
                        break;
                    }
                    case PHONE: {
                        int xrt2 = SeedProviderK.getCachedInt();
                        // -20615 is ~20614, so the first key is xrt2 ^ 20614.
                        GaTracker.trackPage(Sha256Util.decodeString("", (short) ((xrt2 | 20614) & ((~xrt2) | (-20615))), (short) (SeedProviderK.getCachedInt() ^ 3240)));
                        break;
                    }
                }
                // walletInfoListener is the same object as this.actions.
                walletInfoListener.listener9.removeCard(this.cardNumber, this.paymentTitle);
                return null;
            default:
                return null;
        }
    }

    public PaymentItemHolder(ActivityOwner3 walletInfoListener, View itemView) {
        super(walletInfoListener, itemView);
        this.actions = walletInfoListener;
        // findViewById returns null for an id missing from itemView, which would make the
        // setOnClickListener calls below throw.
        this.mainTitleView = (TextView) itemView.findViewById(AppResources5.id.main_title_view);
        this.subTitleView = (TextView) itemView.findViewById(AppResources5.id.sub_title_view);
        this.paymentImageWrap = (FrameLayout) itemView.findViewById(AppResources5.id.payment_image_view_wrap);
        this.linkBadgeImageView = itemView.findViewById(AppResources5.id.link_badge_image_view);
        this.paymentHistoryView = (ImageView) itemView.findViewById(AppResources5.id.payment_history_view);
        this.emptyImageView = (ImageView) itemView.findViewById(AppResources5.id.empty_image_view);
        this.emptyWrap = itemView.findViewById(AppResources5.id.empty_wrap);
        this.paymentWrap = itemView.findViewById(AppResources5.id.payment_wrap);
        this.paymentDetailWrap = itemView.findViewById(AppResources5.id.payment_detail_wrap);
        this.bannerWrap = itemView.findViewById(AppResources5.id.banner_wrap);
        this.bannerImageView = (ImageView) itemView.findViewById(AppResources5.id.banner_image_view);
        this.noticeWrap = itemView.findViewById(AppResources5.id.notice_wrap);
        this.noticeImageView = (ImageView) itemView.findViewById(AppResources5.id.notice_image_view);
        // Each of the five listeners is constructed with this holder.
        this.paymentDetailWrap.setOnClickListener(new DetailClickListener(this));
        this.paymentHistoryView.setOnClickListener(new ClickForwarder2(this));
        this.emptyWrap.setOnClickListener(new ContentClickListener2(this));
        this.bannerWrap.setOnClickListener(new MenuClickListener2(this));
        this.noticeWrap.setOnClickListener(new MembershipClickListener3(this));
    }

    public void showTitle() {
        // Passes a fixed code; which branch runs, if any, depends on the runtime divisor in
        // dispatchCardAction.
        dispatchCardAction(873406);
    }

    public void showHistory() {
        dispatchCardAction(157735);
    }

    public void showBanner() {
        dispatchCardAction(558024);
    }

    public void showNotice() {
        dispatchCardAction(970447);
    }

    public void showEmptyState() {
        dispatchCardAction(242643);
    }

    /**
     * No branch reads the extra arguments; only the code selects the action.
     */
    public Object dispatch(int version, Object... parameters) {
        return dispatchCardAction(version, parameters);
    }
}
