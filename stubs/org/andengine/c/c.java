// Stand-in for AndEngine's Entity: keeps its position (its centre), size, scale, z-index, children and
// a disposed flag. A child's position counts from its parent's lower-left corner. Nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;

public class c {

	private float x;
	private float y;
	private float width;
	private float height;
	private float scale = 1;
	private int zIndex;
	private boolean disposed;
	private c parent;
	private final ArrayList<c> children = new ArrayList<>();

	public c(final float x, final float y, final float width, final float height) {
		b(x, y);
		e(width, height);
	}

	/** attachChild */
	public final void b(final c child) {
		// A child that already has a parent is taken over silently here; AndEngine's attachChild
		// throws IllegalStateException.
		child.parent = this;
		children.add(child);
	}

	/** detachSelf */
	public final boolean s() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	/** dispose */
	public final void x() {
		disposed = true;
	}

	/** getChildren */
	public final ArrayList<c> t() {
		return children;
	}

	/** setPosition */
	public final void b(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** setX */
	public final void b(final float x) {
		this.x = x;
	}

	/** setY */
	public final void c(final float y) {
		this.y = y;
	}

	/** getX */
	public final float m() {
		return x;
	}

	/** getY */
	public final float n() {
		return y;
	}

	/** setSize */
	public final void e(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	/** getWidth */
	public final float o() {
		return width;
	}

	/** getHeight */
	public final float p() {
		return height;
	}

	/** setZIndex */
	public final void b(final int zIndex) {
		this.zIndex = zIndex;
	}

	/** setScale */
	public final void d(final float scale) {
		this.scale = scale;
	}

	/** getScale */
	public final float w() {
		return scale;
	}

	/** registerEntityModifier: the modifier's end state is taken at once. */
	public final void a(final org.andengine.c.a.a modifier) {
		// Applied whole in this call; AndEngine's Entity plays a modifier out over later updates.
		modifier.a(this);
	}

	/** The scene x of this entity's centre. */
	public final float k() {
		// Scale is ignored here, unlike AndEngine, whose scene coordinates include it.
		return parent == null ? x : parent.k() - parent.width / 2 + x;
	}

	/** The scene y of this entity's centre. */
	public final float l() {
		return parent == null ? y : parent.l() - parent.height / 2 + y;
	}

	/** contains: whether a point of the scene lies on this entity. */
	public final boolean c(final float sceneX, final float sceneY) {
		return Math.abs(sceneX - k()) < width / 2 && Math.abs(sceneY - l()) < height / 2;
	}
}
