/*
 * Binds the views of the chip layout: a chip text, a delete view, a chip group, a title, a map
 * filter button, and views with the IDs tag and text, all under a LinearLayout root. Both inflate
 * overloads route into bind. bind looks up all seven children by ID and only builds the binding
 * when every one is present, so each field is guaranteed non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chip;

  @NonNull
  public final View chipDelete;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final TextView chipTitle;

  @NonNull
  public final Button mapFilterButton;

  @NonNull
  public final View tag;

  @NonNull
  public final View text;

  private ChipBinding(@NonNull LinearLayout rootView, @NonNull TextView chip,
      @NonNull View chipDelete, @NonNull LinearLayout chipGroup, @NonNull TextView chipTitle,
      @NonNull Button mapFilterButton, @NonNull View tag, @NonNull View text) {
    this.rootView = rootView;
    this.chip = chip;
    this.chipDelete = chipDelete;
    this.chipGroup = chipGroup;
    this.chipTitle = chipTitle;
    this.mapFilterButton = mapFilterButton;
    this.tag = tag;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; attachment happens
    // only through addView below.
    View root = inflater.inflate(R.layout.chip, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first absent view ends the block with id still
    // holding that view's ID. For example, if chip_delete is absent, id equals R.id.chip_delete
    // when control reaches the throw.
    missingId: {
      id = R.id.chip;
      TextView chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chip_delete;
      View chipDelete = ViewBindings.findChildViewById(rootView, id);
      if (chipDelete == null) {
        break missingId;
      }

      id = R.id.chip_group;
      LinearLayout chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_title;
      TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      id = R.id.map_filter_button;
      Button mapFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterButton == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The tag and text views are typed as plain View, so callers must cast them to use anything
      // beyond View methods.
      id = R.id.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting rootView requires the chip layout's root to be a LinearLayout.
      return new ChipBinding((LinearLayout) rootView, chip, chipDelete, chipGroup, chipTitle,
          mapFilterButton, tag, text);
    }
    // This is reached only after a break, and it reports the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
