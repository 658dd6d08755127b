package com.belnelor.keycryptm;

/**
 * 상수, 실제값의 정의 클래스 이다.
 * 
 */
public class Defines  {
	
	public static final String TAG_PRODUCT = "KeyCryptM";

	
	public static final int PROCESS_REQUEST_CODE = 0x8081;
	
	//키패드 뷰 모드
	public static final int VIEWMODE_INPUTACTIVITY 	= 0;
	public static final int VIEWMODE_KEYPAD 		= 1;	
	public static final int RATE_DEFAULT_HEIGHT_MAX = 60;	
	
	
	
	/**
	 * UI flags are single bits and may be OR-ed together.
	 */
	public static final int FLAG_UI_NO_INDICATOR           = 0x00000001; 
	public static final int FLAG_UI_NO_NUMBER_PAD_HIDEBUTTON = 0x00000002;
			
 
	//QWERTY 자판 모양 정보
	public static final int QWERTY_TYPE_GAPKEY_CODE06 = 0x00000006;
	
	/**
	 * MAX_QWERTYPAD_TYPE is zero-based, so 15 allows 16 QWERTY layouts.
	 */
	public static final int QWERTY_TYPE_GAPKEY_CODE07 = 0x00000007;
	
	//QWERTY 자판 pad type
	/**
	 * QWERTY 키패드 인식 번호 최대 자리.(0부터 시작)
	 */
	public static final int	MAX_QWERTYPAD_TYPE			= 15;
	
	//Qwerty & Num mask char
	/**
	 * 마스킹 string 정의.
	 */
	public static final String CHAR_MASK					= "*";

	/**
	 * 자판 종류 정의
	 */
	public static final int KEYPAD_TYPE_QWERTY	= 0;
	public static final int KEYPAD_TYPE_NUMBER	= 1;

	//Keypad manager result code
	/**
	 * 사용자 취소.
	 */
	public static final int RESULT_EXTRA_CODE_CANCEL		= 0x01;
	/**
	 * 툴바 hide.
	 */
	public static final int RESULT_EXTRA_CODE_HIDE 		= 0x02;
	/**
	 * Result codes must be compared for equality. NOT_REACH_MIN (0x05) equals CANCEL | BACKKEY, so
	 * bit tests misread them.
	 */
	public static final int RESULT_EXTRA_CODE_BACKKEY	    = 0x04;
	/**
	 * 최소 입력값 미달.
	 */
	public static final int RESULT_EXTRA_CODE_NOT_REACH_MIN = 0x05;
	/**
	 * 결과 코드 없음.
	 */
	public static final int RESULT_EXTRA_CODE_NONE			= 0;
	/**
	 * 초기화 실패.
	 */
	public static final int RESULT_EXTRA_CODE_INIT_FAILED = 0x08;

	//Qwerty check rule
	public static final int CHECKRULE_NONE				= 0;
	/**
	 * Allow-rules are separate bits. ALLOW_ALL = 0x07.
	 */
	public static final int CHECKRULE_ALLOW_NUMBER		= 0x01;
	public static final int CHECKRULE_ALLOW_ALPHABET	= 0x02;
	public static final int CHECKRULE_ALLOW_SPECIAL		= 0x04;
	public static final int CHECKRULE_ALLOW_ALL		   = (CHECKRULE_ALLOW_ALPHABET | CHECKRULE_ALLOW_NUMBER | CHECKRULE_ALLOW_SPECIAL);
	//Qwerty check policy
	/**
	 * 같은 문자 2번 반복.
	 */
	public static final int CHECK_POLICY_DUPLICATED_2CHAR 	= 0x00000008;

	/**
	 * 같은 문자 3번 반복.
	 */
	public static final int CHECK_POLICY_DUPLICATED_3CHAR 	= 0x00000010;

	/**
	 * Policy values start at 0x08, above the CHECKRULE bits, so both can share one int without
	 * overlap.
	 */
	public static final int CHECK_POLICY_CONTINUOUS_3CHARS 	= 0x00000020;

	public static final int CHECK_POLICY_CONTINUOUS_4CHARS	= 0x00000040;

	/**
	 * 보안셔플 종류의 enum값.
	 */
	public static final int SHUFFLE_TYPE_EXTEND				= 0;

	/**
	 * 보안 셔플 중 gapkey 셔플.
	 */
	public static final int SHUFFLE_TYPE_GAPKEY				= 1;

	/**
	 * Shuffle and numpad types are plain enumerations and are not combined as bits.
	 */
	public static final int SHUFFLE_TYPE_MARGIN				= 2;

 
	//Num Type
	/**
	 * 넘패드 종류 정의.
	 */
	public static final int NUMPAD_TYPE_4x3 					= 0;
	/**
	 * 넘패드 종류 정의.
	 */
	public static final int NUMPAD_TYPE_4x4_01 				= 1;
	/**
	 * 넘패드 종류 정의.
	 */
	public static final int NUMPAD_TYPE_4x4_02				= 2;
	
}
