package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import app.security.model.SmsMessage2;


import java.util.List;

/**
 * Access to the ScanLinks table, grouped by module type.
 */
public interface ScanLinkDao {

  Single<List<SmsMessage2>> getByModuleType(int moduleType);

  Completable insert(SmsMessage2 smsMessage);

  default Completable insertMessage(SmsMessage2 smsMessage) {
    return insert(smsMessage);
  }

  LiveData<Integer> observeCountByModule(int moduleType);

  LiveData<Integer> observeDangerCountByModule(int moduleType);

  Completable deleteAll();

  /** True when a link with this hash is stored as dangerous; runs on the caller's thread. */
  Boolean isDangerous(String sha256);
}
