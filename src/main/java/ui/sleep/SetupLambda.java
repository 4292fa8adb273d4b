package ui.sleep;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.MultiLambda;

import com.bestsleeptrack.clockapp.R;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Kind 0 forwards a clicked item position to the callback. Any other kind registers the String
 * layout and click handlers.
 */
public final class SetupLambda extends wg.j_2 implements vg.c_2 {
    public final int kind;
    public final vg.b_2 callback;

    public SetupLambda(int kind, vg.b_2 callback) {
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jg.o_2 unit = jg.o_2.a;
        vg.b_2 function1 = this.callback;
        switch (this.kind) {
            case 0:
                t6.c_2 holder = (t6.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                if_.a_2.l(holder, "$this$onClick");
                function1.invoke(Integer.valueOf(intValue));
                return unit;
            default:
                t6.d_2 adapter = (t6.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                if_.a_2.l(adapter, "$this$setup");
                if_.a_2.l(recyclerView, "it");
                MultiLambda layout = MultiLambda.reportGuideLayout;
                // Registers the item layout for String entries in the adapter's type pool
                Map map = Modifier.isInterface(String.class.getModifiers()) ? adapter.j : adapter.i;
                ch.t_2 type = wg.v_2.d(String.class);
                wf.d_2.g(2, layout);
                map.put(type, layout);
                // Clicks on the OK and cancel buttons send the item position through a kind 0
                // lambda that shares the same callback.
                adapter.l(new int[]{R.id.btn_ok, R.id.btn_cancel}, new SetupLambda(0, function1));
                return unit;
        }
    }
}
