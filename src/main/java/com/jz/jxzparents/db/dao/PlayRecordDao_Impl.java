/*
 * Keeps a saved playback position per URL in the PLAY_RECORD_BEAN table through Room, with each
 * call wrapped in an optional Sentry child span. An insertion adapter writes whole beans with
 * INSERT OR REPLACE. A shared prepared statement rewrites only the postiton column of the row
 * whose id matches. Reads look rows up by url and return the full bean, just the stored position,
 * or every row. Each method asserts Room's transaction rule, runs writes inside a transaction, and
 * closes cursors and releases statements in finally.
 */
package com.jz.jxzparents.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jxzparents.db.bean.PlayRecordBean;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayRecordDao_Impl implements PlayRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayRecordBean> __insertionAdapterOfPlayRecordBean;

  /**
   * Compiled once and reused across calls. acquire hands the statement out, and a release must
   * follow each use so the next caller can bind fresh arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByBookId;

  public PlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayRecordBean = new EntityInsertionAdapter<PlayRecordBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PLAY_RECORD_BEAN` (`id`,`url`,`postiton`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRecordBean value) {
        // Null values in the boxed id, url and postiton are bound as SQL NULL, because unboxing a
        // null into bindLong would throw NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.postiton == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.postiton);
        }
      }
    };
    this.__preparedStmtOfUpdateByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only postiton changes, and the row is chosen by its id column, not by url.
        final String _query = "UPDATE PLAY_RECORD_BEAN SET postiton = ? WHERE id == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecord(final PlayRecordBean bean) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.PlayRecordDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayRecordBean.insert(bean);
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
  public void updateByBookId(final long id, final long position) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.PlayRecordDao") : null;
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. Slot 1 is the new position and slot 2 the
    // id, following their order in the SQL. Example: updateByBookId(7, 15000) sets postiton to
    // 15000 on the row with id 7, and changes nothing if no such row exists.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an id with no row is not reported as an error.
      _stmt.executeUpdateDelete();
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
      // Release comes last, after the transaction has ended, so the shared statement is not handed
      // to another caller while this one still holds it.
      __preparedStmtOfUpdateByBookId.release(_stmt);
    }
  }

  @Override
  public PlayRecordBean getBean(final String url) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.PlayRecordDao") : null;
    // Returns only the first matching row, so rows sharing a url are not merged. A null url binds
    // NULL, and url == NULL is never true in SQL, so the result is then null.
    final String _sql = "SELECT * FROM PLAY_RECORD_BEAN WHERE url == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPostiton = CursorUtil.getColumnIndexOrThrow(_cursor, "postiton");
      final PlayRecordBean _result;
      if(_cursor.moveToFirst()) {
        _result = new PlayRecordBean();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPostiton)) {
          _result.postiton = null;
        } else {
          _result.postiton = _cursor.getLong(_cursorIndexOfPostiton);
        }
      } else {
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
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Long getRecordByUrl(final String url) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.PlayRecordDao") : null;
    // Selecting a single column lets the value be read at index 0 without a name lookup.
    final String _sql = "SELECT postiton FROM PLAY_RECORD_BEAN WHERE url == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Null comes from two cases: no row has this url, or the row's postiton is NULL. The caller
      // cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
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
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  @Override
  public List<PlayRecordBean> getAll() {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db", "com.jz.jxzparents.db.dao.PlayRecordDao") : null;
    final String _sql = "SELECT * FROM PLAY_RECORD_BEAN";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPostiton = CursorUtil.getColumnIndexOrThrow(_cursor, "postiton");
      // Presized to the row count. An empty table returns an empty list, never null.
      final List<PlayRecordBean> _result = new ArrayList<PlayRecordBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final PlayRecordBean _item;
        _item = new PlayRecordBean();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPostiton)) {
          _item.postiton = null;
        } else {
          _item.postiton = _cursor.getLong(_cursorIndexOfPostiton);
        }
        _result.add(_item);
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
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since id, url and postiton map directly to SQLite types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
