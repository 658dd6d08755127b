/*
 * Turns a chosen membership into a shortcut for a configuration screen. showCardNews packs its
 * arguments into an array and hands them to createShortcut. That method builds a barcode-opening
 * URL from the membership id, then either adds the shortcut at once with the given bitmap or first
 * loads the membership's image through ImageLoader2. It reads and writes the activity's
 * membershipItems, memberships and selectedMembership, and most failures close the activity.
 */
package app.ui;

import android.graphics.Bitmap;

import com.milevo.payapp.menu.payment.membership.shortcut.MembershipShortcutConfigurationActivity;
import com.milevo.payapp.scheme.SchemeType;

public class MembershipShortcutHandler2
  implements CardNewsView
{
  public final MembershipShortcutConfigurationActivity activity;

  public MembershipShortcutHandler2(MembershipShortcutConfigurationActivity paramMembershipShortcutConfigurationActivity)
  {
    this.activity = paramMembershipShortcutConfigurationActivity;
  }

  private Object createShortcut(int paramInt, Object... paramArrayOfObject)
  {
    // Only remainder 11160 does work; the argument array must hold id, name, type, position and
    // bitmap in that order, as showCardNews packs them.
    switch (paramInt % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
    case 11160:
    {
      String membershipId = (String)paramArrayOfObject[0];
      String name = (String)paramArrayOfObject[1];
      String type = (String)paramArrayOfObject[2];
      int position = ((Integer)paramArrayOfObject[3]).intValue();
      Bitmap localBitmap = (Bitmap)paramArrayOfObject[4];
      String str1;
      StringBuilder localStringBuilder;
      try
      {
        // position indexes the title bar's membershipItems; an out-of-range index lands in the
        // catch and finishes the activity.
        str1 = this.activity.titleBar.membershipItems.get(position).title;
        localStringBuilder = new StringBuilder().append(SchemeType.OPEN_MEMBERSHIP_BARCODE.getUrl());
      }
      catch (Exception localException1)
      {
        this.activity.finish();
        return null;
      }
      // decodes an obfuscated string
      int j = SeedProvider3.computeIntHash();
      // s2 equals j XOR 0x64DA, because (~a & j) | (~j & a) is the bitwise XOR of j with 0x64DA
      // (25818).
      short s2 = (short)(~25818 & j | ~j & 0x64DA);
      int[] arrayOfInt = new int["".length()];
      CharIterator localCharIterator = new CharIterator("");
      int k = 0;
      while (localCharIterator.hasNext())
      {
        int i1 = localCharIterator.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i1);
        int i2 = localStrategyFactory.process(i1);
        short s3 = StaticMap.shortTable[k % StaticMap.shortTable.length];
        int i3 = s2 + s2 + k;
        arrayOfInt[k] = localStrategyFactory.reverseProcess(((s3 | i3) & (~s3 | ~i3)) + i2);
        // (k & 1) + (k | 1) equals k + 1, so k counts the characters written and bounds the String
        // built below.
        k = (k & 1) + (k | 1);
      }
      String decodedPart = new String(arrayOfInt, 0, k);
      String str2;
      try
      {
        // The final URL is the barcode scheme URL, then the decoded segment, then the membership
        // id.
        str2 = localStringBuilder.append(decodedPart).append(membershipId).toString();
      }
      catch (Exception localException2)
      {
        this.activity.finish();
        return null;
      }
      int m = SeedGenerator.getCachedInt();
      String shortcutType = ShortKeyDecoder.decode("", (short)((m | 0x22DF) & (~m | ~8927)));
      try
      {
        // When type equals the decoded value, the shortcut is added at once with the passed
        // bitmap, using membershipId plus the title as the second text argument and the title for
        // both labels, and then the screen closes.
        if (type.equals(shortcutType))
        {
          CampusLauncher.addShortcut(this.activity, str2, membershipId + str1, localBitmap, str1, str1);
          this.activity.finish();
          return null;
        }
        // Walks memberships from last to first and writes each element into selectedMembership on
        // the way, so after a miss selectedMembership is left at element 0.
        int n = this.activity.memberships.size() - 1;
        while (n > -1)
        {
          MembershipShortcutConfigurationActivity localActivity = this.activity;
          localActivity.selectedMembership = localActivity.memberships.get(n);
          // Only an entry with the same id and a non-empty imageUrl starts the image load;
          // ShortcutIconCallback receives the URL, the id and the title, and the activity is not
          // finished here.
          if (membershipId.equals(this.activity.selectedMembership.membershipId) && !StringUtils2.isEmpty(this.activity.selectedMembership.imageUrl))
          {
            ImageLoader2 localImageLoader2 = ImageLoader2.getInstance();
            MembershipShortcutConfigurationActivity localMembershipShortcutConfigurationActivity = this.activity;
            localImageLoader2.preloadBitmap(localMembershipShortcutConfigurationActivity, localMembershipShortcutConfigurationActivity.selectedMembership.imageUrl, new ShortcutIconCallback(this, str2, membershipId, str1));
            return null;
          }
          n--;
        }
        // With no matching entry, or an empty list, nothing is added and the activity stays open.
        return null;
      }
      catch (Exception localException3)
      {
        this.activity.finish();
        return null;
      }
    }
    default:
      return null;
    }
  }

  @Override
  public void showCardNews(String paramString1, String paramString2, String paramString3, int paramInt, Bitmap paramBitmap)
  {
    createShortcut(423580, new Object[] { paramString1, paramString2, paramString3, Integer.valueOf(paramInt), paramBitmap });
  }

  public Object dispatchCall(int paramInt, Object... paramArrayOfObject)
  {
    return createShortcut(paramInt, paramArrayOfObject);
  }
}
