/*
 * Feeds RemoteViews rows for a collection widget listing the AllInOneWidgetRemoteItems entries.
 * Each RemoteViewsFactory callback forwards a fixed label, plus its argument, to one dispatch
 * switch. Its cases fill or clear the shared items list, report counts, ids and view types, and
 * build the loading and row views. The count case returns itemCount from the enum, not
 * items.size(), so items must have been filled before any row is requested. Otherwise items.get
 * throws.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.milevo.payapp.allinonewidget.AllInOneWidgetRemoteItems;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * AllInOneWidget Factory class
 */
public class AllInOneWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Fixed at class load from the enum's length, whatever items currently holds.
     */
    public static final int itemCount = AllInOneWidgetRemoteItems.values().length;
    /**
     * Holds one ValueHolder4 per enum constant, in declaration order, once filled. Filling appends
     * without clearing, so running the fill case twice without the clear case doubles the rows.
     */
    public List<ValueHolder4> items = new ArrayList<>();
    public Context context;
    public int itemIndex;

    public AllInOneWidgetFactory(Context receiveContext, Intent intent) {
        this.context = receiveContext;
        short extraKeyA = (short) (PcgRandom.seedInt() ^ 0xffffaa12);
        int extraSeed = PcgRandom.seedInt();
        // The extra's key is produced at runtime by StringDecoder2 from the two shorts computed
        // above. A missing extra leaves itemIndex at 0.
        this.itemIndex = intent.getIntExtra(StringDecoder2.decodeWithKeyA("",
                extraKeyA,
                (short) (~-4298 & extraSeed | ~extraSeed & ~0x10c9)), 0);
    }

    @Override
    public void onCreate() {
        dispatch(541645);
    }

    @Override
    public void onDestroy() {
        dispatch(735764);
    }

    @Override
    public int getCount() {
        return (Integer) dispatch(1095310);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        return (RemoteViews) dispatch(1206894, position);
    }

    @Override
    public RemoteViews getLoadingView() {
        return (RemoteViews) dispatch(805122);
    }

    @Override
    public int getViewTypeCount() {
        return (Integer) dispatch(103072);
    }

    @Override
    public long getItemId(int i) {
        return (Long) dispatch(671480, i);
    }

    @Override
    public boolean hasStableIds() {
        return (Boolean) dispatch(964653);
    }

    @Override
    public void onDataSetChanged() {
        dispatch(202035);
    }

    private Object dispatch(int label, Object... init) {
        try {
            Object result = null;
            // The remainder of the label modulo a value mixed from MersenneRandom.nextInt()
            // chooses the case. An unmatched remainder returns null, and the Integer, Long and
            // Boolean unboxing in the callers would then throw NullPointerException.
            switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3610:
                    result = itemCount;
                    break;
                case 4330:
                    // Widens the position to long, so each row's id equals its position; for
                    // example, position 3 gives id 3L.
                    result = (long) ((Integer) init[0]).intValue();
                    break;
                // Resolves a class and a no-argument method by runtime-built names. It invokes
                // that method on context and uses the returned String as the package name for the
                // loading layout.
                case 4542: {
                    Context context = this.context;
                    short classKeyA = (short) (LcgRandom.nextInt() ^ 0x14d7);
                    short classKeyB = (short) (LcgRandom.nextInt() ^ 0x575d);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is shifted back inside its CharMapper index space by a
                        // KeyTable entry XORed with a position-dependent mix of the two keys.
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.values[classLength % KeyTable.values.length] ^ classLength * classKeyB + classKeyA));
                        classLength++;
                    }
                    // An unresolvable name throws ClassNotFoundException, which reaches the caller
                    // unwrapped through sneakyThrow.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeedA = WellRandom.nextInt();
                    short methodKeyA = (short) (~11515 & methodSeedA | ~methodSeedA & 0x2cfb);
                    int methodSeedB = WellRandom.nextInt();
                    short methodKeyB = (short) ((methodSeedB | 0xfc5) & (~methodSeedB | ~4037));
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short tableKey = KeyTable.values[methodLength % KeyTable.values.length];
                        int mix = methodKeyA + methodKeyA + methodLength * methodKeyB;
                        methodChars[methodLength] = mapper.fromIndex((mix ^ tableKey) + mapper.toIndex(codePoint));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception rather than the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // The invoked method must return a String, or this cast throws
                    // ClassCastException.
                    String packageName = (String) invoked;
                    int layoutId = AppResources5.layout.all_in_one_widget_loading_view;
                    result = new RemoteViews(packageName, layoutId);
                    break;
                }
                case 6024: {
                    int position = (Integer) init[0];
                    // The position must lie inside items; for example, an empty list makes get(0)
                    // throw IndexOutOfBoundsException.
                    ValueHolder4 item = this.items.get(position);
                    Context context = this.context;
                    int classSeed = XoroshiroRandom.nextInt();
                    short classKey = (short) ((classSeed | 0x348a) & (~classSeed | ~13450));
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeedA = MersenneRandom.nextInt();
                    short methodKeyA = (short) ((methodSeedA | 0xffffb7a0) & (~methodSeedA | ~-18528));
                    int methodSeedB = MersenneRandom.nextInt();
                    short methodKeyB = (short) (~-24463 & methodSeedB | ~methodSeedB & ~0x5f8e);
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int mix = methodKeyA + methodLength;
                        methodChars[methodLength] = mapper.fromIndex(mix + mapper.toIndex(codePoint) + methodKeyB);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String packageName = (String) invoked;
                    int layoutId = AppResources5.layout.all_in_one_widget_item;
                    RemoteViews views = new RemoteViews(packageName, layoutId);
                    result = views;
                    // item.count is used as a drawable resource id for the icon, and item.value as
                    // the row's label text.
                    views.setImageViewResource(AppResources5.id.all_in_one_widget_item_service_icon, item.count);
                    views.setTextViewText(AppResources5.id.all_in_one_widget_item_service_name, item.value);
                    Bundle bundle = new Bundle();
                    int extraSeed = WellRandom.nextInt();
                    short extraKey = (short) (~9961 & extraSeed | ~extraSeed & 0x26e9);
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIterator = new CodePointIterator("");
                    int extraLength = 0;
                    while (extraIterator.hasNext()) {
                        int codePoint = extraIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short tableKey = KeyTable.values[extraLength % KeyTable.values.length];
                        int mix = extraKey + extraLength;
                        extraChars[extraLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tableKey ^ mix));
                        extraLength++;
                    }
                    // item.name is stored under a runtime-built key in the fill-in intent. A tap
                    // on the row container merges this extra into the pending intent template set
                    // for the collection.
                    bundle.putString(new String(extraChars, 0, extraLength), item.name);
                    Intent fillInIntent = new Intent();
                    fillInIntent.putExtras(bundle);
                    views.setOnClickFillInIntent(AppResources5.id.all_in_one_widget_item_container, fillInIntent);
                    break;
                }
                case 6032:
                    // Every row uses the same item layout, so only one view type is reported.
                    result = 1;
                    break;
                case 6383:
                    // Ids are stable because they equal positions over a list built in fixed enum
                    // order.
                    result = true;
                    break;
                case 7925:
                    // Takes the scheme URL, service name and drawable id from each constant to
                    // build a holder.
                    for (AllInOneWidgetRemoteItems item : AllInOneWidgetRemoteItems.values()) {
                        this.items.add(new ValueHolder4(item.getSchemeUrl(), item.getServiceName(), item.getDrawableResId()));
                    }
                    break;
                case 7955:
                    break;
                case 7964:
                    // Empties the list; the count case still reports itemCount afterwards.
                    this.items.clear();
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves dispatch as itself without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets other code reach the switch with any label.
     */
    public Object callback(int label, Object... init) {
        return dispatch(label, init);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
