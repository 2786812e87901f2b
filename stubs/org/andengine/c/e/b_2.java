// Stand-in for AndEngine's Text: an entity holding a string, as wide as its length times half the
// font's size. Nothing is drawn.
package org.andengine.c.e;

public class b_2 extends org.andengine.c.c {

	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(final float x, final float y, final org.andengine.opengl.a.a_2 font, final CharSequence text, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, new c(org.andengine.d.a.a.a.LEFT), vertexBufferObjectManager);
	}

	public b_2(final float x, final float y, final org.andengine.opengl.a.a_2 font, final CharSequence text, final c textOptions, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0, font.b());
		this.font = font;
		a(text);
	}

	/** setText */
	public final void a(final CharSequence text) {
		// Any length is kept here; AndEngine's Text throws OutOfCharactersException past its first
		// string's length.
		this.text = text;
		e(text.length() * font.b() / 2, font.b());
	}

	/** getText */
	public final CharSequence q() {
		return text;
	}
}
