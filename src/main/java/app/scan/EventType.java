/*
 * Three event kinds, CLICK, SELECTED and TEXT_CHANGED, passed as DetectionResult's required type
 * argument.
 */
package app.scan;

public enum EventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED;

    EventType() {
    }
}
