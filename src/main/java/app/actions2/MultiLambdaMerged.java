/*
 * Provides shared two-argument function objects whose int kind picks one small body in invoke. The
 * bodies fail a pending update with an error, join context elements into text, fold an element
 * into an accumulated context, compare two items, count, or pass a value through. Callers use the
 * static singletons. Kinds 11 and 13 send their arguments back into foldElement in reverse order,
 * where kind is switched on a second time. No field changes after construction, so one instance
 * can serve any number of callers.
 */
package app.actions2;

import java.util.concurrent.CancellationException;

/**
 * What the shrinker merged into MultiLambda besides the app's list setups and layout pickers
 * (kinds 1-9, which MultiLambda keeps): DataStore's pending-update failure (0) and kotlin
 * coroutine-context and comparison folds (10-19). Kept out of the build (pom.xml).
 *
 * Shared two-argument function object; {@link #kind} selects which body runs.
 */
public final class MultiLambdaMerged extends wg.j_2 implements vg.c_2 {
    /**
     * Each constant is a shared singleton for one kind.
     */
    public static final MultiLambdaMerged failPendingUpdate = new MultiLambdaMerged(0);
    public static final MultiLambdaMerged contextToString = new MultiLambdaMerged(10);
    public static final MultiLambdaMerged addContextElement = new MultiLambdaMerged(11);
    public static final MultiLambdaMerged compareItems = new MultiLambdaMerged(12);
    public static final MultiLambdaMerged plusContextElement = new MultiLambdaMerged(13);
    public static final MultiLambdaMerged keepBoolean = new MultiLambdaMerged(14);
    public static final MultiLambdaMerged equalValues = new MultiLambdaMerged(15);
    public static final MultiLambdaMerged countElements = new MultiLambdaMerged(16);
    public static final MultiLambdaMerged keepFirst = new MultiLambdaMerged(17);
    public static final MultiLambdaMerged discardValue = new MultiLambdaMerged(18);
    /**
     * These eleven constants are the only instances created here, but the public constructor still
     * accepts any int. A kind with no case of its own falls to the default of invoke.
     */
    public static final MultiLambdaMerged keepState = new MultiLambdaMerged(19);
    /**
     * Picks the branch in invoke and foldElement. Kinds other than 0 and 10..18 fall to the
     * default of invoke, which returns o1 cast to qj.c0_2.
     */
    public final int kind;

    public MultiLambdaMerged(int kind) {
        // The argument 2 is the arity passed to the base function class.
        super(2);
        this.kind = kind;
    }

    /**
     * Adds an element to an accumulated context; kind 11 keeps the interceptor element last.
     */
    public final ng.i_2 foldElement(ng.g_2 element, ng.i_2 acc) {
        ng.i_2 result = element;
        switch (this.kind) {
            case 11: {
                // Removes any element with the same key, so the new element replaces it rather
                // than being duplicated.
                ng.i_2 removed = acc.W(element.getKey());
                ng.j_2 empty = ng.j_2.a;
                // When nothing is left after the removal, the element alone is the result.
                if (removed != empty) {
                    i9.b_2 interceptorKey = i9.b_2.f;
                    ng.f_2 interceptor = (ng.f_2) removed.F(interceptorKey);
                    if (interceptor == null) {
                        result = new ng.d_2(element, removed);
                    } else {
                        // The interceptor is lifted out and put back as the outermost left node.
                        // With only the interceptor left, the result is (interceptor, element);
                        // otherwise it is (interceptor, (element, rest)).
                        ng.i_2 left = removed.W(interceptorKey);
                        // Emptiness is tested by identity with the shared ng.j_2.a instance, the
                        // same test used on removed above.
                        result = left == empty
                                ? new ng.d_2(interceptor, element)
                                : new ng.d_2(interceptor, new ng.d_2(element, left));
                    }
                }
                return result;
            }
            default:
                // Other kinds delegate to the context's own plus operation.
                return acc.P(element);
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only kind 0 returns this value. Every other kind returns its own computed value, and
        // kind 18 returns null.
        jg.o_2 unit = jg.o_2.a;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Only update messages hold a deferred that must be completed. Other message kinds
                // are ignored.
                StoreMessage message = (StoreMessage) o1;
                Throwable error = (Throwable) o2;
                // Non-update messages are passed over, and the error is not used for them.
                if (message instanceof UpdateMessage) {
                    UpdateMessage update = (UpdateMessage) message;
                    // A null error means the scope ended normally, so pending updates still fail
                    // with a cancellation and never hang.
                    Throwable cause = error == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : error;
                    ((lj.t_2) update.deferred).o0(cause);
                }
                // Unit is returned on both paths, and whether or not an error was given.
                return unit;
            }
            case 10: {
                // A null accumulator would throw NullPointerException at length(), so folds must
                // start from a non-null string.
                String acc = (String) o1;
                ng.g_2 element = (ng.g_2) o2;
                // Joins the elements with ", ". For example, "" plus A gives "A", and then "A"
                // plus B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 11:
                // The accumulator comes first in invoke but second in foldElement, so the
                // arguments are swapped here.
                return foldElement((ng.g_2) o2, (ng.i_2) o1);
            case 12: {
                Integer order = lh.r_2.b((lh.p_2) o1, (lh.p_2) o2);
                // A null comparison result counts as equal, giving 0.
                return order != null ? order.intValue() : 0;
            }
            // Kind 13 also enters foldElement, but there it switches on kind 13 again and reaches
            // the default, acc.P(element). Kind 11 takes its own branch instead.
            case 13:
                return foldElement((ng.g_2) o2, (ng.i_2) o1);
            // Unboxing a null o1 throws NullPointerException. o2 is ignored, and the value is
            // boxed again on return.
            case 14: {
                boolean value = (Boolean) o1;
                return value;
            }
            case 15:
                return if_.a_2.e(o1, o2);
            // Any Number subtype is accepted, so a Long 4L comes back as the Integer 5. The result
            // is always an Integer.
            case 16:
                // Counter step for a fold. Each call adds 1 to the accumulated count and ignores
                // the element.
                return ((Number) o1).intValue() + 1;
            // No cast is made, so o1 of any type comes back unchanged and o2 is ignored.
            case 17:
                return o1;
            case 18:
                a5.b_2.y(o1);
                // Returns null rather than unit after passing o1 on.
                return null;
            // Kinds 1 to 9, kind 19 and negative kinds land here. o2 is ignored, and an o1 that is
            // not a qj.c0_2 throws ClassCastException.
            default: {
                qj.c0_2 state = (qj.c0_2) o1;
                return state;
            }
        }
    }
}
