package app.ui

/**
 * 특별히 내부 멤버는 없음.
 */
class DefaultInit3
