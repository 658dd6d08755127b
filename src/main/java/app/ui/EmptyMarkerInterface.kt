package app.ui

/**
 * 마커 인터페이스.
 */
interface EmptyMarkerInterface
