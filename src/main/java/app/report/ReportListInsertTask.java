/*
 * Inserts a whole list of entities in one database transaction through one of two insertion
 * adapters held by the DAO: variant 0 uses holder.dataSource, any other value uses
 * holder.callback. call delegates to insertAll, which returns Kotlin's Unit once the transaction
 * is closed.
 */
package app.report;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReportListInsertTask implements Callable {
    public final int variant;
    public final ReportDao holder;
    public final List items;

    public ReportListInsertTask(ReportDao holder, List items, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.items = items;
    }

    public final Unit insertAll() {
        switch (this.variant) {
            case 0:
                ((RoomDatabase) this.holder.context).beginTransaction();
                // setTransactionSuccessful runs only after every item is inserted, so an exception
                // from any item makes endTransaction roll back all rows of this call; an empty
                // list commits an empty transaction.
                try {
                    ((EntityInsertionAdapter) this.holder.dataSource).insert((List) this.items);
                    ((RoomDatabase) this.holder.context).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) this.holder.context).endTransaction();
                }
            default:
                ((RoomDatabase) this.holder.context).beginTransaction();
                try {
                    ((EntityInsertionAdapter) this.holder.callback).insert((List) this.items);
                    ((RoomDatabase) this.holder.context).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((RoomDatabase) this.holder.context).endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return insertAll();
            default:
                return insertAll();
        }
    }
}
