package app.report;

import b4.y_2;

import java.util.concurrent.Callable;

import jg.o_2;

/**
 * Runs one prepared update with two ints and a string inside a transaction.
 */
public final class StatementRunner implements Callable {
    public final ReportDao dao;
    public final int firstValue;
    public final int secondValue;
    public final String textValue;

    public StatementRunner(ReportDao dao, int firstValue, int secondValue, String textValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.textValue = textValue;
    }

    @Override
    public final Object call() {
        ReportDao dao = this.dao;
        f4.i_2 statement = ((l.d_2)dao.coordinator).c();
        statement.G(1, this.firstValue);
        statement.G(2, this.secondValue);
        statement.l(3, this.textValue);
        try {
            ((y_2)dao.context).c();
            try {
                statement.o();
                ((y_2)dao.context).p();
            } finally {
                ((y_2)dao.context).k();
            }
        } finally {
            ((l.d_2)dao.coordinator).g(statement);
        }
        return o_2.a;
    }
}
