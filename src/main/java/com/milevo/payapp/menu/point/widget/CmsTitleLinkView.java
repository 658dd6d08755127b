/*
 * Shows up to two CMS link texts side by side with a divider between them. init gets a
 * LayoutInflater through a reflective call on the context, inflates the layout into this view and
 * caches its children. setInit puts three entries into a parameter map and sends a GET request to
 * the CMS endpoint, with a CmsLinkBinder for this view as the callback. setLinkData fetches a
 * formatted text for each link item through a reflective call on the context. It binds the first
 * two items to the two text views. Constructors must finish before setLinkData runs, because it
 * uses the cached views.
 */
package com.milevo.payapp.menu.point.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.network.RequestMethod;

import app.ui.ApiEndpoints;
import app.ui.ApiRequester;
import app.ui.CmsLinkBinder;
import app.ui.CmsLinkClickListener;
import app.ui.CmsLinkItem;
import app.ui.KeyBias;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeyShift;
import app.ui.RequestParams3;
import app.ui.ResourceIds;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CmsTitleLinkView extends FrameLayout {

    public View linkWrap;
    public TextView linkText1, linkText2;
    public View verticalDivider;

    /**
     * Each constructor declares Throwable because init rethrows the cause of a failed reflective
     * call.
     */
    public CmsTitleLinkView(Context context) throws Throwable {
        super(context);
        init();
    }

    public CmsTitleLinkView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init();
    }

    public CmsTitleLinkView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        init();
    }

    private void init() throws Throwable {
        // Clears existing children so the inflated layout is the only content of this frame.
        removeAllViews();
        Context context = getContext();

        // 리플렉션 호출에 넘길 인자를 복호화한다.
        int argumentSeed = KeyMask.value();
        short argumentKey = (short) (~-14910 & argumentSeed | ~argumentSeed & ~0x3a3d);
        int[] argumentCodes = new int["".length()];
        StringCursor argumentCursor = new StringCursor("");
        int argumentIndex = 0;
        while (argumentCursor.hasNext()) {
            int current = argumentCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            // Each code point is shifted back by (index XOR argumentKey); argumentIndex ends as
            // the count of filled slots.
            argumentCodes[argumentIndex] = strategy.fromShift(strategy.toShift(current) - (argumentIndex ^ argumentKey));
            argumentIndex++;
        }
        String invokeArgument = new String(argumentCodes, 0, argumentIndex);

        int classSeed = KeyShift.value();
        short classKey = (short) (~27092 & classSeed | ~classSeed & 0x69d4);
        short classOffset = (short) (KeyShift.value() ^ 0x4f65);
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int current = classCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int shift = classKey + classIndex;
            // The class name is rebuilt by adding classKey + index and classOffset to each shifted
            // code point; Class.forName throws ClassNotFoundException if no such class loads.
            classCodes[classIndex] = strategy.fromShift(shift + strategy.toShift(current) + classOffset);
            classIndex++;
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));

        // The method takes one parameter, and its type name is decoded with the cycling ShortTable
        // entries.
        Class<?>[] parameterTypes = new Class<?>[1];
        short parameterKey = (short) (KeyOffset.value() ^ 0x158b);
        int[] parameterCodes = new int["".length()];
        StringCursor parameterCursor = new StringCursor("");
        int parameterIndex = 0;
        while (parameterCursor.hasNext()) {
            int current = parameterCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            short tableKey = ShortTable.values[parameterIndex % ShortTable.values.length];
            int mask = parameterKey + parameterIndex;
            parameterCodes[parameterIndex] = strategy.fromShift(strategy.toShift(current) - (tableKey ^ mask));
            parameterIndex++;
        }
        parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
        Object[] invokeArgs = {invokeArgument};

        int methodSeed = KeyOffset.value();
        short methodKey = (short) ((methodSeed | 0x1037) & (~methodSeed | ~4151));
        int methodSeed2 = KeyOffset.value();
        short methodOffset = (short) (~23371 & methodSeed2 | ~methodSeed2 & 0x5b4b);
        int[] methodCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodIndex = 0;
        while (methodCursor.hasNext()) {
            int current = methodCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int shift = methodKey + methodIndex + strategy.toShift(current);
            methodCodes[methodIndex] = strategy.fromShift(shift - methodOffset);
            methodIndex++;
        }
        // getMethod finds only public methods and throws NoSuchMethodException when no name and
        // parameter match.
        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is invoked on the view's context with the decoded string as its one
            // argument.
            result = method.invoke(context, invokeArgs);
        } catch (InvocationTargetException e) {
            // Unwrapping the InvocationTargetException makes callers see the invoked method's own
            // exception.
            throw e.getCause();
        }

        ((LayoutInflater) result).inflate(ResourceIds.layout.widget_cms_title_link_view, this, true);

        this.linkWrap = findViewById(ResourceIds.id.cmsLinkWrap);
        this.linkText1 = (TextView) findViewById(ResourceIds.id.cmsLinkTxt1);
        this.linkText2 = (TextView) findViewById(ResourceIds.id.cmsLinkTxt2);
        this.verticalDivider = findViewById(ResourceIds.id.cmsLinkVertical);
    }

    public void setInit(Activity currActivity, String linkCode) throws Throwable {
        new RequestParams3();
        Context context = getContext();
        // The binder holds this view and the activity and is passed as the callback of the request
        // below.
        CmsLinkBinder binder = new CmsLinkBinder(this, currActivity);
        Map<String, String> params = new HashMap<>();

        short firstKey = (short) (KeyBias.value() ^ 0x4935);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int current = firstCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            // The first key is decoded by subtracting (firstKey + index) from each shifted code
            // point, and its value comes from StringUnmasker with a KeySalt-derived key.
            firstCodes[firstIndex] = strategy.fromShift(strategy.toShift(current) - (firstKey + firstIndex));
            firstIndex++;
        }
        params.put(new String(firstCodes, 0, firstIndex), StringUnmasker.unmask("", (short) (KeySalt.value() ^ 0xffff8ddd)));

        short secondKey = (short) (KeyMask.value() ^ 0xffffc822);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int current = secondCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int shift = secondKey + secondKey;
            // The second key adds twice secondKey plus the index; the caller's linkCode is stored
            // under it unchanged.
            secondCodes[secondIndex] = strategy.fromShift(shift + secondIndex + strategy.toShift(current));
            secondIndex++;
        }
        params.put(new String(secondCodes, 0, secondIndex), linkCode);

        int thirdSeed = KeyOffset.value();
        int thirdSeed2 = KeyOffset.value();
        // The third key comes from StringUnscrambler with two keys taken from KeyOffset.
        String thirdParamKey = StringUnscrambler.unscramble("", (short) ((thirdSeed | 0x4b2a) & (~thirdSeed | ~19242)),
                (short) ((thirdSeed2 | 0x79bd) & (~thirdSeed2 | ~31165)));
        int valueSeed = KeyBias.value();
        short valueKey = (short) ((valueSeed | 0x4a0) & (~valueSeed | ~1184));
        int valueSeed2 = KeyBias.value();
        short valueOffset = (short) (~1561 & valueSeed2 | ~valueSeed2 & 0x619);
        int[] valueCodes = new int["".length()];
        StringCursor valueCursor = new StringCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int current = valueCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            // The value subtracts both (valueKey + index) and valueOffset from each shifted code
            // point.
            valueCodes[valueIndex] = strategy.fromShift(strategy.toShift(current) - (valueKey + valueIndex) - valueOffset);
            valueIndex++;
        }
        params.put(thirdParamKey, new String(valueCodes, 0, valueIndex));

        // Sends a GET request to the GET_CMS URL with the map as query parameters, and the binder
        // receives the outcome.
        new ApiRequester().request(context, RequestMethod.GET, ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL(), params, "", binder);
    }

    public void setLinkData(Activity currActivity, List<CmsLinkItem> contentList) throws Throwable {
        // A null or empty list hides the whole link area and returns early, leaving the two text
        // views as they were.
        if (contentList == null || contentList.size() == 0) {
            linkWrap.setVisibility(View.GONE);
            return;
        }
        linkWrap.setVisibility(View.VISIBLE);

        Iterator<CmsLinkItem> linkItemIterator = contentList.iterator();
        int linkItemIndex = 0;
        while (linkItemIterator.hasNext()) {
            // A fresh one-element array per item holds that item's linkCode as the format
            // argument.
            Object[] formatArgs = new Object[1];
            CmsLinkItem currLinkItem = linkItemIterator.next();
            Context context = getContext();
            int linkTextResId = ResourceIds.string.point_charge_complete_cms_link;
            formatArgs[0] = currLinkItem.linkCode;

            // 링크 문구를 리플렉션으로 가져온다.
            int classSeed = KeyMask.value();
            short classKey = (short) (~-29527 & classSeed | ~classSeed & ~0x7356);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int current = classCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                int shift = classKey ^ classIndex;
                classCodes[classIndex] = strategy.fromShift(shift + strategy.toShift(current));
                classIndex++;
            }
            // The class name is decoded again on every pass of the loop.
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] parameterTypes = {int.class, Object[].class};
            // The resource id and the argument array match the int, Object[] parameter types
            // looked up below.
            Object[] invokeArgs = {linkTextResId, formatArgs};

            short methodKey = (short) (KeyMask.value() ^ 0xffffe912);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int current = methodCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(current);
                short tableKey = ShortTable.values[methodIndex % ShortTable.values.length];
                int mask = methodKey + methodKey + methodIndex;
                // Each code point is shifted forward by the table entry XOR (2 * methodKey +
                // index).
                methodCodes[methodIndex] = strategy.fromShift((tableKey ^ mask) + strategy.toShift(current));
                methodIndex++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The call's result is cast to String, so a result of another type throws
            // ClassCastException.
            String currCmsLinkTxt = (String) result;
            String currCmsUrl = currLinkItem.linkUrl;
            // Only items 0 and 1 are bound, yet later items still run the reflective lookup; with
            // three items the third text is fetched but never shown.
            if (linkItemIndex == 0) {
                bindLinkText(CmsTitleLinkView.this, this.linkText1, currCmsLinkTxt, currCmsUrl, currActivity);
            } else if (linkItemIndex == 1) {
                // The divider shows only when the first link is visible, so a hidden first link
                // never leaves a divider before the second.
                if (this.linkText1.getVisibility() == View.VISIBLE) {
                    this.verticalDivider.setVisibility(View.VISIBLE);
                } else {
                    this.verticalDivider.setVisibility(View.GONE);
                }
                bindLinkText(CmsTitleLinkView.this, this.linkText2, currCmsLinkTxt, currCmsUrl, currActivity);
            }
            linkItemIndex++;
        }
    }

    /**
     * Hides the view when either the text or the URL is null or empty. Otherwise it shows the text
     * parsed as HTML and attaches a click listener that carries the URL, the view and the
     * activity.
     */
    public static void bindLinkText(CmsTitleLinkView cmsTitleLinkView, TextView textView, String linkTxt, String linkUrl, Activity currActivity) {
        if (TextUtils.isEmpty(linkTxt) || TextUtils.isEmpty(linkUrl)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(linkTxt));
            textView.setOnClickListener(new CmsLinkClickListener(cmsTitleLinkView, currActivity, linkUrl));
        }
    }
}
