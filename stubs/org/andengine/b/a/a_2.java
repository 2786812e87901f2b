// Stand-in for the AndEngine camera the game builds: a plain camera.
package org.andengine.b.a;

public class a_2 extends b {

	public a_2(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
