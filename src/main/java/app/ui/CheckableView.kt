package app.ui

/**
 * 체크 상태를 설정하고 가져오는 인터페이스
 */
interface CheckableView {

	/**
	 * 지정된 상태값으로 설정한다.
	 * @param checked 설정할 상태값
	 */
	fun setChecked(checked: Boolean)

	/**
	 * 현재 설정된 상태값을 가져온다.
	 * @return 현재 상태값. 체크되었으면 true
	 */
	fun isChecked(): Boolean
}
