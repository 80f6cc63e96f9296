package app.background;

import app.base.BaseViewModel2;
import app.network.model.BankListResponse;
import app.network.model.ConfigResponse;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ThreatDetails;
import app.security.model.TimedName;
import app.security.model2.NamedItem;
import app.data.dao2.BankDao;
import app.util.TextExtractor;

import f.b.e0.e.g.a;
import f.b.o_2;
import f.b.u;
import f.b.v;
import f.b.y;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SignatureController extends BaseViewModel2 {
    public final TextExtractor codeResolver;

    public SignatureController(AppSession appSession, SchedulerProvider schedulerProvider, TextExtractor textExtractor) {
        super(appSession, schedulerProvider);
        this.codeResolver = textExtractor;
    }

    /**
     * A null or empty bank list counts as no banks.
     */
    public static boolean hasBanks(BankListResponse bankListResponse) {
        return (bankListResponse.data.banks == null || bankListResponse.data.banks.isEmpty()) ? false : true;
    }

    
    /**
     * Stores every number under the same time; an empty list inserts nothing.
     */
    public f.b.b_2 requestCodes(final long time, List<String> list) {
        return u.p(list)
                .n(o_2::t)
                .w(obj -> new TimedName(time, (String) obj))
                .p(appSession.getDao()::insertTimedName);
    }

    public f.b.f_2 requestCodesForTime(BankListResponse.BankInfo bankInfo, Long l) {
        return requestCodes(l.longValue(), bankInfo.numbers);
    }

    /**
     * Stores the bank as ThreatDetails, then its numbers keyed by the id returned from the insert.
     */
    public f.b.b_2 requestCodeFor(final BankListResponse.BankInfo bankInfo) {
        BankDao dao = appSession.getDao();
        ThreatDetails threatDetails = new ThreatDetails();
        threatDetails.name = bankInfo.displayName;
        threatDetails.description = bankInfo.logo;
        threatDetails.path = bankInfo.codeRegex;
        threatDetails.hash = bankInfo.smsIdentifier;
        return dao.insertThreatDetails(threatDetails).m(obj -> requestCodesForTime(bankInfo, (Long) obj));
    }

    
    /**
     * Deletes all stored details before emitting the response, so reloading starts from an empty
     * table.
     */
    public y refreshSignatures(BankListResponse bankListResponse) {
        return appSession.getDao().deleteAllThreatDetails().e(u.p(bankListResponse));
    }

    
    /**
     * Saves the version that storeVersion put into the reference; call it after that step has run.
     */
    public void saveCode(AtomicReference atomicReference) {
        ConfigResponse.ConfigData config = appSession.getConfig();
        config.lastBankVersion = (String) atomicReference.get();
        appSession.getPreferences().saveConfig(config);
    }

    public static BankListResponse storeVersion(AtomicReference atomicReference, BankListResponse bankListResponse) {
        atomicReference.set(bankListResponse.data.version);
        return bankListResponse;
    }

    
    public y lookupCode(final String str, List list) {
        return u.o(() -> TextExtractor.selectMatching(list, str));
    }

    
    public y lookupCodeAsync(final String str, final ThreatDetails threatDetails) {
        return u.e(emitter -> resolveCode(str, threatDetails, emitter));
    }

    /**
     * Emits an error instead of null when the code pattern doesn't match the text.
     */
    public void resolveCode(String str, ThreatDetails threatDetails, v emitter) {
        String extractGroup = this.codeResolver.extractGroup(str, threatDetails.path);
        if (extractGroup != null) {
            NamedItem namedItem = new NamedItem(extractGroup, threatDetails);
            ((a.a_2) emitter).b(namedItem);
        } else {
            Throwable th = new Throwable("not find code.");
            ((a.a_2) emitter).a(th);
        }
    }
}
