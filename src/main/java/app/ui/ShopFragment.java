/*
 * Shows a web page inside a fragment. onCreateView reads display and loading options from the
 * argument bundle, puts a web view into a holder layout and configures it in initWebView. It then
 * either loads the start URL with merged request headers or hands the URL to LoginBridge, which
 * loads it after login. The inner WebViewClient drives the progress indicator, the bridge view's
 * first-load signal and the back/forward navigator, and routes each navigation through
 * interceptors, UrlHandler and an intent-URI fallback. Load and SSL errors become logged reports,
 * and load errors also show an empty view with retry. File selection uses request code 229 and
 * answers filePathCallback with the picked Uri or cameraImageFile's content Uri.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.model.webview.WebViewBridge;
import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.navigator.WebViewNavigator;
import com.milevo.payapp.webview.widget.PaycoWebViewBridgeView;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Web content fragment that also lets its web view switch the host activity's pager on or off
 * through setParentPagingEnabled.
 */
public class ShopFragment extends BaseFragment implements ContentHost {

    /**
     * 프래그먼트 팩토리 메소드
     *
     * @param args 번들
     * @return 프래그먼트
     */
    public static ShopFragment newInstance(Bundle args) {
        // The bundle must not be null, because onCreateView reads it without a null check; any key
        // it lacks falls back to the default used there.
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Three strings, each built in the static block by a different decoder helper from
     * seed-derived shorts.
     */
    public static final String[] keys;
    public static final String DECODED_EMPTY;

    static {
        // 인코딩된 상수 문자열 복원
        short seed = (short) (ClockSeed.value() ^ 0xffffe8c5);
        short step = (short) (ClockSeed.value() ^ 0xffff8de0);
        // Each source code point is turned into a value by its CharCodec, offset by the cipher
        // table entry at index modulo the table length XOR (2 * seed + index * step), and turned
        // back; with a 4-entry table, index 5 uses entry 1.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short entry = CipherTable.entries[index % CipherTable.entries.length];
            codes[index] = codec.fromValue((entry ^ (seed + seed + index * step)) + value);
            index++;
        }
        // Only the first index slots hold decoded code points, so the string is built from exactly
        // that many.
        DECODED_EMPTY = new String(codes, 0, index);

        String[] decodedKeys = new String[3];
        int saltSeed = SaltSeed.value();
        // Each key uses its own helper and seed pair, and each seed is read at class
        // initialisation, so the keys are fixed for the life of the process.
        decodedKeys[0] = IntMath.decode("", (short) (saltSeed ^ 0xcc0));
        int clockSeed = ClockSeed.value();
        int clockSeed2 = ClockSeed.value();
        decodedKeys[1] = CipherDecoder.decode("", (short) (clockSeed ^ 0xffffb2d1), (short) (clockSeed2 ^ 0xffff84ea));
        decodedKeys[2] = MaskDecoder.decode("", (short) (SaltSeed.value() ^ 0x73ce));
        keys = decodedKeys;
    }

    public WebViewBridge webViewBridge;
    public ArrayList<String> stringList;
    public SubGnbType gnbType;

    public WebView webView;
    public RelativeLayout webViewHolder;
    public WebViewCallback2 sessionInfo;

    public PaycoWebViewBridgeView bridgeView;
    /**
     * True until the first onPageFinished, onReceivedError or onReceivedSslError, whichever comes
     * first, so bridgeView.onFirstLoadFinished runs once per fragment.
     */
    public boolean firstPageLoad = true;
    public boolean useCache;
    /**
     * Headers from the arguments; getRequestHeaders lays them over the defaults, but
     * loadUrlWithHeaders and clearHistoryAndReload do not send them.
     */
    public HashMap<String, String> extraHeaders;
    public boolean showNavigator;
    public WebViewNavigator navigator;

    public long lastEventTime;
    /**
     * A URL whose next error with code -1 is ignored once; an empty value means nothing is
     * ignored.
     */
    public String ignoredUrl = "";
    /**
     * Handed to the web view client in initWebView, so it must be set before that call; if it is
     * null, the client loads interceptors on its first navigation.
     */
    public List<WebViewClientBase> pageListeners;

    public IntentType.TYPE pageType;
    public DynamicMenuLoginType loginType;

    /**
     * Created anew on each setup and passed to InterceptorLoader when the client loads its
     * interceptors.
     */
    public ActivityLock scrollTracker;

