/*
 * Handles the result of a gift shop brands request for a GiftShopBrandRepository. It reports
 * outcomes to the repository's brandInfoResult callback and to ErrorLogger under
 * GIFT_SHOP_BRANDS_REQUEST_FAIL. onEventStart and onEventEnd both hand the ApiResponse27 to one
 * action switch. One branch treats the response as failed: it reads the empty_error string from
 * the repository's context through reflection, passes it to onFail and logs the prefix with the
 * response message. The other parses the body into BrandInfo, stores it and calls onSuccess; on a
 * non-success code it calls onServerError, and on an exception onException, and both of these also
 * log.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.brand.model.GiftShopBrandRepository;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.BrandInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class GiftShopBrandsCallback extends BaseEventHandler {
   /**
    * Repository whose context, brandInfo and brandInfoResult fields this handler reads and writes.
    */
   public final GiftShopBrandRepository holder;
   /**
    * Placed into every logged detail string through GiftShopApi's format helpers.
    */
   public final String errorPrefix;

   public GiftShopBrandsCallback(GiftShopBrandRepository holder, String errorPrefix) {
      this.holder = holder;
      this.errorPrefix = errorPrefix;
   }

   private Object handleResponse(int actionId, Object... params) {
      // Checked exceptions from Class.forName and reflection are caught at the end and passed out
      // unchanged through rethrow.
      try {
         switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 1: {
               ApiResponse27 result = (ApiResponse27) params[0];
               // With no callback registered, the reflective message lookup is skipped but the
               // failure is still logged.
               if (this.holder.brandInfoResult != null) {
                  LoadCallback2<BrandInfo> callback = this.holder.brandInfoResult;
                  Context context = this.holder.context;
                  int emptyError = ResourceIds6.string.empty_error;
                  int seed = DispatchKey.getIntValue();
                  short key = (short) (~-7799 & seed | ~seed & ~0x1e76);
                  int[] codes = new int["".length()];
                  CharIterator reader = new CharIterator("");
                  int index = 0;
                  // Each character is shifted back by 3 * key + index. The carry loop is bitwise
                  // addition, which leaves sum = 2 * key, and (sum & key) + (sum | key) equals sum
                  // + key.
                  while (reader.hasNext()) {
                     int ch = reader.next();
                     CharCodec codec = CharCodec.of(ch);
                     int code = codec.toCode(ch);
                     int sum = key;
                     int carry = key;
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     codes[index] = codec.fromCode(code - ((sum & key) + (sum | key) + index));
                     int step = 1;
                     // This carry loop adds 1 to index, so index is both the write position and
                     // the final length of the decoded name.
                     while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                     }
                  }
                  // the error text is read reflectively through encoded class and method names
                  Class<?> contextClass = Class.forName(new String(codes, 0, index));
                  Class[] paramTypes = {int.class};
                  Object[] args = {emptyError};
                  int seed1 = DispatchKey.getIntValue();
                  short key1 = (short) (~-18420 & seed1 | ~seed1 & ~0x47f3);
                  int[] methodCodes = new int["".length()];
                  CharIterator methodReader = new CharIterator("");
                  int methodIndex = 0;
                  while (methodReader.hasNext()) {
                     int ch = methodReader.next();
                     CharCodec codec = CharCodec.of(ch);
                     int code = codec.toCode(ch);
                     // total starts at 2 * key1 + methodIndex, since (a & a) + (a | a) is a + a.
                     // The carry loop then adds the character code, so this name is shifted
                     // forward rather than back.
                     int total = (key1 & key1) + (key1 | key1) + methodIndex;
                     while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                     }
                     methodCodes[methodIndex] = codec.fromCode(total);
                     methodIndex++;
                  }
                  Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                  Object message;
                  try {
                     // The looked-up method takes one int and is invoked on the repository's
                     // context with the empty_error resource id; its result is cast to String for
                     // onFail.
                     method.setAccessible(true);
                     message = method.invoke(context, args);
                  } catch (InvocationTargetException e) {
                     // Unwraps the reflective wrapper so the exception thrown by the invoked
                     // method reaches the outer catch and is rethrown as is.
                     throw e.getCause();
                  }
                  callback.onFail((String) message);
               }
               NeloThrowableEnum failure = NeloThrowableEnum.GIFT_SHOP_BRANDS_REQUEST_FAIL;
               String prefix = this.errorPrefix;
               String resultMessage = result.message;
               short formatKey = (short) (MaskKey.getIntValue() ^ 0x14e);
               short formatStep = (short) (MaskKey.getIntValue() ^ 0x241d);
               int[] formatCodes = new int["".length()];
               CharIterator formatReader = new CharIterator("");
               int formatIndex = 0;
               while (formatReader.hasNext()) {
                  int ch = formatReader.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  // Each code is shifted back by (index * formatStep) XOR formatKey, since (a | b)
                  // & (~a | ~b) is XOR; (i & 1) + (i | 1) equals i + 1.
                  int product = formatIndex * formatStep;
                  formatCodes[formatIndex] = codec.fromCode(code - ((product | formatKey) & (~product | ~formatKey)));
                  formatIndex = (formatIndex & 1) + (formatIndex | 1);
               }
               // The decoded format text is filled with the error prefix and the response message
               // to build the log details.
               String details = GiftShopApi.formatThreeStrings(new String(formatCodes, 0, formatIndex), prefix, resultMessage);
               short tagKey = (short) (MaskKey.getIntValue() ^ 0x3771);
               int tagSeed = MaskKey.getIntValue();
               short tagOffset = (short) ((tagSeed | 0x6271) & (~tagSeed | ~25201));
               int[] tagCodes = new int["".length()];
               CharIterator tagReader = new CharIterator("");
               int tagIndex = 0;
               while (tagReader.hasNext()) {
                  int ch = tagReader.next();
                  CharCodec codec = CharCodec.of(ch);
                  // Each code is shifted back by tagKey + index + tagOffset.
                  tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (tagKey + tagIndex) - tagOffset);
                  tagIndex++;
               }
               ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), failure, details);
               break;
            }
            case 2: {
               ApiResponse27 result = (ApiResponse27) params[0];
               // Both outcomes of this branch log under the same tag and format. They are decoded
               // before parsing so the catch block can use them too.
               int seed = CipherKey.getIntValue();
               String format = TextDecoder.decode("",
                     (short) (~13576 & seed | ~seed & 0x3508));
               int seed1 = CipherKey.getIntValue();
               short key = (short) (~17774 & seed1 | ~seed1 & 0x456e);
               int[] codes = new int["".length()];
               CharIterator reader = new CharIterator("");
               int index = 0;
               while (reader.hasNext()) {
                  int ch = reader.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  short tableKey = XorTable.keys[index % XorTable.keys.length];
                  int sum = key;
                  int carry = key;
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  // offset is 2 * key + index. It is XORed with a rotating XorTable entry, and (a
                  // & b) + (a | b) adds the result to the character code.
                  int offset = (sum & index) + (sum | index);
                  int mixed = (tableKey | offset) & (~tableKey | ~offset);
                  codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                  index = (index & 1) + (index | 1);
               }
               String tag = new String(codes, 0, index);
               try {
                  // The type token keeps the generic BrandInfo result type for JSON parsing. A
                  // parse or cast failure goes to the catch below.
                  Type type = new BrandInfoTypeToken(this).getType();
                  ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(result.body, type);
                  if (response.isSuccessCode()) {
                     // The parsed result is stored on the repository before the callback is
                     // notified, so the callback and later readers see the same object.
                     this.holder.brandInfo = (BrandInfo) response.result;
                     if (this.holder.brandInfoResult != null) {
                        this.holder.brandInfoResult.onSuccess(this.holder.brandInfo);
                     }
                     break;
                  }
                  if (this.holder.brandInfoResult != null) {
                     this.holder.brandInfoResult.onServerError(response.code, response.getClientMessage());
                  }
                  // Non-success codes are logged with the raw body, not the parsed client message.
                  ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRANDS_REQUEST_FAIL, GiftShopApi.formatThreeStrings(format, this.errorPrefix, result.body));
                  break;
               } catch (Exception e) {
                  if (this.holder.brandInfoResult != null) {
                     LoadCallback2<BrandInfo> callback = this.holder.brandInfoResult;
                     Context context = this.holder.context;
                     int emptyError = ResourceIds6.string.empty_error;
                     int classSeed = SaltKey.getIntValue();
                     Class<?> contextClass = Class.forName(XorDecoder.decode("",
                           (short) ((classSeed | 0x3c62) & (~classSeed | ~15458))));
                     Class[] paramTypes = {int.class};
                     Object[] args = {emptyError};
                     int methodSeed = MixKey.getIntValue();
                     Method method = contextClass.getMethod(TextDecoder.unmask("",
                           (short) ((methodSeed | 0xffffb2e8) & (~methodSeed | ~-19736))), paramTypes);
                     Object message;
                     try {
                        method.setAccessible(true);
                        message = method.invoke(context, args);
                     } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                     }
                     callback.onException((String) message, e);
                  }
                  ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRANDS_REQUEST_FAIL,
                        GiftShopApi.formatUrlWithFour(format, this.errorPrefix, result.body, e.getMessage()));
                  break;
               }
            }
            default:
               return null;
         }
         return null;
      } catch (Throwable thrown) {
         // rethrow uses an erased generic cast, so checked throwables leave a method that declares
         // none.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onEventStart(ApiResponse27 result) {
      // Both events go to the same switch; which branch each reaches is set by the remainder of
      // its id under the DispatchKey divisor.
      this.handleResponse(376031, result);
   }

   @Override
   public void onEventEnd(ApiResponse27 result) {
      this.handleResponse(84912, result);
   }

   @Override
   public Object dispatch(int actionId, Object... params) {
      return this.handleResponse(actionId, params);
   }

   /**
    * The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException return
    * type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
