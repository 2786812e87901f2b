// Stand-in for the AndEngine scene interface that GameScene implements.
package org.andengine.c.b;

public interface c {

	boolean f();
}
