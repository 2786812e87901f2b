// Stand-in for AndEngine's TextureManager: with no renderer, it only keeps the textures that are loaded.
package org.andengine.opengl.c;

import java.util.HashSet;

public class e {

	/** The loaded textures. */
	public final HashSet<Object> loaded = new HashSet<>();
}
