/*
 * Shows a product's name, selling price, struck-through production cost, a unit label, an optional
 * discount rate and a brand button, all inflated from one layout. The XML constructor loads a
 * class by computed name and resolves a method on it by computed name and parameter types. It
 * invokes that method on the context with the attribute set and styleable ids, and treats the
 * result as a TypedArray. It copies five optional attributes into fields, recycles the array,
 * inflates the layout and attaches brandClickListener to the brand button. Setters,
 * onAttachedToWindow and dispatch store values and call refresh, which renders every field once
 * the views exist.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.StrikeThroughTextView;

import app.ui.AmountFormatter;
import app.ui.CardActionListener;
import app.ui.CharCodec;
import app.ui.DispatchKey;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.MaskKey;
import app.ui.OffsetKey;
import app.ui.PriceViewClickListener;
import app.ui.ResourceIds6;
import app.ui.SaltKey;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;
import app.ui.XorKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopProductDetailPriceView extends LinearLayout
{
    /**
     * Assigned once in the static initializer and not read anywhere else in this class.
     */
    public static final String DECODED_VALUE;

    public CardActionListener productDetailListener;
    
    public String productName = "";
    public int sellingPrice;
    public int productionCost;
    public int discountRate;
    public boolean displayDiscountRate;
    
    public View rootView;
    public TextView productNameView;
    public TextView sellingPriceView;
    public StrikeThroughTextView productionCostView;
    public TextView wonUnitView;
    public ViewGroup discountRateContainer;
    public TextView discountRateView;
    public View showBrandButton;
	public OnClickListener brandClickListener;
    
    static
    {
        // ~A & B | ~B & A is a bitwise XOR, so mask is the XOR of two constants. key XORs mask
        // with a third constant, and offset is key XOR SaltKey.get().
        int mask = ~1160605473 & 0x44d20c8c | ~1154616460 & 0x452d6f21;
        int key = (mask | 0x1ff7345) & (~mask | ~33518405);
        int saltBase = SaltKey.get();
        short offset = (short) (~key & saltBase | ~saltBase & key);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The inner loop adds the index to offset by XOR and carry, so each character becomes
            // offset + index + its code.
            int value = offset;
            int addend = length;
            while (addend != 0) {
                int sum = value ^ addend;
                addend = (value & addend) << 1;
                value = sum;
            }
            codes[length] = codec.fromCode(value + code);
            // Increments length by one with the same XOR-and-carry addition.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        DECODED_VALUE = new String(codes, 0, length);
    }
    
    /**
     * Declares Throwable because the three-argument constructor lets reflective lookup and
     * invocation failures propagate.
     */
    public GiftShopProductDetailPriceView(Context context) throws Throwable
    {
        this(context, null);
    }
    
    public GiftShopProductDetailPriceView(Context context, AttributeSet attrs) throws Throwable
    {
        this(context, attrs, 0);
    }
    
    public GiftShopProductDetailPriceView(Context context, AttributeSet attrs, int defStyle) throws Throwable
    {
        super(context, attrs, defStyle);
        
        // init
        
        this.brandClickListener = new PriceViewClickListener(this);
        
        // the attributes are read through a method looked up by reflection
        Context currentContext = getContext();
        int[] styleableIds = ResourceIds6.styleable.GiftShopProductDetailPriceView;
        short classKey = (short) (OffsetKey.get() ^ 0x3499);
        int[] classNameCodes = new int["".length()];
        StringCursor classNameCursor = new StringCursor("");
        int classNameLength = 0;
        while (classNameCursor.hasNext()) {
            int ch = classNameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // doubled is 2 * classKey, and since (a & b) + (a | b) equals a + b, tripled is 3 *
            // classKey. Each character is raised by 3 * classKey plus its index.
            int doubled = classKey + classKey;
            int tripled = (doubled & classKey) + (doubled | classKey);
            classNameCodes[classNameLength] = codec.fromCode((tripled & classNameLength) + (tripled | classNameLength) + code);
            classNameLength = (classNameLength & 1) + (classNameLength | 1);
        }
        Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
        Class<?>[] parameterTypes = new Class<?>[2];
        int maskBase = MaskKey.get();
        // ~0x4c99 equals -19610, so this is maskBase XOR that constant, written in the ~x & m | ~m
        // & x form; the next assignment computes paramShift the same way.
        short paramOffset = (short) (~-19610 & maskBase | ~maskBase & ~0x4c99);
        int maskBase2 = MaskKey.get();
        short paramShift = (short) ((maskBase2 | 0xffffd9da) & (~maskBase2 | ~-9766));
        int[] paramNameCodes = new int["".length()];
        StringCursor paramNameCursor = new StringCursor("");
        int paramNameLength = 0;
        while (paramNameCursor.hasNext()) {
            int ch = paramNameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is lowered by paramOffset plus its index, then raised by paramShift.
            paramNameCodes[paramNameLength] = codec.fromCode(codec.toCode(ch) - ((paramOffset & paramNameLength) + (paramOffset | paramNameLength)) + paramShift);
            int carry = 1;
            while (carry != 0) {
                int sum = paramNameLength ^ carry;
                carry = (paramNameLength & carry) << 1;
                paramNameLength = sum;
            }
        }
        // The parameter types, a class loaded by name plus int[], match the argument array of
        // attrs and styleableIds.
        parameterTypes[0] = Class.forName(new String(paramNameCodes, 0, paramNameLength));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleableIds};
        int offsetBase = OffsetKey.get();
        short methodOffset = (short) ((offsetBase | 0x4ee4) & (~offsetBase | ~20196));
        short methodStep = (short) (OffsetKey.get() ^ 0x4f26);
        int[] methodNameCodes = new int["".length()];
        StringCursor methodNameCursor = new StringCursor("");
        int methodNameLength = 0;
        while (methodNameCursor.hasNext()) {
            int ch = methodNameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // value starts as (index * methodStep) XOR methodOffset; the loop then adds the
            // character's code to it.
            int scaled = methodNameLength * methodStep;
            int value = (scaled | methodOffset) & (~scaled | ~methodOffset);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            methodNameCodes[methodNameLength] = codec.fromCode(value);
            int carry = 1;
            while (carry != 0) {
                int sum = methodNameLength ^ carry;
                carry = (methodNameLength & carry) << 1;
                methodNameLength = sum;
            }
        }
        // Class.getMethod resolves only public methods, including inherited ones. A missing method
        // throws NoSuchMethodException, which propagates through the declared throws clause.
        Method method = targetClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(currentContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the invoked method's own exception so callers see it directly rather than
            // the reflective wrapper.
            throw e.getCause();
        }
        TypedArray typedArray = (TypedArray) result;
        
        // Each attribute is copied only when present. Absent ones keep their defaults: an empty
        // name, 0 for the three integers and false for the flag.
        try {
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductDetailPriceView_productName)) {
                this.productName = typedArray.getString(ResourceIds6.styleable.GiftShopProductDetailPriceView_productName);
            }
            
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductDetailPriceView_sellingPrice)) {
                this.sellingPrice = typedArray.getInt(ResourceIds6.styleable.GiftShopProductDetailPriceView_sellingPrice, 0);
            }
            
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductDetailPriceView_productionCost)) {
                this.productionCost = typedArray.getInt(ResourceIds6.styleable.GiftShopProductDetailPriceView_productionCost, 0);
            }
            
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductDetailPriceView_discountRate)) {
                this.discountRate = typedArray.getInt(ResourceIds6.styleable.GiftShopProductDetailPriceView_discountRate, 0);
            }
            
            if (typedArray.hasValue(ResourceIds6.styleable.GiftShopProductDetailPriceView_displayDiscountRate)) {
                this.displayDiscountRate = typedArray.getBoolean(ResourceIds6.styleable.GiftShopProductDetailPriceView_displayDiscountRate, false);
            }
        }
        catch (Exception e) {
        	// The message is logged and the remaining attribute reads are skipped; fields already
        	// read keep their values.
        	int xorBase = XorKey.get();
        	ErrorLogger.printTrace(DualKeyDecoder.decode("", (short) (~16465 & xorBase | ~xorBase & 0x4051), (short) (XorKey.get() ^ 0x6d3)), e.getMessage());
        }
        
        finally {
            // Recycled before inflation; the array must not be touched after this.
            typedArray.recycle();
        }
        
        // inflate
        
        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_product_price_view, this);
        
        // initialize
        
        productNameView = (TextView)rootView.findViewById(ResourceIds6.id.product_name_text_view);
        sellingPriceView = (TextView)rootView.findViewById(ResourceIds6.id.selling_price_text_view);
        productionCostView = (StrikeThroughTextView)rootView.findViewById(ResourceIds6.id.production_cost_text_view);
        wonUnitView = (TextView)rootView.findViewById(ResourceIds6.id.won_unit_text_view);
        discountRateContainer = (ViewGroup)rootView.findViewById(ResourceIds6.id.discount_rate_container);
        discountRateView = (TextView)rootView.findViewById(ResourceIds6.id.discount_rate_text_view);
        showBrandButton = rootView.findViewById(ResourceIds6.id.show_brand_button);
        
        // Only brand button clicks go to brandClickListener; productDetailListener is stored
        // separately and is not attached to any view here.
        showBrandButton.setOnClickListener(this.brandClickListener);
    }
    
    public int getDiscountRate()
    {
        return discountRate;
    }

    public void setDiscountRate(int discountRate)
    {
        this.discountRate = discountRate;
        
        this.refresh();
    }

    public boolean isDisplayDiscountRate()
    {
        return displayDiscountRate;
    }

    public void setDisplayDiscountRate(boolean displayDiscountRate)
    {
        this.displayDiscountRate = displayDiscountRate;
        
        this.refresh();
    }

    public CardActionListener getProductDetailListener()
    {
        return productDetailListener;
    }

    public void setOnProductDetailPriceViewListener(CardActionListener productDetailListener)
    {
        this.productDetailListener = productDetailListener;
    }
    
    public void setProductName(String productName)
    {
        this.productName = productName;
        
        this.refresh();
    }

    public void setSellingPrice(int sellingPrice)
    {
        this.sellingPrice = sellingPrice;
        
        this.refresh();
    }
    
    public void setProductionCost(int productionCost)
    {
        this.productionCost = productionCost;
        
        this.refresh();
    }
    
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        
        refresh();
       
    }

    private void refresh()
    {
        // Returns early when a setter or dispatch runs before the views have been looked up,
        // leaving the screen unchanged.
        if (rootView == null || sellingPriceView == null ||
            productionCostView == null || wonUnitView == null || discountRateContainer == null ||
            discountRateView == null)
        {
            return;
        }
        
        // Normalizes a null name to an empty string and stores it before passing it to
        // StringUtils2.normalize.
        if (productName == null) {
            productName = "";
        }
        productNameView.setText(StringUtils2.normalize(productName));
        // The container's visibility follows the flag, but the rate text is updated either way, so
        // toggling the flag later shows the current value.
        ViewVisibility.setVisible(discountRateContainer, displayDiscountRate);
        discountRateView.setText(String.valueOf(discountRate));
        
        // The cost and unit label show only when the prices differ. For example, selling 9000
        // against cost 10000 shows both, while 10000 against 10000 hides them.
        boolean pricesDiffer = sellingPrice != productionCost;
        ViewVisibility.setVisible(productionCostView, pricesDiffer);
        ViewVisibility.setVisible(wonUnitView, pricesDiffer);
        
        // Both prices are boxed and passed to AmountFormatter on every refresh, whether or not the
        // cost is visible.
        sellingPriceView.setText(AmountFormatter.formatObject(Integer.valueOf(sellingPrice)));
        productionCostView.setText(AmountFormatter.formatObject(Integer.valueOf(productionCost)));
    }
    
    // Entry point that selects an operation by numeric code
    public Object dispatch(int code, Object... args)
    {
        // The code is taken modulo 0x586c8949 XOR DispatchKey.get(). Remainders 1–9, 14 and 15
        // act, and only 1 to 3 return a value, with the rate and flag boxed. Any other remainder,
        // including the non-positive ones a negative code produces, returns null.
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return discountRate;
            case 2:
                return productDetailListener;
            case 3:
                return displayDiscountRate;
            case 4:
                // Unboxing a null argument throws NullPointerException, and a non-Integer argument
                // throws ClassCastException; the same holds for the Boolean and Integer casts
                // below.
                discountRate = (Integer) args[0];
                refresh();
                break;
            case 5:
                displayDiscountRate = (Boolean) args[0];
                refresh();
                break;
            case 6:
                productDetailListener = (CardActionListener) args[0];
                break;
            case 7:
                productName = (String) args[0];
                refresh();
                break;
            case 8:
                productionCost = (Integer) args[0];
                refresh();
                break;
            case 9:
                sellingPrice = (Integer) args[0];
                refresh();
                break;
            case 14:
                refresh();
                break;
            case 15:
                // Mirrors onAttachedToWindow by calling the superclass hook directly, then
                // refreshing.
                super.onAttachedToWindow();
                refresh();
                break;
            default:
                return null;
        }
        return null;
    }
}
