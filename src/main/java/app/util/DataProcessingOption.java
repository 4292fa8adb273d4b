/*
 * Three option keys, each carrying its string key in value.
 */
package app.util;

public enum DataProcessingOption {
   OPTIONS("data_processing_options"),
   COUNTRY("data_processing_options_country"),
   STATE("data_processing_options_state");

   public final String value;

   DataProcessingOption(String value) {
      this.value = value;
   }
}
