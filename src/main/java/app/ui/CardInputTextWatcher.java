/*
 * Reacts to edits in one EditText of a PaymentCardInputView. Once the current field is full it
 * reveals the next field and separator, notifies the view's change listener, then hides a helper
 * view and sets keypad margin, hint and focus by input type and by whether secure input is on. The
 * three TextWatcher callbacks and dispatch all call handle with a numeric code, and handle picks a
 * branch from that code's remainder against a divisor derived from DispatchSeed.value(). Only the
 * branch that reads an Editable changes any state; the two that read a CharSequence and three
 * Integers only unbox them.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

/**
 * CardInputTextWatcher
 *
 * 카드 번호/CVC/유효기간/비밀번호 입력 칸(EditText)의
 * 텍스트 변화를 감지하는 Watcher.
 *
 * - 현재 칸의 글자 수가 필드 길이와 같아지면 다음 칸과 구분 뷰를 보여준다.
 * - secure/normal 입력을 구분해서 보조 뷰, 키패드 여백, 힌트를 맞춰준다.
 */
public class CardInputTextWatcher implements TextWatcher {
    /**
     * The watched EditText; its id decides which helper view is hidden in the expire-date and
     * default branches.
     */
    public final EditText text;

    public final PaymentCardInputView inputView;

    public CardInputTextWatcher(PaymentCardInputView inputView, EditText text) {
        this.inputView = inputView;
        this.text = text;
    }

    private Object handle(int code, Object... args) {
        // The divisor comes from DispatchSeed.value(), so the case a given code reaches depends on
        // that value as well as the code; remainders matching no case return null with no effect.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1472:
                {
                    Editable editable = (Editable) args[0];
                    // 글자 길이 체크 및 다음 필드 표시
                    if (editable.length() == inputView.maxLength) {
                        // The next field is shown only while idx + 1 < fieldCount, and the
                        // separator at idx under the same condition; with fieldCount 4, idx 2
                        // shows field 3 and separator 2, while idx 3 fails both checks.
                        int idx = inputView.getFieldIndex(editable);
                        // 다음 필드가 있으면 보여주기
                        if (idx + 1 < inputView.fieldCount) {
                            inputView.fieldViews[idx + 1].setVisibility(View.VISIBLE);
                        }
                        if (idx < inputView.fieldCount - 1) {
                            inputView.separatorViews[idx].setVisibility(View.VISIBLE);
                        }
                    }

                    // 값 변경 리스너 호출
                    if (inputView.changeListener != null) {
                        inputView.changeListener.onInputChanged(editable);
                    }

                    // Both branches hide the same views per type. They differ in the EXPIRE_DATE
                    // margin flag (false here, true below). Only the secure branch applies
                    // hintText, calls updateLayout and refocuses the first field; the normal
                    // branch just clears the hint.
                    if (inputView.isSecureInput()) {
                        switch (inputView.inputType) {
                            case CVC:
                            case PASSWORD:
                                inputView.setSecureKeypadMargin(inputView.fieldViews[0], false);
                                break;
                            case EXPIRE_DATE:
                                // Any id other than inputField1 hides the second expire view, so a
                                // third EditText with this watcher would hide that one too.
                                if (this.text.getId() == ResourceIds6.id.inputField1) {
                                    inputView.expireFirstView.setVisibility(View.GONE);
                                } else {
                                    inputView.expireSecondView.setVisibility(View.GONE);
                                }
                                inputView.setSecureKeypadMargin(inputView.fieldViews[0], false);
                                break;
                            default:
                                // Types other than CVC, PASSWORD and EXPIRE_DATE land here; any id
                                // other than inputField3 hides field4View.
                                if (this.text.getId() == ResourceIds6.id.inputField3) {
                                    inputView.field3View.setVisibility(View.GONE);
                                } else {
                                    inputView.field4View.setVisibility(View.GONE);
                                }
                                break;
                        }
                        // After the per-type step the first field gets the view's hint, the layout
                        // is refreshed and focus returns to the first field.
                        inputView.fieldViews[0].setHint(inputView.hintText);
                        inputView.updateLayout();
                        inputView.fieldViews[0].requestFocus();
                    } else {
                        switch (inputView.inputType) {
                            case CVC:
                            case PASSWORD:
                                inputView.setSecureKeypadMargin(inputView.fieldViews[0], false);
                                break;
                            case EXPIRE_DATE:
                                if (this.text.getId() == ResourceIds6.id.inputField1) {
                                    inputView.expireFirstView.setVisibility(View.GONE);
                                } else {
                                    inputView.expireSecondView.setVisibility(View.GONE);
                                }
                                inputView.setSecureKeypadMargin(inputView.fieldViews[0], true);
                                break;
                            default:
                                if (this.text.getId() == ResourceIds6.id.inputField3) {
                                    inputView.field3View.setVisibility(View.GONE);
                                } else {
                                    inputView.field4View.setVisibility(View.GONE);
                                }
                                break;
                        }
                        // Normal input leaves layout and focus unchanged and only empties the
                        // first field's hint.
                        inputView.fieldViews[0].setHint("");
                    }
                    break;
                }
            case 1685:
                {
                    // The value is cast and the three Integers are unboxed but nothing is stored;
                    // a non-Integer argument would throw ClassCastException.
                    CharSequence s = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence s = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes the edited text as the only argument, which the Editable branch reads as args[0].
     */
    @Override
    public void afterTextChanged(Editable text) {
        handle(510932, text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handle(365585, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(20642, s, start, before, count);
    }

    /**
     * Lets callers run handle with any code and argument list.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
