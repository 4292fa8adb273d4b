/*
 * Appends a batch of text lines to decibel.log inside the recorder's directory, as a coroutine
 * block. invoke copies the block for the given continuation and runs its body at once; the body
 * opens the file in append mode, writes each line behind a newline, then closes it.
 */
package app.noise;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import base.UnitValue;
import continuations.SuspendBlock;
import kotlin.coroutines.Continuation;
import functions.Callable2;
import io.CloseUtils;
import kotlin.ResultKt;

public final class DecibelLogWriter extends SuspendBlock implements Callable2 {
    public final DecibelRecorder state;
    public final List lines;

    public DecibelLogWriter(DecibelRecorder state, List lines, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.lines = lines;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DecibelLogWriter(state, lines, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DecibelLogWriter writer = (DecibelLogWriter) create(scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        try {
            final File file = new File(state.file, "decibel.log");
            // Append mode keeps earlier batches, and each line is preceded rather than followed by
            // a newline, so ["a","b"] adds "\na\nb" to the end.
            final FileWriter fileWriter = new FileWriter(file, true);
            final List<String> list = (List<String>) this.lines;
            try {
                for (final String str : list) {
                    fileWriter.append('\n');
                    fileWriter.append((CharSequence) str);
                }
                fileWriter.flush();
            }
            catch (final Throwable t) {
                try {
                    throw t;
                }
                finally {
                    CloseUtils.closeFinally(fileWriter, t);
                }
            }
            CloseUtils.closeFinally(fileWriter, null);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        return UnitValue.INSTANCE;
    }
}
