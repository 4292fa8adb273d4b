/*
 * A BaseCounter built with argument 1 that adds a mutable elapsed field.
 */
package timing;

import base.BaseCounter;

public final class ElapsedCounter extends BaseCounter {
    public long elapsed;

    public ElapsedCounter() {
        super(1);
    }
}
