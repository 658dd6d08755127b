package com.milevo.payapp.menu.exchange.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.ExchangeRateCancelListener;
import app.ui.ExchangeRateChangeListener;
import app.ui.ExchangeRateCloseListener;
import app.ui.ExchangeRateDetailCallback;
import app.ui.ExchangeRateEditAdapter;
import app.ui.ExchangeRateMainCallback;
import app.ui.ExchangeRateService;
import app.ui.InputHook;
import app.ui.KeySchedule;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TableDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExchangeRateEditActivity extends PaycoCompatActivity {

    public ExchangeRateMain exchangeRate;

    public ExchangeRateEditAdapter adapter;

    private Object handle(int id, Object... args) {
        try {
            Boolean result = null;
            int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 48:
                    ExchangeRateService.fetchRateDetail(this, (Long) args[0], new ExchangeRateDetailCallback(this));
                    break;
                case 49:
                    ExchangeRateService.fetchExchangeRateMain(this, new ExchangeRateMainCallback(this, new ExchangeRateCloseListener(this), new ExchangeRateCancelListener(this)));
                    break;
                case 50:
                    {
                        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.edit_recycler_view);
                        recyclerView.getItemAnimator().setRemoveDuration(300);
                        recyclerView.getItemAnimator().setMoveDuration(300);
                        recyclerView.getItemAnimator().setChangeDuration(300);
                        recyclerView.getItemAnimator().setAddDuration(300);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapter = new ExchangeRateEditAdapter(this, new ExchangeRateChangeListener(this)));
                        adapter.setExchangeRate(exchangeRate);
                        break;
                    }
                case 51:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.activity_exchange_rate_edit);
                        Intent intent = getIntent();
                        int keyValue = KeyTable.getIntValue();
                        short extraShift = (short) (keyValue ^ -440);
                        int[] extraChars = new int["".length()];
                        StringCursor extraCursor = new StringCursor("");
                        int extraLength = 0;
                        while (extraCursor.hasNext()) {
                            int codePoint = extraCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            extraChars[extraLength] = codec.encode(extraShift + extraLength + codec.decode(codePoint));
                            extraLength++;
                        }
                        exchangeRate = (ExchangeRateMain) intent.getParcelableExtra(new String(extraChars, 0, extraLength));
                        PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
                        appBar.leftButton.setVisibility(View.VISIBLE);
                        appBar.setLeftButton(null).setTitle(getString(R.string.edit_exchange_rate_control)).setTheme(R.color.white, R.color.black);
                        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.edit_recycler_view);
                        recyclerView.getItemAnimator().setRemoveDuration(300);
                        recyclerView.getItemAnimator().setMoveDuration(300);
                        recyclerView.getItemAnimator().setChangeDuration(300);
                        recyclerView.getItemAnimator().setAddDuration(300);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapter = new ExchangeRateEditAdapter(this, new ExchangeRateChangeListener(this)));
                        adapter.setExchangeRate(exchangeRate);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            short firstShift = (short) (SecureSeed.randomInt() ^ (0xc5af50c | 0xc5aa3a5) & (~207287564 | ~207266725));
                            int[] firstClassChars = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int codePoint = firstClassCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                firstClassChars[firstClassLength] = codec.encode(firstShift + firstClassLength + codec.decode(codePoint));
                                firstClassLength++;
                            }
                            String firstClassName = new String(firstClassChars, 0, firstClassLength);
                            short secondShift = (short) (SecureSeed.randomInt() ^ (~1865410884 & 0x6f2fa12c | ~1865392428 & 0x6f2fe944));
                            int[] firstFieldChars = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldLength = 0;
                            while (firstFieldCursor.hasNext()) {
                                int codePoint = firstFieldCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                firstFieldChars[firstFieldLength] = codec.encode(secondShift + secondShift + secondShift + firstFieldLength + codec.decode(codePoint));
                                firstFieldLength++;
                            }
                            String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(firstFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int baseMask = (0x6f6e55e | 0x72ac33b3) & (~116843870 | ~1923888051);
                                int partialMask = (0x14e8d429 | 0x1c1c5f95) & (~350802985 | ~471621525);
                                int secondKeyMask = ~150271017 & partialMask | ~partialMask & 0x8f4f429;
                                short secondClassKey = (short) (RandomGenerator.nextInt() ^ (baseMask | 0x745a8316) & (~baseMask | ~1952088854));
                                int generatorValue = RandomGenerator.nextInt();
                                String secondClassName = StringDecoder.decode("", secondClassKey, (short) (generatorValue ^ secondKeyMask));
                                int secondFieldMask = ~677140714 & 0x285c694a | ~677144906 & 0x285c58ea;
                                short secondFieldOffset = (short) (PcgRandom.nextInt()
                                        ^ ((0x79daee2c | 0x104d8ee3) & (~2044390956 | ~273518307) ^ 0x69971ebc));
                                int pcgValue = PcgRandom.nextInt();
                                short secondFieldStep = (short) (pcgValue ^ secondFieldMask);
                                int[] secondFieldChars = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int codePoint = secondFieldCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    secondFieldChars[secondFieldLength] = codec.encode(((secondFieldLength * secondFieldStep) ^ secondFieldOffset) + codec.decode(codePoint));
                                    secondFieldLength++;
                                }
                                String secondFieldName = new String(secondFieldChars, 0, secondFieldLength);
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMask = (~1262221634 & 0x3438d1da | ~876138970 & 0x4b3bf942) ^ 0x7f03234a;
                                    int seedValue = SeedGenerator.getCachedInt();
                                    short managerClassOffset = (short) (managerClassMask ^ seedValue);
                                    short managerClassStep = (short) (SeedGenerator.getCachedInt() ^ (0x1afe1deb ^ 0x2f14c05f ^ 0x35eae65e));
                                    int[] managerClassChars = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassLength = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int codePoint = managerClassCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                        int offset = managerClassLength * managerClassStep + managerClassOffset;
                                        managerClassChars[managerClassLength] = codec.encode(codec.decode(codePoint) - (tableValue ^ offset));
                                        managerClassLength++;
                                    }
                                    String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                    short managerFieldOffset = (short) (MersenneRandom.nextInt()
                                            ^ (~-1457144964 & 0x56da6796 | ~1457153942 & 0xa925bb7c));
                                    short managerFieldStep = (short) (MersenneRandom.nextInt()
                                            ^ (~-1685340682 & 0x64743013 | ~1685336083 & 0x9b8bbdf6));
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int codePoint = managerFieldCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                        int offset = managerFieldOffset + managerFieldOffset + managerFieldLength * managerFieldStep;
                                        managerFieldChars[managerFieldLength] = codec.encode((tableValue ^ offset) + codec.decode(codePoint));
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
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
                                    // Looks up the WindowManager once and stores it in a static field
                                    if ((WindowManager) storedManager == null) {
                                        int contextMaskBase = (0x7cc208f | 0x525077d) & (~130818191 | ~86312829);
                                        int contextMask = (contextMaskBase | 0xfd16fedd) & (~contextMaskBase | ~-48824611);
                                        int tableKey = KeyTable.getIntValue();
                                        Class<?> contextClass = Class.forName(ShiftDecoder.decode("",
                                                (short) (contextMask ^ tableKey)));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterMask = ~1406729230 & 0x53d8b868 | ~1406711912 & 0x53d8fc0e;
                                        int getterSeed = SeedGenerator.getCachedInt();
                                        short getterOffset = (short) (getterMask ^ getterSeed);
                                        short getterShift = (short) (SeedGenerator.getCachedInt()
                                                ^ (~1244924672 & 0x4a340cf0 | ~1244925168 & 0x4a340b00));
                                        int[] getterChars = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int codePoint = getterCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            getterChars[getterLength] = codec.encode(getterOffset + getterLength + codec.decode(codePoint) + getterShift);
                                            getterLength++;
                                        }
                                        Method contextGetter = contextClass.getDeclaredMethod(new String(getterChars, 0, getterLength), noTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int argumentMask = (0x47e24803 | 0xecaddf5) & (~1206011907 | ~248176117) ^ 0x49289364;
                                            int secureValue = SecureSeed.randomInt();
                                            String lookupArgument = KeyedDecoder.decode("", (short) (argumentMask ^ secureValue));
                                            int typeMask = (0x5a7dc938 | 0x33359fff) & (~1518192952 | ~859152383);
                                            Class<?> contextType = Class.forName(PairDecoder.decode("",
                                                    (short) (SeedProvider.getSeed() ^ ((~481136094 & 0x4aa52c0f
                                                    | ~1252338703 & 0x1cad8dde) ^ 0xa9f70be9)),
                                                    (short) (SeedProvider.getSeed() ^ (~-1766353832 & typeMask | ~typeMask & 0x96b79458))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = 0x40c63b9b ^ 0x2f9b0253;
                                            short parameterOffset = (short) (RandomGenerator.nextInt() ^ (parameterMask | 0x6f5d08e1) & (~parameterMask | ~1868368097));
                                            int[] parameterChars = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterLength = 0;
                                            while (parameterCursor.hasNext()) {
                                                int codePoint = parameterCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                parameterChars[parameterLength] = codec.encode(codec.decode(codePoint) - (parameterOffset + parameterLength));
                                                parameterLength++;
                                            }
                                            parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                            Object[] lookupArgs = {lookupArgument};
                                            int lookupMask = (~1618737522 & 0x2017b905 | ~538425605 & 0x607bf972) ^ 0xbf93b42d;
                                            int lookupSeed = MersenneRandom.nextInt();
                                            Method lookupMethod = contextType.getMethod(KeyedDecoder.decodeKeyed("",
                                                    (short) (lookupMask ^ lookupSeed)), parameterTypes);
                                            Object lookupResult;
                                            try {
                                                lookupMethod.setAccessible(true);
                                                lookupResult = lookupMethod.invoke(context, lookupArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) lookupResult;
                                            int holderMaskBase = 0x731583fa ^ 0x6aa55112;
                                            int holderMask = (holderMaskBase | 0xe64f395c) & (~holderMaskBase | ~-431015588);
                                            int holderSeed = MersenneRandom.nextInt();
                                            short holderOffset = (short) (holderSeed ^ holderMask);
                                            int[] holderChars = new int["".length()];
                                            StringCursor holderCursor = new StringCursor("");
                                            int holderLength = 0;
                                            while (holderCursor.hasNext()) {
                                                int codePoint = holderCursor.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                holderChars[holderLength] = codec.encode(holderOffset + holderOffset + holderLength + codec.decode(codePoint));
                                                holderLength++;
                                            }
                                            String holderClassName = new String(holderChars, 0, holderLength);
                                            int holderFieldBase = 0x45c30b0c ^ 0x3d70c710;
                                            int holderFieldMask = (holderFieldBase | 0x874c34b3) & (~holderFieldBase | ~-2025048909);
                                            int holderFieldSeed = MersenneRandom.nextInt();
                                            String holderFieldName = MaskDecoder.decode("", (short) (holderFieldMask ^ holderFieldSeed),
                                                    (short) (MersenneRandom.nextInt()
                                                    ^ (0x6cbc8ea4 | 0x93437f0c) & (~1824296612 | ~-1824293108)));
                                            try {
                                                Class<?> holderClass = Class.forName(holderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holderClass.getField(holderFieldName);
                                                } else {
                                                    field = holderClass.getDeclaredField(holderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int readerMaskBase = (0x6d3ee1c9 | 0x29ba34a5) & (~1832837577 | ~700069029);
                                    int readerMask = (readerMaskBase | 0xbb7b19a9) & (~readerMaskBase | ~-1149560407);
                                    int readerSecondMask = ~-1807716741 & 0x6bbfb64f | ~1807726159 & 0x94406e7b;
                                    int firstScheduleKey = KeySchedule.getKey();
                                    int secondScheduleKey = KeySchedule.getKey();
                                    String readerClassName = OffsetDecoder.decode("", (short) (readerMask ^ firstScheduleKey),
                                            (short) (secondScheduleKey ^ readerSecondMask));
                                    String readerFieldName = TableDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ (0x4ac9b9e5 ^ 0x4ac99c70)));
                                    Object registeredManager = null;
                                    try {
                                        Class<?> readerClass = Class.forName(readerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = readerClass.getField(readerFieldName);
                                        } else {
                                            field = readerClass.getDeclaredField(readerFieldName);
                                        }
                                        field.setAccessible(true);
                                        registeredManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) registeredManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayMask = 0x7553d98b ^ 0x129af287 ^ 0x67c97334;
                                        int displaySeed = SecureSeed.randomInt();
                                        short displayOffset = (short) (displayMask ^ displaySeed);
                                        int[] displayClassChars = new int["".length()];
                                        StringCursor displayClassCursor = new StringCursor("");
                                        int displayClassLength = 0;
                                        while (displayClassCursor.hasNext()) {
                                            int codePoint = displayClassCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            short tableValue = ShortTable.values[displayClassLength % ShortTable.values.length];
                                            int offset = (displayOffset + displayOffset + displayClassLength) ^ tableValue;
                                            displayClassChars[displayClassLength] = codec.encode(offset + codec.decode(codePoint));
                                            displayClassLength++;
                                        }
                                        String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                        int displayFieldMask = ~710336004 & 0x2a568727 | ~710313767 & 0x2a56de04;
                                        int displayFieldSeed = SecureSeed.randomInt();
                                        short displayFieldOffset = (short) (displayFieldMask ^ displayFieldSeed);
                                        int[] displayFieldChars = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldLength = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int codePoint = displayFieldCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            displayFieldChars[displayFieldLength] = codec.encode(codec.decode(codePoint) - (displayFieldOffset + displayFieldOffset + displayFieldLength));
                                            displayFieldLength++;
                                        }
                                        String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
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
                                        int borderWidth = ~1462451426 & 0x572b3ca9 | ~1462451369 & 0x572b3ce2;
                                        // Only touches away from the screen edges are passed to the input hook
                                        if (x > borderWidth && x < metrics.widthPixels - borderWidth
                                                && (y > borderWidth && y < metrics.heightPixels - borderWidth)) {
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
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return ((Boolean) handle(2521, e)).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handle(1103881, savedInstanceState);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private void loadRate(long idx) {
        handle(824888, idx);
    }

    private void loadRates() {
        handle(703589, new Object[0]);
    }

    private void setupRecyclerView() {
        handle(1006840, new Object[0]);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
