/*
 * Starts a file download requested by a web view, using Android's DownloadManager. It first logs
 * the URL, user agent, content disposition, MIME type and length. It then builds a request that
 * carries the web view's cookies and browser info as headers. The file name is guessed from the
 * URL and headers, and the file is saved to the public Downloads folder. The URL is kept in
 * fragment.ignoredUrl and the enqueue id in fragment.lastEventTime; both are reset if the download
 * fails.
 */
package app.ui;

import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.ixdatro.payco.permission.Permission;

public class WebViewDownloadListener implements DownloadListener {

    public final PaycoContentWebViewFragment fragment;

    public WebViewDownloadListener(PaycoContentWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Decode the labels of the log message
        short urlKey = (short) (SeedGenerator.getCachedInt() ^ 0xce3);
        int[] urlChars = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlLength = 0;
        while (urlIterator.hasNext()) {
            int codePoint = urlIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift here is urlKey plus the position.
            urlChars[urlLength] = mapper.fromValue(urlKey + urlLength + mapper.toValue(codePoint));
            urlLength++;
        }
        String urlLabel = new String(urlChars, 0, urlLength);

        short userAgentKey = (short) (HashSeed.getValue() ^ 0x89a);
        int[] userAgentChars = new int["".length()];
        CodePointIterator userAgentIterator = new CodePointIterator("");
        int userAgentLength = 0;
        while (userAgentIterator.hasNext()) {
            int codePoint = userAgentIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift here is three times userAgentKey, plus the position.
            userAgentChars[userAgentLength] = mapper.fromValue(userAgentKey * 3 + userAgentLength + mapper.toValue(codePoint));
            userAgentLength++;
        }
        String userAgentLabel = new String(userAgentChars, 0, userAgentLength);

        short dispositionKey = (short) (HashSeed.getValue() ^ 0x2285);
        short dispositionOffset = (short) (HashSeed.getValue() ^ 0x711f);
        int[] dispositionChars = new int["".length()];
        CodePointIterator dispositionIterator = new CodePointIterator("");
        int dispositionLength = 0;
        while (dispositionIterator.hasNext()) {
            int codePoint = dispositionIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each point is shifted down by dispositionKey plus its position, then up by
            // dispositionOffset.
            dispositionChars[dispositionLength] = mapper.fromValue(mapper.toValue(codePoint) - (dispositionKey + dispositionLength) + dispositionOffset);
            dispositionLength++;
        }
        String dispositionLabel = new String(dispositionChars, 0, dispositionLength);

        short mimeKey = (short) (SeedProvider.nextValue() ^ -1999);
        short mimeFactor = (short) (SeedProvider.nextValue() ^ 0xffff94a9);
        int[] mimeChars = new int["".length()];
        CodePointIterator mimeIterator = new CodePointIterator("");
        int mimeLength = 0;
        while (mimeIterator.hasNext()) {
            int codePoint = mimeIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift is the position times mimeFactor, XORed with mimeKey; for example,
            // position 2 uses (2 * mimeFactor) ^ mimeKey.
            mimeChars[mimeLength] = mapper.fromValue(((mimeLength * mimeFactor) ^ mimeKey) + mapper.toValue(codePoint));
            mimeLength++;
        }
        String mimeLabel = new String(mimeChars, 0, mimeLength);

        // Values follow their labels: URL, user agent, disposition, MIME type, then one more
        // decoded label and the content length. StringBuilder appends a null value as "null".
        String message = new StringBuilder(urlLabel).append(url).append(userAgentLabel).append(userAgent).append(dispositionLabel).append(contentDisposition).append(mimeLabel).append(mimetype).append(AppUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x1d99), (short) (SeedGenerator.getCachedInt() ^ 0x92d))).append(contentLength).toString();

        short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x269);
        short tagFactor = (short) (SeedGenerator.getCachedInt() ^ 0x6a58);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            short xorKey = XorTable.values[tagLength % XorTable.values.length];
            // The XorTable entry cycles with the position; with a four-entry table, position 5
            // uses entry 1.
            tagChars[tagLength] = mapper.fromValue(((tagKey + tagKey + tagLength * tagFactor) ^ xorKey) + mapper.toValue(codePoint));
            tagLength++;
        }
        // The log is written before any download step, so it is recorded even when the request
        // later fails.
        ErrorLogger.info(new String(tagChars, 0, tagLength), message);

        try {
            // Remember the URL of the file being downloaded
            fragment.ignoredUrl = url;
            // Cookies the web view holds for this URL are forwarded in a request header, so the
            // download is sent with them.
            String cookies = CookieManager.getInstance().getCookie(url);
            // Start download
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.setDescription(AppSettingBase.decodeKey("", (short) (((short) SeedGenerator.getCachedInt()) ^ 20058)));
            request.addRequestHeader(LoginFragment.decodeDeviceId("", (short) (RandomGenerator.getSeedInt() ^ 0xffffdce8), (short) (RandomGenerator.getSeedInt() ^ 0xffffe50c)), cookies);

            short headerKey = (short) (SeedGenerator.getCachedInt() ^ 0x4219);
            int[] headerChars = new int["".length()];
            CodePointIterator headerIterator = new CodePointIterator("");
            int headerLength = 0;
            while (headerIterator.hasNext()) {
                int codePoint = headerIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                short xorKey = XorTable.values[headerLength % XorTable.values.length];
                // Each point is shifted down by the cycling XorTable entry XORed with headerKey
                // plus the position.
                headerChars[headerLength] = mapper.fromValue(mapper.toValue(codePoint) - (xorKey ^ (headerKey + headerLength)));
                headerLength++;
            }
            // The second header carries browser info read from the fragment's web view settings.
            request.addRequestHeader(new String(headerChars, 0, headerLength), UserAgentProvider.getBrowserInfo(fragment.webView.getSettings()));
            // Title for notification
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // An exception from setting the destination is not a SecurityException, so it reaches
            // the general catch and shows the alert.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
            FragmentActivity activity = fragment.getActivity();

            short serviceKey = (short) (SeedProvider.nextValue() ^ 0xffffcead);
            short serviceOffset = (short) (SeedProvider.nextValue() ^ 0xffffca72);
            int[] serviceChars = new int["".length()];
            CodePointIterator serviceIterator = new CodePointIterator("");
            int serviceLength = 0;
            while (serviceIterator.hasNext()) {
                int codePoint = serviceIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                serviceChars[serviceLength] = mapper.fromValue(serviceKey + serviceLength + mapper.toValue(codePoint) - serviceOffset);
                serviceLength++;
            }
            // Download
            DownloadManager manager = (DownloadManager) activity.getSystemService(new String(serviceChars, 0, serviceLength));
            // enqueue returns the download id, which is stored on the fragment.
            fragment.lastEventTime = manager.enqueue(request);
        } catch (SecurityException e) {
            // When a SecurityException occurs, both fragment fields are cleared, then the STORAGE
            // permission is requested with forceSettings set and PermissionCallbackImpl receiving
            // the result; the download itself is not retried here.
            fragment.ignoredUrl = "";
            fragment.lastEventTime = 0L;
            PermissionRequester permissionRequester = PermissionChecker2.createRequest(fragment.getActivity(), Permission.STORAGE);
            permissionRequester.forceSettings = true;
            permissionRequester.requestPermissions(new PermissionCallbackImpl(fragment));
        } catch (Exception e) {
            // Any other failure clears the same state and shows the cannot-download alert.
            fragment.ignoredUrl = "";
            fragment.lastEventTime = 0L;
            PaycoAlertDialog.showSimple(fragment.getActivity(), fragment.getString(ResourceIds6.string.web_view_cannot_download_file));
        }
    }

    public Object dispatch(int _method_, Object... _args_) {
        // Only selector 7994 starts a download; its fifth argument must be a boxed Long.
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7994:
                onDownloadStart((String) _args_[0], (String) _args_[1], (String) _args_[2], (String) _args_[3], ((Long) _args_[4]).longValue());
                break;

            default:
                return null;
        }
        return null;
    }
}
