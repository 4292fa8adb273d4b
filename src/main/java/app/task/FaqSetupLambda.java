/*
 * Sets up the FAQ list adapter and handles row clicks, with the id choosing which of the two jobs
 * runs. The default branch registers item_faq as the layout for FaqItem models. It then attaches a
 * click handler on layout_root, and that handler is a second FaqSetupLambda built with id 0. On a
 * click, the id-0 branch reads the row's model and opens FaqDetailActivity with the item's index
 * inside a nested bundle.
 */
package app.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ConstantIntLambda;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.FaqActivity;
import com.example.mysleep.ui.FaqDetailActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FaqSetupLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int $r8$classId;
    public final FaqActivity f$0;

    public FaqSetupLambda(FaqActivity faqActivity, int i) {
        super(2);
        this.$r8$classId = i;
        this.f$0 = faqActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        FaqActivity faqActivity = this.f$0;
        switch (i) {
            case 0: {
                // Open the detail page of the clicked question
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Object model = holder.getModel();
                // A null model, or one that is not a FaqItem, yields null here instead of a cast
                // failure.
                FaqItem faqItem = (FaqItem) (!(model instanceof FaqItem) ? null : model);
                Intent intent = new Intent(faqActivity, FaqDetailActivity.class);
                Bundle bundle = new Bundle();
                // Without a FaqItem the index falls back to R.string.faq_title1, so the detail
                // page always receives a value.
                bundle.putInt("index", faqItem != null ? faqItem.index : R.string.faq_title1);
                // The int is nested: the extras hold a Bundle under "PARAM_BUNDLE", and "index"
                // sits inside that Bundle.
                intent.putExtra("PARAM_BUNDLE", bundle);
                faqActivity.startActivity(intent);
                return unit;
            }
            default: {
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                // Register the item layout for FaqItem, then the click handler
                Map pool;
                kotlin.reflect.KClass type;
                ConstantIntLambda layout;
                // FaqItem is a class, so this check is false and the type pool branch runs. The
                // interface pool is used only when the registered type is an interface.
                if (Modifier.isInterface(FaqItem.class.getModifiers())) {
                    pool = adapter.getInterfacePool();
                    type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FaqItem.class);
                    layout = new ConstantIntLambda(R.layout.item_faq, 10);
                } else {
                    pool = adapter.getTypePool();
                    type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FaqItem.class);
                    layout = new ConstantIntLambda(R.layout.item_faq, 11);
                }
                // pool is a Map, so put replaces any layout registered earlier for the same
                // KClass.
                pool.put(type, layout);
                // A click on a row's layout_root view calls the id-0 branch above with that row's
                // holder and position.
                adapter.onClick(new int[]{R.id.layout_root}, new FaqSetupLambda(faqActivity, 0));
                return unit;
            }
        }
    }
}
