/*
 * Runs one pass from microphone to result. It reads a block of 16-bit PCM from the
 * SoundClassifier's AudioRecord into its input tensor, classifies it, and feeds the top category,
 * score and loudness to the SleepTracker's soundDetector. When detection is off, a confident,
 * non-ignored category in state 2 with no music playing opens a window. When it is on, each pass
 * adds a clip until a -1 category clears the window or six seconds of clips close it. A closed
 * window is ranked, weighed against saved sounds per category, written as a wav file and added to
 * pendingClips. Each pass with fresh samples also reports the level through a callback and an
 * app-only broadcast.
 */
package app.noise

import android.content.Intent
import android.media.AudioManager
import android.media.AudioRecord
import android.os.SystemClock
import android.util.Log
import app.sleep3.FileUtils
import com.example.mysleep.bean.SoundCategoryInfo
import com.example.mysleep.bean.SoundInfo
import com.example.mysleep.service.SleepService
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sqrt
import org.tensorflow.lite.support.label.Category

/**
 * One round of sound classification, run by the classifier's executor (moved out of
 * DelayedHideRunnable, whose type 0 it was): reads the microphone, classifies the newest input,
 * saves detected sounds as wav clips and reports the level.
 */
class ClassifyRunnable(val target: SoundClassifier) : Runnable {

