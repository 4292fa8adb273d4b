/*
 * Argument-free function that forwards to its owner e0_2: mode 1 calls owner.b(), any other mode
 * calls owner.c(), and invoke always returns jg.o_2.a.
 */
package androidx.activity;

public final class x_2 extends wg.j_2 implements vg.a_2 {
	public final int a;
	public final e0_2 b;

	public x_2(e0_2 owner, int mode) {
		super(0);
		this.a = mode;
		this.b = owner;
	}

	public final void a() {
		e0_2 owner = this.b;
		switch (this.a) {
			case 0:
				owner.c();
				return;
			case 1:
				owner.b();
				return;
			default:
				owner.c();
				return;
		}
	}

	@Override
	public Object invoke() {
		jg.o_2 unit = jg.o_2.a;
		switch (this.a) {
			case 0:
				a();
				return unit;
			case 1:
				a();
				return unit;
			default:
				a();
				return unit;
		}
	}
}
