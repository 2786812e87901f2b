// Stand-in for AndEngine's Font: the size of its letters. Nothing is rendered.
package org.andengine.opengl.a;

public class a_2 {

	private final float size;

	a_2(final float size) {
		this.size = size;
	}

	/** load: there is no renderer to load it into. */
	public final void c() {
	}

	/** The size of its letters. */
	public final float b() {
		return size;
	}
}
