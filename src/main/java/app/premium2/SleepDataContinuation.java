/*
 * Keeps the suspended state of PremiumManager.loadSleepData. Its fields hold that function's
 * locals and resume point between suspensions. invokeSuspend records the result and calls
 * loadSleepData again with this object as its continuation, so it can continue from where it
 * stopped.
 */
package app.premium2;

import android.content.Context;

import billing.PremiumManager;

import com.example.mysleep.bean.SleepData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SleepDataContinuation extends ContinuationImpl {
    public Context context;
    public Object state;
    public SleepData sleepData;
    public Object result;
    public int label;
    public final PremiumManager owner;

    public SleepDataContinuation(PremiumManager dialogSleepDataGenerator, Continuation continuation) {
        super(continuation);
        this.owner = dialogSleepDataGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return owner.loadSleepData(null, null, this);
    }
}
