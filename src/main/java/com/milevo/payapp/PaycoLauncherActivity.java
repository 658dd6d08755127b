/*
 * Runs the launch and splash screen. onCreate reads the launch intent's extras, inflates the
 * splash layout, loads the banner bitmap, registers the activity with ActivityRegistry, and then
 * calls a no-argument method that it finds by name through reflection. A boolean extra can end the
 * screen at once; the static dummyCount makes that happen only when the counter is not already
 * raised. A non-zero int extra is logged and sent to EventLogger. The private init step requests
 * PermissionRequester.PERMISSIONS through a SplashPermissionListener, splashSleep schedules a
 * SplashTask, and checkLogin picks between the referrer-based autoLogin and callLogin, which opens
 * TutorialActivity or AuthActivity based on a stored preference. Keys, names and timing marks are
 * rebuilt at run time from seed-derived shifts, and AppTimeMeasure marks are recorded along the
 * way.
 */
package com.milevo.payapp;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.log.AppTimeMeasure;
import com.milevo.payapp.log.PaycoDynamicLinkReferrer;
import com.milevo.payapp.log.PaycoSingularLinkReferrer;
import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.tutorial.TutorialActivity;
import com.milevo.payapp.permission.PermissionNotifyUiType;
import com.milevo.payapp.service.PaycoInitBinderService;
import com.milevo.payapp.widget.common.image.ScaledImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.ActivityRegistry;
import app.ui.AppPreferences;
import app.ui.BaseSeed;
import app.ui.CharCodec;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.ConfigValue;
import app.ui.CountHolder;
import app.ui.Counter;
import app.ui.DefaultInt;
import app.ui.EventLogger;
import app.ui.ExtraSeed;
import app.ui.FlagHolder;
import app.ui.IdGenerator;
import app.ui.Initializer;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.IntentUtil;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.LabelValue;
import app.ui.LimitHolder;
import app.ui.Logger2;
import app.ui.LoginChecker;
import app.ui.LoginState;
import app.ui.MessageText;
import app.ui.SplashPermissionListener;
import com.milevo.payapp.permission.PermissionRequester;
import app.ui.PhaseHolder;
import app.ui.ReferrerListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SequenceHolder;
import app.ui.Session;
import app.ui.SplashTask;
import app.ui.SplashText;
import app.ui.StatusHolder;
import app.ui.StepHolder;
import app.ui.StringCodec;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TargetHolder;
import app.ui.TemplateHolder;
import app.ui.PlainText;
import app.ui.Threshold;
import app.ui.TimerValue;
import app.ui.VersionHolder;
import app.ui.VersionInfo;

/**
 * Static members (TAG, SPLASH_BANNER_KEY, dummyCount) are shared by all instances, while
 * mSplashImageView and the default drawable id belong to each instance.
 */
public class PaycoLauncherActivity extends PaycoCompatActivity {
    /**
     * Computed once when the class loads, by StringDecoder2.decode with a short masked from
     * BaseSeed.seed().
     */
    public static final String TAG = StringDecoder2.decode("", (short) StringDecoder.mask(BaseSeed.seed(), -24));

    /**
     * Delay in milliseconds that splashSleep passes to Handler.postDelayed, so SplashTask runs no
     * sooner than 0.2 seconds after the call.
     */
    public static final long SPLASH_DELAY_TIME = 200L;

    /**
     * Static, so it outlives any single instance. onCreate post-increments it when the finish flag
     * extra is true and resets it to 0 after the extras are handled. Example: the first flagged
     * launch reads 0, leaves 1 and finishes before the reset; the next flagged launch reads 1,
     * does not finish, and the reset returns it to 0.
     */
    public static int dummyCount;

    /**
     * A blank final, assigned exactly once by the static block below.
     */
    public static final String SPLASH_BANNER_KEY;

