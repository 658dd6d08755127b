/*
 * Implements one bottom-navigation item: it inflates an icon-and-label layout into itself and
 * shows either its normal or its selected icon and label color. The constructor reads the styled
 * attributes once, through a method looked up by reflection, and stores the two label colors, the
 * label, the selected flag, the two icons and the menu id, then recycles them before inflating the
 * child views. Every getter, setter and the attach callback hands an integer request code to
 * dispatch, whose switch does the field read or write. Setter cases store their argument and then
 * call refresh, so the item's appearance follows state changes without a separate call.
 */
package com.milevo.payapp.menu.main.v5.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.MersenneRandom;
import app.ui.PdsResources;
import app.ui.MenuType;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoMainBottomNavigationMenuView
    extends LinearLayout {
    public static final String TAG;
    public View itemView;
    public ImageView menuIconImageView;
    public TextView menuLabelTextView;
    public boolean selected;
    /**
     * Label colors are ARGB ints; both default to -16777216 (0xFF000000, opaque black) when the
     * attribute is missing.
     */
    public int normalLabelColor;
    public int selectedLabelColor;
    public String menuLabel;
    public Drawable normalIconDrawable;
    public Drawable selectedIconDrawable;
    /**
     * Identifies which menu this item stands for, and the parent bar matches selection requests
     * against it; it comes from the paycoMenu attribute, with -1 mapped to NONE.
     */
    public MenuType.MENU paycoMenu;

    static {
        // Decodes the encoded tag string.
        final short key = (short) (RegisterBank.current() ^ 0x6274);
        // The output buffer has one slot per input char, because the loop emits exactly one code
        // per char. Each code is the char's value under its own ShiftStrategy, offset by three
        // times the key plus the char's position.
        final int[] codes = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            codes[length] = strategy.valueToChar(key + key + key + length + strategy.charToValue(ch));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    @Override
    public boolean isSelected() {
        // The request code must reach a case that returns a Boolean, because unboxing a null
        // result throws NullPointerException.
        return ((Boolean) this.dispatch(642907, new Object[0] ));
    }

    /**
     * Both shorter constructors chain to the three-argument one with a null attribute set and a
     * zero default style, so all construction paths run the same attribute reading and inflation.
     */
    public PaycoMainBottomNavigationMenuView(final Context context) throws Throwable {
        this(context, null);
    }

    public PaycoMainBottomNavigationMenuView(final Context context, final AttributeSet set) throws Throwable {
        this(context, set, 0);
    }

    public PaycoMainBottomNavigationMenuView(final Context context, final AttributeSet set, final int n) throws Throwable {
        super(context, set, n);
        this.selected = false;
        final Context viewContext = this.getContext();
        final int[] styleable = ResourceIds6.styleable.PaycoMainBottomNavigationMenuView;
        // The attribute reader is looked up by reflection from encoded class and method names.
        final int classSeed = MersenneRandom.nextInt();
        final short classKey = (short) ~(classSeed ^ 0x54aa);
        final short classShift = (short) (MersenneRandom.nextInt() ^ 0xffffd5c1);
        final int[] classCodes = new int["".length()];
        final StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            final int ch = classCursor.next();
            final ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            classCodes[classLength] = strategy.valueToChar(strategy.charToValue(ch) - (classKey + classLength) + classShift);
            classLength++;
        }
        // Class.forName throws ClassNotFoundException if the built name does not resolve, and that
        // exception leaves the constructor unchanged.
        final Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
        final Class[] parameterTypes = new Class[2];
        final short paramKey = (short) ~(RandomGenerator.nextInt() ^ 0x2675);
        final short paramStep = (short) ~(RandomGenerator.nextInt() ^ 0x2614);
        final int[] paramCodes = new int["".length()];
        final StringCursor paramCursor = new StringCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            final int ch = paramCursor.next();
            final ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            paramCodes[paramLength] = strategy.valueToChar(((paramLength * paramStep) ^ paramKey) + strategy.charToValue(ch));
            paramLength++;
        }
        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
        // The looked-up method takes the built parameter type and an int array; the arguments
        // passed match that order: the AttributeSet, then the styleable id array.
        parameterTypes[1] = int[].class;
        final Object[] arguments = {set, styleable};
        final short nameKey = (short) ~(PcgRandom.nextInt() ^ 0x1bff);
        final short nameStep = (short) ~(PcgRandom.nextInt() ^ 0x970);
        final int[] nameCodes = new int["".length()];
        final StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            final int ch = nameCursor.next();
            final ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Name chars are also offset by a ShortTable entry, chosen by position modulo the
            // table length, so the table repeats for names longer than it.
            final short tableValue = ShortTable.values[nameLength % ShortTable.values.length];
            nameCodes[nameLength] = strategy.valueToChar(strategy.charToValue(ch) - (tableValue ^ (nameLength * nameStep + nameKey)));
            nameLength++;
        }
        // getMethod finds only public methods, inherited ones included; if the lookup fails,
        // NoSuchMethodException propagates out of the constructor.
        final Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        final Object result;
        try {
            method.setAccessible(true);
            // The call targets the view's context rather than this view, and its result must be a
            // TypedArray for the cast below to succeed.
            result = method.invoke(viewContext, arguments);
        }
        catch (InvocationTargetException e) {
            // Rethrowing the cause gives callers the exception raised by the target method itself
            // instead of the reflective wrapper, which is why the constructors declare Throwable.
            throw e.getCause();
        }
        final TypedArray attributes = (TypedArray) result;
        // Any exception in these reads is logged and not rethrown. Fields assigned before the
        // failing read keep their values, and the rest keep their defaults: colors 0, label and
        // icons null, selected false.
        try {
            this.normalLabelColor = attributes.getColor(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_normalLabelColor, -16777216);
            this.selectedLabelColor = attributes.getColor(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_selectedLabelColor, -16777216);
            this.menuLabel = attributes.getString(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_menuLabel);
            this.selected = attributes.getBoolean(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_selected, false);
            // A missing icon attribute is replaced by the shared fallback drawable, so an item
            // without icons still shows an image.
            if ((this.normalIconDrawable = attributes.getDrawable(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_normalIconDrawable)) == null) {
                this.normalIconDrawable = ContextCompat.getDrawable(this.getContext(), PdsResources.drawable.pds_img_default_fallback_image);
            }
            if ((this.selectedIconDrawable = attributes.getDrawable(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_selectedIconDrawable)) == null) {
                this.selectedIconDrawable = ContextCompat.getDrawable(this.getContext(), PdsResources.drawable.pds_img_default_fallback_image);
            }
            // Without the attribute the id is 100. A value of -1 is mapped to NONE directly
            // instead of being looked up, and every other id is passed to fromMenuId.
            final int menuId = attributes.getInt(ResourceIds6.styleable.PaycoMainBottomNavigationMenuView_paycoMenu, 100);
            if (menuId == -1) {
                this.paycoMenu = MenuType.MENU.NONE;
            }
            else {
                this.paycoMenu = MenuType.MENU.fromMenuId(menuId);
            }
        }
        catch (Exception ex) {
            // The log tag is built the same way as the names above, with a different key and step
            // taken from MersenneRandom.
            final short tagKey = (short) ~(MersenneRandom.nextInt() ^ 0x3d4b);
            final short tagStep = (short) ~(MersenneRandom.nextInt() ^ 0x29e4);
            final int[] tagCodes = new int["".length()];
            final StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                final int ch = tagCursor.next();
                final ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                final short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                tagCodes[tagLength] = strategy.valueToChar((tableValue ^ (tagKey + tagKey + tagLength * tagStep)) + strategy.charToValue(ch));
                tagLength++;
            }
            ErrorLogger.logError(new String(tagCodes, 0, tagLength), ex.getMessage(), ex);
        }
        finally {
            // Recycling in finally releases the TypedArray whether the reads succeed or fail, so
            // it must stay after the last attribute read.
            attributes.recycle();
        }
        // Inflating with this view as the root attaches the layout's children here; the icon and
        // label views stay null until this point, which is why the repaint case checks them.
        this.itemView = inflate(this.getContext(), ResourceIds6.layout.payco_main_bottom_navigation_menu_view, this);
        this.menuIconImageView = (ImageView) this.itemView.findViewById(ResourceIds6.id.menu_icon_image_view);
        this.menuLabelTextView = (TextView) this.itemView.findViewById(ResourceIds6.id.menu_label_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        // Attach handling goes through dispatch like every other member.
        this.dispatch(18, new Object[0] );
    }

    private void refresh() {
        this.dispatch(873376, new Object[0] );
    }

    // Routes every accessor and mutator through a single request code.
    private Object dispatch(final int n, final Object... array) {
        Object normalIconDrawable = null;
        // The request code is reduced modulo a value that mixes a constant with
        // MersenneRandom.nextInt(), and the remainder picks the case. Remainders that match no
        // case fall to default and return null. For the positive codes used here, Java's % keeps
        // the remainder non-negative.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default: {
                normalIconDrawable = null;
                break;
            }
            case 18: {
                // The base class attach runs first, so the redraw happens only after the view's
                // own attach work.
                super.onAttachedToWindow();
                this.refresh();
                break;
            }
            case 16: {
                // The redraw is skipped while any child view is missing, which covers setter calls
                // made before inflation in the constructor.
                if (this.itemView == null || this.menuIconImageView == null || this.menuLabelTextView == null) {
                    normalIconDrawable = null;
                    break;
                }
                // The selected state is read through the isSelected override rather than the
                // field, so it also goes through dispatch.
                if (this.isSelected()) {
                    this.menuIconImageView.setImageDrawable(this.selectedIconDrawable);
                    this.menuLabelTextView.setTextColor(this.selectedLabelColor);
                }
                else {
                    this.menuIconImageView.setImageDrawable(this.normalIconDrawable);
                    this.menuLabelTextView.setTextColor(this.normalLabelColor);
                }
                // The label text is applied in both states, so a new label shows whether or not
                // the item is selected.
                this.menuLabelTextView.setText(this.menuLabel);
                normalIconDrawable = null;
                break;
            }
            case 5: {
                // Getter cases return boxed values (Integer, Boolean, String, Drawable), and the
                // public getters cast or unbox them.
                normalIconDrawable = this.selectedLabelColor;
                break;
            }
            case 17: {
                normalIconDrawable = this.selected;
                break;
            }
            case 19: {
                // Setter cases cast array[0] to the field's type, so an argument of the wrong type
                // throws ClassCastException. Each then calls refresh so that the displayed icon
                // and color follow the new value.
                this.selected = (Boolean)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
            case 3: {
                normalIconDrawable = this.normalLabelColor;
                break;
            }
            case 6: {
                this.menuLabel = (String)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
            case 7: {
                this.normalIconDrawable = (Drawable)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
            case 8: {
                this.normalLabelColor = (Integer)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
            case 1: {
                normalIconDrawable = this.menuLabel;
                break;
            }
            case 9: {
                // The menu id is stored without a refresh because nothing drawn depends on it.
                this.paycoMenu = (MenuType.MENU)array[0];
                normalIconDrawable = null;
                break;
            }
            case 2: {
                normalIconDrawable = this.normalIconDrawable;
                break;
            }
            case 4: {
                normalIconDrawable = this.selectedIconDrawable;
                break;
            }
            case 11: {
                this.selectedLabelColor = (Integer)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
            case 10: {
                this.selectedIconDrawable = (Drawable)array[0];
                this.refresh();
                normalIconDrawable = null;
                break;
            }
        }
        return normalIconDrawable;
    }

    public void setNormalIconDrawable(final Drawable drawable) {
        this.dispatch(994667, drawable);
    }

    public void setSelectedIconDrawable(final Drawable drawable) {
        this.dispatch(582250, drawable);
    }

    public void setNormalLabelColor(final int n) {
        this.dispatch(521598, n);
    }

    public void setMenuLabel(final String s) {
        this.dispatch(679286, s);
    }

    @Override
    public void setSelected(final boolean b) {
        this.dispatch(1164499, b);
    }

    public void setPaycoMenu(final MenuType.MENU menu) {
        this.dispatch(424559, menu);
    }

    public void setSelectedLabelColor(final int n) {
        this.dispatch(1079581, n);
    }

    public Drawable getNormalIconDrawable() {
        return (Drawable)this.dispatch(218342, new Object[0] );
    }

    public Drawable getSelectedIconDrawable() {
        return (Drawable)this.dispatch(752064, new Object[0] );
    }

    public int getNormalLabelColor() {
        return (Integer)this.dispatch(48523, new Object[0] );
    }

    public String getMenuLabel() {
        return (String)this.dispatch(230471, new Object[0] );
    }

    public int getSelectedLabelColor() {
        return (Integer)this.dispatch(679285, new Object[0] );
    }

    public Object invokeMember(final int n, final Object... array) {
        // Passes a raw request code and arguments straight to dispatch, so outside callers reach
        // the same cases as the typed accessors.
        return this.dispatch(n, array);
    }
}
