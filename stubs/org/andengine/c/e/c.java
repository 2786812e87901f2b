// Stand-in for AndEngine's TextOptions.
package org.andengine.c.e;

public class c {

	/**
	 * Kept but unreadable here, unlike AndEngine, whose TextOptions offers a getter.
	 */
	private final org.andengine.d.a.a.a horizontalAlign;

	public c(final org.andengine.d.a.a.a horizontalAlign) {
		this.horizontalAlign = horizontalAlign;
	}
}
