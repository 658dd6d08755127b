/*
 * A LinearLayout that shows a float count as a row of NumberListView children, one per piece of
 * the formatted count, each started by a CounterUpdateRunnable handed to a new Handler with a
 * delay. Settings come either from constructor arguments or from styled XML attributes, and both
 * paths end in initView. Each public accessor and the attach hook go through the private dispatch
 * method. It picks a switch case from the opcode reduced modulo a value computed at run time, and
 * reads or writes the shared fields there. Rebuilding the children does nothing until
 * inflatedView, rootLayout and numberSet are all set.
 */
package com.milevo.payapp.widget.rollingcounter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.rollingcounter.assetview.NumberListView;

import app.ui.AmountFormatter;
import app.ui.CardPointDrawables;
import app.ui.CharCodec;
import app.ui.CounterUpdateRunnable;
import app.ui.ErrorLogger;
import app.ui.KeySource;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RollingCounterView extends LinearLayout {

	/**
	 * Set once in the static block below from StringDecoder, with a key mixed from constants and
	 * SeedGenerator.getCachedInt().
	 */
	public static final String CONSTANT_TEXT;

	public View inflatedView;
	public LinearLayout rootLayout;

	public CardPointDrawables numberSet;
	/**
	 * In the integer display the (long) cast truncates toward zero, so 12.7f is shown from 12 and
	 * -1.5f from -1.
	 */
	public float count;
	public boolean useDecimal;

	/**
	 * Offset added to each column's index: with addedRange 3, the third piece (index 2) is given
	 * 5.
	 */
	public int addedRange;

	/**
	 * The same 500 is used by the shorter constructors and as the XML attribute default.
	 */
	public int animationDelayTime = 500;
	/**
	 * Multiplies each NumberListView's animationDuration when columns are built, so 300 with
	 * factor 2 becomes 600; a change affects only later rebuilds.
	 */
	public int animationDurationFactor = 1;

	static {
		int i = ~1782122229 & 0x730da3c4 | ~1930273732 & 0x6a3906f5;
		int key = ~422890565 & i | ~i & 0x1934cc45;
		int seed = SeedGenerator.getCachedInt();
		// The mask expression equals key XOR seed, cut to a short.
		CONSTANT_TEXT = StringDecoder.decode("", (short) (~key & seed | ~seed & key));
	}

	/**
	 * Starts with count 0 and no number set, so no columns appear until setRollingCounterNumberSet
	 * supplies one.
	 */
	public RollingCounterView(Context context) {
		this(context, 0f, null);
	}

	public RollingCounterView(Context context, float count, CardPointDrawables numberSet) {
		this(context, count, numberSet, 500, false);
	}

	public RollingCounterView(Context context, float count, CardPointDrawables numberSet,
			int animationDelayTime, boolean useDecimal) {
		this(context, count, numberSet, animationDelayTime, useDecimal, 0);
	}
	
	/**
	 * Fields are assigned before initView so dispatch sees them when it runs.
	 */
	public RollingCounterView(Context context, float count, CardPointDrawables numberSet,
			int animationDelayTime, boolean useDecimal, int iAdditionalRange) {
		super(context);

		this.count = count;
		this.numberSet = numberSet;
		this.animationDelayTime = animationDelayTime;
		this.useDecimal = useDecimal;
		this.addedRange = iAdditionalRange;

		initView();
	}

	public RollingCounterView(Context context, AttributeSet attrs) throws Throwable {
		super(context, attrs);

		// obtainStyledAttributes is called by reflection on the view's context
		Context styledContext = getContext();
		int[] styleable = R.styleable.RollingCounterView;
		// The context class is loaded by a name from StringDecoder2, keyed with two PcgRandom
		// values.
		int contextKey1 = PcgRandom.nextInt();
		int contextKey2 = PcgRandom.nextInt();
		Class<?> contextClass = Class.forName(StringDecoder2.decode("",
				(short) (contextKey1 ^ 0xffffcd6a), (short) (contextKey2 ^ 0xffffbdba)));
		Class<?>[] obtainParams = new Class[2];
		short attrSetKey = (short) (SeedGenerator.getCachedInt() ^ 0x7855);
		int[] attrSetChars = new int["".length()];
		StringCursor attrSetCursor = new StringCursor("");
		int attrSetLength = 0;
		while (attrSetCursor.hasNext()) {
			int ch = attrSetCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each code point is shifted down by the key plus its position in the string.
			attrSetChars[attrSetLength] = codec.fromCode(codec.toCode(ch) - (attrSetKey + attrSetLength));
			attrSetLength++;
		}
		// The first parameter type is the class named by the built string; the second is int[] to
		// match the styleable array.
		obtainParams[0] = Class.forName(new String(attrSetChars, 0, attrSetLength));
		obtainParams[1] = int[].class;
		Object[] obtainArgs = { attrs, styleable };
		short obtainKey = (short) (RandomGenerator.nextInt() ^ 0x4a3c);
		int[] obtainChars = new int["".length()];
		StringCursor obtainCursor = new StringCursor("");
		int obtainLength = 0;
		while (obtainCursor.hasNext()) {
			int ch = obtainCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Here the shift is three times the key plus the position.
			obtainChars[obtainLength] = codec.fromCode(codec.toCode(ch) - (obtainKey + obtainKey + obtainKey + obtainLength));
			obtainLength++;
		}
		Method obtainMethod = contextClass.getMethod(new String(obtainChars, 0, obtainLength), obtainParams);
		Object arrayObj;
		try {
			obtainMethod.setAccessible(true);
			arrayObj = obtainMethod.invoke(styledContext, obtainArgs);
		} catch (InvocationTargetException e) {
			// Unwrapping the reflection wrapper lets callers see the original exception, which the
			// constructor's throws Throwable permits.
			throw e.getCause();
		}
		TypedArray array = (TypedArray) arrayObj;

		try {
			if (isInEditMode()) {
				// The layout preview shows a fixed -1.5 instead of reading the count attribute.
				count = -1.5f;
			} else {
				String countStr = array.getString(R.styleable.RollingCounterView_count);
				// An empty count attribute falls back to a built string; if parseFloat rejects it,
				// the catch below logs the error and the later attributes are never read, so
				// useDecimal stays false, addedRange 0 and the delay 500.
				if (StringUtils2.isEmpty(countStr)) {
					short defaultKey = (short) (RandomGenerator.nextInt() ^ 0x1d0e);
					int[] defaultChars = new int["".length()];
					StringCursor defaultCursor = new StringCursor("");
					int defaultLength = 0;
					while (defaultCursor.hasNext()) {
						int ch = defaultCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						defaultChars[defaultLength] = codec.fromCode(codec.toCode(ch) + defaultKey + defaultKey + defaultLength);
						defaultLength++;
					}
					countStr = new String(defaultChars, 0, defaultLength);
				}
				count = Float.parseFloat(countStr);
			}

			useDecimal = array.getBoolean(R.styleable.RollingCounterView_useDecimal, false);

			addedRange = array.getInt(R.styleable.RollingCounterView_addedRange, 0);
			animationDelayTime = array.getInt(R.styleable.RollingCounterView_animationDelayTime, 500);
			
			// Names of the number set come from the string array referenced by the numberSet
			// attribute, or from the default array.
			String[] numberSetArray = getResources().getStringArray(array.getResourceId(R.styleable.RollingCounterView_numberSet,
					R.array.default_rolling_counter_number_set));
			Context resourcesContext = getContext();

			short resourcesClassKey1 = (short) (KeySource.getKey() ^ 0x4d3c);
			short resourcesClassKey2 = (short) (KeySource.getKey() ^ 0x3f9b);
			int[] resourcesClassChars = new int["".length()];
			StringCursor resourcesClassCursor = new StringCursor("");
			int resourcesClassLength = 0;
			while (resourcesClassCursor.hasNext()) {
				int ch = resourcesClassCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// The shift for each code point is (position times key2) XOR key1.
				resourcesClassChars[resourcesClassLength] = codec.fromCode(codec.toCode(ch)
						- ((resourcesClassLength * resourcesClassKey2) ^ resourcesClassKey1));
				resourcesClassLength++;
			}
			Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));

			short resourcesMethodKey1 = (short) (SecureSeed.getSeed() ^ 0xffffcd82);
			short resourcesMethodKey2 = (short) (SecureSeed.getSeed() ^ 0xfffff974);
			int[] resourcesMethodChars = new int["".length()];
			StringCursor resourcesMethodCursor = new StringCursor("");
			int resourcesMethodLength = 0;
			while (resourcesMethodCursor.hasNext()) {
				int ch = resourcesMethodCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				resourcesMethodChars[resourcesMethodLength] = codec.fromCode(codec.toCode(ch)
						- (resourcesMethodKey1 + resourcesMethodLength) - resourcesMethodKey2);
				resourcesMethodLength++;
			}
			Method getResourcesMethod = resourcesClass.getMethod(
					new String(resourcesMethodChars, 0, resourcesMethodLength), new Class[0]);
			Object resourcesObj;
			try {
				getResourcesMethod.setAccessible(true);
				// A no-argument method is invoked on the view's context, and its result is used as
				// the Resources for lookups.
				resourcesObj = getResourcesMethod.invoke(resourcesContext, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Resources resources = (Resources) resourcesObj;
			// Holds one id per name, in the same order as the string array.
			int[] numberSetIds = new int[numberSetArray.length];
			// resolve every name of the number set to a resource id of the app's package
			for (int i = 0; i < numberSetArray.length; i++)
			{
				String drawableName = numberSetArray[i];

				// Recomputed on every pass with a fresh SecureSeed value.
				short typeKey = (short) (SecureSeed.getSeed() ^ 0xffffd9b7);
				int[] typeChars = new int["".length()];
				StringCursor typeCursor = new StringCursor("");
				int typeLength = 0;
				while (typeCursor.hasNext()) {
					int ch = typeCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					typeChars[typeLength] = codec.fromCode((typeKey ^ typeLength) + codec.toCode(ch));
					typeLength++;
				}
				String resourceType = new String(typeChars, 0, typeLength);
				Context packageContext = getContext();

				short packageClassKey = (short) (RandomGenerator.nextInt() ^ 0x4991);
				int[] packageClassChars = new int["".length()];
				StringCursor packageClassCursor = new StringCursor("");
				int packageClassLength = 0;
				while (packageClassCursor.hasNext()) {
					int ch = packageClassCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Per-position keys cycle through ShortTable.values, wrapping by index modulo
					// its length.
					short tableKey = ShortTable.values[packageClassLength % ShortTable.values.length];
					int shifted = (packageClassKey + packageClassKey + packageClassLength) ^ tableKey;
					packageClassChars[packageClassLength] = codec.fromCode(shifted + codec.toCode(ch));
					packageClassLength++;
				}
				Class<?> packageNameClass = Class.forName(new String(packageClassChars, 0, packageClassLength));

				short packageMethodKey = (short) (MersenneRandom.nextInt() ^ 0xffffffdf);
				int[] packageMethodChars = new int["".length()];
				StringCursor packageMethodCursor = new StringCursor("");
				int packageMethodLength = 0;
				while (packageMethodCursor.hasNext()) {
					int ch = packageMethodCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					packageMethodChars[packageMethodLength] = codec.fromCode(codec.toCode(ch)
							- (packageMethodKey + packageMethodKey + packageMethodLength));
					packageMethodLength++;
				}
				Method getPackageNameMethod = packageNameClass.getMethod(
						new String(packageMethodChars, 0, packageMethodLength), new Class[0]);
				Object packageNameObj;
				try {
					getPackageNameMethod.setAccessible(true);
					packageNameObj = getPackageNameMethod.invoke(packageContext, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				
				// getIdentifier returns 0 when no resource matches the name, type and package.
				numberSetIds[i] = resources.getIdentifier(drawableName, resourceType, (String) packageNameObj);
			}
			numberSet = new CardPointDrawables(getContext(), numberSetIds);
		} catch (Exception e) {
			ErrorLogger.printTrace(TextDecoder.decode("", (short) (SaltSource.getSalt() ^ 0xffff9f8c)), e.getMessage());
		} finally {
			// Recycled in finally so the TypedArray is released even when parsing fails.
			array.recycle();
		}

		// Runs whether or not reading the attributes succeeded.
		initView();
	}

	private void initView() {
		dispatch(473084);
	}

	/**
	 * Each wrapper passes a fixed opcode; which case it reaches depends on the divisor computed
	 * inside dispatch.
	 */
	public void setCount(float count) {
		dispatch(885496, count);
	}

	public float getCount() {
		// The unboxing cast needs the reached case to return a Float.
		return (Float) dispatch(2);
	}

	public void setRollingCounterNumberSet(CardPointDrawables numberSet) {
		dispatch(824847, numberSet);
	}

	public CardPointDrawables getRollingCounterNumberSet() {
		return (CardPointDrawables) dispatch(133433);
	}

	public int getAnimationDelayTime() {
		return (Integer) dispatch(145561);
	}

	public void setAnimationDelayTime(int animationDelayTime) {
		dispatch(521594, animationDelayTime);
	}

	public void setAnimationDurationFactor(int factor) {
		dispatch(545855, factor);
	}

	@Override
	public void onAttachedToWindow() {
		// This override does not call super itself; LinearLayout learns of the attach only through
		// the dispatch case that calls super.onAttachedToWindow.
		dispatch(230486);
	}

	private void refreshView() {
		dispatch(934025);
	}

	/**
	 * Public entry point that lets other classes run any opcode with arguments.
	 */
	public Object dispatchOperation(int opcode, Object... params) {
		return dispatch(opcode, params);
	}

	private Object dispatch(int opcode, Object... params) {
		try {
			Object returnValue = null;
			// Java's % keeps the sign of the dividend, so the positive opcodes here give
			// non-negative results; a divisor of 0 throws ArithmeticException, which rethrow
			// passes on, and values with no case return null and change nothing.
			switch (opcode % (MersenneRandom.nextInt() ^ 0x586c8949))
			{
				case 1:
					returnValue = animationDelayTime;
					break;
				case 2:
					returnValue = count;
					break;
				case 3:
					returnValue = numberSet;
					break;
				case 4:
					// Setters here skip refreshView, so a new delay or factor shows only on the
					// next rebuild.
					animationDelayTime = (Integer) params[0];
					break;
				case 5:
					animationDurationFactor = (Integer) params[0];
					break;
				case 6:
					count = (Float) params[0];
					// Changing the count or the number set rebuilds every column.
					refreshView();
					break;
				case 7:
					numberSet = (CardPointDrawables) params[0];
					refreshView();
					break;
				case 14:
					// Inflates into this view and keeps the root_view LinearLayout that holds the
					// columns.
					inflatedView = inflate(getContext(), R.layout.rolling_counter_view, this);
					rootLayout = (LinearLayout) inflatedView.findViewById(R.id.root_view);
					break;
				case 15:
					if (inflatedView == null || rootLayout == null || numberSet == null) {
						break;
					}
					if (rootLayout.getChildCount() > 0) {
						// Clears the old columns so repeated rebuilds do not append a second row.
						rootLayout.removeAllViews();
					}

					String countString;
					if (useDecimal) {
						// The float is widened to double before formatting, so values keep float
						// precision: 0.1f becomes 0.10000000149011612.
						countString = AmountFormatter.formatDouble(Double.valueOf(Float.valueOf(count).doubleValue()), 1);
					} else {
						countString = AmountFormatter.formatObject(Long.valueOf((long) count));
					}

					short splitKey = (short) (PcgRandom.nextInt() ^ 0xffffad03);
					int[] splitChars = new int["".length()];
					StringCursor splitCursor = new StringCursor("");
					int splitLength = 0;
					while (splitCursor.hasNext()) {
						int ch = splitCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						splitChars[splitLength] = codec.fromCode(splitKey + splitKey + splitKey + splitLength + codec.toCode(ch));
						splitLength++;
					}
					// The formatted count is split on a built separator string, and each piece
					// becomes one column.
					String[] numberStrings = countString.split(new String(splitChars, 0, splitLength));
					for (int i = 0; i < numberStrings.length; i++) {

						// Each column gets its piece, its index plus addedRange, the shared number
						// set and the full count.
						NumberListView numberListView = new NumberListView(getContext(), numberStrings[i], i  + addedRange, numberSet, count);
						numberListView.animationDuration = numberListView.animationDuration * animationDurationFactor;
						rootLayout.addView(numberListView);

						// The no-argument Handler binds to the calling thread's Looper, so this
						// must run on a thread that has one, such as the UI thread.
						Handler handler = new Handler();
						CounterUpdateRunnable rollingCounterRunnable = new CounterUpdateRunnable(this, numberListView);
						// Every column gets the same delay, so all start animating together.
						long delay = animationDelayTime;

						short postClassKey1 = (short) (RegisterBank.getRegisterIntValue() ^ 0x31bf);
						short postClassKey2 = (short) (RegisterBank.getRegisterIntValue() ^ 0x440e);
						int[] postClassChars = new int["".length()];
						StringCursor postClassCursor = new StringCursor("");
						int postClassLength = 0;
						while (postClassCursor.hasNext()) {
							int ch = postClassCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							postClassChars[postClassLength] = codec.fromCode(codec.toCode(ch)
									- (postClassKey1 + postClassLength) + postClassKey2);
							postClassLength++;
						}
						Class<?> postClass = Class.forName(new String(postClassChars, 0, postClassLength));
						Class[] postParams = new Class[] { Class.forName(StringDecoder2.unscramble("",
								(short) (RegisterBank.getRegisterIntValue() ^ 0x2ec5),
								(short) (RegisterBank.getRegisterIntValue() ^ 0x21cc))), long.class };
						Object[] args = new Object[] { rollingCounterRunnable, delay };
						int postMethodKey = SeedGenerator.getCachedInt();
						// The method is looked up by a NameDecoder name with parameters (runnable
						// class, long) and invoked on the handler with the runnable and the delay.
						Method postMethod = postClass.getMethod(
								NameDecoder.decode("", (short) (postMethodKey ^ 0x6ee6), (short) (SeedGenerator.getCachedInt() ^ 0xf7)),
								postParams);
						try {
							postMethod.setAccessible(true);
							postMethod.invoke(handler, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
					break;
				case 16:
					// The parent's attach handling runs first, then the columns are built now that
					// the view is attached.
					super.onAttachedToWindow();
					refreshView();
					break;
			}
			// Null for the setter cases and for opcodes that match no case.
			return returnValue;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, leave dispatch without
	 * being declared; the RuntimeException return type only lets callers write throw, since the
	 * method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
