/*
 * Turns the result of a launched activity into an outcome for the controller. A cancelled result
 * finishes it with a USER_CANCELLED error when the intent carries extras, or a NO_RESULT_DATA
 * error otherwise. Any other result code lets the controller's kind choose between passing the
 * intent on and finishing with a built result. Both onActivityResult and call go through dispatch,
 * which runs the handling only when the computed remainder is 10868.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class PaymentResultHandler11 implements ActivityResultListener4 {
  /** outer */
  public final CardItemType controller;

  public PaymentResultHandler11(CardItemType controller) {
    this.controller = controller;
  }

  public Object dispatch(int code, Object... args) {
    switch ((code % (0x586C8949 ^ MersenneRandom.nextInt()))) {
      case 10868:
      {
        // args must hold a boxed Integer result code followed by an Intent, or these casts throw.
        int resultCode = (Integer) args[0];
        Intent data = (Intent) args[1];
        if (resultCode == Activity.RESULT_CANCELED) {
          if (data != null && data.getExtras() != null) {
            String tag = CardItemType.getLogTag();
            int seed;
            StringBuilder message = new StringBuilder(StringCipher.decode("",
                (short) (((seed = CipherSeed.current()) | 0x51a4) & (~seed | ~20900)), (short) (CipherSeed.current() ^ 0x7c6e)));
            Bundle extras = data.getExtras();
            int keySeed = CipherSeed.current();
            // The logged text is a decoded prefix followed by a short read from the extras under a
            // decoded key.
            DebugLog.debug(tag, message.append(extras.getShort(CharCipher.decode("",
                (short) ((keySeed | 0x74c7) & (~keySeed | ~29895))))).toString());
            CardItemType.finish(this.controller, Activity.RESULT_CANCELED, CardItemType.buildErrorResult(this.controller, UafErrorCodeType.USER_CANCELLED));
          } else {
            String tag = CardItemType.getLogTag();
            int salt = CipherSalt.current();
            short key = (short) (~-19315 & salt | ~salt & ~0x4b72);
            // obfuscated string decoding
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.next();
              GlyphTable table = GlyphTable.of(codePoint);
              int value = table.decodeValue(codePoint);
              short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
              int doubled = key + key;
              // This sum equals doubled plus index, and the next line's masked expression is the
              // XOR of mask and shift, so each code point is offset by a key-table entry mixed
              // with its position.
              int shift = (doubled & index) + (doubled | index);
              codePoints[index] = table.encodeValue(((mask | shift) & (~mask | ~shift)) + value);
              int carry = 1;
              // The carry loop adds one to index bit by bit.
              while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
              }
            }
            DebugLog.error(tag, new String(codePoints, 0, index));
            CardItemType.finish(this.controller, Activity.RESULT_CANCELED, CardItemType.buildErrorResult(this.controller, UafErrorCodeType.NO_RESULT_DATA));
          }
        } else {
          // Any non-cancelled code, RESULT_OK included, is routed here; kinds other than the three
          // listed leave the controller unfinished.
          switch (this.controller.kind) {
          case REGISTER:
          case AUTHENTICATE:
          {
            CardItemType.handleIntent(this.controller, data);
            break;
          }
          case CHECK_POLICY:
          {
            CardItemType.finish(this.controller, Activity.RESULT_OK, CardItemType.buildResult(this.controller, data));
            break;
          }
          default:
            break;
        }
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public void onActivityResult(int resultCode, Intent data) {
    // The result code is boxed so that dispatch can cast it back from args[0].
    dispatch(95778, resultCode, data);
  }

  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
