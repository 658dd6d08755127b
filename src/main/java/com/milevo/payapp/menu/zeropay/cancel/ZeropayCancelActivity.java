/*
 * Shows a cancel screen in a secure window and hands the real work to a CancelFragment. onCreate
 * copies one string extra from the launching intent into an argument bundle, and a boolean extra
 * as well when one is present. It then puts the fragment into the container, and back presses go
 * to that fragment. The extra keys, the fragment tag and TAG are not literals: each is built at
 * runtime by shifting every code point by a seed-derived amount.
 */
package com.milevo.payapp.menu.zeropay.cancel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.R;

import app.ui.BitMixer;
import app.ui.CancelFragment;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyMixer;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TextCipher;

public class ZeropayCancelActivity extends PaycoCompatActivity {

	/**
	 * TAG is assigned exactly once, in the static block, when the class loads.
	 */
	public static final String TAG;

	/**
	 * Set in onCreate and passed to CancelFragment.handleBackPressed, so it is null until onCreate
	 * has run.
	 */
	public CancelFragment cancelFragment = null;

	// the tag is decoded at class load
	static {
		int shiftKey = BitMixer.mix(KeySeed.get(), -1609578416);
		int maskKey = BitMixer.mix(580321156, 580315516);
		short shift = (short) BitMixer.mix(ShiftSeed.get(), shiftKey);
		short mask = (short) BitMixer.mix(ShiftSeed.get(), maskKey);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int sum = StringDecoder.combine(shift, length);
			// This adds value to sum using bit operations. XOR gives the sum without carries, and
			// AND shifted left gives the carries; it repeats until no carry is left. For example,
			// 5 and 3 go through the pairs (6,2), (4,4) and (0,8), and end at 8.
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			// Each output character is the input code point's value plus the shift/index term plus
			// mask.
			codes[length] = codec.fromValue(TextCipher.add(sum, mask));
			length = IntMath.add(length, 1);
		}
		TAG = new String(codes, 0, length);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNeedAnimationForFinish(false);
		setContentView(2131495156);
		// FLAG_SECURE keeps the window's contents out of screenshots and non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		Intent intent = getIntent();
		String keyValue = StringDecoder.decode("", (short) KeyMixer.mix(MaskSeed.get(), -5995));
		String dataValue = intent.getStringExtra(keyValue);
		// A missing or empty extra is replaced, so the fragment always gets a non-null string
		// under keyValue.
		if(TextUtils.isEmpty(dataValue)){
			dataValue = "";
		}
		Bundle bundle = new Bundle();
		bundle.putString(keyValue, dataValue);

		// key of the optional boolean extra, decoded at runtime
		int saltSeed = SaltSeed.get();
		// This expression is saltSeed XOR 0x49c5, truncated to a short.
		short flagShift = (short) (~18885 & saltSeed | ~saltSeed & 0x49c5);
		int[] flagCodes = new int["".length()];
		CodePointIterator flagIterator = new CodePointIterator("");
		int flagLength = 0;
		while (flagIterator.hasNext()) {
			int codePoint = flagIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each character is moved down by flagShift plus its index in the string.
			flagCodes[flagLength] = codec.fromValue(codec.toValue(codePoint) - TextCipher.add(flagShift, flagLength));
			flagLength = TextCipher.add(flagLength, 1);
		}
		String flagKey = new String(flagCodes, 0, flagLength);
		// The boolean is added only when getStringExtra finds a non-empty value under the same
		// key. getBooleanExtra then falls back to true.
		if(!TextUtils.isEmpty(intent.getStringExtra(flagKey))){
			bundle.putBoolean(flagKey, intent.getBooleanExtra(flagKey, true));
		}

		cancelFragment = new CancelFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
	    cancelFragment.setArguments(bundle);

		// fragment tag, decoded at runtime
		int tagSeed = SaltSeed.get();
		// This expression is tagSeed XOR 0x4fb8, truncated to a short.
		short tagShift = (short) ((tagSeed | 0x4fb8) & (~tagSeed | ~20408));
		int[] tagCodes = new int["".length()];
		CodePointIterator tagIterator = new CodePointIterator("");
		int tagLength = 0;
		while (tagIterator.hasNext()) {
			int codePoint = tagIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			int offset = TextCipher.add(StringDecoder.combine(tagShift, tagShift), tagShift) + tagLength;
			// (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9, so the
			// character becomes value + offset.
			tagCodes[tagLength] = codec.fromValue((offset & value) + (offset | value));
			tagLength++;
		}
		transaction.replace(R.id.fragment_container, cancelFragment, new String(tagCodes, 0, tagLength));
		// commitAllowingStateLoss commits even after the activity state has been saved. The
		// replacement is then not recorded in that saved state.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the activity does not finish on its own and the fragment decides
		// what back does.
		CancelFragment.handleBackPressed(cancelFragment);
	}
}
