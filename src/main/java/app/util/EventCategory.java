/*
 * Three event categories; the enum holds no data beyond its constants.
 */
package app.util;

public enum EventCategory {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
