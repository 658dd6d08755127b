/*
 * Runs a settings screen with three notification toggles (payment, service, event): it loads their
 * state through NotificationSettingApi, flips a toggle when its row is tapped and sends all three
 * back when saving. Most methods are thin wrappers that pass a fixed call id to dispatch
 * (instance) or dispatchStatic (static), which reduce the id modulo a seed-derived value and
 * switch on the result. Each toggle ImageView keeps its on/off state as a string in its view tag,
 * set together with its background drawable. Later steps compare that tag with a decoded string to
 * read the state, and pass the tags unchanged when saving. The onCreate path must run first,
 * because it assigns the toggle fields that every other path reads.
 */
package com.milevo.payapp.menu.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.ActivityHelper;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.EventAgreeListener;
import app.ui.EventCancelListener;
import app.ui.EventGuideListener;
import app.ui.EventRowClickListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.NotificationSettingApi;
import app.ui.NotificationType;
import app.ui.PaycoDialogBuilder;
import app.ui.PaymentRowClickListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.ServiceRowClickListener;
import app.ui.SettingsLoadCallback;
import app.ui.SettingsSaveCallback;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

/**
 * The screen requires a logged-in user through its base class, and routes its lifecycle and click
 * handling through the two dispatch methods below.
 */
public class NotificationSettingActivity extends PaycoCompatLoginActivity {
    /**
     * The three toggle views are assigned only in the onCreate branch of dispatch and stay null
     * until then, so no other branch may run before it.
     */
    public ImageView eventToggle;
    public ImageView paymentToggle;
    public ImageView serviceToggle;
    /**
     * Computed once, when the class loads, from the key providers in the static block below.
     */
    public static final String settingKey;
    public boolean checked;

    static {
        int seed = KeyProvider.get();
        // The two constants are folded by XOR into a mask, which is XORed again before being mixed
        // with SecretKeys to form the second decode key.
        int mask = 0x41B55D87 ^ 0x2E776813;
        settingKey = StringDecoderD.decode("", (short) IntMath2.mix(SecretKeys.get(), seed ^ 0xD018C853),
                (short) StringDecoder.mix(SecretKeys.get(), mask ^ 0x903DE0B9));
    }

