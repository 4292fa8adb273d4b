/*
 * Immutable holder for one report title string.
 */
package app.home;

public final class ReportTitle {
    public final String text;

    public ReportTitle(String text) {
        this.text = text;
    }
}
