// Stand-in for AndEngine's VertexBufferObjectManager: with no renderer, it has nothing to manage.
package org.andengine.opengl.d;

public class e {
}
