package app.result;

/** The outcome of a tracker call (PremiumRepository.safeCall): SuccessResult or PremiumError. */
public abstract class CallResult {
}
