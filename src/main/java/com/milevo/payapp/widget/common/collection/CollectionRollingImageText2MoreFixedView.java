/*
 * Shows a titled banner carousel: a ViewPager of banners, a page-indicator label and a "more"
 * button that can be hidden. The constructor inflates and caches the sub-views, sets the
 * indicator's background and text, and attaches the title-option, more-button and pager-touch
 * listeners. Attaching to a window, setTitleBannerCollection and setViewTemplateListener all lead
 * to refreshView, which builds the adapter, updates the title and the more button, resets the
 * indicator text, moves to a start page and restarts auto-scroll. Detaching from the window stops
 * the timer, and auto-scroll only runs when the collection holds more than one banner.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.model.common.collection.TitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionOptionListener4;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.CollectionImageClickListener;
import app.ui.RollingBannerPagerAdapter;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.CollectionPageChangeListener;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.RollingTextTask;
import app.ui.ViewTouchListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.DrawableTinter;
import app.ui.CollectionBannerBinder;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ResourceIds6;
import app.ui.ViewTemplateProvider;
import app.ui.PayloadParser;
import app.ui.BaseEventHandler2;
import app.ui.CollectionBannerListener2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CollectionRollingImageText2MoreFixedView extends LinearLayout implements ViewTemplateProvider {

    /**
     * Assigned once by the static initializer below and never reassigned.
     */
    public static final String resourceKey;
    /**
     * Used both as the delay before the first auto-scroll tick and as the period between ticks, in
     * milliseconds.
     */
    public static final int AUTO_SCROLL_INTERVAL_MILLIS = 5000;

    /**
     * Background of the page indicator, tinted with transparentColorRes in the constructor.
     */
    public static final int backgroundDrawableRes = ResourceIds6.drawable.half_circle_background_solid;
    public static final int transparentColorRes = ResourceIds6.color.transparent_4_black;
    /**
     * Resource id passed, with two format arguments, to the reflected method whose String result
     * becomes the page indicator text.
     */
    public static final int pagerIndicatorLabelRes = ResourceIds6.string.pager_indicator_label;

    public static final int MAX_INT_VALUE = Integer.MAX_VALUE;
    /**
     * bindContent rounds this down to a multiple of the banner count and uses it as the start
     * page, leaving room to swipe a very long way in either direction.
     */
    public static final int MAX_PAGE_INDEX = 1073741823; // Integer.MAX_VALUE의 절반

    /**
     * Stored by setViewTemplateListener and returned unchanged by getViewTemplate.
     */
    public BaseEventHandler2 viewTemplateListener;
    /**
     * While this or its mBanners list is null, refreshView, bindContent and startAutoScroll return
     * early without changing anything.
     */
    public TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> bannerCollection;

    public View rootView;
    public CollectionTitleAndShortcutView titleView;
    public ViewPager viewPager;
    public TextView pageTextView;
    public View horizontalSeparator;
    public View moreViewButton;
    public TextView moreViewButtonLabel;

    /**
     * Created lazily in startAutoScroll and set back to null in stopAutoScroll, because a
     * cancelled Timer cannot schedule again.
     */
    public Timer autoScrollTimer;
    /**
     * Non-null only while a RollingTextTask is scheduled; startAutoScroll checks it to cancel the
     * previous schedule first.
     */
    public TimerTask autoScrollTask;
    /**
     * Created only when it is null, from the banner list current at that moment, and then reused
     * by later refreshes.
     */
    public RollingBannerPagerAdapter bannerAdapter;

    public final Handler handler = new Handler();

    static {
        // 난독화된 문자열 복원
        short key = (short) (RandomGenerator.nextInt() ^ 0xffffd7e5);
        // Reads the source string one character at a time, subtracts (index XOR key) from each
        // code through the ShiftStrategy chosen for that character, and stores the result; index
        // ends as the number of characters written.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            codes[index] = strategy.fromCode(strategy.toCode(ch) - (index ^ key));
            index++;
        }
        resourceKey = new String(codes, 0, index);
    }

    public CollectionRollingImageText2MoreFixedView(Context context) {
        this(context, null);
    }

    public CollectionRollingImageText2MoreFixedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation and the findViewById lookups must come first, because the indicator setup and the
     * listener wiring below dereference these views.
     */
    public CollectionRollingImageText2MoreFixedView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.collection_rolling_image_text_2_more_fixed_view, this);
        titleView = rootView.findViewById(ResourceIds6.id.collection_title_view);
        viewPager = rootView.findViewById(ResourceIds6.id.view_pager);
        pageTextView = rootView.findViewById(ResourceIds6.id.page_text_view);
        horizontalSeparator = rootView.findViewById(ResourceIds6.id.horizontal_separator);
        moreViewButton = rootView.findViewById(ResourceIds6.id.more_view_button);
        moreViewButtonLabel = rootView.findViewById(ResourceIds6.id.more_view_button_label_text_view);

        try {
            // Gives the page indicator a half-circle background tinted with a translucent black.
            ViewCompat.setBackground(
                    pageTextView,
                    DrawableTinter.getTintedDrawable(getContext(), backgroundDrawableRes, transparentColorRes));

            Context viewContext = getContext();
            short argumentKey = (short) (KeyTable.nextInt() ^ 0x413a);
            short argumentStep = (short) (KeyTable.nextInt() ^ 0x3fe7);
            // Builds the format argument character by character by adding key, index and step to
            // each code; the same string fills both slots of formatArgs.
            int[] argumentCodes = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentIndex = 0;
            while (argumentCursor.hasNext()) {
                int ch = argumentCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                argumentCodes[argumentIndex] =
                        strategy.fromCode(argumentKey + argumentIndex + strategy.toCode(ch) + argumentStep);
                argumentIndex++;
            }
            String pageArgument = new String(argumentCodes, 0, argumentIndex);
            Object[] formatArgs = new Object[]{pageArgument, pageArgument};

            // 복원한 클래스/메서드 이름으로 리플렉션 호출
            int classSeed = PcgRandom.nextInt();
            // The class and method are resolved by name; the method must be public and take (int,
            // Object[]), and it is invoked on the view's Context, so that Context must be an
            // instance of the resolved class or invoke throws IllegalArgumentException.
            Class<?> targetClass = Class.forName(PayloadParser.decode("", (short) (classSeed ^ ~0x5f7f)));
            short methodKey = (short) (PcgRandom.nextInt() ^ 0xffffacb4);
            int methodSeed = PcgRandom.nextInt();
            Method method = targetClass.getMethod(
                    StringDecoder2.decode("", methodKey, (short) (methodSeed ^ 0xffffdf2f)),
                    int.class, Object[].class);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(viewContext, new Object[]{pagerIndicatorLabelRes, formatArgs});
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the reflected method so that the caller sees
                // the original failure rather than the reflection wrapper.
                throw e.getCause();
            }
            // The result is cast to String, so any other return type fails with
            // ClassCastException, which the catch below rethrows.
            pageTextView.setText(StringUtils2.toDisplayText((String) result));
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping, so lookup and
            // invoke failures leave the constructor as they are.
            throw sneakyThrow(throwable);
        }

        // These listener fields come from initializers that Java runs right after super() returns,
        // so they are non-null here even though they are declared below the constructor.
        titleView.setCollectionViewOptionListener(collectionViewOption);
        moreViewButton.setOnClickListener(moreClickListener);
        viewPager.setOnTouchListener(pagerTouchListener);
    }

    public View.OnClickListener moreClickListener = new CollectionImageClickListener(this);

    public CollectionOptionListener2 collectionViewOption = new CollectionOptionListener4(this);

    /**
     * Handed to the adapter as its listener when refreshView creates the adapter.
     */
    public CollectionBannerListener2 bannerListener = new CollectionBannerBinder(this);

    /**
     * Registered with the pager in refreshView.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new CollectionPageChangeListener(this);

    public View.OnTouchListener pagerTouchListener = new ViewTouchListener(this);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds whenever the view is attached, so data set while it was detached appears and
        // auto-scroll resumes.
        refreshView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so no scroll task keeps running after the view leaves the window.
        stopAutoScroll();
    }

    public void setTitleBannerCollection(TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> collection) {
        bannerCollection = collection;
        refreshView();
    }

    public TitleBannerCollection<List<CollectionRollingImageText2MoreFixed>> getBannerCollection() {
        return bannerCollection;
    }

    /**
     * Returns quietly until every cached view and a collection with a banner list are present, so
     * calling it early, for example from setViewTemplateListener before any data, is harmless.
     */
    public void refreshView() {
        if (rootView == null || viewPager == null
                || pageTextView == null || horizontalSeparator == null
                || moreViewButton == null || moreViewButtonLabel == null) {
            return;
        }

        if (bannerCollection == null || bannerCollection.mBanners == null) {
            return;
        }

        if (bannerAdapter == null && bannerAdapter == null) {
            bannerAdapter = new RollingBannerPagerAdapter(getContext(), bannerCollection.mBanners);
            bannerAdapter.listener = bannerListener;
        }

        // The one mEnabled flag controls both the more button and the separator above it, so the
        // two are always shown or hidden together.
        ViewVisibility.setVisible(moreViewButton, bannerCollection.getCollectionViewOption().mEnabled);
        ViewVisibility.setVisible(horizontalSeparator, bannerCollection.getCollectionViewOption().mEnabled);
        titleView.setTitle(bannerCollection.getTitle());
        // The title's enabled state follows whether the collection has a view option at all, not
        // the mEnabled flag used just above.
        titleView.setTitleEnable(bannerCollection.hasCollectionViewOption());
        moreViewButtonLabel.setText(bannerCollection.getCollectionViewOption().getLabel());

        try {
            Context context = getContext();
            int argumentSeed = SecureSeed.nextInt();
            int argumentStepSeed = SecureSeed.nextInt();
            // Builds the indicator's format argument from two keys, both mixed with SecureSeed
            // values; the same string fills both format slots.
            String pageArgument = Sha256Util.decode("", (short) (argumentSeed ^ 0x5ea),
                    (short) (argumentStepSeed ^ 0x391a));
            Object[] formatArgs = new Object[]{pageArgument, pageArgument};

            // 복원한 클래스/메서드 이름으로 리플렉션 호출
            short classKey = (short) (SecureSeed.nextInt() ^ 0x686a);
            // Builds the class name character by character by adding (key XOR index) to each code.
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                classCodes[classIndex] = strategy.fromCode((classKey ^ classIndex) + strategy.toCode(ch));
                classIndex++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));

            short methodKey = (short) (MersenneRandom.nextInt() ^ ~0x1c0d);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                // Each character mixes one entry of ShortTable.values, picked by index modulo the
                // table length so the table repeats for long names, XORed with twice the key plus
                // the index.
                short tableValue = ShortTable.values[methodIndex % ShortTable.values.length];
                int shift = methodKey + methodKey + methodIndex;
                methodCodes[methodIndex] = strategy.fromCode((tableValue ^ shift) + strategy.toCode(ch));
                methodIndex++;
            }
            // Needs a public method with the signature (int, Object[]) on the resolved class; a
            // missing one raises NoSuchMethodException, which the catch below rethrows.
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), int.class, Object[].class);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, new Object[]{pagerIndicatorLabelRes, formatArgs});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            pageTextView.setText(StringUtils2.toDisplayText((String) result));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        // Happens on each refresh, before the adapter is installed.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The adapter has to be installed before bindContent, because ViewPager ignores
        // setCurrentItem while it has no adapter; auto-scroll starts only after the start page is
        // set.
        viewPager.setAdapter(bannerAdapter);
        bindContent();
        startAutoScroll();
    }

    private void bindContent() {
        if (viewPager == null) {
            return;
        }

        if (bannerCollection == null || bannerCollection.mBanners == null) {
            return;
        }

        // An empty list gives 0, which avoids a modulo by zero; with 4 banners, 1073741823 % 4 =
        // 3, so the start page is 1073741820, a multiple of 4.
        int position =
                bannerCollection.mBanners.size() == 0?
                        0 : MAX_PAGE_INDEX - MAX_PAGE_INDEX % bannerCollection.mBanners.size();
        viewPager.setCurrentItem(position);
    }

    public void startAutoScroll() {
        // Builds a log tag and a log message character by character and logs them at debug level
        // before any scheduling.
        short tagKey = (short) (KeyTable.nextInt() ^ 0x34b6);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            tagCodes[tagIndex] = strategy.fromCode(strategy.toCode(ch) - (tagKey + tagIndex));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short messageKey = (short) (SeedProviderT.nextInt() ^ 0xffffff0c);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            messageCodes[messageIndex] =
                    strategy.fromCode(strategy.toCode(ch) - (messageKey + messageKey + messageKey + messageIndex));
            messageIndex++;
        }
        ErrorLogger.debug(tag, new String(messageCodes, 0, messageIndex));

        // Cancels any earlier schedule first; stopAutoScroll also drops the timer, so a new Timer
        // is created below.
        if (autoScrollTask != null) {
            stopAutoScroll();
        }

        if (bannerAdapter == null) {
            return;
        }

        if (bannerCollection == null || bannerCollection.mBanners == null) {
            return;
        }

        // With zero or one banner nothing is scheduled, and the earlier schedule has already been
        // stopped.
        if (bannerCollection.mBanners.size() > 1) {
            if (autoScrollTimer == null) {
                // A java.util.Timer runs its tasks on its own background thread, not on the UI
                // thread.
                autoScrollTimer = new Timer();
            }

            autoScrollTask = new RollingTextTask(this);
            // This is fixed-delay scheduling: the first run comes after 5000 ms, and each later
            // run comes 5000 ms after the previous one started.
            autoScrollTimer.schedule(autoScrollTask, AUTO_SCROLL_INTERVAL_MILLIS, AUTO_SCROLL_INTERVAL_MILLIS);
        }
    }

    public void stopAutoScroll() {
        // Builds a log tag and message, as startAutoScroll does, and logs them before stopping.
        int tagSeed = PcgRandom.nextInt();
        String tag = PayloadCodec.decode("", (short) (tagSeed ^ ~0x4a73));
        int messageSeed = KeyTable.nextInt();
        short messageKey = (short) (messageSeed ^ 0xaf6);
        short messageStep = (short) (KeyTable.nextInt() ^ 0x540e);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            messageCodes[messageIndex] =
                    strategy.fromCode(strategy.toCode(ch) - (messageIndex * messageStep ^ messageKey));
            messageIndex++;
        }
        ErrorLogger.debug(tag, new String(messageCodes, 0, messageIndex));

        if (autoScrollTimer != null) {
            // cancel discards every scheduled task and ends the timer's thread; the reference is
            // then cleared because the timer cannot be reused.
            autoScrollTimer.purge();
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }

        if (autoScrollTask != null) {
            // Cancelling the task as well means a RollingTextTask still referenced elsewhere will
            // not run again.
            autoScrollTask.cancel();
            autoScrollTask = null;
        }
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 eventHandler) {
        viewTemplateListener = eventHandler;
        // Refreshes right away so that a handler set after the data still triggers a full bind.
        refreshView();
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
