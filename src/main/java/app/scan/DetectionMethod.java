/*
 * Two constants, MANUAL and INFERENCE, passed as the required method argument of DetectionResult.
 */
package app.scan;

public enum DetectionMethod {
    MANUAL,
    INFERENCE;

    DetectionMethod() {
    }
}
