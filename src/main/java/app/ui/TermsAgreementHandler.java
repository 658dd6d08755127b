/*
 * Makes a payment request wait for open-banking terms agreement. The case that handles a request
 * stores the context weakly, keeps the request, registers with EventBus and opens
 * TermsOpenBankActivity. The agreement result arrives on the subscribed method, which logs it and
 * unregisters. On success it resumes the request through the parent's startRequest. On cancel or
 * error it ends the request's event handler and fails its callback. getCode yields a fixed common
 * code, and handleError compares a status with it. Every entry point goes through handle, which
 * passes unmatched remainders to the parent.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TermsAgreementHandler extends BaseHandler2 implements PaymentCallback3 {
   /**
    * Assigned once, in the static block.
    */
   public static final String EVENT_NAME;
   /**
    * Weak, so a pending terms screen does not keep the context alive. get() returns null once the
    * context has been collected.
    */
   public WeakReference<Context> contextRef;
   /**
    * Pending request. It is set together with contextRef and read when the agreement result
    * arrives.
    */
   public PaymentRequest7 terms;

   private Object handle(int code, Object... args) {
      Object result = null;
      // The remainder is kept so that the default case can forward it.
      int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
      switch (reduced) {
         case 2: {
            Object[] logArgs = new Object[1];
            // args[0] must be a TermsAgreeResultType. Switching on a null value throws
            // NullPointerException.
            CertiResults.TermsAgreeResultType type = (CertiResults.TermsAgreeResultType) args[0];
            logArgs[0] = type;
            int seed1 = RegisterBank.computeIntHash();
            int seed2 = RegisterBank.computeIntHash();
            String logFormat = AppUtils2.decodeWithKey("",
                  (short) (~30904 & seed1 | ~seed1 & 0x78b8), (short) ((seed2 | 0x53ab) & (~seed2 | ~21419)));
            int seed3 = RegisterBank.computeIntHash();
            short key = (short) (~31781 & seed3 | ~seed3 & 0x7c25);
            short step = (short) (RegisterBank.computeIntHash() ^ 0x4e7c);
            int[] codes = new int[""
                  .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               int base = strategy.measure(ch);
               short mask = ShortTable.values[index % ShortTable.values.length];
               // Position i uses 2*key + i*step, XORed with the ShortTable entry. The carry loop
               // below then adds measure(ch).
               int shift = key + key + index * step;
               int value = ~shift & mask | ~mask & shift;
               while (base != 0) {
                  int sum = value ^ base;
                  base = (value & base) << 1;
                  value = sum;
               }
               codes[index] = strategy.transform(value);
               // (i & 1) + (i | 1) equals i + 1.
               index = (index & 1) + (index | 1);
            }
            // Logs with the tag built above, the decoded format and the result type as its only
            // argument.
            ErrorLogger.warnf(new String(codes, 0, index), logFormat, logArgs);
            // Unregisters before branching, so later events of this type no longer reach this
            // object unless it registers again.
            EventBus.getDefault().unregister(this);
            switch (type) {
               case SUCCESS:
                  // Resumes the held request with the stored context, which is null if the context
                  // was collected.
                  super.startRequest(this.contextRef.get(), this.terms);
                  return result;
               case CANCEL: {
                  BaseEventHandler handler = this.terms.handler;
                  // The handler and the callback are each optional, and a null one is skipped.
                  if (handler != null) {
                     ApiResponse27 response = new ApiResponse27();
                     // Even on cancel, the handler's event ends with success set to true and a
                     // built body.
                     response.success = true;
                     int seed4 = KeyTable.getIntValue();
                     response.body = PayloadParser.transformStringWithTable("",
                           (short) ((seed4 | 0x5b8a) & (~seed4 | ~23434)));
                     handler.onEventEnd(response);
                  }
                  if (this.terms.callback != null) {
                     PaymentRequest7 data = this.terms;
                     short messageKey = (short) (PcgRandom.nextLong() ^ 0xffffdee9);
                     int seed5 = PcgRandom.nextLong();
                     data.message = StringDecoder2.decodeWithKeyB("",
                           messageKey, (short) ((seed5 | 0xffff9df1) & (~seed5 | ~-25103)));
                     // The message is set on the request before onFail, so it is already in place
                     // when the callback runs.
                     this.terms.callback.onFail();
                  }
                  return result;
               }
               // Same shape as the cancel case, but with different built strings.
               case ERROR: {
                  BaseEventHandler handler = this.terms.handler;
                  if (handler != null) {
                     ApiResponse27 response = new ApiResponse27();
                     response.success = true;
                     int seed4 = RandomGenerator.getSeedLong();
                     response.body = CertificateUtil.decodeStringA("",
                           (short) ((seed4 | 0xfffff4b8) & (~seed4 | ~-2888)));
                     handler.onEventEnd(response);
                  }
                  if (this.terms.callback != null) {
                     PaymentRequest7 data = this.terms;
                     int seed5 = MersenneRandom.nextInt();
                     int seed6 = MersenneRandom.nextInt();
                     data.message = ReflectionHelper.decodeString("",
                           (short) ((seed5 | 0xffffd9ac) & (~seed5 | ~-9812)),
                           (short) ((seed6 | 0xffff8d68) & (~seed6 | ~-29336)));
                     this.terms.callback.onFail();
                  }
                  return result;
               }
               // Any other result type does nothing further and returns null.
               default:
                  return result;
            }
         }
         case 3519:
            // getCode casts this value to Integer.
            result = CommonCodeEnum.CODE_NEED_TO_OPEN_BANK_TERMS_810004.code;
            break;
         case 7122: {
            Context context = (Context) args[0];
            this.terms = (PaymentRequest7) args[1];
            // The request and context are stored before registering and opening the screen, so the
            // result handler finds them set.
            this.contextRef = new WeakReference<>(context);
            EventBus.getDefault().register(this);
            TermsOpenBankActivity.startActivity(context);
            break;
         }
         case 8581: {
            int statusCode = (Integer) args[0];
            String errorMessage = (String) args[1];
            PaymentRequest7 data = (PaymentRequest7) args[2];
            // True only when statusCode equals getCode(), which runs through handle again.
            // errorMessage and data are not consulted.
            result = this.getCode() == statusCode;
            break;
         }
         default:
            return super.dispatch(reduced, args);
      }

      return result;
   }

   @Subscribe
   public void onTermsAgreeResult(CertiResults.TermsAgreeResultType type) {
      this.handle(946142, type);
   }

   @Override
   public int getCode() {
      return (Integer) this.handle(270379);
   }

   @Override
   public void handleResult(Context context, PaymentRequest7 callback) {
      this.handle(164812, context, callback);
   }

   @Override
   public boolean handleError(int statusCode, String errorMessage, PaymentRequest7 data) {
      // Unboxes the Boolean result, so a null from handle would throw NullPointerException.
      return (Boolean) this.handle(445261, statusCode, errorMessage, data);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   static {
      int keyA = ~164691301 & 0x9d0facc | ~164690636 & 0x9d0fd65;
      int keyB = SeedGenerator.getCachedInt() ^ (0x7bd03530 | 0x236f7e8b) & (~2077242672 | ~594509451);
      int seed1 = RegisterBank.computeIntHash();
      short key = (short) ((seed1 | keyA) & (~seed1 | ~keyA));
      int seed2 = RegisterBank.computeIntHash();
      short step = (short) (~keyB & seed2 | ~seed2 & keyB);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         ShiftStrategy strategy = ShiftStrategy.forCode(ch);
         int base = strategy.measure(ch);
         int shift = index * step;
         // (~key & shift | ~shift & key) is key XOR i*step, to which measure(ch) is added.
         codes[index] = strategy.transform((~key & shift | ~shift & key) + base);
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      // Built once, when the class loads.
      EVENT_NAME = new String(codes, 0, index);
   }
}