    public boolean showProgress;
    public boolean progressVisible;
    public boolean enableNativeHelper;
    public CircularProgressBar progressBar;

    /**
     * Read from the arguments with a default of true; when it is set, onResume asks
     * AppStateManager to check the activity's state.
     */
    public boolean shouldRefresh;
    /**
     * Read from the arguments with a default of true; when false, handleBackPressed never consumes
     * the back press.
     */
    public boolean allowBackNavigation;
    /**
     * When set, FLAG_SECURE is added to the activity window in onCreateView and cleared in
     * onDestroyView.
     */
    public boolean secureMode;
    /**
     * The URL loaded directly by this class; it is assigned here only on the path where loginType
     * is NONE.
     */
    public String currentUrl;

    public EmptyView emptyView;

    /**
     * Registered with the activity at the end of onCreateView and unregistered in onDestroyView;
     * the two calls must stay paired.
     */
    public BroadcastReceiver intentReceiver = new DownloadCompleteReceiver2(this);

    /**
     * Attached to the web view in initWebView.
     */
    public DownloadListener downloadListener = new WebViewDownloadListener(this);

    /**
     * 파일 업로드 콜백 (단일 Uri)
     */
    public ValueCallback<Uri> uploadCallback;

    /**
     * 파일 업로드 콜백 (Uri 배열)
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * 카메라 촬영 이미지 파일
     */
    public File cameraImageFile;

    /**
     * User-Agent 에 덧붙일 문자열 (stringList 의 각 항목을 구분자와 함께 연결)
     */
    private String getUserAgentSuffix() {
        // With no list the suffix is empty, so the user agent stays the plain browser info.
        if (stringList == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (String key_3 : stringList) {
            // Empty entries are skipped, and a separator goes before each entry that is kept; for
            // ["a", "", "b"] the result is separator + "a" + separator + "b".
            if (!TextUtils.isEmpty(key_3)) {
                String separator;
                {
                    int seedInt = NonceSeed.value();
                    short nonce = (short) (seedInt ^ 0x62c6);
                    int seedInt_1 = NonceSeed.value();
                    short nonce2 = (short) (seedInt_1 ^ 0x5464);
                    // The separator is rebuilt on each kept entry by shifting each code point's
                    // value by nonce + index - nonce2.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(nonce + index + codec.toValue(codePoint) - nonce2);
                        index++;
                    }
                    separator = new String(codes, 0, index);
                }
                result.append(separator);
                result.append(key_3);
            }
        }
        return result.toString();
    }

    public static void startImageCapture(ShopFragment fragment) {
        // If the activity is gone, nothing happens and cameraImageFile keeps its previous value.
        if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        // The file is stored on the fragment before capture starts, so that
        // handleFileChooserResult can fall back to it when the result carries no data.
        fragment.cameraImageFile = ImageCaptureHelper.createImageFile();
        ImageCaptureHelper.startCapture(fragment.getActivity(), fragment.cameraImageFile);
    }

