package app.ui;

/**
 * 빈 홀더 56
 *
 * <p>멤버가 없는 빈 클래스입니다.
 */
public final class EmptyHolder56 {
}
