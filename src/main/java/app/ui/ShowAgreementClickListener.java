/*
 * Click listener for a notice entry. It passes the notice URL to LoginBridge.startLoginAsync with
 * two false flags and an AnalyticsTracker built from the view holder and a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public class ShowAgreementClickListener implements View.OnClickListener {
    
    public final NoticeListViewHolder dialogHost;
    public final Notice3 agreement;
    
    public ShowAgreementClickListener(NoticeListViewHolder dialogHost, Notice3 agreement) {
        this.dialogHost = dialogHost;
        this.agreement = agreement;
    }
    
    /**
     * Only remainder 7872 acts. The clicked view is cast but not used further.
     */
    private Object handleClick(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                NoticeListViewHolder holder = dialogHost;
                String url = agreement.noticeUrl;
                // A new Bundle is made on each click, so no extras carry over between clicks.
                Bundle extras = new Bundle();
                int baseSeed = MersenneRandom.nextInt();
                short baseKey = (short) ((baseSeed | 0xffffe7ca) & (~baseSeed | ~-6198));
                short shiftKey = (short) (MersenneRandom.nextInt() ^ 0xffffbe9b);
                // decode the extra's key from its encoded code points
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.fromCode(baseKey + index + codec.toCode(codePoint) + shiftKey);
                    index++;
                }
                // The key is built from shifted code points on every click, and putBoolean on the
                // fresh Bundle leaves exactly one entry, set to true.
                extras.putBoolean(new String(codes, 0, index), true);
                // The extras reach the login call only through the AnalyticsTracker, and the two
                // false arguments never change.
                LoginBridge.startLoginAsync(url, false, false, new AnalyticsTracker(holder, extras));
                break;
            }
        }
        return null;
    }
    
    @Override
    public void onClick(View view) {
        handleClick(20002, view);
    }
    
    public Object dispatch(int token, Object... args) {
        return handleClick(token, args);
    }
}
