/*
 * Handles the two responses of an event-list request made for a CouponEventRouter presenter. Both
 * branches first hide the category header and clear the empty-view state. One branch logs the
 * response message and, if the fragment is still attached, sets showRetry and shows the error. The
 * other parses a successful body with Gson into EventListResponse and passes it to bindEvents with
 * the refresh flag fixed at construction. It shows the error on a failed response or a parsing
 * failure.
 */
package app.ui;

import com.google.gson.GsonBuilder;

public class FragmentResponseCallback extends BaseEventHandler {
   public final CouponEventRouter presenter;
   public final boolean refresh;
   private Object handleResponse(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 1: {
            ApiResponse27 response = (ApiResponse27)args[0];
            // The header and empty state are reset before the attachment check, so they are
            // cleared even after the fragment has gone.
            presenter.hideCategoryHeader();
            presenter.emptyView.clearState();
            String logMessage = new StringBuilder(StringDecoderU.transformString("", (short)(MaskSource.value() ^ 0x746e))).append(response.message).toString();
            short step = (short)(ShiftSource.value() ^ 0x205a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharCodec codec = CharCodec.of(codePoint);
               int decoded = codec.decode(codePoint);
               int offset = step;
               int carry = step;
               // Adds step to itself by carry propagation, which leaves offset equal to 2 * step.
               while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
               }
               // Each code point gets 2 * step + index added. For example, with step 3, index 2
               // adds 8.
               codes[index] = codec.encode((offset & index) + (offset | index) + decoded);
               int increment = 1;
               // Increments index by one using the same carry loop.
               while (increment != 0) {
                  int sum = index ^ increment;
                  increment = (index & increment) << 1;
                  index = sum;
               }
            }
            DebugLog.log(new String(codes, 0, index), logMessage);
            // The view is touched only while the fragment is attached and has both a view and an
            // activity, so a response arriving after the screen closed is ignored.
            if (!presenter.isDetached() && presenter.getView() != null && presenter.getActivity() != null) {
               presenter.showRetry = true;
               presenter.showError();
            }
            break;
         }
         case 2:
            ApiResponse27 response = (ApiResponse27)args[0];
            presenter.hideCategoryHeader();
            presenter.emptyView.clearState();
            if (!presenter.isDetached() && presenter.getView() != null && presenter.getActivity() != null) {
               if (response.success) {
                  try {
                     // Any exception from parsing or binding is caught. This includes a malformed
                     // body. The exception is logged with a tag built below and shown as the
                     // generic error.
                     presenter.bindEvents(new GsonBuilder().create().fromJson(response.body, EventListResponse.class), refresh);
                  } catch (Exception exception) {
                     int firstKey = XorSource.value();
                     short base = (short)((firstKey | 0xffffc0bb) & (~firstKey | ~-16197));
                     int secondKey = XorSource.value();
                     short step = (short)((secondKey | 0xffffc0fc) & (~secondKey | ~-16132));
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int index = 0;
                     while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int shift = index * step;
                        // Each code point has base XOR (index * step) subtracted from it.
                        codes[index] = codec.encode(decoded - (~base & shift | ~shift & base));
                        index++;
                     }
                     DebugLog.logError(new String(codes, 0, index), exception.getMessage(), exception);
                     presenter.showError();
                  }
               } else {
                  presenter.showError();
               }
            }
            break;
         default:
            return null;
      }

      return null;
   }

   @Override
   public Object invoke(int type, Object... args) {
      return this.handleResponse(type, args);
   }

   public FragmentResponseCallback(CouponEventRouter presenter, boolean refresh) {
      this.presenter = presenter;
      this.refresh = refresh;
   }

   @Override
   public void onEventStart(ApiResponse27 response) {
      this.handleResponse(473071, response);
   }

   @Override
   public void onEventEnd(ApiResponse27 response) {
      this.handleResponse(339642, response);
   }
}
