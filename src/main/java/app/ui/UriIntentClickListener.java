/*
 * Click handler that builds a prefix string from a literal and appends the stored path to it. It
 * parses the result with Uri.parse, builds an action string the same way, and starts an Intent
 * with that action and URI from the held activity. dispatch routes one selector to onClick.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UriIntentClickListener implements View.OnClickListener {

	public final Activity activity;
	public final String path;

	public UriIntentClickListener(String path, Activity activity) {
		this.path = path;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// URI 앞부분 문자열 복원
		int schemeSeed = MaskSeed.value();
		// ~-32039 equals 0x7d26, so this key is the complement of the seed XOR that constant. The
		// second key follows the same pattern.
		short schemeKey = (short) (~-32039 & schemeSeed | ~schemeSeed & ~0x7d26);
		int schemeSeed1 = MaskSeed.value();
		short schemeKey1 = (short) (~-9557 & schemeSeed1 | ~schemeSeed1 & ~0x2554);
		int[] schemeCodes = new int["".length()];
		CodePointReader schemeReader = new CodePointReader("");
		int schemeLength = 0;
		while (schemeReader.hasNext()) {
			int ch = schemeReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			int sum = schemeKey;
			int carry = schemeLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// (a&b)+(a|b) equals a+b, so shifted is code + schemeKey + index. The stored value
			// then adds schemeKey1. For example, code 40, key 2, index 1 and key1 3 give 46.
			int shifted = (sum & code) + (sum | code);
			schemeCodes[schemeLength] = codec.fromCode((shifted & schemeKey1) + (shifted | schemeKey1));
			// (n&1)+(n|1) equals n+1, which advances the index.
			schemeLength = (schemeLength & 1) + (schemeLength | 1);
		}
		String scheme = new String(schemeCodes, 0, schemeLength);
		Uri uri = Uri.parse(scheme+path);
		// Intent action 문자열 복원
		int actionSeed = TableSeed.value();
		short actionKey = (short) ((actionSeed | 0xfffffca7) & (~actionSeed | ~-857));
		int[] actionCodes = new int["".length()];
		CodePointReader actionReader = new CodePointReader("");
		int actionLength = 0;
		while (actionReader.hasNext()) {
			int ch = actionReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short mask = KeyTable.values[actionLength % KeyTable.values.length];
			int offset = actionKey + actionLength;
			// Each action code point drops by mask XOR (actionKey + index), where mask cycles
			// through KeyTable.values. For example, mask 1 and offset 4 give 70-(1^4) = 65.
			actionCodes[actionLength] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
			int step = 1;
			while (step != 0) {
				int partial = actionLength ^ step;
				step = (actionLength & step) << 1;
				actionLength = partial;
			}
		}
		String action = new String(actionCodes, 0, actionLength);
		Intent myIntent = new Intent(action, uri);
		// startActivity throws ActivityNotFoundException when no activity can handle this action
		// and URI.
		activity.startActivity(myIntent);
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
