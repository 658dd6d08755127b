/*
 * Handles the events of a receiver account request for ReceiverAccountSelectActivity by updating
 * its empty-state view and list adapter. Both event methods pass the response into dispatch with
 * fixed keys: one case shows a network error, and another parses response.body with Gson into a
 * ReceiverAccountResponse. A non-zero code or a missing result shows a toast with the server
 * message and a server-error state. Otherwise the case logs the item count, hides the empty view
 * and hands the list to the adapter. Any exception is reported through ErrorReporter4 and shows an
 * unknown-error state.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.request.ReceiverAccountSelectActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class ReceiverAccountCallback extends BaseEventHandler {
  public final ReceiverAccountSelectActivity activity;

  public ReceiverAccountCallback(ReceiverAccountSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEventStart(ApiResponse27 response) {
    dispatch(994661, response);
  }

  @Override
  public void onEventEnd(ApiResponse27 response) {
    dispatch(1018922, response);
  }

  @Override public Object dispatch(int key, Object... args) {
    switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        this.activity.emptyView.showStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
        break;
      case 2:
        ApiResponse27 response = (ApiResponse27) args[0];
        try {
          ReceiverAccountResponse response2 = new GsonBuilder().create().fromJson(response.body, ReceiverAccountResponse.class);
          // If fromJson returns null, reading code throws, and the catch path below shows
          // UNKNOWN_ERROR instead of SERVER_ERROR.
          if (response2.code != 0 || response2.result == null) {
            CustomToast.showResourceAndText(activity.getBaseContext(), R.string.payco_tmoney_error_server, response2.message);
            this.activity.emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
            break;
          }
          // The item count is the only format argument for the warning logged below.
          Object[] logArgs = new Object[]{response2.result.size()};
          // decode the obfuscated log tag and message
          int offsetValue = OffsetSource.value();
          short tagSeed = (short) (~-18596 & offsetValue | ~offsetValue & ~0x48a3);
          short tagStep = (short) (OffsetSource.value() ^ 0xffffbe8a);
          int[] tagPoints = new int["".length()];
          CodePointReader tagReader = new CodePointReader("");
          int tagLength = 0;
          while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each code point is shifted back by its position times tagStep, XORed with tagSeed.
            // The message loop below instead subtracts messageSeed plus the position plus
            // messageOffset.
            tagPoints[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagLength * tagStep ^ tagSeed));
            tagLength++;
          }
          String tag = new String(tagPoints, 0, tagLength);
          int keyValue = KeyTable.getIntValue();
          short messageSeed = (short) (~-29107 & keyValue | ~keyValue & ~0x71b2);
          short messageOffset = (short) (KeyTable.getIntValue() ^ 0xffffa739);
          int[] messagePoints = new int["".length()];
          CodePointReader messageReader = new CodePointReader("");
          int messageLength = 0;
          while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            messagePoints[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageSeed + messageLength) - messageOffset);
            messageLength++;
          }
          String message = new String(messagePoints, 0, messageLength);
          ErrorLogger.warnf(tag, message, logArgs);
          this.activity.emptyView.showStatus(EmptyFactoryView.EmptyStatus.GONE);
          this.activity.adapter.setItems(response2.result);
          // notifyDataSetChanged follows setItems so that the list redraws with the new items.
          this.activity.adapter.notifyDataSetChanged();
          break;
        } catch (Exception e) {
          // decode the obfuscated error tag
          short seed = (short) (RegisterBank.computeIntHash() ^ 0x4858);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum starts as index XOR seed, and the carry loop then adds value to it, so each
            // output point is value + (index ^ seed).
            int sum = ~index & seed | ~seed & index;
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            codePoints[index] = mapper.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
              int partial = index ^ carry;
              carry = (index & carry) << 1;
              index = partial;
            }
          }
          // The exception and the original response are passed to ErrorReporter4 together.
          ErrorReporter4.logRequest(new String(codePoints, 0, index), e, response);
          this.activity.emptyView.showStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
          break;
        }
    }
    return null;
  }
}
