// Stand-in for AndEngine's Background: a plain colour.
package org.andengine.c.b.a;

public class a {

	private final org.andengine.d.a.b.a color;

	public a(final org.andengine.d.a.b.a color) {
		this.color = color;
	}
}
