/*
 * Reads a night's sleep data and score JSON through the Moshi adapters the app's classes provide,
 * using a plain Moshi.Builder with no added factories. One case checks read values, defaults for
 * absent keys, a skipped unknown key and a write-and-read round trip; the other checks the exact
 * errors for a missing required value and for null in a non-null property.
 */
package com.example.mysleep.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A night's sleepData.json and sleepScoreData.json, read through the app's own Moshi adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // this part alone, without App's start and its background work
public class SleepDataJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsANightsSleepData() throws Exception {
        // unknownKey is no property of SleepData, and the read must skip it without failing.
        String json = "{\"beginTime\":1000,\"endTime\":90000,\"score\":82,"
                + "\"timestampList\":[{\"timingNode\":3,\"timestamp\":1000},{\"timingNode\":1,\"timestamp\":4000},"
                + "{\"timingNode\":3,\"timestamp\":10000},{\"timingNode\":99,\"timestamp\":90000}],"
                + "\"decibelList\":[{\"decibel\":41.5,\"status\":1,\"category\":2,\"timestamp\":60000,\"max\":55.0,\"min\":30.0}],"
                + "\"soundList\":[],\"sleepNote\":[2,5],\"dreamRecord\":\"flying\",\"unknownKey\":true}";
        SleepData data = moshi.adapter(SleepData.class).fromJson(json);

        assertEquals(82, data.getScore());
        // Derived from the timestamp list, not from endTime minus beginTime (89,000): the 3000
        // from the node-3 entry at 1000 to the next at 4000, plus the 80000 from the node-3 entry
        // at 10000 to the one at 90000, while the 6000 after the node-1 entry is left out.
        assertEquals(3000 + 80000, data.getTotalSleepDuration());
        assertEquals(41.5f, data.getDecibelList().get(0).getDecibel(), 0f);
        assertEquals(2, data.getDecibelList().get(0).getCategory());
        assertEquals(java.util.Arrays.asList(2, 5), data.getSleepNote());
        assertEquals("flying", data.getDreamRecord());
        // absent keys take the data class defaults
        assertEquals(-1, data.getWakeMood());
        assertTrue(data.getRiskList().isEmpty());
        // and it writes back what it read
        assertEquals(data, moshi.adapter(SleepData.class).fromJson(moshi.adapter(SleepData.class).toJson(data)));
    }

    @Test
    public void missingOrNullRequiredValuesAreRefused() {
        JsonDataException missing = assertThrows(JsonDataException.class, () -> moshi.adapter(SleepScoreData.class)
                .fromJson("{\"shockScore\":20,\"fallAsleepScore\":25,\"deepDurationScore\":15}"));
        // shockScore, fallAsleepScore and deepDurationScore are present, so the error names
        // lightAndDeepScore, the required value left out, at the root path $.
        assertEquals("Required value 'lightAndDeepScore' missing at $", missing.getMessage());

        JsonDataException nullValue = assertThrows(JsonDataException.class,
                () -> moshi.adapter(SleepData.class).fromJson("{\"beginTime\":1000,\"dreamRecord\":null}"));
        assertEquals("Non-null value 'dreamRecord' was null at $.dreamRecord", nullValue.getMessage());
    }
}
