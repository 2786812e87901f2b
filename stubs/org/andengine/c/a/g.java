// Stand-in for AndEngine's ScaleModifier.
package org.andengine.c.a;

public class g extends a {

	private final float to;

	/**
	 * Duration and from are ignored here.
	 */
	public g(final float duration, final float from, final float to) {
		this.to = to;
	}

	@Override
	public final void a(final org.andengine.c.c entity) {
		entity.d(to);
	}
}
