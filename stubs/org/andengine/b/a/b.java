// Stand-in for AndEngine's Camera: the part of the scene that is shown, and the HUD over it.
package org.andengine.b.a;

public class b {

	private float centerX;
	private float centerY;
	private final float width;
	private final float height;
	private org.andengine.b.a.a.a hud;

	public b(final float x, final float y, final float width, final float height) {
		this.width = width;
		this.height = height;
		a(x + width / 2, y + height / 2);
	}

	/** getCenterX */
	public final float i() {
		return centerX;
	}

	/** getCenterY */
	public final float j() {
		return centerY;
	}

	/** getXMin */
	public final float k() {
		return centerX - width / 2;
	}

	/** getYMin */
	public final float l() {
		return centerY - height / 2;
	}

	/** getWidth */
	public final float o() {
		return width;
	}

	/** getHeight */
	public final float p() {
		return height;
	}

	/** getHUD */
	public final org.andengine.b.a.a.a m() {
		return hud;
	}

	/** setCenter */
	public final void a(final float x, final float y) {
		centerX = x;
		centerY = y;
	}

	/** setHUD */
	public final void a(final org.andengine.b.a.a.a hud) {
		this.hud = hud;
	}
}