    /**
     * run keeps no state of its own between passes; an open window carries over only through
     * detector.loaded and the detector's clip lists.
     */
    override fun run() {
        val audioRecordWrapper = target
        val recorder = audioRecordWrapper.audioRecord
        val audioTensor = audioRecordWrapper.inputSpec
        // The same format later supplies the sample rate and channel count for the wav header.
        val format = recorder.format
        // The tensor must have the recorder's channel count and sample rate, or the copy
        // below would misalign.
        require(audioTensor.format.channels == format.channelCount && audioTensor.format.sampleRate == format.sampleRate) {
            "Incompatible audio format."
        }
        // Only encoding value 2 (ENCODING_PCM_16BIT) passes, because samples are read into
        // a ShortArray.
        require(recorder.audioFormat == 2) {
            "Unsupported encoding. Requires ENCODING_PCM_16BIT or ENCODING_PCM_FLOAT."
        }
        val numOfChannels = recorder.channelCount
        // The size is in samples, not frames. For example, 15600 frames × 2 channels =
        // 31200 shorts.
        val bufferSize = recorder.bufferSizeInFrames * numOfChannels
        // A fresh array every pass, so the buffer handed to addClip below is never overwritten by
        // a later read in this method.
        val samples = ShortArray(bufferSize)
        var audioBuffer: ShortArray? = samples
        // READ_BLOCKING waits for the whole buffer unless an error occurs.
        val loadedSamples = recorder.read(samples, 0, bufferSize, AudioRecord.READ_BLOCKING)
        if (loadedSamples > 0) {
            // Copy the new samples into the tensor's ring buffer, keeping only the newest ones
            audioTensor.load(samples, 0, loadedSamples)
        } else {
            // Known negative codes are fatal. Zero and any other code only skip this
            // round.
            when (loadedSamples) {
                -6 -> throw IllegalStateException("AudioRecord.ERROR_DEAD_OBJECT")
                -3 -> throw IllegalStateException("AudioRecord.ERROR_INVALID_OPERATION")
                -2 -> throw IllegalStateException("AudioRecord.ERROR_BAD_VALUE")
                -1 -> throw IllegalStateException("AudioRecord.ERROR")
                else -> {
                    audioBuffer = null
                }
            }
        }
        SystemClock.uptimeMillis()
        val classifier = audioRecordWrapper.classifier
        val tensor = audioRecordWrapper.inputSpec
        val inferenceResults = classifier.classify(tensor)
        SystemClock.uptimeMillis()
        // The first category of the first result is treated as the top one. If the list is empty,
        // the label is null, the name is "" and the score is 0, so no window can open.
        val categories = inferenceResults[0].categories
        // The cast throws if the listener is not a SleepTracker.
        val listener = audioRecordWrapper.listener as SleepTracker
        // audioBuffer is null when the read returned 0 or an unlisted code. Classification
        // has already run on the tensor's previous contents, but detection and level
        // reporting are skipped.
        if (audioBuffer != null) {
            val topCategory = categories.firstOrNull() as Category?
            val predictedCategory: Int = SoundCategories.categoryOf(topCategory?.label)
            val topCategory2 = categories.firstOrNull() as Category?
            val predictedCategoryName = topCategory2?.label ?: ""
            val topCategory3 = categories.firstOrNull() as Category?
            val score = topCategory3?.score ?: 0.0f
            // Loudness in dB is 20·log10(rms / 32768) + 100, so full scale gives 100 and
            // an rms of 327.68 gives 20·log10(0.01) + 100 = 60. An all-zero buffer makes
            // the log negative infinity, and so db too.
            var average = 0.0
            for (i in audioBuffer) {
                average += i.toDouble().pow(2.0)
            }
            // The average runs over the whole array. Entries past loadedSamples are counted too,
            // and they stay 0 because the array is new.
            average /= audioBuffer.size.toDouble()
            val maxSample = 32768.0
            val db = (log10(sqrt(average) / maxSample) * 20).toFloat() + 100

            // player.MusicPlayerManager's action history is no file's: whether the device plays
            // music (the app's sleep sounds among it) is asked of AudioManager instead.
            val isNotPlaying = !audioRecordWrapper.context.getSystemService(AudioManager::class.java).isMusicActive
            // A window can open only in listener state 2 and while no music is active.
            val canStart = listener.state == 2 && isNotPlaying

            val detector = listener.soundDetector
            // loaded is the detection flag: true while a window is collecting clips.
            val detecting = detector.loaded
            // One summary object serves every window, and its fields are overwritten each time.
            // That is why a copy is what gets saved at the end.
            val result = detector.summary

            // Prediction
            if (detecting) {
                // Every pass during detection adds a clip, whatever its score or category.
                detector.addClip(db, score, predictedCategory, predictedCategoryName, audioBuffer)

                val detected = result.soundType
                // freeClips is the pool of blanked clip objects; clipBuffer holds the current
                // window's clips in order.
                val list = detector.freeClips as ArrayList<AudioClip>
                val chunkList = detector.clipBuffer as ArrayList<AudioClip>
                // A category of -1 ends detection. Every chunk is cleared and returned to
                // the pool for reuse.
                if (detected == -1) {
                    detector.loaded = false
                    val iterator = chunkList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Each clip is blanked the same way before it returns to freeClips: id -1,
                        // empty name and clip, zero scores.
                        item.id = -1
                        item.name = ""
                        item.confidence = 0f
                        item.peakLevel = 0f
                        item.clip = shortArrayOf()

                        list.add(item)
                        iterator.remove()
                    }
                } else if (chunkList.size * audioRecordWrapper.computeBufferDurationMillis() >= 6000L) {
                    val countDetected = chunkList.count {
                        it.id == result.soundType && it.confidence >= 0.4f
                    }

                    // If fewer than 2 chunks agree with the current category at score ≥
                    // 0.4, chunks are recycled from the front until one scores ≥ 0.6 with
                    // a different, non-ignored category. That chunk becomes the new
                    // category, and it and all later chunks are kept.
                    if (countDetected < 2) {
                        val iterator = chunkList.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.confidence >= 0.6f) {
                                val itemCategory = item.id
                                if (itemCategory != result.soundType
                                    && !ClipRecorder.isIgnoredCategory(itemCategory, false)
                                ) {
                                    result.soundType = item.id
                                    result.originCategory = item.name
                                    break
                                }
                            }

                            item.id = -1
                            item.name = ""
                            item.confidence = 0f
                            item.peakLevel = 0f
                            item.clip = shortArrayOf()

                            list.add(item)
                            iterator.remove()
                        }

                        // Detection goes on only if the loop above stopped at a switching
                        // chunk before emptying the list.
                        detector.loaded = chunkList.isNotEmpty()
                    } else {
                        // Set once per window. It names the wav file and stays on the saved copy.
                        result.timestamp = System.currentTimeMillis()

                        // Mean absolute deviation of each chunk's samples
                        val maxSpike = chunkList.map {
                            val data = it.clip
                            if (data.isEmpty()) {
                                0.0
                            } else {
                                val mean = data.average()
                                var deviation = 0.0
                                for (sample in data) {
                                    deviation += Math.abs(sample - mean)
                                }
                                deviation / data.size
                            }
                        }
                        // Each chunk's mean absolute deviation is computed. z0 of those
                        // values is scaled ×1000 into an Int.
                        result.avgDecibel = (maxSpike.max() * 1000).toInt()

                        // One info per clip in window order; nothing is sorted here.
                        val sortedCategories =
                            chunkList.map {
                                SoundCategoryInfo(it.id, it.name, it.confidence, it.peakLevel)
                            }
                        result.typeList = sortedCategories

                        val containsFemaleVocal = sortedCategories.any {
                            it.soundType == 2
                        }

                        // The rank holds categories seen in more than one chunk that
                        // isIgnored lets through. Whether category 2 is present changes
                        // what isIgnored lets through.
                        val categoriesRank = result.typeList
                            .groupBy {
                                it.soundType
                            }.map {
                                it.key to it.value.size
                            }.filter {
                                it.second > 1 && !ClipRecorder.isIgnoredCategory(it.first, containsFemaleVocal)
                            }
                        val currentCategory = result.soundType
                        // If the window's category is neither 0 nor 2 but the rank holds 0
                        // or 2, the window takes the ranked category with the highest
                        // summed score×1000. That winner can be any ranked category, not
                        // only 0 or 2.
                        if (currentCategory != 0 && currentCategory != 2) {
                            if (categoriesRank.any {
                                    it.first == 0 || it.first == 2
                                }) {
                                // maxByOrNull keeps the first pair with the largest sum, so ties
                                // go to the earlier category in rank order.
                                val best = categoriesRank.maxByOrNull { rank ->
                                    result.typeList.sumOf { scInfo ->
                                        if (scInfo.soundType == rank.first) (scInfo.score * 1000).toInt() else 0
                                    }
                                }
                                if (best != null) {
                                    result.soundType = best.first
                                }
                            }
                        }

                        // Collects the ranked categories that this window may be saved under, in
                        // rank order.
                        val validCategories = ArrayList<Int>()
                        // The list this method extends with each window whose file was written.
                        val savedSounds = detector.pendingClips as ArrayList<SoundInfo>

                        // For each ranked category, the saved sounds carrying it are
                        // sorted with the same comparator. Below 10 such sounds the new
                        // window is always valid for that category.
                        for (item in categoriesRank) {
                            val category = item.first
                            val savedItems = savedSounds.filter {
                                it.categories.contains(category)
                            }
                            // The comparator is built from category, so the same saved sounds can
                            // sort differently for each ranked category.
                            val sortedItems = savedItems.sortedWith(
                                ChainedComparator(
                                    CategoryTieBreakComparator(CategoryMatchComparator(category), category),
                                    0
                                )
                            )
                            for (savedItem in sortedItems) {
                            }
                            val firstSpikeItem =
                                if (sortedItems.size >= 10) sortedItems.lastOrNull() as SoundInfo? else null

                            var isValid = true
                            if (firstSpikeItem != null) {
                                val combinedList = listOf(firstSpikeItem, result)
                                // The window and that saved sound are sorted with the same
                                // comparator. The category counts as valid when the saved sound's
                                // path matches whichever of the two sorts last.
                                val comparedList = combinedList.sortedWith(
                                    ChainedComparator(
                                        CategoryTieBreakComparator(CategoryMatchComparator(category), category),
                                        0
                                    )
                                )
                                val canAppend = comparedList.lastOrNull() as SoundInfo?

                                isValid = canAppend?.path == firstSpikeItem.path
                                if (isValid) {
                                    // A valid window displaces the saved item. A
                                    // single-category item loses its file, and it leaves
                                    // savedSounds only if the delete succeeded. A
                                    // multi-category item just drops this category.
                                    if (firstSpikeItem.categories.size == 1) {
                                        val canAppendDate = firstSpikeItem.path
                                        val context = detector.context

                                        // A missing file and a thrown exception both give false,
                                        // and either way the item stays in savedSounds.
                                        val hasDeleted = try {
                                            val sndFile =
                                                File(FileUtils.findAudioPath(context, canAppendDate))
                                            if (sndFile.exists()) {
                                                sndFile.delete()
                                            } else {
                                                false
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            false
                                        }

                                        if (hasDeleted) {
                                            savedSounds.remove(
                                                firstSpikeItem
                                            )
                                        }
                                    } else {
                                        // filter builds a new list, so any other holder of the old
                                        // categories list sees no change.
                                        firstSpikeItem.categories = firstSpikeItem.categories.filter {
                                            it != category
                                        }
                                    }
                                }
                            }

                            if (isValid) {
                                validCategories.add(category)
                            }
                        }
                        result.categories = validCategories

                        // Audio is written only if at least one ranked category stayed
                        // valid.
                        if (validCategories.isNotEmpty()) {
                            // soundType may have been changed by the rank step, so the file name
                            // uses the final category.
                            val category = result.soundType
                            val timestamp =
                                result.timestamp
                            val audioFolder = detector.recordingDir

                            val directory =
                                File(audioFolder, "audio")
                            // If mkdir fails, the result is only logged. The write below then
                            // throws into its catch and nothing is saved.
                            if (!directory.exists()) {
                                val check = directory.mkdir()
                                Log.i(
                                    "FileUtils",
                                    directory.name + " folder: " + check
                                )
                            }

                            // For example, category 3 and timestamp T give audio_3_T.wav.
                            val resultPath = File(
                                directory,
                                "audio_" + category + "_" + timestamp + ".wav"
                            ).absolutePath
                            // Keeps what follows the first "SleepData", so
                            // /x/SleepData/audio/a.wav becomes /audio/a.wav. Without that marker
                            // the full path is kept.
                            result.path = resultPath.substringAfter("SleepData", resultPath)

                            val chunkSamples = chunkList.map { it.clip }

                            val isWriteSuccess = try {
                                // 16 bit little endian PCM
                                val byteBuffer = chunkSamples.map {
                                    val length = it.size
                                    // Two bytes per sample, low byte first, then the high byte
                                    // from shr 8; 0x1234 becomes 34 12.
                                    val byteBufferInner = ByteArray(length shl 1)
                                    for (i in 0 until length) {
                                        val x = i * 2
                                        val value = it[i]
                                        byteBufferInner[x] = value.toByte()
                                        byteBufferInner[x + 1] = (value.toInt() shr 8).toByte()
                                    }
                                    byteBufferInner
                                }
                                val file = File(resultPath)
                                // A file left from an earlier write at the same path is
                                // replaced, not appended to.
                                if (file.exists()) {
                                    file.delete()
                                }
                                // use closes the stream even if a write throws, and the catch
                                // below then returns false.
                                DataOutputStream(
                                    BufferedOutputStream(FileOutputStream(file))
                                ).use {
                                    for (bytes in byteBuffer) {
                                        it.write(
                                            bytes,
                                            0,
                                            bytes.size
                                        )
                                        // Flushed after each chunk, so all bytes are on disk when
                                        // the header step rereads the file.
                                        it.flush()
                                    }
                                }
                                // This runs after every sample is on disk, so it receives
                                // the final byte length.
                                writeWavHeader(file, format.sampleRate, format.channelCount)

                                true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }

                            // Only written windows are kept. copy gives a separate object,
                            // so later assignments to result's fields don't reach the
                            // saved entry.
                            if (isWriteSuccess) {
                                savedSounds.add(
                                    result.copy(
                                        soundType = result.soundType,
                                        originCategory = result.originCategory,
                                        timestamp = result.timestamp,
                                        path = result.path,
                                        avgDecibel = result.avgDecibel,
                                        typeList = result.typeList,
                                        categories = result.categories,
                                    )
                                )
                            }
                        }

                        // Once a window is closed, its chunks are cleared and returned to
                        // the pool and detection stops, whether or not the write
                        // succeeded.
                        val iterator = chunkList.iterator()
                        while (iterator.hasNext()) {
                            val chunk = iterator.next()
                            chunk.id = -1
                            chunk.name = ""
                            chunk.confidence = 0f
                            chunk.peakLevel = 0f
                            chunk.clip = shortArrayOf()

                            list.add(chunk)
                            iterator.remove()
                        }
                        detector.loaded = false
                    }
                }
            } else if (canStart && score > 0.6f && !ClipRecorder.isIgnoredCategory(predictedCategory, false)) {
                result.soundType = predictedCategory
                // A blank label is stored as "notfound".
                result.originCategory =
                    if (predictedCategoryName.isBlank()) "notfound" else predictedCategoryName

                detector.addClip(db, score, predictedCategory, predictedCategoryName, audioBuffer)

                detector.loaded = true
            }

