/*
 * Provides an overlay that shows an enlarged image of a pressed key. The constructor inflates the
 * layout, finds the image view and reads key dimensions and the status bar height.
 * setPressViewSize scales the layout params from those key dimensions, and setTouchImageRes swaps
 * the displayed image. Both route through handle with a call id, as does dispatch.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.KeypadLayoutHelper;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.DensityUtil;
import com.milevo.payapp.R;
import app.ui.PayloadParser;

public class QwertyKeypadKeyPressView extends RelativeLayout {

	public ImageView pressImage;
	/**
	 * These hold the values of KeypadLayoutHelper.getKeyWidth and getKeyHeight, not the full
	 * screen size.
	 */
	public int screenWidth = 0;
	public int screenHeight = 0;
	public int pressViewOffset = 0;
	
	public static final String label;
	public int pressViewWidth = 0;
	public int pressViewHeight = 0;

	static {
		// Both masks and both decode arguments are XORs; (a | b) & (~a | ~b) equals a ^ b.
		int firstMask = 0x7341baec ^ 0x8cbe7112;
		int seed = RandomGenerator.key();
		int secondMask = (seed | 0xb6e356f0) & (~seed | ~-1226615056);
		int firstKey = SeedProviderT.key();
		int secondKey = SeedProviderT.key();
		label = ByteUtils2.decode("", (short) (~firstMask & firstKey | ~firstKey & firstMask),
				(short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
	}

	public QwertyKeypadKeyPressView(Context context) {
		this(context, null, 0);
	}
	
	public QwertyKeypadKeyPressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QwertyKeypadKeyPressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		inflate(context, R.layout.qwerty_keypad_key_press_view, this);
		pressImage = (ImageView) findViewById(R.id.img_press_key);
		
		// The context must be an Activity, or these casts throw ClassCastException.
		screenWidth = KeypadLayoutHelper.getKeyWidth((Activity)getContext());
		screenHeight = KeypadLayoutHelper.getKeyHeight((Activity)getContext());
		pressViewOffset = DensityUtil.getStatusBarHeight();
	}
	
	// Runs the operation selected by the call id
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.key())) {
			case 1:
				{
					// The current params must be RelativeLayout.LayoutParams and must not be null,
					// so the view needs a RelativeLayout parent before this case runs.
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)getLayoutParams();
					
					// The float product is truncated by the cast; a key width of 100 gives 222 and
					// a height of 100 gives 249.
					pressViewWidth = (int)(screenWidth * 2.225f);
					params.width = pressViewWidth;
					
					pressViewHeight = (int)(screenHeight * 2.499f);
					params.height = pressViewHeight;
					
					setLayoutParams(params);
					break;
				}
			case 2:
				{
					int resId = (Integer) args[0];
					try {
						pressImage.setImageResource(resId);
					} catch (Exception e) {
						short base = (short) (SecureSeed.key() ^ 0x74e9);
						int[] codes = new int["".length()];
						StringCursor cursor = new StringCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							ShiftStrategy strategy = ShiftStrategy.forCode(ch);
							// Each character is shifted down by base XOR index, and the carry loop
							// below advances index by one.
							codes[index] = strategy.fromValue(strategy.toValue(ch) - ((base | index) & (~base | ~index)));
							int increment = 1;
							while (increment != 0) {
								int partial = index ^ increment;
								increment = (index & increment) << 1;
								index = partial;
							}
						}
						String message = new String(codes, 0, index);
						// The log message is the decoded prefix, then the resource id, then a
						// second decoded suffix.
						StringBuilder builder = new StringBuilder(message).append(resId);
						int firstSeed = SeedGenerator.key();
						int secondSeed = SeedGenerator.key();
						message = builder.append(ReflectionHelper.decode("", (short) (~5857 & firstSeed | ~firstSeed & 0x16e1),
								(short) ((secondSeed | 0x27d9) & (~secondSeed | ~10201)))).toString();
						int tagSeed = SecureSeed.key();
						ErrorLogger.printTrace(PayloadParser.parse("",
								(short) ((tagSeed | 0x327d) & (~tagSeed | ~12925))), message);
					}
					break;
				}
			default:
				return null;
		}
		return null;
	}
	
	/**
	 * Must run after the view has layout params, since the sizing case edits them in place.
	 */
	public void setPressViewSize() {
		handle(339641);
	}

	public void setTouchImageRes(int resId) {
		handle(1140222, resId);
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
	
}
