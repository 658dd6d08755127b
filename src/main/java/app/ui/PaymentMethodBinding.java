/*
 * View binding for a payment method layout: it holds the root RelativeLayout and twelve child
 * views looked up by id. bind and inflate call dispatchStatic with fixed keys, and its switch
 * picks a branch from the key's remainder modulo a value from KeyProvider. The binding branch
 * fetches each required view in turn and throws NullPointerException naming the first one missing.
 * The inflating branch inflates the layout without a parent and then calls bind. getRoot reads
 * rootView through dispatchInstance the same way.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.RoundRectView;

public final class PaymentMethodBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Button chargeButton;

  public final Button refundButton;

  /**
   * Holds the same object as rootView, since the binding branch casts the root itself.
   */
  public final RelativeLayout contentsRoot;

  public final LinearLayout chargeRefundFrame;

  public final RelativeLayout contentsFrame;

  public final FrameLayout detailFrame;

  public final FrameLayout rippleFrame;

  public final LinearLayout titleFrame;

  public final ImageView logoImage;

  public final ImageView detailIcon;

  public final RoundRectView layerColor;

  public final TextView centerText;

  public PaymentMethodBinding(RelativeLayout rootView,
      Button chargeButton, Button refundButton,
      RelativeLayout contentsRoot, LinearLayout chargeRefundFrame,
      RelativeLayout contentsFrame, FrameLayout detailFrame,
      FrameLayout rippleFrame, LinearLayout titleFrame,
      ImageView logoImage, ImageView detailIcon,
      RoundRectView layerColor, TextView centerText) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.refundButton = refundButton;
    this.contentsRoot = contentsRoot;
    this.chargeRefundFrame = chargeRefundFrame;
    this.contentsFrame = contentsFrame;
    this.detailFrame = detailFrame;
    this.rippleFrame = rippleFrame;
    this.titleFrame = titleFrame;
    this.logoImage = logoImage;
    this.detailIcon = detailIcon;
    this.layerColor = layerColor;
    this.centerText = centerText;
  }

  // Key-based dispatch: case 2 binds an existing view, case 3 inflates the layout first
  public static Object dispatchStatic(int key, Object... args) {
    PaymentMethodBinding binding;
    switch (key % (0x586c8949 ^ KeyProvider.nextInt())) {
      case 2: {
        View rootView = (View) args[0];
        // id always holds the last id looked up, so after any null lookup it names the missing
        // view for the exception.
        int id = ResourceIds6.id.btn_charge;
        Button chargeButton = ViewBindings.findChildViewById(rootView, id);
        if (chargeButton != null) {
          id = ResourceIds6.id.btn_refund;
          Button refundButton = ViewBindings.findChildViewById(rootView, id);
          if (refundButton != null) {
            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            RelativeLayout contentsRoot = (RelativeLayout) rootView;
            id = ResourceIds6.id.frame_charge_refund;
            LinearLayout chargeRefundFrame = ViewBindings.findChildViewById(rootView, id);
            if (chargeRefundFrame != null) {
              id = ResourceIds6.id.frame_contents;
              RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
              if (contentsFrame != null) {
                id = ResourceIds6.id.frame_detail;
                FrameLayout detailFrame = ViewBindings.findChildViewById(rootView, id);
                if (detailFrame != null) {
                  id = ResourceIds6.id.frame_ripple;
                  FrameLayout rippleFrame = ViewBindings.findChildViewById(rootView, id);
                  if (rippleFrame != null) {
                    id = ResourceIds6.id.frame_title;
                    LinearLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
                    if (titleFrame != null) {
                      id = ResourceIds6.id.img_logo;
                      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                      if (logoImage != null) {
                        id = ResourceIds6.id.img_show_detail;
                        ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
                        if (detailIcon != null) {
                          id = ResourceIds6.id.layer_color;
                          RoundRectView layerColor = ViewBindings.findChildViewById(rootView, id);
                          if (layerColor != null) {
                            id = ResourceIds6.id.txt_center;
                            TextView centerText = ViewBindings.findChildViewById(rootView, id);
                            if (centerText != null) {
                              binding = new PaymentMethodBinding(contentsRoot, chargeButton, refundButton,
                                  contentsRoot, chargeRefundFrame, contentsFrame, detailFrame, rippleFrame,
                                  titleFrame, logoImage, detailIcon, layerColor, centerText);
                              // Leaving the switch here skips the exception below, which is
                              // reached only when some lookup returned null.
                              break;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // The message is a decoded prefix followed by the resource name of the first id not found.
        String resourceName = rootView.getResources().getResourceName(id);
        int seed;
        throw new NullPointerException(PayloadParser.transformString("",
            (short) (~21656 & (seed = SeedGenerator.getCachedInt()) | ~seed & 0x5498)).concat(resourceName));
      }
      case 3: {
        // With a null parent and attachToRoot false, the root is returned unattached and still
        // needs adding to a container.
        View root = ((LayoutInflater) args[0]).inflate(ResourceIds6.layout.payment_method_payco, null, false);
        if (0 != 0) {
          ((ViewGroup) null).addView(root);
        }
        // Binding goes back through bind, so a missing child view surfaces as the same
        // NullPointerException.
        binding = bind(root);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  private Object dispatchInstance(int key, Object... args) {
    switch (key % (0x586c8949 ^ KeyProvider.nextInt())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  public static PaymentMethodBinding bind(View rootView) {
    return (PaymentMethodBinding) dispatchStatic(849102, rootView);
  }

  public static PaymentMethodBinding inflate(LayoutInflater inflater) {
    return (PaymentMethodBinding) dispatchStatic(388163, inflater);
  }

  @Override
  public View getRoot() {
    // The root comes from dispatchInstance, whose branch is chosen by the key's remainder as in
    // dispatchStatic.
    return (View) dispatchInstance(1084935);
  }

  public Object dispatch(int key, Object... args) {
    return dispatchInstance(key, args);
  }
}
