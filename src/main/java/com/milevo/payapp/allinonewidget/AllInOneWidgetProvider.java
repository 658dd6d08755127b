/*
 * Runs the home-screen pay widget: every AppWidgetProvider callback forwards its arguments to one
 * private dispatcher, which picks a branch from a selector remainder. The update branch builds a
 * RemoteViews for each widget id. It binds the grid to AllInOneWidgetRemoteViewsService, gives
 * grid items a broadcast template that comes back to this provider, and links the
 * all_in_one_widget_bi view to PaycoLauncherActivity. The receive branch compares the intent
 * action with a computed string. On a match it passes an intent aimed at SchemeBridgeActivity to a
 * Context method found by reflection. Actions, extra keys, class names and method names are all
 * computed at run time from keys returned by helper classes.
 */
package com.milevo.payapp.allinonewidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.milevo.payapp.PaycoLauncherActivity;
import com.milevo.payapp.SchemeBridgeActivity;

import app.ui.FlagHelper;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 올인 원 페이 위젯 프로바이더
 */
public class AllInOneWidgetProvider extends AppWidgetProvider {
    /**
     * Set once in the static block by PayloadParser.transformString, with a short key built from a
     * constant mask and MersenneRandom.nextInt().
     */
    public static final String PREFIX;
    public static final String SUFFIX;

