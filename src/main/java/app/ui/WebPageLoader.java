/*
 * Loads a fixed URL in a WebView once a permission request has finished. Both PermissionCallback
 * methods and dispatch go to handle. handle picks a case from the event number modulo a value that
 * mixes a constant with MersenneRandom.nextInt(). One case loads the page at once. The other
 * writes a debug log line and loads the page only when reloadAfterLog is set.
 */
package app.ui;

import android.webkit.WebView;

import com.milevo.payapp.toast.logger.Log2;

// 특정 페이지 로딩
public class WebPageLoader implements PermissionCallback {
	public final WebView webView;
	public final String url;
	/**
	 * When true, the page is loaded even after the denial branch.
	 */
	public final boolean reloadAfterLog;

// 페이지 로드해달라는 전달자
	public WebPageLoader(WebView webView, String url, boolean reloadAfterLog) {
		this.webView = webView;
		this.url = url;
		this.reloadAfterLog = reloadAfterLog;
	}

    @Override
    public void onAllPermissionGranted() {
        handle(335271, new Object[0]);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        handle(529848, new Object[]{permissions});
    }

    private Object handle(int number, Object... args) {
		switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8258: {
				// 권한 획득하지 못하면
				String[] permissions = (String[]) args[0];
				Log2.Level logger = Log2.d;
				int tagKey = KeySource.value();
				String tag = CertificateUtil.decodeString("",
						(short) ((tagKey | 0x1c2f) & (~tagKey | ~7215)));
				int seed = SeedProvider.getSeedValue();
				// 0x2825 equals 10277, so shift is seed ^ 0x2825.
				short shift = (short) ((seed | 0x2825) & (~seed | ~10277));
				// 로그 메시지 복호화
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					GlyphMapper mapper = GlyphMapper.of(ch);
					int code = mapper.toCode(ch);
					// The carry loop adds index, so offset is 3 * shift + index. For example,
					// shift 2 and index 4 give 10.
					int offset = shift + shift + shift;
					int carry = index;
					while (carry != 0) {
						int partial = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = partial;
					}
					codes[index] = mapper.fromCode(code - offset);
					int increment = 1;
					// Adds 1 to index with bitwise carries.
					while (increment != 0) {
						int partial = index ^ increment;
						increment = (index & increment) << 1;
						index = partial;
					}
				}
				logger.print(tag, new String(codes, 0, index));
				if (this.reloadAfterLog) {
					this.webView.loadUrl(this.url);
				}
				break;
			}
			case 7761: {
				// 권한 획득했으면 페이지 로드
				this.webView.loadUrl(this.url);
				break;
			}
			default:
				return null;
		}

		return null;
	}

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
