/*
 * Reads the ICCID and IMSI from the SIM card over the repository's smartcard channel, and passes
 * worker results on to the connected listener. getInstance keeps one shared component. getImsi
 * first requires a non-empty m_strStId, a ready component and an idle worker pool. It then
 * connects, sends fixed command APDUs, checks each response and turns the hex reply into a digit
 * string by swapping the two characters of each byte. getIccid skips those checks and falls back
 * to the repository's available ICCID when the read yields nothing. Both worker callbacks wrap
 * their arguments and post them through m_oHandler to m_onSEManagerConnection.
 */
package com.cysanix.smarttouch.sem.manage;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STUSIMInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import kr.co.skplanet.utils.BinaryUtil;
import kr.co.skplanet.utils.LOG;

public class CertiUSIM extends AbstractSEM 
	implements AbstractWorker.OnWorkerListener 
{
	public static final String 			COMPONENT_ID =	"MGR_CERTI_USIM";
	/**
	 * Holds the single instance that getInstance creates on first use and returns to every later
	 * caller.
	 */
	public static CertiUSIM 			sharedInstance;
	
	/***************************************************************************
	 * 
	 * constructor / finalizer
	 * 
	 **************************************************************************/

	/**
	 * constructor
	 * @param context
	 * @param compId
	 */
	public CertiUSIM(Context context, String compId)
	{
		super(context, compId);
		
		LOG.info(">> USIMInfo()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compId);		
	}

	
	/***************************************************************************
	 * 
	 * Public methods
	 * 
	 **************************************************************************/
	
	public static CertiUSIM getInstance(Context context)
	{
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);
		
		// Only the first call's context builds the instance; contexts passed on later calls are
		// only logged.
		if (sharedInstance == null)
			sharedInstance = new CertiUSIM(context, COMPONENT_ID);
		
		return sharedInstance;
	}
	

	@Override
	public void finalize() 
	{
		LOG.info(">> finalize()");
		
		super.finalize();
	}

	
	/***************************************************************************
	 * 
	 * implemented methods of OnWorkerListener interface
	 * 
	 **************************************************************************/

	@Override
	public void onTerminateFromWorker(final APITypeCode apiType, 
										final APIResultCode resultCode, 
										final Object resultData)
	{
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", apiType);
		LOG.info("++ result : [%s]", resultCode);
		LOG.info("++ resultData : [%s]", resultData);

		try {
			// The do/while(false) lets each matched API type break out once it is handled; other
			// types fall through with nothing done here.
			do {
				
				if (APITypeCode.MGR_CERTI_USIM_GET_ICCID.equals(apiType)) {
					
					// The cast assumes the worker delivers an STUSIMInfo for this API type; any
					// other type throws ClassCastException, which the catch below only logs.
					STUSIMInfo tmpData = (STUSIMInfo) resultData;
					
					tmpData.dump(tmpData);
					
					break;
				}
				
				if (APITypeCode.MGR_CERTI_USIM_GET_IMSI.equals(apiType)) {
					
					STUSIMInfo tmpData = (STUSIMInfo) resultData;
					
					tmpData.dump(tmpData);
					
					break;
				}
				
			} while (false);
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// The result is posted from finally, so the listener still receives it when the dump
			// above fails; posting through m_oHandler runs the callback on the handler's thread,
			// not the worker's.
			if (m_onSEManagerConnection != null) {

				m_oHandler.post(new Runnable() {
					
					@Override
					public void run() {
						
						final SEMResultData result = SEMResultData.getInstance();
						
						result.setType(apiType);
						result.setResultCode(resultCode);
						result.setData(resultData);
						
						m_onSEManagerConnection.onResultAPI(result);
					}
				});
			}			
		}
	}


	@Override
	public void onDispatchFromWorker(final APITypeCode apiType, final String status, final String message)
	{
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", apiType);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);

		// Without a listener the status message is dropped after logging.
		if (m_onSEManagerConnection != null)
		{
			// Handler to runnable
			m_oHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					final SEMDispatchData food = SEMDispatchData.getInstance();

					food.setType(apiType);
					food.setStatus(status);
					food.setMessage(message);
					
					m_onSEManagerConnection.onDispatchAPI(food);
				}
			});
		}
	}
	
	/***************************************************************************
	 * 
	 * Inner methods
	 * 
	 **************************************************************************/
	
	public String getIccid()
	{
		LOG.info(">> getIccid()");
		
		// Stays null until both exchanges succeed, so any failure leaves it null and triggers the
		// fallback in finally.
		String m_strIccid = null;
		try {

			// Unlike getImsi, this method runs neither checkReadiness nor the m_strStId check, and
			// a connect result of zero also counts as failure; a null m_oSmartcard throws here and
			// ends in the fallback.
			if (m_oSmartcard.connect() <= 0)
				throw new Exception("[connect] failed");

			final String strSendData1 = "00A4000C022FE2";
			final byte[] baRPDU1 = m_oSmartcard.transmit(BinaryUtil.parseHexString(strSendData1));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU1));
			// Each response must pass isResponseSuccess before the next command is sent, because
			// the read relies on the file selected by this exchange.
			if (!m_oSmartcard.isResponseSuccess(baRPDU1))
				throw new Exception("***** File select failed");

			final String strSendData2 = "00B000000A";
			final byte[] baRPDU2 = m_oSmartcard.transmit(BinaryUtil.parseHexString(strSendData2));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU2));	
			if (!m_oSmartcard.isResponseSuccess(baRPDU2))
				throw new Exception("***** ICCID read faild");

			// Drops the trailing two-byte status word and keeps only the data bytes; a reply
			// shorter than two bytes gives a negative size and throws, which the catch handles.
			final byte[] button = new byte[(baRPDU2.length - 2)];
			System.arraycopy(baRPDU2, 0, button, 0, button.length);
			
			final String tmpIccid = BinaryUtil.toHexString(button);
			
			// Splits the hex string into two-character pairs, one per byte; the second loop writes
			// each pair back with its characters swapped, so "981032" becomes pairs 98, 10, 32 and
			// yields "890123".
			String[][] arrayString = new String[tmpIccid.length()/2][2];
			
			int startIndex = 0;

			// Init array.
			for (int i = 0; i < arrayString.length; i++)
				for (int j = 0; j < arrayString[i].length; j++)
					arrayString[i][j] =   String.format("%c", tmpIccid.charAt(startIndex++));
			
			m_strIccid = "";

			// Detect -> Array to String.
			for (int i = 0; i < arrayString.length; i++) 
				for (int j = arrayString[i].length - 1; j >= 0; j--) 
					m_strIccid += arrayString[i][j];
			
			
			LOG.info("++ tmpIccid : [%s]", tmpIccid);
			
			
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Disconnect runs on every path, including after a failed connect.
			if (m_oSmartcard != null)
				m_oSmartcard.disconnect();
			
			// A null or empty result is replaced by availableIccid() from the repository, so
			// callers get that value rather than null when the card read fails.
			if ((m_strIccid == null) || (m_strIccid.length() < 1)) {
				LOG.info("++ finally m_strIccid : [%s]", m_strIccid);
				m_strIccid = m_oGlobalRepository.availableIccid();
			}
		}
		
		LOG.info("-- return iccid : [%s]", m_strIccid);
		
		return m_strIccid;
	}
	
	
	/**
	 * Reads the IMSI from the USIM.
	 * @return	: the IMSI, or null if it could not be read
	 */
	public String getImsi()
	{
		LOG.info(">> getImsi()");
		
		String m_strImsi = null;

		try {
			// Any failed precondition here or in checkReadiness is caught below, and the method
			// returns null without touching the card.
			if ((m_strStId == null) || (m_strStId.length() < 1)) 
				throw new STIllegarStIdException("***** invalid stId");

			checkReadiness();
			if (WorkerPoolExecutor.getInstance().isWorking())
				throw new Exception("***** smartcard is working");

			// Only a negative connect result counts as failure here, unlike getIccid.
			if (m_oSmartcard.connect() < 0)
				throw new Exception("[ smartCard.connect() failed ]");

			// Select application by AID
			String strSendData1 = "00A4040C10A0000000871002FFFFFFFF89040300FF";
			byte[] baRPDU1 = m_oSmartcard.transmit(BinaryUtil.parseHexString(strSendData1));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU1));
			if (!m_oSmartcard.isResponseSuccess(baRPDU1))
				throw new Exception("***** File select failed");	

			// Select IMSI file.
			String strSendData2 = "00A4090C026F07";
			byte[] baRPDU2 = m_oSmartcard.transmit(BinaryUtil.parseHexString(strSendData2));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU2));
			if (!m_oSmartcard.isResponseSuccess(baRPDU2))
				throw new Exception("***** File select failed");	

			// IMSI Read
			String strSendData3 = "00B0000009";
			byte[] baRPDU3 = m_oSmartcard.transmit(BinaryUtil.parseHexString(strSendData3));
			LOG.info("++ baRPDU : [%s]", BinaryUtil.toHexString(baRPDU3));
			if (!m_oSmartcard.isResponseSuccess(baRPDU3))
				throw new Exception("***** IMSI read faild");

			// Same status-word removal as in getIccid.
			final byte[] button = new byte[(baRPDU3.length - 2)];
			System.arraycopy(baRPDU3, 0, button, 0, button.length);
			
			
			final String tmpImsi = BinaryUtil.toHexString(button);
			LOG.info("++ tmpImsi :[%s]", tmpImsi);
			String[][] arrayString = new String[tmpImsi.length()/2][2];
			
			int startIndex = 0;

			// Init array.
			for (int i = 0; i < arrayString.length; i++)
				for (int j = 0; j < arrayString[i].length; j++)
					arrayString[i][j] =   String.format("%c", tmpImsi.charAt(startIndex++));
			
			m_strImsi = "";

			// Detect -> Array to String.
			for (int i = 1; i < arrayString.length; i++) 
				for (int j = arrayString[i].length - 1; j >= 0; j--) {
					if(i==1) j=0;
					m_strImsi += arrayString[i][j];
				}
			
			
			LOG.info("++ m_strImsi : [%s]", m_strImsi);

		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Unlike getIccid there is no fallback value, so any failure before the conversion
			// returns null.
			if (m_oSmartcard != null)
				m_oSmartcard.disconnect();
		}

		return m_strImsi;
	}

	/**
	 * Checks, in order, that m_oGlobalRepository exists, that getState() is 50 and that a
	 * smartcard is available, then calls checkPermissionComponents with this component's ID; any
	 * failure throws to getImsi's catch.
	 */
	private void checkReadiness() throws Exception
	{
		LOG.info(">> beforeExecute()");

		if (m_oGlobalRepository == null)
			throw new STIllegarStateException("***** component state is not connected !!");

		// m_oSmartcard is reassigned before the state check, so the field is refreshed from the
		// repository even when that check then fails.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		if (getState() != 50)
			throw new STIllegarStateException("***** component state is not connected !!");

		if (m_oSmartcard == null)
			throw new STIllegarSmartCardException("***** smartcard is not available !!");

		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
}
