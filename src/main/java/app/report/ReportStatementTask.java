package app.report;

import b4.y_2;

import java.util.concurrent.Callable;

import jg.o_2;

public final class ReportStatementTask implements Callable {
    /**
     * Always -1, bound as the first parameter of the tracker's statement.
     */
    public final int rowId;
    public final String fileName;
    public final ReportDao holder;

    public ReportStatementTask(ReportDao holder, String fileName) {
        this.holder = holder;
        this.rowId = -1;
        this.fileName = fileName;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction and handed back in the outer finally,
        // even if execution throws.
        f4.i_2 statement = ((l.d_2) this.holder.tracker).c();
        statement.G(1, this.rowId);
        statement.l(2, this.fileName);
        try {
            ((y_2) this.holder.context).c();
            try {
                // Binds are set before execution: rowId at 1, fileName at 2.
                statement.o();
                ((y_2) this.holder.context).p();
            } finally {
                ((y_2) this.holder.context).k();
            }
        } finally {
            ((l.d_2) this.holder.tracker).g(statement);
        }
        return o_2.a;
    }
}