    /**
     * Reduces callId modulo (0xA00FFC5F ^ SeedProviderKq.seed()) and switches on the remainder. A
     * remainder with no case here goes to the superclass dispatch2 as the reduced value, not as
     * the original id.
     */
    public Object dispatch(int callId, Object... args) {
        int nvType = callId % (0xA00FFC5F ^ SeedProviderKq.seed());
        switch (nvType) {
            // Payment row tap: applies the change for PAYMENT and then the selection for it, in
            // that order, through the static wrappers.
            case 40: {
                View view = (View) args[0];
                applyTypeChange(this, NotificationType.PAYMENT);
                applyTypeSelection(this, NotificationType.PAYMENT);
                return null;
            }
            // Service row tap: the same two steps as the payment branch, for SERVICE.
            case 41: {
                View view = (View) args[0];
                applyTypeChange(this, NotificationType.SERVICE);
                applyTypeSelection(this, NotificationType.SERVICE);
                return null;
            }
            // Event row tap: the branch taken depends on the event toggle's current tag. toString
            // is called on that tag, so the tag must already be set, either by loading or by an
            // earlier toggle.
            case 42: {
                View view = (View) args[0];
                String eventTag = this.eventToggle.getTag().toString();
                short key = (short) StringDecoder.mix(KeyProvider.get(), 2405);
                int seed = KeyProvider.get();
                if (StringDecoderD.decode("", key, (short) (seed ^ 0x6F96)).equals(eventTag)) {
                    // When the tag matches the decoded value, a guide dialog is shown. Its
                    // negative button has a null listener, so pressing it only dismisses the
                    // dialog, and only the positive button reaches EventGuideListener.
                    AlertDialog.Builder builder = new PaycoDialogBuilder(this).titleRes(2131825233)
                            .messageWithMode(getString(2131825232), 1).setNegativeButton(2131823093, null);
                    EventGuideListener guideListener = new EventGuideListener(this);
                    short buttonKey = (short) StringDecoder.mix(SecretKeys.get(), -4562);
                    // Decode the positive button label one code point at a time.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by twice buttonKey plus its position, so the
                        // code point at index 2 is lowered by 2*buttonKey+2. The array is sized to
                        // the source length because each code point gives at most one entry, and
                        // only the first index entries are used.
                        codes[index] = codec.charOf(codec.codeOf(codePoint) - (buttonKey + buttonKey + index));
                        index++;
                    }
                    builder.setPositiveButton(new String(codes, 0, index), guideListener).show();
                    return null;
                }
                // Any other tag value shows an agree/cancel dialog, and the choice is left to
                // EventAgreeListener or EventCancelListener.
                PaycoDialogBuilder dialogBuilder = new PaycoDialogBuilder(this);
                short titleKey = (short) (SeedProvider.get() ^ 0x2F25);
                int titleSeed = SeedProvider.get();
                dialogBuilder.title(IntMath2.decode("", titleKey, (short) (titleSeed ^ 0x506B)))
                        .message(IntMath.decode("", (short) StringDecoder.mix(SeedProviderJK.get(), 18287)))
                        .setPositiveButton(2131826138, new EventAgreeListener(this))
                        .setNegativeButton(2131823093, new EventCancelListener(this)).show();
                return null;
            }
            // Sets the background and the tag together, so the tag that the other branches compare
            // always matches the drawable on screen. The branch below does the same with a
            // different drawable and tag.
            case 47: {
                ImageView imageView = (ImageView) args[0];
                imageView.setBackground(getResources().getDrawable(2131233929));
                short key = (short) IntMath.mix(SeedProviderJK.get(), 13409);
                short offset = (short) (SeedProviderJK.get() ^ 0x61BF);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the position is added to key before it is combined with the code point,
                    // and offset is added to the result.
                    codes[index] = codec.charOf(StringDecoderD.combine(key + index, codec.codeOf(codePoint)) + offset);
                    index = IntMath.add(index, 1);
                }
                imageView.setTag(new String(codes, 0, index));
                return null;
            }
            case 48: {
                ImageView imageView = (ImageView) args[0];
                imageView.setBackground(getResources().getDrawable(2131233930));
                imageView.setTag(IntMath.decode("", (short) IntMath.mix(SecretKeys.get(), -2324)));
                return null;
            }
            // Body of onCreate. super.onCreate must come first, as Android requires, before the
            // layout is set.
            case 57: {
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                setContentView(2131494584);
                PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.view_app_bar)).setLeftAction(null)
                        .setTitleText(getString(2131825362));
                // 0 is View.VISIBLE, which shows the app bar's line view.
                paycoAppBar.lineView.setVisibility(0);
                paycoAppBar.setTheme(2131100374, 2131099687);
                View paymentRow = findViewById(R.id.view_payment);
                View serviceRow = findViewById(R.id.view_service);
                View eventRow = findViewById(R.id.view_event);
                // The toggle fields are assigned before the click listeners are attached and
                // before loadSettings runs, since both of those paths read these fields.
                this.paymentToggle = (ImageView) findViewById(R.id.iv_payment);
                this.serviceToggle = (ImageView) findViewById(R.id.iv_service);
                this.eventToggle = (ImageView) findViewById(R.id.iv_event);
                paymentRow.setOnClickListener(new PaymentRowClickListener(this));
                serviceRow.setOnClickListener(new ServiceRowClickListener(this));
                eventRow.setOnClickListener(new EventRowClickListener(this));
                ActivityHelper.init(this);
                // Loading is started last, once every view and listener is in place.
                loadSettings(this);
                return null;
            }
            default:
                // The remainder, not callId, is passed on, so the superclass sees the already
                // reduced id.
                return super.dispatch2(nvType, args);
        }
    }

    /**
     * Forwards the view to dispatch with a fixed id. The drawable and tag it sets depend on the
     * branch that id reduces to.
     */
    private void setToggleOn(ImageView imageView) {
        dispatch(468528, imageView);
    }

    private void setToggleOff(ImageView imageView) {
        dispatch(253487, imageView);
    }

    /**
     * Uses the same modulus as dispatch, but a remainder with no case returns null here and does
     * not fall back to any other dispatcher.
     */
    public static Object dispatchStatic(int callId, Object... args) {
        switch (callId % (0xA00FFC5F ^ SeedProviderKq.seed())) {
            // Sets a toggle from a state string: on only when state equals the decoded value, and
            // off for any other string. Because equals(null) is false, a null state also turns the
            // toggle off.
            case 45: {
                NotificationSettingActivity activity = (NotificationSettingActivity) args[0];
                ImageView imageView = (ImageView) args[1];
                String state = (String) args[2];
                short key = (short) StringDecoder.mix(SecretKeys.get(), -23346);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.charOf(codec.codeOf(codePoint) - IntMath.add(key + key, index));
                    index++;
                }
                if (new String(codes, 0, index).equals(state)) {
                    activity.setToggleOn(imageView);
                    return null;
                }
                activity.setToggleOff(imageView);
                return null;
            }
            // Builds a plain explicit Intent for this activity, with no extras, for callers to
            // start.
            case 46: {
                Context context = (Context) args[0];
                return new Intent(context, NotificationSettingActivity.class);
            }
            // Shows the progress dialog before the asynchronous load and gives the activity to
            // SettingsLoadCallback, which handles the response.
            case 49: {
                NotificationSettingActivity activity = (NotificationSettingActivity) args[0];
                activity.showProgressDialog();
                NotificationSettingApi.loadSettings(activity.getBaseContext(), new RequestParams3(), new SettingsLoadCallback(activity));
                return null;
            }
            // Maps the type to its toggle. A type with no matching case leaves imageView null, and
            // nothing changes.
            case 50: {
                NotificationSettingActivity activity = (NotificationSettingActivity) args[0];
                NotificationType type = (NotificationType) args[1];
                ImageView imageView;
                switch (type) {
                    case PAYMENT:
                        imageView = activity.paymentToggle;
                        break;
                    case SERVICE:
                        imageView = activity.serviceToggle;
                        break;
                    case EVENT:
                        imageView = activity.eventToggle;
                        break;
                    default:
                        imageView = null;
                        break;
                }
                if (imageView != null) {
                    Object tag = imageView.getTag();
                    int seed = SeedProviderJK.get();
                    // A tag equal to the decoded value turns the toggle off. Any other tag,
                    // including a null one on a view that was never set, turns it on, so repeated
                    // calls flip the state each time.
                    if (StringDecoderD.decodeSingle("", (short) (seed ^ 0x4FC8)).equals(tag)) {
                        activity.setToggleOff(imageView);
                        return null;
                    }
                    activity.setToggleOn(imageView);
                }
                return null;
            }
            // Save path: shows progress, then reads all three tags, so all three toggles must
            // already have tags or toString fails.
            case 51: {
                NotificationSettingActivity activity = (NotificationSettingActivity) args[0];
                NotificationType type = (NotificationType) args[1];
                activity.showProgressDialog();
                String eventTag = activity.eventToggle.getTag().toString();
                String paymentTag = activity.paymentToggle.getTag().toString();
                String serviceTag = activity.serviceToggle.getTag().toString();
                RequestParams3 loader = new RequestParams3();
                // The callback is given the event tag as it was at send time and the type that
                // triggered the save.
                SettingsSaveCallback callback = new SettingsSaveCallback(activity, eventTag, type);
                // Argument order is event tag, a decoded fixed value, payment tag and then service
                // tag.
                NotificationSettingApi.saveSettings(activity, loader, eventTag,
                        IntMath.decode("", (short) StringDecoder.mix(SeedProvider.get(), 20363)),
                        paymentTag, serviceTag, callback);
                return null;
            }
            // Builds a text made of a decoded prefix, the current time formatted with a decoded
            // pattern, and a decoded suffix.
            case 52: {
                NotificationSettingActivity activity = (NotificationSettingActivity) args[0];
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Decode the date pattern.
                    short patternKey = (short) IntMath2.mix(SeedProviderKq.get(), -19777);
                    short patternOffset = (short) IntMath.mix(SeedProviderKq.get(), -9865);
                    int[] patternCodes = new int["".length()];
                    CodePointIterator patternIterator = new CodePointIterator("");
                    int patternIndex = 0;
                    while (patternIterator.hasNext()) {
                        int codePoint = patternIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by patternKey plus its position plus
                        // patternOffset.
                        patternCodes[patternIndex] = codec.charOf(codec.codeOf(codePoint) - IntMath.add(patternKey, patternIndex) - patternOffset);
                        patternIndex = IntMath.add(patternIndex, 1);
                    }
                    String pattern = new String(patternCodes, 0, patternIndex);
                    // SimpleDateFormat throws IllegalArgumentException on a malformed pattern, and
                    // the catch below handles that case.
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    StringBuilder builder = new StringBuilder();
                    // Decode the text put before the date.
                    short prefixKey = (short) IntMath2.mix(SecretKeys.get(), -16901);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Unlike the pattern loop, this one adds twice prefixKey plus the position
                        // to each code point.
                        prefixCodes[prefixIndex] = codec.charOf(IntMath.add(prefixKey, prefixKey) + prefixIndex + codec.codeOf(codePoint));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    builder.append(prefix).append(format.format(calendar.getTime()));
                    String suffix = StringDecoder.decode("", (short) IntMath2.mix(SeedProviderQB.get(), -1314),
                            (short) (SeedProviderQB.get() ^ 0xFFFF9DFB));
                    return builder.append(suffix).toString();
                } catch (Exception e) {
                    String message = e.getMessage();
                    short tagKey = (short) IntMath2.mix(SeedProviderQB.get(), -13815);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.charOf(tagKey + index + codec.codeOf(codePoint));
                        index = IntMath.add(index, 1);
                    }
                    Logger2.error(new String(codes, 0, index), message, e);
                    return "";
                }
            }
            default:
                return null;
        }
    }

    /**
     * Returns the Intent from dispatchStatic, so the id passed must reduce to the branch that
     * builds one, or the cast receives null.
     */
    public static Intent activity(Context context) {
        return (Intent) dispatchStatic(483886, context);
    }

    /**
     * Forwards activity, view and state in that order, matching the argument order that the
     * state-string branch reads.
     */
    public static void end(NotificationSettingActivity notificationSettingActivity, ImageView imageView, String str) {
        dispatchStatic(760365, notificationSettingActivity, imageView, str);
    }

    /**
     * Starts the asynchronous settings load for the given activity through dispatchStatic.
     */
    public static void loadSettings(NotificationSettingActivity notificationSettingActivity) {
        dispatchStatic(476209, notificationSettingActivity);
    }

    public static void applyTypeChange(NotificationSettingActivity notificationSettingActivity, NotificationType type) {
        dispatchStatic(545330, notificationSettingActivity, type);
    }

    public static void applyTypeSelection(NotificationSettingActivity notificationSettingActivity, NotificationType type) {
        dispatchStatic(61491, notificationSettingActivity, type);
    }

    /**
     * The cast to String depends on the id reducing to the date-text branch, which returns a
     * String on success and on failure.
     */
    public static String currentDateText(NotificationSettingActivity notificationSettingActivity) {
        return (String) dispatchStatic(384052, notificationSettingActivity);
    }

    /**
     * Row click handler; passes the clicked view to dispatch under a fixed id.
     */
    public void _lambda$initView$0$com_milevo_payapp_menu_setting_NotificationSettingActivity(View view) {
        dispatch(30760, view);
    }

    public void _lambda$initView$1$com_milevo_payapp_menu_setting_NotificationSettingActivity(View view) {
        dispatch(61481, view);
    }

    public void _lambda$initView$2$com_milevo_payapp_menu_setting_NotificationSettingActivity(View view) {
        dispatch(506922, view);
    }

    /**
     * The whole lifecycle body is in dispatch, so this override only forwards the bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        dispatch(499257, bundle);
    }

    @Override
    public Object dispatch2(int i, Object... objArr0) {
        return dispatch(i, objArr0);
    }
}
