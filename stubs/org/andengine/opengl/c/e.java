// Stand-in for AndEngine's TextureManager: with no renderer, it has nothing to manage.
package org.andengine.opengl.c;

public class e {
}
