/*
 * View binding for a terms row from a PdsResources layout. inflate calls dispatchStatic, which
 * inflates the layout without a parent, looks up nine required child views by id in a fixed order,
 * and either builds the binding or throws a NullPointerException naming the first id not found.
 * getRoot returns the root LinearLayout through resolve.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.payco.pds.views.toggle.CheckBoxView;
import com.ixdatro.payco.pds.views.toggle.ToggleImageView;

/**
 * Every field is public and final and set once by the constructor; views are never looked up again
 * after binding.
 */
public final class TermsElementBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CheckBoxView checkBoxView;

  public final FrameLayout detailLinkLayout;

  public final LinearLayout noticeLayout;

  /**
   * Typed as plain View, so any kind of view with that id satisfies the lookup.
   */
  public final View noticeDummyView;

  public final TextView noticeTextView;

  public final FrameLayout noticeAccessibilityLayout;

  public final LinearLayout subTermsLayout;

  public final FrameLayout subTermsToggleLayout;

  public final ToggleImageView toggleImageView;

  /**
   * Argument order differs from field order: noticeDummyView comes before noticeLayout and
   * noticeAccessibilityLayout before noticeTextView, so callers must follow this signature.
   */
  public TermsElementBinding(LinearLayout rootView,
      CheckBoxView checkBoxView,
      FrameLayout detailLinkLayout,
      View noticeDummyView,
      LinearLayout noticeLayout,
      FrameLayout noticeAccessibilityLayout,
      TextView noticeTextView,
      LinearLayout subTermsLayout,
      FrameLayout subTermsToggleLayout,
      ToggleImageView toggleImageView) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
    this.detailLinkLayout = detailLinkLayout;
    this.noticeDummyView = noticeDummyView;
    this.noticeLayout = noticeLayout;
    this.noticeAccessibilityLayout = noticeAccessibilityLayout;
    this.noticeTextView = noticeTextView;
    this.subTermsLayout = subTermsLayout;
    this.subTermsToggleLayout = subTermsToggleLayout;
    this.toggleImageView = toggleImageView;
  }

  /**
   * Returns rootView only for its one case; any other remainder yields null.
   */
  private Object resolve(int signature, Object... args) {
    switch (signature % (0x586c8949 ^ DispatchKey.get())) {
      case 5365:
        return rootView;
      default:
        return null;
    }
  }

  /**
   * If the signature does not reach the inflation case, this returns null rather than throwing.
   */
  public static TermsElementBinding inflate(LayoutInflater inflater) {
    return (TermsElementBinding) dispatchStatic(982532, inflater);
  }

  /**
   * args[0] is cast to LayoutInflater without a check, so any other argument throws
   * ClassCastException.
   */
  public static Object dispatchStatic(int signature, Object... args) {
    switch (signature % (0x586c8949 ^ DispatchKey.get())) {
      case 2: {
        // Inflated with a null parent and attachToRoot false, so the caller must attach the root
        // itself.
        View rootView = ((LayoutInflater) args[0]).inflate(PdsResources.layout.pds_payco_terms_element_view, null, false);
        if (false) {
          ((ViewGroup) null).addView(rootView);
        }
        // id is updated before each lookup so that after a break it still names the lookup that
        // failed.
        int id;
        // The first null lookup stops the search, so views after it are not checked and the
        // message names only one missing id.
        missingId: {
          id = PdsResources.id.checkbox_view;
          CheckBoxView checkBoxView = ViewBindings.findChildViewById(rootView, id);
          if (checkBoxView == null) {
            break missingId;
          }

          id = PdsResources.id.detail_link_view;
          FrameLayout detailLinkLayout = ViewBindings.findChildViewById(rootView, id);
          if (detailLinkLayout == null) {
            break missingId;
          }

          id = PdsResources.id.notice_dummy_view;
          View noticeDummyView = ViewBindings.findChildViewById(rootView, id);
          if (noticeDummyView == null) {
            break missingId;
          }

          id = PdsResources.id.notice_layout;
          LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
          if (noticeLayout == null) {
            break missingId;
          }

          id = PdsResources.id.notice_text_accessibility_view;
          FrameLayout noticeAccessibilityLayout = ViewBindings.findChildViewById(rootView, id);
          if (noticeAccessibilityLayout == null) {
            break missingId;
          }

          id = PdsResources.id.notice_text_view;
          TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
          if (noticeTextView == null) {
            break missingId;
          }

          id = PdsResources.id.sub_terms_layout;
          LinearLayout subTermsLayout = ViewBindings.findChildViewById(rootView, id);
          if (subTermsLayout == null) {
            break missingId;
          }

          id = PdsResources.id.sub_terms_toggle_view;
          FrameLayout subTermsToggleLayout = ViewBindings.findChildViewById(rootView, id);
          if (subTermsToggleLayout == null) {
            break missingId;
          }

          id = PdsResources.id.toggle_image_view;
          ToggleImageView toggleImageView = ViewBindings.findChildViewById(rootView, id);
          if (toggleImageView == null) {
            break missingId;
          }

          // The root is cast to LinearLayout, so the layout's root element must be one.
          return new TermsElementBinding((LinearLayout) rootView, checkBoxView, detailLinkLayout,
              noticeDummyView, noticeLayout, noticeAccessibilityLayout, noticeTextView, subTermsLayout,
              subTermsToggleLayout, toggleImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        int seed = DispatchKey.get();
        // The message comes from MaskedTextDecoder keyed by DispatchKey, with the missing resource
        // name appended.
        throw new NullPointerException(MaskedTextDecoder.decode("",
            (short) ((seed | 0xffffe334) & (~seed | ~-7372))).concat(missingId));
      }
      default:
        return null;
    }
  }

  @Override
  public View getRoot() {
    return (View) resolve(805945);
  }

  public Object dispatch(int signature, Object... args) {
    return resolve(signature, args);
  }
}
