/*
 * Keeps four constructor objects in fields whose names do not match their types. invoke reads only
 * productId, and the other three fields are stored but not read within this class.
 */
package app.billing;

/**
 * The kotlin-reflect internals (a class descriptor with its annotations and source element, and
 * the type refiner's branch) that the shrinker merged into FirebasePurchaseParams as its classId 2,
 * moved out of the build: obfuscated internals of kotlin-reflect that nothing calls.
 */
final class FirebasePurchaseParamsMerged {
    public final int classId;
    public final Object productId;
    public final Object valueToSum;
    public final Object currency;
    public final Object orderId;

    /**
     * This constructor always sets classId 2, so invoke takes the default branch. The field names
     * do not describe what these objects hold.
     */
    public FirebasePurchaseParamsMerged(lh.g_2 classDescriptor, yh.a_2 annotations, yh.d_2 sourceElement, aj.g0_2 rewardCallback) {
        this.classId = 2;
        // The field order differs from the parameter order: currency takes sourceElement, and
        // valueToSum takes annotations.
        this.productId = classDescriptor;
        this.currency = sourceElement;
        this.orderId = rewardCallback;
        this.valueToSum = annotations;
    }

    public final Object invoke(Object obj) {
        switch (this.classId) {
            default:
                // Branch for classId 2. It checks the argument is not null, then calls qi.c_2.f
                // when the stored object is an lh.g_2. It always returns null, not Unit.
                Intrinsics.checkNotNullParameter((bj.h_2) obj, "kotlinTypeRefiner");
                lh.g_2 classDescriptor = (lh.g_2) this.productId;
                lh.g_2 classDescriptor2 = !(classDescriptor instanceof lh.g_2) ? null : classDescriptor;
                if (classDescriptor2 != null) {
                    qi.c_2.f(classDescriptor2);
                    return null;
                }
                return null;
        }
    }
}
