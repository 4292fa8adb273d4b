package dialog;

import android.content.Context;
import app.home.AppContext;
import app.task.OptionNumber;

import com.drake.brv.BindingAdapter;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;

import app.dialog.TimerFragment;
import app.sleep.util.AppTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The click on a list item that ItemClickHandler sets up: kind 0 removes the clicked layer from the
 * remix (the list and the player), 1 checks the clicked option and stores its number under its
 * key (the option list is single choice), 2 and 3 check or uncheck the clicked age or need row
 * (their lists are checkable: checking a row unchecks the other).
 */
public final class ItemClickAction extends Lambda implements Function2 {
    public final int kind;
    public final BindingAdapter adapter;
    public final Object target;

    public ItemClickAction(int kind, BindingAdapter adapter, Object target) {
        super(2);
        this.kind = kind;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public final Object invoke(Object holderObject, Object viewId) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) holderObject;
        int position = holder.getLayoutPosition();
        switch (kind) {
            case 0: {
                RemixInfo remix = (RemixInfo) holder.getModel();
                java.util.List models = adapter.getModels();
                if (models != null) {
                    models.remove(remix);
                    adapter.notifyItemRemoved(position);
                }
                Context context = ((TimerFragment) target).getContext();
                AppTask.startPlayback(PlayerService.Companion, context, "ACTION_REMOVE_REMIX", null, remix, 4);
                break;
            }
            case 1:
                adapter.setChecked(position, true);
                // The option's type is the screen's save key, which AlarmActivity reads on return.
                OptionNumber option = (OptionNumber) holder.getModel();
                AppContext.putInt(option.number, option.type);
                break;
            default:
                adapter.checkedSwitch(position);
                break;
        }
        return Unit.INSTANCE;
    }
}
