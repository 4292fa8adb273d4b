/*
 * Continuation that stores the resumed value and re-enters PremiumRepository.safeCall with itself
 * after setting the top bit of label, the Kotlin resumption marker.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return PremiumRepository.safeCall(null, this, null);
   }

   protected ResultContinuation() {
      super(null);
   }
}
