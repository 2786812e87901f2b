// Stand-in for AndEngine's TextureAtlasBuilderException.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
