/*
 * View binding for the gift order detail layout. inflate creates the view tree with no parent,
 * looks up each required child by id, and wraps them, plus a nested top edge binding, in one
 * object. Lookups run in a fixed order inside a labeled block. The first missing view breaks out
 * and raises a NullPointerException naming that view's resource. Both dispatch methods reduce
 * their key modulo a value mixed from a constant and MersenneRandom.nextInt(), and return null for
 * keys that match no case.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.giftshop.GiftShopOrderGiftReceiverListView;
import com.milevo.payapp.widget.giftshop.GiftShopOrderInfoDetailView;
import com.milevo.payapp.widget.giftshop.GiftShopOrderInfoView;
import com.milevo.payapp.widget.giftshop.GiftShopPaymentInfoView;
import com.milevo.payapp.widget.giftshop.GiftShopProductHeaderView;
import com.milevo.payapp.widget.giftshop.GiftShopSellerInfoView;
import com.milevo.payapp.widget.giftshop.GiftShopTicketRefundGuideView;
import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

public final class GiftShopOrderGiftDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LifeCommonFooterView commonFooter;

  @NonNull
  public final Button orderDeleteButton;

  @NonNull
  public final GiftShopOrderGiftReceiverListView orderGiftReceiverListView;

  @NonNull
  public final GiftShopOrderInfoDetailView orderInfoDetailView;

  @NonNull
  public final GiftShopOrderInfoView orderInfoView;

  @NonNull
  public final GiftShopPaymentInfoView paymentInfoView;

  @NonNull
  public final GiftShopProductHeaderView productHeaderView;

  /**
   * Same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GiftShopSellerInfoView sellerInfoView;

  @NonNull
  public final Button showProductDetailButton;

  @NonNull
  public final GiftShopTicketRefundGuideView ticketRefundGuideView;

  /**
   * Nested binding for the included top edge view, created from the child found by id.
   */
  @NonNull
  public final TopEdgeViewBinding topEdgeBinding;

  /**
   * Stores each view as given and does no lookups or checks, so inflateBinding is what ensures
   * every argument was found.
   */
  public GiftShopOrderGiftDetailBinding(@NonNull ScrollView rootView,
      @NonNull View buttonSeparator, @NonNull ImageView closeButton,
      @NonNull LifeCommonFooterView commonFooter, @NonNull Button orderDeleteButton,
      @NonNull GiftShopOrderGiftReceiverListView orderGiftReceiverListView,
      @NonNull GiftShopOrderInfoDetailView orderInfoDetailView,
      @NonNull GiftShopOrderInfoView orderInfoView,
      @NonNull GiftShopPaymentInfoView paymentInfoView,
      @NonNull GiftShopProductHeaderView productHeaderView, @NonNull ScrollView scrollView,
      @NonNull GiftShopSellerInfoView sellerInfoView, @NonNull Button showProductDetailButton,
      @NonNull GiftShopTicketRefundGuideView ticketRefundGuideView,
      @NonNull TopEdgeViewBinding topEdgeBinding) {
    this.rootView = rootView;
    this.buttonSeparator = buttonSeparator;
    this.closeButton = closeButton;
    this.commonFooter = commonFooter;
    this.orderDeleteButton = orderDeleteButton;
    this.orderGiftReceiverListView = orderGiftReceiverListView;
    this.orderInfoDetailView = orderInfoDetailView;
    this.orderInfoView = orderInfoView;
    this.paymentInfoView = paymentInfoView;
    this.productHeaderView = productHeaderView;
    this.scrollView = scrollView;
    this.sellerInfoView = sellerInfoView;
    this.showProductDetailButton = showProductDetailButton;
    this.ticketRefundGuideView = ticketRefundGuideView;
    this.topEdgeBinding = topEdgeBinding;
  }

  // Key-based dispatch: only the matching case does any work
  private Object resolveRoot(int key, Object... args) {
    // Only the matching case returns rootView; other keys return null.
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // The result is the root only when this fixed key reaches the matching case.
    return (View) resolveRoot(1000025);
  }

  @NonNull
  public static GiftShopOrderGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater travels as args[0]; the result is null if the key misses the inflating case.
    return (GiftShopOrderGiftDetailBinding) inflateBinding(133432, inflater);
  }

  public static Object inflateBinding(int key, Object... args) {
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2: {
        // Inflates with no parent and attachToRoot false, so the root is attached nowhere and gets
        // no layout params from a container.
        View rootView = ((LayoutInflater) args[0])
            .inflate(R.layout.gift_shop_order_gift_detail_include, null, false);
        if (0 != 0) {
          ((ViewGroup) null).addView(rootView);
        }
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // missing, and the error message uses it.
        int id;
        // Each failed lookup breaks out of this block, skipping the remaining lookups and the
        // constructor call. The label shares its name with the String below, which Java allows
        // because labels and variables use separate namespaces.
        missingId: {
          id = R.id.button_separator;
          View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
          if (buttonSeparator == null) {
            break missingId;
          }

          id = R.id.close_button;
          ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
          if (closeButton == null) {
            break missingId;
          }

          id = R.id.common_footer;
          LifeCommonFooterView commonFooter = ViewBindings.findChildViewById(rootView, id);
          if (commonFooter == null) {
            break missingId;
          }

          id = R.id.order_delete_button;
          Button orderDeleteButton = ViewBindings.findChildViewById(rootView, id);
          if (orderDeleteButton == null) {
            break missingId;
          }

          id = R.id.order_gift_receiver_list_view;
          GiftShopOrderGiftReceiverListView orderGiftReceiverListView = ViewBindings.findChildViewById(rootView, id);
          if (orderGiftReceiverListView == null) {
            break missingId;
          }

          id = R.id.order_info_detail_view;
          GiftShopOrderInfoDetailView orderInfoDetailView = ViewBindings.findChildViewById(rootView, id);
          if (orderInfoDetailView == null) {
            break missingId;
          }

          id = R.id.order_info_view;
          GiftShopOrderInfoView orderInfoView = ViewBindings.findChildViewById(rootView, id);
          if (orderInfoView == null) {
            break missingId;
          }

          id = R.id.payment_info_view;
          GiftShopPaymentInfoView paymentInfoView = ViewBindings.findChildViewById(rootView, id);
          if (paymentInfoView == null) {
            break missingId;
          }

          id = R.id.product_view;
          GiftShopProductHeaderView productHeaderView = ViewBindings.findChildViewById(rootView, id);
          if (productHeaderView == null) {
            break missingId;
          }

          // The root itself serves as the scroll view; a root of another type throws
          // ClassCastException here.
          ScrollView scrollView = (ScrollView) rootView;

          id = R.id.seller_info_view;
          GiftShopSellerInfoView sellerInfoView = ViewBindings.findChildViewById(rootView, id);
          if (sellerInfoView == null) {
            break missingId;
          }

          id = R.id.show_product_detail_button;
          Button showProductDetailButton = ViewBindings.findChildViewById(rootView, id);
          if (showProductDetailButton == null) {
            break missingId;
          }

          id = R.id.ticket_refund_guide_view;
          GiftShopTicketRefundGuideView ticketRefundGuideView = ViewBindings.findChildViewById(rootView, id);
          if (ticketRefundGuideView == null) {
            break missingId;
          }

          id = R.id.top_edge_view;
          View topEdgeView = ViewBindings.findChildViewById(rootView, id);
          if (topEdgeView == null) {
            break missingId;
          }
          // bind runs only after the nested view was found, so it never receives null from this
          // path.
          TopEdgeViewBinding topEdgeBinding = TopEdgeViewBinding.bind(topEdgeView);

          // Reached only when every lookup above succeeded.
          return new GiftShopOrderGiftDetailBinding((ScrollView) rootView, buttonSeparator, closeButton,
              commonFooter, orderDeleteButton, orderGiftReceiverListView, orderInfoDetailView,
              orderInfoView, paymentInfoView, productHeaderView, scrollView, sellerInfoView,
              showProductDetailButton, ticketRefundGuideView, topEdgeBinding);
        }
        // Turns the last attempted id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the obfuscated message prefix
        short shift = (short) (KeySeed.value() ^ 0x55f9);
        int seed = KeySeed.value();
        // Equals seed XOR the constant, since both literals are the same number.
        short step = (short) (~8757 & seed | ~seed & 0x2235);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int decoded = codec.toIndex(codePoint);
          // Key entries are chosen cyclically by output position.
          short mask = KeyTable.values[length % KeyTable.values.length];
          // (a & b) + (a | b) equals a + b, so sum starts at twice shift; the loop below then adds
          // length times step by carry propagation.
          int sum = (shift & shift) + (shift | shift);
          int offset = length * step;
          while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
          }
          // Each output code is mask XOR sum plus the character's codec index, mapped back through
          // the same codec.
          codes[length] = codec.fromIndex((mask ^ sum) + decoded);
          // (length & 1) + (length | 1) equals length + 1, e.g. 4 gives 0 + 5 = 5.
          length = (length & 1) + (length | 1);
        }
        // The decoded prefix is joined with the resource name so the exception identifies the
        // missing view.
        String text = new String(codes, 0, length).concat(missingId);
        // Thrown from inflate itself, so a layout lacking any required id fails at inflation
        // instead of when a field is used.
        throw new NullPointerException(text);
      }
      default:
        return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return resolveRoot(key, args);
  }
}
