// Stand-in for AndEngine's MoveModifier.
package org.andengine.c.a;

public class f extends a {

	private final float toX;
	private final float toY;

	/**
	 * Duration and start are ignored here.
	 */
	public f(final float duration, final float fromX, final float fromY, final float toX, final float toY) {
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	public final void a(final org.andengine.c.c entity) {
		entity.b(toX, toY);
	}
}
