/*
 * Configures one inner home-section list: AudioInfo items render with the layout id given at
 * construction, and taps on an item's layout_root run the audio-play branch of HomeListLambda.
 * HomeListLambda's holder-creation branch builds one instance per nested list and supplies the
 * layout id for the section binding it matched.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.dialog.ConstantIntLambda;
import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class AudioItemSetupLambda extends Lambda implements Function2 {
    public final int layoutId;
    public final HomeFragment fragment;

    public AudioItemSetupLambda(int layoutId, HomeFragment fragment) {
        super(2);
        this.layoutId = layoutId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter scope = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // The class modifiers pick the pool: the interface pool when AudioInfo is an interface,
        // the type pool otherwise. Both branches key on the same KClass and differ only in the
        // pool and the second ConstantIntLambda argument.
        boolean isInterface = Modifier.isInterface(AudioInfo.class.getModifiers());
        int layoutId = this.layoutId;
        Map map;
        KClass orCreateKotlinClass;
        ConstantIntLambda itemLayoutLambda;
        if (isInterface) {
            map = scope.getInterfacePool();
            orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AudioInfo.class);
            itemLayoutLambda = new ConstantIntLambda(layoutId, 10);
        } else {
            map = scope.getTypePool();
            orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AudioInfo.class);
            itemLayoutLambda = new ConstantIntLambda(layoutId, 11);
        }
        map.put(orCreateKotlinClass, itemLayoutLambda);
        // Index 3 reaches the default branch of HomeListLambda.handle, which resolves and plays
        // the tapped AudioInfo.
        scope.onClick(new int[]{R.id.layout_root}, new HomeListLambda(3, fragment));
        return Unit.INSTANCE;
    }
}
