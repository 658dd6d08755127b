/*
 * View binding for a coupon collection item layout. The static switch inflates the layout and
 * looks up each required child by id. If every child is found, it returns a binding holding all of
 * them. The first missing child stops the lookup and raises a NullPointerException that names that
 * child's resource. inflate and inflateDetached only choose the inflater arguments, and getRoot
 * hands back the inflated root through a second switch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.common.image.RoundishImageView;

public final class CouponCollectionPartyPlusItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView badgeImageView;

  public final RoundishImageView bannerMainImageView;

  public final TextView benefitTitle1TextView;

  public final TextView benefitTitle2TextView;

  public final LinearLayout benefitTitleContainer;

  public final TextView buttonLabelTextView;

  public final View dividerView;

  public final TextView eventNameTextView;

  public final LinearLayout myPartyPlusButton;

  public final ImageView partyPlusIconImageView;

  public final TextView partyPlusLabelTextView;

  public final ConstraintLayout rootContainer;

  public final ImageView saleUpBadgeImageView;

  public final TextView salesUpEndDateTextView;

  public final LinearLayout titleAreaContainer;

  /**
   * Only stores the views it is given; the static switch is what guarantees they are non-null.
   */
  public CouponCollectionPartyPlusItemBinding(ConstraintLayout rootView,
      ImageView badgeImageView, RoundishImageView bannerMainImageView,
      TextView benefitTitle1TextView, TextView benefitTitle2TextView,
      LinearLayout benefitTitleContainer, TextView buttonLabelTextView,
      View dividerView, TextView eventNameTextView,
      LinearLayout myPartyPlusButton, ImageView partyPlusIconImageView,
      TextView partyPlusLabelTextView, ConstraintLayout rootContainer,
      ImageView saleUpBadgeImageView, TextView salesUpEndDateTextView,
      LinearLayout titleAreaContainer) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.bannerMainImageView = bannerMainImageView;
    this.benefitTitle1TextView = benefitTitle1TextView;
    this.benefitTitle2TextView = benefitTitle2TextView;
    this.benefitTitleContainer = benefitTitleContainer;
    this.buttonLabelTextView = buttonLabelTextView;
    this.dividerView = dividerView;
    this.eventNameTextView = eventNameTextView;
    this.myPartyPlusButton = myPartyPlusButton;
    this.partyPlusIconImageView = partyPlusIconImageView;
    this.partyPlusLabelTextView = partyPlusLabelTextView;
    this.rootContainer = rootContainer;
    this.saleUpBadgeImageView = saleUpBadgeImageView;
    this.salesUpEndDateTextView = salesUpEndDateTextView;
    this.titleAreaContainer = titleAreaContainer;
  }

  /**
   * The case is chosen by the remainder of i divided by 0x586c8949 XOR a MersenneRandom value.
   * Case 2 fills in defaults and re-enters through inflate. Case 3 does the actual inflation and
   * lookups.
   */
  public static Object inflateWithBindings(int i, Object... args) {
    View rootView;
    int id;
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2:
        LayoutInflater inflater = (LayoutInflater) args[0];
        // Having no parent and no attachment means the layout is inflated standalone, with no
        // container layout parameters applied.
        ViewGroup parent = null;

        boolean attachToParent = false;

        return inflate(inflater, parent, attachToParent);
      case 3:
        LayoutInflater inflater1 = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];

        // The layout is always inflated unattached, and is added to root by hand afterwards only
        // when attachToRoot is set. This happens before any child lookup, so a failed lookup can
        // leave the view already attached.
        rootView = inflater1.inflate(ResourceIds6.layout.coupon_collection_personal_related_tab_party_plus_item, root, false);

        if (attachToRoot) {
          root.addView(rootView);
        }

        // id is updated before every lookup, so when a lookup fails and breaks out of the switch,
        // id still holds the missing child's resource. The error below uses it for that reason.
        id = ResourceIds6.id.badge_image_view;
        // ViewBindings.findChildViewById searches the root's children and returns null when no
        // view has the id.
        ImageView badgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (badgeImageView == null) {
          break;
        }
        id = ResourceIds6.id.banner_main_image_view;
        RoundishImageView bannerMainImageView = (RoundishImageView) ViewBindings.findChildViewById(rootView, id);

        if (bannerMainImageView == null) {
          break;
        }
        id = ResourceIds6.id.benefit_title_1_text_view;
        TextView benefitTitle1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (benefitTitle1TextView == null) {
          break;
        }
        id = ResourceIds6.id.benefit_title_2_text_view;
        TextView benefitTitle2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (benefitTitle2TextView == null) {
          break;
        }
        id = ResourceIds6.id.benefit_title_container;
        LinearLayout benefitTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (benefitTitleContainer == null) {
          break;
        }
        id = ResourceIds6.id.button_label_text_view;
        TextView buttonLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (buttonLabelTextView == null) {
          break;
        }
        id = ResourceIds6.id.divider_view;
        View dividerView = ViewBindings.findChildViewById(rootView, id);

        if (dividerView == null) {
          break;
        }
        id = ResourceIds6.id.event_name_text_view;
        TextView eventNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (eventNameTextView == null) {
          break;
        }
        id = ResourceIds6.id.my_party_plus_button;
        LinearLayout myPartyPlusButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (myPartyPlusButton == null) {
          break;
        }
        id = ResourceIds6.id.party_plus_icon_image_view;
        ImageView partyPlusIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (partyPlusIconImageView == null) {
          break;
        }
        id = ResourceIds6.id.party_plus_label_text_view;
        TextView partyPlusLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (partyPlusLabelTextView == null) {
          break;
        }
        // The root container is the inflated root itself, cast rather than looked up, so it can
        // never be reported as missing.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;

        id = ResourceIds6.id.sale_up_badge_image_view;
        ImageView saleUpBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (saleUpBadgeImageView == null) {
          break;
        }
        id = ResourceIds6.id.sales_up_end_date_text_view;
        TextView salesUpEndDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (salesUpEndDateTextView == null) {
          break;
        }
        id = ResourceIds6.id.title_area_container;
        LinearLayout titleAreaContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (titleAreaContainer == null) {
          break;
        }
        // The root is passed twice, once as rootView and once as rootContainer, so both fields
        // refer to the same ConstraintLayout.
        return new CouponCollectionPartyPlusItemBinding((ConstraintLayout) rootView, badgeImageView,
            bannerMainImageView, benefitTitle1TextView, benefitTitle2TextView,
            benefitTitleContainer, buttonLabelTextView, dividerView, eventNameTextView,
            myPartyPlusButton, partyPlusIconImageView, partyPlusLabelTextView, rootContainer,
            saleUpBadgeImageView, salesUpEndDateTextView, titleAreaContainer);
      // Remainders with no case return null, and the typed wrappers then return that null to their
      // callers.
      default:
        return null;
    }

    // This is reached only by a break from case 3. Example: if divider_view is absent, id still
    // equals that view's id here, and getResourceName turns it into the resource name appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextDecoder.decodeWithShift("", (short) (CipherNonce.value() ^ 0xfffff509)).concat(missingId));
  }

  /**
   * Casts the switch result. Passing attachToParent as true requires a non-null parent, because
   * case 3 calls addView on it.
   */
  public static CouponCollectionPartyPlusItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (CouponCollectionPartyPlusItemBinding) inflateWithBindings(776323, inflater, parent, attachToParent);
  }

  /**
   * Passes only the inflater; case 2 supplies the null parent and false.
   */
  public static CouponCollectionPartyPlusItemBinding inflateDetached(
      LayoutInflater inflater) {
    return (CouponCollectionPartyPlusItemBinding) inflateWithBindings(1043182, inflater);
  }

  /**
   * Case 5365 is the only branch that returns the stored root; any other remainder yields null.
   */
  private Object dispatchRoot(int i, Object... args) {
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  public View getRoot() {
    return (View) dispatchRoot(648255);
  }

  public Object dispatchCouponCollectionPartyPlusItemBinding(int i, Object... args) {
    return dispatchRoot(i, args);
  }
}
