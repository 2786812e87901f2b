// Stand-in for AndEngine's FontManager: with no renderer, it has nothing to manage.
package org.andengine.opengl.a;

public class c {
}
