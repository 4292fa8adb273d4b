/*
 * A CallResult variant holding an arbitrary payload, which may be null; equality compares payloads
 * null-aware through Intrinsics.areEqual.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends CallResult {
   public final Object data;

   public SuccessResult(Object data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SuccessResult)) {
         return false;
      } else {
         SuccessResult it = (SuccessResult)other;
         return Intrinsics.areEqual(this.data, it.data);
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.data;
      // A null payload hashes to 0, so two null-payload results have equal hash codes.
      return value == null?0:value.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(data=" + this.data + ')';
   }
}
