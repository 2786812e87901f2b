// Stand-in for AndEngine's IEntityModifier: without frames, a modifier only sets its end state.
package org.andengine.c.a;

public abstract class a {

	/** Gives the entity the state this modifier ends in. */
	public abstract void a(org.andengine.c.c entity);
}
