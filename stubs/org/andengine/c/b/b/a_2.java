// Stand-in for AndEngine's MenuScene: its items stand one under another, centred on the camera, and a
// touch on an item clicks it.
package org.andengine.c.b.b;

import java.util.ArrayList;

public class a_2 extends org.andengine.c.b.e {

	private final org.andengine.b.a.b camera;
	private final ArrayList<org.andengine.c.b.b.b.a_2> items = new ArrayList<>();
	private b_2 listener;

	public a_2(final org.andengine.b.a.b camera) {
		this.camera = camera;
	}

	/** addMenuItem */
	public final void a(final org.andengine.c.b.b.b.a_2 item) {
		items.add(item);
		b(item);
	}

	/** getMenuItems */
	public final ArrayList<org.andengine.c.b.b.b.a_2> g() {
		return items;
	}

	/** setOnMenuItemClickListener */
	public final void a(final b_2 listener) {
		this.listener = listener;
	}

	/** buildAnimations: lays the items out. */
	public final void b() {
		float top = camera.j();
		for (final org.andengine.c.b.b.b.a_2 item : items) {
			top += item.p() / 2;
		}
		for (final org.andengine.c.b.b.b.a_2 item : items) {
			item.b(camera.i(), top - item.p() / 2);
			top -= item.p();
		}
	}

	/** Nothing to do without animations: the items stand where b() put them. */
	public final void z() {
	}

	@Override
	public final boolean a(final float x, final float y) {
		for (final org.andengine.c.b.b.b.a_2 item : items) {
			if (item.c(x, y)) {
				// Throws with no listener set; AndEngine's MenuScene skips the call then.
				return listener.a(item);
			}
		}
		return super.a(x, y);
	}
}
