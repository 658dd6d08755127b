/*
 * Broadcast receiver that finishes the refund-check activity it holds whenever a broadcast
 * arrives. The context and intent are read but not used, so any intent delivered to it closes the
 * screen. onReceive goes through a selector keyed by an integer's remainder.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;

/**
 * 수신 시 환급 확인 화면을 종료하는 리시버
 */
public class RefundFinishReceiver extends  BroadcastReceiver {

	public final GiftShopRefundCheckActivity activity;

	public RefundFinishReceiver(GiftShopRefundCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		handleEvent(739932, context, intent);
	}

	// 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
	private Object handleEvent(int key, Object... args ) {
		switch(key % (0x586c8949 ^ DispatchKey.value())) {
			case 2: {
				Context context = (Context)args[0x0];
				Intent intent = (Intent)args[1];
				this.activity.finish();
				return null;
			}

			default:
				return null;
		}
	}

	public Object dispatch(int key, Object... args) {
		return handleEvent(key, args);
	}
}
