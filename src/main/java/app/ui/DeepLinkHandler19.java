/*
 * Handles an incoming link for an activity. It parses the URL and reads query parameters whose
 * names are built at runtime, then opens an offline payment screen with the first non-empty value
 * it finds. If no parameter is set, it sends a card object taken from the bundle. intercept routes
 * through dispatchDeepLink and returns whether anything was handled.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity;

import java.io.Serializable;

public class DeepLinkHandler19 implements ActivityInterceptor
{
  /**
   * Set once from the two short keys computed below.
   */
  public static final String decodedKey;

  static
  {
    int i = SecureSeed.randomInt();
    int j = (0x2EDE71B8 | 0xD121F992) & (~786330040 | ~-786302574);
    // & binds tighter than ^, and the two constants are equal, so s1 is the low 16 bits of
    // nextValue XOR i XOR 0x526AE43C.
    short s1 = (short)(SeedProviderT.nextValue() ^ (i | 0x526AE43C) & (~i | ~1382736956));
    int k = SeedProviderT.nextValue();
    // s2 is k XOR j, where j is the XOR of the two constants above.
    short s2 = (short)(~j & k | ~k & j);
    decodedKey = Sha256Util.decodeString("", s1, s2);
  }
  
  private Object dispatchDeepLink(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
      default:
        break;
      case 10885:
      {
        // The arguments arrive as activity, URL string and bundle, the order intercept passes
        // them.
        Activity activity = (Activity)paramVarArgs[0];
      String url = (String)paramVarArgs[1];
      Bundle bundle = (Bundle)paramVarArgs[2];
      Uri uri = Uri.parse(url);
      short key1 = (short)(SecureSeed.randomInt() ^ 0x5b04);
      int[] codes1 = new int["".length()];
      StringCursor cursor1 = new StringCursor("");
      int i = 0;
      while (cursor1.hasNext())
      {
        int ch = cursor1.next();
        CharMapper mapper = CharMapper.of(ch);
        // Each character is shifted up by key1 XOR i.
        codes1[i] = mapper.fromCode(((key1 | i) & (~key1 | ~i)) + mapper.toCode(ch));
        i++;
      }
      String paramUri1 = uri.getQueryParameter(new String(codes1, 0, i));
      int j = KeyTable.getIntValue();
      short key2 = (short)(~10858 & j | ~j & 0x2a6a);
      int[] codes2 = new int["".length()];
      StringCursor cursor2 = new StringCursor("");
      int index2 = 0;
      while (cursor2.hasNext())
      {
        int ch = cursor2.next();
        CharMapper mapper = CharMapper.of(ch);
        int code = mapper.toCode(ch);
        short tableKey = ShortTable.values[index2 % ShortTable.values.length];
        // The loop adds key2 to itself, so sum is 2*key2; the character is then shifted up by (sum
        // + index2) XOR tableKey.
        int sum = key2;
        int carry = key2;
        // adds carry to sum bit by bit
        while (carry != 0)
        {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        int shifted = sum + index2;
        int mixed = ~shifted & tableKey | ~tableKey & shifted;
        codes2[index2] = mapper.fromCode((mixed & code) + (mixed | code));
        index2 = (index2 & 1) + (index2 | 1);
      }
      String paramUri2 = uri.getQueryParameter(new String(codes2, 0, index2));
      int hash = RegisterBank.computeIntHash();
      short key3 = (short)(~4895 & hash | ~hash & 0x131f);
      int[] codes3 = new int["".length()];
      StringCursor cursor3 = new StringCursor("");
      int index3 = 0;
      while (cursor3.hasNext())
      {
        int ch = cursor3.next();
        CharMapper mapper = CharMapper.of(ch);
        int code = mapper.toCode(ch);
        int doubled = key3 + key3;
        // Shifted down by 2*key3 + index3, with the sum written using the (x&y)+(x|y) identity.
        codes3[index3] = mapper.fromCode(code - ((doubled & index3) + (doubled | index3)));
        index3++;
      }
      uri.getQueryParameter(new String(codes3, 0, index3));
      boolean isSuccess = true;
      // The first parameter takes priority over the second, and the bundle is checked only when
      // both are empty.
      if (!TextUtils.isEmpty(paramUri1))
      {
        Intent intent = OfflinePaymentActivity.Companion.createIntent(activity, paramUri1, "", false, isSuccess);
        activity.startActivity(intent);
      }
      else if (!TextUtils.isEmpty(paramUri2))
      {
        Intent intent = OfflinePaymentActivity.Companion.createIntent(activity, paramUri2, "", false, isSuccess);
        activity.startActivity(intent);
      }
      else if (bundle != null)
      {
        int n = PcgRandom.seedInt();
        Serializable serializable = bundle.getSerializable(KeyedDecoder.decode("",
                (short)(~-21776 & n | ~n & ~0x550f)));
        // Only a CardInfo6 value is sent; any other value, or none, reports failure.
        if (serializable != null && serializable instanceof CardInfo6)
        {
          CardInfo6 card = (CardInfo6)serializable;
          SendHelper.send(activity, card);
        }
        else
        {
          isSuccess = false;
        }
      }
      else
      {
        isSuccess = false;
      }

      // Boxed for intercept, which unboxes it.
      return isSuccess;
      }
    }
    // Any other code yields null.
    return null;
  }
  
  @Override
  public boolean intercept(Activity paramActivity, String paramString, Bundle paramBundle)
  {
    return (Boolean) dispatchDeepLink(932765, paramActivity, paramString, paramBundle);
  }

  @Override
  public Object dispatch2(int paramInt, Object... paramVarArgs)
  {
    return dispatchDeepLink(paramInt, paramVarArgs);
  }
}
