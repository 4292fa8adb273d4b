package app.home;

import app.auth.BackupInfo;
import app.sleep.util.ResultKt;
import continuations.Continuation2;
import core.Unit;
import coroutinesupport.SuspendLambda;
import functions.Function2;

public final class ListCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final MineFragment this$0;

    public ListCollector(MineFragment mineFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = mineFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ListCollector listCollector = new ListCollector(this.this$0, continuation2);
        // The emitted BackupInfo is saved here so invokeSuspend can hand it to loadSyncStatus.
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
        ListCollector listCollector = (ListCollector) create((BackupInfo) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        listCollector.invokeSuspend(unit);
        return unit;
    }
}
