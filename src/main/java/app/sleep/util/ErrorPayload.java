/*
 * Carries an optional error description and writes it as JSON inside a params object. Type 4
 * requires a non-null description and uses it as its string form.
 */
package app.sleep.util;

import android.util.JsonWriter;

import java.io.IOException;

import json.JsonDefaults;
import json.JsonWritable;
import kt.KotlinRuntime;

public final class ErrorPayload implements JsonWritable {
    public final int type;
    public String description;

    public ErrorPayload(String str, int i) {
        this.type = i;
        // Only type 4 enforces a non-null name; other types accept null.
        if (i != 4) {
            this.description = str;
            return;
        }
        KotlinRuntime.checkNotNullParameter(str, "name");
        this.description = str;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object obj = JsonDefaults.DEFAULT_VALUE;
        // Writes "params": {"error_description": ...}, and the params object stays empty when the
        // description is null. The caller must already have an object open.
        jsonWriter.name("params").beginObject();
        String str = this.description;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 4:
                return this.description;
            default:
                return super.toString();
        }
    }
}
