package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

/**
 * 파일을 선택할 수 있도록 WebChromeClient를 overriding
 */
public class FileChooserChromeClient extends WebChromeClient {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;
    public final String chooserTitle;

    public FileChooserChromeClient(PaycoPaymentWebViewForOnlineGameActivity activity) {
        this.activity = activity;
        this.chooserTitle = activity.getResources().getString(R.string.callcenter_file_chooser);
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType,
            String capture) {
        activity.filePathCallback = filePathCallback;

        short actionKey = (short) (SeedSource.getCachedInt() ^ 0xffffffc0);
        int[] actionCodes = new int["".length()];
        CharIterator actionChars = new CharIterator("");
        int actionLength = 0;
        while (actionChars.hasNext()) {
            int ch = actionChars.next();
            CharCodec codec = CharCodec.of(ch);
            actionCodes[actionLength] = codec.fromCode((actionKey ^ actionLength) + codec.toCode(ch));
            actionLength++;
        }
        Intent i = new Intent(new String(actionCodes, 0, actionLength));

        int categorySeed = SeedTable.getCachedInt();
        short categoryKey = (short) (~-15360 & categorySeed | ~categorySeed & ~0x3bff);
        int[] categoryCodes = new int["".length()];
        CharIterator categoryChars = new CharIterator("");
        int categoryLength = 0;
        while (categoryChars.hasNext()) {
            int ch = categoryChars.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = KeyTable.keys[categoryLength % KeyTable.keys.length];
            int mix = tableKey ^ (categoryKey + categoryKey + categoryLength);
            categoryCodes[categoryLength] = codec.fromCode(mix + codec.toCode(ch));
            categoryLength++;
        }
        i.addCategory(new String(categoryCodes, 0, categoryLength));

        int typeSeed = SeedTable.getCachedInt();
        i.setType(ShortKeyDecoder.decode("", (short) (~-16196 & typeSeed | ~typeSeed & ~0x3f43)));
        activity.startActivityForResult(
                Intent.createChooser(i, chooserTitle),
                1);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        activity.finish();
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 1:
                openFileChooser((ValueCallback<Uri>) args[0], (String) args[1], (String) args[2]);
                return null;
            case 3:
                onCloseWindow((WebView) args[0]);
                return null;
            case 4:
                return onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
            default:
                return null;
        }
    }
}
