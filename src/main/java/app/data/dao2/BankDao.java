/*
 * Declares reactive access to the Banks and BankNumbers tables: inserting banks and their numbers,
 * reading banks all together or by number, and clearing banks.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.ThreatDetails;
import app.security.model.TimedName;


import java.util.List;

public interface BankDao {

    Single<Long> insertBank(ThreatDetails bank);

    Completable insertBankNumber(TimedName bankNumber);

    Single<List<ThreatDetails>> getAllBanks();

    Single<List<ThreatDetails>> getBanksByNumber(String number);

    Completable deleteAllBanks();
}
