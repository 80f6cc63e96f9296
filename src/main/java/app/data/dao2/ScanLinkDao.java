package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.SmsMessage2;

import f.b.b_2;
import f.b.u;

import java.util.List;

/**
 * Access to the ScanLinks table, grouped by module type.
 */
public interface ScanLinkDao {

  u<List<SmsMessage2>> getByModuleType(int moduleType);

  b_2 insert(SmsMessage2 smsMessage);

  LiveData<Integer> observeCountByModule(int moduleType);

  LiveData<Integer> observeDangerCountByModule(int moduleType);

  b_2 deleteAll();
}
