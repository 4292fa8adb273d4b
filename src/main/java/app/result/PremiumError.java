/*
 * A CallResult variant carrying a message string, where two instances are equal when their
 * messages are equal, compared null-aware through Intrinsics.areEqual.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumError extends CallResult {
   public final String message;

   public PremiumError(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PremiumError)) {
         return false;
      } else {
         PremiumError it = (PremiumError)other;
         return Intrinsics.areEqual(this.message, it.message);
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // The printed form is labelled Error, not PremiumError.
      return "Error(message=" + this.message + ')';
   }
}
