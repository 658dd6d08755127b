package app.ui;

import java.io.Serializable;

/**
 * 쿠폰 팝업의 버튼 메뉴 하나: 이름, 이미지, 눌렀을 때 이동할 곳.
 */
public class CouponItem implements Serializable {
    public String name;
    public String imageUrl;
    public String clickTarget;
}
