/*
 * Handles a WebView file download by logging the request details and handing the URL to the system
 * DownloadManager. Each label, header name and service name is rebuilt at run time, by decode or a
 * decoder helper, from integer keys. The URL is stored on the activity as pendingUrl and the
 * enqueue result as downloadId, and both are cleared if a step fails. A SecurityException starts a
 * mandatory storage permission request, and any other failure shows a cannot-download notice.
 */
package app.ui

import com.milevo.payapp.R
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.milevo.payapp.menu.point.offerwall.conet.OfferwallConetWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.permission.Permission

class OfferwallDownloadListener(
    val activity: OfferwallConetWebViewActivity
) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Each key is a 16-bit value: XOR with a shared key, then toShort().toInt() sign-extends
        // the low 16 bits, so a result of 0x1FFFF becomes -1.
        val urlLabelKey = (ShiftKey.value() xor 0x65b5).toShort().toInt()
        val urlLabel = decode("") { value, index -> value + urlLabelKey + index }

        val startPrefixKey = (ShiftKey.value() xor 0x7a94).toShort().toInt()
        val startPrefixOffset = (ShiftKey.value() xor 0x6f36).toShort().toInt()
        val startPrefix = decode("") { value, index -> value - (startPrefixKey + index) + startPrefixOffset }
        // The start message alternates decoded separators with url, userAgent, contentDisposition,
        // mimetype and contentLength, in that order.
        val startBuilder = StringBuilder(startPrefix).append(url)
        val userAgentSeparatorSeed = (DispatchKey.value() xor 0xffffeee5.toInt()).toShort().toInt()
        val userAgentSeparatorFactor = (DispatchKey.value() xor 0xffffbd57.toInt()).toShort().toInt()
        startBuilder.append(decode("") { value, index -> ((index * userAgentSeparatorFactor) xor userAgentSeparatorSeed) + value }).append(userAgent)
        startBuilder.append(TextDecoder.decode("", (SeedKey.value() xor -12853).toShort(), (SeedKey.value() xor 0xffff91f2.toInt()).toShort())).append(contentDisposition)
        startBuilder.append(LabelDecoder.decode("", (OffsetKey.value() xor 0x3a73).toShort(), (OffsetKey.value() xor 0x884).toShort())).append(mimetype)
        val lengthSeparatorKey = (OffsetKey.value() xor 0x7505).toShort().toInt()
        val startMessage = startBuilder.append(decode("") { value, index -> value - (lengthSeparatorKey xor index) }).append(contentLength).toString()
        val startTag = TagDecoder.decode("", (MaskKey.value() xor 0x2010).toShort(), (MaskKey.value() xor 0x1afe).toShort())
        // Logged before the try block, so this line is written even when the download later fails.
        Log2.d.print(startTag, startMessage)

        try {
            val log = Log2.d
            val detailTag = MessageDecoder.unmask("", (DispatchKey.value() xor 0xffffdb30.toInt()).toShort())
            // A second log line with its own tag; urlLabel is decoded before the try so it can
            // start this builder.
            val detailBuilder = StringBuilder(urlLabel).append(url)
            val userAgentLabelKey = (MaskKey.value() xor 0x5caf).toShort().toInt()
            val userAgentLabelOffset = (MaskKey.value() xor 0x5f6d).toShort().toInt()
            detailBuilder.append(decode("") { value, index -> userAgentLabelKey + index + value - userAgentLabelOffset }).append(userAgent)
            detailBuilder.append(SymbolDecoder.decode("", (OffsetKey.value() xor 0x61ee).toShort())).append(contentDisposition)
            detailBuilder.append(MessageDecoder.unshift("", (ShiftKey.value() xor 0xdeb).toShort())).append(mimetype)
            val lengthLabelKey = (SeedKey.value() xor -24550).toShort().toInt()
            detailBuilder.append(decode("") { value, index -> lengthLabelKey * 2 + index + value })
            log.print(detailTag, detailBuilder.append(contentLength).toString())

            // A null url throws here, and the generic Exception handler turns that into the
            // cannot-download notice with state reset.
            activity.pendingUrl = url!!

            // DownloadManager fetches the file outside the WebView, so the WebView's cookies for
            // this URL are sent with the request as a header.
            val cookie = CookieManager.getInstance().getCookie(url)
            val request = DownloadManager.Request(Uri.parse(url))

            OfferwallConetWebViewActivity.findWebView(activity)
            request.setMimeType(mimetype)
            request.setDescription(StringDecoder2.decode("", (DispatchKey.value() xor -31733).toShort(), (DispatchKey.value() xor 0xffff8cf3.toInt()).toShort()))
            val cookieHeaderKey = (PadKey.value() xor 0xffffdb85.toInt()).toShort().toInt()
            val cookieHeaderOffset = (PadKey.value() xor 0xffff9918.toInt()).toShort().toInt()
            request.addRequestHeader(decode("") { value, index -> value - (cookieHeaderKey + index) - cookieHeaderOffset }, cookie)

            val browserInfoHeaderKey = (TweakKey.value() xor 0xfffff6d4.toInt()).toShort().toInt()
            val browserInfoHeader = decode("") { value, index -> (index xor browserInfoHeaderKey) + value }
            val webView = OfferwallConetWebViewActivity.findWebView(activity)
            // Prefers browser info built from the live WebView's settings, and falls back to the
            // default when findWebView returns null.
            val userAgentString = webView?.let {
                BrowserInfo.getBrowserInfo(it.settings)
            } ?: BrowserInfo.getDefaultBrowserInfo()
            request.addRequestHeader(browserInfoHeader, userAgentString)

            // The title and the saved file name both come from guessFileName with the same
            // arguments, so they match.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            request.allowScanningByMediaScanner()
            request.setVisibleInDownloadsUi(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Saves into the shared public Downloads directory rather than app-private storage.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))

            val serviceKey = (BlendKey.value() xor 0x18de).toShort().toInt()
            // The transform also XORs in a KeyTable entry chosen cyclically by index; for example,
            // index 5 with four entries uses entry 1.
            val serviceName = decode("") { value, index ->
                (KeyTable.values[index % KeyTable.values.size].toInt() xor (serviceKey * 2 + index)) + value
            }
            val downloadManager = activity.getSystemService(serviceName) as DownloadManager
            activity.downloadId = downloadManager.enqueue(request)
        } catch (e: SecurityException) {
            activity.pendingUrl = ""
            activity.downloadId = 0L

            val permissionRequest = PermissionManager.shared.request(activity, Permission.STORAGE)
            permissionRequest.isMandatory = true
            permissionRequest.start(DownloadPermissionCallback())
        } catch (e: Exception) {
            activity.pendingUrl = ""
            activity.downloadId = 0L

            Notices.presenter.showNotice(activity, activity.getString(R.string.web_view_cannot_download_file))
        }
    }

    // Rebuilds an obfuscated string code point by code point.
    private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
        // The array is sized by UTF-16 length, which is at least the code point count, and the
        // final String takes only the first index entries.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point becomes a value through its GlyphCodec, is changed by the caller's
            // transform using its position, then is mapped back by the same codec.
            codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
