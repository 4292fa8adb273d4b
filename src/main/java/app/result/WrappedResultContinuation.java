/*
 * Continuation that records the resumed value, sets the top bit of state and re-enters
 * PremiumRepository.reportStorageRequest with itself.
 */
package app.result;

import core.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappedResultContinuation extends ContinuationImpl {
   public Object data;
   public int state;
   public long timeMillis;
   public String key;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.data = $result;
      this.state |= Integer.MIN_VALUE;
      Object outcome = PremiumRepository.reportStorageRequest(null, null, null, this);
      // A suspension marker is passed through untouched; any completed value is boxed in
      // core.Result for the caller.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED?outcome:new Result(outcome);
   }

   protected WrappedResultContinuation() {
      super(null);
   }
}
