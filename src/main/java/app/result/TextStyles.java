/*
 * Holds thirteen lazily built values, one per DeviceValues initializer. Each is computed on the
 * first getValue call and cached afterwards. Kotlin's default lazy is synchronized, so concurrent
 * first reads run an initializer once. Only displayFont has a typed accessor.
 */
package app.result;

import app.result.DeviceValues;

import kotlin.Lazy;
import kotlin.LazyKt;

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
      // Creating the Lazy wrappers here runs no initializer; that waits until each field's
      // getValue is first called.
      displayFont = LazyKt.lazy(DeviceValues.M);
      titleFont = LazyKt.lazy(DeviceValues.U);
      subtitleFont = LazyKt.lazy(DeviceValues.W);
      numberFont = LazyKt.lazy(DeviceValues.L);
      headlineFont = LazyKt.lazy(DeviceValues.S);
      bodyFont = LazyKt.lazy(DeviceValues.V);
      labelFont = LazyKt.lazy(DeviceValues.Q);
      codeFont = LazyKt.lazy(DeviceValues.T);
      quoteFont = LazyKt.lazy(DeviceValues.K);
      linkFont = LazyKt.lazy(DeviceValues.R);
      captionFont = LazyKt.lazy(DeviceValues.P);
      overlineFont = LazyKt.lazy(DeviceValues.O);
      buttonFont = LazyKt.lazy(DeviceValues.N);
   }

   /**
    * Returns the cached displayFont value, computing it on the first call.
    */
   public static final String getDisplayFont() {
      // The cast assumes DeviceValues.M yields a String. Any other type throws ClassCastException here.
      return (String) displayFont.getValue();
   }
}
