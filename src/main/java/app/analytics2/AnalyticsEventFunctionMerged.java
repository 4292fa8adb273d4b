/*
 * Offers one-argument function objects whose variant, fixed at construction, picks the work done
 * by invoke. For variants 7 through 27, invoke casts its argument to n_2 and passes it to
 * defineSignatures. That method switches on variant again and makes a fixed series of builder
 * calls, each naming eventName with h_2 values and sometimes a trailing BOOLEAN. Every other
 * variant treats the argument as a String and returns it prefixed with eventName. The two switches
 * must agree on which variants reach the builder: a variant handled in only one of them behaves
 * differently depending on the entry point.
 */
package app.analytics2;

import bi.h_2;
import bi.n_2;
import if_.a_2;
import jg.o_2;
import ri.c_2;
import vg.b_2;
import wg.j_2;

/**
 * The library internals that the shrinker merged into AnalyticsEventFunction, moved out of it:
 * kotlin-reflect's built-in signature builders (variants 7-27) and the line prefixer. The analytics
 * part (variants 1-6) is AnalyticsEventFunction. Left out of the build (README, pom.xml).
 *
 * One class serves many callbacks, and variant picks the behaviour. Variants 1–6 fill a Bundle,
 * 7–27 call builder methods on an n_2, and any other value prefixes a String with eventName.
 */
public final class AnalyticsEventFunctionMerged extends j_2 implements b_2 {
    /**
     * The same value is passed as the name in every builder call of a case, or is used as the
     * prefix in the default path of invoke.
     */
    public final String eventName;
    public final int variant;

    /**
     * variant is fixed per instance. Depending on it, eventName becomes a bundle value, a name
     * passed to the builder, or a prefix.
     */
    public AnalyticsEventFunctionMerged(String eventName, int variant) {
        // The argument 1 matches the single argument taken by invoke below.
        super(1);
        this.variant = variant;
        this.eventName = eventName;
    }

    /**
     * The default branch serves variant 27 and any unlisted value. Some cases issue identical call
     * sequences, so changing one case does not change the others.
     */
    public final void defineSignatures(n_2 builder) {
        String name = this.eventName;
        // Called directly, defineSignatures sends variants 1 to 6 and any value outside 7 to 26 to
        // the default calls. Only 7 to 27 reach it through invoke.
        switch (this.variant) {
            case 7:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b, h_2.b);
                return;
            case 8:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                return;
            // Case 7 makes one a call with two h_2.b, while case 9 makes two a calls with one
            // each. The two cases differ in number of calls, not only in arguments.
            case 9:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                return;
            case 10:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.b(name, h_2.b);
                return;
            case 11:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.b(name, h_2.b);
                return;
            case 12:
                a_2.l(builder, "$this$function");
                builder.b(name, h_2.b);
                return;
            case 13:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b, h_2.b);
                // In cases 13, 20 and 26 and the default, c(c_2.BOOLEAN) always comes last, after
                // the a calls.
                builder.c(c_2.BOOLEAN);
                return;
            case 14:
                a_2.l(builder, "$this$function");
                builder.b(name, h_2.b, h_2.b);
                return;
            // Case 15 makes exactly the same calls as case 14.
            case 15:
                a_2.l(builder, "$this$function");
                builder.b(name, h_2.b, h_2.b);
                return;
            case 16:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b, h_2.b);
                return;
            case 17:
                a_2.l(builder, "$this$function");
                // The a calls grow in argument count from case to case: case 17 passes three h_2.b
                // and case 21 passes four.
                builder.a(name, h_2.b, h_2.b, h_2.b);
                return;
            case 18:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.b(name, h_2.a);
                return;
            // Case 19 repeats case 18 call for call. These two cases and case 25 are the only ones
            // that use h_2.a.
            case 19:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.b(name, h_2.a);
                return;
            case 20:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.c(c_2.BOOLEAN);
                return;
            case 21:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b, h_2.b, h_2.b, h_2.b);
                return;
            case 22:
                a_2.l(builder, "$this$function");
                // Cases 22 to 24 are the only ones that pass h_2.c.
                builder.b(name, h_2.b, h_2.c);
                return;
            case 23:
                a_2.l(builder, "$this$function");
                builder.b(name, h_2.c);
                return;
            case 24:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b, h_2.c);
                return;
            case 25:
                a_2.l(builder, "$this$function");
                builder.b(name, h_2.a);
                return;
            case 26:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.c(c_2.BOOLEAN);
                return;
            // Makes the same calls as case 9 and then adds c(c_2.BOOLEAN), the same shape as case
            // 26 with one more a call.
            default:
                a_2.l(builder, "$this$function");
                builder.a(name, h_2.b);
                builder.a(name, h_2.b);
                builder.c(c_2.BOOLEAN);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String prefix = this.eventName;
        o_2 unit = o_2.a;
        // Each case from 7 to 27 casts obj before any builder call, so an argument of the wrong
        // type throws ClassCastException and leaves the builder untouched.
        switch (this.variant) {
            case 7:
                defineSignatures((n_2) obj);
                return unit;
            case 8:
                defineSignatures((n_2) obj);
                return unit;
            case 9:
                defineSignatures((n_2) obj);
                return unit;
            case 10:
                defineSignatures((n_2) obj);
                return unit;
            case 11:
                defineSignatures((n_2) obj);
                return unit;
            case 12:
                defineSignatures((n_2) obj);
                return unit;
            case 13:
                defineSignatures((n_2) obj);
                return unit;
            case 14:
                defineSignatures((n_2) obj);
                return unit;
            case 15:
                defineSignatures((n_2) obj);
                return unit;
            case 16:
                defineSignatures((n_2) obj);
                return unit;
            case 17:
                defineSignatures((n_2) obj);
                return unit;
            case 18:
                defineSignatures((n_2) obj);
                return unit;
            case 19:
                defineSignatures((n_2) obj);
                return unit;
            case 20:
                defineSignatures((n_2) obj);
                return unit;
            case 21:
                defineSignatures((n_2) obj);
                return unit;
            case 22:
                defineSignatures((n_2) obj);
                return unit;
            case 23:
                defineSignatures((n_2) obj);
                return unit;
            case 24:
                defineSignatures((n_2) obj);
                return unit;
            case 25:
                defineSignatures((n_2) obj);
                return unit;
            case 26:
                defineSignatures((n_2) obj);
                return unit;
            case 27:
                defineSignatures((n_2) obj);
                return unit;
            // Variants 1 to 6 also reach this branch, because this switch has no case for them.
            default:
                // For variants above 27 or below 1, obj must be a String. The result is eventName
                // followed by line, so "ab" and "c" give "abc".
                String line = (String) obj;
                a_2.l(line, "line");
                // With a null eventName, Java string concatenation gives "null" followed by line,
                // so "c" becomes "nullc".
                return prefix + line;
        }
    }
}
