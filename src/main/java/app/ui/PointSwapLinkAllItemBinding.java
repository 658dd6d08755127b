/*
 * Binds a list-item layout that holds a checkbox, a partner image and a partner name label. The
 * constructor only stores views. Both inflate overloads route through dispatchInflate. That method
 * inflates the layout, attaches it if asked, looks up each child by id and builds the binding. If
 * a child is absent, it throws a NullPointerException naming the first missing id. getRoot and
 * dispatch go through dispatchRoot, which returns the root layout for its case and null otherwise.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointSwapLinkAllItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatCheckBox checkBox;

  public final ImageFilterView partnerImage;

  public final TextView partnerName;

  public PointSwapLinkAllItemBinding(ConstraintLayout rootView,
      AppCompatCheckBox checkBox, ImageFilterView partnerImage,
      TextView partnerName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
  }

  @Override
  public View getRoot() {
    return (View) dispatchRoot(684645);
  }

  public static PointSwapLinkAllItemBinding inflate(LayoutInflater inflater) {
    return (PointSwapLinkAllItemBinding) dispatchInflate(24262, inflater);
  }

  public static PointSwapLinkAllItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (PointSwapLinkAllItemBinding) dispatchInflate(776323, inflater, parent, attachToParent);
  }

  // The case selected depends on the runtime value of MersenneRandom.nextInt().
  private Object dispatchRoot(int i, Object... os) {
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5365: {
        return rootView;
      }
      default:
        return null;
    }
  }

  public static Object dispatchInflate(int i, Object... os) {
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 2: {
        LayoutInflater inflater = (LayoutInflater) os[0];
        // This calls the public three-argument inflate with no parent and no attaching, which
        // re-enters dispatchInflate.
        return inflate(inflater, (ViewGroup) null, false);
      }
      case 3: {
        LayoutInflater inflater = (LayoutInflater) os[0];
        ViewGroup parent = (ViewGroup) os[1];
        boolean attachToParent = (Boolean) os[2];
        // Inflating with attach false returns the item root itself rather than the parent. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.point_swap_link_all_item, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        int id;
        // id always holds the id being looked up, so after a break it identifies the missing view.
        missingId: {
          id = R.id.check_box;
          AppCompatCheckBox checkBox = ViewBindings.findChildViewById(root, id);
          if (checkBox == null) {
            break missingId;
          }

          id = R.id.img_bi;
          ImageFilterView partnerImage = ViewBindings.findChildViewById(root, id);
          if (partnerImage == null) {
            break missingId;
          }

          id = R.id.txt_partner_name;
          TextView partnerName = ViewBindings.findChildViewById(root, id);
          if (partnerName == null) {
            break missingId;
          }

          // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
          return new PointSwapLinkAllItemBinding((ConstraintLayout) root, checkBox, partnerImage,
              partnerName);
        }
        // The full resource name of the missing id is appended to the exception message.
        String missingId = root.getResources().getResourceName(id);
        int q = SeedGenerator.getCachedInt();
        int q2 = SeedGenerator.getCachedInt();
        throw new NullPointerException(PayloadParser.decodeStringWithKey("", (short) ((q | 24282) & ((q ^ -1) | (24282 ^ -1))), (short) (((27203 ^ -1) & q2) | ((q2 ^ -1) & 27203))).concat(missingId));
      }
      default:
        return null;
    }
  }

  /**
   * Only dispatchRoot is reachable here, and dispatchInflate is not.
   */
  public Object dispatch(int i, Object... os) {
    return dispatchRoot(i, os);
  }
}
