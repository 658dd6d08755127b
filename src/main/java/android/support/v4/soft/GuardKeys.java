/*
 * Mutable static state shared across the package: two int masks and a four-element int array.
 */
package android.support.v4.soft;

class GuardKeys {
	static int switchMask = 0;
	static int charMask = 0;
	static int[] charKeys = new int[4];
}
