/*
 * On click, acts on the result activity's resultType and then finishes the activity. An empty
 * resultType opens the welcome screen. One value sends three broadcasts and opens membership
 * history, a second sends a single broadcast from the application context, and any other value
 * only finishes. Every path through the click branch ends with activity.finish().
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationResultActivity;

public class PromotionResultClickListener
  implements View.OnClickListener
{
  public final PromotionCodeRegistrationResultActivity activity;

  public PromotionResultClickListener(PromotionCodeRegistrationResultActivity paramPromotionCodeRegistrationResultActivity)
  {
    activity = paramPromotionCodeRegistrationResultActivity;
  }

  private Object dispatchClick(int eventType, Object... args) {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7872:
        View paramView = (View)args[0];
        // The empty check runs first, so the later branches call equals only on a non-empty
        // resultType.
        if (StringUtils2.isEmpty(activity.resultType))
            ActivityLauncher7.openWelcomeScreen(activity);
        else if (activity.resultType.equals(StringDecoder2.decodeWithKeyB("", (short)(RegisterBank.computeIntHash() ^ 0x4E3A), (short)(RegisterBank.computeIntHash() ^ 0x3FA))))
        {
            BroadcastHelper.sendAction(activity, CertificateUtil.decodeStringB("", (short)(PcgRandom.seedInt() ^ 0xFFFFE8C4)));
            // decodes the obfuscated action strings
            int seed = PcgRandom.seedInt();
            // This is seed XOR 0xffff8842 cut to a short, because (a|b)&(~a|~b) equals a^b; for
            // a=12 and b=10 it gives 14&~8 = 6.
            short key = (short)((seed | 0xffff8842) & (~seed | ~-30654));
            int[] charArray = new int["".length()];
            ChunkSizeParser parser = new ChunkSizeParser("");
            int s = 0;
            while (parser.hasNextSegment())
            {
                int j = parser.getBlockIndex();
                ShiftStrategy localShiftStrategy = ShiftStrategy.forCode(j);
                int measured = localShiftStrategy.measure(j);
                // Each character subtracts three times the key plus its own index from the
                // measured segment value, so equal segments still give different characters.
                charArray[s] = localShiftStrategy.transform(measured - (key + key + key + s));
                s++;
            }
            BroadcastHelper.sendAction(activity, new String(charArray, 0, s));
            int seed2 = MersenneRandom.nextInt();
            // This is seed2 XOR ~0xdcb: (b&s)|(~b&~s) keeps a bit only where s and b agree, which
            // is the complement of s^b.
            short key2 = (short)(~-3532 & seed2 | ~seed2 & ~0xdcb);
            int[] charArray2 = new int["".length()];
            ChunkSizeParser parser2 = new ChunkSizeParser("");
            int s2 = 0;
            while (parser2.hasNextSegment())
            {
                int j = parser2.getBlockIndex();
                ShiftStrategy localShiftStrategy = ShiftStrategy.forCode(j);
                int measured = localShiftStrategy.measure(j);
                // Unlike the first loop, this adds the key twice along with the index instead of
                // subtracting it.
                charArray2[s2] = localShiftStrategy.transform(key2 + key2 + s2 + measured);
                s2++;
            }
            BroadcastHelper.sendAction(activity, new String(charArray2, 0, s2));
            ActivityLauncher7.openMembershipHistory(activity);
        }
        else
        {
            String str2 = activity.resultType;
            short keyA = (short)(RegisterBank.computeIntHash() ^ 0x23d0);
            int seedA = RegisterBank.computeIntHash();
            // The second key is seedA XOR 0x14c6, written in the same (a|b)&(~a|~b) form.
            if (str2.equals(PairKeyDecoder.decode("", keyA, (short)((seedA | 0x14c6) & (~seedA | ~5318)))))
            {
                Context localContext = activity.getApplicationContext();
                short keyB = (short)(KeyTable.getIntValue() ^ 0x439e);
                int seedB = KeyTable.getIntValue();
                // This broadcast goes from the application context, while the others use the
                // activity.
                BroadcastHelper.sendAction(localContext, MixedKeyDecoder.decode("", keyB, (short)((seedB | 0x739a) & (~seedB | ~29594))));
            }
        }
        activity.finish();
        return null;
    }
    return null;
  }

  @Override
  public void onClick(View view) {
    dispatchClick(480942, new Object[] { view });
  }

  public Object dispatch(int eventType, Object... args) {
    return dispatchClick(eventType, args);
  }
}
