/*
 * A view binding for one layout resource. inflate builds the view tree and passes it to bind,
 * which finds each required child by id and returns an object holding typed references. bind
 * checks the eight children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id. The constructor does no checks of its own.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class KicaImportCertAuthCodeActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind obtains it by casting the view it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  /**
   * This and the other auth-code views are typed only as View, so callers must cast them to reach
   * widget-specific methods.
   */
  @NonNull
  public final View authCodeFirstText;

  @NonNull
  public final View authCodeLayout;

  @NonNull
  public final View authCodeRefresh;

  @NonNull
  public final View authCodeSecondText;

  @NonNull
  public final View authCodeThirdText;

  @NonNull
  public final TextView importCertUrlText;

  @NonNull
  public final Button nextButton;

  /**
   * Stores the given references as is, with no null or type checks, so a direct caller must supply
   * matching views.
   */
  public KicaImportCertAuthCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull View authCodeFirstText, @NonNull View authCodeLayout,
      @NonNull View authCodeRefresh, @NonNull View authCodeSecondText,
      @NonNull View authCodeThirdText, @NonNull TextView importCertUrlText,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.authCodeFirstText = authCodeFirstText;
    this.authCodeLayout = authCodeLayout;
    this.authCodeRefresh = authCodeRefresh;
    this.authCodeSecondText = authCodeSecondText;
    this.authCodeThirdText = authCodeThirdText;
    this.importCertUrlText = importCertUrlText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KicaImportCertAuthCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params aren't resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KicaImportCertAuthCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, and attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kica_import_cert_auth_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KicaImportCertAuthCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView, not rootView itself.
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auth_code_first_text;
      View authCodeFirstText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeFirstText == null) {
        break missingId;
      }

      id = R.id.auth_code_layout;
      View authCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authCodeLayout == null) {
        break missingId;
      }

      id = R.id.auth_code_refresh;
      View authCodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (authCodeRefresh == null) {
        break missingId;
      }

      id = R.id.auth_code_second_text;
      View authCodeSecondText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeSecondText == null) {
        break missingId;
      }

      id = R.id.auth_code_third_text;
      View authCodeThirdText = ViewBindings.findChildViewById(rootView, id);
      if (authCodeThirdText == null) {
        break missingId;
      }

      id = R.id.import_cert_url_text;
      TextView importCertUrlText = ViewBindings.findChildViewById(rootView, id);
      if (importCertUrlText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new KicaImportCertAuthCodeActivityBinding((ConstraintLayout) rootView, appBar,
          authCodeFirstText, authCodeLayout, authCodeRefresh, authCodeSecondText, authCodeThirdText,
          importCertUrlText, nextButton);
    }
    // Reached only through a break. getResourceName gives the id's full name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
