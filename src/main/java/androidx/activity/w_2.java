/*
 * Reacts to a back event for its owner e0_2. In mode 0 it scans the owner's list b backwards from
 * position h() for the nearest i0_2 whose flag a is set. It calls owner.b() if c already holds a
 * callback, then stores the found one, or null, in c. invoke casts its argument to b_2, runs a,
 * and returns jg.o_2.a.
 */
package androidx.activity;

import androidx.fragment.app.i0_2;

import java.util.ListIterator;

public final class w_2 extends wg.j_2 implements vg.b_2 {
	public final int a;
	public final e0_2 b;

	public w_2(e0_2 owner, int mode) {
		super(1);
		this.a = mode;
		this.b = owner;
	}

	public final void a(b_2 backEvent) {
		Object found = null;
		e0_2 owner = this.b;
		switch (this.a) {
			case 0:
				{
					if_.a_2.l(backEvent, "backEvent");
					kg.i_2 callbacks = owner.b;
					ListIterator listIterator = callbacks.listIterator(callbacks.h());
					while (listIterator.hasPrevious()) {
						Object candidate = listIterator.previous();
						if (((i0_2) candidate).a) {
							found = candidate;
							break;
						}
					}
					i0_2 callback = (i0_2) found;
					// b() runs while c still holds the earlier callback, before it is replaced.
					if (owner.c != null) {
						owner.b();
					}
					owner.c = callback;
					return;
				}
			default:
				if_.a_2.l(backEvent, "backEvent");
				if (owner.c == null) {
					kg.i_2 callbacks = owner.b;
					ListIterator listIterator = callbacks.listIterator(callbacks.h());
					while (listIterator.hasPrevious()) {
						Object candidate = listIterator.previous();
						if (((i0_2) candidate).a) {
							found = candidate;
							break;
						}
					}
					i0_2 callback = (i0_2) found;
					return;
				}
				return;
		}
	}

	@Override
	public Object invoke(Object obj) {
		jg.o_2 unit = jg.o_2.a;
		switch (this.a) {
			case 0:
				a((b_2) obj);
				return unit;
			default:
				a((b_2) obj);
				return unit;
		}
	}
}
