/*
 * Fetches a remote configuration and uses it to choose one of four outcomes: show a notice, show a
 * non-skippable update dialog, offer a skippable update, or let the caller proceed. loadConfig
 * starts the fetch with a ConfigFetchCallback that holds this manager, the context and the
 * listener. checkUpdate does the evaluation, and the dialog listeners it creates call back into
 * openLink, openUrl and finishActivity. The context must be an Activity, because several paths
 * cast it in order to finish it. Static members take the manager as their first argument and are
 * reached through dispatchStatic, while instance members are reached through dispatch.
 */
package com.milevo.payapp.menu.lnc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.ActionSeedProvider;
import app.ui.AlertDialogBuilder;
import app.ui.AppVersion;
import app.ui.BroadcastSender;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfigFetchCallback;
import app.ui.RequestParams3;
import app.ui.ForceUpdateListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.LogSeedProvider;
import app.ui.NELOSender;
import app.ui.NoticeCloseListener;
import app.ui.NoticeLinkListener;
import app.ui.NoticeRetryCloseListener;
import app.ui.NoticeRetryLinkListener;
import app.ui.OffsetMath;
import app.ui.PreferenceStore;
import app.ui.RemoteConfig;
import app.ui.RemoteConfigClient;
import app.ui.ScreenState;
import app.ui.SeedProvider;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.SkipUpdateListener;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.TagSeedProvider;
import app.ui.UpdateCheckListener;
import app.ui.UpdateNowListener;
import app.ui.UserAgentUtil;

public class LncManager {
    public static final String TAG;
    public Context context;

    static {
        // Derived once, when the class loads, from fixed numbers and TagSeedProvider.
        int key = IntMath.mix(491753421, 491557232) ^ 0x3767a;
        short first = (short) IntMath.mix(TagSeedProvider.get(), (0x1856c9e5 | 0x18569471) & (~408340965 | ~408327281));
        int seed = TagSeedProvider.get();
        TAG = IntMath2.decode("", first, (short) (~key & seed | ~seed & key));
    }

    public LncManager(Context context) {
        this.context = context;
    }

    /**
     * Forwards to fetchConfig using the stored context.
     */
    public void loadConfig(UpdateCheckListener listener) {
        fetchConfig(context, listener);
    }

    private void fetchConfig(Context context, UpdateCheckListener listener) {
        // The callback holds this manager, the context and the listener, so the fetched result is
        // handled outside this class.
        RemoteConfigClient.fetch(context, new RequestParams3(), new ConfigFetchCallback(this, context, listener));
    }

    /**
     * Builds the same notice dialog as checkUpdate, but uses the retry variants of the link and
     * close listeners. The dialog cannot be cancelled, so the user has to press one of the two
     * buttons.
     */
    private void showDialog(RemoteConfig config) {
        new AlertDialogBuilder(context).setMessageText(config.notice.message)
                .setTitleRes(2131822796)
                .setDialogCancelable(false).setNegativeButton(2131822795, new NoticeRetryLinkListener(this, config))
                .setPositiveButton(2131821090, new NoticeRetryCloseListener(this)).show();
    }

