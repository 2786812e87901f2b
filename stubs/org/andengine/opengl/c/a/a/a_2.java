// Stand-in for AndEngine's BitmapTextureAtlas: with no renderer, loading and unloading do nothing.
package org.andengine.opengl.c.a.a;

public class a_2 {

	public a_2(final org.andengine.opengl.c.e textureManager, final int width, final int height, final org.andengine.opengl.c.f textureOptions) {
	}

	/** load */
	public final void f() {
	}

	/** unload */
	public final void g() {
	}
}
