/*
 * Packs many unrelated one-argument callbacks into a single class, where kind picks the branch and
 * fixes the types expected of receiver, payload and the argument. invoke is the only entry point.
 * Kinds 0, 3, 28 and any unlisted kind go to onResult with the argument as a Throwable. Kinds 4
 * and 20 go to logAnalyticsEvent with a Bundle, and kinds 22 and 27 go to resolveClassifier. Kinds
 * 21 and 23 to 26 are handled inline and return a value. Because the three fields are final, each
 * instance keeps one behavior for its whole life.
 */
package app.dispatch;

import aj.e1_2;
import aj.f0_2;
import aj.z0_2;

import android.os.Bundle;
import android.os.CancellationSignal;

import app.billing.PurchaseFailure;

import ci.a0_2;

import com.android.billingclient.api.Purchase;
import com.example.common.http.PremiumOrderRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import ji.f_2;

import lh.g_2;
import lh.u0_2;
import lh.x0_2;

import lj.c1_2;
import lj.e0_2;

import oh.s0_2;
import oh.u;

import qi.c_2;

import rh.q_2;
import rh.w_2;

import app.report.i_2;

import th.r_2;

import vg.b_2;

import wf.d_2;
import wf.h_2;

import wg.j_2;

import wi.m_2;

import xh.n_2;
import xh.o_2;
import xh.s_2;
import xh.v_2;

import zi.k_2;
import zi.p_2;
import zi.t_2;

/**
 * The library internals that the shrinker merged into SwitchedCallback, moved out of it: kotlin-reflect
 * descriptor lookups (21-28), a future completer (0, 3) and the decompiled purchase-failure analytics
 * lambdas of Kotlin files (4, 20) that those files no longer call. The app's kinds 5-19 are in
 * SwitchedCallback. Left out of the build (README, pom.xml).
 *
 * One callback object serves many unrelated call sites. The kind value decides what receiver and
 * payload must hold and which branch invoke runs, so a kind must never be paired with objects of
 * other types, or a cast fails at run time.
 */
public final class SwitchedCallbackMerged extends j_2 implements b_2 {
    /**
     * Not checked against any list. A kind that invoke does not name, such as 1, 2 or 5, takes the
     * default branch, which casts the argument to Throwable and ends in tj.d_2.e on the receiver.
     */
    public final int kind;
    /**
     * The object the branch acts on, such as the completer for kind 0, the signal for 3, the
     * PurchaseFailure for 4 and 20, the property for 21 and the package scope for 23. Only kinds 3
     * and 24 test it for null before use.
     */
    public final Object receiver;
    /**
     * The second object a branch needs, such as the e0_2 for kind 0, the c1_2 for 3, the i_2
     * context for 22 and 23, the defaults array for 24, the type system for 26 and the Runnable
     * for 28.
     */
    public final Object payload;

