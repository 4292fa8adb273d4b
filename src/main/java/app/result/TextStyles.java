package app.result;

import androidx.activity.u;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each style holds one shared LazyValue, created once in the static block below.
 */
public abstract class TextStyles {
   public static final Lazy displayFont;
   public static final Lazy titleFont;
   public static final Lazy subtitleFont;
   public static final Lazy numberFont;
   public static final Lazy headlineFont;
   public static final Lazy bodyFont;
   public static final Lazy labelFont;
   public static final Lazy codeFont;
   public static final Lazy quoteFont;
   public static final Lazy linkFont;
   public static final Lazy captionFont;
   public static final Lazy overlineFont;
   public static final Lazy buttonFont;

   static {
      displayFont = LazyKt.lazy(u.M);
      titleFont = LazyKt.lazy(u.U);
      subtitleFont = LazyKt.lazy(u.W);
      numberFont = LazyKt.lazy(u.L);
      headlineFont = LazyKt.lazy(u.S);
      bodyFont = LazyKt.lazy(u.V);
      labelFont = LazyKt.lazy(u.Q);
      codeFont = LazyKt.lazy(u.T);
      quoteFont = LazyKt.lazy(u.K);
      linkFont = LazyKt.lazy(u.R);
      captionFont = LazyKt.lazy(u.P);
      overlineFont = LazyKt.lazy(u.O);
      buttonFont = LazyKt.lazy(u.N);
   }

   /**
    * Only displayFont has a typed getter. Read the other styles through getValue() and cast them
    * yourself.
    */
   public static final String getDisplayFont() {
      // The cast assumes u.M yields a String. Any other type throws ClassCastException here.
      return (String) displayFont.getValue();
   }
}
