// Stand-in for AndEngine's IOnMenuItemClickListener.
package org.andengine.c.b.b;

public interface b_2 {

	/** onMenuItemClicked */
	boolean a(org.andengine.c.b.b.b.a_2 item);
}
