/*
 * Displays a gift's brand, product name, count, usage count and date, validity range and usable
 * date in an inflated table layout. Each setter stores one field and then calls refreshViews,
 * which rebuilds every text from all current fields, so setters may be called in any order and the
 * last call shows the complete state. The count label and count text come from methods whose class
 * and method names are computed at run time, looked up by reflection and invoked on the view's
 * Context with a string resource id and, for counts, format arguments. Which texts are used
 * depends on whether subscriptionInfo is set, on myTabType and on ticketState. Checked exceptions
 * from reflection are rethrown unchecked through sneakyThrow, and dispatch reaches the getters,
 * setters and both refresh methods through an int code.
 */
package com.milevo.payapp.widget.giftshop;

import app.ui.OrderType;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.giftshop.SubscriptionInfo;

import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * All view references and display fields are public, so code outside the class can read or replace
 * them directly; assigning a field that way does not call refreshViews, unlike the setters.
 */
public class GiftShopGiftDetailTableView extends LinearLayout {
    public TextView brandNameTextView;
    public TextView productNameTextView;
    public TextView productCountLabelTextView;
    public TextView productCountTextView;
    public TextView usingCountTextView;
    public TextView usingDateTextView;
    public TextView validateRangeTextView;
    public TextView usableDateTextView;
    public OrderType.TICKET_STATE ticketState;
    public SubscriptionInfo subscriptionInfo;
    public String brandName;
    public String productName;
    /**
     * Defaults to 1, so a view that never receives setProductCount still formats a count of 1 when
     * there is no subscription.
     */
    public int productCount = 1;
    public String validateRange;
    public boolean validateRangeTextRedColor;
    /**
     * Defaults to OWN, so a subscription set before any setMyTabType call takes the OWN branch of
     * refreshViews.
     */
    public OrderType.MY_TAB_TYPE myTabType = OrderType.MY_TAB_TYPE.OWN;
    public String usableDate;

    /**
     * Set in the constructor to the value returned by inflate; because this view is passed as the
     * root, that value is this view and the layout's children are attached to it.
     */
    public View rootView;
    public View usableDateContainer;
    public View usingCountContainer;
    public View usingDateContainer;

    public GiftShopGiftDetailTableView(Context context) {
        this(context, null);
    }