    // 난독화된 상수 문자열 복호화
    static {
        // (x | y) & (~x | ~y) and ~x & y | ~y & x both equal x ^ y; for example, with x = 6 and y
        // = 3, 7 & ~2 = 5 = 6 ^ 3.
        int mask = (0x3b386d11 | 0x58ad3b01) & (~993553681 | ~1487747841);
        int prefixKey = ~-1670715165 & mask | ~mask & 0x9c6ae8e3;
        int prefixSeed = MersenneRandom.nextInt();
        PREFIX = PayloadParser.transformString("",
                (short) (~prefixKey & prefixSeed | ~prefixSeed & prefixKey));
        int suffixSeed = RandomGenerator.getSeedInt();
        int suffixMask = (suffixSeed | 0x491cdcc5) & (~suffixSeed | ~1226628293);
        int tableValue = KeyTable.getIntValue();
        short suffixKey = (short) (~suffixMask & tableValue | ~tableValue & suffixMask);
        // The array is sized to the input length, but only the first index slots are filled;
        // SUFFIX is built from exactly those slots.
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            int sum = suffixKey;
            int carry = suffixKey;
            // Adds without +: XOR gives the sum without carries and AND shifted left gives the
            // carries, repeating until no carry is left. Starting both at suffixKey gives 2 *
            // suffixKey; for example, 3 gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b; for example, with a = 5 and b = 3, 1 + 7 = 8. Each
            // output code point is therefore 2 * suffixKey + index + value.
            int shifted = (sum & index) + (sum | index);
            codePoints[index] = strategy.toCodePoint((shifted & value) + (shifted | value));
            // The same identity adds 1 to index.
            index = (index & 1) + (index | 1);
        }
        SUFFIX = new String(codePoints, 0, index);
    }

    /**
     * Routes every widget callback. Arguments are cast by position, so callers must pass the types
     * each branch expects in that order, or a ClassCastException is thrown. Every branch returns
     * null. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private Object dispatchEvent(int selector, Object... args) {
        try {
            // The branch depends on the selector's remainder modulo a value mixed from a constant
            // and MersenneRandom.nextInt(). A zero divisor throws ArithmeticException, and a
            // negative remainder falls to default.
            switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Cases 3 to 6 only forward to the AppWidgetProvider defaults.
                case 3:
                    // Unboxing args[2] throws NullPointerException if it is null.
                    super.onAppWidgetOptionsChanged((Context) args[0], (AppWidgetManager) args[1], (Integer) args[2],
                            (Bundle) args[3]);
                    break;
                case 4:
                    super.onDeleted((Context) args[0], (int[]) args[1]);
                    break;
                case 5:
                    super.onDisabled((Context) args[0]);
                    break;
                case 6:
                    super.onEnabled((Context) args[0]);
                    break;
                case 7:
                    {
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        // The computed action is the receiver of equals, so an intent with a null
                        // action simply fails the check.
                        int actionSeed = SeedGenerator.getCachedInt();
                        // 클릭 이벤트를 수신받았을 때 실행됨
                        if (StringDecoder2.decodeWithKeys("",
                                (short) ((actionSeed | 0x6c75) & (~actionSeed | ~27765)), (short) (SeedGenerator.getCachedInt() ^ 0x10d6))
                                .equals(intent.getAction())) {
                            // 페이앱 실행
                            int schemeSeed1 = RandomGenerator.getSeedInt();
                            int schemeSeed2 = RandomGenerator.getSeedInt();
                            String scheme = intent.getStringExtra(StringDecoder.decode("",
                                    (short) (~-5590 & schemeSeed1 | ~schemeSeed1 & ~0x15d5),
                                    (short) ((schemeSeed2 | 0xffffa7c8) & (~schemeSeed2 | ~-22584))));
                            Intent intentOpenPaytool = new Intent(context, SchemeBridgeActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                            // FLAG_ACTIVITY_NEW_TASK.
                            intentOpenPaytool.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentOpenPaytool.setData(Uri.parse(scheme));
                            int openActionSeed = SecureSeed.randomInt();
                            intentOpenPaytool.setAction(TextDecoder.decode("",
                                    (short) (~32004 & openActionSeed | ~openActionSeed & 0x7d04)));
                            int classSeed = SeedProvider.getSeedValue();
                            // Same XOR identity as above: the key is classSeed XOR a constant.
                            short classKey = (short) ((classSeed | 0xffffb6db) & (~classSeed | ~-18725));
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                // The table is indexed modulo its length, so names longer than the
                                // table reuse its entries.
                                short tableKey = ShortTable.values[classIndex % ShortTable.values.length];
                                // (k & k) + (k | k) equals 2 * k.
                                int doubled = (classKey & classKey) + (classKey | classKey);
                                // + binds tighter than ^, so each code point is (tableKey ^ (2 *
                                // classKey + classIndex)) + value.
                                classChars[classIndex] = strategy.toCodePoint((tableKey ^ (doubled & classIndex) + (doubled | classIndex)) + value);
                                // The carry loop adds 1 to classIndex.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = classIndex ^ carry;
                                    carry = (classIndex & carry) << 1;
                                    classIndex = partial;
                                }
                            }
                            // A ClassNotFoundException here propagates to the caller through
                            // sneakyThrow.
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                            // The looked-up method takes exactly one parameter, and param supplies
                            // the bridge intent as its argument.
                            Class paramCls[] = {Class.forName(StringDecoder2.decodeWithKey("",
                                    (short) (PcgRandom.randomInt() ^ 0xffffce89)))};
                            Object param[] = {intentOpenPaytool};
                            int methodSeed = RandomGenerator.getSeedInt();
                            short methodKey = (short) ((methodSeed | 0xffff9ec8) & (~methodSeed | ~-24888));
                            int[] methodChars = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int codePoint = methodCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                // The carry loop sets sum to methodKey + methodIndex, so each code
                                // point is methodKey + methodIndex + value.
                                int sum = methodKey;
                                int carry = methodIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                methodChars[methodIndex] = strategy.toCodePoint(sum + value);
                                methodIndex++;
                            }
                            // getMethod finds only public methods, inherited ones included.
                            Method startMethod = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramCls);
                            try {
                                startMethod.setAccessible(true);
                                startMethod.invoke(context, param);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // Runs for every intent, whether or not the action matched.
                        // AppWidgetProvider.onReceive routes the standard widget broadcasts to
                        // onUpdate and the other overridden callbacks, which re-enter
                        // dispatchEvent.
                        super.onReceive(context, intent);
                        break;
                    }
                case 8:
                    {
                        Context context = (Context) args[0];
                        AppWidgetManager appWidgetManager = (AppWidgetManager) args[1];
                        int[] appWidgetIds = (int[]) args[2];
                        // An empty id array updates nothing, but super.onUpdate still runs.
                        for (int appWidgetId : appWidgetIds) {
                            int classSeed = SeedGenerator.getCachedInt();
                            short classKey = (short) (~26546 & classSeed | ~classSeed & 0x67b2);
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classIndex = 0;
                            while (classCursor.hasNext()) {
                                int codePoint = classCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.toValue(codePoint);
                                int sum = classKey;
                                int carry = classKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is 2 * classKey, so total starts at 3 * classKey +
                                // classIndex, and the loop below adds value. For example, key 1,
                                // index 2 and value 100 give 105.
                                int total = (sum & classKey) + (sum | classKey) + classIndex;
                                while (value != 0) {
                                    int partial = total ^ value;
                                    value = (total & value) << 1;
                                    total = partial;
                                }
                                classChars[classIndex] = strategy.toCodePoint(total);
                                classIndex++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                            // The looked-up method takes no arguments.
                            Class paramCls[] = new Class[0];
                            Object param[] = new Object[0];
                            short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0x5e8e);
                            int offsetSeed = SeedGenerator.getCachedInt();
                            short methodOffset = (short) ((offsetSeed | 0x1dbe) & (~offsetSeed | ~7614));
                            int[] methodChars = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int codePoint = methodCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                // Each code point is value - (methodKey + methodIndex) +
                                // methodOffset.
                                methodChars[methodIndex] = strategy.toCodePoint(strategy.toValue(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex)) + methodOffset);
                                methodIndex++;
                            }
                            Method getterMethod = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramCls);
                            Object built;
                            try {
                                getterMethod.setAccessible(true);
                                built = getterMethod.invoke(context, param);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The reflective result must be a String, or a ClassCastException is
                            // thrown; it is used as the package for RemoteViews.
                            String packageName = (String) built;
                            RemoteViews rv = new RemoteViews(packageName, ResourceIds.layout.all_in_one_widget_default_layout);
                            // Hides the loading guide once this layout is pushed for the widget.
                            rv.setViewVisibility(ResourceIds.id.all_in_one_widget_loading_guide, View.GONE);

                            // 아이템 갱신을 위해 그리드뷰에 setRemoteAdapter 사용
                            Intent serviceIntent = new Intent(context, AllInOneWidgetRemoteViewsService.class);
                            int keySeed1 = RandomGenerator.getSeedInt();
                            int keySeed2 = RandomGenerator.getSeedInt();
                            // The same key carries the widget id on the service, click and launch
                            // intents.
                            String widgetIdKey = KeyDecoder.decode("", (short) ((keySeed1 | 0xffffdbd4) & (~keySeed1 | ~-9260)),
                                    (short) (~-20224 & keySeed2 | ~keySeed2 & ~0x4eff));
                            serviceIntent.putExtra(widgetIdKey, appWidgetId);
                            // Intent.filterEquals ignores extras, so the intent's own URI is
                            // stored as its data to keep one widget's adapter intent distinct from
                            // another's.
                            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
                            rv.setRemoteAdapter(ResourceIds.id.all_in_one_widget_grid_view, serviceIntent);

                            // 아이템 클릭 시 동작 설정
                            Intent clickIntent = new Intent(context, AllInOneWidgetProvider.class);
                            short actionKey = (short) (SecureSeed.randomInt() ^ 0x3918);
                            int factorSeed = SecureSeed.randomInt();
                            short actionFactor = (short) ((factorSeed | 0x1c8d) & (~factorSeed | ~7309));
                            int[] actionChars = new int[""
                                    .length()];
                            StringCursor actionCursor = new StringCursor("");
                            int actionIndex = 0;
                            while (actionCursor.hasNext()) {
                                int codePoint = actionCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                // * and + bind tighter than ^, so each code point is value -
                                // (table[i] ^ (i * actionFactor + actionKey)).
                                actionChars[actionIndex] = strategy.toCodePoint(strategy.toValue(codePoint) - (ShortTable.values[actionIndex % ShortTable.values.length] ^ actionIndex * actionFactor + actionKey));
                                // Adds 1 to actionIndex.
                                actionIndex = (actionIndex & 1) + (actionIndex | 1);
                            }
                            clickIntent.setAction(new String(actionChars, 0, actionIndex));
                            clickIntent.putExtra(widgetIdKey, appWidgetId);
                            // Reusing the service intent's per-widget URI as data keeps each
                            // widget's broadcast PendingIntent separate even though the request
                            // code is always 0.
                            clickIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
                            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                            // PendingIntent instead of creating a new one.
                            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent,
                                    FlagHelper.compute(PendingIntent.FLAG_UPDATE_CURRENT, true));
                            rv.setPendingIntentTemplate(ResourceIds.id.all_in_one_widget_grid_view, clickPendingIntent);

                            // BI 클릭 시 앱 실행
                            Intent openApp = new Intent(context, PaycoLauncherActivity.class);
                            openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            openApp.putExtra(widgetIdKey, appWidgetId);
                            PendingIntent appIntent = PendingIntent.getActivity(context, 0, openApp,
                                    FlagHelper.compute(PendingIntent.FLAG_UPDATE_CURRENT, true));
                            rv.setOnClickPendingIntent(ResourceIds.id.all_in_one_widget_bi, appIntent);

                            // Pushes the finished views to this one widget id.
                            appWidgetManager.updateAppWidget(appWidgetId, rv);
                        }
                        super.onUpdate(context, appWidgetManager, appWidgetIds);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Each override passes its own fixed selector, which dispatchEvent reduces to a branch;
        // appWidgetId is boxed to an Integer.
        dispatchEvent(776323, context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        dispatchEvent(121304, context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        dispatchEvent(121305, context);
    }

    @Override
    public void onEnabled(Context context) {
        dispatchEvent(460946, context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchEvent(1079577, context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        dispatchEvent(169828, context, appWidgetManager, appWidgetIds);
    }

    /**
     * Public entry to the same dispatcher, with a caller-chosen selector.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchEvent(selector, args);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as-is and
        // callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
