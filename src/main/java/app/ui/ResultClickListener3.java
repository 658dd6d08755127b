/*
 * Click listener that shows a membership card's popup data. It uses the popup already on the
 * fragment, else a cached config looked up by card number, else it starts a loading state with two
 * callbacks.
 */
package app.ui;

import android.view.View;

public class ResultClickListener3 implements View.OnClickListener {
  public final MembershipOcbCardFragment view;
  public final View valueUnselected;

  public ResultClickListener3(MembershipOcbCardFragment membershipOcbCardFragment, View view) {
    this.view = membershipOcbCardFragment;
    this.valueUnselected = view;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          View clicked = (View) args[0];
          // When the cache returns data, the popup is stored but not shown on this click. Only a
          // later click with a stored popup opens the dialog.
          if (this.view.popup == null) {
            this.view.popup = ApiClient2.loadCachedConfig(this.valueUnselected.getContext(), this.view.card.cardNumber);
            if (this.view.popup == null) {
              // Loading is driven from the view given at construction, not the clicked view.
              this.view.setLoadingState(this.valueUnselected, true, true, new ShareRunnable(this), new ShowAlertRunnable(this));
            }
          } else {
            ActivityTransitions.showDialogWithCallbacks(this.view.getActivity(), this.view.card, this.view.popup);
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    call(371772, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