    public SwitchedCallbackMerged(int kind, Object receiver, Object payload) {
        // The value 1 passed to the superclass is the arity, because invoke takes exactly one
        // argument.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Serves kinds 22 and 27 from invoke. The receiver says where to look and the payload supplies
     * what builds the result. The method returns the first classifier it can make for name, or
     * null.
     */
    public final g_2 resolveClassifier(f_2 name) {
        int kind = this.kind;
        Object payload = this.payload;
        g_2 classifier = null;
        Object receiver = this.receiver;
        // Kind 22 looks a name up in an o_2 scope. Every other kind that reaches here, such as 27,
        // reads a name-to-entry map. Both return null when the name is unknown.
        switch (kind) {
            case 22:
                {
                    // scope.r is invoked on every kind-22 call, scope.s only when r's set lacks
                    // the name, and scope.t only when s's set lacks it too; each result is cast as
                    // it is used.
                    o_2 scope = (o_2) receiver;
                    // The checks run in a fixed order: declared nested class names first, then
                    // generated names, then the field map. A name found in an earlier set is never
                    // looked up in a later one, even if it also appears there.
                    boolean isClassName = ((Set) scope.r.invoke()).contains(name);
                    g_2 owner = scope.n;
                    if (isClassName) {
                        // payload is cast to i_2 only once a set or the map holds the name, so a
                        // name found nowhere never touches it.
                        i_2 context = (i_2) payload;
                        qh.b_2 classFinder = ((wh.a_2) context.a).b;
                        ji.b_2 ownerClassId = c_2.f(owner);
                        ji.b_2 nestedClassId = ownerClassId.d(name);
                        ai.g_2 outerClass = scope.o;
                        // The nested class id is the owner's class id extended by the name. A null
                        // from the finder leaves the result null and does not go on to the later
                        // lookups.
                        q_2 javaClass = classFinder.a(new r_2(nestedClassId, outerClass, 2));
                        if (javaClass != null) {
                            // The found Java class is combined with the payload context and the
                            // owner read from scope.n.
                            classifier = new xh.i_2(context, owner, javaClass, null);
                        }
                    } else if (((Set) scope.s.invoke()).contains(name)) {
                        i_2 context = (i_2) payload;
                        lg.b_2 generated = new lg.b_2();
                        ((ri.a_2) ((wh.a_2) context.a).x).c(context, owner, name, generated);
                        kg.f_2 classes = h_2.g(generated);
                        int count = classes.h();
                        // No generated class gives null. Exactly one is returned. Two or more
                        // cannot be told apart by name, so this is treated as an error instead of
                        // picking one.
                        if (count != 0) {
                            if (count != 1) {
                                String message = "Multiple classes with same name are generated: " + classes;
                                // The message lists every generated class, which helps to tell the
                                // clashing ones apart.
                                throw new IllegalStateException(message);
                            }
                            classifier = (g_2) kg.q_2.Y0(classes);
                        }
                    } else {
                        // This is reached only for names in neither set. Names with no entry in
                        // the map resolve to null.
                        w_2 field = (w_2) ((Map) scope.t.invoke()).get(name);
                        if (field != null) {
                            i_2 context = (i_2) payload;
                            t_2 storage = context.j();
                            n_2 valuesProvider = new n_2(scope, 2);
                            p_2 storageManager = (p_2) storage;
                            // The values are wrapped in lazy storage, so n_2 only runs when they
                            // are first read and not while the classifier is being built.
                            k_2 lazyValues = new k_2(storageManager, valuesProvider);
                            // The name passed on is the map key itself, so the classifier's name
                            // always matches the lookup, and the field from the map feeds both
                            // d_2.i0 and the final k call.
                            classifier = u.I0(context.j(), scope.n, name, lazyValues, d_2.i0(context, field),
                                    ((c9.b_2) ((wh.a_2) context.a).j).k(field));
                        }
                    }
                    return classifier;
                }
            default:
                {
                    k.h_2 declarations = (k.h_2) receiver;
                    // Only names present in declarations.a produce a classifier. The classifier
                    // shares declarations.c and defers building the entry's data through b1.a_2.
                    ei.t_2 entry = (ei.t_2) ((Map) declarations.a).get(name);
                    if (entry != null) {
                        // payload is cast to yi.i_2 only when the name is found; a miss returns
                        // null without touching it.
                        yi.i_2 owner = (yi.i_2) payload;
                        // owner.G.g() is called twice: once for the classifier and once for the
                        // yi.a_2 wrapper around the b1.a_2 built from owner and entry.
                        classifier = u.I0(owner.G.g(), owner, name, (zi.r_2) declarations.c,
                                new yi.a_2(owner.G.g(), new b1.a_2(19, owner, entry)), x0_2.a);
                    }
                    return classifier;
                }
        }
    }

    /**
     * Serves kinds 4 and 20. Bundle.putString replaces any value already stored under the same
     * key, so errorreason and orderid from an earlier call are overwritten, and a null reason or
     * id is stored as a null value.
     */
    public final void logAnalyticsEvent(Bundle bundle) {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Each kind adds its own keys to the caller's bundle and changes nothing else in it. Kind
        // 4 takes its order id from a PremiumOrderRequest, while the default branch, used by kind
        // 20, takes it from a billing Purchase.
        switch (kind) {
            case 4:
                bundle.putString("errorreason", ((PurchaseFailure) receiver).reason);
                bundle.putString("orderid", ((PremiumOrderRequest) payload).orderId);
                return;
            // Every kind other than 4 lands here. A payload that is not a Purchase fails at the
            // cast only after errorreason has already been put into the bundle.
            default:
                bundle.putString("errorreason", ((PurchaseFailure) receiver).reason);
                bundle.putString("orderid", ((Purchase) payload).a());
                return;
        }
    }

    /**
     * Serves kinds 0, 3 and 28 and every kind that invoke does not list. error is null for a
     * success. Only kind 0 reads it; kinds 3, 28 and the default act the same whether or not it is
     * set.
     */
    public final void onResult(Throwable error) {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Kind 0 carries a result into a completer. Cancellation cancels the future,
                    // any other error fails it, and no error completes it with the payload's
                    // value.
                    if (error != null) {
                        s.i_2 completer = (s.i_2) receiver;
                        // Cancellation is matched by type, so a subclass of CancellationException
                        // also cancels the future instead of failing it.
                        if (error instanceof CancellationException) {
                            // The done flag is set whether or not the future accepts the outcome.
                            // The completer's references are cleared only when it does accept it,
                            // so a future that is already finished keeps them.
                            completer.d = true;
                            s.k_2 future = completer.b;
                            // A null completer.b, as left by an earlier accepted outcome, skips
                            // the future entirely, so a repeated call only sets d again.
                            if (future != null && future.b.cancel(true)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        } else {
                            completer.d = true;
                            s.k_2 future = completer.b;
                            if (future != null && future.b.i(error)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        s.i_2 completer = (s.i_2) receiver;
                        // The value is read from the payload before d is set, so if g() throws,
                        // the completer is left untouched and invoke rethrows the exception.
                        Object completedValue = ((e0_2) payload).g();
                        completer.d = true;
                        s.k_2 future = completer.b;
                        if (future != null && future.b.h(completedValue)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                    return;
                }
            case 3:
                {
                    CancellationSignal signal = (CancellationSignal) receiver;
                    // The signal may be null. The payload is always notified afterwards, even when
                    // there was nothing to cancel.
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((c1_2) payload).d(null);
                    return;
                }
            case 28:
                ((mj.d_2) receiver).c.removeCallbacks((Runnable) payload);
                // Kind 28 passes the payload to receiver.c.removeCallbacks whatever error holds,
                // so the payload must be a Runnable.
                return;
            default:
                ((tj.d_2) receiver).e(payload);
                // The payload goes to e unchanged and unchecked, so its type must suit the tj.d_2
                // receiver.
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            // Side-effect kinds return this static value instead of null. Only the value-returning
            // kinds can hand back null, as 22, 23, 26 and 27 do on a miss.
            jg.o_2 unit = jg.o_2.a;
            int kind = this.kind;
            // Stays null unless kind 23 or 26 finds something, which is how those two kinds report
            // a miss.
            Object result = null;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                // Kinds 0 and 3 cast the argument to Throwable. A null argument passes the cast,
                // and kind 0 treats it as a success.
                case 0:
                    onResult((Throwable) argument);
                    return unit;
                case 3:
                    onResult((Throwable) argument);
                    return unit;
                // Kinds 4 and 20 expect a Bundle argument, which logAnalyticsEvent fills in place.
                case 4:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 20:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 21:
                    {
                        // Kind 21 needs an f_2 argument and an s0_2 receiver. It needs an o_2
                        // payload only when the name differs from the property's own.
                        f_2 accessorName = (f_2) argument;
                        s0_2 property = (s0_2) receiver;
                        Collection collection;
                        // A request for the property's own name returns only that property. Any
                        // other name returns the scope's w results followed by its v functions.
                        if (if_.a_2.e(property.getName(), accessorName)) {
                            collection = (Collection) h_2.L(property);
                        } else {
                            o_2 scope = (o_2) payload;
                            // v runs before w, so any work v does happens first, whatever order
                            // their results take in the collection.
                            ArrayList functions = o_2.v(scope, accessorName);
                            collection = kg.q_2.T0(o_2.w(scope, accessorName), functions);
                        }
                        return collection;
                    }
                case 22:
                    // Kinds 22 and 27 share resolveClassifier, where the kind, not this case,
                    // chooses the branch.
                    return resolveClassifier((f_2) argument);
                case 23:
                    {
                        // Kind 23 reads the requested name and an optional Java class from the
                        // argument, with the package scope as receiver and the lookup context as
                        // payload.
                        xh.r_2 request = (xh.r_2) argument;
                        v_2 packageScope = (v_2) receiver;
                        // The class id is the package's fq name plus the requested name.
                        ji.c_2 packageFqName = packageScope.o.e;
                        f_2 requestName = request.a;
                        // For a package name p and a request name n, the id is (p, n). It is used
                        // only on paths where the request brought no Java class.
                        ji.b_2 classId = new ji.b_2(packageFqName, requestName);
                        i_2 context = (i_2) payload;
                        // packageScope.b supplies the deserializer further down, while the payload
                        // context supplies both class finders.
                        i_2 ownerContext = packageScope.b;
                        ai.g_2 javaClass = request.b;
                        ci.v_2 lookupResult;
                        // When the request already carries a Java class, the class is loaded by
                        // its binary name. Otherwise it is looked up by class id with metadata
                        // version g. Either path may give null.
                        if (javaClass != null) {
                            ci.w_2 classFinder = ((wh.a_2) context.a).c;
                            qh.d_2 reflectClassFinder = (qh.d_2) classFinder;
                            String binaryName = ((q_2) javaClass).b().b();
                            Class loadedClass = d_2.t0(reflectClassFinder.a, binaryName);
                            // A null from d_2.t0 or from u0_2.d leaves lookupResult null, the same
                            // as a miss in the other branch.
                            if (loadedClass != null) {
                                qh.c_2 kotlinClass = u0_2.d(loadedClass);
                                if (kotlinClass != null) {
                                    lookupResult = new ci.v_2(kotlinClass);
                                } else {
                                    lookupResult = null;
                                }
                            } else {
                                lookupResult = null;
                            }
                        } else {
                            ci.w_2 classFinder = ((wh.a_2) context.a).c;
                            ii.g_2 metadataVersion = ii.g_2.g;
                            lookupResult = ((qh.d_2) classFinder).a(classId, metadataVersion);
                        }
                        a0_2 kotlinClass;
                        if (lookupResult != null) {
                            kotlinClass = lookupResult.e;
                        } else {
                            kotlinClass = null;
                        }
                        // Each unwrap step passes a miss on as null, so any failure before this
                        // point ends with kotlinClassId null, and the block below still runs.
                        ji.b_2 kotlinClassId;
                        if (kotlinClass != null) {
                            kotlinClassId = ((qh.c_2) kotlinClass).a();
                        } else {
                            kotlinClassId = null;
                        }
                        // A class id for which k() or c holds leaves the result null, and the Java
                        // fallback is not tried.
                        if (kotlinClassId == null || !kotlinClassId.k() && !kotlinClassId.c) {
                            // resolution starts as the default that leads to the Java fallback,
                            // and only a Kotlin class can change it.
                            yj.a_2 resolution = xh.t_2.d;
                            if (kotlinClass != null) {
                                qh.c_2 reflectClass = (qh.c_2) kotlinClass;
                                // Only classes of kind CLASS are deserialized. Any other kind
                                // resolves to xh.u, which yields null. A class with no readable
                                // data stays at the default t_2, which allows the Java fallback.
                                if ((di.a_2) reflectClass.b.e == di.a_2.CLASS) {
                                    ci.o_2 deserializer = ((wh.a_2) ownerContext.a).d;
                                    wi.g_2 classData = deserializer.g(kotlinClass);
                                    g_2 descriptor;
                                    if (classData == null) {
                                        descriptor = null;
                                    } else {
                                        m_2 components = deserializer.c();
                                        ji.b_2 reflectClassId = reflectClass.a();
                                        descriptor = components.t.a(reflectClassId, classData);
                                    }
                                    // A null from components.t.a has the same effect as missing
                                    // class data: resolution stays at the default.
                                    if (descriptor != null) {
                                        resolution = new s_2(descriptor);
                                    }
                                } else {
                                    resolution = xh.u.d;
                                }
                            }
                            if (resolution instanceof s_2) {
                                result = ((s_2) resolution).d;
                            } else if (!(resolution instanceof xh.u)) {
                                if (!(resolution instanceof xh.t_2)) {
                                    // This is reached only by a resolution type other than s_2,
                                    // xh.u or t_2.
                                    throw new androidx.fragment.app.u((Object) null);
                                }
                                // Arriving here with javaClass set means the request's own class
                                // gave no usable Kotlin descriptor. That same class is then
                                // checked against the package and is not looked up again.
                                if (javaClass == null) {
                                    // The Java lookup without class context happens only when the
                                    // request brought no Java class.
                                    javaClass = ((wh.a_2) context.a).b.a(new r_2(classId, null, 4));
                                }
                                ji.c_2 classFqName;
                                if (javaClass != null) {
                                    classFqName = ((q_2) javaClass).b();
                                } else {
                                    classFqName = null;
                                }
                                // A Java class is accepted only when its fq name is not root and
                                // its parent is exactly this package. A class under another
                                // package gives null.
                                if (classFqName != null && !classFqName.d()) {
                                    ji.c_2 parentFqName = classFqName.e();
                                    oh.i0_2 packageFragment = packageScope.o;
                                    if (if_.a_2.e(parentFqName, packageFragment.e)) {
                                        // The classifier is built from the payload context, with
                                        // the package fragment as owner, as in kind 22's
                                        // nested-class path.
                                        result = new xh.i_2(context, packageFragment, javaClass, null);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                case 24:
                    {
                        // A null argument fails in intValue with a NullPointerException. Any
                        // Number is narrowed to int first, so a Long index beyond the int range
                        // wraps.
                        int index = ((Number) argument).intValue();
                        bi.o_2 qualifiers = (bi.o_2) receiver;
                        bi.c_2 qualifier;
                        // A per-index entry from the map takes priority. Otherwise a default from
                        // the array is used, and an index outside it falls back to bi.c_2.e. For
                        // example, index 5 with three defaults gives e.
                        if (qualifiers != null) {
                            Map byIndex = qualifiers.a;
                            if (byIndex != null) {
                                // index is boxed as an Integer for the lookup, so only Integer
                                // keys in qualifiers.a can match, and a key stored as a Long is
                                // never found. A null value in the map is treated like a missing
                                // entry.
                                qualifier = (bi.c_2) byIndex.get(index);
                                if (qualifier != null) {
                                    return qualifier;
                                }
                            }
                        }
                        bi.c_2[] defaults = (bi.c_2[]) payload;
                        // A negative index skips the array, so defaults is not read and a null
                        // payload does not fail. A non-negative index with a null payload throws
                        // when length is read.
                        if (index >= 0) {
                            if (index <= defaults.length - 1) {
                                return defaults[index];
                            }
                        }
                        qualifier = bi.c_2.e;
                        return qualifier;
                    }
                case 25:
                    {
                        ya.h0_2 enhancement = (ya.h0_2) receiver;
                        dj.f_2 type = ((bi.a_2) payload).a;
                        mh.c_2 annotation = (mh.c_2) argument;
                        // For a vh.g_2 annotation, c() is called before any check and its result
                        // is dropped.
                        if (annotation instanceof vh.g_2) {
                            ((vh.g_2) annotation).c();
                        }
                        boolean isJavaAnnotation = annotation instanceof xh.f_2;
                        // The value returned is a boxed Boolean. For example, a non-Java
                        // annotation on a null type answers false, while a flagged Java annotation
                        // answers true even with a null type.
                        boolean nullable = true;
                        if (isJavaAnnotation) {
                            // A flagged Java annotation, or use inside type parameter bounds,
                            // answers true right away without checking the type.
                            if (((xh.f_2) annotation).g || (th.c_2) enhancement.f == th.c_2.TYPE_PARAMETER_BOUNDS) {
                                return nullable;
                            }
                        }
                        // Otherwise the answer is true only for a non-null type that passes
                        // ih.k_2.G and an annotation whose target list contains "TYPE". Everything
                        // else answers false.
                        if (type != null && ih.k_2.G((aj.a0_2) type)) {
                            th.e_2 qualifierResolver = enhancement.b();
                            // Missing target information counts as having no TYPE target, so such
                            // an annotation answers false.
                            Object targetAnnotation = qualifierResolver.d(annotation, ih.o_2.t);
                            boolean hasTypeTarget = false;
                            if (targetAnnotation != null) {
                                ArrayList targets = qualifierResolver.a(targetAnnotation, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    while (iterator.hasNext()) {
                                        String target = (String) iterator.next();
                                        // The search stops at the first exact TYPE entry, and
                                        // other target names are ignored.
                                        if (if_.a_2.e(target, "TYPE")) {
                                            hasTypeTarget = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!hasTypeTarget) {
                                nullable = false;
                            }
                        } else {
                            nullable = false;
                        }
                        return nullable;
                    }
                case 26:
                    {
                        bi.a_2 typeAndQualifiers = (bi.a_2) argument;
                        ya.h0_2 enhancement = (ya.h0_2) receiver;
                        boolean skipFlexible = enhancement.c;
                        dj.f_2 type = typeAndQualifiers.a;
                        // With the flag set, a type that the type system treats as flexible
                        // returns null, so it gets no entries for its arguments.
                        if (skipFlexible) {
                            f0_2 flexible;
                            if (type != null) {
                                dj.k_2 typeSystem = (dj.k_2) payload;
                                aj.t_2 flexibleType = typeSystem.T(type);
                                if (flexibleType != null) {
                                    flexible = typeSystem.d(flexibleType);
                                } else {
                                    flexible = null;
                                }
                            } else {
                                flexible = null;
                            }
                            // Returning result here gives null, the same value as the no-type case
                            // below, so callers cannot tell the two apart.
                            if (flexible != null) {
                                return result;
                            }
                        }
                        // A null type, constructor or parameter list returns null. Lists that are
                        // present but pair nothing, such as a type with no parameters, return an
                        // empty list.
                        if (type != null) {
                            dj.k_2 typeSystem = (dj.k_2) payload;
                            z0_2 constructor = typeSystem.e(type);
                            if (constructor != null) {
                                List parameters = typeSystem.h(constructor);
                                if (parameters != null) {
                                    Iterable parameterIterable = (Iterable) parameters;
                                    Iterable argumentIterable = (Iterable) typeSystem.J(type);
                                    Iterator parameterIterator = parameterIterable.iterator();
                                    Iterator argumentIterator = argumentIterable.iterator();
                                    // Parameters and arguments are paired up to the shorter of the
                                    // two lists. For example, two parameters and three arguments
                                    // give two entries, and the extra argument is dropped.
                                    int min = Math.min(kg.n_2.p0(parameterIterable), kg.n_2.p0(argumentIterable));
                                    // min only sizes the list; the while condition is what stops
                                    // at the shorter of the two.
                                    ArrayList enhanced = new ArrayList<>(min);
                                    while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                        Object parameter = parameterIterator.next();
                                        e1_2 typeArgument = (e1_2) argumentIterator.next();
                                        // Each entry keeps its type parameter, so the entries stay
                                        // aligned with the declared parameters by position.
                                        dj.j_2 typeParameter = (dj.j_2) parameter;
                                        boolean isStarProjection = typeSystem.x0(typeArgument);
                                        th.a0_2 qualifiers = typeAndQualifiers.b;
                                        bi.a_2 entry;
                                        if (isStarProjection) {
                                            // A star projection gets a null type and keeps the
                                            // outer qualifiers unchanged. Other arguments get
                                            // qualifiers computed from the outer ones and the
                                            // argument's annotations.
                                            entry = new bi.a_2(null, qualifiers, typeParameter);
                                        } else {
                                            aj.a0_2 argumentType = typeSystem.r(typeArgument);
                                            th.b_2 qualifierResolver = enhancement.b();
                                            th.a0_2 argumentQualifiers = qualifierResolver.b(qualifiers, argumentType.n());
                                            entry = new bi.a_2(argumentType, argumentQualifiers, typeParameter);
                                        }
                                        enhanced.add(entry);
                                    }
                                    result = enhanced;
                                }
                            }
                        }
                        return result;
                    }
                case 27:
                    // Kind 27 reaches resolveClassifier's default branch, because only kind 22 has
                    // its own case there.
                    return resolveClassifier((f_2) argument);
                case 28:
                    onResult((Throwable) argument);
                    return unit;
                // The argument must be a Throwable or null, or the cast fails before onResult
                // runs.
                default:
                    onResult((Throwable) argument);
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Anything thrown, checked or not, leaves invoke unchanged and unwrapped, so callers
            // see the original exception type.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; the method
        // never returns.
        throw (T) thrown;
    }
}
