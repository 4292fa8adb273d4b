/*
 * Holds an executor with a new lock object and an empty list; the flag c starts false.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class t_2 {
	public final Executor a;
	public boolean c;
	public final Object b;
	public final ArrayList d;

	public t_2(l_2 executor, o_2 callback) {
		if_.a_2.l(executor, "executor");
		this.a = executor;
		this.b = new Object();
		this.d = new ArrayList();
	}
}
