/*
 * Handles file downloads started from the host web-view fragment by handing them to the system
 * DownloadManager. onDownloadStart forwards its five arguments to dispatch, which unpacks them and
 * calls startDownload. startDownload builds several header names and text pieces from key-shifted
 * code points, logs the download parameters, then builds and enqueues a request carrying the page
 * cookies and browser info. It shares state with the host: pendingUrl and startTime are set on
 * success and reset to an empty string and 0 on any failure. A SecurityException starts a
 * storage-permission request instead of an error dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.ixdatro.payco.permission.Permission;

public class WebDownloadHandler implements DownloadListener {

    public final PaycoContentWebViewFragment2 host;

    public WebDownloadHandler(PaycoContentWebViewFragment2 host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        dispatch(517454, url, userAgent, contentDisposition, mimeType, contentLength);
    }

    private void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Each text piece is built from its own key: a KeyTable value XORed with a constant, or a
        // seed passed through a mask expression.
        String prefix = PayloadParser.transformString("", (short) (KeyTable.getIntValue() ^ 0x51b0));

        // decode the separator written after the URL
        int urlSeed = KeySource.getValue();
        // Bits of the seed that match the constant become 1 and the rest become 0, so the key is
        // the complement of seed XOR the constant.
        short urlKey = (short) (~-5468 & urlSeed | ~urlSeed & ~0x155b);
        int[] urlChars = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlLength = 0;
        while (urlIterator.hasNext()) {
            int ch = urlIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift grows by one per position: with key k, the character at position 0 gains
            // 2k and the one at position 3 gains 2k + 3.
            urlChars[urlLength] = codec.fromValue(urlKey + urlKey + urlLength + codec.toValue(ch));
            urlLength++;
        }
        String afterUrl = new String(urlChars, 0, urlLength);

        short userAgentKey = (short) (KeyTable.getIntValue() ^ 0x1017);
        int userAgentSeed = KeyTable.getIntValue();
        String afterUserAgent = ApkCertLoader.decodeStringWithKey("", userAgentKey,
                (short) (~20708 & userAgentSeed | ~userAgentSeed & 0x50e4));

        // decode the separator written after the content disposition
        int dispositionSeed = MersenneRandom.nextInt();
        short dispositionKey = (short) ((dispositionSeed | 0xffffbc44) & (~dispositionSeed | ~-17340));
        int dispositionOffsetSeed = MersenneRandom.nextInt();
        short dispositionOffset = (short) (~-28340 & dispositionOffsetSeed | ~dispositionOffsetSeed & ~0x6eb3);
        int[] dispositionChars = new int["".length()];
        CodePointIterator dispositionIterator = new CodePointIterator("");
        int dispositionLength = 0;
        while (dispositionIterator.hasNext()) {
            int ch = dispositionIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // This piece uses two keys: each code point drops by the key plus its position and
            // then by a separate offset, so position 2 loses key + 2 + offset.
            dispositionChars[dispositionLength] = codec.fromValue(codec.toValue(ch) - (dispositionKey + dispositionLength) - dispositionOffset);
            dispositionLength++;
        }
        String afterDisposition = new String(dispositionChars, 0, dispositionLength);

        int lengthSeed = MersenneRandom.nextInt();
        // The logged tag joins the prefix and all five download arguments with the decoded
        // separators between them, ending with the content length in bytes.
        String tag = prefix + url + afterUrl + userAgent + afterUserAgent + contentDisposition + afterDisposition + mimeType
                + ByteUtils4.decodeTextAlt("", (short) (~-6639 & lengthSeed | ~lengthSeed & ~0x19ee)) + contentLength;
        int logSeed = PcgRandom.seedInt();
        ErrorLogger.info(PayloadCodec.decodeStringWithKey("", (short) (~-2628 & logSeed | ~logSeed & ~0xa43)), tag);

        // decode the request description
        int descriptionSeed = SecureSeed.randomInt();
        short descriptionKey = (short) (~28609 & descriptionSeed | ~descriptionSeed & 0x6fc1);
        int[] descriptionChars = new int["".length()];
        CodePointIterator descriptionIterator = new CodePointIterator("");
        int descriptionLength = 0;
        while (descriptionIterator.hasNext()) {
            int ch = descriptionIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // The description shifts each code point down by twice the key plus the position.
            descriptionChars[descriptionLength] = codec.fromValue(codec.toValue(ch) - (descriptionKey + descriptionKey + descriptionLength));
            descriptionLength++;
        }
        String description = new String(descriptionChars, 0, descriptionLength);

        // decode the header name for the cookies
        short cookieHeaderKey = (short) (SeedGenerator.getCachedInt() ^ 0x6c7b);
        int[] cookieHeaderChars = new int["".length()];
        CodePointIterator cookieHeaderIterator = new CodePointIterator("");
        int cookieHeaderLength = 0;
        while (cookieHeaderIterator.hasNext()) {
            int ch = cookieHeaderIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // The cookie header name shifts up by one copy of the key plus the position.
            cookieHeaderChars[cookieHeaderLength] = codec.fromValue(cookieHeaderKey + cookieHeaderLength + codec.toValue(ch));
            cookieHeaderLength++;
        }
        String cookieHeader = new String(cookieHeaderChars, 0, cookieHeaderLength);

        // decode the header name for the browser info
        int browserHeaderSeed = MersenneRandom.nextInt();
        short browserHeaderKey = (short) ((browserHeaderSeed | 0xfffffc01) & (~browserHeaderSeed | ~-1023));
        int[] browserHeaderChars = new int["".length()];
        CodePointIterator browserHeaderIterator = new CodePointIterator("");
        int browserHeaderLength = 0;
        while (browserHeaderIterator.hasNext()) {
            int ch = browserHeaderIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // The browser-info header name shifts up by three times the key plus the position.
            browserHeaderChars[browserHeaderLength] = codec.fromValue(browserHeaderKey + browserHeaderKey + browserHeaderKey + browserHeaderLength + codec.toValue(ch));
            browserHeaderLength++;
        }
        String browserHeader = new String(browserHeaderChars, 0, browserHeaderLength);

        // decode the system service name
        int serviceSeed = PcgRandom.seedInt();
        short serviceKey = (short) ((serviceSeed | 0xffff8034) & (~serviceSeed | ~-32716));
        int serviceOffsetSeed = PcgRandom.seedInt();
        short serviceOffset = (short) ((serviceOffsetSeed | 0xffffa715) & (~serviceOffsetSeed | ~-22763));
        int[] serviceChars = new int["".length()];
        CodePointIterator serviceIterator = new CodePointIterator("");
        int serviceLength = 0;
        while (serviceIterator.hasNext()) {
            int ch = serviceIterator.next();
            CharCodec codec = CharCodec.of(ch);
            // Position counts against the offset here: each code point drops by key plus position
            // and then rises by the offset.
            serviceChars[serviceLength] = codec.fromValue(codec.toValue(ch) - (serviceKey + serviceLength) + serviceOffset);
            serviceLength++;
        }
        String serviceName = new String(serviceChars, 0, serviceLength);

        try {
            // pendingUrl is set before anything that can throw, which is why both catch blocks
            // must clear it again.
            host.pendingUrl =  url;
            // Cookies for the download URL are copied into the request so the DownloadManager
            // fetch carries the same session as the web view.
            String cookies = CookieManager.getInstance().getCookie(url);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            request.setDescription(description);
            request.addRequestHeader(cookieHeader, cookies);
            request.addRequestHeader(browserHeader,
                    WebSettingsHelper.getBrowserInfo(host.webView.getSettings()));
            // The file name is guessed twice from the same three values, once for the title and
            // once for the destination file, so both stay the same name.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
            // Got the download manager
            DownloadManager manager = (DownloadManager) host.getActivity().getSystemService(serviceName);
            // this will start the download
            host.startTime = manager.enqueue(request);

        } catch (SecurityException e) {
            // Clearing both fields lets the host tell that no download is queued while the
            // permission request is pending.
            host.pendingUrl = "";
            host.startTime = 0L;
            // With showGuide set, the permission check shows its guide first;
            // DownloadPermissionListener receives the outcome with the host.
            PermissionRequest permissionRequest = PermissionRequester.of(host.getActivity(), Permission.STORAGE);
            permissionRequest.showGuide = true;
            permissionRequest.check(new DownloadPermissionListener(host));
        } catch (Exception e) {
            // Any other failure, such as a malformed URL, a null activity or a rejected request,
            // clears the host state and shows the cannot-download message.
            host.pendingUrl = "";
            host.startTime = 0L;
            PaycoAlertDialog.showSimple(host.getActivity(), host.getString(R.string.web_view_cannot_download_file));
        }
    }

    public Object dispatch(int hashCode, Object... args) {
        // Only remainder 7994 unpacks the five arguments in onDownloadStart order and starts the
        // download; the boxed contentLength is cast back to long, and every other remainder
        // returns null.
        switch (hashCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7994:
                String url = (String) args[0];
                String userAgent = (String) args[1];
                String contentDisposition = (String) args[2];
                String mimeType = (String) args[3];
                long contentLength = (long) args[4];
                startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
                return null;
        }
        return null;
    }

}
