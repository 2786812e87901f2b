// Stand-in for AndEngine's OnCreateSceneCallback.
package org.andengine.ui;

public interface c {

	/** onCreateSceneFinished */
	void a(org.andengine.c.b.e scene);
}
