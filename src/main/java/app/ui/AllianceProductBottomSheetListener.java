/*
 * Bottom-sheet listener for an alliance-product web-view activity that sends every sheet callback
 * through one dispatcher. Each callback passes a fixed code to dispatchSheetAction. That method
 * picks a case from the remainder of the code divided by 0x586C8949 XOR a MersenneRandom value.
 * Case 7879 opens the page named by the payload's url, and the other cases do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductBottomSheetListener implements BottomSheetListener {
   public final AllianceProductWebViewActivity activity;
   public final AppConfig2 payload;

   public AllianceProductBottomSheetListener(AllianceProductWebViewActivity activity, AppConfig2 payload) {
      this.activity = activity;
      this.payload = payload;
   }

    private Object dispatchSheetAction(int code, Object... args){
        // The divisor comes from MersenneRandom at each call, so which case a code reaches depends
        // on that value as well as on the code.
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 7815: {
                break;
            }
            case 7816: {
                break;
            }

            case 7879: {
                // The stored activity is the launch context, and the url is read from the payload
                // captured at construction.
                ActivityLauncher7.openPageByName(this.activity, this.payload.url);
                break;
            }

            case 7877:
                break;
        }
        return null;
    }

      @Override
    public void onClickPositiveButton() {
          dispatchSheetAction( 638639 );
      }

      @Override
      public void onClickNegativeButton() {
          dispatchSheetAction( 274737 );
      }

      @Override
      public void onBottomSheetDialogShow() {
          dispatchSheetAction( 505146 );
      }

      @Override
      public void onBottomSheetDialogDismiss() {
          dispatchSheetAction( 529405 );
      }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSheetAction(code, args);
    }
}
