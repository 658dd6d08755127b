/*
 * Binds the card history list item layout to typed view references, so callers avoid repeated id
 * lookups. The static inflate method inflates the layout with no parent, finds each child view by
 * id in field order, and passes them all to the constructor, which only stores them. frameItem is
 * not looked up; it is the root view itself, so frameItem and rootView refer to the same object.
 * If any id is not found, inflate stops at the first missing one and throws a NullPointerException
 * whose message ends with that id's resource name. getRoot returns the root so the caller can
 * attach or reuse it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.widget.InputTypedSizeTextView;

public final class CardHistoryItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it and inflate casts it to LinearLayout, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAllList;

  @NonNull
  public final Button btnOfflinePaymentCancel;

  @NonNull
  public final Button btnPurchaseConfirm;

  @NonNull
  public final View divlineCancelList;

  @NonNull
  public final View dummyBottom;

  @NonNull
  public final View dummyTop;

  @NonNull
  public final LinearLayout frameCancelList;

  @NonNull
  public final RelativeLayout frameContent;

  /**
   * Same object as rootView, assigned from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout frameItem;

  @NonNull
  public final RelativeLayout frameItemMenu;

  @NonNull
  public final LinearLayout frameMainCard;

  @NonNull
  public final LinearLayout framePointExpire;

  @NonNull
  public final LinearLayout framePurchaseInfo;

  @NonNull
  public final LinearLayout frameStoreTime;

  @NonNull
  public final LinearLayout frameTop;

  @NonNull
  public final LinearLayout groupDate;

  @NonNull
  public final TextView lblMileageRemain;

  /**
   * A custom text view class; the layout must declare this type at txt_currency for the typed
   * lookup to succeed.
   */
  @NonNull
  public final InputTypedSizeTextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInstallmentMm;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtMileageRemain;

  @NonNull
  public final TextView txtOfflineName;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtPgcodeName;

  @NonNull
  public final TextView txtPointExpire;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View vertDivider0;

  /**
   * Stores the views without checking them; inflate creates an instance only after every lookup
   * has returned a non-null view.
   */
  public CardHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAllList,
      @NonNull Button btnOfflinePaymentCancel, @NonNull Button btnPurchaseConfirm,
      @NonNull View divlineCancelList, @NonNull View dummyBottom, @NonNull View dummyTop,
      @NonNull LinearLayout frameCancelList, @NonNull RelativeLayout frameContent,
      @NonNull LinearLayout frameItem, @NonNull RelativeLayout frameItemMenu,
      @NonNull LinearLayout frameMainCard, @NonNull LinearLayout framePointExpire,
      @NonNull LinearLayout framePurchaseInfo, @NonNull LinearLayout frameStoreTime,
      @NonNull LinearLayout frameTop, @NonNull LinearLayout groupDate,
      @NonNull TextView lblMileageRemain, @NonNull InputTypedSizeTextView txtCurrency,
      @NonNull TextView txtDate, @NonNull TextView txtInstallmentMm, @NonNull TextView txtItem,
      @NonNull TextView txtMileageRemain, @NonNull TextView txtOfflineName,
      @NonNull TextView txtPaymentStatus, @NonNull TextView txtPgcodeName,
      @NonNull TextView txtPointExpire, @NonNull TextView txtPrice, @NonNull TextView txtStore,
      @NonNull TextView txtTime, @NonNull View vertDivider0) {
    this.rootView = rootView;
    this.btnAllList = btnAllList;
    this.btnOfflinePaymentCancel = btnOfflinePaymentCancel;
    this.btnPurchaseConfirm = btnPurchaseConfirm;
    this.divlineCancelList = divlineCancelList;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.frameCancelList = frameCancelList;
    this.frameContent = frameContent;
    this.frameItem = frameItem;
    this.frameItemMenu = frameItemMenu;
    this.frameMainCard = frameMainCard;
    this.framePointExpire = framePointExpire;
    this.framePurchaseInfo = framePurchaseInfo;
    this.frameStoreTime = frameStoreTime;
    this.frameTop = frameTop;
    this.groupDate = groupDate;
    this.lblMileageRemain = lblMileageRemain;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtInstallmentMm = txtInstallmentMm;
    this.txtItem = txtItem;
    this.txtMileageRemain = txtMileageRemain;
    this.txtOfflineName = txtOfflineName;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPgcodeName = txtPgcodeName;
    this.txtPointExpire = txtPointExpire;
    this.txtPrice = txtPrice;
    this.txtStore = txtStore;
    this.txtTime = txtTime;
    this.vertDivider0 = vertDivider0;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as a plain View; callers that need LinearLayout methods can use rootView directly.
    return rootView;
  }

  @NonNull
  public static CardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view unattached, and the root's layout_
    // attributes are not applied until a parent, such as a list, adds the view.
    View rootView = inflater.inflate(R.layout.easy_payment_card_history_listitem, null, false);
    if (false) {
      ((ViewGroup) null).addView(rootView);
    }
    // Holds the id being checked so that, after a break, the error path knows which lookup failed.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; because the checks run
    // in field order, only the first missing id is reported even when several are absent.
    missingId: {
      id = R.id.btn_all_list;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches. The result is cast to the declared type, so a view of another class at this id
      // throws ClassCastException instead of reaching the missing-id path.
      LinearLayout btnAllList = ViewBindings.findChildViewById(rootView, id);
      if (btnAllList == null) {
        break missingId;
      }
      id = R.id.btn_offline_payment_cancel;
      Button btnOfflinePaymentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflinePaymentCancel == null) {
        break missingId;
      }
      id = R.id.btn_purchase_confirm;
      Button btnPurchaseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseConfirm == null) {
        break missingId;
      }
      id = R.id.divline_cancel_list;
      View divlineCancelList = ViewBindings.findChildViewById(rootView, id);
      if (divlineCancelList == null) {
        break missingId;
      }
      id = R.id.dummy_bottom;
      View dummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottom == null) {
        break missingId;
      }
      id = R.id.dummy_top;
      View dummyTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyTop == null) {
        break missingId;
      }
      id = R.id.frame_cancel_list;
      LinearLayout frameCancelList = ViewBindings.findChildViewById(rootView, id);
      if (frameCancelList == null) {
        break missingId;
      }
      id = R.id.frame_content;
      RelativeLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }
      // No lookup happens here: the root is reused, and id keeps the previous value, which is
      // harmless because this step cannot fail.
      LinearLayout frameItem = (LinearLayout) rootView;
      id = R.id.frame_item_menu;
      RelativeLayout frameItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (frameItemMenu == null) {
        break missingId;
      }
      id = R.id.frame_main_card;
      LinearLayout frameMainCard = ViewBindings.findChildViewById(rootView, id);
      if (frameMainCard == null) {
        break missingId;
      }
      id = R.id.frame_point_expire;
      LinearLayout framePointExpire = ViewBindings.findChildViewById(rootView, id);
      if (framePointExpire == null) {
        break missingId;
      }
      id = R.id.frame_purchase_info;
      LinearLayout framePurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (framePurchaseInfo == null) {
        break missingId;
      }
      id = R.id.frame_store_time;
      LinearLayout frameStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (frameStoreTime == null) {
        break missingId;
      }
      id = R.id.frame_top;
      LinearLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }
      id = R.id.group_date;
      LinearLayout groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }
      id = R.id.lbl_mileage_remain;
      TextView lblMileageRemain = ViewBindings.findChildViewById(rootView, id);
      if (lblMileageRemain == null) {
        break missingId;
      }
      id = R.id.txt_currency;
      InputTypedSizeTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }
      id = R.id.txt_installment_mm;
      TextView txtInstallmentMm = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentMm == null) {
        break missingId;
      }
      id = R.id.txt_item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }
      id = R.id.txt_mileage_remain;
      TextView txtMileageRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtMileageRemain == null) {
        break missingId;
      }
      id = R.id.txt_offline_name;
      TextView txtOfflineName = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineName == null) {
        break missingId;
      }
      id = R.id.txt_payment_status;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }
      id = R.id.txt_pgcode_name;
      TextView txtPgcodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPgcodeName == null) {
        break missingId;
      }
      id = R.id.txt_point_expire;
      TextView txtPointExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtPointExpire == null) {
        break missingId;
      }
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }
      id = R.id.txt_store;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }
      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }
      id = R.id.vert_divider0;
      View vertDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider0 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout again for the
      // rootView field.
      return new CardHistoryItemBinding((LinearLayout) rootView, btnAllList,
          btnOfflinePaymentCancel, btnPurchaseConfirm, divlineCancelList, dummyBottom, dummyTop,
          frameCancelList, frameContent, frameItem, frameItemMenu, frameMainCard, framePointExpire,
          framePurchaseInfo, frameStoreTime, frameTop, groupDate, lblMileageRemain, txtCurrency,
          txtDate, txtInstallmentMm, txtItem, txtMileageRemain, txtOfflineName, txtPaymentStatus,
          txtPgcodeName, txtPointExpire, txtPrice, txtStore, txtTime, vertDivider0);
    }
    // Turns the failed numeric id into its full resource name, such as package:id/txt_price, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    int key;
    int key1;
    // The message is a prefix decoded at runtime followed by the resource name.
    throw new NullPointerException(AppUtils2.decodeWithKey("",
        (short) (((key = StringKey.value()) | 0xffff9b0c) & (~key | ~-25844)),
        (short) (~-30386 & (key1 = StringKey.value()) | ~key1 & ~0x76b1)).concat(missingId));
  }
}
