/*
 * A two-argument Kotlin lambda whose kind selects its role. Kind 0 is a click handler that
 * forwards the clicked id to callback. Any other kind sets up an adapter: it maps String items to
 * MultiLambda.reportGuideLayout and wires btn_ok and btn_cancel to a kind-0 SetupLambda that
 * shares the same callback.
 */
package ui.sleep;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.MultiLambda;

import com.bestsleeptrack.clockapp.R;

import java.lang.reflect.Modifier;
import java.util.Map;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SetupLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function1 callback;

    public SetupLambda(int kind, Function1 callback) {
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                // The int argument is the id of the clicked view, one of the two ids registered
                // below; the holder itself is only null-checked.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                function1.invoke(Integer.valueOf(intValue));
                return unit;
            default:
                BindingAdapter adapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                MultiLambda layout = MultiLambda.reportGuideLayout;
                // Registers the item layout for String entries in the adapter's type pool
                Map map = Modifier.isInterface(String.class.getModifiers()) ? adapter.getInterfacePool() : adapter.getTypePool();
                // The pool is keyed by String's KClass, so only String items use this layout.
                Object type = Reflection.getOrCreateKotlinClass(String.class);
                // Throws ClassCastException unless the layout is a two-argument function, before
                // it is stored.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(layout, 2);
                map.put(type, layout);
                // Both buttons share one kind-0 handler, so the callback tells them apart by the
                // id it receives.
                adapter.onClick(new int[]{R.id.btn_ok, R.id.btn_cancel}, new SetupLambda(0, function1));
                return unit;
        }
    }
}
