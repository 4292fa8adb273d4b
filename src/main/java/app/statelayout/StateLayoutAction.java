/*
 * A no-argument function object whose int kind picks one of three unrelated jobs, with the three
 * captured objects cast to different types in each branch. Kind 0 switches a StateLayout to a
 * status: it gets the view for that status, hides the view of the current status, shows or
 * attaches the new one, wires throttled click listeners on EMPTY and ERROR views, runs the handler
 * for that status and records it as current. Kind 1 finds the Java generic supertype of a class
 * that matches a Kotlin supertype. Any other kind decodes a byte stream with a reader and the
 * owner's settings.
 */
package app.statelayout;

import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import callbacks.IndexedAction;

import com.drake.statelayout.StateLayout;

import collections.ListFormatter;

import core.ReflectionException;
import kotlin.Unit;

import decoding.Loader;
import decoding.Reader;

import descriptors.ClassDescriptor;
import descriptors.Classifier;

import kotlin.jvm.functions.Function2;
import functions.ResumeAction;

import holders.Holder;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import options.Settings;

import reflection.PermissionResultCallback;
import reflection.ReflectClass;
import reflection.SleepCallback;

import types.KotlinType;

public final class StateLayoutAction extends Lambda implements ResumeAction {
    /**
     * The caller must pair kind with objects of the types that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object layout;
    public final Object status;
    public final Object extra;

    public StateLayoutAction(int kind, Object layout, Object status, Object extra) {
        // Passes arity 0 to Lambda, matching the parameterless invoke.
        super(0);
        this.kind = kind;
        this.layout = layout;
        this.status = status;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object layout = this.layout;
        Object status = this.status;
        Object extra = this.extra;

        switch (kind) {
            case 0: {
                try {
                    // The view for the target status is fetched first, so the later steps act on
                    // it and it is handed to the status handler.
                    View state = StateLayout.f((StateLayout) layout, (LayoutStatus) status, extra);
                    ArrayMap statusContainer = ((StateLayout) layout).a;
                    // every status except the one about to be shown
                    LinkedHashMap others = new LinkedHashMap<>();
                    // Keys are compared by identity, which is the same as equality for enum
                    // constants.
                    for (Object item : statusContainer.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (entry.getKey() != status) {
                            others.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Only the entry for the current status is hidden and the others are left
                    // alone. Because the target was filtered out, switching to the current status
                    // does not hide its own view. For example, going from LOADING to CONTENT hides
                    // the LOADING view and shows the CONTENT view.
                    for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                        StatusInfo statusInfo = (StatusInfo) entry.getValue();
                        if (entry.getKey() == ((StateLayout) layout).getStatus()) {
                            statusInfo.view.setVisibility(View.GONE);
                        }
                    }
                    ViewGroup container = (StateLayout) layout;
                    // A result of -1 means the view is not yet a child, so it is added once; later
                    // switches only change its visibility, which avoids adding the same view
                    // twice.
                    if (container.indexOfChild(state) != -1) {
                        state.setVisibility(View.VISIBLE);
                    } else {
                        container.addView(state);
                    }
                    // Retry-style click wiring is applied only to EMPTY and ERROR views.
                    if ((LayoutStatus) status == LayoutStatus.EMPTY || (LayoutStatus) status == LayoutStatus.ERROR) {
                        // A null array means nothing is wired, and ids missing from the view are
                        // skipped by the null check below.
                        int[] clickIds = StateLayout.e((StateLayout) layout);
                        if (clickIds != null) {
                            for (int id : clickIds) {
                                View v = state.findViewById(id);
                                if (v != null) {
                                    // Each matching view gets its own listener and therefore its
                                    // own throttle window, reading the layout's throttle value
                                    // when the listener is created.
                                    long throttle = ((StateLayout) layout).getClickThrottle();
                                    IndexedAction action = new IndexedAction((StateLayout) layout, 2);
                                    TimeUnit unit = TimeUnit.MILLISECONDS;
                                    Intrinsics.checkNotNullParameter(unit, "unit");
                                    v.setOnClickListener(new DebouncedClickListener(throttle, unit, action));
                                }
                            }
                        }
                    }

                    Function2 handler = null;
                    // The branch is chosen by ordinal: LOADING 0, EMPTY 1, ERROR 2, CONTENT 3.
                    // Reordering LayoutStatus would silently attach the wrong handler.
                    switch (((LayoutStatus) status).ordinal()) {
                        case 0:
                            handler = StateLayout.d((StateLayout) layout);
                            break;
                        case 1:
                            handler = StateLayout.b((StateLayout) layout);
                            break;
                        case 2:
                            handler = StateLayout.c((StateLayout) layout);
                            break;
                        case 3:
                            handler = StateLayout.a((StateLayout) layout);
                            break;
                        default:
                            break;
                    }
                    // A null handler means no callback is set for this status, and the switch
                    // still completes.
                    if (handler != null) {
                        handler.invoke(state, extra);
                    }
                    ((StateLayout) layout).e = (LayoutStatus) status;
                } catch (Exception ex) {
                    // Every exception is logged under the layout's simple class name and
                    // swallowed, so callers always get Unit back.
                    Log.e(((StateLayout) layout).getClass().getSimpleName(), "", ex);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // In this branch, layout is a KotlinType, extra is the class being inspected and
                // status appears only in error messages.
                ReflectClass kClass = (ReflectClass) extra;
                Classifier closure = ((KotlinType) layout).getConstructor().getDeclarationDescriptor();
                // Any classifier that is not a ClassDescriptor cannot be mapped to a Java class,
                // so it is rejected.
                if (!(closure instanceof ClassDescriptor)) {
                    throw new ReflectionException("Supertype not a class: " + closure, 2);
                }
                Class javaSuper = SleepCallback.toJavaClass((ClassDescriptor) closure);
                if (javaSuper == null) {
                    throw new ReflectionException("Unsupported superclass of " + (PermissionResultCallback) status + ": " + closure, 2);
                }
                Class jClass = kClass.jClass;
                Class superClass = jClass.getSuperclass();
                Type jType;
                // If the direct Java superclass is the mapped class, its generic form is used.
                // Otherwise the mapped class must be one of the directly implemented interfaces.
                if (Intrinsics.areEqual(superClass, javaSuper)) {
                    jType = jClass.getGenericSuperclass();
                    Intrinsics.checkNotNullExpressionValue(jType, "{\n                      \u2026ass\n                    }");
                } else {
                    // A negative index means the interface is not found. getGenericInterfaces
                    // lists interfaces in the same order as getInterfaces, so the index carries
                    // over.
                    int index = ListFormatter.indexOf(javaSuper, jClass.getInterfaces());
                    if (index < 0) {
                        throw new ReflectionException("No superclass of " + (PermissionResultCallback) status + " in Java reflection for " + closure, 2);
                    }
                    jType = jClass.getGenericInterfaces()[index];
                    Intrinsics.checkNotNullExpressionValue(jType, "{\n                      \u2026ex]\n                    }");
                }
                // The returned Type keeps type arguments, for example a ParameterizedType, unlike
                // the raw Class.
                return jType;
            }
            default: {
                // Here layout must also be a Reader, status the byte stream and extra a Holder
                // whose owner's settings supply the config.
                Loader loader = (Loader) layout;
                Holder holder = (Holder) extra;
                Settings settings = (Settings) holder.owner.settings;
                return ((Reader) loader).read((ByteArrayInputStream) status, settings.config);
            }
        }
    }
}
