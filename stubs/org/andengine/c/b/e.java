// Stand-in for AndEngine's Scene: an entity with a background, a child scene and touch areas. A touch
// goes to the child scene first, then to the first touch area that holds it.
package org.andengine.c.b;

import java.util.ArrayList;

public class e extends org.andengine.c.c {

	private org.andengine.c.b.a.a background;
	private e childScene;
	private final ArrayList<org.andengine.c.d.a_2> touchAreas = new ArrayList<>();

	public e() {
		super(0, 0, 0, 0);
	}

	/** setBackground */
	public final void a(final org.andengine.c.b.a.a background) {
		this.background = background;
	}

	/** setChildScene */
	public final void a(final e childScene) {
		this.childScene = childScene;
	}

	/** getChildScene */
	public final e y() {
		return childScene;
	}

	/** registerTouchArea */
	public final void c(final org.andengine.c.d.a_2 touchArea) {
		touchAreas.add(touchArea);
	}

	/** onSceneTouchEvent, at a point of the scene. */
	public boolean a(final float x, final float y) {
		if (childScene != null && childScene.a(x, y)) {
			return true;
		}
		for (final org.andengine.c.d.a_2 area : touchAreas) {
			if (area.c(x, y) && area.a(x - area.k() + area.o() / 2, y - area.l() + area.p() / 2)) {
				return true;
			}
		}
		return false;
	}
}
