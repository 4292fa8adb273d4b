/*
 * Immutable data for one VIP benefit entry; HomeBannerAdapter picks the all-benefits layout when
 * benefitType is 0.
 */
package app.vip;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitItem {
    public final int benefitType;
    public final String title;
    public final String description;
    public final int iconRes;

    /**
     * Argument order differs from field order: iconRes comes second, and desc is stored as
     * description.
     */
    public BenefitItem(int benefitType, int iconRes, String title, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.benefitType = benefitType;
        this.title = title;
        this.description = desc;
        this.iconRes = iconRes;
    }
}