    public GiftShopGiftDetailTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with null attributes and style 0, so inflation
     * and view lookup happen once on every construction path.
     */
    public GiftShopGiftDetailTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.gift_shop_gift_detail_table_view, this);

        // findViewById returns null for an id the layout lacks; refreshViews checks every
        // reference for null and does nothing at all if any lookup failed.
        usableDateContainer = rootView.findViewById(AppResources5.id.usable_date_container);
        usingCountContainer = rootView.findViewById(AppResources5.id.using_count_container);
        usingDateContainer = rootView.findViewById(AppResources5.id.using_date_container);

        brandNameTextView = (TextView) rootView.findViewById(AppResources5.id.brand_name_text_view);
        productNameTextView = (TextView) rootView.findViewById(AppResources5.id.product_name_text_view);
        usableDateTextView = (TextView) rootView.findViewById(AppResources5.id.usable_date_text_view);
        productCountLabelTextView = (TextView) rootView.findViewById(AppResources5.id.product_count_label_text_view);
        productCountTextView = (TextView) rootView.findViewById(AppResources5.id.product_count_text_view);
        usingCountTextView = (TextView) rootView.findViewById(AppResources5.id.using_count_text_view);
        usingDateTextView = (TextView) rootView.findViewById(AppResources5.id.using_date_text_view);
        validateRangeTextView = (TextView) rootView.findViewById(AppResources5.id.validate_range_text_view);
    }

    // Texts are resolved through reflectively looked-up methods whose names are stored encoded.
    private void refreshViews() {
        // Rebuilds every text and the relevant visibilities from the current fields; any Throwable
        // from reflection or from the invoked methods is caught at the end and rethrown unchanged.
        try {
            if (rootView != null && usableDateContainer != null && usingCountContainer != null && usingDateContainer != null && brandNameTextView != null && productNameTextView != null && usableDateTextView != null && productCountLabelTextView != null && productCountTextView != null && usingCountTextView != null && usingDateTextView != null && validateRangeTextView != null) {

                // The usable date container gets visibility from whether usableDate has text, so
                // null and "" are treated alike.
                boolean isEmptyUsableDate = TextUtils.isEmpty(usableDate);
                ViewVisibility.setVisible(usableDateContainer, !isEmptyUsableDate);

                brandNameTextView.setText(brandName);
                productNameTextView.setText(StringUtils2.toDisplayText(productName));

                // Without a subscription, the else branch at the end shows productCount through
                // showProductCount instead of the subscription counts.
                if (subscriptionInfo != null) {
                    // A myTabType of null, or any value other than OWN or UNOWN, matches neither
                    // branch, so the count label and count text keep whatever they showed before.
                    if (myTabType == OrderType.MY_TAB_TYPE.OWN) {
                        {
                            Context context = getContext();
                            // This block passes only the resource id, so the method looked up must
                            // take a single int; its result is cast to String and an unexpected
                            // type throws ClassCastException.
                            int resId = AppResources5.string.gift_shop_subscribe_remained_table_label;
                            int classSeed = SeedProvider2.seed();
                            // The key mixes a run-time seed with fixed masks, and the cast to
                            // short keeps only its low 16 bits, so the decoding depends on what
                            // the seed provider returns at run time.
                            short classKey = (short) (~-12089 & classSeed | ~classSeed & ~0x2f38);
                            short classOffset = (short) (SeedProvider2.seed() ^ 0xffffd252);
                            // The array is sized by the input's char count, which is enough
                            // because the loop writes at most one code for each code point.
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = classKey;
                                int carry = classLength;
                                // The add-by-carry loop computes sum plus carry using only bit
                                // operations: for 5 + 3, sum and carry go 6 and 2, then 4 and 4,
                                // then 0 and 8, then 8 and 0, ending at 8; here it yields classKey
                                // plus the current index.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each output code is the input code minus the key-plus-index sum
                                // and minus classOffset, so the same character decodes differently
                                // at different positions.
                                classCodes[classLength] = codec.fromCode(code - sum - classOffset);
                                // (n & 1) + (n | 1) equals n + 1 because (a & b) + (a | b) is
                                // always a + b; for n = 2 it gives 0 + 3 = 3.
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            // Class.forName throws ClassNotFoundException if the computed name
                            // does not resolve; the outer catch rethrows it unchecked.
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] args = {resId};
                            short methodKey = (short) (SeedProviderK.seed() ^ 0x58c7);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                // (a | b) & (~a | ~b) is a XOR b, so the per-position key is
                                // methodKey XOR the index, which the following loop then adds to
                                // the code.
                                int sum = (methodKey | methodLength) & (~methodKey | ~methodLength);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                methodCodes[methodLength] = codec.fromCode(sum);
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            // getMethod finds only public methods, including inherited ones,
                            // matching the computed name and exactly one int parameter; otherwise
                            // NoSuchMethodException reaches the outer catch.
                            Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object result;
                            try {
                                // setAccessible is called before every invoke, so access checks
                                // are turned off for that method object before use.
                                targetMethod.setAccessible(true);
                                result = targetMethod.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the InvocationTargetException lets the invoked
                                // method's own exception propagate, not the reflection wrapper.
                                throw e.getCause();
                            }
                            productCountLabelTextView.setText((String) result);
                        }
                        {
                            Context context = getContext();
                            int resId = AppResources5.string.gift_shop_product_count;
                            // The remaining count is boxed into a one-element array, and the call
                            // passes that array as a single Object[] argument rather than as
                            // separate arguments.
                            Object[] formatArgs = {subscriptionInfo.mRemainingCount};
                            short classKey = (short) (SeedProviderK.seed() ^ 0x243c);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                // KEYS is indexed modulo its length, so positions past the table's
                                // end cycle back to its start.
                                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                                int doubledKey = classKey + classKey;
                                // (a & b) + (a | b) equals a + b, so shift is twice classKey plus
                                // the index, and mask is that shift XOR the table entry.
                                int shift = (doubledKey & classLength) + (doubledKey | classLength);
                                int mask = ~shift & tableKey | ~tableKey & shift;
                                // The same identity turns (mask & code) + (mask | code) into mask
                                // + code, so this position's code is shifted up by mask.
                                classCodes[classLength] = codec.fromCode((mask & code) + (mask | code));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            // Declaring int and Object[] makes getMethod look for a two-parameter
                            // signature matching the args array built on the next line.
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] args = {resId, formatArgs};
                            int methodSeed = KeyProvider2.seed();
                            short methodKey = (short) (~16488 & methodSeed | ~methodSeed & 0x4068);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = methodKey;
                                int carry = methodKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The carry loop doubled methodKey, and the identity makes the
                                // subtraction remove twice the key plus the index: with key 3 at
                                // index 2 it subtracts 8.
                                methodCodes[methodLength] = codec.fromCode(code - ((sum & methodLength) + (sum | methodLength)));
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object result;
                            try {
                                targetMethod.setAccessible(true);
                                result = targetMethod.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            productCountTextView.setText((String) result);
                        }
                    } else if (myTabType == OrderType.MY_TAB_TYPE.UNOWN) {
                        if (ticketState == OrderType.TICKET_STATE.USED) {
                            // Both usage containers are made visible before their texts are
                            // filled.
                            ViewVisibility.setVisible(usingCountContainer, true);
                            ViewVisibility.setVisible(usingDateContainer, true);
                            Context context = getContext();
                            int resId = AppResources5.string.gift_shop_subscribe_count;
                            // The usage count comes from the subscription, and the usage date on a
                            // later line is shown exactly as stored there.
                            Object[] formatArgs = {subscriptionInfo.mUsingCount};
                            int classSeed = SeedProvider2.seed();
                            // The class name comes from a decoder helper given a seed-derived
                            // short key instead of an inline loop; the lookup and invoke steps
                            // match the other blocks.
                            Class<?> targetClass = Class.forName(StringDecoderR.decode("",
                                    (short) ((classSeed | 0xffff9aa1) & (~classSeed | ~-25951))));
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] args = {resId, formatArgs};
                            short methodKey = (short) (SeedProviderQ.seed() ^ 0xffffa601);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                // The per-position shift is three times methodKey plus the index,
                                // added to the input code.
                                int sum = methodKey + methodKey + methodKey;
                                int carry = methodLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                methodCodes[methodLength] = codec.fromCode(sum + code);
                                methodLength++;
                            }
                            Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                            Object result;
                            try {
                                targetMethod.setAccessible(true);
                                result = targetMethod.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            usingCountTextView.setText((String) result);
                            usingDateTextView.setText(subscriptionInfo.mUsingDate);
                            // Called after the usage texts, so the count label and count text show
                            // productCount instead of a subscription count in this case.
                            showProductCount();
                        } else {
                            {
                                Context context = getContext();
                                int resId = AppResources5.string.gift_shop_subscribe_remained_table_label;
                                short classKey = (short) (SeedProviderW.seed() ^ 0x2f5);
                                int classSeed = SeedProviderW.seed();
                                // Both the class name and, below, the method name come from
                                // decoder helpers with two seed-derived keys; the call takes one
                                // int like the OWN branch label block.
                                Class<?> targetClass = Class.forName(StringDecoderN.decode("",
                                        classKey, (short) ((classSeed | 0x3d3f) & (~classSeed | ~15679))));
                                Class[] paramTypes = {int.class};
                                Object[] args = {resId};
                                short methodKey = (short) (SeedProvider2.seed() ^ 0xffffdb02);
                                int methodSeed = SeedProvider2.seed();
                                Method targetMethod = targetClass.getMethod(StringDecoderJ.decode("", methodKey,
                                        (short) ((methodSeed | 0xffffbb0c) & (~methodSeed | ~-17652))), paramTypes);
                                Object result;
                                try {
                                    targetMethod.setAccessible(true);
                                    result = targetMethod.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                productCountLabelTextView.setText((String) result);
                            }
                            {
                                Context context = getContext();
                                int resId = AppResources5.string.gift_shop_product_count;
                                Object[] formatArgs = {subscriptionInfo.mRemainingCount};
                                int firstSeed = SeedProvider.seed();
                                int secondSeed = SeedProvider.seed();
                                // Both key arguments are computed from separate
                                // SeedProvider.seed() calls made one after the other.
                                Class<?> targetClass = Class.forName(StringDecoderN.decodeVariant("",
                                        (short) (~-8158 & firstSeed | ~firstSeed & ~0x1fdd),
                                        (short) (~-20296 & secondSeed | ~secondSeed & ~0x4f47)));
                                Class[] paramTypes = {int.class, Object[].class};
                                Object[] args = {resId, formatArgs};
                                short methodKey = (short) (SeedProvider3.seed() ^ 0xffffc249);
                                short methodStep = (short) (SeedProvider3.seed() ^ 0xffff9239);
                                int[] methodCodes = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodLength = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // Java gives + and * higher precedence than ^, so this is the
                                    // table entry XOR (2 × methodKey + index × methodStep); the
                                    // carry loop then adds that to the code.
                                    int sum = KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength * methodStep;
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    methodCodes[methodLength] = codec.fromCode(sum);
                                    // Starting the carry at 1 makes this loop add 1 to
                                    // methodLength, the same as methodLength++.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = methodLength ^ carry;
                                        carry = (methodLength & carry) << 1;
                                        methodLength = partial;
                                    }
                                }
                                Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                                Object result;
                                try {
                                    targetMethod.setAccessible(true);
                                    result = targetMethod.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                productCountTextView.setText((String) result);
                            }
                        }
                    }
                } else {
                    // With no subscription the fixed count label and productCount are shown, and
                    // the usage containers keep their current visibility.
                    showProductCount();
                }

                // The validity range is set on every refresh, so null replaces any earlier text.
                validateRangeTextView.setText(validateRange);

                // An empty usableDate leaves the previous text in place; its container was already
                // hidden above, so that text is not on screen.
                if(!TextUtils.isEmpty(usableDate)){
                    usableDateTextView.setText(usableDate);
                }

                // Both branches set a colour, so clearing the flag returns the text from red to
                // the gray resource.
                if (validateRangeTextRedColor) {
                    validateRangeTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.payco_red));
                } else {
                    validateRangeTextView.setTextColor(ContextCompat.getColor(getContext(), AppResources5.color.gray_222222));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and the throw keyword here only tells the compiler that
            // the block ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the count label and count text from productCount, ignoring any subscription; it is
     * called from refreshViews and by code 17 of dispatch, and throws NullPointerException if the
     * label or count view was not found.
     */
    private void showProductCount() {
        try {
            {
                Context context = getContext();
                int resId = AppResources5.string.gift_shop_product_count_label;
                int classSeed = SeedProviderK.seed();
                Class<?> targetClass = Class.forName(StringDecoderM.decode("",
                        (short) (~23884 & classSeed | ~classSeed & 0x5d4c)));
                Class[] paramTypes = {int.class};
                Object[] args = {resId};
                int methodSeed = SeedProviderW.seed();
                Method targetMethod = targetClass.getMethod(StringDecoderU.decode("",
                        (short) ((methodSeed | 0x23bd) & (~methodSeed | ~9149))), paramTypes);
                Object result;
                try {
                    targetMethod.setAccessible(true);
                    result = targetMethod.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                productCountLabelTextView.setText((String) result);
            }
            {
                Context context = getContext();
                int resId = AppResources5.string.gift_shop_product_count;
                // productCount is boxed as an Integer inside the format array passed to the
                // invoked method.
                Object[] formatArgs = {productCount};
                int classSeed = SeedProviderW.seed();
                short classKey = (short) (~2285 & classSeed | ~classSeed & 0x8ed);
                int[] classCodes = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code is shifted up by twice classKey plus the index; with key 4 at
                    // index 1 the code rises by 9.
                    classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(codePoint));
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] paramTypes = {int.class, Object[].class};
                Object[] args = {resId, formatArgs};
                int methodSeed = SeedProviderK.seed();
                short methodKey = (short) (~30284 & methodSeed | ~methodSeed & 0x764c);
                short methodStep = (short) (SeedProviderK.seed() ^ 0x2e34);
                int[] methodCodes = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodLength = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    int step = methodLength * methodStep;
                    // The subtracted amount is methodKey XOR (index × methodStep), so at index 0
                    // it is methodKey itself.
                    methodCodes[methodLength] = codec.fromCode(code - (~methodKey & step | ~step & methodKey));
                    methodLength++;
                }
                Method targetMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object result;
                try {
                    targetMethod.setAccessible(true);
                    result = targetMethod.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                productCountTextView.setText((String) result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public OrderType.TICKET_STATE getTicketState() {
        return ticketState;
    }

    public String getUsableDate() {
        return usableDate;
    }

    public OrderType.MY_TAB_TYPE getMyTabType() {
        return myTabType;
    }

    /**
     * Every setter follows this pattern, and each call runs the whole refresh, including all
     * reflective lookups, even if only one field changed.
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
        refreshViews();
    }

    public void setMyTabType(OrderType.MY_TAB_TYPE myTabType) {
        this.myTabType = myTabType;
        refreshViews();
    }

    /**
     * The new count is visible right away only where showProductCount runs: with no subscription,
     * or UNOWN with a USED ticket.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
        refreshViews();
    }

    public void setProductName(String productName) {
        this.productName = productName;
        refreshViews();
    }

    /**
     * Passing null switches the view back to showing productCount on the next refresh, which this
     * setter triggers.
     */
    public void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
        refreshViews();
    }

    public void setTicketState(OrderType.TICKET_STATE ticketState) {
        this.ticketState = ticketState;
        refreshViews();
    }

    public void setUsableDate(String usableDate) {
        this.usableDate = usableDate;
        refreshViews();
    }

    public void setValidateRange(String validateRange) {
        this.validateRange = validateRange;
        refreshViews();
    }

    public void setValidateRangeTextRedColor(boolean validateRangeTextRedColor) {
        this.validateRangeTextRedColor = validateRangeTextRedColor;
        refreshViews();
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    // Routes an encoded operation code to the matching accessor.
    public Object dispatch(int code, Object... args) {
        // The case is chosen by the remainder of code divided by a value derived from the current
        // seed: if that divisor evaluates to 20, a code of 45 leaves 5 and calls setBrandName. A
        // divisor of zero throws ArithmeticException, and a negative code gives a remainder of
        // zero or less, which falls to default.
        switch (code % (0x586c8949 ^ SeedProvider.currentSeed())) {
            case 1:
                return getMyTabType();
            case 2:
                return getSubscriptionInfo();
            case 3:
                return getTicketState();
            case 4:
                return getUsableDate();
            case 5:
                // Setter codes read args[0] with a cast, so a missing argument throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                setBrandName((String) args[0]);
                return null;
            case 6:
                setMyTabType((OrderType.MY_TAB_TYPE) args[0]);
                return null;
            case 7:
                // Unboxing the Integer throws NullPointerException when args[0] is null; code 13's
                // Boolean behaves the same way.
                setProductCount((Integer) args[0]);
                return null;
            case 8:
                setProductName((String) args[0]);
                return null;
            case 9:
                setSubscriptionInfo((SubscriptionInfo) args[0]);
                return null;
            case 10:
                setTicketState((OrderType.TICKET_STATE) args[0]);
                return null;
            case 11:
                setUsableDate((String) args[0]);
                return null;
            case 12:
                setValidateRange((String) args[0]);
                return null;
            case 13:
                setValidateRangeTextRedColor((Boolean) args[0]);
                return null;
            case 17:
                showProductCount();
                return null;
            case 18:
                refreshViews();
                return null;
            // Remainders 14 to 16, and any other value not listed, do nothing and return null.
            default:
                return null;
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so the compiler accepts throwing a checked
     * Throwable without a throws clause. The cast is erased and does no check at run time, so the
     * original exception is thrown unwrapped, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
