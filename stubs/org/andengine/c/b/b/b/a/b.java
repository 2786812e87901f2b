// Stand-in for AndEngine's ScaleMenuItemDecorator: the item it wraps, without the scaling while pressed.
package org.andengine.c.b.b.b.a;

public class b extends org.andengine.c.b.b.b.a_2 {

	private final org.andengine.c.b.b.b.a_2 item;

	public b(final org.andengine.c.b.b.b.a_2 item) {
		super(item.o(), item.p(), item.z());
		this.item = item;
	}

	@Override
	public final int a() {
		return item.a();
	}
}
