/*
 * Supplies the risk paywall's sample rows. Each invoke builds a new list of five items that share
 * one animation asset, carry a time label and format a localized risk message through the
 * application context with a sample figure, such as the apnea text filled with "12".
 */
package app.sleep;

import app.dialog.RiskVipItem;
import app.home.AppContext;

import com.bestsleeptrack.clockapp.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * List suppliers for lazy holders. RISK_VIP_ITEMS gives the rows that the risk paywall
 * (RiskVipDialog) cycles through: examples of the night risks that the report finds, each with
 * the time it was heard, the worst ones in red.
 */
public final class ItemSuppliers {
    private ItemSuppliers() {
    }

    public static final Function0<List<RiskVipItem>> RISK_VIP_ITEMS = () -> {
        String icon = "anim/audio_loading.json";
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove rows.
        return Arrays.asList(
                new RiskVipItem(true, icon, "01:42", AppContext.context().getString(R.string.risk_apnea_10, "12")),
                new RiskVipItem(false, icon, "02:15", AppContext.context().getString(R.string.risk_bruxism, "3")),
                new RiskVipItem(false, icon, "03:08", AppContext.context().getString(R.string.risk_cough, "5")),
                new RiskVipItem(true, icon, "04:30", AppContext.context().getString(R.string.risk_decibel_40, "6")),
                new RiskVipItem(false, icon, "05:12", AppContext.context().getString(R.string.risk_deep_sleep, "45m")));
    };
}
