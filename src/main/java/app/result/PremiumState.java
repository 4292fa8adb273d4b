package app.result;

import androidx.activity.u;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PremiumState {
   public static final Lazy defaultFont;

   static {
      // defaultFont wraps u.J in a LazyValue. Read it through getValue().
      defaultFont = LazyKt.lazy(u.J);
   }
}
