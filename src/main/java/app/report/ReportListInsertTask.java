package app.report;

import b4.y_2;

import java.util.List;
import java.util.concurrent.Callable;

import jg.o_2;

/**
 * Inserts a list in one transaction; variant 0 uses the dataSource adapter and other values use
 * the callback adapter.
 */
public final class ReportListInsertTask implements Callable {
    public final int variant;
    public final ReportDao holder;
    public final List items;

    public ReportListInsertTask(ReportDao holder, List items, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.items = items;
    }

    public final o_2 insertAll() {
        switch (this.variant) {
            case 0:
                ((y_2) this.holder.context).c();
                try {
                    ((b4.h_2) this.holder.dataSource).j((List) this.items);
                    ((y_2) this.holder.context).p();
                    return o_2.a;
                } finally {
                    ((y_2) this.holder.context).k();
                }
            default:
                ((y_2) this.holder.context).c();
                try {
                    ((b4.h_2) this.holder.callback).j((List) this.items);
                    ((y_2) this.holder.context).p();
                    return o_2.a;
                } finally {
                    ((y_2) this.holder.context).k();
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
