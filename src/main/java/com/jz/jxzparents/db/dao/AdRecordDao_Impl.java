/*
 * Implements AdRecordDao on the ad_record table through Room. The constructor only declares SQL:
 * an insertion adapter and four reusable update or delete statements. The write methods run that
 * SQL inside a database transaction, so a throw rolls the change back. getAll, getInfo and the
 * LiveData observer map each cursor row into an AdRecordBean in the same column order. Apart from
 * getRequiredConverters and the outer body of getDataUpdateObserver, each method opens a Sentry
 * child span when a current span exists, marks it OK or INTERNAL_ERROR, and finishes it on success
 * and on failure.
 */
package com.jz.jxzparents.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jxzparents.db.bean.AdRecordBean;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdRecordDao_Impl implements AdRecordDao {
    // Database that compiles every statement and owns the transactions around each write; the
    // adapter and all four statements are bound to it.
    private final RoomDatabase __db;

    // Writes beans through the INSERT below, binding the nine getters in the same order as the
    // column list.
    private final EntityInsertionAdapter<AdRecordBean> __insertionAdapterOfAdRecordBean;

    // Reusable statement behind cleanCount; it is acquired per call and must be released
    // afterwards so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfCleanCount;

    // Reusable statement behind updateCount, acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCount;

    // Reusable statement behind cleanAll; the DeleteAll in its name is the SQL it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reusable statement behind updateLastTime, acquired and released around each call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastTime;

    // Nothing touches the database here; each anonymous subclass only supplies its SQL text for
    // later use.
    public AdRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdRecordBean = new EntityInsertionAdapter<AdRecordBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a record_id of 0 into NULL, so a bean with id 0 never inserts
                // the literal key 0. OR IGNORE skips, without an error, any row that breaks a
                // constraint, such as a duplicate key, instead of replacing it.
                return "INSERT OR IGNORE INTO `ad_record` (`record_id`,`event_location`,`event_count_pop`,`event_count_float`,`ad_id`,`time`,`event_ad_show_last_date`,`type`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdRecordBean value) {
                // Placeholder indexes must follow the column list above; int fields are widened to
                // long by bindLong.
                stmt.bindLong(1, value.getRecord_id());
                stmt.bindLong(2, value.getEvent_location());
                stmt.bindLong(3, value.getEvent_count_pop());
                stmt.bindLong(4, value.getEvent_count_float());
                stmt.bindLong(5, value.getAd_id());
                stmt.bindLong(6, value.getTime());
                stmt.bindLong(7, value.getEvent_ad_show_last_date());
                stmt.bindLong(8, value.getType());
                stmt.bindLong(9, value.getSort());
            }
        };
        this.__preparedStmtOfCleanCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new time and placeholder 2 is record_id, so callers bind
                // time before id. Example: a row with pop 3 and float 2 becomes 0 and 0, with time
                // replaced.
                final String _query = "UPDATE ad_record set event_count_pop=0,event_count_float=0,time=? WHERE record_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The increment happens in SQL, so no read-then-write in Java is needed. Example:
                // a row with pop 3 and float 2 becomes pop 4 and float 3, and time is set to the
                // bound value.
                final String _query = "UPDATE ad_record set event_count_float=event_count_float+1,event_count_pop=event_count_pop+1,time=? WHERE record_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row of ad_record is removed.
                final String _query = "DELETE FROM ad_record";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLastTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only event_ad_show_last_date; the counters and time are left as they
                // are.
                final String _query = "UPDATE ad_record set event_ad_show_last_date=? WHERE record_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(AdRecordBean... adRecordBeans) {
        // A child span is created only when a span is already active on this thread; otherwise
        // iSpan stays null and every later span step is skipped.
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        // Room check that this blocking call is not made inside a suspending transaction on this
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts each bean of the varargs in turn within the one transaction, so all of them
            // are committed together or none are.
            __insertionAdapterOfAdRecordBean.insert(adRecordBeans);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            // Rethrown after recording it on the span, so the caller still sees the failure and
            // the transaction is not marked successful.
            throw e;
        } finally {
            // Runs on both paths: it commits if the transaction was marked successful and rolls
            // back otherwise.
            __db.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
        }
    }

    @Override
    public void cleanCount(long id, long time) {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block even if binding
        // or execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanCount.acquire();
        int _argIndex = 1;
        // Index 1 is time and index 2 is id, matching the placeholder order of the UPDATE.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Returns the number of changed rows, which is ignored; an id with no row changes
            // nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            // Returns the statement to the shared holder; skipping this would keep it marked as in
            // use.
            __preparedStmtOfCleanCount.release(_stmt);
        }
    }

    @Override
    public void updateCount(long id, long time) {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        __db.assertNotSuspendingTransaction();
        // Binds time to index 1 and id to index 2, the same order as the increment SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            __preparedStmtOfUpdateCount.release(_stmt);
        }
    }

    @Override
    public void cleanAll() {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateLastTime(long id, long time) {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (iSpan != null) {
                iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                iSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (iSpan != null) {
                iSpan.finish();
            }
            __preparedStmtOfUpdateLastTime.release(_stmt);
        }
    }

    @Override
    public List<AdRecordBean> getAll() {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        final String _sql = "Select * From ad_record";
        // Acquires a query with zero bound arguments; it is released on both the success and the
        // failure path.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<AdRecordBean> _result;
        try {
            try {
                // Column indexes are looked up once before the loop; a missing column throws here,
                // before any row is read.
                final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
                final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
                final int _cursorIndexOfEventCountPop = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_pop");
                final int _cursorIndexOfEventCountFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_float");
                final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final int _cursorIndexOfEventAdShowLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "event_ad_show_last_date");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                // The list is sized up front with the cursor's row count.
                _result = new ArrayList<AdRecordBean>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final AdRecordBean _item;
                    final long _tmpRecord_id;
                    // record_id, time and event_ad_show_last_date are read as long values, and the
                    // other columns as int.
                    _tmpRecord_id = _cursor.getLong(_cursorIndexOfRecordId);
                    final int _tmpEvent_location;
                    _tmpEvent_location = _cursor.getInt(_cursorIndexOfEventLocation);
                    final int _tmpEvent_count_pop;
                    _tmpEvent_count_pop = _cursor.getInt(_cursorIndexOfEventCountPop);
                    final int _tmpEvent_count_float;
                    _tmpEvent_count_float = _cursor.getInt(_cursorIndexOfEventCountFloat);
                    final int _tmpAd_id;
                    _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
                    final long _tmpTime;
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    final long _tmpEvent_ad_show_last_date;
                    _tmpEvent_ad_show_last_date = _cursor.getLong(_cursorIndexOfEventAdShowLastDate);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final int _tmpSort;
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                    // Argument order must match the AdRecordBean constructor: id, location, pop
                    // count, float count, ad id, time, last show date, type, sort.
                    _item = new AdRecordBean(_tmpRecord_id,_tmpEvent_location,_tmpEvent_count_pop,_tmpEvent_count_float,_tmpAd_id,_tmpTime,_tmpEvent_ad_show_last_date,_tmpType,_tmpSort);
                    _result.add(_item);
                }
            }
            catch (Exception e) {
                if (iSpan != null) {
                    iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpan.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            _cursor.close();
            if (iSpan != null) {
                iSpan.finish();
            }
            _statement.release();
            throw e;
        }
        // Success path: close the cursor, finish the span as OK, and release the statement before
        // returning.
        _cursor.close();
        if (iSpan != null) {
            iSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
    }

    @Override
    public LiveData<List<AdRecordBean>> getDataUpdateObserver() {
        final String _sql = "Select * From ad_record";
        // The statement is acquired once here and shared by every run of the callable, not once
        // per query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the ad_record table; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ad_record"}, false, new Callable<List<AdRecordBean>>() {
            @Override
            public List<AdRecordBean> call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan iSpan = null;
                if (span != null) {
                    iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
                }
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final List<AdRecordBean> _result;
                try {
                    try {
                        final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
                        final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
                        final int _cursorIndexOfEventCountPop = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_pop");
                        final int _cursorIndexOfEventCountFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_float");
                        final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                        final int _cursorIndexOfEventAdShowLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "event_ad_show_last_date");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                        _result = new ArrayList<AdRecordBean>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AdRecordBean _item;
                            final long _tmpRecord_id;
                            _tmpRecord_id = _cursor.getLong(_cursorIndexOfRecordId);
                            final int _tmpEvent_location;
                            _tmpEvent_location = _cursor.getInt(_cursorIndexOfEventLocation);
                            final int _tmpEvent_count_pop;
                            _tmpEvent_count_pop = _cursor.getInt(_cursorIndexOfEventCountPop);
                            final int _tmpEvent_count_float;
                            _tmpEvent_count_float = _cursor.getInt(_cursorIndexOfEventCountFloat);
                            final int _tmpAd_id;
                            _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
                            final long _tmpTime;
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                            final long _tmpEvent_ad_show_last_date;
                            _tmpEvent_ad_show_last_date = _cursor.getLong(_cursorIndexOfEventAdShowLastDate);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final int _tmpSort;
                            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                            _item = new AdRecordBean(_tmpRecord_id,_tmpEvent_location,_tmpEvent_count_pop,_tmpEvent_count_float,_tmpAd_id,_tmpTime,_tmpEvent_ad_show_last_date,_tmpType,_tmpSort);
                            _result.add(_item);
                        }
                    }
                    catch (Exception e) {
                        if (iSpan != null) {
                            iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            iSpan.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    _cursor.close();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                    // Unlike getAll, the statement is not released here because later refreshes
                    // still use it.
                    throw e;
                }
                _cursor.close();
                if (iSpan != null) {
                    iSpan.finish(SpanStatus.OK);
                }
                return _result;
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public AdRecordBean getInfo(long id) {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
            iSpan = span.startChild("db", "com.jz.jxzparents.db.dao.AdRecordDao");
        }
        final String _sql = "Select * From ad_record WHERE record_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id fills the single placeholder at index 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final AdRecordBean _result;
        try {
            try {
                final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
                final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
                final int _cursorIndexOfEventCountPop = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_pop");
                final int _cursorIndexOfEventCountFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count_float");
                final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                final int _cursorIndexOfEventAdShowLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "event_ad_show_last_date");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                // Only the first row is read; any further rows with the same id are ignored.
                if (_cursor.moveToFirst()) {
                    final long _tmpRecord_id;
                    _tmpRecord_id = _cursor.getLong(_cursorIndexOfRecordId);
                    final int _tmpEvent_location;
                    _tmpEvent_location = _cursor.getInt(_cursorIndexOfEventLocation);
                    final int _tmpEvent_count_pop;
                    _tmpEvent_count_pop = _cursor.getInt(_cursorIndexOfEventCountPop);
                    final int _tmpEvent_count_float;
                    _tmpEvent_count_float = _cursor.getInt(_cursorIndexOfEventCountFloat);
                    final int _tmpAd_id;
                    _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
                    final long _tmpTime;
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    final long _tmpEvent_ad_show_last_date;
                    _tmpEvent_ad_show_last_date = _cursor.getLong(_cursorIndexOfEventAdShowLastDate);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final int _tmpSort;
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                    _result = new AdRecordBean(_tmpRecord_id,_tmpEvent_location,_tmpEvent_count_pop,_tmpEvent_count_float,_tmpAd_id,_tmpTime,_tmpEvent_ad_show_last_date,_tmpType,_tmpSort);
                } else {
                    // With no matching row, the result is null and the method still takes the
                    // normal cleanup path.
                    _result = null;
                }
            }
            catch (Exception e) {
                if (iSpan != null) {
                    iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    iSpan.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            _cursor.close();
            if (iSpan != null) {
                iSpan.finish();
            }
            _statement.release();
            throw e;
        }
        _cursor.close();
        if (iSpan != null) {
            iSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
    }

    // Every column maps straight to a long or int cursor read, so no type converters are declared.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
