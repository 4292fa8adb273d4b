/*
 * Immutable pair of a Class object and the q_2 value bound to it.
 */
package binding;

import z5.q_2;

public final class ServiceBinding {
    public final Class type;
    public final q_2 service;

    public ServiceBinding(Class type, q_2 service) {
        this.type = type;
        this.service = service;
    }
}
