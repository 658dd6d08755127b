/*
 * Receives start and end callbacks for a top event banner. Each passes a fixed code and an
 * ApiResponse27 to handle, whose two cases only cast the response. Every path returns null.
 */
package app.ui;

public class ResultListener2 extends BaseEventHandler {
   public final TopEventBannerViewHolder host;

   public ResultListener2(TopEventBannerViewHolder host) {
      this.host = host;
   }

   private Object handle(int code, Object... args) {
      switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 1: {
            ApiResponse27 response = (ApiResponse27) args[0];
            break;
         }
         case 2: {
            ApiResponse27 response = (ApiResponse27) args[0];
            break;
         }
         default:
            return null;
      }
      return null;
   }

   @Override
   public void onEventStart(ApiResponse27 response) {
      this.handle(400291, response);
   }

   @Override
   public void onEventEnd(ApiResponse27 response) {
      this.handle(727802, response);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      // Unmatched codes return null rather than going to the parent.
      return this.handle(code, args);
   }
}
