// Stand-in for AndEngine's SpriteMenuItem: as large as its texture region.
package org.andengine.c.b.b.b;

public class b extends a_2 {

	private final int id;

	public b(final int id, final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(region.a(), region.b(), region);
		this.id = id;
	}

	@Override
	public final int a() {
		return id;
	}
}
