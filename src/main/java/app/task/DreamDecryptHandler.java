/*
 * Drives the dream-interpretation list: the index picks either adapter setup or row-click
 * handling. Setup (any non-zero index) maps DreamItem models to the dream row layout and String
 * models to a footer layout. It then sends taps on each row's root view to a new index-0 instance.
 * On a tap, that instance logs an analytics event and opens the item's URL in the in-app web
 * screen.
 */
package app.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.dispatch.SwitchedCallback;
import app.dialog.ConstantIntLambda;
import app.sleep.util.AudioRepository;
import com.drake.brv.BindingAdapter;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.DreamDecryptActivity;
import com.example.mysleep.ui.WebActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DreamDecryptHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final int index;
    public final DreamDecryptActivity activity;

    public DreamDecryptHandler(DreamDecryptActivity dreamDecryptActivity, int i) {
        super(2);
        this.index = i;
        this.activity = dreamDecryptActivity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        int i = this.index;
        Object obj3 = this.activity;
        switch (i) {
            case 0:
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                // Footer strings are bound in the same list, so any model that is not a DreamItem
                // is ignored.
                Object item = bindingHolder.getModel();
                if (!(item instanceof DreamItem)) {
                    item = null;
                }
                DreamItem dreamItem = (DreamItem) item;
                if (dreamItem != null) {
                    DreamDecryptActivity dreamDecryptActivity = (DreamDecryptActivity) obj3;
                    DreamDecryptActivity.Companion companion = DreamDecryptActivity.Companion;
                    dreamDecryptActivity.getClass();
                    // The event is logged before the web screen starts; the callback receives the
                    // activity and the clicked item.
                    Analytics.logEvent("dream_analysis_button_click", new SwitchedCallback(8, dreamDecryptActivity, dreamItem));
                    int i11 = WebActivity.DEFAULT_RESULT_CODE;
                    String str2 = dreamItem.url;
                    Intrinsics.checkNotNullParameter(str2, "url");
                    Intent intent = new Intent(dreamDecryptActivity, WebActivity.class);
                    Bundle bundle = new Bundle();
                    // WebActivity reads its arguments from a Bundle stored under "PARAM_BUNDLE",
                    // with "cacheUrl" set to true.
                    bundle.putString("url", str2);
                    bundle.putBoolean("cacheUrl", true);
                    intent.putExtra("PARAM_BUNDLE", bundle);
                    dreamDecryptActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                BindingAdapter listSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(listSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // DreamItem and String are both concrete classes, so both registrations go into
                // the type pool and not the interface pool.
                boolean isInterface = Modifier.isInterface(DreamItem.class.getModifiers());
                Map map = listSetupScope.getInterfacePool();
                Map map2 = listSetupScope.getTypePool();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DreamItem.class);
                if (isInterface) {
                    map.put(orCreateKotlinClass, new ConstantIntLambda(R.layout.item_dream_decrypt, 6));
                } else {
                    map2.put(orCreateKotlinClass, new ConstantIntLambda(R.layout.item_dream_decrypt, 7));
                }
                boolean isInterface2 = Modifier.isInterface(String.class.getModifiers());
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(String.class);
                if (isInterface2) {
                    map.put(orCreateKotlinClass2, new ConstantIntLambda(R.layout.item_footer_60, 8));
                } else {
                    map2.put(orCreateKotlinClass2, new ConstantIntLambda(R.layout.item_footer_60, 9));
                }
                // Only taps on layout_root go to the click branch, so a footer row is clicked only
                // when its layout contains that id.
                listSetupScope.onClick(new int[]{R.id.layout_root}, new DreamDecryptHandler((DreamDecryptActivity) obj3, 0));
                return Unit.INSTANCE;
        }
    }
}
