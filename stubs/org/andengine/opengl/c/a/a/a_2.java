// Stand-in for AndEngine's BitmapTextureAtlas: with no renderer, loading and unloading only tell its
// texture manager.
package org.andengine.opengl.c.a.a;

public class a_2 {

	private final org.andengine.opengl.c.e textureManager;

	public a_2(final org.andengine.opengl.c.e textureManager, final int width, final int height, final org.andengine.opengl.c.f textureOptions) {
		this.textureManager = textureManager;
	}

	/** load */
	public final void f() {
		textureManager.loaded.add(this);
	}

	/** unload */
	public final void g() {
		textureManager.loaded.remove(this);
	}
}
