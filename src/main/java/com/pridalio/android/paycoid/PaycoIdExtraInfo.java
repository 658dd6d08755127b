package com.pridalio.android.paycoid;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

/**
 * 페이코 ID 추가 정보 객체.
 *
 */
public class PaycoIdExtraInfo implements Serializable {
    public static final long serialVersionUID = -5386356280674036972L;

    /**
     * Hashtable rejects null keys and values, so putExtraInfo throws NullPointerException for a
     * map holding either.
     */
    public Hashtable<String, String> mExtraInfo = new Hashtable<String, String>();

    /**
     * Constructor.
     */
    public PaycoIdExtraInfo() {
    }

    /**
     * Constructor. 다른 추가 정보의 key, value 쌍을 복사한다.
     * @param extraInfo extra info.
     */
    public PaycoIdExtraInfo(PaycoIdExtraInfo extraInfo) {
        // Copies the entries into this instance's own table; later changes to the source do not
        // reach the copy.
        if (extraInfo != null && extraInfo.getExtraInfo() != null) {
            putExtraInfo(extraInfo.getExtraInfo());
        }
    }

    /**
     * Constructor.
     * @param extraInfo extra info.
     */
    public PaycoIdExtraInfo(Map<String, String> extraInfo) {
        if (extraInfo != null) {
            putExtraInfo(extraInfo);
        }
    }

    /**
     * 추가 정보 getter.
     * @return extra info.
     */
    public Hashtable<String, String> getExtraInfo() {
        // Returns the live table, so changes made through it alter this object.
        return mExtraInfo;
    }

    /**
     * 추가정보의 초기화 setter.<br/>
     * 기존에 등록된 key, value 쌍을 모두 삭제하고 다시 할당하므로,
     * 함수사용을 권장하지 않습니다.
     * <br/><br/>
     * @param extraInfo extra info.
     */
    @Deprecated
    public void setExtraInfo(Map<String, String> extraInfo) {
      // Cleared first, so a null argument leaves the info empty.
      mExtraInfo.clear();
      if (extraInfo != null) {
        putExtraInfo(extraInfo);
      }
    }

    /**
     * 선언된 적이 있는 Key, Value 쌍인 추가정보에 대한 초기화.
     */
    public void clearExtraInfo() {
        mExtraInfo.clear();
    }

    /**
     * 추가정보에 대한 key, value 쌍을 추가.
     * @param extraInfo extra info
     */
    public void putExtraInfo(Map<String, String> extraInfo) {
        mExtraInfo.putAll(extraInfo);
    }

}
