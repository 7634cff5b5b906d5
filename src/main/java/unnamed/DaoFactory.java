/*
 * Builds one of two statistics DAO implementations for the given database on demand: kind 0 yields
 * the completed-test DAO and any other kind yields the test-answer DAO.
 */
package unnamed;

import de.dralelia.multiplication.table.db.MultiplicationTableDatabase_Impl;
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao_Impl;
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final byte kind;
    public final MultiplicationTableDatabase_Impl database;

    public DaoFactory(MultiplicationTableDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke constructs a fresh instance, so any caching is left to the caller.
                return new StatisticsCompletedTestDao_Impl(this.database);
            default:
                return new StatisticsTestAnswerDao_Impl(this.database);
        }
    }
}
