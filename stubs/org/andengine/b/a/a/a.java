// Stand-in for AndEngine's HUD: a scene shown over the camera's view.
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e {
}
