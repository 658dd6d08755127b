/*
 * Handles the response to a gift shop refund expect amount request for
 * GiftShopRefundCheckActivity. Both event methods pass the response to handleRefundResult. One
 * branch treats the response as a failure: it hides the loading progress, shows the common error
 * alert and reports the refundId and response message to ErrorLogger. The other branch parses the
 * body as an ApiResponse; on success it stores the RefundExpectAmount on the activity and shows
 * the formatted refundable amount. A non-success result, or any exception while reading the parsed
 * value, shows an alert and reports the refundId together with the raw body.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;
import com.milevo.payapp.model.giftshop.RefundExpectAmount;

import java.lang.reflect.Type;

public class RefundExpectAmountCallback extends BaseEventHandler {
   public final GiftShopRefundCheckActivity activity;
   public final String refundId;

   public RefundExpectAmountCallback(GiftShopRefundCheckActivity giftShopRefundCheckActivity, String refundId) {
      this.activity = giftShopRefundCheckActivity;
      this.refundId = refundId;
   }

   @Override
   public void onEventStart(Response response) {
      this.handleRefundResult(739931, response);
   }

   @Override
   public void onEventEnd(Response response) {
      this.handleRefundResult(1188742, response);
   }

   /**
    * Chooses the branch from the remainder of injectedConst divided by a key from DispatchKey. A
    * value matching no case returns null.
    */
   private Object handleRefundResult(int injectedConst, Object... injectedParams) {
      switch(injectedConst % (0x586c8949 ^ DispatchKey.value())) {
         case 1: {
            Response response = (Response)injectedParams[0];
            LoadingProgressMultiton.hide();
            PaycoAlertDialog.showMessage(
               this.activity,
               this.activity.getString(R.string.gift_shop_common_error_message),
               true
            );
            // Two seeds from RandomGenerator form the two short keys passed to
            // ByteUtils.decodeWithKey. Its result is the first of the three strings formatted into
            // errorDetail, followed by refundId and the response message.
            int seed1 = RandomGenerator.getSeedInt();
            int seed2 = RandomGenerator.getSeedInt();
            String errorDetail = GiftShopApi.formatThreeStrings(
               ByteUtils.decodeWithKey(
                  "",
                  (short)((seed1 | 0xffff9aff) & (~seed1 | ~-25857)),
                  (short)(~-9784 & seed2 | ~seed2 & ~0x2637)
               ),
               this.refundId,
               response.message
            );
            // Decode the obfuscated string
            short tagKey = (short)(RandomGenerator.getSeedInt() ^ 0xffffc490);
            // The code array is sized by the length of its source text. Each character is shifted
            // down by tagKey XOR its position and stored at that position.
            int[] tagCodes = new int["".length()];
            CharIterator tagChars = new CharIterator("");
            int tagLength = 0;
            while (tagChars.hasNext()) {
               int c = tagChars.next();
               CharCodec codec = CharCodec.of(c);
               tagCodes[tagLength] = codec.fromValue(codec.toValue(c) - (tagKey ^ tagLength));
               // (n & 1) + (n | 1) equals n + 1 for any non-negative n. For n = 4 it is 0 + 5, and
               // for n = 5 it is 1 + 5. tagLength therefore counts the characters written and
               // bounds the String built from them.
               tagLength = (tagLength & 1) + (tagLength | 1);
            }
            ErrorLogger.reportThrowable(
               new String(tagCodes, 0, tagLength),
               NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL,
               errorDetail
            );
            return null;
         }
         case 2: {
            Response response = (Response)injectedParams[0];
            // Decode the obfuscated strings
            int key1 = KeyTable.getIntValue();
            // Each of the two values read from KeyTable is combined with a fixed mask, giving
            // shift and offset.
            short shift = (short)(~20517 & key1 | ~key1 & 0x5025);
            int key2 = KeyTable.getIntValue();
            short offset = (short)(~32248 & key2 | ~key2 & 0x7df8);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int length = 0;
            while (chars.hasNext()) {
               int c = chars.next();
               CharCodec codec = CharCodec.of(c);
               // (a & b) + (a | b) equals a + b, so this is shift plus the position plus the
               // character's value. The carry loop below then adds offset bitwise. For example,
               // value 5 with carry 3 passes through (6, 2), (4, 4) and (0, 8) to (8, 0), giving
               // 8.
               int value = (shift & length) + (shift | length) + codec.toValue(c);
               int carry = offset;
               while (carry != 0) {
                  int sum = value ^ carry;
                  carry = (value & carry) << 1;
                  value = sum;
               }
               codes[length] = codec.fromValue(value);
               length = (length & 1) + (length | 1);
            }
            String LOG_TAG = new String(codes, 0, length);
            short tableShift = (short)(KeyTable.getIntValue() ^ 0x850);
            int[] infoCodes = new int["".length()];
            CharIterator infoChars = new CharIterator("");
            int infoLength = 0;
            while (infoChars.hasNext()) {
               int c = infoChars.next();
               CharCodec codec = CharCodec.of(c);
               int value = codec.toValue(c);
               // The key cycles through ShortKeyTable.values by position modulo its length. It is
               // XORed with tableShift plus the position, a sum formed by the same carry loop, and
               // the result is subtracted from the character's value.
               short tableKey = ShortKeyTable.values[infoLength % ShortKeyTable.values.length];
               int mixed = tableShift;
               int carry = infoLength;
               while (carry != 0) {
                  int sum = mixed ^ carry;
                  carry = (mixed & carry) << 1;
                  mixed = sum;
               }
               infoCodes[infoLength] = codec.fromValue(value - (tableKey ^ mixed));
               infoLength++;
            }
            String REQUEST_INFO = new String(infoCodes, 0, infoLength);
            // Progress is hidden before the body is parsed, so it is already closed if parsing
            // throws.
            LoadingProgressMultiton.hide();
            // The type token supplies the generic type so that data is deserialized as the
            // RefundExpectAmount that the success path casts to.
            Type type = new RefundExpectAmountTypeToken(this).getType();
            ApiResponse apiResponse = (ApiResponse)GsonHolder.fromJsonWithNullCheck(response.body, type);

            try {
               // A null apiResponse fails here, and a data value of another type fails on the
               // cast. Both fall to the catch, which shows the common error alert.
               if (apiResponse.isSuccess()) {
                  this.activity.refundExpectAmount = (RefundExpectAmount)apiResponse.data;
                  // The amount is stored on the activity even when the text view is absent; only
                  // the display is skipped.
                  if (this.activity.refundAmountText != null) {
                     this.activity.refundAmountText.setText(CurrencyFormatter.format(this.activity.refundExpectAmount.mRefundableAmount));
                  }
               } else {
                  PaycoAlertDialog.showWithCancelable(
                     this.activity,
                     apiResponse.getMessage(),
                     true
                  );
                  // The report carries the raw response body with refundId, under the same
                  // throwable enum as the failure branch.
                  ErrorLogger.reportThrowable(
                     REQUEST_INFO,
                     NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL,
                     GiftShopApi.formatThreeStrings(
                        LOG_TAG, this.refundId, response.body
                     )
                  );
               }
            } catch (Exception e) {
               PaycoAlertDialog.showMessage(
                  this.activity,
                  this.activity.getString(R.string.gift_shop_common_error_message),
                  true
               );
               // Unlike the non-success path, this report also includes the exception's message.
               ErrorLogger.reportThrowable(
                  REQUEST_INFO,
                  NeloThrowableEnum.GIFT_SHOP_REFUND_EXPECT_AMOUNT_REQUEST_FAIL,
                  GiftShopApi.formatUrlWithFour(LOG_TAG, this.refundId, response.body, e.getMessage())
               );
            }

            return null;
         }
      }

      return null;
   }

   @Override
   public Object dispatch(int caseValue, Object... args) {
      return this.handleRefundResult(caseValue, args);
   }
}
