/*
 * Applies a membership colour change once the server answers. On a successful response it writes
 * the colour to both colour fields of the model, repaints the swatch and tells the listener. Any
 * other outcome, including an exception, tells the listener it failed and refreshes the adapter,
 * so the rows redraw from the unchanged model.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.widget.RoundRectView;

public class ProfileColorUpdater extends BaseEventHandler {
   public final MembershipEditAdapter adapter;
   public final MembershipTarget model;
   public final String colorHex;
   public final RoundRectView swatchView;
   public final AdapterCallback listener;

   public ProfileColorUpdater(MembershipEditAdapter adapter, MembershipTarget model, String colorHex, RoundRectView swatchView, AdapterCallback listener) {
      this.adapter = adapter;
      this.model = model;
      this.colorHex = colorHex;
      this.swatchView = swatchView;
      this.listener = listener;
   }

   @Override
   public void onEventStart(ApiResponse27 response) {
      // The listener is optional, so every call to it is checked for null.
      if (this.listener != null) {
         this.listener.onFail();
      }

      this.adapter.notifyDataSetChanged();
   }

   @Override
   public void onEventEnd(ApiResponse27 response) {
      try {
         // An unsuccessful transport response skips parsing and drops through to the failure path.
         if (response.success) {
            Gson gson = (new GsonBuilder()).create();
            PaymentResponse3 resultResponse = (PaymentResponse3)gson.fromJson(response.body, PaymentResponse3.class);
            if (resultResponse.isSuccess()) {
               this.model.membershipColor = this.colorHex;
               this.model.membershipGradeColor = this.colorHex;
               this.swatchView.setColor(StringUtils2.toColor(this.colorHex));
               if (this.listener != null) {
                  this.listener.onSuccess();
               }
               // Returning here skips the failure notice and the adapter refresh below.
               return;
            }
         }
      } catch (Exception e) {
         // an unreadable response is treated as a failure below
      }

      if (this.listener != null) {
         this.listener.onFail();
      }

      // The success path needs no refresh because it repaints the swatch directly.
      this.adapter.notifyDataSetChanged();
   }
}
