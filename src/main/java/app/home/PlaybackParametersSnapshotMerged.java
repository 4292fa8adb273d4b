// The library parts that the shrinker merged into PlaybackParametersSnapshot (Firebase Sessions' DataStore
// corruption handlers and kotlin-reflect's type, descriptor and signature helpers), moved out of it; excluded.
package app.home;

/**
 * Carries one int, id, that picks how a single-argument function behaves: invokeMerged switches on
 * id, casts its argument and passes it to a typed helper, and each helper switches on the same id
 * again to pick its variant. Ids 12 and 13 log a DataStore corruption along with the current
 * process name. Ids 14 and 16 build a value from a class, 17 and 18 wrap a class, 19 to 25 produce
 * text, and 27 returns an iterator. The id must be set before any call because it is read only at
 * call time.
 */
final class PlaybackParametersSnapshotMerged {
    /**
     * Selector read by every method; this class never assigns it, so whoever creates an instance
     * must set it first.
     */
    int id;

    /**
     * Only id 12 logs under the sessions tag; every other id, 13 included, takes the settings
     * branch, and both branches return a new c1.a_2 built with true.
     */
    public final c1.a_2 handleCorruption(z0.a_2 ex) {
        int id = this.id;
        String processName = "";
        switch (id) {
            case 12:
                {
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    StringBuilder builder = new StringBuilder("CorruptionException in sessions DataStore in ");
                    int sdk = Build.VERSION.SDK_INT;
                    // API 33 and up ask the platform for the name directly and API 28 to 32 use
                    // Application.getProcessName(). Older releases, or a null from that call, fall
                    // back to m.f_2.c(), and a null there too leaves the name empty.
                    if (sdk >= 33) {
                        processName = android.os.Process.myProcessName();
                        Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                    } else {
                        String name;
                        if (sdk < 28 || (name = Application.getProcessName()) == null) {
                            name = m.f_2.c();
                            if (name != null) {
                                processName = name;
                            }
                        } else {
                            processName = name;
                        }
                    }
                    // Logs a warning with the exception attached and then returns a value instead
                    // of rethrowing.
                    Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex);
                    return new c1.a_2(true);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        processName = android.os.Process.myProcessName();
                        Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                    } else {
                        String name;
                        if (sdk < 28 || (name = Application.getProcessName()) == null) {
                            name = m.f_2.c();
                            if (name != null) {
                                processName = name;
                            }
                        } else {
                            processName = name;
                        }
                    }
                    Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex);
                    return new c1.a_2(true);
                }
        }
    }

    /**
     * Id 14 passes false as the third argument, and any other id (16 through invokeMerged) passes
     * true; the second and fourth arguments are both kg.s_2.a.
     */
    public final fh.m1_2 typeOf(Class cls) {
        kg.s_2 empty = kg.s_2.a;
        switch (id) {
            case 14:
                Intrinsics.checkNotNullParameter(cls, "it");
                return s4.g0_2.i(fh.b_2.a(cls), empty, false, empty);
            default:
                Intrinsics.checkNotNullParameter(cls, "it");
                return s4.g0_2.i(fh.b_2.a(cls), empty, true, empty);
        }
    }

    /**
     * Both branches do the same thing: cast the parameter to oh.a1_2, null-check its type, and
     * hand that type to fh.u1_2.d.
     */
    public final CharSequence renderParameterType(lh.h1_2 parameter) {
        switch (id) {
            case 23:
                {
                    li.k_2 renderer = fh.u1_2.a;
                    aj.a0_2 type = ((oh.a1_2) parameter).getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    return fh.u1_2.d(type);
                }
            default:
                {
                    li.k_2 renderer = fh.u1_2.a;
                    aj.a0_2 type = ((oh.a1_2) parameter).getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    return fh.u1_2.d(type);
                }
        }
    }

    /**
     * Both ids give rh.d_2.b(cls); a null cls fails the expression check, which reports the name
     * "it".
     */
    public final String className(Class cls) {
        switch (id) {
            case 20:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return rh.d_2.b(cls);
            default:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return rh.d_2.b(cls);
        }
    }


    /**
     * Each case casts obj to the type it expects, so an argument of the wrong type throws
     * ClassCastException.
     */
    public final Object invokeMerged(Object obj) {
        switch (this.id) {
            case 12:
                return handleCorruption((z0.a_2) obj);
            case 13:
                return handleCorruption((z0.a_2) obj);
            case 14:
                return typeOf((Class) obj);
            case 16:
                return typeOf((Class) obj);
            case 17:
                {
                    Class cls = (Class) obj;
                    Intrinsics.checkNotNullParameter(cls, "it");
                    return new fh.z_2(cls);
                }
            case 18:
                {
                    Class cls2 = (Class) obj;
                    Intrinsics.checkNotNullParameter(cls2, "it");
                    return new fh.r0_2(cls2);
                }
            case 19:
                {
                    // Describes the method by the class of its return type, through the same
                    // rh.d_2.b that className uses.
                    Class returnType = ((Method) obj).getReturnType();
                    Intrinsics.checkNotNullExpressionValue(returnType, "it.returnType");
                    return rh.d_2.b(returnType);
                }
            case 20:
                return className((Class) obj);
            case 21:
                {
                    lh.w_2 functionDescriptor = (lh.w_2) obj;
                    Intrinsics.checkNotNullParameter(functionDescriptor, "descriptor");
                    // The result is the descriptor rendered by li.k_2.e, then " | ", then the .a()
                    // text of fh.v1_2.c's result; case 22 builds a property's text the same way
                    // through fh.v1_2.b.
                    return li.k_2.e.w(functionDescriptor) + " | " + fh.v1_2.c(functionDescriptor).a();
                }
            case 22:
                {
                    lh.r0_2 propertyDescriptor = (lh.r0_2) obj;
                    Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
                    return li.k_2.e.w(propertyDescriptor) + " | " + fh.v1_2.b(propertyDescriptor).a();
                }
            case 23:
                return renderParameterType((lh.h1_2) obj);
            case 24:
                return renderParameterType((lh.h1_2) obj);
            case 25:
                return className((Class) obj);
            case 27:
                {
                    ij.j_2 sequence = (ij.j_2) obj;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.iterator();
                }
        }
        // Ids with no case, such as 15 or 26, end here with null.
        return null;
    }
}
