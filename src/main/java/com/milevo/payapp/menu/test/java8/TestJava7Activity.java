/*
 * Runs a test screen whose methods all route through handle with an id; onCreate also passes its
 * Bundle. One case runs the superclass onCreate, sets the layout, attaches a ToastClickListener2
 * to test1Btn and shows, through a TestToastPresenter, text from CertificateUtil.decode. The other
 * attaches the same listener and builds its message one character at a time with carry-based
 * addition.
 */
package com.milevo.payapp.menu.test.java8;

import android.os.Bundle;
import android.widget.Button;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.CertificateUtil;
import app.ui.ErrorMessageCallback2;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TestToastPresenter;
import app.ui.ToastClickListener2;

/**
 * Java 8 언어 적용 테스트를 위한 Activity 입니다.
 *
 */
public class TestJava7Activity extends PaycoCompatActivity {

	// 작업 번호를 런타임 키로 나눈 나머지로 분기합니다.
	private Object handle(int id, Object... args) {
		int op = id % (0x586C8949 ^ MersenneRandom.nextInt());
		switch (op) {
		case 48:
		{
			((Button) findViewById(ResourceIds6.id.test1Btn)).setOnClickListener(new ToastClickListener2(this));
			ErrorMessageCallback2 toastPresenter = new TestToastPresenter(this);
			int seed = MersenneRandom.nextInt();
			// Since ~-32006 is 0x7d05, base is the complement of seed XOR 0x7d05; step is built
			// the same way from its own constants.
			short base = (short) (~-32006 & seed | ~seed & ~0x7d05);
			int stepSeed = MersenneRandom.nextInt();
			short step = (short) (~-26006 & stepSeed | ~stepSeed & ~0x6595);
			int[] chars = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				ShiftStrategy strategy = ShiftStrategy.of(ch);
				int value = strategy.toValue(ch);
				short key = ShortTable.values[index % ShortTable.values.length];
				int sum = base;
				int carry = base;
				// Adds carry into sum with XOR and a shifted AND until no carry is left, so sum
				// ends as base doubled; with base 3, sum goes from 3 to 0 to 6.
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				int offset = index * step;
				// (a & b) + (a | b) equals a + b, so shifted is sum plus index times step, and the
				// next line XORs it with key.
				int shifted = (sum & offset) + (sum | offset);
				int mixed = ~shifted & key | ~key & shifted;
				while (value != 0) {
					int partial = mixed ^ value;
					value = (mixed & value) << 1;
					mixed = partial;
				}
				chars[index] = strategy.fromValue(mixed);
				// The same identity with 1 moves index up by one, so it ends as the character
				// count passed to new String.
				index = (index & 1) + (index | 1);
			}
			toastPresenter.onErrorMessage(new String(chars, 0, index));
			break;
		}
		case 49:
		{
			// args[0] must be the Bundle that onCreate forwards; the layout is set before
			// findViewById so test1Btn can be found.
			super.onCreate((Bundle) args[0]);
			setContentView(ResourceIds6.layout.test_java8_activity);
			((Button) findViewById(ResourceIds6.id.test1Btn)).setOnClickListener(new ToastClickListener2(this));
			ErrorMessageCallback2 toastPresenter = new TestToastPresenter(this);
			int seed = SeedGenerator.nextInt();
			toastPresenter.onErrorMessage(CertificateUtil.decode("", (short) (~7312 & seed | ~seed & 0x1c90)));
			break;
		}
		default:
			return super.dispatch(op, args);
		}
		return null;
	}

	private void setUpTestButton() {
		handle(946188);
	}

	@Override
	public void onCreate(Bundle bundle) {
		handle(388209, bundle);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
