/*
 * Stores and reads a last-played record in the LAST_PLAY_RECORD_BEAN table through Room, wrapping
 * every call in an optional Sentry child span. Two adapters are built once in the constructor.
 * Each holds insert or update SQL and binds a bean's nine fields to statement slots in column
 * order. insertBean and updateBean run those adapters inside a transaction, while getBean reads
 * the table and maps the first row back into a bean. A method opens a span only when a Sentry span
 * is already active, marks it OK or INTERNAL_ERROR, and finishes it in finally.
 */
package com.jz.jxzparents.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jxzparents.db.bean.LastPlayRecordBean;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;

public final class LastPlayRecordDao_Impl implements LastPlayRecordDao {
  private final RoomDatabase __db;

  /**
   * Compiled once per DAO instance. INSERT OR REPLACE means a row that conflicts on a unique key
   * is replaced rather than raising a constraint error.
   */
  private final EntityInsertionAdapter<LastPlayRecordBean> __insertionAdapterOfLastPlayRecordBean;

  /**
   * The tenth bind slot repeats the id for the WHERE clause, so the row to change is found by the
   * bean's own id.
   */
  private final EntityDeletionOrUpdateAdapter<LastPlayRecordBean> __updateAdapterOfLastPlayRecordBean;

  public LastPlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastPlayRecordBean = new EntityInsertionAdapter<LastPlayRecordBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LAST_PLAY_RECORD_BEAN` (`id`,`productId`,`productType`,`bookId`,`chapterId`,`vipActivityId`,`radioPlayFrom`,`radioPlayListType`,`isAcademy`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPlayRecordBean value) {
        // Slot numbers follow the column list in createQuery: id is 1 and isAcademy is 9. A null
        // boxed id is bound as SQL NULL instead of being unboxed into bindLong, which would throw
        // NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.productId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.productId);
        }
        if (value.productType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productType);
        }
        if (value.bookId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bookId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chapterId);
        }
        if (value.vipActivityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.vipActivityId);
        }
        // These two fields are bound with no null check, unlike the id and string fields, and
        // getBean reads them back with getInt.
        stmt.bindLong(7, value.radioPlayFrom);
        stmt.bindLong(8, value.radioPlayListType);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getBean turns any
        // non-zero value back into true.
        _tmp = value.isAcademy ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfLastPlayRecordBean = new EntityDeletionOrUpdateAdapter<LastPlayRecordBean>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound twice: slot 1 rewrites the column and slot 10 locates the row. OR
        // REPLACE lets the update delete another row that would clash on a unique column instead
        // of failing.
        return "UPDATE OR REPLACE `LAST_PLAY_RECORD_BEAN` SET `id` = ?,`productId` = ?,`productType` = ?,`bookId` = ?,`chapterId` = ?,`vipActivityId` = ?,`radioPlayFrom` = ?,`radioPlayListType` = ?,`isAcademy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPlayRecordBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.productId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.productId);
        }
        if (value.productType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productType);
        }
        if (value.bookId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bookId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chapterId);
        }
        if (value.vipActivityId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.vipActivityId);
        }
        stmt.bindLong(7, value.radioPlayFrom);
        stmt.bindLong(8, value.radioPlayListType);
        final int _tmp;
        _tmp = value.isAcademy ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // With a null id the WHERE clause becomes id = NULL, which is never true in SQL, so the
        // update matches no row and changes nothing.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
  }

  @Override
  public void insertBean(final LastPlayRecordBean bean) {
    // Sentry.getSpan() is null when no span is active, and every span call below is then skipped
    // by its null check.
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.LastPlayRecordDao") : null;
    // Room refuses this blocking call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastPlayRecordBean.insert(bean);
      // Without this mark, endTransaction in finally rolls the insert back. An exception from
      // insert skips this line, so a failed insert is undone.
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentry_child.setThrowable(e);
      }
      // Rethrown unchanged after being attached to the span; finally still ends the transaction
      // and finishes the span.
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  @Override
  public void updateBean(final LastPlayRecordBean bean) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.LastPlayRecordDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, and that count is discarded here, so an update
      // matching no row still ends with status OK.
      __updateAdapterOfLastPlayRecordBean.handle(bean);
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentry_child.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  @Override
  public LastPlayRecordBean getBean() {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.LastPlayRecordDao") : null;
    // There is no WHERE or ORDER BY: every row is selected but only the first the cursor yields is
    // returned, and the query does not fix which row that is when there are several.
    final String _sql = "SELECT * FROM LAST_PLAY_RECORD_BEAN ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    // The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name, so a table missing any of these columns throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfVipActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "vipActivityId");
      final int _cursorIndexOfRadioPlayFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPlayFrom");
      final int _cursorIndexOfRadioPlayListType = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPlayListType");
      final int _cursorIndexOfIsAcademy = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcademy");
      final LastPlayRecordBean _result;
      if(_cursor.moveToFirst()) {
        _result = new LastPlayRecordBean();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _result.productId = null;
        } else {
          _result.productId = _cursor.getString(_cursorIndexOfProductId);
        }
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _result.productType = null;
        } else {
          _result.productType = _cursor.getString(_cursorIndexOfProductType);
        }
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _result.bookId = null;
        } else {
          _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        }
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _result.chapterId = null;
        } else {
          _result.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        if (_cursor.isNull(_cursorIndexOfVipActivityId)) {
          _result.vipActivityId = null;
        } else {
          _result.vipActivityId = _cursor.getString(_cursorIndexOfVipActivityId);
        }
        _result.radioPlayFrom = _cursor.getInt(_cursorIndexOfRadioPlayFrom);
        _result.radioPlayListType = _cursor.getInt(_cursorIndexOfRadioPlayListType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAcademy);
        _result.isAcademy = _tmp != 0;
      } else {
        // An empty table yields null rather than an empty bean, so callers must null-check the
        // result.
        _result = null;
      }
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception e) {
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentry_child.setThrowable(e);
      }
      throw e;
    } finally {
      // The cursor is closed first, then the span is finished, and then the pooled query is
      // returned with release. The statement must not be used after it is released.
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  /**
   * The list is empty because every field maps to a SQLite type directly, and isAcademy is
   * converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