    static {
        // The key is rebuilt one code point at a time, using a shift and an offset that are both
        // derived from KeyProvider.seed() and truncated to shorts.
        short shift = (short) StringDecoder.mask(KeyProvider.seed(), 15589);
        int seed = KeyProvider.seed();
        // ~8988 & seed | ~seed & 0x231c is seed XOR 0x231c, because 8988 equals 0x231c and (~c &
        // s) | (~s & c) keeps exactly the bits where s and c differ.
        short offset = (short) (~8988 & seed | ~seed & 0x231c);
        // The array is sized by the source text's char count. Each code point fills one slot, and
        // a surrogate pair is two chars but one code point, so the array never runs short.
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            // CharCodec.of picks a codec for this code point. toValue gives the number the shift
            // is applied to, and fromValue turns the result back into the code point stored in the
            // array.
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each stored code point chains shift, current index, input value and offset through
            // StringCodec.add and StringDecoder2.add, so the position takes part in every result.
            keyChars[keyLength] = codec.fromValue(StringDecoder2.add(StringDecoder2.add(StringCodec.add(shift, keyLength), value), offset));
            // This carry loop adds 1 to keyLength without the + operator: XOR gives the sum
            // without carries, and AND shifted left gives the carries; it repeats until no carry
            // is left. Example: 3 and 1 give sum 2 and carry 2; 2 and 2 give 0 and carry 4; 0 and
            // 4 give 4 and carry 0, so keyLength becomes 4.
            int carry = 1;
            while (carry != 0) {
                int sum = keyLength ^ carry;
                carry = (keyLength & carry) << 1;
                keyLength = sum;
            }
        }
        // keyLength is both the next write index and the count of filled slots, so only the filled
        // prefix of the array becomes the key.
        SPLASH_BANNER_KEY = new String(keyChars, 0, keyLength);
    }

    /**
     * Assigned in onCreate after setContentView. setupSplashImageView dereferences it, so it must
     * be set before that call.
     */
    public ScaledImageView mSplashImageView;

    /**
     * Fallback shown whenever the banner file is missing, cannot be opened, or loading it throws.
     */
    public final int DEFAULT_SPLASH_DRAWABLE_RES = R.drawable.source_lobby_main_2x; // 기본 스플래시 이미지

    /**
     * Records a timing mark, then requests the permissions in PermissionRequester.PERMISSIONS with
     * the CUSTOM notice style. The outcome goes to a SplashPermissionListener holding this
     * activity; nothing is returned here.
     */
    private void init() {
        short flagShift = (short) IntMath.mask(KeyProvider.seed(), 30349);
        int flagSeed = KeyProvider.seed();
        // (s | 0x3783) & (~s | ~14211) is s XOR 0x3783, because 14211 equals 0x3783: the first
        // term keeps bits set in either value, and the second drops bits set in both.
        short flagOffset = (short) ((flagSeed | 0x3783) & (~flagSeed | ~14211));
        int[] flagChars = new int["".length()];
        CodePointIterator flagIterator = new CodePointIterator("");
        int flagLength = 0;
        while (flagIterator.hasNext()) {
            int codePoint = flagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // key starts at flagShift, and the carry loop adds flagLength, so each character is
            // lowered by flagShift plus its index and then by flagOffset. Example: flagShift 10 at
            // index 2 gives key 12, so the value drops by 12 plus flagOffset.
            int key = flagShift;
            int carry = flagLength;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            flagChars[flagLength] = codec.fromValue(value - key - flagOffset);
            flagLength = StringDecoder2.add(flagLength, 1);
        }
        // PlainText.text, CountHolder.count and TimerValue.value are reset only when
        // IntMath2.isEnabled accepts the decoded flag name.
        if (IntMath2.isEnabled(new String(flagChars, 0, flagLength))) {
            PlainText.text = "";
            CountHolder.count = 0;
            TimerValue.value = 0.0F;
        }
        Initializer.run();
        if (LabelValue.label == null) {
            while (StringCodec.isSet(LimitHolder.limit)) {
                IntMath.consume(LimitHolder.limit);
            }
        }
        // Obtained through getInstance, the same accessor that onCreate, splashSleep, checkLogin
        // and goMainPage use for their marks.
        AppTimeMeasure measure = AppTimeMeasure.getInstance();
        short markShift = (short) (SeedProvider.seed() ^ 0xdd8);
        int[] markChars = new int["".length()];
        CodePointIterator markIterator = new CodePointIterator("");
        int markLength = 0;
        while (markIterator.hasNext()) {
            int codePoint = markIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each mark character is markShift doubled, plus its index, plus the input value;
            // markShift is SeedProvider.seed() XOR 0xdd8 cut to a short.
            markChars[markLength] = codec.fromValue(IntMath.add(StringDecoder2.add(StringDecoder2.add(markShift, markShift), markLength), value));
            markLength = IntMath.add(markLength, 1);
        }
        String markName = new String(markChars, 0, markLength);
        if (LabelValue.label == null) {
            SequenceHolder.sequence = IntMath.add(Counter.count, 1);
        }
        // The mark name is complete before measure.mark is called; everything after this line in
        // init falls after this point on the timeline.
        measure.mark(markName);
        String config = ConfigValue.config;
        // configText joins ConfigValue.config with a decoded suffix and is used only as the input
        // to the pattern matches in the loop below.
        StringBuilder builder = new StringBuilder().append(config);
        short suffixShift = (short) (KeyProvider.seed() ^ 0x52de);
        short suffixOffset = (short) StringDecoder.mask(KeyProvider.seed(), 21859);
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int key = suffixShift;
            int carry = suffixLength;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            // key is suffixShift plus the index, computed by the carry loop. The value minus that
            // key, plus suffixOffset, becomes the code point.
            suffixChars[suffixLength] = codec.fromValue(IntMath.add(value - key, suffixOffset));
            suffixLength = StringDecoder2.add(suffixLength, 1);
        }
        String configText = builder.append(new String(suffixChars, 0, suffixLength)).toString();
        while (StringCodec.isSet(PhaseHolder.phase)) {
            if (IntMath2.isFlagged(PhaseHolder.phase)) {
                short patternShift = (short) IntMath.mask(CipherSeed.seed(), -29);
                int[] patternChars = new int["".length()];
                CodePointIterator patternIterator = new CodePointIterator("");
                int patternLength = 0;
                while (patternIterator.hasNext()) {
                    int codePoint = patternIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts as patternShift plus the index. The loop then adds value into it
                    // by repeated XOR and shifted AND, stopping when no carry remains.
                    int sum = StringCodec.add(patternShift, patternLength);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    patternChars[patternLength] = codec.fromValue(sum);
                    // (n & 1) + (n | 1) equals n + 1: for even n it is 0 + (n + 1), and for odd n
                    // it is 1 + n. Example: 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
                    patternLength = (patternLength & 1) + (patternLength | 1);
                }
                // String.matches needs the whole of configText to match the regular expression,
                // not just a part of it. A mismatch leaves the outer loop.
                if (!configText.matches(new String(patternChars, 0, patternLength))) {
                    break;
                }
            }
            short altShift = (short) IntMath2.mask(CipherSeed.seed(), -18803);
            short altOffset = (short) (CipherSeed.seed() ^ 0xffff9183);
            int[] altChars = new int["".length()];
            CodePointIterator altIterator = new CodePointIterator("");
            int altLength = 0;
            while (altIterator.hasNext()) {
                int codePoint = altIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each code point is altShift plus the index plus the value, minus altOffset.
                altChars[altLength] = codec.fromValue(StringDecoder2.add(IntMath.add(altShift, altLength), value) - altOffset);
                altLength = (altLength & 1) + (altLength | 1);
            }
            if (!configText.matches(new String(altChars, 0, altLength))) {
                break;
            }
        }
        // The requester is bound to this activity. The permission list and notice style are read
        // here so request gets them together with the listener.
        PermissionRequester requester = new PermissionRequester(this);
        String[] permissions = PermissionRequester.PERMISSIONS;
        PermissionNotifyUiType type = PermissionNotifyUiType.CUSTOM;
        for (int round = 0; round < 10; round = StringDecoder2.add(round, 1)) {
            String message = MessageText.message;
            TimerValue.value -= (float) message.length();
            TargetHolder.target = message;
            if (message == null) {
                break;
            }
            StringDecoder2.checkString(message);
            if (StringDecoder2.isBlank(message)) {
                break;
            }
        }
        // Built with this activity so the permission answer can be handled against the splash
        // screen.
        SplashPermissionListener listener = new SplashPermissionListener(this);
        double ceil = Math.ceil(TimerValue.value);
        if (ceil == 0.0 && StringDecoder2.isValid(LimitHolder.limit) && ceil > TimerValue.value) {
            IntMath2.checkInt(TemplateHolder.template.lastIndexOf((int) ceil + 16));
        }
        // Nothing in init runs after the request, so any follow-up to the user's answer is left to
        // the listener.
        requester.request(permissions, type, listener);
    }

    /**
     * 스플래시 이미지 로딩
     */
    private void setupSplashImageView() {
        int tagSeed = KeyProvider.seed();
        // tagShift is KeyProvider.seed() XOR 0x5736, because 22326 equals 0x5736.
        short tagShift = (short) (~22326 & tagSeed | ~tagSeed & 0x5736);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // key starts at tagShift doubled, and the carry loop adds the index, so character i is
            // lowered by 2*tagShift + i. Example: tagShift 4 at index 3 gives key 11.
            int key = StringDecoder2.add(tagShift, tagShift);
            int carry = tagLength;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            tagChars[tagLength] = codec.fromValue(value - key);
            tagLength = StringCodec.add(tagLength, 1);
        }
        // This tag is used only by the error logs in this method.
        String tag = new String(tagChars, 0, tagLength);

        try {
            Context ctx = getApplicationContext();
            // getDir is called through a ContextWrapper around the application context.
            // MODE_PRIVATE limits the directory to this app, and Android creates the directory if
            // it is absent.
            ContextWrapper contextWrapper = new ContextWrapper(ctx);
            int dirSeed = SeedProvider.seed();
            File baseDirPath = contextWrapper.getDir(IntMath2.decode("", (short) (~4944 & dirSeed | ~dirSeed & 0x1350), (short) IntMath2.mask(SeedProvider.seed(), 5052)), MODE_PRIVATE);
            // The File object only describes a path under that directory; it does not touch the
            // disk.
            File targetImageFile = new File(baseDirPath, IntMath.unscramble("", (short) StringDecoder.mask(BaseSeed.seed(), -28963)));

            /*
             * 스플래시 배너 이미지가 없는 경우 리소스에서 다시 가져와서 사용하게 끔 한다.
             */
            if (targetImageFile.length() == 0) {
                // File.length() returns 0 both for an empty file and for one that does not exist,
                // so restoreSplashImage runs in either case before exists() is checked.
                PaycoInitBinderService.restoreSplashImage();
            }

            // exists() is checked after the restore attempt, so a file the restore has already
            // produced is used in this same call. Otherwise the drawable resource is shown.
            if (targetImageFile.exists()) {
                try {
                    FileInputStream in = new FileInputStream(targetImageFile);

                    // The bitmap decoded from the stream is set on the view exactly as
                    // decodeStream returns it.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mSplashImageView.setImageBitmap(bitmap);
                } catch (FileNotFoundException fe) {
                    // Opening can still fail after exists() returned true, for example if the file
                    // vanishes or cannot be read. The error is logged and the default drawable is
                    // shown.
                    Logger2.error(tag, fe.getMessage(), fe);
                    mSplashImageView.setImageResource(DEFAULT_SPLASH_DRAWABLE_RES);
                } catch (Exception e) {
                    // Any other exception while decoding or setting the bitmap takes the same
                    // logged fallback.
                    Logger2.error(tag, e.getMessage(), e);
                    mSplashImageView.setImageResource(DEFAULT_SPLASH_DRAWABLE_RES);
                }
            } else {
                mSplashImageView.setImageResource(DEFAULT_SPLASH_DRAWABLE_RES);
            }

        } catch (Exception e) {
            // Failures outside the inner try, such as from getDir or the restore call, fall back
            // to the default drawable without being logged.
            mSplashImageView.setImageResource(DEFAULT_SPLASH_DRAWABLE_RES);
        }
    }

    /**
     * Records a timing mark and schedules SplashTask, built with this activity, to run after
     * SPLASH_DELAY_TIME. The no-argument Handler binds to the calling thread's Looper, so this
     * must be called from a thread that has one, such as the main thread.
     */
    public void splashSleep() {
        AppTimeMeasure.getInstance().mark(StringCodec.decode("", (short) StringDecoder.mask(CipherSeed.seed(), -15142)));
        new Handler().postDelayed(new SplashTask(this), SPLASH_DELAY_TIME);
    }

    /**
     * Hands the launch intent to two referrer objects and returns nothing. Only
     * PaycoDynamicLinkReferrer receives the ReferrerListener, so which screen follows depends on
     * that listener and those constructors.
     */
    private void autoLogin() {
        Intent intent = getIntent();
        ReferrerListener listener = new ReferrerListener(this);
        new PaycoDynamicLinkReferrer(this, intent, listener);
        Intent referrerIntent = getIntent();
        new PaycoSingularLinkReferrer(this, referrerIntent);
    }

    /**
     * Reads a preference. When it equals a decoded first-run value, this opens TutorialActivity,
     * writes a preference and settles the session token; otherwise it opens AuthActivity. Both
     * branches copy the launch intent's extras into the new intent and then finish this activity.
     */
    private void callLogin() {
        AppPreferences preferences = AppPreferences.getInstance();
        int keySeed = KeyProvider.seed();
        short keyShift = (short) (~23542 & keySeed | ~keySeed & 0x5bf6);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // key starts at 2*keyShift, and the carry loop adds keyShift again, so it ends as
            // 3*keyShift; each character is then lowered by that plus its index. Example: keyShift
            // 5 gives key 15, so the character at index 2 drops by 17.
            int key = keyShift + keyShift;
            int carry = keyShift;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            keyChars[keyLength] = codec.fromValue(value - (key + keyLength));
            // Same n + 1 step: (n & 1) + (n | 1), so index 4 becomes 0 + 5 = 5.
            keyLength = (keyLength & 1) + (keyLength | 1);
        }
        String preferenceKey = new String(keyChars, 0, keyLength);
        short defaultShift = (short) IntMath.mask(KeyProvider.seed(), 18191);
        int[] defaultChars = new int["".length()];
        CodePointIterator defaultIterator = new CodePointIterator("");
        int defaultLength = 0;
        while (defaultIterator.hasNext()) {
            int codePoint = defaultIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each default character is lowered by defaultShift plus its index.
            defaultChars[defaultLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(defaultShift, defaultLength));
            defaultLength = StringCodec.add(defaultLength, 1);
        }
        // The decoded default is passed to getString, so when nothing is stored yet, that default
        // is what the check below compares.
        String isFirstRun = preferences.getString(this, preferenceKey, new String(defaultChars, 0, defaultLength));
        int firstRunSeed = KeyProvider2.seed();
        // The decoded constant is the receiver of equals, so a null isFirstRun compares unequal
        // instead of throwing.
        if (IntMath.decode("", (short) ((firstRunSeed | 0xffffb36a) & (~firstRunSeed | ~-19606))).equals(isFirstRun)) {
            // The tutorial is started before the preference is written, and it carries the launch
            // intent's extras.
            Intent tutorialIntent = new Intent(this, TutorialActivity.class);
            IntentUtil.copyExtras(tutorialIntent, getIntent());
            startActivity(tutorialIntent);
            AppPreferences tutorialPreferences = AppPreferences.getInstance();
            short valueShift = (short) (BaseSeed.seed() ^ 0xffff870e);
            int valueSeed = BaseSeed.seed();
            String firstRunType = StringDecoder.decode("", valueShift, (short) ((valueSeed | 0xffffe5b6) & (~valueSeed | ~-6730)));
            int storeSeed = SecretKeys.seed();
            // The value from StringDecoder.decode is written under a key from
            // StringDecoder2.unscramble, with this activity passed as the context.
            tutorialPreferences.putPreference(this, StringDecoder2.unscramble("", (short) (~-25983 & storeSeed | ~storeSeed & ~0x657e)), firstRunType);

            /**
             * 튜토리얼 액티비티를 호출한 후 세션 값이 없으면 새로 설정한다.
             */
            String token = Session.getInstance().getToken(this);

            // TextUtils.isEmpty treats null and a zero-length string alike, so a missing token
            // takes the else branch and gets a fresh id.
            if (!TextUtils.isEmpty(token)) {
                // When a token exists, it is kept. A message made of a decoded prefix, the token
                // and a decoded suffix is sent through Logger2.report under the OTP type.
                NeloThrowableEnum throwableType = NeloThrowableEnum.OTP;
                StringBuilder builder = new StringBuilder();
                short prefixShift = (short) (CipherSeed.seed() ^ 0xfffff064);
                int prefixSeed = CipherSeed.seed();
                StringBuilder tokenBuilder = builder.append(StringDecoder.unscramble("", prefixShift, (short) ((prefixSeed | 0xffffa66c) & (~prefixSeed | ~-22932)))).append(token);
                short suffixShift = (short) IntMath.mask(SeedProvider.seed(), 8036);
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each suffix character is suffixShift plus its index plus the input value.
                    suffixChars[suffixLength] = codec.fromValue(StringDecoder2.add(suffixShift + suffixLength, codec.toValue(codePoint)));
                    suffixLength = StringDecoder2.add(suffixLength, 1);
                }
                String message = tokenBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
                short tagShift = (short) IntMath2.mask(SecretKeys.seed(), -19480);
                int tagSeed = SecretKeys.seed();
                Logger2.report(StringCodec.decode("", tagShift, (short) (~-3818 & tagSeed | ~tagSeed & ~0xee9)), throwableType, message);
            } else {
                // IdGenerator.newId supplies the id that is stored as the session token for this
                // context.
                String tid = IdGenerator.newId();
                Session.getInstance().setToken(this, tid);
            }

            // Runs on both token branches, after the tutorial has started, so the launcher leaves
            // with the fade transition from the finish override.
            finish();
        } else {
            // Any stored value other than the first-run value leads to AuthActivity.
            Intent mainIntent = new Intent(this, AuthActivity.class);
            short extraShift = (short) IntMath.mask(KeyProvider2.seed(), -661);
            int[] extraChars = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = StringCodec.add(extraShift, extraShift);
                // doubled is 2*extraShift, and (a & b) + (a | b) equals a + b, so character i is
                // lowered by 2*extraShift + i. Example: extraShift 3 at index 1 lowers it by 7.
                extraChars[extraLength] = codec.fromValue(value - ((doubled & extraLength) + (doubled | extraLength)));
                extraLength = IntMath.add(extraLength, 1);
            }
            // The int 320 is added under the decoded key before the launch intent's extras are
            // copied in.
            mainIntent.putExtra(new String(extraChars, 0, extraLength), 320);

            IntentUtil.copyExtras(mainIntent, getIntent());

            startActivity(mainIntent);

            finish();
        }
    }

    /**
     * Marks the timeline and logs the launch URI when there is one, then routes: a logged-in user,
     * or an intent that LoginChecker.shouldAutoLogin accepts, goes to autoLogin; everything else
     * goes to callLogin.
     */
    public void checkLogin() {
        AppTimeMeasure measure = AppTimeMeasure.getInstance();
        int markSeed = BaseSeed.seed();
        measure.mark(IntMath2.decode("", (short) (~-17323 & markSeed | ~markSeed & ~0x43aa), (short) (BaseSeed.seed() ^ 0xffffbc16)));
        // Both getIntent() and getData() are checked for null, because an activity started without
        // a URI has no data to log.
        if (getIntent() != null && getIntent().getData() != null) {
            String data = getIntent().getData().toString();
            int tagSeed = SeedProvider2.seed();
            short tagShift = (short) (~23399 & tagSeed | ~tagSeed & 0x5b67);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // key and carry both start at tagShift, so the loop yields 2*tagShift. offset adds
                // tagShift once more, and (offset & i) + (offset | i) adds the index. Example:
                // tagShift 2 at index 4 lowers the character by 10.
                int key = tagShift;
                int carry = tagShift;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                int offset = key + tagShift;
                tagChars[tagLength] = codec.fromValue(value - ((offset & tagLength) + (offset | tagLength)));
                tagLength++;
            }
            Logger2.debug(new String(tagChars, 0, tagLength), data);
        }

        // 로그인 상태이거나 자동 로그인 대상이면 자동 로그인, 아니면 로그인을 호출한다.
        if (LoginState.getInstance().isLoggedIn()) {
            autoLogin();
        } else if (LoginChecker.shouldAutoLogin(getIntent())) {
            // shouldAutoLogin is consulted only when isLoggedIn is false; both cases end in the
            // same autoLogin call.
            autoLogin();
        } else {
            // Unlike autoLogin, callLogin starts the next screen and calls finish itself.
            callLogin();
        }
    }

    /**
     * Handles the launch intent's extras, shows the splash layout and banner, registers the
     * activity and calls a method found by reflection, recording timing marks at the start and
     * end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StringDecoder.checkFloat(TimerValue.value);
        IntMath.checkFloat(TimerValue.value);
        // super.onCreate is called before any view work, as Android requires of an activity's
        // onCreate.
        super.onCreate(savedInstanceState);
        StringDecoder.checkFloat(TimerValue.value);
        if (StringCodec.isSet(StatusHolder.code)) {
            IntMath.checkFloat((float) -1);
        }
        AppTimeMeasure measure = AppTimeMeasure.getInstance();
        String createMark = IntMath.decode("", (short) StringDecoder.mask(SecretKeys.seed(), -13860));
        switch (StepHolder.step % 8) {
            case 0:
                StringCodec.checkString(TargetHolder.target);
                break;
            case 1:
                IntMath.checkString(LabelValue.label);
            default:
                StringDecoder2.checkInt(0);
                break;
        }
        // The creation mark is recorded once its name is ready and before the intent is examined.
        measure.mark(createMark);
        if (ConfigValue.config == null) {
            StringDecoder2.checkString(TemplateHolder.template);
        }
        // When getIntent() returns null, the whole extras block is skipped and the splash still
        // loads.
        Intent intent = getIntent();
        if (TemplateHolder.template == null) {
            String target = TargetHolder.target;
            short patternShift = (short) IntMath2.mask(SeedProvider.seed(), 2413);
            int patternSeed = SeedProvider.seed();
            short patternOffset = (short) (~32158 & patternSeed | ~patternSeed & 0x7d9e);
            int[] patternChars = new int["".length()];
            CodePointIterator patternIterator = new CodePointIterator("");
            int patternLength = 0;
            while (patternIterator.hasNext()) {
                int codePoint = patternIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                patternChars[patternLength] = codec.fromValue(codec.toValue(codePoint) - (patternShift + patternLength) - patternOffset);
                patternLength = StringDecoder2.add(patternLength, 1);
            }
            target.replaceAll(new String(patternChars, 0, patternLength), StringDecoder2.unscramble("", (short) StringDecoder.mask(BaseSeed.seed(), -25302)));
        }

        if (intent != null) {
            float randomBase = TimerValue.value;
            if (Math.random() == Math.ceil(randomBase)) {
                StringCodec.state = (int) (PhaseHolder.phase - (2.0F * randomBase - PhaseHolder.phase));
            }
            // getExtras returns null for an intent with no extras, which is why the finish-flag
            // lookup below is guarded.
            Bundle extras = intent.getExtras();
            short tagShift = (short) IntMath2.mask(KeyProvider.seed(), 12514);
            short tagOffset = (short) IntMath2.mask(KeyProvider.seed(), 1869);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                tagChars[tagLength] = codec.fromValue(StringDecoder2.add(codec.toValue(codePoint) - (tagShift + tagLength), tagOffset));
                tagLength = StringDecoder2.add(tagLength, 1);
            }
            String logTag = new String(tagChars, 0, tagLength);
            int countValue = CountHolder.count;
            while (StringCodec.isSet(countValue)) {
                IntMath.checkInt(Integer.numberOfLeadingZeros(StatusHolder.code));
            }
            try {
                if (extras != null) {
                    int finishSeed = SeedProvider2.seed();
                    short finishShift = (short) (~19535 & finishSeed | ~finishSeed & 0x4c4f);
                    int[] finishChars = new int["".length()];
                    CodePointIterator finishIterator = new CodePointIterator("");
                    int finishLength = 0;
                    while (finishIterator.hasNext()) {
                        int codePoint = finishIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        finishChars[finishLength] = codec.fromValue(StringDecoder2.add(IntMath.add(finishShift, finishLength), value));
                        finishLength = StringCodec.add(finishLength, 1);
                    }
                    String finishKey = new String(finishChars, 0, finishLength);
                    short configShift = (short) (KeyProvider2.seed() ^ 0xffffd515);
                    int configSeed = KeyProvider2.seed();
                    ConfigValue.config = StringCodec.decode("", configShift, (short) (~-17133 & configSeed | ~configSeed & ~0x42ec));
                    // A missing finish key reads as false, so launches without it never take the
                    // early-finish path.
                    boolean shouldFinish = extras.getBoolean(finishKey, false);
                    StringCodec.checkString(PlainText.text);
                    if (shouldFinish) {
                        // Post-increment: previousCount holds the value from before this launch,
                        // and dummyCount is left one higher.
                        int previousCount = dummyCount++;
                        double ceil = Math.ceil(TimerValue.value);
                        if (ceil == 0.0 && StringDecoder2.isValid(DefaultInt.value) && ceil > TimerValue.value) {
                            IntMath2.checkInt(MessageText.message.lastIndexOf(StringDecoder2.add((int) ceil, 16)));
                        }
                        // 처음 요청된 경우에만 화면을 종료한다.
                        if (previousCount <= 0) {
                            float counterBase = TimerValue.value;
                            if (Math.random() == Math.ceil(counterBase)) {
                                Counter.count = (int) (StepHolder.step - (2.0F * counterBase - StepHolder.step));
                            }
                            // Returning right after finish skips the layout, the dummyCount reset
                            // and the reflective call, so the counter stays raised for the next
                            // flagged launch.
                            finish();
                            return;
                        }
                        for (int step = 4; step > 0; step = StringCodec.add(step, -2)) {
                            StringDecoder.checkInt(step);
                        }
                    }
                }
                String extraKey = StringDecoder2.decode("", (short) IntMath2.mask(KeyProvider2.seed(), -24554));
                StringDecoder.checkFloat(TimerValue.value);
                IntMath.checkFloat(TimerValue.value);
                // getIntExtra returns 0 when the key is absent or holds a non-int value, and 0
                // also means no event is sent below.
                int intExtra = intent.getIntExtra(extraKey, 0);
                short configShift = (short) (KeyProvider.seed() ^ 0x2853);
                int configSeed = KeyProvider.seed();
                short configOffset = (short) (~31972 & configSeed | ~configSeed & 0x7ce4);
                int[] configChars = new int["".length()];
                CodePointIterator configIterator = new CodePointIterator("");
                int configLength = 0;
                while (configIterator.hasNext()) {
                    int codePoint = configIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (a & b) + (a | b) equals a + b. The two carry loops then add value and
                    // configOffset, so each character is configShift + i + value + configOffset.
                    int sum = (configShift & configLength) + (configShift | configLength);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    int carry = configOffset;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    configChars[configLength] = codec.fromValue(sum);
                    configLength = StringCodec.add(configLength, 1);
                }
                // Overwrites ConfigValue.config, replacing the value set in the extras branch
                // above.
                ConfigValue.config = String.valueOf(new String(configChars, 0, configLength));
                StringBuilder builder = new StringBuilder();
                String prefix = IntMath.unscramble("", (short) IntMath.mask(SeedProvider2.seed(), 9358));
                int nextStep;
                for (int step = 0; step < StringCodec.state % 16 || step > (step & step) + (step | step); step = (nextStep & 1) + (nextStep | 1)) {
                    String numberText = StringCodec.decode("", (short) IntMath2.mask(SeedProvider2.seed(), 23560));
                    float parsed = Float.parseFloat(numberText);
                    IntMath2.checkFloat(parsed);
                    if (parsed > 0.0F || parsed < step * 5628 || StringDecoder.isNumeric(numberText)) {
                        IntMath.checkFloat(parsed);
                    }
                    nextStep = StringCodec.add(step, 128);
                }
                StringBuilder prefixBuilder = builder.append(prefix);
                float limitBase = TimerValue.value;
                if (Math.random() == Math.ceil(limitBase)) {
                    LimitHolder.limit = (int) (Threshold.value - (2.0F * limitBase - Threshold.value));
                }
                // The debug message is the decoded prefix followed by the int extra's decimal
                // text, so an absent extra logs as the prefix plus 0.
                StringBuilder extraBuilder = prefixBuilder.append(intExtra);
                PlainText.text = IntMath.decode("", (short) (KeyProvider.seed() ^ 0x7bc3));
                String logMessage = extraBuilder.toString();
                int nextRound;
                for (int round = 0; round < 10; round = (nextRound & 1) + (nextRound | 1)) {
                    String template = TemplateHolder.template;
                    TimerValue.value -= (float) template.length();
                    StatusHolder.text = template;
                    nextRound = (round & 2) + (round | 2);
                }
                // Logged at debug level under logTag whether or not intExtra is zero.
                Logger2.debug(logTag, logMessage);
                StringDecoder.checkFloat(TimerValue.value);
                if (StringCodec.isSet(LimitHolder.limit)) {
                    IntMath.checkFloat((float) -1);
                }
                // Only a non-zero int extra produces an analytics event, sent with a decoded
                // category, action and label.
                if (intExtra != 0) {
                    String category = StringDecoder.decode("", (short) (BaseSeed.seed() ^ 0xffffba21), (short) StringDecoder.mask(BaseSeed.seed(), -553));
                    String action = StringDecoder2.unscramble("", (short) IntMath.mask(BaseSeed.seed(), -4231));
                    short labelShift = (short) IntMath.mask(CipherSeed.seed(), -29098);
                    short labelOffset = (short) IntMath.mask(CipherSeed.seed(), -13721);
                    int[] labelChars = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int codePoint = labelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Label character i is the value minus (labelShift + i), plus labelOffset.
                        labelChars[labelLength] = codec.fromValue(StringDecoder2.add(codec.toValue(codePoint) - StringCodec.add(labelShift, labelLength), labelOffset));
                        labelLength = StringCodec.add(labelLength, 1);
                    }
                    String label = new String(labelChars, 0, labelLength);
                    if (TargetHolder.target == null) {
                        int nextValue = DefaultInt.value;
                        int carry = 1;
                        while (carry != 0) {
                            int sum = nextValue ^ carry;
                            carry = (nextValue & carry) << 1;
                            nextValue = sum;
                        }
                        StepHolder.step = nextValue;
                    }
                    // EventLogger gets only the three decoded strings; the extra's number appears
                    // only in the debug log.
                    EventLogger.logEvent(category, action, label);
                    if (IntMath2.isFlagged(Threshold.value)) {
                        IntMath.checkFloat(0.03F);
                    }
                }
            } catch (Exception e) {
                // An Exception from the extras handling is caught here and logged under logTag,
                // and startup continues to the layout and banner.
                double ceil = Math.ceil(TimerValue.value);
                if (ceil == 0.0 && StringDecoder2.isValid(FlagHolder.flag) && ceil > TimerValue.value) {
                    String message = MessageText.message;
                    int index = (int) ceil;
                    int carry = 16;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                    IntMath2.checkInt(message.lastIndexOf(index));
                }
                String message = e.getMessage();
                VersionHolder.version = String.valueOf(VersionInfo.code % 10);
                // Logs the exception's message, which may be null, together with the exception
                // itself.
                Logger2.error(logTag, message, e);
            }
        }

        // Reset after the extras are handled. The early return above is the one path that skips
        // this line, so only the first of consecutive flagged launches finishes early.
        dummyCount = 0;
        if (IntMath2.isFlagged(StatusHolder.code)) {
            IntMath.checkFloat(0.03F);
        }
        // The splash layout must be inflated before findViewById; otherwise mSplashImageView would
        // be null when setupSplashImageView uses it.
        setContentView(R.layout.splash);
        if (Math.random() * 100.0 < 0.0) {
            IntMath2.checkFloat(StatusHolder.code * TimerValue.value);
        }
        // The cast requires the view with this id in the splash layout to be a ScaledImageView;
        // any other type fails with ClassCastException.
        mSplashImageView = (ScaledImageView) findViewById(R.id.splash_image_view);
        String template = TemplateHolder.template;
        if (template == null) {
            ConfigValue.config.replaceAll(IntMath2.decode("", (short) IntMath.mask(SeedProvider.seed(), 12890)),
                    StringCodec.decode("", (short) StringDecoder.mask(ExtraSeed.seed(), 4969), (short) StringDecoder.mask(ExtraSeed.seed(), 1925)));
            StringDecoder2.checkString(template);
        }
        // The banner loads after the view lookup and before the activity is registered.
        setupSplashImageView();
        int length = (TemplateHolder.template + StringDecoder2.decode("", (short) IntMath.mask(KeyProvider2.seed(), -24106))).length();
        do {
            switch (length) {
                case 97: {
                    length = 0;
                    int textSeed = CipherSeed.seed();
                    short textShift = (short) (~-29276 & textSeed | ~textSeed & ~0x725b);
                    short textOffset = (short) StringDecoder.mask(CipherSeed.seed(), -8438);
                    int[] textChars = new int["".length()];
                    CodePointIterator textIterator = new CodePointIterator("");
                    int textLength = 0;
                    while (textIterator.hasNext()) {
                        int codePoint = textIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        textChars[textLength] = codec.fromValue(codec.toValue(codePoint) - StringCodec.add(textShift, textLength) - textOffset);
                        textLength++;
                    }
                    new String(textChars, 0, textLength);
                    break;
                }
                default: {
                    int step = SplashText.text.length() * Math.abs(DefaultInt.value);
                    length -= (step & 1) + (step | 1);
                    break;
                }
            }
        } while (length < 0);
        // Registration happens once the layout and banner are in place.
        ActivityRegistry.register(this);
        LabelValue.label = IntMath2.decode("", (short) IntMath.mask(BaseSeed.seed(), -1719), (short) (BaseSeed.seed() ^ 0xffffde37));
        TemplateHolder.template = "" + PlainText.text;

        // 이름으로 찾은 메서드를 리플렉션으로 호출한다.
        Method declaredMethod;
        // Both are assigned inside the try. The compiler accepts their later use because the catch
        // ends in throw, so no path reaches invoke with them unset.
        Object[] arguments;
        try {
            // Class.forName loads the class named by the decoded string. ClassNotFoundException is
            // a ReflectiveOperationException, so it leaves through rethrow.
            Class<?> targetClass = Class.forName(IntMath.unscramble("", (short) IntMath.mask(SeedProvider2.seed(), 7315)));
            // An empty parameter list selects the no-argument method, and a matching empty
            // arguments array is passed to invoke.
            Class[] parameterTypes = new Class[0];
            arguments = new Object[0];
            int methodSeed = SeedProvider2.seed();
            short methodShift = (short) (~10485 & methodSeed | ~methodSeed & 0x28f5);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Method name character i is the value minus (methodShift + i).
                methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(methodShift, methodLength));
                methodLength = IntMath.add(methodLength, 1);
            }
            // getDeclaredMethod finds only methods declared by that class itself, private ones
            // included, and throws NoSuchMethodException when none matches.
            declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
        try {
            // setAccessible(true) must come before invoke for a private or otherwise inaccessible
            // method; without it invoke throws IllegalAccessException.
            declaredMethod.setAccessible(true);
            // Invoked on this activity, so unless the method is static, its class must be one this
            // activity is an instance of; otherwise invoke throws IllegalArgumentException.
            declaredMethod.invoke(this, arguments);
        } catch (InvocationTargetException e) {
            // InvocationTargetException is unwrapped, so the invoked method's own exception leaves
            // onCreate as it was thrown.
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw rethrow(e);
        }

        if (StringDecoder2.add(Math.abs(CountHolder.count), 1) > StepHolder.step * 2) {
            TimerValue.value = (float) (TimerValue.value * 1.01023);
            if (TimerValue.value > 0.0F) {
                TimerValue.value -= (float) TargetHolder.target.length();
            } else {
                TimerValue.value *= -1.0F;
            }
        }
        AppTimeMeasure finishMeasure = AppTimeMeasure.getInstance();
        short finishShift = (short) (BaseSeed.seed() ^ 0xffff8ced);
        int[] finishChars = new int["".length()];
        CodePointIterator finishIterator = new CodePointIterator("");
        int finishLength = 0;
        while (finishIterator.hasNext()) {
            int codePoint = finishIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (f & f) + (f | f) is f + f, and the two adds bring key to 3*finishShift + i.
            // Example: finishShift 2 at index 1 gives key 7.
            int key = StringCodec.add(IntMath.add((finishShift & finishShift) + (finishShift | finishShift), finishShift), finishLength);
            // (key & value) + (key | value) equals key + value.
            finishChars[finishLength] = codec.fromValue((key & value) + (key | value));
            finishLength++;
        }
        String finishMark = new String(finishChars, 0, finishLength);
        if (StatusHolder.text == null) {
            while (StringCodec.isSet(LimitHolder.limit)) {
                IntMath.consume(SequenceHolder.sequence);
            }
        }
        // The closing mark is the last step of onCreate, taken after the reflective call has
        // returned.
        finishMeasure.mark(finishMark);
    }

    @Override
    public void finish() {
        // Each finish() call in this class goes through this override, so every exit from the
        // launcher requests the fade-in and fade-out pair instead of the default transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout_activity);
        super.finish();
    }

    /**
     * App2AppBaseActivity 로 이동한다.
     *
     * @param targetUrl 전달할 URL
     */
    public void goApp2AppBaseActivity(String targetUrl) {
        Intent app2appBaseActivityIntent = new Intent(this, App2AppBaseActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the task that will hold App2AppBaseActivity
        // before it starts, so it becomes that task's root and Back cannot return to earlier
        // screens in it.
        app2appBaseActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // targetUrl is stored as is under a decoded key; a null URL reaches the receiver as null
        // under that key.
        app2appBaseActivityIntent.putExtra(StringCodec.decode("", (short) (SeedProvider2.seed() ^ 0x4904)), targetUrl);
        startActivity(app2appBaseActivityIntent);

        finish();
    }

    /**
     * 메인 페이지로 이동
     */
    public void goMainPage() {
        // BridgeActivity receives the launch extras only when a launch intent exists; otherwise it
        // starts with just its component.
        Intent mainIntent = new Intent(this, BridgeActivity.class);

        Intent receivedIntent = getIntent();

        if (receivedIntent != null) {
            IntentUtil.copyExtras(mainIntent, receivedIntent);
        }

        AppTimeMeasure measure = AppTimeMeasure.getInstance();
        int markSeed = SecretKeys.seed();
        // (s | c) & (~s | ~c) is s XOR c; -24171 written as an int is 0xffffa195, so this is
        // markSeed XOR 0xffffa195, cut to a short.
        short markShift = (short) ((markSeed | 0xffffa195) & (~markSeed | ~-24171));
        int[] markChars = new int["".length()];
        CodePointIterator markIterator = new CodePointIterator("");
        int markLength = 0;
        while (markIterator.hasNext()) {
            int codePoint = markIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // key begins at 3*markShift, and the carry loop adds the index; the code point is then
            // key + value through (key & value) + (key | value). Example: markShift 1 at index 2
            // gives key 5, so value 60 becomes 65.
            int key = markShift + markShift + markShift;
            int carry = markLength;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            markChars[markLength] = codec.fromValue((key & value) + (key | value));
            markLength = StringCodec.add(markLength, 1);
        }
        // The mark is recorded before startActivity; then the launcher finishes with the fade
        // transition.
        measure.mark(new String(markChars, 0, markLength));
        startActivity(mainIntent);
        finish();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The unchecked cast is erased at run time, so the original exception is thrown unchanged.
        // The RuntimeException return type never returns; it only lets callers write throw
        // rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

}
