package app.result;

import androidx.activity.u;

import core.LazyValue;

/**
 * Each style holds one shared LazyValue, created once in the static block below.
 */
public abstract class TextStyles {
   public static final LazyValue displayFont;
   public static final LazyValue titleFont;
   public static final LazyValue subtitleFont;
   public static final LazyValue numberFont;
   public static final LazyValue headlineFont;
   public static final LazyValue bodyFont;
   public static final LazyValue labelFont;
   public static final LazyValue codeFont;
   public static final LazyValue quoteFont;
   public static final LazyValue linkFont;
   public static final LazyValue captionFont;
   public static final LazyValue overlineFont;
   public static final LazyValue buttonFont;

   static {
      displayFont = new LazyValue(u.M);
      titleFont = new LazyValue(u.U);
      subtitleFont = new LazyValue(u.W);
      numberFont = new LazyValue(u.L);
      headlineFont = new LazyValue(u.S);
      bodyFont = new LazyValue(u.V);
      labelFont = new LazyValue(u.Q);
      codeFont = new LazyValue(u.T);
      quoteFont = new LazyValue(u.K);
      linkFont = new LazyValue(u.R);
      captionFont = new LazyValue(u.P);
      overlineFont = new LazyValue(u.O);
      buttonFont = new LazyValue(u.N);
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
