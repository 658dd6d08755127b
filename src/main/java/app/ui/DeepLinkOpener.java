/*
 * Handles a deep link string for an activity by parsing it as a URI and reading two query
 * parameters. If the first parameter is empty, or any step throws, it opens help. With both
 * parameters it opens a detail screen; with only the first it opens a named page. Every path
 * through the link handling returns true, marking the link as handled. LINK_KEY is decoded once,
 * when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkOpener implements ActivityInterceptor {

    public static final String LINK_KEY;

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only a remainder of 10885 reaches the link handling; any other remainder returns
            // null.
            case 10885:
                break;
            default:
                return null;
        }
        Activity activity = (Activity) objArr[0];
        String str = (String) objArr[1];
        Bundle bundle = (Bundle) objArr[2];
        Uri parse;
        try {
            parse = Uri.parse(str);
        } catch (Exception e) {
            // A string that cannot be parsed falls back to help.
            ActivityLauncher.openHelp(activity);
            return true;
        }
        short s = (short) (SeedProviderT.nextInt() ^ -12781);
        // Decodes the first query parameter name.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is raised by three times s plus its index.
            codes[length] = codec.fromCode(s + s + s + length + codec.toCode(ch));
            length++;
        }
        String firstName = new String(codes, 0, length);
        String queryParameter;
        try {
            queryParameter = parse.getQueryParameter(firstName);
        } catch (Exception e) {
            ActivityLauncher.openHelp(activity);
            return true;
        }
        short s2 = (short) (OffsetSeed.nextInt() ^ 2445);
        short s3 = (short) (OffsetSeed.nextInt() ^ 0x25d1);
        // Decodes the second query parameter name.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is lowered by s2 plus its index and raised by s3.
            codes2[length2] = codec.fromCode(codec.toCode(ch) - (s2 + length2) + s3);
            length2++;
        }
        String secondName = new String(codes2, 0, length2);
        try {
            String queryParameter2 = parse.getQueryParameter(secondName);
            // The first parameter decides between help and navigation. The second only chooses
            // between the detail screen and the named page.
            if (StringUtils2.isEmpty(queryParameter)) {
                ActivityLauncher.openHelp(activity);
            } else if (!StringUtils2.isEmpty(queryParameter2)) {
                ActivityLauncher.openDetailScreen(activity, queryParameter, queryParameter2);
            } else {
                ActivityLauncher.openNamedPage(activity, queryParameter);
            }
        } catch (Exception e) {
            ActivityLauncher.openHelp(activity);
        }
        return true;
    }

    static {
        // Decoded in the static initializer, so it is computed once per class load.
        LINK_KEY = ConstantDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -2907));
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) handleCall(932765, activity, str, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
