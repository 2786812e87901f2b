// Stand-in for AndEngine's ITextureRegion: the size of an image.
package org.andengine.opengl.c.c;

public class b {

	private final float width;
	private final float height;

	public b(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	/** getWidth */
	public final float a() {
		return width;
	}

	/** getHeight */
	public final float b() {
		return height;
	}
}
