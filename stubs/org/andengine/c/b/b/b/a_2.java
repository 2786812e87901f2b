// Stand-in for AndEngine's IMenuItem: a sprite with an id.
package org.andengine.c.b.b.b;

public abstract class a_2 extends org.andengine.c.d.a_2 {

	protected a_2(final float width, final float height, final org.andengine.opengl.c.c.b region) {
		super(0, 0, width, height, region, null);
	}

	/** getID */
	public abstract int a();
}
