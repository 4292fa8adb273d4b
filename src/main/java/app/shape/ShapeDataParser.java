/*
 * Reads one shape object from a JSON stream into ShapeData made of a start point, a closed flag
 * and a list of cubic curves. Three point lists are parsed with the given scale: vertices under
 * "v", plus offset lists under "i" and "o". Each curve runs from one vertex to the next, with its
 * first control point offset from the start vertex by the "o" entry and its second offset from the
 * end vertex by the "i" entry.
 */
package app.shape;

import android.graphics.PointF;

import curves.CubicCurve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonStreamReader;

import mathutil.PointMath;

import model.ShapeData;

import parsing.ParserException;

import support.JsonOptions;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    /**
     * Order matters: selectName returns 0 for "c", 1 for "v", 2 for "i" and 3 for "o", matching
     * the switch cases below.
     */
    public static final JsonOptions NAMES = JsonOptions.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) throws ParserException {
        List<PointF> pointsA = null;
        List<PointF> pointsB = null;
        List<PointF> pointsC = null;
        boolean closed = false;

        // The shape object may be wrapped in an array.
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsA = PointsParser.parsePoints(reader, scale);
                    break;
                case 2:
                    pointsB = PointsParser.parsePoints(reader, scale);
                    break;
                case 3:
                    pointsC = PointsParser.parsePoints(reader, scale);
                    break;
                default:
                    // Unknown names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Closes the optional wrapping array opened before the object.
        if (reader.peek() == 2) {
            reader.endArray();
        }

        // All three lists are required, even for a shape with no vertices.
        if (pointsA == null || pointsB == null || pointsC == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list gives an open shape starting at the origin with no curves, whatever
        // the "c" flag said.
        if (pointsA.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurve>emptyList());
        }

        // The "i" and "o" lists must be at least as long as the vertex list, or the index lookups
        // below throw.
        int points = pointsA.size();
        PointF startPoint = pointsA.get(0);
        List<CubicCurve> curves = new ArrayList<>(points);

        // Control points are offsets from their vertices.
        for (int i = 1; i < points; i++) {
            // Example: vertices (0,0) and (10,0) with o[0]=(3,0) and i[1]=(-3,0) give a curve with
            // controls (3,0) and (7,0) ending at (10,0).
            PointF vertex = pointsA.get(i);
            PointF previousVertex = pointsA.get(i - 1);
            PointF cp1 = PointMath.add(previousVertex, pointsC.get(i - 1));
            PointF cp2 = PointMath.add(vertex, pointsB.get(i));
            curves.add(new CubicCurve(cp1, cp2, vertex));
        }

        // Closing adds one curve from the last vertex back to the first, so n vertices yield n-1
        // curves when open and n when closed.
        if (closed) {
            PointF vertex = pointsA.get(0);
            PointF previousVertex = pointsA.get(points - 1);
            PointF cp1 = PointMath.add(previousVertex, pointsC.get(points - 1));
            PointF cp2 = PointMath.add(vertex, pointsB.get(0));
            curves.add(new CubicCurve(cp1, cp2, vertex));
        }
        return new ShapeData(startPoint, closed, curves);
    }
}