            val monitor = listener.reportManager

            // Scores below 0.4 report -1 as the category, but still pass the level.
            if (score >= 0.4f) {
                monitor.callback?.invoke(db, predictedCategory)
            } else {
                monitor.callback?.invoke(db, -1)
            }

            val decibelListener = monitor.recorderState
            if (decibelListener != null) {
                // The cast throws if recorderState holds anything other than a SleepService.
                val sleepService = decibelListener as SleepService
                // setPackage limits delivery to this app's own receivers.
                sleepService.sendBroadcast(
                    Intent("ACTION_GET_DECIBEL")
                        .setPackage(
                            sleepService.packageName
                        ).putExtra("EXTRA_ENOUGH_ANALYZE", sleepService.recorder.isEnoughAnalyze())
                        .putExtra("EXTRA_DECIBEL", db)
                )
            }
        }
    }
}

/** Puts a 44-byte PCM wav header (16-bit samples) in front of the raw samples that [file] holds. */
private fun writeWavHeader(file: File, sampleRate: Int, channels: Int) {
    // Reads the whole file into memory and rewrites it with the header in front. It must run once,
    // after the samples are written, because a second call would add a second header.
    val data = file.readBytes()
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    // The RIFF size is 36 plus the data length, the file length minus 8; 62400 data bytes give
    // 62436.
    header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
    // A fmt chunk length of 16 and format code 1 mark plain PCM.
    header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
    // Byte rate is rate × channels × 2 and block align is channels × 2. For example, 16000 Hz mono
    // gives 32000 bytes per second and 2.
    header.putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
    header.put("data".toByteArray()).putInt(data.size)
    // Overwrites the file with the 44 header bytes followed by the original data.
    file.writeBytes(header.array() + data)
}
