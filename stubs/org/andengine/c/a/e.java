// Stand-in for AndEngine's MoveByModifier.
package org.andengine.c.a;

public class e extends a {

	private final float x;
	private final float y;

	/**
	 * Duration is ignored here.
	 */
	public e(final float duration, final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final void a(final org.andengine.c.c entity) {
		entity.b(entity.m() + x, entity.n() + y);
	}
}
