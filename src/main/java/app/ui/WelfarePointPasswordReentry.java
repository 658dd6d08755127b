/*
 * Task whose run() performs the step on branch 7430 of resetPasswordForReEntry. It acts only
 * through the activity's fields and the static updateInputLength, so it must run after those views
 * exist and on the thread that owns them.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

/**
 * 복지포인트 카드 비밀번호 화면을 "비밀번호 재입력" 단계로 전환한다.
 *
 * <p>안내 문구를 재입력 타이틀로 바꾸고, 비밀번호 타입을 REGIST_RE_ENTRY 로 전환한 뒤
 * 재입력 필드로 포커스를 옮긴다.
 */
public final class WelfarePointPasswordReentry implements ActivityTask {

    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordReentry(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        resetPasswordForReEntry(104470);
    }

    private Object resetPasswordForReEntry(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 7430:
        {
                WelfarePointCardCommonPasswordActivity activity = this.activity;

                // The recorded input length is reset to 0 before the mode changes.
                WelfarePointCardCommonPasswordActivity.updateInputLength(activity, 0);

                activity.modeText.setText(
                        StringUtils2.toDisplayText(activity.getString(ResourceIds6.string.point_card_password_re_entry_title)));
                // The type is switched before focus moves, so anything that reads passwordType
                // during the focus change already sees REGIST_RE_ENTRY.
                activity.passwordType = WelfarePointCardCommonPasswordActivity.PasswordType.REGIST_RE_ENTRY;

                // Focus is cleared from the first field before the re-entry field requests it.
                activity.passwordInput.clearFocus();
                activity.reEntryInput.requestFocus();

                return null;
        }
            default: return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return resetPasswordForReEntry(selector, args);
    }
}
