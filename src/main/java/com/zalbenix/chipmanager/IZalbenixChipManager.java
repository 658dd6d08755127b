/*
 * Declares the operations a chip manager offers on the transit card applet. Reads cover purse and
 * applet data, balance and record lists. Money and issue operations come as initX and X pairs that
 * share an entity type: load, unload, purchase, update and second issue. Then come release and
 * close calls and NFC hooks with the same signatures as those of NFCSE. Results come back as long
 * or int codes, and the array and JSONObject parameters let an implementation hand back more than
 * one value.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.UpdateData;

import org.json.JSONObject;

/**
 * Operations on the transit card applet: purse and applet information, balance and records,
 * load, unload, purchase, update, second issue, and the NFC hooks of the card reader.
 */
public interface IZalbenixChipManager {

	long getPurseInfo(PurseInfoData purseInfoData);

	long getAppletVersion(PurseInfoData purseInfoData);

	int setMainCardSetting();

	long getAppletLifeCycle(int appletVersion, PurseInfoData purseInfoData);

	long setAppletLifeCycle(PurseInfoData purseInfoData, ManageData manageData);

	/**
	 * The one-element style arrays let the call hand back the balance and the raw status word
	 * beside the long result code.
	 */
	long getBalance(int[] balance, byte[] statusWord);

	long getBalanceAll(int appletVersion, JSONObject jsonObject);

	/**
	 * cardType is an int array so the implementation can report the card type as well as the int
	 * result.
	 */
	int getMainInfo(PurseInfoData purseInfoData, JSONObject jsonObject, int[] cardType);

	int getMainCardSetting();

	int getIssueStatus();

	long getPurseRecordList(JSONObject jsonObject);

	long getPurseMobileRecordList(int appletVersion, JSONObject jsonObject);

	long getTransRecordList(JSONObject jsonObject);

	/**
	 * Takes the amount as an int beside the entity, while load takes only the entity.
	 */
	long initLoad(int iAmtLoad, LoadUnloadData loadUnloadData);

	long load(LoadUnloadData loadUnloadData);

	long initUnload(LoadUnloadData loadUnloadData);

	long unload(LoadUnloadData loadUnloadData);

	/**
	 * Both the purchase type and the payment amount are plain ints; purchase reuses the same
	 * PurchaseData.
	 */
	long initPurchase(int iPurchaseType, int iAmtPayment, PurchaseData purchaseData);

	long purchase(PurchaseData purchaseData);

	long update(int appletVersion, UpdateData updateData);

	long initUpdate(int appletVersion, UpdateData updateData);

	long secondIssue(PurseInfoData purseInfoData, ManageData manageData);

	long initSecondIssue(ManageData manageData);

	long initGetChallenge(ManageData manageData);

	long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData);

	void release();

	void closeSE();

	boolean isClosed();

	void enableForegroundDispatch(Activity activity);

	void disableForegroundDispatch(Activity activity);

	void onNewIntent(Intent intent);

	void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback);

	void disableReaderMode(Activity activity);

	/**
	 * Same signature as NfcAdapter.ReaderCallback.onTagDiscovered, so a reader callback can
	 * forward tags straight here.
	 */
	void onTagDiscovered(Tag tag);
}
