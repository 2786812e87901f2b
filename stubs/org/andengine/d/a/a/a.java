// Stand-in for AndEngine's HorizontalAlign.
package org.andengine.d.a.a;

public enum a {
	LEFT,
	RIGHT
}
