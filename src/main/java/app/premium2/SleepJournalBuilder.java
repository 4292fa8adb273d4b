/*
 * Turns one night's SleepData into the ordered list of row objects that a sleep report shows, and
 * scores the night in four parts. buildReportItems drives the flow. It picks highlighted sounds
 * with selectSoundTypes, merges the timeline into stage runs with buildBarNodes, and totals stage
 * time with calculateStageDurations. It then appends score, chart, risk, sound, stage, snore,
 * apnea, noise, mood, note and dream rows, stopping early for nights under an hour. calculateScore
 * uses the same stage runs, and the static lazy date format is shared by every formatted time in
 * the report.
 */
package app.premium2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.bestsleeptrack.clockapp.R;
import com.example.common.room.DecibelInfo;
import com.example.mysleep.bean.RiskInfo;
import com.example.mysleep.bean.SleepData;
import com.example.mysleep.bean.SleepScoreData;
import com.example.mysleep.bean.SoundInfo;
import com.example.mysleep.bean.TimestampInfo;
import com.example.mysleep.ui.guide.GuideActivity;

import ui.sleep.IndexedTimestamp;
import app.home.AppContext;
import app.config.AudioFilterPredicate;
import app.util.PremiumHelper;
import kotlin.math.MathKt;
import app.billing.PremiumManager;
import app.sleep2.DreamRecord;
import app.sleep2.SleepApnea;
import app.sleep2.SleepChart;
import app.sleep2.SleepLock;
import app.sleep2.SleepLock2;
import app.sleep2.SleepNoise;
import app.sleep2.SleepNote;
import app.sleep2.SleepRisk;
import app.sleep2.SleepRiskItem;
import app.sleep2.SleepRiskTitle;
import app.sleep2.SleepScore;
import app.sleep2.SleepSnore;
import app.sleep2.SleepSound;
import app.sleep2.SleepSoundCategory;
import app.sleep2.SleepSoundTitle;
import app.sleep2.SleepStatusPercent;
import app.sleep2.SleepTips;
import app.sleep2.WakeMood;
import sorting.ReportComparator;
import app.coroutines.ComponentFactory;
import app.noise.CategoryMatchComparator;
import app.noise.CategoryTieBreakComparator;
import app.noise.ChainedComparator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class SleepJournalBuilder {
    /**
     * Created on first use from ComponentFactory.dateFormatFactory and cast to SimpleDateFormat
     * wherever it is read; the report's time range and every risk row time go through this one
     * instance.
     */
    public static final kotlin.Lazy dateFormat;
    /**
     * Inclusive range of 25,200,000 to 32,400,000 ms, that is 7 to 9 hours of light plus deep
     * sleep, which calculateScore rewards with the full 55 points.
     */
    public static final kotlin.ranges.LongRange sleepWindow;

    static {
        dateFormat = kotlin.LazyKt.lazy(ComponentFactory.dateFormatFactory);
        sleepWindow = new kotlin.ranges.LongRange(25200000L, 32400000L);
    }


    /**
     * Builds the sound section rows: a title, a category of the already chosen sounds, one
     * category per sound type, and a closing tip. Only quiet sounds count. Without quiet sounds,
     * or for a non-demo night begun more than 30 days ago, the section is just the title and a
     * tip. Locked reports show at most three types with three sounds each; unlocked ones follow
     * the saved types with up to ten sounds each.
     */
    public static ArrayList buildSoundItems(boolean unlocked, boolean isDemo, long beginTime, List<SoundInfo> soundList, ArrayList<SleepSound> selectedSounds) {
        SleepTips sleepTips;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundList, "soundList");
        ArrayList<SoundInfo> quietSounds = new ArrayList<>();
        for (SoundInfo it : soundList) {
            if (it.isQuiet()) {
                quietSounds.add(it);
            }
        }
        ArrayList items = new ArrayList();
        // The saved setting is a comma-separated list of type ids, all ten by default. Blank parts
        // and type 8 are dropped and non-numeric parts are skipped by toIntOrNull, so "2, ,8,x"
        // yields just [2].
        String savedTypes = AppContext.getString("SAVE_AUDIO_TYPE", "0,1,2,3,4,5,6,7,8,9");
        Iterable parts = (Iterable) kotlin.text.StringsKt.split(savedTypes, new String[]{","}, false, 0);
        Collection enabledParts = new ArrayList();
        for (Object element : parts) {
            String part = (String) element;
            if (!kotlin.text.StringsKt.isBlank(part) && !kotlin.jvm.internal.Intrinsics.areEqual(part, "8")) {
                enabledParts.add(element);
            }
        }
        ArrayList<Integer> typeIds = new ArrayList<>();
        for (Object element : enabledParts) {
            Integer intOrNull = kotlin.text.StringsKt.toIntOrNull((String) element);
            if (intOrNull != null) {
                typeIds.add(intOrNull);
            }
        }
        // typeIds contains the type ids that are enabled
        items.add(new SleepSoundTitle(isDemo, unlocked));
        AppContext.getBoolean("NEVER_PLAY_SLEEP_AUDIO", true);
        if (quietSounds.isEmpty()) {
            sleepTips = new SleepTips(R.string.sleep_no_sound_tips);
        } else {
            // Demo reports never expire; others do once more than 30 days have passed since
            // beginTime, measured against the current clock.
            boolean expired = false;
            if (!isDemo) {
                long elapsed = System.currentTimeMillis() - beginTime;
                if (elapsed > java.util.concurrent.TimeUnit.DAYS.toMillis(30)) {
                    expired = true;
                }
            }
            if (expired) {
                sleepTips = new SleepTips(R.string.sleep_sound_over_30_tips);
            } else {
                // The passed sounds are flagged in place; buildReportItems passes the same list it
                // already gave the chart row, so those objects change there too.
                for (SleepSound sleepSound : selectedSounds) {
                    sleepSound.isShowTips = true;
                    sleepSound.isSelected = true;
                }
                // Type -1 falls to the default icon in soundTypeIcon.
                items.add(new SleepSoundCategory(true, soundTypeIcon(-1), SleepSound.soundTypeName(-1), selectedSounds));
                // With no enabled types the method returns here, so the list ends with the
                // chosen-sound category and has no closing tip.
                if (typeIds.isEmpty()) {
                    return items;
                }
                if (!unlocked) {
                    // For a locked report the saved types are replaced by the three heaviest
                    // categories found in the quiet sounds. Each category's weight is the sum of
                    // sumWeightsOf over every quiet sound listing it, kept in first-seen order.
                    LinkedHashMap<Integer, Integer> weights = new LinkedHashMap<>();
                    for (SoundInfo info : quietSounds) {
                        for (Object element : (Iterable) info.getCategoryIds()) {
                            int categoryId = ((Number) element).intValue();
                            if (weights.get(categoryId) == null) {
                                weights.put(categoryId, info.sumWeightsOf(categoryId));
                            } else {
                                weights.put(categoryId, info.sumWeightsOf(categoryId) + ((Number) weights.get(categoryId)).intValue());
                            }
                        }
                    }
                    // Snoring, category 2, is given a fixed weight of 2,000,000 whenever any quiet
                    // sound has it, so its place in the top three rests on that value rather than
                    // on its summed weight.
                    if (weights.get(2) != null) {
                        weights.put(2, 2000000);
                    }
                    Log.i("calculateAudioRecorder", "calculateAudioRecorder: " + weights);
                    ArrayList pairs = new ArrayList(weights.size());
                    for (Map.Entry<Integer, Integer> entry : weights.entrySet()) {
                        pairs.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
                    }
                    Iterable topPairs = (Iterable) kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.sortedWith(pairs, new ReportComparator(4)), 3);
                    // This list holds at most three ids and, unlike the unlocked path, is not
                    // limited to the saved types.
                    typeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topPairs, 10));
                    for (Object element : topPairs) {
                        kotlin.Pair pair = (kotlin.Pair) element;
                        typeIds.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
                    }
                }
                // Caps the sounds shown per type.
                int limit = unlocked ? 10 : 3;
                // for each enabled type, take the top quiet sounds of that type
                ArrayList categories = new ArrayList();
                // Types keep the order of typeIds; a type with no matching quiet sound adds no
                // category.
                for (Integer typeId : typeIds) {
                    final int categoryId = typeId.intValue();
                    SleepSoundCategory sleepSoundCategory;
                    ArrayList matching = new ArrayList();
                    for (SoundInfo info : quietSounds) {
                        boolean hasCategory = false;
                        for (Object element : (Iterable) info.getCategoryIds()) {
                            if (((Number) element).intValue() == categoryId) {
                                hasCategory = true;
                                break;
                            }
                        }
                        if (hasCategory) {
                            matching.add(info);
                        }
                    }
                    CategoryMatchComparator categoryMatchComparator = new CategoryMatchComparator(categoryId);
                    CategoryTieBreakComparator compareBy = new CategoryTieBreakComparator(categoryMatchComparator, categoryId);
                    // Matches are ordered by the category chain, the first limit of them are kept,
                    // and only those are reordered by ReportComparator(5) for display. total is
                    // the count before the cap, so a type with 12 matches on a locked report shows
                    // 3 sounds, each carrying a total of 12.
                    List sorted = kotlin.collections.CollectionsKt.sortedWith(matching, new ChainedComparator(compareBy, 0));
                    int total = sorted.size();
                    Iterable shown = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) kotlin.collections.CollectionsKt.take((Iterable) sorted, limit), new ReportComparator(5));
                    ArrayList sounds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shown, 10));
                    for (Object element : shown) {
                        // Rows here are not chosen and carry the category being listed rather than
                        // the sound's own type.
                        sounds.add(toSleepSound((SoundInfo) element, false, total, Integer.valueOf(categoryId)));
                    }
                    if (sounds.isEmpty()) {
                        sleepSoundCategory = null;
                    } else {
                        sleepSoundCategory = new SleepSoundCategory(false, soundTypeIcon(categoryId), SleepSound.soundTypeName(categoryId), sounds);
                    }
                    if (sleepSoundCategory != null) {
                        categories.add(sleepSoundCategory);
                    }
                }
                items.addAll(categories);
                sleepTips = new SleepTips(R.string.sleep_sound_tips);
            }
        }
        // Each path that reaches here ends the list with one tip row.
        items.add(sleepTips);
        return items;
    }

    /**
     * Maps a sound type id to its icon. Ids 0 to 9 each have their own icon, and any other value,
     * such as the -1 of the chosen-sound category, gets the journal record icon.
     */
    public static int soundTypeIcon(int type) {
        int resId;
        switch (type) {
            default:
                resId = R.mipmap.journal_record;
                break;
            case 1:
                resId = R.mipmap.type_bruxism;
                break;
            case 2:
                resId = R.mipmap.type_snoring;
                break;
            case 3:
                resId = R.mipmap.type_animal;
                break;
            case 4:
                resId = R.mipmap.type_flatulence;
                break;
            case 5:
                resId = R.mipmap.type_cough;
                break;
            case 6:
                resId = R.mipmap.type_environment;
                break;
            case 7:
                resId = R.mipmap.type_footsteps;
                break;
            case 8:
                resId = R.mipmap.type_noise;
                break;
            case 9:
                resId = R.mipmap.type_music;
                break;
            case 0:
                resId = R.mipmap.type_talk;
                break;
        }
        return resId;
    }

    public static ArrayList selectSoundTypes(List<SoundInfo> list) {
        // Picks up to three quiet sounds: snoring first, then sleep talk, then other enabled types.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "soundList");
        // quiet sounds
        ArrayList<SoundInfo> quiet = new ArrayList<>();
        // Only quiet sounds are candidates for every group below.
        for (SoundInfo s : list) {
            if (s.isQuiet()) quiet.add(s);
        }
        // enabled types
        String raw = AppContext.getString("SAVE_AUDIO_TYPE", "0,1,2,3,4,5,6,7,8,9");
        Iterable parts = (Iterable) kotlin.text.StringsKt.split(raw, new String[]{","}, false, 0);
        Collection<String> enabledFiltered = new ArrayList<>();
        for (Object o : parts) {
            String p = (String) o;
            if (kotlin.text.StringsKt.isBlank(p)) continue;
            if (kotlin.jvm.internal.Intrinsics.areEqual(p, "8")) continue;
            enabledFiltered.add(p);
        }
        List enabledTypes = (List) enabledFiltered;

        // 1) snoring (category 2) quiet sounds, sorted
        Collection<SoundInfo> snoreList = new ArrayList<>();
        // Groups use getDistinctCategories, so a sound with both category 2 and category 0 lands
        // in both the snoring and the talk list; the path comparisons below look for such
        // overlaps.
        for (SoundInfo s : quiet) if (s.getDistinctCategories().contains(2)) snoreList.add(s);
        ArrayList<SoundInfo> snoring = new ArrayList<>(kotlin.collections.CollectionsKt.sortedWith(snoreList, new ChainedComparator(new CategoryTieBreakComparator(new CategoryMatchComparator(2), 2), 0)));

        // 2) sleep talk (category 0)
        Collection<SoundInfo> talkList = new ArrayList<>();
        for (SoundInfo s : quiet) if (s.getDistinctCategories().contains(0)) talkList.add(s);
        ArrayList<SoundInfo> talking = new ArrayList<>(kotlin.collections.CollectionsKt.sortedWith(talkList, new ChainedComparator(new CategoryTieBreakComparator(new CategoryMatchComparator(0), 0), 0)));

        // 3) other sounds (no snoring, talk or noise category, and at least one enabled category)
        Collection<SoundInfo> otherList = new ArrayList<>();
        for (SoundInfo s : quiet) {
            boolean noSpecialCategory = true;
            for (Object cid : (Iterable) s.getDistinctCategories()) {
                int category = ((Number) cid).intValue();
                if (category == 2 || category == 0 || category == 8) { noSpecialCategory = false; break; }
            }
            if (noSpecialCategory) {
                boolean enabled = false;
                for (Object cid : (Iterable) s.getDistinctCategories()) {
                    if (enabledTypes.contains(String.valueOf(((Number) cid).intValue()))) { enabled = true; break; }
                }
                if (enabled) otherList.add(s);
            }
        }
        // Others are ordered by ReportComparator(6) inside a ChainedComparator with argument 1,
        // unlike the category chains used for snoring and talk.
        ArrayList<SoundInfo> others = new ArrayList<>(kotlin.collections.CollectionsKt.sortedWith(otherList, new ChainedComparator(new ReportComparator(6), 1)));

        // Merge into out, keeping paths unique
        ArrayList<SoundInfo> out = new ArrayList<>();
        // Up to two snoring sounds are taken first, so out holds at most two entries here.
        out.addAll((Collection) kotlin.collections.CollectionsKt.take(snoring, 2));

        // Counts talk sounds whose path is not yet in out, and the next loop does the same for
        // other sounds; paths are compared with Kotlin's null-tolerant equality.
        int talkMissing = 0;
        for (SoundInfo item : talking) {
            boolean found = false;
            if (!out.isEmpty()) {
                for (SoundInfo it : out) if (kotlin.jvm.internal.Intrinsics.areEqual(it.getPath(), item.getPath())) { found = true; break; }
            }
            if (!found) talkMissing++;
        }
        int otherMissing = 0;
        for (SoundInfo item : others) {
            boolean found = false;
            if (!out.isEmpty()) {
                for (SoundInfo it : out) if (kotlin.jvm.internal.Intrinsics.areEqual(it.getPath(), item.getPath())) { found = true; break; }
            }
            if (!found) otherMissing++;
        }
        if (out.size() == 3 && talkMissing + otherMissing > 0) {
            out.remove(kotlin.collections.CollectionsKt.getLastIndex(out));
        }
        // Both lists drop the entries matched by a filter built over out, and then up to two talk
        // sounds are appended.
        talking.removeIf(new AudioFilterPredicate(4, new SoundDuplicateFilter(0, out)));
        others.removeIf(new AudioFilterPredicate(5, new SoundDuplicateFilter(1, out)));
        out.addAll((Collection) kotlin.collections.CollectionsKt.take(talking, 2));

        // Trims from the end back to three entries, so two snoring and two talk sounds, [S1, S2,
        // T1, T2], become [S1, S2, T1].
        if (out.size() > 3) {
            int removeTimes = out.size() - 3;
            for (int i = 0; i < removeTimes; i++) {
                kotlin.collections.CollectionsKt.removeLast(out);
            }
        }
        // Counts other sounds still missing from out; when out is full and none are missing, out
        // is returned as it stands.
        int otherMissing2 = 0;
        for (SoundInfo item : others) {
            boolean found = false;
            if (!out.isEmpty()) {
                for (SoundInfo it : out) if (kotlin.jvm.internal.Intrinsics.areEqual(it.getPath(), item.getPath())) { found = true; break; }
            }
            if (!found) otherMissing2++;
        }
        if (out.size() == 3 && otherMissing2 == 0) {
            return out;
        }
        // allSnoring holds when every category id of every sound in out is 2, and an empty out
        // also counts. The result is treated as a single type when it is all snoring or all talk,
        // and only then are other sounds mixed in.
        boolean allSnoring = true;
        for (SoundInfo it : out) {
            for (Object cid : (Iterable) it.getCategoryIds()) {
                if (((Number) cid).intValue() != 2) { allSnoring = false; break; }
            }
            if (!allSnoring) break;
        }
        boolean singleType = true;
        if (!allSnoring) {
            boolean allTalk = true;
            for (SoundInfo it : out) {
                for (Object cid : (Iterable) it.getCategoryIds()) {
                    if (((Number) cid).intValue() != 0) { allTalk = false; break; }
                }
                if (!allTalk) break;
            }
            if (!allTalk) singleType = false;
        }
        if (singleType) {
            // One slot is freed when out is full, so a single-type result keeps at most two of its
            // own sounds. With three snoring sounds and two others, and a filter that removes
            // neither other, out is [S1, S2], nothing is freed, and [S1, S2, O1, O2] is trimmed to
            // [S1, S2, O1].
            if (out.size() == 3) {
                out.remove(kotlin.collections.CollectionsKt.getLastIndex(out));
            }
            others.removeIf(new AudioFilterPredicate(6, new SoundDuplicateFilter(2, out)));
            out.addAll((Collection) kotlin.collections.CollectionsKt.take(others, 3));
            if (out.size() > 3) {
                int removeTimes = out.size() - 3;
                for (int i = 0; i < removeTimes; i++) {
                    kotlin.collections.CollectionsKt.removeLast(out);
                }
            }
        }
        return out;
    }

    /**
     * Collapses the timeline into runs of neighbouring entries with the same normalized node. Each
     * run keeps its first timestamp, and elapsedTime is set to the timestamp that ends the run:
     * the first entry of the next run, or the last entry for the final run. Nodes 0@0, 3@10, 3@20,
     * 4@30 give runs (1, 0 to 10), (3, 10 to 30) and (4, 30 to 30).
     */
    public static List buildBarNodes(List<TimestampInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "timestampList");
        // An empty list gives Kotlin's immutable empty list rather than a new ArrayList.
        if (list.isEmpty()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        List tmiItems = new ArrayList();
        TimestampInfo firstTi = (TimestampInfo) kotlin.collections.CollectionsKt.first(list);
        int firstNode = normalizeSoundType(firstTi.getTimingNode());
        IndexedTimestamp currentTmi = new IndexedTimestamp(firstNode, firstTi.getTimestamp());
        for (TimestampInfo item : list) {
            int infoNode = normalizeSoundType(item.getTimingNode());
            StringBuilder stringBuilder = new StringBuilder("infoNode:").append(infoNode).append(" item.node=");
            int currentNode = currentTmi.index;
            stringBuilder.append(currentNode);
            stringBuilder.append(' ');
            Log.i("calculateBarChart", stringBuilder.toString());
            if (infoNode != currentNode) {
                currentTmi.elapsedTime = item.getTimestamp();
                tmiItems.add(currentTmi);
                currentTmi = new IndexedTimestamp(infoNode, item.getTimestamp());
            }
        }
        // The final run closes at the last entry's timestamp, so it has zero length when it starts
        // at that entry.
        currentTmi.elapsedTime = ((TimestampInfo) kotlin.collections.CollectionsKt.last(list)).getTimestamp();
        tmiItems.add(currentTmi);
        return tmiItems;
    }

    /**
     * Sums run lengths by stage from buildBarNodes. A run of index 1 at the very start counts as
     * fallAsleepDuration, later index 1 runs count as lateSleepDuration, index 3 as light and
     * index 4 as deep, and other indices are ignored. Because equal neighbours are already merged,
     * only the first run can be a leading index 1 run. The elapsed time passed on is endTime minus
     * beginTime, independent of the runs.
     */
    public static SleepStatusPercent calculateStageDurations(boolean isDemo, long beginTime, long endTime, List<TimestampInfo> timestampList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timestampList, "timestampList");
        long elapsedTime = endTime - beginTime;
        long fallAsleepDuration = 0L;
        long lateSleepDuration = 0L;
        long lightSleepDuration = 0L;
        long deepSleepDuration = 0L;
        boolean isHeader = true;
        for (Object node : buildBarNodes(timestampList)) {
            IndexedTimestamp item = (IndexedTimestamp) node;
            // isHeader stays true only while leading runs have index 1; the first other run
            // switches it off for the rest of the loop.
            if (isHeader) {
                if (item.index == 1) {
                    fallAsleepDuration += item.elapsedTime - item.timestamp;
                    continue;
                }
                isHeader = false;
            }
            int index = item.index;
            long timestamp = item.timestamp;
            if (index == 1) {
                lateSleepDuration += item.elapsedTime - timestamp;
            } else if (index == 3) {
                lightSleepDuration += item.elapsedTime - timestamp;
            } else if (index == 4) {
                deepSleepDuration += item.elapsedTime - timestamp;
            }
        }
        return new SleepStatusPercent(isDemo, elapsedTime, fallAsleepDuration, lateSleepDuration, lightSleepDuration, deepSleepDuration);
    }

    /**
     * Scores the night in four parts from the same stage runs: wake after first sleep (0 to 15),
     * time to fall asleep (0 to 20), total light plus deep sleep (0 to 55) and deep sleep (0 to
     * 10). The parts are returned separately, and this method does not add them up.
     */
    public static SleepScoreData calculateScore(List<TimestampInfo> timestampList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timestampList, "timestampList");
        long lightSleepDuration = 0L;
        long fallAsleepDuration = 0L;
        long awakeDuration = 0L;
        long lateSleepDuration = 0L;
        long deepSleepDuration = 0L;
        boolean isHeader = true;
        for (Object node : buildBarNodes(timestampList)) {
            IndexedTimestamp item = (IndexedTimestamp) node;
            if (isHeader) {
                if (item.index == 1) {
                    fallAsleepDuration += item.elapsedTime - item.timestamp;
                    continue;
                }
                isHeader = false;
            }
            int index = item.index;
            long timestamp = item.timestamp;
            if (index == 1) {
                long itemDuration = item.elapsedTime - timestamp;
                lateSleepDuration += itemDuration;
                awakeDuration += itemDuration;
            } else {
                if (index == 3) {
                    lightSleepDuration += item.elapsedTime - timestamp;
                } else {
                    // Indices other than 1, 3 and 4 are skipped without touching awakeDuration.
                    if (index != 4) {
                        continue;
                    }
                    deepSleepDuration += item.elapsedTime - timestamp;
                }
                // a sleep stage ends the trailing awake run
                awakeDuration = 0L;
            }
        }
        // Trailing wake after the last light or deep run is subtracted. With 40 minutes of late
        // wake, 25 of them after the last sleep run, only 15 minutes (900,000 ms) count, and being
        // under 30 minutes that scores 15.
        long otherLateSleepDuration = lateSleepDuration - awakeDuration;
        int shockScore = 0;
        if (otherLateSleepDuration > 4800000L) {
            shockScore = 0;
        } else if (otherLateSleepDuration < 1800000L) {
            shockScore = 15;
        } else {
            // Linear between 30 and 80 minutes of non-trailing wake: 1,800,000 ms gives 15,
            // 4,800,000 ms gives 0. At 55 minutes (3,300,000 ms) the result is 1,500,000 /
            // 3,000,000 * 15 = 7.5, which rounds to 8. The score falls with wake time inside the
            // band, matching 15 under 30 minutes and 0 over 80.
            shockScore = MathKt.roundToInt((float) (4800000L - otherLateSleepDuration) / 3000000L * 15);
        }
        int fallAsleepScore = 0;
        if (fallAsleepDuration > 3600000L) {
            fallAsleepScore = 0;
        } else if (fallAsleepDuration < 1800000L) {
            fallAsleepScore = 20;
        } else {
            // Same shape for falling asleep: 1,800,000 ms gives 20 and 3,600,000 ms gives 0, so 45
            // minutes (2,700,000 ms) gives 10. Under 30 minutes scores 20 and over 60 minutes
            // scores 0.
            fallAsleepScore = MathKt.roundToInt((float) (3600000L - fallAsleepDuration) / 1800000L * 20);
        }
        long totalSleepDuration = lightSleepDuration + deepSleepDuration;
        int lightDeepScore = 0;
        // Under 1 hour or over 15 hours of light plus deep sleep scores 0; the window bounds count
        // as inside.
        if (totalSleepDuration > 54000000L || totalSleepDuration < 3600000L) {
            lightDeepScore = 0;
        } else if (sleepWindow.contains(totalSleepDuration)) {
            lightDeepScore = 55;
        } else {
            if (sleepWindow.getFirst() > totalSleepDuration) {
                // Below the window the score rises from 0 at 1 hour to 55 at 7 hours, so 4 hours
                // (10,800,000 ms) gives 7,200,000 / 21,600,000 * 55 = 18.3, which rounds to 18.
                lightDeepScore = MathKt.roundToInt((float) (totalSleepDuration - 3600000L) / (sleepWindow.getFirst() - 3600000L) * 55);
            } else {
                // Above the window this ramp is 55 at 9 hours and 0 at 15 hours. It falls with
                // length here, so 12 hours scores 27.5, which rounds to 28.
                lightDeepScore = MathKt.roundToInt((float) (54000000L - totalSleepDuration) / (54000000L - sleepWindow.getLast()) * 55);
            }
        }
        // Deep sleep over 45 minutes (2,700,000 ms) keeps 10 and under 10 minutes scores 0.
        // Between them the score rises linearly, so 30 minutes gives 1,200,000 / 2,100,000 * 10 =
        // 5.7, which rounds to 6.
        int deepScore = 10;
        if (deepSleepDuration <= 2700000L) {
            deepScore = deepSleepDuration < 600000L ? 0 : MathKt.roundToInt((float) (deepSleepDuration - 600000L) / 2100000L * 10);
        }
        Log.i("calculateScore", new StringBuilder("calculateScore: otherSober=").append(otherLateSleepDuration).append(" headerSober=").append(fallAsleepDuration).append(" totalSleep=").append(totalSleepDuration).append(" deepSleep=").append(deepSleepDuration).toString());
        Log.i("calculateScore", "calculateScore: shock=" + shockScore + " fallAsleep=" + fallAsleepScore + " lightAndDeep=" + lightDeepScore + " deepDuration=" + deepScore);
        return new SleepScoreData(shockScore, fallAsleepScore, lightDeepScore, deepScore);
    }

    /**
     * Folds nodes 0, 1, 2, 5 and 99 into 1 and returns every other value unchanged, so runs of
     * those nodes merge and count as index 1 stages in the duration and score methods.
     */
    public static int normalizeSoundType(int node) {
        return (node == 0 || node == 1 || node == 2 || node == 5 || node == 99) ? 1 : node;
    }


    /**
     * Builds the full report list for one night. Rows come in this order: score, chart, risk title
     * and risk body. For nights under an hour a short tip and the sound section follow. Otherwise
     * the sound section follows, then either four lock cards or stage, snore, apnea and noise
     * rows, then optional wake mood and note rows and a dream row. nightCount and streakCount only
     * affect the bonus shown on the score row.
     */
    public static ArrayList buildReportItems(Context context, int nightCount, int streakCount, boolean unusedFlag, int previousScore, SleepData data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "sleepData");
        boolean isDemo;
        long beginTime = data.getBeginTime();
        // A night starting at exactly this fixed timestamp is handled as the demo report, which
        // shows the chart, risk, stage and noise rows whatever the purchase state.
        if (beginTime == 1716647400000L) {
            isDemo = true;
        } else {
            isDemo = false;
        }
        kotlin.Lazy billingInstance = PremiumManager.dispatcherLazy;
        // unlocked starts from the purchase state and is widened below by a per-report flag stored
        // under unlock_report_ plus beginTime.
        boolean unlocked = PremiumManager.isPremium();
        boolean fromGuide = context instanceof GuideActivity;
        ArrayList reportItems = new ArrayList();
        long endTime = data.getEndTime();
        long duration = endTime - beginTime;
        // Highlighted sounds become rows marked chosen, with a total of 0 and their own sound
        // type.
        ArrayList finalSounds = selectSoundTypes(data.getSoundList());
        ArrayList sounds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(finalSounds, 10));
        for (Object info : finalSounds) {
            sounds.add(toSleepSound((SoundInfo) info, true, 0, null));
        }
        SleepStatusPercent stages = calculateStageDurations(isDemo, data.getBeginTime(), data.getEndTime(), data.getTimestampList());
        List decibelList = data.getDecibelList();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decibelList, "decibelList");
        ArrayList<DecibelInfo> snoreDecibels = new ArrayList<>();
        for (Object next : decibelList) {
            DecibelInfo decibelInfo = (DecibelInfo) next;
            // Only category 2 entries feed the snore figures, and each one counts as one minute,
            // so five entries give 300,000 ms.
            if (decibelInfo.getCategory() == 2) {
                snoreDecibels.add(decibelInfo);
            }
        }
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        double noiseSum = 0.0;
        SleepSnore sleepSnore;
        if (snoreDecibels.isEmpty()) {
            sleepSnore = new SleepSnore(isDemo, 0L, 0, 0, emptyList);
        } else {
            long snoreMs = snoreDecibels.size() * 60 * 1000L;
            double sum = 0.0;
            for (DecibelInfo decibelInfo : snoreDecibels) {
                sum += (double) decibelInfo.getDecibel();
            }
            // Average and peak are rounded to whole numbers; the emptiness check above means the
            // iterator has a first element here.
            int average = MathKt.roundToInt(sum / snoreDecibels.size());
            Iterator<DecibelInfo> iterator = snoreDecibels.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxDecibel = iterator.next().getDecibel();
            while (iterator.hasNext()) {
                maxDecibel = Math.max(maxDecibel, iterator.next().getDecibel());
            }
            int max = MathKt.roundToInt(maxDecibel);
            // The row receives the full decibel list, while its duration, average and peak use
            // only the category 2 entries.
            sleepSnore = new SleepSnore(isDemo, snoreMs, average, max, decibelList);
        }
        if (!unlocked) {
            unlocked = AppContext.getBoolean("unlock_report_" + beginTime, false);
        }
        // Gives each sound a position within its run of equal soundType, so types 2, 2, 0 get
        // positions 0, 1, 0. Only neighbours are compared, so a type that reappears later restarts
        // at 0.
        int count = 0;
        int lastType = -1;
        for (Object item : sounds) {
            SleepSound sleepSound = (SleepSound) item;
            int soundType = sleepSound.soundType;
            if (soundType != lastType) {
                count = 0;
                lastType = soundType;
            } else {
                count++;
            }
            sleepSound.position = count;
        }
        // No bonus when unlocked or when FREE_SCORE_DATA holds this night's beginTime. Otherwise
        // it is the larger of 3 minus streakCount and 7 minus nightCount, so a streak of 1 over 2
        // nights gives max(2, 5) = 5. The value is not clamped and turns negative once streakCount
        // passes 3 and nightCount passes 7.
        int bonus = unlocked || AppContext.getLong("FREE_SCORE_DATA", -1L) == beginTime ? 0 : Math.max(3 - streakCount, 7 - nightCount);
        int roundPercent;
        // Percentage change against the previous score, rounded: 80 against 64 gives 16 / 64 * 100
        // = 25. A previous score of 0 yields 0 instead of dividing by zero.
        if (previousScore == 0) {
            roundPercent = 0;
        } else {
            float score = data.getScore();
            float previous = previousScore;
            roundPercent = MathKt.roundToInt((score - previous) / previous * 100);
        }
                long dayMs = java.util.concurrent.TimeUnit.HOURS.toMillis(24);
        long deepSleep = stages.deepSleep;
        long lightSleep = stages.lightSleep;
        boolean shouldBeLimited;
        // shouldBeLimited is true for any span over 24 hours; for shorter spans it is true only
        // when both stages.fellAsleep and light plus deep sleep exceed two hours.
        if (duration <= dayMs) {
            long twoHours = java.util.concurrent.TimeUnit.HOURS.toMillis(2);
            if (stages.fellAsleep <= twoHours || lightSleep + deepSleep <= java.util.concurrent.TimeUnit.HOURS.toMillis(2)) {
                shouldBeLimited = false;
            } else {
                shouldBeLimited = true;
            }
        } else {
            shouldBeLimited = true;
        }
        int score = data.getScore();
        Object[] args = new Object[2];
        kotlin.Lazy formatLazy = SleepJournalBuilder.dateFormat;
        // The shared lazy formatter renders both ends of the span, which the row shows joined by a
        // hyphen.
        DateFormat format = (SimpleDateFormat) formatLazy.getValue();
        args[0] = format.format(new Date(beginTime));
        args[1] = format.format(new Date(endTime));
        String timeRange = String.format("%s-%s", args);
        SpannableStringBuilder durationText = PremiumHelper.formatDuration(data.getTotalSleepDuration());
        // lowEfficiency compares recorded total sleep to the span, so 6 of 8 hours is exactly 0.75
        // and is not low; a zero span makes the ratio infinite or NaN, which leaves it false.
        // tooShort flags total sleep under 25,200,000 ms, which is 7 hours.
        boolean lowEfficiency = (double) data.getTotalSleepDuration() / duration < 0.75;
        boolean tooShort = data.getTotalSleepDuration() < 25200000L;
        reportItems.add(new SleepScore(bonus, score, roundPercent, timeRange, durationText, lowEfficiency, tooShort, shouldBeLimited));
        List timestampList = data.getTimestampList();
        // The chart is shown unlocked for purchased or per-report unlocked nights, for the demo,
        // or for a night whose chart_ plus beginTime flag is set.
        boolean chartSeen = AppContext.getBoolean("chart_" + beginTime, false);
        List barNodes = buildBarNodes(timestampList);
        boolean chartUnlocked = unlocked || chartSeen || isDemo;
        reportItems.add(new SleepChart(isDemo, barNodes, sounds, stages, sleepSnore, chartUnlocked));
        reportItems.add(new SleepRiskTitle(isDemo));
        List riskList = data.getRiskList();
        Object riskItem;
        // With no risks a tip replaces the list; with risks but no access a lock row replaces it.
        if (riskList.isEmpty()) {
            riskItem = new SleepTips(R.string.sleep_risk_empty_tips);
        } else if (isDemo || unlocked) {
            // risk list build
            Iterable iter = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) riskList, new ReportComparator(7));
            // Risks are ordered by ReportComparator(7), and each becomes a row of formatted time,
            // text and icon. Type 2 and any unlisted type share the cough icon.
            ArrayList riskItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iter, 10));
            Iterator iterator1 = iter.iterator();
            while (iterator1.hasNext()) {
                RiskInfo need = (RiskInfo) iterator1.next();
                int icon;
                switch (need.getType()) {
                    case 1:
                        icon = R.mipmap.risk_snoring;
                        break;
                    case 3:
                        icon = R.mipmap.risk_teeth;
                        break;
                    case 4:
                        icon = R.mipmap.risk_apnea;
                        break;
                    case 5:
                        icon = R.mipmap.risk_time;
                        break;
                    case 6:
                        icon = R.mipmap.risk_suddenly;
                        break;
                    case 7:
                        icon = R.mipmap.risk_duration;
                        break;
                    case 8:
                        icon = R.mipmap.risk_deep;
                        break;
                    case 9:
                        icon = R.mipmap.risk_ambient;
                        break;
                    default:
                        icon = R.mipmap.risk_coughed;
                        break;
                }

                DateFormat riskFormat = (SimpleDateFormat) formatLazy.getValue();
                String time = riskFormat.format(new Date(need.getTimestamp()));

                String content = need.getContent();
                kotlin.Pair pair;
                // The text comes from a string resource with the content as its argument. Type 4
                // content is read as milliseconds and shown in whole seconds ("15000" becomes
                // "15"), type 5 in whole minutes, and types 7 and 8 as a formatted duration. For
                // those types, content that is not a number gives a null argument.
                switch (need.getType()) {
                    case 1:
                        pair = new kotlin.Pair(R.string.risk_snoring_60, content);
                        break;
                    case 2:
                        pair = new kotlin.Pair(R.string.risk_cough, content);
                        break;
                    case 3:
                        pair = new kotlin.Pair(R.string.risk_bruxism, content);
                        break;
                    case 4: {
                        Long value = kotlin.text.StringsKt.toLongOrNull(content);
                        pair = new kotlin.Pair(R.string.risk_apnea_10, value != null ? Long.valueOf(value.longValue() / 1000).toString() : null);
                        break;
                    }
                    case 5: {
                        Long value = kotlin.text.StringsKt.toLongOrNull(content);
                        pair = new kotlin.Pair(R.string.risk_sleepless, value != null ? Long.valueOf(value.longValue() / 60000L).toString() : null);
                        break;
                    }
                    case 6:
                        pair = new kotlin.Pair(R.string.risk_wake, content);
                        break;
                    case 7: {
                        Integer valueOf = R.string.risk_whole_sleep;
                        Number value = kotlin.text.StringsKt.toLongOrNull(content);
                        String formatted = value != null ? PremiumHelper.formatDuration(value.longValue()).toString() : null;
                        pair = new kotlin.Pair(valueOf, formatted);
                        break;
                    }
                    case 8: {
                        Integer valueOf = R.string.risk_deep_sleep;
                        Number value = kotlin.text.StringsKt.toLongOrNull(content);
                        String formatted = value != null ? PremiumHelper.formatDuration(value.longValue()).toString() : null;
                        pair = new kotlin.Pair(valueOf, formatted);
                        break;
                    }
                    case 9:
                        pair = new kotlin.Pair(R.string.risk_decibel_40, content);
                        break;
                    default:
                        pair = null;
                        break;
                }

                // Unknown types have no resource and get empty text.
                String string = pair != null ? AppContext.context().getString(((Number) pair.getFirst()).intValue(), pair.getSecond()) : null;
                if (string == null) {
                    string = "";
                }

                riskItems.add(new SleepRiskItem(time, string, icon));
            }

            ArrayList riskRows = riskItems;
            if (riskItems.size() < 5) {
                // pad the list to five rows with empty items
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, 5 - riskItems.size());
                ArrayList placeholders = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                kotlin.collections.IntIterator iterator2 = range.iterator();
                while (iterator2.hasNext()) {
                    iterator2.nextInt();
                    placeholders.add(new SleepRiskItem("", "", 0));
                }
                riskRows = new ArrayList(kotlin.collections.CollectionsKt.plus(riskItems, placeholders));
            }

            // fromGuide is true when the context is a GuideActivity.
            riskItem = new SleepRisk(fromGuide, riskRows);
        } else {
            riskItem = new SleepLock2();
        }
        reportItems.add(riskItem);
        // Nights under one hour stop here, so the stage, snore, apnea, noise, mood, note and dream
        // rows are left out.
        if (duration < java.util.concurrent.TimeUnit.HOURS.toMillis(1)) {
            reportItems.add(new SleepTips(R.string.less_1_hour));
            reportItems.addAll(buildSoundItems(unlocked, isDemo, data.getBeginTime(), data.getSoundList(), sounds));
            return reportItems;
        }
        reportItems.addAll(buildSoundItems(unlocked, isDemo, data.getBeginTime(), data.getSoundList(), sounds));
        Object lastItem;
        // Locked non-demo reports get four lock cards in place of the stage, snore, apnea and
        // noise rows; the per-report unlock flag counts as unlocked here.
        if (!unlocked && !isDemo) {
            reportItems.add(new SleepLock(R.mipmap.journal_sleep_bg, R.string.sleep_stages, R.string.lock_title_sleep_stage, R.string.lock_desc_sleep_stage));
            reportItems.add(new SleepLock(R.mipmap.journal_snore_bg, R.string.snore_health, R.string.lock_title_sleep_snore, R.string.lock_desc_sleep_snore));
            reportItems.add(new SleepLock(R.mipmap.journal_apnea_bg, R.string.sleep_apnea_risk, R.string.lock_title_sleep_apnea, R.string.lock_desc_sleep_apnea));
            lastItem = new SleepLock(R.mipmap.journal_noise_bg, R.string.night_noise_level, R.string.lock_title_sleep_noise, R.string.lock_desc_sleep_noise);
        } else {
            reportItems.add(stages);
            reportItems.add(sleepSnore);
            // Apnea rate is events per hour of light plus deep sleep, so 6 events over 10,800,000
            // ms (3 hours) give 2.0. Zero sleep gives 0 rather than dividing by zero.
            float sleepHours = (lightSleep + deepSleep) / 3600.0F / 1000.0F;
            float apneaRate = sleepHours != 0.0F ? data.getApneaList().size() / sleepHours : 0.0F;
            int apneaTips = data.getApneaList().isEmpty() ? R.string.sleep_apnea_risk_tips_empty : R.string.sleep_apnea_risk_tips;
            int apneaIcon = data.getApneaList().isEmpty() ? R.mipmap.journal_happy : R.mipmap.journal_follow;
            DecibelInfo firstDecibel = (DecibelInfo) kotlin.collections.CollectionsKt.firstOrNull(decibelList);
            // The apnea row spans the first to last decibel timestamps, falling back to the
            // report's begin and end when the list is empty.
            long startTime = firstDecibel != null ? firstDecibel.getTimestamp() : beginTime;
            DecibelInfo lastDecibel = (DecibelInfo) kotlin.collections.CollectionsKt.lastOrNull(decibelList);
            long stopTime = lastDecibel != null ? lastDecibel.getTimestamp() : endTime;
            reportItems.add(new SleepApnea(isDemo, apneaTips, apneaIcon, startTime, stopTime, apneaRate, data.getApneaList()));

            // Spans under 7,680,000 ms (128 minutes) show the short-night noise tip with zero
            // values, before the decibel list is checked.
            if (duration < 7680000L) {
                lastItem = new SleepNoise(isDemo, R.string.night_noise_tips_level_less, 0, 0, emptyList);
            } else if (decibelList.isEmpty()) {
                lastItem = new SleepNoise(isDemo, 0, 0, 0, emptyList);
            } else {
                // Average and peak here use every decibel entry, of any category.
                for (Object decibelInfo : decibelList) {
                    noiseSum += (double) ((DecibelInfo) decibelInfo).getDecibel();
                }
                int average = MathKt.roundToInt(noiseSum / decibelList.size());
                Iterator iterator = decibelList.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float maxDecibel = ((DecibelInfo) iterator.next()).getDecibel();
                while (iterator.hasNext()) {
                    maxDecibel = Math.max(maxDecibel, ((DecibelInfo) iterator.next()).getDecibel());
                }
                int max = MathKt.roundToInt(maxDecibel);
                lastItem = new SleepNoise(isDemo, 0, average, max, data.getDecibelList());
            }
        }
        reportItems.add(lastItem);

        int wakeMood = data.getWakeMood();
        // A wake mood of -1 adds no row.
        if (wakeMood != -1) {
            reportItems.add(new WakeMood(isDemo, wakeMood));
        }

        List sleepNote = data.getSleepNote();
        if (!sleepNote.isEmpty()) {
            reportItems.add(new SleepNote(isDemo, sleepNote));
        }

        boolean editable = !fromGuide;
        String dreamRecord = data.getDreamRecord();
        // A blank dream record shows the write-dream prompt from resources instead; the row is
        // editable except when built for a GuideActivity.
        if (kotlin.text.StringsKt.isBlank(dreamRecord)) {
            dreamRecord = context.getString(R.string.write_dream);
        }
        reportItems.add(new DreamRecord(dreamRecord, isDemo, editable));

        return reportItems;
    }

    /** A report sound row for a recorded sound: its category (type, else the sound's own), time and file. */
    private static SleepSound toSleepSound(SoundInfo info, boolean chosen, int totalCount, Integer type) {
        // The premium flag passed to each row is read again from PremiumManager rather than taken
        // from the caller's unlocked value, so a per-report unlock does not change it.
        return new SleepSound(chosen, totalCount, type != null ? type : info.getSoundType(), info.getTimestamp(), info.getPath(), PremiumManager.isPremium());
    }
}
