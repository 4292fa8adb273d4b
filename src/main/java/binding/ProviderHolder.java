/*
 * Holds one shared static b0_2, built from Object classes and a single m_2 entry, plus a new f_2
 * and an AtomicReference for each instance.
 */
package binding;

import b6.b0_2;
import b6.m_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import ld.e_2;

import r.f_2;

public final class ProviderHolder {

    public static final b0_2 defaultConfig = new b0_2(
        Object.class,
        Object.class,
        Object.class,
        Collections.singletonList(new m_2(
            Object.class,
            Object.class,
            Object.class,
            Collections.<Object>emptyList(),
            new e_2(),
            null)),
        null);

    public final f_2 registry = new f_2();
    /**
     * Holds null until something sets it.
     */
    public final AtomicReference pending = new AtomicReference();
}
