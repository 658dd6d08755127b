/*
 * Intercepts a link URL and opens a screen from its query parameters. intercept sends the
 * activity, URL string and extras to the private dispatcher. Its case parses the URI and builds
 * three parameter names character by character at run time. It reads a link value, a boolean flag
 * and a text value, picks a confirm message and a link, and calls ActivityLauncher7.openWithFlag.
 * It returns true on success; on any exception it logs the error, shows a communication-error
 * toast and returns false.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler11 implements ActivityInterceptor
{
  /**
   * Set once in the static block below, from a seed drawn at class load.
   */
  public static final String label;

  static
  {
    // Decode the label string from its encoded form
    short seed = (short) (MersenneRandom.nextInt() ^ (0x5C3DBDD | 0xFA3C1FD8)
        & (~96721885 | ~-96722984));
    // Sized to the source string's length, one slot per character; new String uses only the idx
    // slots that were filled.
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int idx = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(ch);
      int base = strategy.measure(ch);
      short key = ShortTable.values[idx % ShortTable.values.length];
      // (a & b) + (a | b) equals a + b, so tmp is seed + seed; for example, seed 3 gives 6.
      int tmp = (seed & seed) + (seed | seed);
      // Addition binds tighter than XOR, so this is key ^ (tmp + idx); tmp 6 and idx 2 give key ^
      // 8.
      int sum = key ^ (tmp & idx) + (tmp | idx);
      // Add base to sum with carry propagation
      while (base != 0)
      {
        int next = sum ^ base;
        base = (sum & base) << 1;
        sum = next;
      }
      codePoints[idx] = strategy.transform(sum);
      idx++;
    }
    label = new String(codePoints, 0, idx);
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    // The default case returns null, and intercept's cast to boolean then throws
    // NullPointerException.
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 10885:
      {
        // Argument order matches the intercept call: the activity, the URL string, then the
        // extras. The extras are never read.
        Activity activity = (Activity) args[0];
        String uriString = (String) args[1];
        Bundle options = (Bundle) args[2];

        boolean consumed = false;

        try
        {
          Uri uri = Uri.parse(uriString);

          short urlKey = (short) (SeedProviderT.getSeed() ^ 0xFFFFF585);
          int[] urlCodes = new int["".length()];
          StringCursor urlCursor = new StringCursor("");
          int urlIdx = 0;
          while (urlCursor.hasNext())
          {
            int ch = urlCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // The subtracted term is urlKey + urlKey + urlIdx, by the same (a & b) + (a | b) = a +
            // b identity.
            urlCodes[urlIdx] = strategy.transform(strategy.measure(ch) - ((urlKey & urlKey) + (urlKey | urlKey) + urlIdx));
            urlIdx++;
          }
          String urlParamName = new String(urlCodes, 0, urlIdx);

          String urlValue = uri.getQueryParameter(urlParamName);

          int flagSeed = SecureSeed.randomInt();
          // (x | c) & (~x | ~c) equals x XOR c, so flagKey is flagSeed XOR 0x3C3B cut to 16 bits.
          short flagKey = (short) ((flagSeed | 0x3C3B) & (~flagSeed | ~15419));
          int[] flagCodes = new int["".length()];
          StringCursor flagCursor = new StringCursor("");
          int flagIdx = 0;
          while (flagCursor.hasNext())
          {
            int ch = flagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int base = strategy.measure(ch);
            int tmp = (flagKey & flagIdx) + (flagKey | flagIdx);
            // Both sums follow the same identity, so each code point is base + flagKey + flagIdx.
            flagCodes[flagIdx] = strategy.transform((tmp & base) + (tmp | base));
            flagIdx++;
          }
          String flagParamName = new String(flagCodes, 0, flagIdx);

          // getBooleanQueryParameter returns false when the parameter is absent, so missing flags
          // take the internal branch.
          boolean isExternalLink = uri.getBooleanQueryParameter(flagParamName, false);

          int textSeed = RegisterBank.computeIntHash();
          String textParamName = KeyDecoder.decode("", (short) ((textSeed | 0x1405) & (~textSeed | ~5125)));

          String answerY = uri.getQueryParameter(textParamName);

          if (isExternalLink)
          {
            String confirmText;
            // A null, empty or whitespace-only text parameter falls back to the cached card
            // confirm text, and then to the id_card_confirm resource.
            if (answerY == null || answerY.trim().length() <= 0)
            {
              if (StringCache2Holder.getInstance().cardConfirmText != null && StringCache2Holder.getInstance().cardConfirmText.trim().length() > 0)
              {
                confirmText = StringCache2Holder.getInstance().cardConfirmText;
              }
              else
              {
                confirmText = activity.getString(AppResources5.string.id_card_confirm);
              }
            }
            else
            {
              confirmText = answerY;
            }

            // Only this branch substitutes the stored apply number for a missing link value; the
            // other branch passes urlValue even when it is null.
            String url = (urlValue == null) ? PaycoApplyData.getInstance().paycoApplyNo : urlValue;

            ActivityLauncher7.openWithFlag(activity, confirmText, url, isExternalLink);
          }
          else
          {
            String message;
            if (answerY == null || answerY.trim().length() <= 0)
            {
              message = activity.getString(AppResources5.string.id_card_confirm);
            }
            else
            {
              message = answerY;
            }

            ActivityLauncher7.openWithFlag(activity, message, urlValue, isExternalLink);
          }

          // Reached only when every step above completed without throwing.
          consumed = true;
        }
        catch (Exception ex)
        {
          short key = (short) (PcgRandom.seedInt() ^ 0xFFFFF733);
          int adjSeed = PcgRandom.seedInt();
          short adj = (short) ((adjSeed | 0xFFFFD093) & (~adjSeed | ~-12141));
          int[] codePoints = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int idx = 0;
          while (cursor.hasNext())
          {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int base = strategy.measure(ch);
            int tmp = (key & idx) + (key | idx);
            // Each code point is base - (key + idx) + adj.
            base = base - tmp + adj;
            codePoints[idx] = strategy.transform(base);
            idx++;
          }
          String logTag = new String(codePoints, 0, idx);

          ErrorLogger.info(logTag, ex.getMessage());

          String text = activity.getString(AppResources5.string.error_message_for_communication);
          ActivityUtils.showToast(activity, text);

          consumed = false;
        }

        return consumed;
      }
      default:
        return null;
    }
  }

  @Override
  public boolean intercept(Activity activity, String url, Bundle extras)
  {
    return ((boolean) dispatchInternal(144315, activity, url, extras));
  }

  @Override
  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
