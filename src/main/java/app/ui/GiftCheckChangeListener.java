/*
 * Keeps the positive button of the activity's bottom action bar enabled exactly while the gift
 * checkbox is checked. onCheckedChanged packs the button and state into args and calls
 * dispatchCheckChange. That method reduces the key by a MersenneRandom-based divisor and acts on
 * remainder 7857.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;

/**
 * GiftCheckChangeListener -> 선물하기 체크 유무에 따라 확인 버튼 활성화 처리
 *
 */
public final class GiftCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BrandHomeOrderCheckForGiftActivity activity;

    public GiftCheckChangeListener(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCheckChange(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7857: {
                CompoundButton buttonView = (CompoundButton) args[0];
                // args[1] must hold a Boolean; unboxing a null here throws NullPointerException.
                boolean isChecked = (boolean) args[1];

                // 체크 여부에 따라 확인 버튼 활성화 처리
                activity.bottomActionBar.setPositiveButtonEnable(isChecked);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatchCheckChange(638617, buttonView, isChecked);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCheckChange(key, args);
    }
}
