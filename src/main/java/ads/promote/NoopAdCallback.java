/*
 * Implements b_2 with an empty body, adding no members of its own.
 */
package ads.promote;

import td.b_2;

public final class NoopAdCallback implements b_2 {
}
