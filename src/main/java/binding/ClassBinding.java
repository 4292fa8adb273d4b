/*
 * Immutable pair of a Class object and the d_2 value bound to it.
 */
package binding;

import z5.d_2;

public final class ClassBinding {
    public final Class type;
    public final d_2 service;

    public ClassBinding(Class type, d_2 service) {
        this.type = type;
        this.service = service;
    }
}
