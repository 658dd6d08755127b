package com.milevo.payapp.menu.alarm.benefit;
import app.ui.ProgressDialogHelper2;
import app.ui.InputHook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.alarm.benefit.model.PAYCO_NOTIFICATION_EDIT_MODE;
import com.milevo.payapp.menu.alarm.benefit.widget.TalkNoticeBadgeCounterTitleView;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.noti.PaycoNotification;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityTransitions2;
import app.ui.AmountFormatter;
import app.ui.BenefitNoticeMenuHandler;
import app.ui.BenefitNotificationAdapter2;
import app.ui.BenefitNotificationClickListener;
import app.ui.BenefitNotificationClickListener2;
import app.ui.BenefitNotificationHandler;
import app.ui.BenefitNotificationSupplier;
import app.ui.BenefitNotificationSupplier2;
import app.ui.BenefitReceiver;
import app.ui.BenefitRemoveAllClickListener;
import app.ui.BenefitScrollListener;
import app.ui.CharCodec;
import app.ui.ClassNameDecoder;
import app.ui.CodePointIterator;
import app.ui.DialogHelper6;
import app.ui.EmptyStateCallback;
import app.ui.EmptyStatusListener3;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.MenuTypeListener;
import app.ui.NoticeContract;
import app.ui.NoticeDialogFragment;
import app.ui.NoticePresenter;
import app.ui.NotificationBenefitHandler;
import app.ui.NotificationListAdapter;
import app.ui.NotificationListView;
import com.milevo.payapp.R;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.ViewVisibility;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class BenefitPaycoNotificationActivity extends PaycoCompatActivity implements NotificationListView {

    public static final String TAG;

    public PaycoAppBar appBar;
    public View noDataView;
    public Button deleteNoticeButton;
    public BenefitNotificationAdapter2 adapter;
    public LinearLayoutManager layoutManager;
    public NoticePresenter presenter;
    public RecyclerView recyclerView;
    public TalkNoticeBadgeCounterTitleView badgeCounterTitleView;
    public EmptyFactoryView emptyView;
    public PAYCO_NOTIFICATION_EDIT_MODE editMode = PAYCO_NOTIFICATION_EDIT_MODE.NORMAL;
    public BroadcastReceiver receiver = new BenefitReceiver(this);
    public EmptyStateCallback retryListener = new EmptyStatusListener3(this);
    public View.OnClickListener manageClickListener = new BenefitNotificationClickListener2(this);
    public View.OnClickListener removeAllClickListener = new BenefitRemoveAllClickListener(this);
    public View.OnClickListener deleteClickListener = new BenefitNotificationClickListener(this);
    public RecyclerView.OnScrollListener scrollListener = new BenefitScrollListener(this);
    public MenuTypeListener dialogListener = new BenefitNoticeMenuHandler(this);
    public NotificationBenefitHandler itemListener = new BenefitNotificationHandler(this);

    static {
        int mask = 0x51ebecec ^ 0x8eb8707;
        int firstMask = ~1493192433 & mask | ~mask & 0x59004ef1;
        int secondMask = ~871644425 & 0x33f419b1 | ~871635377 & 0x33f43d09;
        int firstSeed = SeedProvider.getCachedInt();
        int secondSeed = SeedProvider.getCachedInt();
        TAG = StringDecoderN.decodeWithSeeds("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }

    // Static commands; the code is reduced modulo a key-derived value before dispatch.
    public static Object dispatchCommand(int commandCode, Object... params) {
        Intent intent = null;
        switch (commandCode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 49:
            {
                BenefitPaycoNotificationActivity activity = (BenefitPaycoNotificationActivity) params[0];
                NoticePresenter noticePresenter = activity.presenter;
                if (noticePresenter == null) {
                    break;
                }
                noticePresenter.deleteNotifications(activity.adapter.getSelectedNotifications());
                break;
            }
            case 50:
                intent = null;
                break;
            case 51:
            {
                Context context = (Context) params[0];
                intent = new Intent(context, BenefitPaycoNotificationActivity.class);
                break;
            }
            case 52:
            {
                BenefitPaycoNotificationActivity activity = (BenefitPaycoNotificationActivity) params[0];
                if (activity.deleteNoticeButton == null) {
                    break;
                }
                BenefitNotificationAdapter2 notificationAdapter = activity.adapter;
                if (notificationAdapter == null) {
                    break;
                }
                int size = notificationAdapter.getSelectedNotifications().size();
                activity.deleteNoticeButton.setEnabled(size > 0);
                String label = activity.getString(R.string.benefit_talk_notice_remove_button_label,
                        AmountFormatter.formatObject(Integer.valueOf(size)));
                activity.deleteNoticeButton.setText(label);
                break;
            }
            case 54:
            {
                BenefitPaycoNotificationActivity activity = (BenefitPaycoNotificationActivity) params[0];
                if (activity.adapter == null) {
                    break;
                }
                NoticeDialogFragment dialog = new NoticeDialogFragment();
                if (activity.adapter.getItemCount() <= 0) {
                    Bundle args = new Bundle();
                    short argumentKey = (short) (SeedProvider.getCachedInt() ^ 0x166f);
                    int argumentSeed = SeedProvider.getCachedInt();
                    args.putBoolean(StringDecoderJ.decodeWithKeyA("", argumentKey,
                            (short) ((argumentSeed | 0x65cb) & (~argumentSeed | ~26059))), true);
                    dialog.setArguments(args);
                }
                dialog.dialogListener = activity.dialogListener;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                int tagKeySeed = SeedProviderH.getCachedInt();
                short tagKey = (short) (~15226 & tagKeySeed | ~tagKeySeed & 0x3b7a);
                int tagStepSeed = SeedProviderH.getCachedInt();
                short tagStep = (short) ((tagStepSeed | 0x19dc) & (~tagStepSeed | ~6620));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short tableValue = KeyTable.VALUES[tagLength % KeyTable.VALUES.length];
                    int offset = tagLength * tagStep + tagKey;
                    tagCodes[tagLength] = codec.encode(value - ((tableValue | offset) & (~tableValue | ~offset)));
                    tagLength++;
                }
                dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    public static Unit notifyPresenter(BenefitPaycoNotificationActivity activity) {
        return (Unit) dispatchCommand(812759, activity);
    }

    public static Unit reset() {
        return (Unit) dispatchCommand(339690);
    }

    private void setupRecyclerView() {
        handleCommand(788503);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchCommand(521641, context);
    }

    public static void updateRemoveButton(BenefitPaycoNotificationActivity activity) {
        dispatchCommand(521642, activity);
    }

    private Object handleCommand(int commandCode, Object... params) {
        try {
            Boolean result = null;
            int command = commandCode % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (command) {
                case 53:
                {
                    if (recyclerView == null) {
                        break;
                    }
                    (adapter = new BenefitNotificationAdapter2(this)).itemListener = itemListener;
                    LinearLayoutManager manager = layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    break;
                }
                case 55:
                    if (editMode == PAYCO_NOTIFICATION_EDIT_MODE.DELETE) {
                        showModeNormal();
                        break;
                    }
                    super.onBackPressed();
                    break;
                case 56:
                    super.onCreate((Bundle) params[0]);
                    setContentView(R.layout.benefit_payco_notification_activity);
                    setTitle(getString(R.string.benefit_talk_notice_title));
                    this.appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
                    this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                    this.deleteNoticeButton = (Button) findViewById(R.id.delete_notice_button);
                    this.noDataView = findViewById(R.id.no_data_view);
                    this.emptyView = (EmptyFactoryView) findViewById(R.id.empty_view);
                    this.badgeCounterTitleView = new TalkNoticeBadgeCounterTitleView(this);
                    (this.presenter = new NoticePresenter(this, this)).start();
                    break;
                case 57:
                    super.onDestroy();
                    break;
                case 58:
                {
                    super.onPause();
                    NoticePresenter noticePresenter = presenter;
                    if (noticePresenter != null) {
                        noticePresenter.loadTalkNotices();
                    }
                    break;
                }
                case 59:
                    super.onResume();
                    break;
                case 371:
                {
                    String key = (String) params[0];
                    break;
                }
                case 464:
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
                    break;
                case 535:
                    Toast.makeText(this, (String) params[0], Toast.LENGTH_SHORT).show();
                    break;
                case 547:
                {
                    DialogHelper6.createFull(this, getString(R.string.talk_notice_item_delete_title),
                            getString(R.string.talk_notice_item_delete_msg), true,
                            getString(R.string.confirm_delete), getString(R.string.no), null,
                            new BenefitNotificationSupplier2(this), new BenefitNotificationSupplier());
                    break;
                }
                case 710:
                {
                    LocalBroadcastManager.getInstance(this).registerReceiver(this.receiver,
                            new IntentFilter(StringDecoderL.decodeWithKey("",
                                    (short) (SeedProviderK.getCachedInt() ^ 0x4e1),
                                    (short) (SeedProviderK.getCachedInt() ^ 0x16ce))));
                    break;
                }
                case 835:
                    if (adapter.getItemCount() <= 0) {
                        ViewVisibility.setVisible(this.noDataView, true);
                        ViewVisibility.setVisible(this.recyclerView, false);
                        break;
                    }
                    ViewVisibility.setVisible(this.noDataView, false);
                    ViewVisibility.setVisible(this.recyclerView, true);
                    break;
                case 1105:
                {
                    NotificationListAdapter listAdapter = adapter;
                    if (listAdapter == null) {
                        break;
                    }
                    List list = listAdapter.notifications;
                    if (list != null && !list.isEmpty()) {
                        for (int i = listAdapter.notifications.size() - 1; i >= 0; i--) {
                            if (((PaycoNotification) listAdapter.notifications.get(i)).mSelected) {
                                listAdapter.notifications.remove(i);
                                listAdapter.notifyItemRemoved(i);
                            }
                        }
                    }
                    showModeNormal();
                    if (adapter.getItemCount() == 0) {
                        presenter.updateTalkNotice(0);
                    }
                    break;
                }
                case 1662:
                    if ((Boolean) params[0]) {
                        ProgressDialogHelper2.showProgressDialog(this, true);
                        break;
                    }
                    ProgressDialogHelper2.dismissProgress();
                    break;
                case 1803:
                {
                    editMode = PAYCO_NOTIFICATION_EDIT_MODE.DELETE;
                    PaycoAppBar bar = appBar.reset().setBackListener(null).showBackButton()
                            .setTitleView(this.badgeCounterTitleView).clearActions()
                            .addTextAction(getString(R.string.benefit_talk_notice_action_button_remove_all),
                                    removeAllClickListener);
                    bar.actionContainer.setVisibility(View.VISIBLE);
                    bar.setTheme(R.color.payco_white, R.color.black);
                    BenefitNotificationAdapter2 notificationAdapter = adapter;
                    if (notificationAdapter != null) {
                        notificationAdapter.setEditMode(editMode);
                    }
                    ViewVisibility.setVisible(this.deleteNoticeButton, true);
                    updateRemoveButton(this);
                    break;
                }
                case 2521:
                {
                    MotionEvent event = (MotionEvent) params[0];
                    // Reads two static flags and a static WindowManager by reflection; a missing
                    // WindowManager is obtained through a Context and stored. Touches away from the
                    // screen edges are then passed to TouchEventHelper.
                    synchronized (InputHook.class) {
                        int firstFlagMask = (0x425f6e6f | 0x7743992a) & (~1113550447 | ~2000918826);
                        int firstFlagSeedMask = (firstFlagMask | 0xcae375c2) & (~firstFlagMask | ~-891062846);
                        short firstFlagClassKey = (short) (KeyProvider2.nextInt()
                                ^ ((0x3cf0e26e | 0x4d4f895d) & (~1022419566 | ~1297058141) ^ 0x8e40f232));
                        int firstFlagSeed = KeyProvider2.nextInt();
                        String firstFlagClassName = StringDecoderL.decodeWithKey("", firstFlagClassKey,
                                (short) ((firstFlagSeed | firstFlagSeedMask) & (~firstFlagSeed | ~firstFlagSeedMask)));
                        String firstFlagFieldName = StringDecoderM.decode("",
                                (short) (SeedProviderH.getCachedInt() ^ (~487608375 & 0x1d100cfc | ~487591164 & 0x1d105037)));
                        Object firstFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(firstFlagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(firstFlagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(firstFlagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondFlagClassMask = (0x1238b7d6 | 0xedc74b90) & (~305706966 | ~-305706096);
                            int secondFlagClassSeed = KeyProvider2.nextInt();
                            short secondFlagClassKey = (short) (~secondFlagClassMask & secondFlagClassSeed
                                    | ~secondFlagClassSeed & secondFlagClassMask);
                            short secondFlagClassOffset = (short) (KeyProvider2.nextInt()
                                    ^ (0x402ed1ea ^ 0x36d72652 ^ 0x8906183b));
                            int[] secondFlagClassCodes = new int["".length()];
                            CodePointIterator secondFlagClassIterator = new CodePointIterator("");
                            int secondFlagClassLength = 0;
                            while (secondFlagClassIterator.hasNext()) {
                                int codePoint = secondFlagClassIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = secondFlagClassKey + secondFlagClassLength + codec.decode(codePoint)
                                        + secondFlagClassOffset;
                                secondFlagClassCodes[secondFlagClassLength] = codec.encode(value);
                                secondFlagClassLength++;
                            }
                            String secondFlagClassName = new String(secondFlagClassCodes, 0, secondFlagClassLength);
                            int secondFlagFieldMask = ~-2104014603 & 0x7d68bbf5 | ~2104015861 & 0x829748f5;
                            int secondFlagFieldSeed = SeedProvider2.getCachedInt();
                            String secondFlagFieldName = StringDecoderU.decode("",
                                    (short) ((secondFlagFieldSeed | secondFlagFieldMask)
                                            & (~secondFlagFieldSeed | ~secondFlagFieldMask)));
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFlagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int cacheClassMaskA = (0x14d05fa4 | 0x3b8efbe3) & (~349200292 | ~999226339);
                                int cacheClassMaskB = (cacheClassMaskA | 0xd0a10d66) & (~cacheClassMaskA | ~-794751642);
                                int cacheClassSeed = KeyProvider2.nextInt();
                                short cacheClassKey = (short) ((cacheClassSeed | cacheClassMaskB)
                                        & (~cacheClassSeed | ~cacheClassMaskB));
                                short cacheClassOffset = (short) (KeyProvider2.nextInt()
                                        ^ (0x22d14146 | 0xdd2e997f) & (~584139078 | ~-584148609));
                                int[] cacheClassCodes = new int["".length()];
                                CodePointIterator cacheClassIterator = new CodePointIterator("");
                                int cacheClassLength = 0;
                                while (cacheClassIterator.hasNext()) {
                                    int codePoint = cacheClassIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int sum = cacheClassKey + cacheClassLength + value;
                                    cacheClassCodes[cacheClassLength] = codec.encode(sum - cacheClassOffset);
                                    cacheClassLength++;
                                }
                                String cacheClassName = new String(cacheClassCodes, 0, cacheClassLength);
                                String cacheFieldName = StringDecoderM.decodeWithSeed("",
                                        (short) (SeedProviderW.getCachedInt()
                                                ^ ((0xdc1747c | 0x3e70c195) & (~230782076 | ~1047576981) ^ 0x33b1a4e0)));
                                Object cachedManager = null;
                                try {
                                    Class<?> cacheClass = Class.forName(cacheClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cacheClass.getField(cacheFieldName);
                                    } else {
                                        field = cacheClass.getDeclaredField(cacheFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    short sourceClassKey = (short) (SeedProviderW.getCachedInt()
                                            ^ (0x6a354ab7 | 0x6a356791) & (~1781877431 | ~1781884817));
                                    int[] sourceClassCodes = new int["".length()];
                                    CodePointIterator sourceClassIterator = new CodePointIterator("");
                                    int sourceClassLength = 0;
                                    while (sourceClassIterator.hasNext()) {
                                        int codePoint = sourceClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int offset = sourceClassKey + sourceClassKey + sourceClassKey;
                                        sourceClassCodes[sourceClassLength] = codec.encode(value - (offset + sourceClassLength));
                                        sourceClassLength++;
                                    }
                                    Class<?> sourceClass = Class.forName(new String(sourceClassCodes, 0, sourceClassLength));
                                    Class<?>[] sourceParameterTypes = new Class[0];
                                    Object[] sourceArguments = new Object[0];
                                    int sourceMethodMask = (0x6624bc68 | 0x99db51d1) & (~1713683560 | ~-1713679919);
                                    int sourceMethodSeed = SeedProvider2.getCachedInt();
                                    short sourceMethodKey = (short) (~sourceMethodMask & sourceMethodSeed
                                            | ~sourceMethodSeed & sourceMethodMask);
                                    int[] sourceMethodCodes = new int["".length()];
                                    CodePointIterator sourceMethodIterator = new CodePointIterator("");
                                    int sourceMethodLength = 0;
                                    while (sourceMethodIterator.hasNext()) {
                                        int codePoint = sourceMethodIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int sum = sourceMethodKey + sourceMethodKey + sourceMethodLength;
                                        sourceMethodCodes[sourceMethodLength] = codec.encode(sum + value);
                                        sourceMethodLength++;
                                    }
                                    Method sourceMethod = sourceClass.getDeclaredMethod(
                                            new String(sourceMethodCodes, 0, sourceMethodLength), sourceParameterTypes);
                                    Object sourceResult;
                                    try {
                                        sourceMethod.setAccessible(true);
                                        sourceResult = sourceMethod.invoke(null, sourceArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) sourceResult;
                                    if (context != null) {
                                        int lookupArgumentMaskA = ~523698105 & 0x7280e658 | ~1921050200 & 0x1f36ffb9;
                                        int lookupArgumentMaskB = (0x241086a0 | 0xdbef3d6a) & (~605062816 | ~-605078166);
                                        short lookupArgumentKey = (short) (SeedProvider3.getCachedInt()
                                                ^ (lookupArgumentMaskA | 0x92499efd) & (~lookupArgumentMaskA | ~-1840668931));
                                        int lookupArgumentSeed = SeedProvider3.getCachedInt();
                                        short lookupArgumentStep = (short) ((lookupArgumentSeed | lookupArgumentMaskB)
                                                & (~lookupArgumentSeed | ~lookupArgumentMaskB));
                                        int[] lookupArgumentCodes = new int["".length()];
                                        CodePointIterator lookupArgumentIterator = new CodePointIterator("");
                                        int lookupArgumentLength = 0;
                                        while (lookupArgumentIterator.hasNext()) {
                                            int codePoint = lookupArgumentIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int product = lookupArgumentLength * lookupArgumentStep;
                                            lookupArgumentCodes[lookupArgumentLength] = codec.encode(value
                                                    - ((product | lookupArgumentKey) & (~product | ~lookupArgumentKey)));
                                            lookupArgumentLength++;
                                        }
                                        String lookupArgument = new String(lookupArgumentCodes, 0, lookupArgumentLength);
                                        int lookupClassMaskA = ~1533662454 & 0x688c1c06 | ~1754012678 & 0x5b69d4f6;
                                        int lookupClassMaskB = ~-870706441 & lookupClassMaskA | ~lookupClassMaskA & 0xcc1a12f7;
                                        int lookupClassMaskC = (~1598162805 & 0x53a17675 | ~1403090549 & 0x5f420775) ^ 0xf31cfdb5;
                                        int lookupClassSeedA = SeedProviderQ.getCachedInt();
                                        short lookupClassKey = (short) (~lookupClassMaskB & lookupClassSeedA
                                                | ~lookupClassSeedA & lookupClassMaskB);
                                        int lookupClassSeedB = SeedProviderQ.getCachedInt();
                                        short lookupClassOffset = (short) (~lookupClassMaskC & lookupClassSeedB
                                                | ~lookupClassSeedB & lookupClassMaskC);
                                        int[] lookupClassCodes = new int["".length()];
                                        CodePointIterator lookupClassIterator = new CodePointIterator("");
                                        int lookupClassLength = 0;
                                        while (lookupClassIterator.hasNext()) {
                                            int codePoint = lookupClassIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int sum = lookupClassKey + lookupClassLength;
                                            lookupClassCodes[lookupClassLength] = codec.encode(value - sum - lookupClassOffset);
                                            lookupClassLength++;
                                        }
                                        Class<?> lookupClass = Class.forName(new String(lookupClassCodes, 0, lookupClassLength));
                                        Class<?>[] lookupParameterTypes = new Class[1];
                                        int parameterTypeMask = (0x2e1c4978 | 0x2e1c706b) & (~773605752 | ~773615723);
                                        int parameterTypeSeed = SeedProviderW.getCachedInt();
                                        lookupParameterTypes[0] = Class.forName(StringDecoderR.decode("",
                                                (short) ((parameterTypeSeed | parameterTypeMask)
                                                        & (~parameterTypeSeed | ~parameterTypeMask))));
                                        Object[] lookupArguments = {lookupArgument};
                                        Method lookupMethod = lookupClass.getMethod(StringDecoderH.decode("",
                                                (short) (SeedProvider3.getCachedInt()
                                                        ^ (~-443792111 & 0x1a73efe4 | ~443805668 & 0xe58c4511))),
                                                lookupParameterTypes);
                                        Object lookupResult;
                                        try {
                                            lookupMethod.setAccessible(true);
                                            lookupResult = lookupMethod.invoke(context, lookupArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) lookupResult;
                                        int targetClassMask = ~1263860224 & 0x4b549eff | ~1263836927 & 0x4b54fa00;
                                        int targetClassSeed = SeedProviderW.getCachedInt();
                                        String targetClassName = ClassNameDecoder.decode("",
                                                (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask));
                                        short targetFieldKey = (short) (SeedProviderK.getCachedInt()
                                                ^ ((~704405969 & 0x43b5ef0b | ~1135996683 & 0x29fc61d1) ^ 0x6a498022));
                                        int[] targetFieldCodes = new int["".length()];
                                        CodePointIterator targetFieldIterator = new CodePointIterator("");
                                        int targetFieldLength = 0;
                                        while (targetFieldIterator.hasNext()) {
                                            int codePoint = targetFieldIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.decode(codePoint);
                                            int sum = targetFieldKey + targetFieldLength;
                                            targetFieldCodes[targetFieldLength] = codec.encode(sum + value);
                                            targetFieldLength++;
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int managerClassMask = (0x5c10b676 | 0xa3ef4034) & (~1544599158 | ~-1544601548);
                                int managerClassSeed = SeedProviderQ.getCachedInt();
                                String managerClassName = StringDecoderL.decodeWithSeed("",
                                        (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                int managerFieldMask = ~671639269 & 0x1ffafc39 | ~536542265 & 0x280866e5;
                                short managerFieldKey = (short) (SeedProvider.getCachedInt()
                                        ^ (0x5ebdfae3 | 0x5ebd9eef) & (~1589508835 | ~1589485295));
                                short managerFieldOffset = (short) (SeedProvider.getCachedInt()
                                        ^ (~938660439 & managerFieldMask | ~managerFieldMask & 0x37f2d257));
                                int[] managerFieldCodes = new int["".length()];
                                CodePointIterator managerFieldIterator = new CodePointIterator("");
                                int managerFieldLength = 0;
                                while (managerFieldIterator.hasNext()) {
                                    int codePoint = managerFieldIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int sum = managerFieldKey + managerFieldLength;
                                    managerFieldCodes[managerFieldLength] = codec.encode(value - sum + managerFieldOffset);
                                    managerFieldLength++;
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                Object storedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMaskA = ~2117063889 & 0x57a591c6 | ~1470468550 & 0x7e2fd4d1;
                                    int displayClassMaskB = ~1295198861 & 0x2f47d33c | ~793236284 & 0x4d332a8d;
                                    int displayClassMaskC = ~-1651815596 & displayClassMaskB | ~displayClassMaskB & 0x9d8b4b54;
                                    short displayClassKey = (short) (SeedProvider3.getCachedInt()
                                            ^ (~-696936107 & displayClassMaskA | ~displayClassMaskA & 0xd6759955));
                                    int displayClassSeed = SeedProvider3.getCachedInt();
                                    short displayClassStep = (short) ((displayClassSeed | displayClassMaskC)
                                            & (~displayClassSeed | ~displayClassMaskC));
                                    int[] displayClassCodes = new int["".length()];
                                    CodePointIterator displayClassIterator = new CodePointIterator("");
                                    int displayClassLength = 0;
                                    while (displayClassIterator.hasNext()) {
                                        int codePoint = displayClassIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        int product = displayClassLength * displayClassStep;
                                        displayClassCodes[displayClassLength] = codec.encode(
                                                (~displayClassKey & product | ~product & displayClassKey) + value);
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                    int displayFieldMaskA = (0x7d8d366 | 0x74d4bfe9) & (~131650406 | ~1960099817) ^ 0x730c7fa3;
                                    int displayFieldMaskB = ~330260167 & 0x13af0ee8 | ~330239720 & 0x13af5ec7;
                                    int displayFieldSeedA = SeedProviderH.getCachedInt();
                                    short displayFieldKey = (short) (~displayFieldMaskA & displayFieldSeedA
                                            | ~displayFieldSeedA & displayFieldMaskA);
                                    int displayFieldSeedB = SeedProviderH.getCachedInt();
                                    short displayFieldStep = (short) (~displayFieldMaskB & displayFieldSeedB
                                            | ~displayFieldSeedB & displayFieldMaskB);
                                    int[] displayFieldCodes = new int["".length()];
                                    CodePointIterator displayFieldIterator = new CodePointIterator("");
                                    int displayFieldLength = 0;
                                    while (displayFieldIterator.hasNext()) {
                                        int codePoint = displayFieldIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        short tableValue = KeyTable.VALUES[displayFieldLength % KeyTable.VALUES.length];
                                        int offset = displayFieldLength * displayFieldStep + displayFieldKey;
                                        displayFieldCodes[displayFieldLength] = codec.encode(
                                                value - (~offset & tableValue | ~tableValue & offset));
                                        displayFieldLength++;
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int marginMask = 0x39738b2a ^ 0x26cbe4c5;
                                    int margin = (marginMask | 0x1fb86fa4) & (~marginMask | ~532180900);
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(event);
                    break;
                }
                case 3056:
                {
                    editMode = PAYCO_NOTIFICATION_EDIT_MODE.NORMAL;
                    PaycoAppBar bar = appBar.reset().setBackListener(null).showBackButton()
                            .setTitleView(this.badgeCounterTitleView).clearActions()
                            .addTextAction(getString(R.string.benefit_talk_notice_action_button_manage),
                                    manageClickListener);
                    bar.actionContainer.setVisibility(View.VISIBLE);
                    bar.setTheme(R.color.payco_white, R.color.black);
                    BenefitNotificationAdapter2 notificationAdapter = adapter;
                    if (notificationAdapter != null) {
                        notificationAdapter.setEditMode(editMode);
                    }
                    ViewVisibility.setVisible(this.deleteNoticeButton, false);
                    updateRemoveButton(this);
                    break;
                }
                case 6473:
                {
                    NotificationListAdapter listAdapter = adapter;
                    if (listAdapter != null && presenter != null) {
                        List list = listAdapter.notifications;
                        if (list != null && !list.isEmpty()) {
                            listAdapter.notifications.clear();
                            listAdapter.notifyDataSetChanged();
                        }
                        showModeNormal();
                        presenter.updateTalkNotice(0);
                    }
                    break;
                }
                case 7034:
                {
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) params[0];
                    ViewVisibility.setVisible(this.emptyView, true);
                    this.emptyView.setStatus(status);
                    break;
                }
                case 7405:
                {
                    int count = (Integer) params[0];
                    TalkNoticeBadgeCounterTitleView titleView = this.badgeCounterTitleView;
                    if (titleView == null) {
                        break;
                    }
                    titleView.setBadgeCount(count);
                    break;
                }
                case 7467:
                    this.presenter = (NoticePresenter) (NoticeContract) params[0];
                    break;
                case 7666:
                    ViewVisibility.setVisible(this.emptyView, false);
                    break;
                case 11478:
                    if (this.presenter == null) {
                        break;
                    }
                    showModeNormal();
                    setupRecyclerView();
                    this.recyclerView.addOnScrollListener(scrollListener);
                    this.emptyView.setOnRetryBtnClickListener(this.retryListener);
                    this.presenter.updateTalkNotice(0);
                    this.presenter.openNoticeSettings();
                    this.deleteNoticeButton.setOnClickListener(this.deleteClickListener);
                    setNeedAnimationForFinish(true, ActivityTransitions2.AnimationType.FINISH);
                    break;
                default:
                    return super.invokeCommand(command, params);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void showInfoDialog(BenefitPaycoNotificationActivity activity) {
        dispatchCommand(970454, activity);
    }

    @Override
    public void showReceivedTalkMonitoring(String key) {
        handleCommand(364271, key);
    }

    @Override
    public void unregisterNoticeReceiver() {
        handleCommand(1128554);
    }

    @Override
    public void showMessage(String text) {
        handleCommand(1067975, text);
    }

    @Override
    public void showRemoveAllConfirm() {
        handleCommand(170367);
    }

    @Override
    public void registerNoticeReceiver() {
        handleCommand(558690);
    }

    @Override
    public void showRetry() {
        handleCommand(728635);
    }

    @Override
    public void removeNoticeFromList() {
        handleCommand(207315);
    }

    @Override
    public void setLoading(boolean isEnabled) {
        handleCommand(741592, isEnabled);
    }

    @Override
    public void showModeManage() {
        handleCommand(1117763);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) handleCommand(1167001, ev);
    }

    @Override
    public void showModeNormal() {
        handleCommand(512516);
    }

    @Override
    public void refreshList() {
        handleCommand(249073);
    }

    @Override
    public void showEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        handleCommand(819744, status);
    }

    @Override
    public void setBadgeCount(int count) {
        handleCommand(237875, count);
    }

    @Override
    public void setPresenter(Object presenter) {
        handleCommand(347107, presenter);
    }

    @Override
    public void hideEmptyStatus() {
        handleCommand(371566);
    }

    @Override
    public void onBackPressed() {
        handleCommand(242655);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCommand(545906, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleCommand(57);
    }

    @Override
    public void onPause() {
        handleCommand(594428);
    }

    @Override
    public void onResume() {
        handleCommand(109229);
    }

    @Override
    public Object invokeCommand(int commandCode, Object... params) {
        return handleCommand(commandCode, params);
    }

    @Override
    public void initView() {
        handleCommand(896968);
    }

    @Override
    public void showList(List<PaycoNotification> items, boolean isAppend) {
        if (this.adapter == null) {
            return;
        }
        if (isAppend) {
            this.adapter.addNotifications(items);
        } else {
            this.adapter.setNotifications(items);
            this.recyclerView.scrollToPosition(0);
        }
        showRetry();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
