/*
 * Adapts one wallet section to a RecyclerView: a titled header, a list of payment entries, and a
 * footer holding a feature banner, each shaped by walletType. setItems or setItemWithType set the
 * type and fill the inherited itemList, and most create and bind methods then branch on that type.
 * The item holder class is picked by type at creation and cast back to the same class in
 * bindItemHolder, so a holder has to be bound under the type it was created with. Display strings
 * are built at bind time by per-code-point transform loops keyed from seed providers. Errors from
 * the reflective resource lookup escape unchecked through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType;
import com.milevo.payapp.model.payment.MemberAppWelfarePointInfo;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;
import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Deprecated(since = "화면 개편으로 인한 deprecated 처리")
public class ActivityOwner3 extends ListAdapterBase {
  /**
   * Starts as NONE, which turns off both header and footer until a setter assigns a real type.
   */
  public MyWalletInfoType walletType = MyWalletInfoType.NONE;
  /**
   * Used for the image loads in the notice and welfare branches of bindItemHolder; other paths
   * take their context from the holder's views.
   */
  public Context context;

  public WalletCallback listener;

  public ActivityOwner3(Context context) {
    this.context = context;
  }

  @Override
  public boolean isHeaderEnabled() {
    // Any type other than NONE gets a header, and bindHeaderHolder hides its root for types it has
    // no title for.
    return walletType != MyWalletInfoType.NONE;
  }

  @Override
  public boolean isFooterEnabled() {
    // A footer is shown for every type except NONE, PAYCO_POINT and ETC_INFO.
    return walletType != MyWalletInfoType.NONE && walletType != MyWalletInfoType.PAYCO_POINT
        && walletType != MyWalletInfoType.ETC_INFO;
  }

  @Override
  public int getTypeBase() {
    // For CARD and ACCOUNT a base of 0 is reported as 1 while larger values pass through. For
    // example, an empty card list gives 1, but a base of 3 stays 3. Other types return the
    // inherited value unchanged.
    return walletType == MyWalletInfoType.CARD || walletType == MyWalletInfoType.ACCOUNT ? super.getTypeBase() == 0 ? 1 : super.getTypeBase() : super.getTypeBase();
  }

  @Override
  public int getItemTypeAt(int position) {
    // Every row shares view type 0. The holder class is picked from walletType in
    // createPaymentViewHolder instead.
    return 0;
  }

  @Override
  public ViewHolderBase createHeaderViewHolder(ViewGroup parent, int viewType) {
    // Only PHONE with a base of 0 gets the no-registration header layout. Because the override
    // changes only CARD and ACCOUNT, this check sees the inherited value for PHONE.
    return walletType == MyWalletInfoType.PHONE && getTypeBase() == 0 ? new MyWalletAddPaymentViewHolder(this,
        LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_info_header_no_regist_phone, parent, false)) : new MyWalletAddPaymentViewHolder(this,
        LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_info_header, parent, false));
  }

  @Override
  public void bindHeaderHolder(ViewHolderBase holder, int position) {

    MyWalletAddPaymentViewHolder bottomBannerBindingHelper = (MyWalletAddPaymentViewHolder) holder;
    bottomBannerBindingHelper.cardType = walletType;
    // Holders are recycled, so both views are made visible first. The PHONE and default cases then
    // hide what they don't need.
    bottomBannerBindingHelper.rootView.setVisibility(View.VISIBLE);
    bottomBannerBindingHelper.addPaymentImage.setVisibility(View.VISIBLE);


    switch (walletType) {
      case CARD:
        // The key passed to the decoder is the seed provider's value XORed with a fixed mask,
        // computed again on each bind.
        bottomBannerBindingHelper.titleView.setText(StringDecoderB.decodeString("", (short) (SeedProviderH.getSeed() ^ 0x432c)));
        break;

      case ACCOUNT: {
        TextView titleView = bottomBannerBindingHelper.titleView;
        short accountKey = (short) (SeedProviderK.getCachedInt() ^ 0x189c);
        // decodes the title text with the shared key table
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        // Each code point is mapped to a code by the codec chosen for it, shifted by a table entry
        // XORed with twice the key plus the index, and mapped back through the same codec.
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int code = codec.toCode(codePoint);
          // The table index wraps modulo its length, so input longer than the table reuses its
          // entries from the start.
          short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
          int doubledKey = accountKey + accountKey;
          codes[length] = codec.fromCode((tableKey ^ (doubledKey + length)) + code);
          length++;
        }
        // Only the first length slots are used. A supplementary code point takes two chars of
        // input but one slot, so length can be less than the array size.
        titleView.setText(new String(codes, 0, length));
        break;
      }

      case PHONE:
        bottomBannerBindingHelper.titleView.setText(StringDecoderR.decodeTextAlt("", (short) (SeedProvider3.computeIntHash() ^ 0x138d)));
        if (getTypeBase() > 0) {
          // A PHONE section that already has entries hides the add-payment image.
          bottomBannerBindingHelper.addPaymentImage.setVisibility(View.GONE);
        }
        break;

      default:
        bottomBannerBindingHelper.rootView.setVisibility(View.GONE);
        break;

    }
  }

  @Override
  public ViewHolderBase createBannerHolder(ViewGroup parent, int viewType) {
    return new BannerViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_info_footer, parent, false));
  }

  @Override
  public void bindBannerHolder(ViewHolderBase holder, int position) {

    BannerViewHolder2 footerBindingHelper = (BannerViewHolder2) holder;
    // The margin is made visible first because recycling may have hidden it. Only the ETC_INFO
    // case hides it again.
    footerBindingHelper.marginView.setVisibility(View.VISIBLE);

    switch (walletType) {
      case CARD:
      case ACCOUNT:
        footerBindingHelper.featureBannerView.setVisibility(View.VISIBLE);
        FeatureBannerView featureBannerView = footerBindingHelper.featureBannerView;
        String bType;
        if (walletType == MyWalletInfoType.CARD) {
          short mask = (short) (SeedProviderK.getCachedInt() ^ 0x72af);
          short step = (short) (SeedProviderK.getCachedInt() ^ 0xd8f);
          // decodes the banner key
          int[] codes = new int["".length()];
          CharIterator iterator = new CharIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code is reduced by the index times step, XORed with mask. In Java, * binds
            // tighter than ^, so the product is formed before the XOR.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (length * step ^ mask));
            length++;
          }
          bType = new String(codes, 0, length);
        } else {
          bType = ActivityOwner4.decodeWithKeys("", (short) (SeedProviderT.getSeed() ^ 0xffffc98f), (short) (SeedProviderT.getSeed() ^ 0xffff8ac2));
        }
        // CARD and ACCOUNT each build their own banner key, and the banner view is given whichever
        // one applies.
        featureBannerView.setBannerKey(bType);
        return;
      case ETC_INFO:
        footerBindingHelper.marginView.setVisibility(View.GONE);
        footerBindingHelper.featureBannerView.setVisibility(View.GONE);
        return;
      default:
        footerBindingHelper.featureBannerView.setVisibility(View.GONE);
        return;
    }
  }

  @Override
  public ViewHolderBase createItemViewHolder(ViewGroup parent, int viewType) {
    return createPaymentViewHolder(parent, viewType);
  }

  public ItemViewHolder38 createPaymentViewHolder(ViewGroup parent, int viewType) {
    // ETC_INFO and PAYCO_POINT each have their own holder and layout. Every other type falls
    // through to PaymentItemHolder, which bindItemHolder later casts to.
    if (walletType == MyWalletInfoType.ETC_INFO) {
      return new EtcViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_etc_info, parent, false));
    }
    if (walletType == MyWalletInfoType.PAYCO_POINT) {
      return new PaycoPointViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_info_point, parent, false));
    }
    return new PaymentItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.layout_my_wallet_payment_info, parent, false));
  }

  @Override
  public void bindItemHolder(ViewHolderBase holder, int position) {

    // PAYCO_POINT rows are told apart by the runtime class of each item. An item matching none of
    // the four classes leaves the holder as it was.
    if (walletType == MyWalletInfoType.PAYCO_POINT) {
      final BaseModel item = getItemForPosition(position);
      if (item instanceof CardInfo9) {
        PaycoPointViewHolder paycoCardHelper = (PaycoPointViewHolder) holder;
        CardInfo9 card = (CardInfo9) item;
        // Every wrapper and title view is reset on each bind so that a recycled holder shows none
        // of its earlier row's state.
        paycoCardHelper.cardWrap.setVisibility(View.GONE);
        paycoCardHelper.bannerWrap.setVisibility(View.GONE);
        paycoCardHelper.noticeWrap.setVisibility(View.GONE);
        paycoCardHelper.paymentWrap.setVisibility(View.VISIBLE);
        paycoCardHelper.mainTitleView.setVisibility(View.VISIBLE);
        paycoCardHelper.subTitleView.setVisibility(View.GONE);
        paycoCardHelper.linkBadgeImageView.setVisibility(View.GONE);
        paycoCardHelper.marginView.setVisibility(View.GONE);

        Context context = paycoCardHelper.paymentImageWrap.getContext();
        // A new small payment view is built on each bind, and removeAllViews below swaps out the
        // one from the previous bind.
        MemberAppEasyPaymentSmallView easyPaymentSmallView = new MemberAppEasyPaymentSmallView(context);
        easyPaymentSmallView.radius2 = 2.0f;
        easyPaymentSmallView.radius1 = 2.0f;
        easyPaymentSmallView.heightRatio = 68.0f;
        MemberAppEasyPaymentSmallView.computeScreenMetrics(easyPaymentSmallView);
        easyPaymentSmallView.resizeViews();

        // The image URL is sized to 136 by 86 before loading. The callback receives the new view,
        // so the bitmap lands on it after the load finishes.
        ImageLoader2.getInstance().preloadBitmap(easyPaymentSmallView.getContext(),
            ImageLoader2.buildSizedUrlInt(card.cardImageUrl, 136, 86),
            new EasyPaymentSmallImageCallback(easyPaymentSmallView));

        easyPaymentSmallView.allianceLogoImageView.setVisibility(View.GONE);
        easyPaymentSmallView.cardImageView.setAlpha(1.0f);

        easyPaymentSmallView.lockImageView.setVisibility(View.GONE);
        paycoCardHelper.paymentImageWrap.removeAllViews();
        paycoCardHelper.paymentImageWrap.addView(easyPaymentSmallView);

        // With no name, the point value becomes the main title. The subtitle and badge appear only
        // when link info exists.
        if (StringUtils2.isEmpty(card.name)) {
          paycoCardHelper.mainTitleView.setText(card.point);
          if (card.linkInfo != null) {
            paycoCardHelper.linkBadgeImageView.setVisibility(View.VISIBLE);
            paycoCardHelper.subTitleView.setVisibility(View.VISIBLE);
            TextView subTitleView = paycoCardHelper.subTitleView;
            try {
              short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffe2d7);
              // The class name and method name are both derived at run time. The method found is
              // called with no arguments on the context, and its result is used as Resources.
              Class<?> contextClass = Class.forName(ReflectionHelper.decodeString("", classKey,
                  (short) (MersenneRandom.nextInt() ^ 0xffff897a)));
              short methodKey = (short) (SeedProvider3.computeIntHash() ^ 0x5280);
              // decodes the name of the method that returns the context's resources
              int[] codes = new int["".length()];
              CharIterator iterator = new CharIterator("");
              int length = 0;
              while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.fromCode(codec.toCode(codePoint)
                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (methodKey + length)));
                length++;
              }
              Method method = contextClass.getMethod(new String(codes, 0, length), new Class<?>[0]);
              Object resources;
              try {
                method.setAccessible(true);
                resources = method.invoke(context, new Object[0]);
              } catch (InvocationTargetException e) {
                // Unwrapping the cause passes on the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
              }
              subTitleView.setTextColor(((Resources) resources).getColor(AppResources5.color.payco_red));
            } catch (Throwable t) {
              // rethrow never returns normally. The throw here only satisfies the compiler, and
              // the original Throwable reaches the caller unchanged.
              throw rethrow(t);
            }
            paycoCardHelper.subTitleView.setText(card.linkInfo.label);
          }
        } else {
          // The title is built from name, a derived piece, the pin number and a derived suffix, in
          // that order. The whole string then goes through toDisplayText.
          StringBuilder sb = new StringBuilder();
          sb.append(card.name);
          int seed = SeedProviderQ.getSeed();
          int seed2 = SeedProviderQ.getSeed();
          sb.append(StringDecoder2.decodeWithKeyB("", (short) (seed ^ 0xffff8bb5), (short) ~(seed2 ^ 0x221a)));
          sb.append(card.pinNo);
          short suffixKey = (short) (SeedProviderT.getSeed() ^ 0xffffa892);
          // decodes the suffix appended after the pin number
          int[] codes = new int["".length()];
          CharIterator iterator = new CharIterator("");
          int length = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (suffixKey + length));
            length++;
          }
          paycoCardHelper.mainTitleView.setText(StringUtils2.toDisplayText(sb.append(new String(codes, 0, length)).toString()));
          paycoCardHelper.subTitleView.setVisibility(View.VISIBLE);
          paycoCardHelper.subTitleView.setText(card.point);
          // With a name present, link info shows its label in the detail view and reveals the
          // margin, instead of using the badge.
          if (card.linkInfo != null) {
            paycoCardHelper.marginView.setVisibility(View.VISIBLE);
            paycoCardHelper.paymentDetailView.setText(card.linkInfo.label);
          }
        }
        // The card's state and pin number are kept on the holder for later use by holder code.
        paycoCardHelper.cardId = card.state;
        paycoCardHelper.cardName = card.pinNo;
      } else if (item instanceof PaycoPointCardNoticeMessage) {
        PaycoPointViewHolder paycoCardHelper = (PaycoPointViewHolder) holder;
        PaycoPointCardNoticeMessage content = (PaycoPointCardNoticeMessage) item;
        paycoCardHelper.cardWrap.setVisibility(View.GONE);
        paycoCardHelper.noticeWrap.setVisibility(View.VISIBLE);
        paycoCardHelper.paymentWrap.setVisibility(View.GONE);
        paycoCardHelper.marginView.setVisibility(View.GONE);
        // The scheme URL is kept on the holder. The banner image loads with a callback that is
        // given both this adapter and the holder.
        paycoCardHelper.linkUrl = content.schemeUrl;

        ImageLoader2.getInstance().loadDrawableWithListener(context, paycoCardHelper.bannerImageView, content.bannerImgUrl, new ImageLoadCallback2(this, paycoCardHelper));

      } else if (item instanceof BannerInfo3) {
        PaycoPointViewHolder paycoCardHelper = (PaycoPointViewHolder) holder;
        BannerInfo3 banner = (BannerInfo3) item;
        paycoCardHelper.cardWrap.setVisibility(View.GONE);
        paycoCardHelper.bannerWrap.setVisibility(View.VISIBLE);
        paycoCardHelper.paymentWrap.setVisibility(View.GONE);
        paycoCardHelper.marginView.setVisibility(View.GONE);
        paycoCardHelper.linkUrl = banner.linkUrl;

        ImageLoader2.getInstance().loadImage(context, paycoCardHelper.bannerImageView, banner.imageUrl);

      } else if (item instanceof MemberAppWelfarePointInfo) {
        PaycoPointViewHolder paycoCardHelper = (PaycoPointViewHolder) holder;
        paycoCardHelper.cardWrap.setVisibility(View.GONE);
        paycoCardHelper.marginView.setVisibility(View.GONE);

        MemberAppWelfarePointInfo welfarePntInfo = (MemberAppWelfarePointInfo) item;
        if (welfarePntInfo != null) {
          paycoCardHelper.welfareWrap.setVisibility(View.VISIBLE);
          // The small payment view is built only when a PG code exists, and that code is what the
          // sized image URL is made from. Without one, welfareImageWrap keeps whatever views it
          // already holds.
          if (!StringUtils2.isEmpty(welfarePntInfo.getPgCode())) {
            MemberAppEasyPaymentSmallView easyPaymentSmallView = new MemberAppEasyPaymentSmallView(context);
            easyPaymentSmallView.radius2 = 2.0f;
            easyPaymentSmallView.radius1 = 2.0f;
            easyPaymentSmallView.heightRatio = 68.0f;
            MemberAppEasyPaymentSmallView.computeScreenMetrics(easyPaymentSmallView);
            easyPaymentSmallView.resizeViews();

            ImageLoader2.getInstance().preloadBitmap(easyPaymentSmallView.getContext(),
                ImageLoader2.buildSizedUrlInt(welfarePntInfo.getPgCode(), 136, 86),
                new EasyPaymentImageCallback(easyPaymentSmallView));

            easyPaymentSmallView.allianceLogoImageView.setVisibility(View.GONE);
            easyPaymentSmallView.cardImageView.setAlpha(1.0f);

            easyPaymentSmallView.lockImageView.setVisibility(View.GONE);
            paycoCardHelper.welfareImageWrap.removeAllViews();
            paycoCardHelper.welfareImageWrap.addView(easyPaymentSmallView);
          }

          paycoCardHelper.welfareTitleView.setText(welfarePntInfo.name);
          paycoCardHelper.welfarePointView.setText(welfarePntInfo.point);

          // The row area and the arrow get separate listeners, and each is handed this adapter.
          paycoCardHelper.welfareClickView.setOnClickListener(new HistoryHomeClickListener(this));

          paycoCardHelper.welfareArrowView.setOnClickListener(new ActivityClickListener17(this));
        } else {
          paycoCardHelper.welfareWrap.setVisibility(View.GONE);
        }
      }
      return;
    }
    if (walletType == MyWalletInfoType.ETC_INFO) {
      ((EtcViewHolder) holder).pgCode = ((CardEntry) getItemForPosition(position)).state;
      return;
    }
    PaymentItemHolder cardHolder = (PaymentItemHolder) holder;
    // The inherited value is checked because the override reports 1 for an empty CARD or ACCOUNT
    // list. A raw 0 means there are no entries, so the add-card or add-account placeholder is
    // shown.
    if (super.getTypeBase() == 0) {
      cardHolder.emptyWrap.setVisibility(View.VISIBLE);
      cardHolder.bannerWrap.setVisibility(View.GONE);
      cardHolder.paymentWrap.setVisibility(View.GONE);
      // Any type other than CARD, such as ACCOUNT or PHONE, gets the add-account image here.
      cardHolder.emptyImageView.setImageResource(walletType == MyWalletInfoType.CARD ? AppResources5.drawable.img_add_card : AppResources5.drawable.img_add_account);
      return;
    }
    CardEntry card = (CardEntry) getItemForPosition(position);
    cardHolder.emptyWrap.setVisibility(View.GONE);
    cardHolder.bannerWrap.setVisibility(View.GONE);
    cardHolder.noticeWrap.setVisibility(View.GONE);
    cardHolder.paymentWrap.setVisibility(View.VISIBLE);
    cardHolder.mainTitleView.setVisibility(View.VISIBLE);
    cardHolder.subTitleView.setVisibility(View.VISIBLE);
    cardHolder.linkBadgeImageView.setVisibility(View.GONE);

    MemberAppEasyPaymentSmallView easyPaymentSmallView = new MemberAppEasyPaymentSmallView(cardHolder.paymentImageWrap.getContext());
    // Accounts get unequal corner radii of 1 and 4, while other types use 2 for both. The radii
    // are set before bindPaymentScaled so that binding sees them.
    if (walletType == MyWalletInfoType.ACCOUNT) {
      easyPaymentSmallView.radius1 = 1.0f;
      easyPaymentSmallView.radius2 = 4.0f;
    } else {
      easyPaymentSmallView.radius2 = 2.0f;
      easyPaymentSmallView.radius1 = 2.0f;
    }
    easyPaymentSmallView.bindPaymentScaled(card, 68.0f);

    cardHolder.paymentImageWrap.removeAllViews();
    cardHolder.paymentImageWrap.addView(easyPaymentSmallView);

    // Without a pin number the title is just the name. Otherwise the name, a separator, the pin
    // and a suffix are joined.
    if (StringUtils2.isEmpty(card.pinNo)) {
      cardHolder.mainTitleView.setText(card.name);
    } else {
      TextView textView = cardHolder.mainTitleView;
      StringBuilder builder = new StringBuilder();
      builder.append(card.name);
      short separatorKey = (short) (SeedProviderK.getCachedInt() ^ 0x7e6d);
      // decodes the separator placed between the name and the pin number
      int[] codes = new int["".length()];
      CharIterator iterator = new CharIterator("");
      int length = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int code = codec.toCode(codePoint);
        int doubledKey = separatorKey + separatorKey;
        // The shift is three times the key plus the index, with the doubled key computed inside
        // the loop on every pass.
        codes[length] = codec.fromCode(code - (doubledKey + separatorKey + length));
        length++;
      }
      String separator = new String(codes, 0, length);
      builder.append(separator);
      builder.append(card.pinNo);
      textView.setText(builder.append(StringDecoderH.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x237d))).toString());
    }
    // The alias line is hidden when the alias is empty, so the row collapses to a single title.
    if (StringUtils2.isEmpty(card.alias)) {
      cardHolder.subTitleView.setVisibility(View.GONE);
    } else {
      cardHolder.subTitleView.setVisibility(View.VISIBLE);
      cardHolder.subTitleView.setText(card.alias);
    }
    // State, PG sequence and pin number are kept on the holder for later use by holder code.
    cardHolder.cardId = card.state;
    cardHolder.cardNumber = card.easyPaymentPgSeq;
    cardHolder.paymentTitle = card.pinNo;
  }

  /**
   * A null item is ignored. Otherwise it is appended to the inherited itemList, and the type is
   * left as it is.
   */
  public void addItem(BaseModel item) {
    List<BaseModel> items = new ArrayList<>();
    if (item == null) {
      return;
    }
    items.add(item);
    itemList.addAll(items);
  }

  public void setItems(MyWalletInfoType type, List<CardEntry> items) {
    // The type is assigned before the list changes, so later create and bind calls already see the
    // new type.
    walletType = type;
    if (items == null) {
      // A null list empties the section. A non-null list replaces the contents through the
      // inherited replaceItems.
      itemList.clear();
    } else {
      replaceItems(items);
    }
  }

  public void setItemWithType(MyWalletInfoType type, BaseModel item) {
    walletType = type;
    // Same contract as setItems, but for one item, which is wrapped in a single-element list.
    if (item == null) {
      itemList.clear();
    } else {
      List<BaseModel> items = new ArrayList<>();
      items.add(item);
      replaceItems(items);
    }
  }

  /**
   * Refresh start needs no work here.
   */
  @Override
  public void onRefreshStart() {
  }

  /**
   * Scroll events are ignored.
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  }

  /**
   * The unchecked cast to T lets any Throwable, including a checked one, be thrown without a
   * throws clause. The declared RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

}
