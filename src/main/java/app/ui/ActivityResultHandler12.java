/*
 * Intercepts a URL-based activity launch. intercept sends the activity, URL and extras to handle,
 * whose one case copies each query parameter of the URL into a result Intent as a string extra,
 * sets RESULT_OK and finishes the activity. NAME is computed once, when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;

public class ActivityResultHandler12 implements ActivityInterceptor {
    public static final String NAME;

    static {
        // NAME comes from ByteUtils4.decodeText with a 16-bit key; (seed & ~key) | (key & ~seed)
        // is seed XOR key, cut to a short.
        int key = MersenneRandom.nextInt() ^ 0x586cab1a;
        int seed = SeedGenerator.getCachedInt();
        NAME = ByteUtils4.decodeText("", (short) ((seed & ~key) | (key & ~seed)));
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        // The cast unboxes what handle returns, so it depends on handle returning a Boolean and
        // not null.
        return (Boolean) handle(1138975, activity, url, extras);
    }

    // The opcode is reduced by a runtime key before a case is chosen
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];
                try {
                    // Copy every query parameter of the URL into the result intent
                    Uri uri = Uri.parse(url);
                    Intent result = new Intent();
                    Iterator<String> iter = uri.getQueryParameterNames().iterator();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        // getQueryParameter gives only the first value of a repeated name, so
                        // ?a=1&a=2 stores a="1".
                        result.putExtra(key, uri.getQueryParameter(key));
                    }
                    activity.setResult(Activity.RESULT_OK, result);
                } catch (Exception e) {
                }
                // Runs whether or not the copy succeeded. If an exception skipped setResult, the
                // activity ends with the default RESULT_CANCELED.
                activity.finish();
                return true;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
