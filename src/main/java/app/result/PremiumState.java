package app.result;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PremiumState {
   public static final Lazy defaultFont;

   static {
      // defaultFont wraps HttpClients.J in a LazyValue. Read it through getValue().
      defaultFont = LazyKt.lazy(HttpClients.J);
   }
}
