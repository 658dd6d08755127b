/*
 * Holds named integer result codes as compile-time constants, which are inlined at every use site.
 */
package app.ui

/**
 * Numeric result codes.
 */
object ResultCodes2 {
	const val CODE_777010 = 777010
	const val CODE_777001 = 777001
	const val CODE_810003 = 810003
	const val CODE_810004 = 810004
	const val CODE_810005 = 810005
	const val CODE_810006 = 810006
	const val CODE_777777 = 777777
	const val CODE_777776 = 777776
	const val CODE_9991 = 9991
}
