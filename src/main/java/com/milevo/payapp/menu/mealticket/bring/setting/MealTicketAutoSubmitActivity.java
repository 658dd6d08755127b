package com.milevo.payapp.menu.mealticket.bring.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.MealTicketSubmitHandler;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.MealTicketAutoSubmitPresenter;
import app.ui.RandomGenerator;
import app.ui.MealTicketAutoSubmitListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.MealTicketAutoSubmitCallback;
import app.ui.InputHook;
import app.ui.ShiftStrategy;
import app.ui.AutoSubmitMembersClickListener;
import app.ui.KeyTable;
import app.ui.MealTicketApi;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.MealTicketBringAdapter;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * \uC790\uB3D9 \uC2E0\uCCAD 설정 화면
 */
public class MealTicketAutoSubmitActivity extends PaycoCompatActivity {

    public static final int REQUEST_CODE = 1000;
    public static final String TAG;
    public static final String EXTRA_KEY;

    public MealTicketAutoSubmitListener presenter = new MealTicketAutoSubmitPresenter(this);

    public PaycoAppBar appBar;
    public FrameLayout goMembersButton;// 구성원 관리 이동

    public RecyclerView recyclerView;
    public MealTicketBringAdapter adapter;

    static {
        short shift = (short) (SeedProviderT.seed() ^ (0x3e00eb22 ^ 0xab5d43e ^ 0xcb4af00c));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            chars[index] = strategy.fromOffset(strategy.toOffset(codePoint) - (index ^ shift));
            index++;
        }
        TAG = new String(chars, 0, index);
        int firstMask = (0x392ec050 | 0x6a19b46) & (~959365200 | ~111254342);
        int randomSeed = RandomGenerator.seed();
        int secondMask = (randomSeed | 0x491c8011) & (~randomSeed | ~1226604561);
        short firstKey = (short) (SecureSeed.seed() ^ (firstMask | 0x3f8f08bc) & (~firstMask | ~1066338492));
        int secureSeed = SecureSeed.seed();
        EXTRA_KEY = ReflectionHelper.decode("", firstKey, (short) (~secondMask & secureSeed | ~secureSeed & secondMask));
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MealTicketAutoSubmitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds6.layout.meal_ticket_bring_auto_submit_activity);
        initView();
        requestData();
    }

    private void initView() {
        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.appbar);
        goMembersButton = (FrameLayout)findViewById(ResourceIds6.id.go_members_button);
        recyclerView = (RecyclerView)findViewById(ResourceIds6.id.recyclerView);

        appBar.setLeftButton(null)
                .setTitleText(getResources().getString(ResourceIds6.string.mealticket_bring_auto_submit_appbar))
                .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);

        // 연결된 회원 목록
        adapter = new MealTicketBringAdapter(this, presenter);
        recyclerView.setAdapter(adapter);

        // 구성원 관리 이동
        goMembersButton.setOnClickListener(new AutoSubmitMembersClickListener(this));
    }

    private void requestData(){
        // 가져오기 회원 목록 조회
        refreshMembers(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                String firstFlagClass = PayloadParser.decode("",
                        (short) (SeedGenerator.seed() ^ (0x465b52ff | 0x465b0914) & (~1180390143 | ~1180371220)));
                int firstMask = 0x6d67cc22 ^ 0x78743a8d;
                int firstKey = ~-353619828 & firstMask | ~firstMask & 0xeaec308c;
                short firstShift = (short) (PcgRandom.seed()
                        ^ ((0x59b321ef | 0x4bbabaa4) & (~1504911855 | ~1270528676) ^ 0xedf663a0));
                int firstSeed = PcgRandom.seed();
                String firstFlagField = StringDecoder2.decode("", firstShift,
                        (short) ((firstSeed | firstKey) & (~firstSeed | ~firstKey)));
                Object firstFlag = null;
                try {
                    Class<?> holder = Class.forName(firstFlagClass);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(firstFlagField);
                    } else {
                        field = holder.getDeclaredField(firstFlagField);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondMask = 0x320b6b0d ^ 0xcdf4e79b;
                    int secondSeed = RandomGenerator.seed();
                    String secondFlagClass = CertificateUtil.decode("",
                            (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
                    int secondFieldMask = (0x5cabfa8a | 0xa3543b4a) & (~1554774666 | ~-1554760886);
                    int secondFieldSeed = SeedProviderT.seed();
                    String secondFlagField = PayloadParser.decodeShifted("",
                            (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask));
                    Object secondFlag = null;
                    try {
                        Class<?> holder = Class.forName(secondFlagClass);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(secondFlagField);
                        } else {
                            field = holder.getDeclaredField(secondFlagField);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        // look up the cached window manager
                        int holderMask = (0x7a6caac2 | 0x85932246) & (~2053941954 | ~-2053955002);
                        int holderSeed = PcgRandom.seed();
                        short holderShift = (short) (~holderMask & holderSeed | ~holderSeed & holderMask);
                        int[] holderChars = new int["".length()];
                        StringCursor holderCursor = new StringCursor("");
                        int holderLength = 0;
                        while (holderCursor.hasNext()) {
                            int codePoint = holderCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int offset = strategy.toOffset(codePoint);
                            holderChars[holderLength] = strategy.fromOffset(holderShift + holderShift + holderLength + offset);
                            holderLength++;
                        }
                        String holderClassName = new String(holderChars, 0, holderLength);
                        int holderFieldMask = ~974445879 & 0x21e4ddeb | ~568647147 & 0x3a14dd37;
                        int holderKeyMask = (0x4143fafe | 0x1fb96591) & (~1094974206 | ~532243857);
                        int holderKey = ~-1593479947 & holderKeyMask | ~holderKeyMask & 0xa1056cf5;
                        short holderFieldShift = (short) (RandomGenerator.seed()
                                ^ (holderFieldMask | 0xe40fd096) & (~holderFieldMask | ~-468725610));
                        int holderFieldSeed = RandomGenerator.seed();
                        String holderFieldName = ApkCertLoader.decode("", holderFieldShift,
                                (short) ((holderFieldSeed | holderKey) & (~holderFieldSeed | ~holderKey)));
                        Object cachedManager = null;
                        try {
                            Class<?> holder = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(holderFieldName);
                            } else {
                                field = holder.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            // no cached window manager yet: fetch one from the application context and store it
                            int contextMask = (0x34379c95 | 0x2fca818c) & (~876059797 | ~801800588);
                            short contextShift = (short) (SeedProviderT.seed()
                                    ^ (contextMask | 0xe402cf2a) & (~contextMask | ~-469577942));
                            short contextOffset = (short) (SeedProviderT.seed() ^ (0x1e9ea92d ^ 0xe16165d9));
                            int[] contextChars = new int["".length()];
                            StringCursor contextCursor = new StringCursor("");
                            int contextLength = 0;
                            while (contextCursor.hasNext()) {
                                int codePoint = contextCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int offset = strategy.toOffset(codePoint);
                                contextChars[contextLength] = strategy.fromOffset(offset - (contextShift + contextLength) - contextOffset);
                                contextLength++;
                            }
                            Class<?> contextHolder = Class.forName(new String(contextChars, 0, contextLength));
                            Class<?>[] noTypes = new Class<?>[0];
                            Object[] noArgs = new Object[0];
                            int getterMask = (0x6a9732b1 | 0x6a972ddb) & (~1788293809 | ~1788292571);
                            int getterSeed = KeyTable.seed();
                            Method getter = contextHolder.getDeclaredMethod(ByteUtils4.decode("",
                                    (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noTypes);
                            Object contextObject;
                            try {
                                getter.setAccessible(true);
                                contextObject = getter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceMask = ~-1724275859 & 0x66c61708 | ~1724258056 & 0x9939a36d;
                                int serviceSeed = RandomGenerator.seed();
                                String serviceName = PayloadCodec.decode("",
                                        (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask));
                                int contextClassMask = (0x2cff9398 | 0x66b1c39c) & (~754946968 | ~1722925980);
                                Class<?> contextClass = Class.forName(ApkCertLoader.decodeSingle("",
                                        (short) (PcgRandom.seed() ^ (contextClassMask | 0xb5b1b6df) & (~contextClassMask | ~-1246644513))));
                                Class<?>[] serviceTypes = new Class<?>[1];
                                short typeShift = (short) (MersenneRandom.seed()
                                        ^ (0x57583399 | 0xa8a7a882) & (~1465398169 | ~-1465407358));
                                int[] typeChars = new int["".length()];
                                StringCursor typeCursor = new StringCursor("");
                                int typeLength = 0;
                                while (typeCursor.hasNext()) {
                                    int codePoint = typeCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    typeChars[typeLength] = strategy.fromOffset(typeShift + typeLength + offset);
                                    typeLength++;
                                }
                                serviceTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                                Object[] serviceArgs = {serviceName};
                                int methodMask = 0x38fe47db ^ 0x6a87b0c5;
                                int methodKey = ~1383713006 & methodMask | ~methodMask & 0x5279c8ee;
                                int methodSeed = RegisterBank.seed();
                                Method serviceGetter = contextClass.getMethod(ByteUtils2.decode("",
                                        (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey))), serviceTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int targetMask = (0x2cfaf264 | 0x9234cee) & (~754643556 | ~153308398);
                                int targetKeyMask = (0x161d12f | 0x6678c80d) & (~23187759 | ~1719191565);
                                int targetKey = ~1729723358 & targetKeyMask | ~targetKeyMask & 0x67197bde;
                                short targetShift = (short) (SecureSeed.seed() ^ (~635019739 & targetMask | ~targetMask & 0x25d9a1db));
                                int targetSeed = SecureSeed.seed();
                                short targetOffset = (short) ((targetSeed | targetKey) & (~targetSeed | ~targetKey));
                                int[] targetChars = new int["".length()];
                                StringCursor targetCursor = new StringCursor("");
                                int targetLength = 0;
                                while (targetCursor.hasNext()) {
                                    int codePoint = targetCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    targetChars[targetLength] = strategy.fromOffset(offset - (targetShift + targetLength) + targetOffset);
                                    targetLength++;
                                }
                                String targetClassName = new String(targetChars, 0, targetLength);
                                int nameMaskBase = 0x183b22d2 ^ 0xe7c4dd85;
                                int nameSeed = MersenneRandom.seed();
                                short nameMask = (short) ((nameSeed | nameMaskBase) & (~nameSeed | ~nameMaskBase));
                                short nameMultiplier = (short) (MersenneRandom.seed() ^ (0x68bd0e9c ^ 0x3dd758ea ^ 0xaa95d1e3));
                                int[] nameChars = new int["".length()];
                                StringCursor nameCursor = new StringCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int codePoint = nameCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    nameChars[nameLength] = strategy.fromOffset((nameLength * nameMultiplier ^ nameMask) + offset);
                                    nameLength++;
                                }
                                String targetFieldName = new String(nameChars, 0, nameLength);
                                try {
                                    Class<?> target = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = target.getField(targetFieldName);
                                    } else {
                                        field = target.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int managerClassMask = 0x4cf9d5d4 ^ 0x2af26099;
                        int managerClassKey = ~1712048120 & managerClassMask | ~managerClassMask & 0x660bc7f8;
                        int managerClassOffset = ~1774016105 & 0x69bd3214 | ~1774006804 & 0x69bd5669;
                        int managerSeed = SecureSeed.seed();
                        int managerOffsetSeed = SecureSeed.seed();
                        String managerClassName = AppUtils2.decode("",
                                (short) (~managerClassKey & managerSeed | ~managerSeed & managerClassKey),
                                (short) ((managerOffsetSeed | managerClassOffset) & (~managerOffsetSeed | ~managerClassOffset)));
                        int managerFieldKey = 0x4d3c32aa ^ 0xb2c3fe06;
                        int managerFieldMask = 0xc4040f7 ^ 0x4ae44c56;
                        int managerFieldOffset = (managerFieldMask | 0xb95bc3a2) & (~managerFieldMask | ~-1185168478);
                        int managerFieldSeed = RandomGenerator.seed();
                        int managerFieldOffsetSeed = RandomGenerator.seed();
                        String managerFieldName = ByteUtils2.decodePair("",
                                (short) (~managerFieldKey & managerFieldSeed | ~managerFieldSeed & managerFieldKey),
                                (short) (~managerFieldOffset & managerFieldOffsetSeed | ~managerFieldOffsetSeed & managerFieldOffset));
                        Object storedManager = null;
                        try {
                            Class<?> holder = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(managerFieldName);
                            } else {
                                field = holder.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics dm = new DisplayMetrics();
                            int metricsClassMask = (0x67a619fa | 0x77316e3f) & (~1738938874 | ~1999728191) ^ 0xef68e74b;
                            int metricsClassSeed = RandomGenerator.seed();
                            String metricsClassName = CertificateUtil.decodeAlternate("",
                                    (short) (~metricsClassMask & metricsClassSeed | ~metricsClassSeed & metricsClassMask));
                            int metricsShiftMask = 0x2ebc9c55 ^ 0xd14353b8;
                            int metricsOffsetMask = ~73217687 & 0x5c27bbcf | ~1546107855 & 0x45d3697;
                            int metricsSeed = RandomGenerator.seed();
                            short metricsShift = (short) ((metricsSeed | metricsShiftMask) & (~metricsSeed | ~metricsShiftMask));
                            short metricsOffset = (short) (RandomGenerator.seed()
                                    ^ (metricsOffsetMask | 0xa7856130) & (~metricsOffsetMask | ~-1484431056));
                            int[] metricsChars = new int["".length()];
                            StringCursor metricsCursor = new StringCursor("");
                            int metricsLength = 0;
                            while (metricsCursor.hasNext()) {
                                int codePoint = metricsCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int offset = strategy.toOffset(codePoint);
                                metricsChars[metricsLength] = strategy.fromOffset(metricsShift + metricsLength + offset + metricsOffset);
                                metricsLength++;
                            }
                            String metricsFieldName = new String(metricsChars, 0, metricsLength);
                            Object metricsManager = null;
                            try {
                                Class<?> holder = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(metricsFieldName);
                                } else {
                                    field = holder.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(dm);
                            int fingerX = (int)ev.getX();
                            int fingerY = (int)ev.getY();
                            int margin = (~612196607 & 0x32c4f56 | ~53235542 & 0x247d60ff) ^ 0x27512fe2;
                            // only touches inside the screen margins go to the input hook
                            if (fingerX > margin && fingerX < dm.widthPixels - margin
                                    && (fingerY > margin && fingerY < dm.heightPixels - margin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void submitMember(MealTicketBringMember member){
        ProgressDialogs.showLoading(this, false);
        MealTicketApi.requestPointsByAmount(this, member.getAutoAcceptSeq(), new MealTicketSubmitHandler(this));
    }

    /**
     * 회원 목록 새로고침 ( 갱신 필요시 )
     */
    public static void refreshMembers(MealTicketAutoSubmitActivity activity){
        ProgressDialogs.showLoading(activity, false);
        MealTicketApi.requestMembers(activity, new MealTicketAutoSubmitCallback(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if(resultCode == Activity.RESULT_OK){
                refreshMembers(this);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.applyFinishTransition(this);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
