/*
 * Holds one detection with its name, tags, matches and description as public final fields.
 */
package app.scan;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetectionResult {
    public final String name;
    public final List tags;
    public final List matches;
    public final String description;

    /**
     * Throws through Intrinsics when method or type is null, before any field is set; tags and
     * matches are stored as the given lists, not copies.
     */
    public DetectionResult(String name, DetectionMethod method, EventType type, String source, ArrayList tags, ArrayList matches, String selector, String selectorKind, String description) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.tags = tags;
        this.matches = matches;
        this.description = description;
    }
}
