// Stand-in for AndEngine's Sprite: an entity showing a texture region. Registered as a touch area, it is
// told of the touches that land on it. Nothing is drawn.
package org.andengine.c.d;

public class a_2 extends org.andengine.c.c {

	private final org.andengine.opengl.c.c.b region;

	public a_2(final float x, final float y, final float width, final float height, final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}

	/** getTextureRegion */
	public final org.andengine.opengl.c.c.b z() {
		return region;
	}

	/** preDraw: nothing is drawn. */
	protected void a_(final org.andengine.opengl.util.f glState, final org.andengine.b.a.b camera) {
	}

	/** onAreaTouched, at a point counted from this sprite's lower-left corner. */
	public boolean a(final float x, final float y) {
		return false;
	}
}
