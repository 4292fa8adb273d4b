/*
 * Continuation that resumes a suspended DownloadRepository.downloadFile call. Each resume stores
 * the incoming value, sets the top bit of label, and calls downloadFile again with this
 * continuation.
 */
package app.download;

import data.DownloadRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.ResultValue;

public final class SuspendContinuation extends ContinuationImpl {
    public final DownloadRepository repository;
    public Object result;
    public int label;

    public SuspendContinuation(DownloadRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 1 << 31 is the sign bit, so label turns negative whatever its low bits hold: 1 becomes
        // -2147483647.
        this.label |= 1 << 31;
        Object outcome = repository.downloadFile(null, null, null, this);
        // A suspension marker passes through unchanged, and any other outcome is wrapped in a
        // ResultValue.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultValue(outcome);
    }
}
