/*
 * Reads three query parameters from a link URL, each named by a decoded string. If the first is
 * empty it returns false. Otherwise it opens a notices screen when that value starts with a
 * decoded prefix. If not, it shows a confirm dialog with the value and the other two parameters,
 * which fall back to fixed defaults, and returns true. Any exception is logged as a warning under
 * a decoded tag and yields false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.model.cms.DynamicMenuLoginType;

public class SchemeLinkHandler2 implements ActivityInterceptor {
    public static final String linkScheme;

    static {
        int key = StringSeed.value() ^ 0x316ae008;
        int seed = MersenneRandom.nextInt();
        linkScheme = StaticKeyCipher.decode("", (short) (~key & seed | ~seed & key));
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        boolean z = true;
        try {
            Uri parse = Uri.parse(url);
            int seed = MersenneRandom.nextInt();
            String queryParameter = parse.getQueryParameter(LookupKeyCipher.decode("", (short) (~-8411 & seed | ~seed & ~0x20da)));
            int dateSeed = DateWeekUtil.getDefault();
            String queryParameterNavigatePage = parse.getQueryParameter(DualKeyCipher.decode("",
                    (short) ((dateSeed | 0x38f7) & (~dateSeed | ~14583)), (short) (DateWeekUtil.getDefault() ^ 0x1490)));
            int stringSeed = StringSeed.value();
            short nameKey = (short) ((stringSeed | 0x4ab2) & (~stringSeed | ~19122));
            int stringSeed1 = StringSeed.value();
            short nameStep = (short) ((stringSeed1 | 0x403) & (~stringSeed1 | ~1027));
            // decodes the name of the third query parameter
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int step = nameLength * nameStep;
                // mask is nameKey XOR step, and step grows by nameStep for each character.
                int mask = ~nameKey & step | ~step & nameKey;
                // (mask & code) + (mask | code) equals mask + code, e.g. mask 2 and code 5 give 0
                // + 7 = 7.
                nameCodes[nameLength] = mapper.fromCode((mask & code) + (mask | code));
                nameLength++;
            }
            String queryParameterPage = parse.getQueryParameter(new String(nameCodes, 0, nameLength));
            if (!StringUtils2.isEmpty(queryParameter)) {
                // A missing second parameter defaults to the name of the QR animation type, and a
                // missing third one to DynamicMenuLoginType.NONE's name.
                String queyrParameterApp = StringUtils2.isEmpty(queryParameterNavigatePage) ? TransitionOptions.AnimationType.QR.name() : queryParameterNavigatePage;
                String queryParameterNewWindow = StringUtils2.isEmpty(queryParameterPage) ? DynamicMenuLoginType.NONE.name() : queryParameterPage;
                int dateSeed1 = DateWeekUtil.getDefault();
                int dateSeed2 = DateWeekUtil.getDefault();
                String prefix = DualKeyCipher.decodeMixed("",
                        (short) ((dateSeed1 | 0x4b5) & (~dateSeed1 | ~1205)),
                        (short) ((dateSeed2 | 0x7855) & (~dateSeed2 | ~30805)));
                // The prefix test runs first, so a matching value opens notices and never reaches
                // the dialog.
                if (queryParameter.startsWith(prefix)) {
                    ActivityLauncher7.openNotices2(activity);
                } else if (!StringUtils2.isEmpty(queryParameter)) {
                    ActivityLauncher7.showConfirmDialog(activity, queryParameter, queyrParameterApp, queryParameterNewWindow);
                }
                return z;
            } else {
                // An absent or empty first parameter returns false without opening anything.
                z = false;
                return z;
            }
        } catch (Exception e) {
            Object[] objArr = {e};
            String message = e.getMessage();
            int traceSeed = TraceSeed.value();
            short tagKey = (short) (~-2576 & traceSeed | ~traceSeed & ~0xa0f);
            short tagStep = (short) (TraceSeed.value() ^ 0xffff8c29);
            // decodes the log tag
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Because ^ binds looser than +, this is the table key XOR (2 * tagKey + tagLength
                // * tagStep).
                int mask = KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagKey + tagKey + tagLength * tagStep;
                // Bitwise loop that adds code into mask.
                while (code != 0) {
                    int sum = mask ^ code;
                    code = (mask & code) << 1;
                    mask = sum;
                }
                tagCodes[tagLength] = mapper.fromCode(mask);
                // (tagLength & 1) + (tagLength | 1) equals tagLength + 1, e.g. 4 gives 0 + 5 = 5.
                tagLength = (tagLength & 1) + (tagLength | 1);
            }
            ErrorLogger.warnf(new String(tagCodes, 0, tagLength), message, objArr);
            return false;
        }
    }
}
