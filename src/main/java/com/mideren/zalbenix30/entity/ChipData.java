/*
 * Provides a working area for values read from an IC chip. Most values sit in fixed-size byte
 * arrays, and a few in one-element int arrays. Because every field is a public array, other code
 * can fill them in place, and each getter then turns the raw contents into a String on demand.
 */
package com.mideren.zalbenix30.entity;

import com.mideren.zalbenix30.support.IWUtil;

public class ChipData {
	
	/**
	 * Starts as {-1, 0}, so getIntOfArrayBalance reports -1 until element 0 is overwritten.
	 */
	public int[]	arrbalance	= {-1,0};	//IC 칩 : 잔액
	public byte[]	id_center	= new byte[2];
	public byte[]	id_ep		= new byte[16];
	/**
	 * A one-element array lets any method that is handed it store the count back through the
	 * shared reference.
	 */
	public int[]	nt_ep		= new int[1];
	public byte[]	usercode	= new byte[2];
	//서명값 1
	public byte[]	sign1		= new byte[8];
	//카드 정보
	public byte[]	alg_ep			= new byte[2];
	public byte[]	r_ep		= new byte[16];
	public byte[]	bal_ep		= new byte[8];
	public byte[]	vk_ep		= new byte[2];
	public byte[]	statusword	= new byte[2];
	//서명값 3
	public byte[]	sign3		= new byte[8];
	public byte[]	membercard	= new byte[16];
	public byte[]	validdate	= new byte[4];
	public byte[]	cvs			= new byte[6];
	public byte[]	memberstype	= new byte[2];
	public byte[]	issue		= new byte[2];

	
	public int getIntOfArrayBalance() {
		return arrbalance[0];
	}	
	
	public String getId_Center(){			//id_center
		// Decodes every byte in the array with the platform default charset. Zero bytes left from
		// construction stay in the result as NUL characters.
		return new String(id_center);
	}
	
	public String getId_Ep(){				//id_ep
		return new String(id_ep);
	}
	
	public String getNt_Ep(){				//nt_ep
		// Hands IWUtil.lpad the decimal text of nt_ep[0] (for example "1234"), with width 10 and
		// fill "0".
		return IWUtil.lpad(String.valueOf(nt_ep[0]), 10, "0");
	}
	
	public String getUsercode(){			//usercode
		return new String(usercode);
	}
	
	public String getSign1(){				//sign1
		return new String(sign1);
	}
	
	public String getAlg_Ep(){				//alg_ep
		return new String(alg_ep);
	}
	
	public String getR_Ep(){				//r_ep
		return new String(r_ep);
	}
	
	public String getVk_Ep(){				//vk_ep
		return new String(vk_ep);
	}

	public String getBal_Ep(){				//bal_ep
		return new String(bal_ep);
	}
	
	public String getStatusWord(){			//statusword
		// Joins the two bytes into one unsigned 16-bit value. The masks stop sign extension, so
		// bytes 0x90, 0x00 give 0x9000 and return "9000". Integer.toHexString drops leading zeros
		// and uses lower case, so 0x00, 0x12 gives "12".
		int val = ((statusword[0] << 8) & 0xFF00) | (statusword[1] & 0xFF) ;
		return Integer.toHexString(val);
	}

	public String getSign3(){				//sign3
		return new String(sign3);	
	}

	public String getMemberCard(){			//membercard
		return new String(membercard);		
	}
	
	public String getValidDate(){			//validdate
		return new String(validdate);		
	}

	public String getCvs(){					//cvs
		// Decodes and trims the bytes, so "123456" has length 6 and returns "3456". At any other
		// trimmed length the else branch returns the untrimmed decoding.
		String csv = new String(cvs).trim();
		
		// 6자리면 뒤 4자리만 사용
		if(csv.length() == 6) {
			return csv.substring(2, 6);
		}
		else {
			return new String(cvs);
		}
	}
	
	public String getIssue(){				//issue
		return new String(issue);		
	}		
}
