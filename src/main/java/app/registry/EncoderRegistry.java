/*
 * Keeps an ordered list of entries and answers lookups over it. a, b, c and d treat the list as
 * one fixed group at time 0, e and g check the first entry's c() flag, and getEncoder scans for
 * the first class match. Every method shares the same list, and f and c return the list itself
 * rather than a copy.
 */
package app.registry;

import j5.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z5.q_2;

public final class EncoderRegistry implements g3.e_2, m5.d_2 {
    public final List entries;

    public EncoderRegistry() {
        // The no-argument form starts with an empty mutable list, so e would fail on it until an
        // entry is added.
        this.entries = new ArrayList();
    }

    @Override
    public final int a(long time) {
        // A negative time gives index 0 and any other time gives -1; for example, a(-5) is 0 and
        // a(0) is -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public final long b(int index) {
        com.bumptech.glide.c_2.h(index == 0);
        return 0L;
    }

    @Override
    public final List c(long time) {
        if (time >= 0) {
            return this.entries;
        }
        return Collections.emptyList();
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    public final j5.e_2 e() {
        List list = this.entries;
        // An empty list makes get(0) throw IndexOutOfBoundsException, so e needs at least one
        // entry.
        t5.a_2 first = (t5.a_2) list.get(0);
        if (first.c()) {
            return new j5.j_2(1, list);
        }
        return new o_2(list);
    }

    @Override
    public final List f() {
        return this.entries;
    }

    @Override
    public final boolean g() {
        List list = this.entries;
        // The size check runs first, so an empty list returns false without reaching get(0).
        return list.size() == 1 && ((t5.a_2) list.get(0)).c();
    }

    // Returns the encoder of the first entry whose data class accepts the given class, or null.
    public final synchronized q_2 getEncoder(Class cls) {
        int size = this.entries.size();
        // Order decides the result because the first match wins: with entries for Object then
        // String, a String query gets the Object entry's encoder.
        for (int i = 0; i < size; i++) {
            m6.d_2 binding = (m6.d_2) this.entries.get(i);
            if (binding.a.isAssignableFrom(cls)) {
                return binding.b;
            }
        }
        return null;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in every lookup.
     */
    public EncoderRegistry(List list) {
        this.entries = list;
    }
}
