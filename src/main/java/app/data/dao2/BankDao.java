package app.data.dao2;

import app.security.model.ThreatDetails;
import app.security.model.TimedName;

import f.b.b_2;
import f.b.u;

import java.util.List;

/**
 * Storage for Banks and their BankNumbers; results are delivered as Single and Completable
 * sources.
 */
public interface BankDao {

    u<Long> insertBank(ThreatDetails bank);

    b_2 insertBankNumber(TimedName bankNumber);

    u<List<ThreatDetails>> getAllBanks();

    u<List<ThreatDetails>> getBanksByNumber(String number);

    b_2 deleteAllBanks();
}
