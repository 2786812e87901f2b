// Stand-in for AndEngine's SequenceEntityModifier: its modifiers in order.
package org.andengine.c.a;

public class h extends a {

	private final a[] modifiers;

	public h(final a... modifiers) {
		this.modifiers = modifiers;
	}

	@Override
	public final void a(final org.andengine.c.c entity) {
		for (final a modifier : modifiers) {
			modifier.a(entity);
		}
	}
}
