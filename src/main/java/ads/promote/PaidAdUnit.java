package ads.promote;

import ab.a_2;
import androidx.annotation.NonNull;
import com.example.common.bean.UnitInfo;
import ib.c_2;
import pa.b_2;

/**
 * Wraps one loaded ad of three response types; adType records which constructor ran so later casts
 * match.
 */
public final class PaidAdUnit extends BaseAdUnit {
    public final int adType;
    public final Object ad;

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull a_2 response) {
        super(name, unitInfo, response);
        this.adType = 0;
        this.ad = response;
        // getResponseId reads adType and ad, so both must be assigned before this line.
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull b_2 response) {
        super(name, unitInfo, response);
        this.adType = 1;
        this.ad = response;
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    public PaidAdUnit(@NonNull String name, @NonNull UnitInfo unitInfo, @NonNull c_2 response) {
        super(name, unitInfo, response);
        this.adType = 2;
        this.ad = response;
        response.setOnPaidEventListener(new PaidEventListener(name, unitInfo, getResponseId()));
    }

    /**
     * adType is 0, 1 or 2 from the constructors; any value other than 0 or 1 is treated as c_2.
     */
    public final String getResponseId() {
        switch (adType) {
            case 0:
                return ((a_2) ad).getResponseInfo().a();
            case 1:
                return ((b_2) ad).getResponseInfo().a();
            default:
                return ((c_2) ad).getResponseInfo().a();
        }
    }

}
