/*
 * Immutable triple of a Class, a second Class stored as keyType, and the p_2 bound to them.
 */
package binding;

import z5.p_2;

public final class TypedBinding {
    public final Class type;
    public final Class keyType;
    public final p_2 provider;

    public TypedBinding(Class type, Class keyType, p_2 provider) {
        this.type = type;
        this.keyType = keyType;
        this.provider = provider;
    }
}
