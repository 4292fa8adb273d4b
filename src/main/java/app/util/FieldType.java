/*
 * Three field kinds, array, boolean and integer, with no extra data.
 */
package app.util;

public enum FieldType {
   ARRAY,
   BOOL,
   INT
}
