// Stand-in for AndEngine's BuildableBitmapTextureAtlas: with no renderer, building lays nothing out.
package org.andengine.opengl.c.a.a;

public class c extends a_2 {

	public c(final org.andengine.opengl.c.e textureManager, final org.andengine.opengl.c.f textureOptions) {
		super(textureManager, 0, 0, textureOptions);
	}

	/** build */
	public final void a(final org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
	}
}
