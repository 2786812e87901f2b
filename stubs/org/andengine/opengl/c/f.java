// Stand-in for AndEngine's TextureOptions.
package org.andengine.opengl.c;

public class f {

	/** BILINEAR */
	public static final f b = new f();
	/** BILINEAR_PREMULTIPLYALPHA */
	public static final f f = new f();
}
