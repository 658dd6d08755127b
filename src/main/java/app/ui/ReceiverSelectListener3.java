/*
 * Callback interface that receives the receiver chosen from a send-money list, plus a generic
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

/**
 * 
 * 수신자 선택 리스너
 *
 */
public interface ReceiverSelectListener3 {
	void onReceiverSelected(ReceiverSearchMyList receiver);

	Object dispatch(int command, Object... args);
}
