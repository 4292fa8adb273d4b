package app.result;

import androidx.activity.u;

import core.LazyValue;

public abstract class PremiumState {
   public static final LazyValue defaultFont;

   static {
      // defaultFont wraps u.J in a LazyValue. Read it through getValue().
      defaultFont = new LazyValue(u.J);
   }
}
