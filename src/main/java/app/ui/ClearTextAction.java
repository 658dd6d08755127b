/*
 * Kotlin no-argument function that empties the input view of the activity held by its
 * LetteringFilterCallback3. invoke passes a fixed selector to route, which clears the text only in
 * the matching case and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearTextAction
implements Function0 {
	public final LetteringFilterCallback3 callback;

	public ClearTextAction(LetteringFilterCallback3 letteringFilterCallback3) {
		this.callback = letteringFilterCallback3;
	}

	@Override
	public final Object invoke() {
		return this.route(867892);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 6662: {
				this.callback.activity.inputView.setText("");
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
