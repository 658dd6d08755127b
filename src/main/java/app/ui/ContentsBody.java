package app.ui;

import java.io.Serializable;

/**
 * 로그인 알림(MEMBER_LOGIN)의 본문.
 */
public class ContentsBody implements Serializable {
}