    public static void openFileChooser(ShopFragment fragment) {
        if (!ActivityUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }

        // Stored before the chooser opens for the same fallback in handleFileChooserResult.
        fragment.cameraImageFile = ImageCaptureHelper.createImageFile();

        try {
            Intent intent = new FileIntentHelper(fragment.getActivity(), fragment.cameraImageFile).createIntent(false);

            if (ActivityUtils.isActivityAlive(fragment.getActivity())) {
                // Code 229 must match the code checked in handleFileChooserResult.
                fragment.getActivity().startActivityForResult(intent, 229);
            }
        } catch (Exception e) {
            // Failures while building or starting the intent are only logged; neither callback is
            // answered here, so filePathCallback stays pending until a later result or cancel.
            String tag;
            {
                short salt = (short) (SaltSeed.value() ^ 0x7871);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (salt + index));
                    index++;
                }
                tag = new String(codes, 0, index);
            }
            Logger2.logError(tag, e.getMessage(), e);
        }
    }

    public static void cancelFileChooser(ShopFragment fragment) {
        // Each pending callback receives null, which a WebView file chooser takes as no selection,
        // and is then cleared so it is never answered twice.
        ValueCallback<Uri> uploadCb = fragment.uploadCallback;
        if (uploadCb != null) {
            uploadCb.onReceiveValue(null);
            fragment.uploadCallback = null;
        }

        ValueCallback<Uri[]> filePathCb = fragment.filePathCallback;
        if (filePathCb != null) {
            filePathCb.onReceiveValue(null);
            fragment.filePathCallback = null;
        }
    }

    public static void updateNavigator(ShopFragment fragment, WebView webView) {
        // Does nothing while the navigator is hidden, so navigator is only touched when
        // showNavigator is set.
        if (webView == null || !fragment.showNavigator) {
            return;
        }
        fragment.navigator.setBackwardEnabled(webView.canGoBack());
        fragment.navigator.setForwardEnabled(webView.canGoForward());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; file-chooser handling then runs for every
        // result this fragment receives.
        super.onActivityResult(requestCode, resultCode, data);
        handleFileChooserResult(requestCode, resultCode, data);
    }

    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored entirely.
        if (requestCode == 229) {
            if (resultCode == Activity.RESULT_OK) {
                // With no pending array callback, cancelFileChooser still answers and clears the
                // single-Uri callback.
                if (filePathCallback == null) {
                    cancelFileChooser(this);
                    return;
                }

                Uri[] results;

                // A result that carries a Uri wins over the camera file; a blank data string is
                // treated as no selection.
                if (data != null && data.getData() != null) {
                    String dataString = data.getDataString();
                    if (StringUtils2.isBlank(dataString)) {
                        cancelFileChooser(this);
                        return;
                    }
                    results = new Uri[]{Uri.parse(dataString)};
                } else {
                    // 선택된 데이터가 없으면 카메라로 촬영한 이미지를 사용
                    if (cameraImageFile == null) {
                        cancelFileChooser(this);
                        return;
                    }
                    // For a camera result where data is null and cameraImageFile is set, the
                    // callback gets a one-element array holding that file's content Uri.
                    results = new Uri[]{ImageCaptureHelper.getContentUri(getActivity(), cameraImageFile)};
                }

                // The callback is answered once and then cleared, so a repeated result cannot
                // reach it again.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
                return;
            }
            // Any result other than RESULT_OK, such as a cancelled picker, answers both callbacks
            // with null.
            cancelFileChooser(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Each key below is rebuilt from a code-point loop or a decoder helper and has to match
        // the key the caller used when filling the bundle.
        Bundle argument = getArguments();

        // 인자 키 복원 후 인자 값 읽기
        String typeKey;
        {
            int seedInt = MaskSeed.value();
            short mask = (short) (seedInt ^ -7268);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(mask + mask + index + codec.toValue(codePoint));
                index++;
            }
            typeKey = new String(codes, 0, index);
        }
        // A missing value falls back to NORMAL; the bundle is read twice, once to test for null
        // and once to assign.
        pageType = (IntentType.TYPE) argument.getSerializable(typeKey) == null ? IntentType.TYPE.NORMAL
                : (IntentType.TYPE) argument.getSerializable(typeKey);

        int shiftSeed = ShiftSeed.value();
        int shiftSeed2 = ShiftSeed.value();
        String loginTypeKey = IntMath.decode("", (short) (shiftSeed ^ 0x55bc), (short) (shiftSeed2 ^ 0x70b6));
        // A missing value falls back to NONE, which makes the start URL load directly instead of
        // going through login.
        loginType = (DynamicMenuLoginType) argument.getSerializable(loginTypeKey) == null ? DynamicMenuLoginType.NONE
                : (DynamicMenuLoginType) argument.getSerializable(loginTypeKey);

        String gnbKey;
        {
            short shift = (short) (ShiftSeed.value() ^ 0x3458);
            int seedInt = ShiftSeed.value();
            short offset = (short) (seedInt ^ 0x62a7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset);
                index++;
            }
            gnbKey = new String(codes, 0, index);
        }
        // No default is applied, so gnbType may be null.
        gnbType = (SubGnbType) argument.getSerializable(gnbKey);

        String navigatorKey;
        {
            short tweak = (short) (TweakSeed.value() ^ 0xffff8993);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue((index ^ tweak) + codec.toValue(codePoint));
                index++;
            }
            navigatorKey = new String(codes, 0, index);
        }
        // The navigator is hidden unless this flag is present and true.
        showNavigator = argument.getBoolean(navigatorKey, false);

        int nonceSeed = NonceSeed.value();
        // Progress UI is shown only when this flag is true; progressVisible then chooses between
        // the inline bar and the loading dialog.
        showProgress = argument.getBoolean(IntMath.decode("", (short) (nonceSeed ^ 0x24d)), false);

        String progressKey;
        {
            short tweak = (short) (TweakSeed.value() ^ 0xffff9062);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (tweak + tweak + index));
                index++;
            }
            progressKey = new String(codes, 0, index);
        }
        progressVisible = argument.getBoolean(progressKey, false);

        String nativeHelperKey;
        {
            int seedInt = ShiftSeed.value();
            short shift = (short) (seedInt ^ 0x17b8);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint));
                index++;
            }
            nativeHelperKey = new String(codes, 0, index);
        }
        // Enables the extra ActivityUtils.setupWebView step at the end of initWebView.
        enableNativeHelper = argument.getBoolean(nativeHelperKey, false);

        int driftSeed = DriftSeed.value();
        // Defaults to true, so back presses move through web history unless the caller turns this
        // off.
        allowBackNavigation = argument.getBoolean(IntMath.decode("", (short) (driftSeed ^ -14539)), true);

        short secureTweak = (short) (TweakSeed.value() ^ 0xffff8b05);
        int tweakSeed = TweakSeed.value();
        secureMode = argument.getBoolean(IntMath.decode("", secureTweak, (short) (tweakSeed ^ 0xffffeee9)), false);

        String cacheKey;
        {
            int seedInt = TweakSeed.value();
            short base = (short) (seedInt ^ -4908);
            int seedInt_1 = TweakSeed.value();
            short step = (short) (seedInt_1 ^ -17070);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue((index * step ^ base) + codec.toValue(codePoint));
                index++;
            }
            cacheKey = new String(codes, 0, index);
        }
        // Defaults to true; when false, initWebView sets LOAD_NO_CACHE.
        useCache = argument.getBoolean(cacheKey, true);

        short bridgeSalt = (short) (SaltSeed.value() ^ 0x7a26);
        int saltSeed = SaltSeed.value();
        // When no bridge is passed, the bridge view is hidden below.
        this.webViewBridge = (WebViewBridge) argument.getParcelable(IntMath.decode("", bridgeSalt, (short) (saltSeed ^ 0x30a6)));

        int tweakSeed1 = TweakSeed.value();
        int tweakSeed2 = TweakSeed.value();
        // The value is cast without a check, so it must be stored in the bundle as a HashMap of
        // strings.
        extraHeaders = (HashMap<String, String>) argument.getSerializable(IntMath.decode("", (short) (tweakSeed1 ^ -31499), (short) (tweakSeed2 ^ -5701)));

        String refreshKey;
        {
            int seedInt = TweakSeed.value();
            short tweak = (short) (seedInt ^ 0xffff95e0);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (tweak ^ index));
                index++;
            }
            refreshKey = new String(codes, 0, index);
        }
        shouldRefresh = argument.getBoolean(refreshKey, true);

        int offsetSeed1 = OffsetSeed.value();
        int offsetSeed2 = OffsetSeed.value();
        // Entries later appended to the user agent by getUserAgentSuffix.
        stringList = argument.getStringArrayList(CipherDecoder.decode("", (short) (offsetSeed1 ^ 0x852), (short) (offsetSeed2 ^ 0x49d1)));

        // Inflated without attaching, since the fragment framework adds the returned view itself.
        View rootView = inflater.inflate(AppResources5.layout.fragment_payco_content_webview, group, false);
        emptyView = (EmptyView) rootView.findViewById(AppResources5.id.empty_view);
        progressBar = (CircularProgressBar) rootView.findViewById(AppResources5.id.wait_progress);
        webViewHolder = (RelativeLayout) rootView.findViewById(AppResources5.id.web_view_holder);
        navigator = (WebViewNavigator) rootView.findViewById(AppResources5.id.web_view_navigator);
        bridgeView = (PaycoWebViewBridgeView) rootView.findViewById(AppResources5.id.payco_web_view_bridge_view);

        if (webViewBridge != null) {
            bridgeView.setWebViewBridge(webViewBridge);
        }

        // The factory picks the web view class from pageType; the result may be a
        // HorizontalScrollControlWebView, which is checked below.
        webView = WebViewFactory.createWebView(getActivity(), pageType);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The main web view is the holder's first child; getCurrentWebView and handleBackPressed
        // treat the last child as the one on top.
        webViewHolder.addView(webView);
        navigator.setOnWebViewNavigatorListener(new WebViewNavigationListener(this));

        // Remote debugging of web contents is switched on only for these four build modes.
        if (BuildFlavor.isDebugMode() || BuildFlavor.isTestMode() || BuildFlavor.isStagingMode() || BuildFlavor.isVerboseMode()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Must run after the arguments are read, because initWebView depends on useCache,
        // stringList and enableNativeHelper.
        initWebView(webView);
        ViewVisibility.applyVisibility(bridgeView, webViewBridge != null);
        ViewVisibility.applyVisibility(navigator, showNavigator);

        scrollTracker = new ActivityLock();

        // progressVisible chooses the inline progress bar; otherwise a loading dialog is shown.
        if (showProgress) {
            if (progressVisible) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                ProgressDialogs.showLoading(getActivity(), true);
            }
        }

        // Lets the web view call setParentPagingEnabled to turn the host pager off while it
        // scrolls horizontally.
        if (webView instanceof HorizontalScrollControlWebView) {
            ((HorizontalScrollControlWebView) webView).setParentRequester(this);
        }

        {
            // A missing URL argument gives an empty string, not null.
            Bundle argument_2 = getArguments();
            String urlKey;
            {
                int seedInt = DriftSeed.value();
                short drift = (short) (seedInt ^ 0xffffcbee);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short entry = CipherTable.entries[index % CipherTable.entries.length];
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (entry ^ (drift + index)));
                    index++;
                }
                urlKey = new String(codes, 0, index);
            }
            String arg_2 = argument_2.getString(urlKey, "");
            // PAY_AUTH is the only login type that passes true as the second flag to
            // startLoginAsync.
            boolean isSupportPayw = loginType == DynamicMenuLoginType.PAY_AUTH;
            // With NONE the URL is loaded at once with the merged headers and recorded in
            // currentUrl; any other type hands the URL to LoginBridge, and WebViewUrlLoader3 holds
            // this fragment for the later load.
            if (loginType == DynamicMenuLoginType.NONE) {
                currentUrl = arg_2;
                webView.loadUrl(arg_2, getRequestHeaders());
            } else {
                WebViewUrlLoader3 callback = new WebViewUrlLoader3(this);
                LoginBridge.startLoginAsync(arg_2, isSupportPayw, false, callback);
            }
        }

        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            BroadcastReceiver receiver = intentReceiver;
            {
                int seedInt_2 = NonceSeed.value();
                short nonce = (short) (seedInt_2 ^ 0xebd);
                int seedInt_3 = NonceSeed.value();
                short nonce2 = (short) (seedInt_3 ^ 0x6566);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(nonce + index + codec.toValue(codePoint) - nonce2);
                    index++;
                }
                String arg_3 = new String(codes, 0, index);
                // 4 is the value of ContextCompat.RECEIVER_NOT_EXPORTED, so only broadcasts sent
                // from inside this app reach the receiver.
                int flags = 4;
                IntentFilter filter = new IntentFilter(arg_3);

                // The receiver is registered with the activity, not the fragment, and is
                // unregistered from the same activity in onDestroyView.
                ContextCompat.registerReceiver(activity, receiver, filter, flags);
            }
        }

        // FLAG_SECURE applies to the whole activity window, not just this fragment, until
        // onDestroyView clears it.
        if (secureMode) {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView; it is skipped when the fragment is no
        // longer attached.
        if (intentReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(intentReceiver);
        }
        // Clears the window flag only if secure mode set it and the activity is still alive.
        if (secureMode && ActivityUtils.isActivityAlive(getActivity())) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The state check runs before super.onResume when shouldRefresh is set.
        if (shouldRefresh) {
            AppStateManager.getInstance().checkState(getActivity());
        }
        super.onResume();
    }

    @Override
    public boolean handleBackPressed() {
        boolean isUpdated = false;

        // Returns false, leaving the back press to the caller, when back navigation is off or the
        // views are not built yet.
        if (webView != null && webViewHolder != null && allowBackNavigation) {
            WebView currentWebView = getCurrentWebView();
            if (currentWebView != null) {
                if (currentWebView.canGoBack()) {
                    currentWebView.goBack();
                    isUpdated = true;
                } else if (webViewHolder.getChildCount() > 1) {
                    webViewHolder.removeView(currentWebView);
                    isUpdated = true;
                }
            }
        }
        return isUpdated;
    }

    /**
     * Attaches the same kind of navigator listener that onCreateView sets.
     */
    public void setupNavigatorListener() {
        navigator.setOnWebViewNavigatorListener(new WebViewNavigationListener(this));
    }

    public void initWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The user agent is the browser info followed by getUserAgentSuffix, which is empty when
        // stringList is null.
        webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()) + getUserAgentSuffix());

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages may open windows from script, and multiple windows are allowed.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setAllowFileAccess(false);

        webView.setDownloadListener(downloadListener);

        // Caching is changed only when useCache is false; otherwise the default cache mode stays.
        if (!useCache) {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        PaycoContentWebViewClient client = new PaycoContentWebViewClient();
        // The client keeps a reference to pageListeners; if it is null, the client fills its own
        // list on the first navigation.
        client.handlers = pageListeners;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new CardWebChromeClient(this));

        // Pages loaded over HTTPS may also load HTTP resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies, including third-party cookies for this web view, are accepted; onPageFinished
        // flushes them to storage.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // 하이브리드 웹뷰의 경우 별도의 처리를 해줌.
        if (enableNativeHelper) {
            ActivityUtils.setupWebView(getActivity(), webView);
        }
    }

    /**
     * 가장 위에 있는(마지막으로 추가된) 웹뷰
     */
    public WebView getCurrentWebView() {
        // Returns null when webView is unset or the holder has no children.
        WebView result = null;

        if (webView != null) {
            if (webViewHolder == null || webViewHolder.getChildCount() <= 0) {
                return null;
            }
            // The last child added is taken as the visible web view, and the cast assumes every
            // child of the holder is a WebView.
            result = (WebView) webViewHolder.getChildAt(webViewHolder.getChildCount() - 1);
        }
        return result;
    }

    public Map<String, String> getRequestHeaders() {
        // Extra headers are laid over the defaults, so for a shared key the extra value wins:
        // default A=1 with extra A=2 sends A=2.
        HashMap<String, String> headers = ActivityUtils.getDefaultHeaders(getContext());

        if (extraHeaders != null) {
            for (String key_2 : extraHeaders.keySet()) {
                headers.put(key_2, extraHeaders.get(key_2));
            }
        }
        return headers;
    }

    public WebViewCallback2 getSessionInfo() {
        return sessionInfo;
    }

    /**
     * Repeats the setup and load steps of onCreateView for a web view that already exists; the
     * arguments and views must already be in place, and it neither registers the receiver nor sets
     * FLAG_SECURE.
     */
    public void initAndLoad() {
        if (BuildFlavor.isDebugMode() || BuildFlavor.isTestMode() || BuildFlavor.isStagingMode() || BuildFlavor.isVerboseMode()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        initWebView(webView);
        ViewVisibility.applyVisibility(bridgeView, webViewBridge != null);
        ViewVisibility.applyVisibility(navigator, showNavigator);

        scrollTracker = new ActivityLock();

        if (showProgress) {
            if (progressVisible) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                ProgressDialogs.showLoading(getActivity(), true);
            }
        }

        if (webView instanceof HorizontalScrollControlWebView) {
            ((HorizontalScrollControlWebView) webView).setParentRequester(this);
        }

        Bundle argument = getArguments();
        int seedInt = NonceSeed.value();
        // A missing URL argument gives an empty string.
        String url = argument.getString(MaskDecoder.unmask("", (short) (seedInt ^ 0x3756)), "");
        boolean isSupportPayw = loginType == DynamicMenuLoginType.PAY_AUTH;
        if (loginType == DynamicMenuLoginType.NONE) {
            currentUrl = url;
            // Same split as in onCreateView: NONE loads directly and records currentUrl, any other
            // type waits for login.
            webView.loadUrl(url, getRequestHeaders());
            return;
        }
        LoginBridge.startLoginAsync(url, isSupportPayw, false, new WebViewUrlLoader3(this));
    }

    public void loadUrlWithHeaders(WebView webView, String url) {
        // Sends only the default headers, not extraHeaders.
        webView.loadUrl(url, ActivityUtils.getDefaultHeaders(getContext()));
    }

    public void clearHistoryAndReload() {
        // History is cleared before the reload, so back navigation cannot return to pages from
        // before the reload.
        webView.clearHistory();
        webView.loadUrl(currentUrl);
    }

    private void requestPermission() {
        // forceSettings is set before the request is made, and PermissionCallbackImpl receives the
        // outcome.
        PermissionRequester permissionRequester = PermissionChecker2.checkPermissions(getActivity(), Permission.REQUIRED);
        permissionRequester.forceSettings = true;
        permissionRequester.requestPermissions(new PermissionCallbackImpl(this));
    }

    public void setPageListeners(List<WebViewClientBase> pageListeners) {
        // Must be called before initWebView for the client to use this list.
        this.pageListeners = pageListeners;
    }

    @Override
    public void setParentPagingEnabled(boolean enabled) {
        // Does nothing unless the activity is a PagingHost and returns a pager.
        if (getActivity() instanceof PagingHost) {
            CustomViewPager controlPagingViewPager = ((PagingHost) getActivity()).getControlPagingViewPager();
            if (controlPagingViewPager != null) {
                controlPagingViewPager.setPagingEnabled(enabled);
            }
        }
    }

    /**
     * Web view client that ties page events to the fragment's progress UI, bridge view, navigator
     * and error screen.
     */
    public class PaycoContentWebViewClient extends WebViewClient {

        public List<WebViewClientBase> handlers;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows progress at the start of every page load, using the inline bar or the loading
            // dialog as chosen by progressVisible.
            super.onPageStarted(view, url, favicon);

            if (showProgress) {
                if (progressVisible) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    ProgressDialogs.showLoading(getActivity(), false);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Cookies are flushed to persistent storage first, on every finished page.
            CookieManager.getInstance().flush();
            super.onPageFinished(view, url);

            if (showProgress) {
                if (progressVisible) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    ProgressDialogs.hideProgress();
                }
            }

            // The bridge view is told about the first finished load only once, because the flag is
            // cleared before the call.
            if (firstPageLoad) {
                firstPageLoad = false;
                bridgeView.onFirstLoadFinished();
            }

            // Refreshes the back and forward buttons from the view that just finished loading.
            if (showNavigator) {
                updateNavigator(ShopFragment.this, view);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String message;
            {
                short offset = (short) (OffsetSeed.value() ^ 0x6746);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(offset + offset + offset + index + codec.toValue(codePoint));
                    index++;
                }
                // The debug message is a derived prefix followed by the URL.
                message = new StringBuilder(new String(codes, 0, index)).append(url).toString();
            }
            String tag = IntMath.decode("", (short) (MaskSeed.value() ^ 0xffff87f9),
                    (short) (MaskSeed.value() ^ 0xffffb9c8));
            Logger2.debug(tag, message);

            // Interceptors are loaded once, on the first navigation with no list, and kept for
            // later calls.
            if (handlers == null) {
                FragmentActivity activity = getActivity();
                InterceptorLoader interceptorLoader = new InterceptorLoader(activity);
                WebViewClientInterceptor interceptor = interceptorLoader.loadInterceptors(scrollTracker);
                handlers = interceptor.interceptors;
            }

            // The first handler that claims the URL ends the check, and the WebView does not load
            // it.
            for (WebViewClientBase handler : handlers) {
                if (handler.shouldOverrideUrl(view, url)) {
                    return true;
                }
            }

            // UrlHandler gets the URL only after every interceptor has declined it.
            if (UrlHandler.handleUrl(getActivity(), view, url)) {
                return true;
            }

            // URLs that start with the derived prefix skip the intent fallback and return false,
            // so the WebView loads them itself.
            String lowerUrl = url.toLowerCase();
            short tweak = (short) (TweakSeed.value() ^ 0xffffadda);
            int tweakSeed = TweakSeed.value();
            if (!lowerUrl.startsWith(IntMath.decode("", tweak, (short) (tweakSeed ^ -2194)))) {
                try {
                    Object[] os = new Object[1];
                    // Parsing uses the intent URI scheme; a malformed URL throws and is logged in
                    // the catch below.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector cleared, the target is resolved only from the
                    // intent's action, data and categories, and the grant flags are removed so no
                    // URI permission is passed on.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    int seedInt = ShiftSeed.value();
                    int seedInt_1 = ShiftSeed.value();
                    String format = IntMath.decode("", (short) (seedInt ^ 0xb5b), (short) (seedInt_1 ^ 0x1ae9));
                    // The resolved activity is logged and then resolved again for the check below.
                    os[0] = intent.resolveActivity(getActivity().getPackageManager());
                    ErrorLogger.warnf(tag, format, os);

                    // Starts the activity only if one resolves; otherwise false is returned and
                    // the WebView loads the URL.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    Logger2.logError(tag, e.getMessage(), e);
                }
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // An error with code -1 for the URL in ignoredUrl is skipped once, and ignoredUrl is
            // reset so the next error is handled.
            if (!TextUtils.isEmpty(ignoredUrl) && failingUrl.equals(ignoredUrl) && errorCode == -1) {
                ignoredUrl = "";
                return;
            }

            // A failed first load still counts as finished for the bridge view.
            if (firstPageLoad) {
                firstPageLoad = false;
                bridgeView.onFirstLoadFinished();
            }

            NeloThrowableEnum category = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;

            String prefix;
            {
                int seedInt = NonceSeed.value();
                short nonce = (short) (seedInt ^ 0x12f9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (nonce + nonce + nonce + index));
                    index++;
                }
                prefix = new String(codes, 0, index);
            }
            // The report reads prefix, failing URL, separator, description, second separator and
            // error code, in that order.
            StringBuilder messageBuilder = new StringBuilder(prefix).append(failingUrl);
            int seedInt_1 = NonceSeed.value();
            messageBuilder.append(IntMath.decode("", (short) (seedInt_1 ^ 0x8b8))).append(description);

            String codeSeparator;
            {
                int seedInt = DriftSeed.value();
                short base = (short) (seedInt ^ -8996);
                int seedInt_2 = DriftSeed.value();
                short step = (short) (seedInt_2 ^ -28293);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
                    index++;
                }
                codeSeparator = new String(codes, 0, index);
            }
            String message = messageBuilder.append(codeSeparator).append(errorCode).toString();

            String tag;
            {
                short mask = (short) (MaskSeed.value() ^ 0xffffd4bc);
                int seedInt = MaskSeed.value();
                short mask2 = (short) (seedInt ^ 0xffffa4fe);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index) - mask2);
                    index++;
                }
                tag = new String(codes, 0, index);
            }
            ErrorLogger.reportSimple(tag, category, message);

            String descriptionPrefix;
            {
                int seedInt = OffsetSeed.value();
                short offset = (short) (seedInt ^ 0x53e5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue((offset ^ index) + codec.toValue(codePoint));
                    index++;
                }
                descriptionPrefix = new String(codes, 0, index);
            }
            Logger2.debug(tag, new StringBuilder(descriptionPrefix).append(description).toString());

            // Only the loading dialog is hidden here; the inline progress bar is not changed.
            if (showProgress) {
                ProgressDialogs.hideProgress();
            }

            // The failing view's history is cleared, so handleBackPressed can no longer go back
            // inside it.
            view.clearHistory();

            // The fragment's main web view is hidden and the empty view shows the error style;
            // retry gets the failing view and URL.
            ViewVisibility.applyVisibility(webView, false);
            ViewVisibility.applyVisibility(emptyView, true);
            emptyView.setStyleOrDefault(EmptyView.error404Style);
            emptyView.setRetryButtonOnClickListener(new WebViewLoadClickListener4(this, view, failingUrl));
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // The base implementation cancels the request, so the page does not load; the rest
            // only marks the first load and reports the error.
            super.onReceivedSslError(view, handler, error);

            if (firstPageLoad) {
                firstPageLoad = false;
                bridgeView.onFirstLoadFinished();
            }

            NeloThrowableEnum category = NeloThrowableEnum.PAYCO_CONTENT_WEB_VIEW_FRAGMENT;

            String prefix;
            {
                int seedInt = ShiftSeed.value();
                short shift = (short) (seedInt ^ 0x444b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short entry = CipherTable.entries[index % CipherTable.entries.length];
                    codes[index] = codec.fromValue(((shift + shift + index) ^ entry) + codec.toValue(codePoint));
                    index++;
                }
                prefix = new String(codes, 0, index);
            }
            // The report reads prefix, error URL, separator, then the SslError's string form.
            StringBuilder messageBuilder = new StringBuilder(prefix).append(error.getUrl());

            String separator;
            {
                int seedInt = OffsetSeed.value();
                short offset = (short) (seedInt ^ 0x7fa2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + index));
                    index++;
                }
                separator = new String(codes, 0, index);
            }
            String message = messageBuilder.append(separator).append(error.toString()).toString();

            String tag;
            {
                short tweak = (short) (TweakSeed.value() ^ 0xffffab15);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(tweak + index + codec.toValue(codePoint));
                    index++;
                }
                tag = new String(codes, 0, index);
            }
            ErrorLogger.reportSimple(tag, category, message);
        }
    }
}
