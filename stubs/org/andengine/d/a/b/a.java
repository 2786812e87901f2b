// Stand-in for AndEngine's Color.
package org.andengine.d.a.b;

public class a {

	/** BLACK */
	public static final a b_3 = new a(0f, 0f, 0f);

	/**
	 * No alpha component, unlike AndEngine's Color, which has one.
	 */
	private final float red;
	private final float green;
	private final float blue;

	public a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
