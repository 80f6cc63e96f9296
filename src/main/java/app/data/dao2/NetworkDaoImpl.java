/*
 * Implements NetworkDao on a Room database, mapping NetworkDevice and WifiNetwork to the
 * NetworkDevices and NetworkHubs tables. Writes go through adapters and shared statements built
 * once in the constructor, and each write runs in its own transaction only when the returned
 * Completable or Single is subscribed. Reads follow one pattern: bind the arguments into a pooled
 * RoomSQLiteQuery, read the cursor by column name, convert stored values through Converters, and
 * close the cursor in finally. Blocking lookups release their query at once, while Single and
 * LiveData queries keep it bound for later runs. Devices point at a hub through network_id, which
 * the SSID queries resolve with a subquery on NetworkHubs.
 */
package app.data.dao2;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.security.model.NetworkDevice;
import app.security.model.WifiNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkDaoImpl implements NetworkDao {
  // Every query, transaction and invalidation tracker below uses this instance, and the adapters
  // and shared statements are created against it as well.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<NetworkDevice> deviceInsertionAdapter;

  public final EntityInsertionAdapter<WifiNetwork> hubInsertionAdapter;

  // Used only by updateDevice, which matches rows on their id.
  public final EntityDeletionOrUpdateAdapter<NetworkDevice> deviceUpdateAdapter;

  // A shared statement compiles its SQL once and hands the same statement out through acquire.
  // Each user must release it in finally, or the next caller cannot reuse it.
  public final SharedSQLiteStatement clearHubsStatement;

  public final SharedSQLiteStatement updateLastScannedStatement;

  // Builds each adapter and shared statement once. Their SQL is compiled when first acquired, not
  // here, so constructing the DAO does not touch the database.
  public NetworkDaoImpl(RoomDatabase database) {
    this.database = database;
    this.deviceInsertionAdapter = new EntityInsertionAdapter<NetworkDevice>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh rowid, while a nonzero
        // id hits the existing row and OR REPLACE rewrites it. Example: id 0 inserts a new device;
        // id 7 replaces row 7 with the new values.
        return "INSERT OR REPLACE INTO `NetworkDevices` (`id`,`network_id`,`device_type`,`ip`,`display_name`,`mac_address`,`vendor`,`created_at`,`last_detected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDevice entity) {
        // Placeholder indexes must follow the column order in the query text: 1 is id and 9 is
        // last_detected.
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.networkId);
        // device_type is stored as the enum ordinal and read back through Converters.toDeviceType.
        // Reordering or inserting enum constants changes what existing rows mean. deviceType must
        // be non-null here, because ordinal() is called on it.
        stmt.bindLong(3, entity.deviceType.ordinal());
        // Each nullable text field is checked first, so a null field becomes SQL NULL.
        if (entity.ipAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.ipAddress);
        }
        if (entity.displayName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.displayName);
        }
        if (entity.macAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.macAddress);
        }
        if (entity.vendor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.vendor);
        }
        // Converters.dateToTimestamp may return null. That null is stored as SQL NULL rather than
        // 0, and the read paths turn it back into a null date.
        final Long _tmp = Converters.dateToTimestamp(entity.createdAt);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.lastDetected);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.hubInsertionAdapter = new EntityInsertionAdapter<WifiNetwork>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that conflicts with an existing key without raising an error, and
        // insertHub then gets -1 instead of a row id. As for devices, an id of 0 is turned into
        // NULL so SQLite picks the id.
        return "INSERT OR IGNORE INTO `NetworkHubs` (`id`,`ssid`,`created_at`,`last_scanned`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WifiNetwork entity) {
        stmt.bindLong(1, entity.id);
        if (entity.ssid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.ssid);
        }
        final Long _tmp = Converters.dateToTimestamp(entity.createdAt);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.lastScanned);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.deviceUpdateAdapter = new EntityDeletionOrUpdateAdapter<NetworkDevice>(database) {
      @Override
      public String createQuery() {
        // The tenth placeholder, the entity's current id, selects the row. The SET list rewrites
        // every column, id included. If the new values break a uniqueness rule held by another
        // row, OR REPLACE makes SQLite delete that other row instead of failing.
        return "UPDATE OR REPLACE `NetworkDevices` SET `id` = ?,`network_id` = ?,`device_type` = ?,`ip` = ?,`display_name` = ?,`mac_address` = ?,`vendor` = ?,`created_at` = ?,`last_detected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkDevice entity) {
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.networkId);
        stmt.bindLong(3, entity.deviceType.ordinal());
        if (entity.ipAddress == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.ipAddress);
        }
        if (entity.displayName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.displayName);
        }
        if (entity.macAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.macAddress);
        }
        if (entity.vendor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.vendor);
        }
        final Long _tmp = Converters.dateToTimestamp(entity.createdAt);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(entity.lastDetected);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // Binds the WHERE id. It equals the SET id at index 1, so the row keeps its key.
        stmt.bindLong(10, entity.id);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.clearHubsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `networkhubs` is the same NetworkHubs table
        // that the other queries use.
        final String _query = "DELETE FROM `networkhubs`";
        return _query;
      }
    };
    this.updateLastScannedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the timestamp and placeholder 2 the row id; updateLastScanned binds
        // them in that order.
        final String _query = "UPDATE networkhubs SET last_scanned = ? WHERE id  = ?";
        return _query;
      }
    };
  }

  @Override
  public String findVendorName(final String vendorName) {
    final String _sql = "SELECT vendor_name From MacVendor where mac_identifier LIKE '%' || ?  || '%' COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the whole pattern NULL, so LIKE matches no row and the method returns
    // null.
    if (vendorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vendorName);
    }
    // Room's guard that throws if this blocking query is made from inside a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final String _result;
      // No matching row and a NULL vendor_name both give null, so callers cannot tell the two
      // cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's pool. Once released, the
      // statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<WifiNetwork> findHubBySsid(final String ssid) {
    final String _sql = "SELECT * FROM `networkhubs` WHERE ssid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SSID binds NULL, and ssid = NULL is never true, so the Single then fails with
    // EmptyResultSetException.
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssid);
    }
    return RxRoom.createSingle(new Callable<WifiNetwork>() {
      @Override
      public WifiNetwork call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so reordering table columns is harmless, but renaming one
          // makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLastScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "last_scanned");
          final WifiNetwork _result;
          if(_cursor.moveToFirst()) {
            _result = new WifiNetwork();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSsid)) {
              _result.ssid = null;
            } else {
              _result.ssid = _cursor.getString(_cursorIndexOfSsid);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // fromTimestamp turns the stored long back into a date. A NULL column reaches it as a
            // null Long.
            _result.createdAt = Converters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastScanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastScanned);
            }
            _result.lastScanned = Converters.fromTimestamp(_tmp_1);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query serves every subscription and goes back to the pool only when this
      // callable is garbage-collected, so a resubscription never meets a released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertDevice(final NetworkDevice device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          deviceInsertionAdapter.insert(device);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<NetworkDevice>> findDevicesBySsid(final String ssid) {
    final String _sql = "SELECT * From `networkdevices` WHERE network_id = (SELECT id from NetworkHubs WHERE ssid = ?) ORDER BY ip ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The SSID goes to bindString with no null branch, unlike findHubBySsid, so callers are
    // expected to pass a non-null value.
    _statement.bindString(_argIndex, ssid);
    return RxRoom.createSingle(new Callable<List<NetworkDevice>>() {
      @Override
      public List<NetworkDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLastDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_detected");
          // The list is presized to the row count. No rows gives an empty list, never null.
          final List<NetworkDevice> _result = new ArrayList<NetworkDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetworkDevice _item;
            _item = new NetworkDevice();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.networkId = _cursor.getInt(_cursorIndexOfNetworkId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeviceType);
            // Maps the stored ordinal back to the enum, the reverse of the ordinal() call in the
            // insertion adapter.
            _item.deviceType = Converters.toDeviceType(_tmp);
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _item.ipAddress = null;
            } else {
              _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _item.macAddress = null;
            } else {
              _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _item.vendor = null;
            } else {
              _item.vendor = _cursor.getString(_cursorIndexOfVendor);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = Converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastDetected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastDetected);
            }
            _item.lastDetected = Converters.fromTimestamp(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as findHubBySsid: the query is released only when the callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAllHubs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = clearHubsStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          clearHubsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<NetworkDevice>> observeDevicesBySsid(final String ssid) {
    final String _sql = "SELECT * From `networkdevices` WHERE network_id = (SELECT id from NetworkHubs WHERE ssid = ?) ORDER BY ip ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findDevicesBySsid, there is no null branch, so the SSID must be non-null.
    _statement.bindString(_argIndex, ssid);
    return database.getInvalidationTracker().createLiveData(new String[]{"networkdevices","NetworkHubs"}, false, new Callable<List<NetworkDevice>>() {
      @Override
      public List<NetworkDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLastDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_detected");
          final List<NetworkDevice> _result = new ArrayList<NetworkDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetworkDevice _item;
            _item = new NetworkDevice();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.networkId = _cursor.getInt(_cursorIndexOfNetworkId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeviceType);
            _item.deviceType = Converters.toDeviceType(_tmp);
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _item.ipAddress = null;
            } else {
              _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _item.macAddress = null;
            } else {
              _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _item.vendor = null;
            } else {
              _item.vendor = _cursor.getString(_cursorIndexOfVendor);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = Converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastDetected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastDetected);
            }
            _item.lastDetected = Converters.fromTimestamp(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertHub(final WifiNetwork hub) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = hubInsertionAdapter.insertAndReturnId(hub);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public NetworkDevice findDeviceByMac(final String mac) {
    final String _sql = "SELECT * From `networkdevices` WHERE mac_address = ? AND (display_name NOT NULL OR device_type != 0) ORDER BY last_detected DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mac goes straight to bindString with no null branch, so a non-null MAC is expected.
    _statement.bindString(_argIndex, mac);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_detected");
      final NetworkDevice _result;
      // Only the first row is mapped; it is the newest because of the ORDER BY above.
      if(_cursor.moveToFirst()) {
        _result = new NetworkDevice();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.networkId = _cursor.getInt(_cursorIndexOfNetworkId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.deviceType = Converters.toDeviceType(_tmp);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _result.ipAddress = null;
        } else {
          _result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _result.displayName = null;
        } else {
          _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _result.macAddress = null;
        } else {
          _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfVendor)) {
          _result.vendor = null;
        } else {
          _result.vendor = _cursor.getString(_cursorIndexOfVendor);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = Converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastDetected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastDetected);
        }
        _result.lastDetected = Converters.fromTimestamp(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Completable updateDevice(final NetworkDevice device) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          deviceUpdateAdapter.handle(device);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateLastScanned(final int deviceId, final long lastScanned) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLastScannedStatement.acquire();
        int _argIndex = 1;
        // Binding index 1 and then index 2 follows the order of the SET and WHERE placeholders in
        // the SQL.
        _stmt.bindLong(_argIndex, lastScanned);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, deviceId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLastScannedStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public NetworkDevice findDeviceByNetworkAndMac(final int hubId, final String macAddress) {
    final String _sql = "SELECT * From `networkdevices` WHERE network_id = ? AND mac_address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hubId);
    _argIndex = 2;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLastDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_detected");
      final NetworkDevice _result;
      if(_cursor.moveToFirst()) {
        _result = new NetworkDevice();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.networkId = _cursor.getInt(_cursorIndexOfNetworkId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.deviceType = Converters.toDeviceType(_tmp);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _result.ipAddress = null;
        } else {
          _result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _result.displayName = null;
        } else {
          _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _result.macAddress = null;
        } else {
          _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfVendor)) {
          _result.vendor = null;
        } else {
          _result.vendor = _cursor.getString(_cursorIndexOfVendor);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = Converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastDetected)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastDetected);
        }
        _result.lastDetected = Converters.fromTimestamp(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<NetworkDevice> observeDevice(final int deviceId) {
    final String _sql = "SELECT * From `networkdevices` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    return database.getInvalidationTracker().createLiveData(new String[]{"networkdevices"}, false, new Callable<NetworkDevice>() {
      @Override
      public NetworkDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfLastDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_detected");
          final NetworkDevice _result;
          if(_cursor.moveToFirst()) {
            _result = new NetworkDevice();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.networkId = _cursor.getInt(_cursorIndexOfNetworkId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeviceType);
            _result.deviceType = Converters.toDeviceType(_tmp);
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _result.ipAddress = null;
            } else {
              _result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _result.displayName = null;
            } else {
              _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _result.macAddress = null;
            } else {
              _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _result.vendor = null;
            } else {
              _result.vendor = _cursor.getString(_cursorIndexOfVendor);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.createdAt = Converters.fromTimestamp(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastDetected)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastDetected);
            }
            _result.lastDetected = Converters.fromTimestamp(_tmp_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
