/*
 * Coroutine body that hands one BackupInfo value to MineFragment.loadSyncStatus. create stores the
 * value on a fresh instance bound to the same fragment. invoke creates that instance, runs it at
 * once and returns Unit.
 */
package app.home;

import app.auth.BackupInfo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * invoke casts the argument to BackupInfo before create stores it, so a wrong type fails
     * there, while null is passed on to loadSyncStatus.
     */
    public Object value;
    public final MineFragment this$0;

    public ListCollector(MineFragment mineFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListCollector listCollector = new ListCollector(this.this$0, continuation2);
        listCollector.value = obj;
        return listCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BackupInfo backupInfo = (BackupInfo) this.value;
        int i = MineFragment.INITIAL_STATE;
        this.this$0.loadSyncStatus(backupInfo);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListCollector listCollector = (ListCollector) create((BackupInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listCollector.invokeSuspend(unit);
        return unit;
    }
}