    /**
     * Reads a stored string of the form version, separator, timestamp in milliseconds, from a
     * preference key that is built at run time. It returns whether the version stored for
     * minimumVersion should be shown again. If the stored value splits into fewer than two parts,
     * indexing the array throws. If the second part is not a whole number, Long.parseLong throws.
     */
    private boolean isExpired(String minimumVersion) {
        ScreenState encryptedPreference = PreferenceStore.getInstance();
        int keySeed = SeedProviderJK.get();
        short keyShift = (short) ((keySeed | 0x2eb8) & (~keySeed | ~11960));
        // Each code point is shifted by keyShift plus its index. The array is sized to the source
        // length, and only the filled count is turned into the String.
        int[] keyCodePoints = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = keyShift + keyLength;
            keyCodePoints[keyLength] = codec.fromInt(value - offset);
            keyLength++;
        }
        String prefKey = new String(keyCodePoints, 0, keyLength);
        int defaultSeed = SeedProvider.get();
        short defaultShift = (short) ((defaultSeed | 0x1683) & (~defaultSeed | ~5763));
        int[] defaultCodePoints = new int["".length()];
        CodePointIterator defaultIterator = new CodePointIterator("");
        int defaultLength = 0;
        while (defaultIterator.hasNext()) {
            int codePoint = defaultIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // The offset here is defaultShift combined with itself three times, plus the position,
            // rather than the single shift used for the key.
            int offset = StringDecoderD.combine(StringDecoderD.combine(defaultShift, defaultShift), defaultShift) + defaultLength;
            defaultCodePoints[defaultLength] = codec.fromInt(OffsetMath.combine(offset, value));
            defaultLength++;
        }
        // The second argument is the fallback value. trim removes outer whitespace so that the
        // split and the parse see only the stored fields.
        String versionAndTimeStamp = encryptedPreference.getString(prefKey, new String(defaultCodePoints, 0, defaultLength)).trim();
        int separatorSeed = SeedProviderJK.get();
        String[] versionAndTimeStampArr = versionAndTimeStamp.split(StringDecoder.decodeMixed("",
                (short) (~7396 & separatorSeed | ~separatorSeed & 0x1ce4),
                (short) IntMath.mix(SeedProviderJK.get(), 13380)));
        String version = versionAndTimeStampArr[0];
        // The result is true if the stored version differs as a string from minimumVersion. If it
        // matches and was stored at time T, the result is true only once IntMath.combineLong(T,
        // 86400000) is earlier than the current time.
        long timeStamp = Long.parseLong(versionAndTimeStampArr[1]);
        // Another stored version always counts as expired; the same one only after a day has passed
        return version.compareTo(minimumVersion) == 0 ?
                IntMath.combineLong(timeStamp, 86400000L) < System.currentTimeMillis() : true;
    }

    /**
     * Opens url, or a built-in URI when url has no text, through an action decoded at run time. If
     * that launch throws anything, it builds a store address from a decoded prefix plus this
     * package name and opens it. If that also fails, it sends an error report. The context is
     * finished as an Activity after either path.
     */
    public static void openLink(LncManager lncManager, String url) {
        String uri = url;
        if (!StringUtils2.hasText(url)) {
            uri = StringDecoder.decode("",
                    (short) IntMath.mix(SeedProviderJK.get(), 29775), (short) IntMath2.mix(SeedProviderJK.get(), 10529));
        }
        int actionSeed = SeedProvider.get();
        short actionShift = (short) ((actionSeed | 0x11bd) & (~actionSeed | ~4541));
        int[] actionCodePoints = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int offset = actionShift + actionLength;
            actionCodePoints[actionLength] = codec.fromInt(StringDecoderD.combine(offset, value));
            actionLength++;
        }
        String action = new String(actionCodePoints, 0, actionLength);
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(uri));
            lncManager.context.startActivity(intent);
        } catch (Exception e) {
            // The name applicationContext is used here, but the value is the same manager context,
            // not getApplicationContext().
            Context applicationContext = lncManager.context;
            StringBuilder builder = new StringBuilder();
            short marketShift = (short) IntMath.mix(SeedProvider.get(), 17936);
            int marketSeed = SeedProvider.get();
            short marketKey = (short) (~27715 & marketSeed | ~marketSeed & 0x6c43);
            int[] marketCodePoints = new int["".length()];
            CodePointIterator marketIterator = new CodePointIterator("");
            int marketLength = 0;
            while (marketIterator.hasNext()) {
                int codePoint = marketIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                int offset = marketShift + marketLength;
                marketCodePoints[marketLength] = codec.fromInt(StringDecoderD.combine(offset, value) - marketKey);
                marketLength = StringDecoderD.combine(marketLength, 1);
            }
            // The address is the decoded prefix followed directly by the package name, with no
            // separator added.
            String data = builder.append(new String(marketCodePoints, 0, marketLength))
                    .append(lncManager.context.getPackageName()).toString();
            short viewShift = (short) StringDecoder.mix(SeedProviderQB.get(), -19244);
            int[] viewCodePoints = new int["".length()];
            CodePointIterator viewIterator = new CodePointIterator("");
            int viewLength = 0;
            while (viewIterator.hasNext()) {
                int codePoint = viewIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                viewCodePoints[viewLength] = codec.fromInt(codec.toInt(codePoint) - OffsetMath.combine(viewShift + viewShift, viewLength));
                viewLength++;
            }
            String viewAction = new String(viewCodePoints, 0, viewLength);
            try {
                Uri marketUri = Uri.parse(data);
                Intent goMarket = new Intent(viewAction, marketUri);
                // The store intent starts only when some activity resolves it. If none does,
                // nothing opens, no report is sent, and the method still goes on to finish the
                // Activity.
                if (goMarket.resolveActivity(applicationContext.getPackageManager()) != null) {
                    applicationContext.startActivity(goMarket);
                }
            } catch (Exception e2) {
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.ACTION_VIEW_ERROR;
                // The report message ends with the full store address that could not be opened.
                String message = IntMath2.decode("", (short) IntMath2.mix(SeedProvider.get(), 28046),
                        (short) StringDecoder.mix(SeedProvider.get(), 24606)) + data;
                short tagShift = (short) IntMath2.mix(LogSeedProvider.get(), 19087);
                int[] tagCodePoints = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodePoints[tagLength] = codec.fromInt(codec.toInt(codePoint)
                            - OffsetMath.combine(StringDecoderD.combine(StringDecoderD.combine(tagShift, tagShift), tagShift), tagLength));
                    tagLength = StringDecoderD.combine(tagLength, 1);
                }
                NELOSender.send(new String(tagCodePoints, 0, tagLength), throwableEnum, message, e2);
            }
        }
        ((Activity) lncManager.context).finish();
    }

    /**
     * Shows the notice when the config marks it visible and stops there. Otherwise it compares the
     * running app version with latestVersion first and with minimumVersion second. The listener is
     * called only when neither update dialog is shown.
     */
    public static void checkUpdate(LncManager lncManager, RemoteConfig remoteConfig, UpdateCheckListener listener) {
        if (remoteConfig.notice.isVisible()) {
            new AlertDialogBuilder(lncManager.context).setMessageText(remoteConfig.notice.message)
                    .setTitleRes(2131822796)
                    .setDialogCancelable(false).setNegativeButton(2131822795, new NoticeLinkListener(lncManager, remoteConfig))
                    .setPositiveButton(2131821090, new NoticeCloseListener(lncManager)).show();
            // Returning here skips every version check, and the listener is not called on this
            // path.
            return;
        }
        // This normalized string is used for isExpired and SkipUpdateListener. The AppVersion
        // below is built from the raw minimumVersion.
        String minimumVersion = StringUtils2.normalize(remoteConfig.minimumVersion);
        String currentVersion = UserAgentUtil.getAppVersion();
        AppVersion currentVer = new AppVersion(currentVersion);
        AppVersion latestVer = new AppVersion(remoteConfig.latestVersion);
        AppVersion minimumVer = new AppVersion(remoteConfig.minimumVersion);
        String latestAppUrl = remoteConfig.storeUrl.trim();
        // If the current version orders before latestVersion, this branch runs even when the
        // current version is also below minimumVersion, so the minimum check is never reached.
        if (currentVer.compareVersion(latestVer) < 0) {
            short eventShift = (short) StringDecoder.mix(SeedProvider.get(), 923);
            int[] eventCodePoints = new int["".length()];
            CodePointIterator eventIterator = new CodePointIterator("");
            int eventLength = 0;
            while (eventIterator.hasNext()) {
                int codePoint = eventIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                eventCodePoints[eventLength] = codec.fromInt(codec.toInt(codePoint)
                        - IntMath.combine(StringDecoderD.combine(eventShift + eventShift, eventShift), eventLength));
                eventLength = StringDecoderD.combine(eventLength, 1);
            }
            // The broadcast goes out before the dialog is shown.
            BroadcastSender.send(lncManager.context, new String(eventCodePoints, 0, eventLength));
            // The dialog has a single positive button and cannot be cancelled, so
            // ForceUpdateListener is the only way out of it.
            new AlertDialogBuilder(lncManager.context).setMessageText(lncManager.context.getResources().getString(2131820740))
                    .setTitleRes(2131820739)
                    .setDialogCancelable(false).setPositiveButton(2131820741, new ForceUpdateListener(lncManager, latestAppUrl)).show();
        } else if (currentVer.compareVersion(minimumVer) < 0) {
            // This runs only when the current version is at least latestVersion but below
            // minimumVersion. The dialog offers a skip button only when the stored record has
            // expired; otherwise the caller proceeds without seeing a dialog.
            if (lncManager.isExpired(minimumVersion)) {
                BroadcastSender.send(lncManager.context,
                        StringDecoderD.decode("", (short) IntMath.mix(SeedProvider.get(), 21403)));
                new AlertDialogBuilder(lncManager.context).setMessageText(lncManager.context.getResources().getString(2131820742))
                        .setTitleRes(2131820739)
                        .setDialogCancelable(false).setNegativeButton(2131820738, new SkipUpdateListener(lncManager, minimumVersion, listener))
                        .setPositiveButton(2131820741, new UpdateNowListener(lncManager, latestAppUrl)).show();
            } else {
                // The stored record is still fresh for this minimum version, so no prompt is
                // shown.
                listener.onProceed();
            }
        } else {
            // The current version is not below either bound.
            listener.onProceed();
        }
    }

    /**
     * Throws ClassCastException if the manager was built with a context that is not an Activity.
     */
    public static void finishActivity(LncManager lncManager) {
        ((Activity) lncManager.context).finish();
    }

    /**
     * Tries to open the notice link with an action decoded at run time, catching only
     * ActivityNotFoundException. It then shows the notice dialog again with retry listeners,
     * whether or not the launch succeeded.
     */
    public static void openUrl(LncManager lncManager, RemoteConfig remoteConfig) {
        String type = IntMath.decode("", (short) IntMath2.mix(ActionSeedProvider.get(), -15686));
        try {
            Intent intent = new Intent(type);
            intent.setData(Uri.parse(remoteConfig.notice.linkUrl));
            lncManager.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            NeloThrowableEnum throwableEnum = NeloThrowableEnum.ACTION_VIEW_ERROR;
            StringBuilder builder = new StringBuilder();
            short messageShift = (short) StringDecoder.mix(LogSeedProvider.get(), 12513);
            short messageKey = (short) StringDecoder.mix(LogSeedProvider.get(), 13753);
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is moved back by messageShift plus its index, and then by
                // messageKey as well.
                messageCodePoints[messageLength] = codec.fromInt(codec.toInt(codePoint) - (messageShift + messageLength) - messageKey);
                messageLength = IntMath.combine(messageLength, 1);
            }
            // The message ends with the notice link that failed to open.
            String message = builder.append(new String(messageCodePoints, 0, messageLength))
                    .append(remoteConfig.notice.linkUrl).toString();
            NELOSender.send(OffsetMath.decode("", (short) StringDecoder.mix(SeedProvider.get(), 11214)),
                    throwableEnum, message, e);
        }
        // The notice is shown again on both outcomes, so the user goes back to the same retry and
        // close choice.
        new AlertDialogBuilder(lncManager.context).setMessageText(remoteConfig.notice.message)
                .setTitleRes(2131822796)
                .setDialogCancelable(false).setNegativeButton(2131822795, new NoticeRetryLinkListener(lncManager, remoteConfig))
                .setPositiveButton(2131821090, new NoticeRetryCloseListener(lncManager)).show();
    }

    // Routes an operation code to the matching static member
    public static Object dispatchStatic(int code, Object... args) {
        // The modulus works the same way as in dispatch. Codes 4 to 7 map to the static members,
        // and every path returns null. The args must be supplied in the listed order and types.
        // Too few args throws ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 4:
                checkUpdate((LncManager) args[0], (RemoteConfig) args[1], (UpdateCheckListener) args[2]);
                break;
            case 5:
                finishActivity((LncManager) args[0]);
                break;
            case 6:
                openUrl((LncManager) args[0], (RemoteConfig) args[1]);
                break;
            case 7:
                openLink((LncManager) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes an operation code to the matching instance member
    public Object dispatch(int code, Object... args) {
        // Codes 1 and 8 to 10 map to the instance members. Only code 10 returns a value: the boxed
        // Boolean from isExpired. Every other code yields null.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                loadConfig((UpdateCheckListener) args[0]);
                break;
            case 8:
                fetchConfig((Context) args[0], (UpdateCheckListener) args[1]);
                break;
            case 9:
                showDialog((RemoteConfig) args[0]);
                break;
            case 10:
                return isExpired((String) args[0]);
            default:
                return null;
        }
        return null;
    }
}
