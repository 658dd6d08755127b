/*
 * Empty class with only a no-argument constructor; it holds no state or behaviour.
 */
package app.ui;

public class EmptyStub2 {

	public EmptyStub2() {

	}

}
