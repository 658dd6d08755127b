/*
 * View binding for a layout with two buttons: inflate builds the layout without a parent, finds
 * both buttons by id and wraps them with the root ConstraintLayout, while getRoot returns that
 * root. The static and instance entry points each go through a keyed switch with a modulus from
 * DispatchSeed.get(), so an unmatched key gives null.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionTestBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button permissionButton;

  public final Button permissionButton2;

  public PermissionTestBinding(ConstraintLayout rootLayout, Button permissionButton,
      Button permissionButton2) {
    this.rootLayout = rootLayout;
    this.permissionButton = permissionButton;
    this.permissionButton2 = permissionButton2;
  }

  @Override
  public View getRoot() {
    return (View) dispatch(1097065);
  }

  /**
   * Inflates the layout; throws {@link NullPointerException} when a required view is missing.
   */
  public static PermissionTestBinding inflate(LayoutInflater inflater) {
    return (PermissionTestBinding) cause(388162, inflater);
  }

  // Calls are routed by key.
  private Object dispatch(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 5365:
        return rootLayout;
      default:
        return null;
    }
  }

  public static Object cause(int k, Object... args) {
    switch (k % (0x586c8949 ^ DispatchSeed.get())) {
      case 2:
        LayoutInflater inflater = (LayoutInflater) args[0];
        View root = inflater.inflate(R.layout.permission_test_activity, null, false);
        if (false) {
          ((ViewGroup) null).addView(root);
        }
        int id;
        // The buttons are looked up in order. A break leaves id on the first one with no view, and
        // the code after the block names that id in the exception.
        missingId: {
          id = R.id.permission_button;
          Button permissionButton = ViewBindings.findChildViewById(root, id);
          if (permissionButton == null) {
            break missingId;
          }

          id = R.id.permission_button_2;
          Button permissionButton2 = ViewBindings.findChildViewById(root, id);
          if (permissionButton2 == null) {
            break missingId;
          }

          // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
          // ClassCastException is thrown.
          ConstraintLayout rootLayout = (ConstraintLayout) root;

          return new PermissionTestBinding(rootLayout, permissionButton,
              permissionButton2);
        }
        // The numeric id is turned into its resource name so the exception message says which view
        // is absent.
        String missingId = root.getResources().getResourceName(id);
        // Builds the message prefix from its encoded form.
        short mask = (short) (MaskSource.get() ^ 0xffffba24);
        short offset = (short) (MaskSource.get() ^ 0xffff86b2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          // Each output code is the input code plus (mask & index) + (mask | index), less offset.
          // That sum equals mask + index, so for mask 3 and index 4 the code rises by 7 before
          // offset is subtracted.
          codes[index] = mapper.fromCode((mask & index) + (mask | index) + mapper.toCode(codePoint) - offset);
          index++;
        }
        throw new NullPointerException(new String(codes, 0, index).concat(missingId));
      default:
        return null;
    }
  }

  public Object call(int k, Object... args) {
    return dispatch(k, args);
  }
}
