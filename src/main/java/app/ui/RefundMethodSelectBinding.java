package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefundMethodSelectBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView cautionTextView;

  public final View dot1View;

  public final View dot2View;

  public final Button refundAccountButton;

  public final LinearLayout refundAccountContainer;

  public final Button refundAccountManageButton;

  public final TextView refundAccountTextView;

  public final LinearLayout refundPaycoGuideContainer;

  public final Button refundPaycoPointButton;

  public RefundMethodSelectBinding(LinearLayout rootView,
      TextView cautionTextView, View dot1View, View dot2View,
      Button refundAccountButton, LinearLayout refundAccountContainer,
      Button refundAccountManageButton, TextView refundAccountTextView,
      LinearLayout refundPaycoGuideContainer, Button refundPaycoPointButton) {
    this.rootView = rootView;
    this.cautionTextView = cautionTextView;
    this.dot1View = dot1View;
    this.dot2View = dot2View;
    this.refundAccountButton = refundAccountButton;
    this.refundAccountContainer = refundAccountContainer;
    this.refundAccountManageButton = refundAccountManageButton;
    this.refundAccountTextView = refundAccountTextView;
    this.refundPaycoGuideContainer = refundPaycoGuideContainer;
    this.refundPaycoPointButton = refundPaycoPointButton;
  }

  @Override
  public View getRoot() {
      // Passes an empty argument array, because the root case reads no arguments.
      return (View) this.dispatch(951505, new Object[0]);
  }

  public static RefundMethodSelectBinding inflate4(LayoutInflater inflater) {
      // This is the only inflate entry point, so the view is never attached to a parent.
      return (RefundMethodSelectBinding) RefundMethodSelectBinding.inflateDispatch(145562, inflater);
  }

  // Selects the static member by method id modulo the runtime key.
  public static Object inflateDispatch(int methodId, Object... args) {
      switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
          case 2: {
              LayoutInflater inflater = (LayoutInflater) args[0];
              // A null parent means the root gets no layout params from a container. Whoever adds
              // it to a container must supply them.
              View root = inflater.inflate(ResourceIds6.layout.gift_shop_refund_method_select_view, null, false);
              int id;
              // id is updated before each lookup, so breaking out leaves it at the first child not
              // found. For example, if everything up to the manage button is present, id ends at
              // refund_account_text_view.
              missingId: {
                  id = ResourceIds6.id.caution_text_view;
                  TextView cautionTextView = ViewBindings.findChildViewById(root, id);
                  if (cautionTextView == null)
                      break missingId;
                  id = ResourceIds6.id.dot_view_1;
                  View dot1View = ViewBindings.findChildViewById(root, id);
                  if (dot1View == null)
                      break missingId;
                  id = ResourceIds6.id.dot_view_2;
                  View dot2View = ViewBindings.findChildViewById(root, id);
                  if (dot2View == null)
                      break missingId;
                  id = ResourceIds6.id.refund_account_button;
                  // ViewBindings.findChildViewById is generic, so each result is assigned straight
                  // to the field's declared type. A child with the right id but another type fails
                  // when it is assigned.
                  Button refundAccountButton = ViewBindings.findChildViewById(root, id);
                  if (refundAccountButton == null)
                      break missingId;
                  id = ResourceIds6.id.refund_account_container;
                  LinearLayout refundAccountContainer = ViewBindings.findChildViewById(root, id);
                  if (refundAccountContainer == null)
                      break missingId;
                  id = ResourceIds6.id.refund_account_manage_button;
                  Button refundAccountManageButton = ViewBindings.findChildViewById(root, id);
                  if (refundAccountManageButton == null)
                      break missingId;
                  id = ResourceIds6.id.refund_account_text_view;
                  TextView refundAccountTextView = ViewBindings.findChildViewById(root, id);
                  if (refundAccountTextView == null)
                      break missingId;
                  id = ResourceIds6.id.refund_payco_guide_container;
                  LinearLayout refundPaycoGuideContainer = ViewBindings.findChildViewById(root, id);
                  if (refundPaycoGuideContainer == null)
                      break missingId;
                  id = ResourceIds6.id.refund_payco_point_button;
                  Button refundPaycoPointButton = ViewBindings.findChildViewById(root, id);
                  if (refundPaycoPointButton == null)
                      break missingId;
                  // The cast requires the layout's top view to be a LinearLayout. The new binding
                  // is returned directly, so no break reaches the code below.
                  Object RefundMethodSelectBinding = new RefundMethodSelectBinding((LinearLayout) root, cautionTextView, dot1View, dot2View, refundAccountButton, refundAccountContainer, refundAccountManageButton, refundAccountTextView, refundPaycoGuideContainer, refundPaycoPointButton);
                  return RefundMethodSelectBinding;
              }
              // Converts the id left by the failed lookup into its full resource name.
              final String missingId1 = root.getResources()
                      .getResourceName(id);
              // The prefix comes from HashUtility.decode, with a key mixed from
              // MersenneRandom.nextInt(), and the resource name is appended to it.
              throw new NullPointerException(HashUtility.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb070)).concat(missingId1));
          }
          default:
              return null;
      }
  }

      // Selects the instance member by method id modulo the runtime key.
      private Object dispatchImpl(int methodId, Object... args) {
          switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
              case 5365:
                  // Returns the root fixed at construction.
                  return this.rootView;
              default:
                  return null;
          }
      }

      public Object dispatch(int methodId, Object... args) {
          return dispatchImpl(methodId, args);
      }
  }
