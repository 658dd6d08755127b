/*
 * Intercepts a deep link string for an activity. It parses the link as a Uri and reads one query
 * parameter whose name is decoded at run time. If the parameter has text, it starts
 * InquiryDetailActivity with that value; if it is empty or absent, it opens the login screen
 * through ActivityLauncher7. Both paths report the link as handled. An exception from parsing,
 * reading or launching is logged and reported as not handled. TEXT is decoded once at class load.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity;

public class InquiryDeepLinkHandler implements ActivityInterceptor {
   public static final String TEXT;
   static {
      int seed = MaskKey.getIntValue();
      int keyMask = ~1382728294 & seed | ~seed & 0x526ac266;
      int stepMask = OffsetKey.getIntValue() ^ 0xe0d25c95;
      int seed1 = DispatchKey.getIntValue();
      // key and step are DispatchKey XOR each mask, since ~m & s | ~s & m is XOR.
      short key = (short) (~keyMask & seed1 | ~seed1 & keyMask);
      int seed2 = DispatchKey.getIntValue();
      short step = (short) (~stepMask & seed2 | ~seed2 & stepMask);
      int[] codes = new int["".length()];
      CharIterator reader = new CharIterator("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         short tableKey = XorTable.keys[index % XorTable.keys.length];
         // Each code is shifted back by (index * step + key) XOR a rotating XorTable entry. The
         // carry loop adds key to the product.
         int sum = index * step;
         int carry = key;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         codes[index] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
         index++;
      }
      TEXT = new String(codes, 0, index);
   }

   private Object openInquiryLink(int actionId, Object... params) {
      switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 10885: {
            Activity activity = (Activity) params[0];
            String link = (String) params[1];
            Bundle extras = (Bundle) params[2];
            boolean handled;
            // The labeled blocks give two exits: break done returns the handled value set inside,
            // while break failed drops to the logging that sets false.
            done: {
               Exception error;
               failed: {
                  Uri uri;
                  try {
                     uri = Uri.parse(link);
                  } catch (Exception e) {
                     // A parse exception skips the query lookup and is logged by the same path as
                     // a failure during launch.
                     error = e;
                     break failed;
                  }
                  int seed = MixKey.getIntValue();
                  short key = (short) (~-28180 & seed | ~seed & ~0x6e13);
                  short step = (short) (MixKey.getIntValue() ^ 0xffffbc1a);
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
                     // offset is 2 * key + index * step. It is XORed with a rotating table entry
                     // and then added to the character code.
                     int product = index * step;
                     int offset = (sum & product) + (sum | product);
                     codes[index] = codec.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                     index++;
                  }
                  String paramName = new String(codes, 0, index);
                  try {
                     String queryParameter = uri.getQueryParameter(paramName);
                     boolean empty = TextUtils.isEmpty(queryParameter);
                     // handled is set before either launch, but a throw during launch still ends
                     // as false, because the catch falls through to the failure path.
                     handled = true;
                     if (!empty) {
                        activity.startActivity(InquiryDetailActivity.newIntent(activity, queryParameter));
                        break done;
                     }
                     // A link without the parameter still counts as handled and sends the user to
                     // the login screen instead.
                     ActivityLauncher7.openLoginScreen3(activity);
                     break done;
                  } catch (Exception e) {
                     error = e;
                  }
               }
               // Logs the decoded tag with the exception message, then marks the link as not
               // handled.
               ErrorLogger.info(RotDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x74d5)), error.getMessage());
               handled = false;
            }
            return handled;
         }
         default:
            return null;
      }
   }


   @Override
   public boolean intercept(Activity activity, String link, Bundle extras) {
      // The result is unboxed, so this relies on 277745 reaching the case that returns a Boolean.
      return (Boolean) this.openInquiryLink(277745, activity, link, extras);
   }

   @Override
   public Object dispatch(int actionId, Object... params) {
      return this.openInquiryLink(actionId, params);
   }
}
