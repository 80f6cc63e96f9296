/*
 * Stores a downloaded bank list as ThreatDetails rows with their numbers, and matches incoming
 * text against a stored pattern to extract a code. A refresh deletes all ThreatDetails first. Then
 * each bank is inserted and its numbers saved as TimedName rows that carry the Long returned by
 * that insert. captureCode and saveCode share an AtomicReference, so the list's version reaches
 * the saved config only after the chain has passed through captureCode.
 */
package app.background;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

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

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SignatureController extends BaseViewModel2 {
    public final TextExtractor codeResolver;

    public SignatureController(AppSession appSession, SchedulerProvider schedulerProvider, TextExtractor textExtractor) {
        super(appSession, schedulerProvider);
        this.codeResolver = textExtractor;
    }

    public static boolean hasBanks(BankListResponse bankListResponse) {
        // Needs a non-null data object; a null or empty bank list gives false.
        return (bankListResponse.data.banks == null || bankListResponse.data.banks.isEmpty()) ? false : true;
    }

    
    /**
     * Each string becomes one TimedName with the same time value; an empty list completes without
     * inserts.
     */
    public Completable requestCodes(final long time, List<String> list) {
        return Single.just(list)
                .flatMapObservable(Observable::fromIterable)
                .map(obj -> new TimedName(time, (String) obj))
                .flatMapCompletable(appSession.getDao()::insertTimedName);
    }

    public CompletableSource requestCodesForTime(BankListResponse.BankInfo bankInfo, Long l) {
        return requestCodes(l.longValue(), bankInfo.numbers);
    }

    public Completable requestCodeFor(final BankListResponse.BankInfo bankInfo) {
        BankDao dao = appSession.getDao();
        // Bank fields go into ThreatDetails fields: display name in name, logo in description,
        // code pattern in path, SMS identifier in hash.
        ThreatDetails threatDetails = new ThreatDetails();
        threatDetails.name = bankInfo.displayName;
        threatDetails.description = bankInfo.logo;
        threatDetails.path = bankInfo.codeRegex;
        threatDetails.hash = bankInfo.smsIdentifier;
        // The Long emitted by insertBank becomes the time value of every TimedName for this bank's
        // numbers.
        return dao.insertBank(threatDetails).flatMapCompletable(obj -> requestCodesForTime(bankInfo, (Long) obj));
    }

    
    public SingleSource refreshSignatures(BankListResponse bankListResponse) {
        // The delete finishes before the response is re-emitted, so later inserts start from an
        // empty table.
        return appSession.getDao().deleteAllThreatDetails().andThen(Single.just(bankListResponse));
    }

    
    /**
     * Saves the version that captureCode put into the reference; call it after that step has run.
     */
    public void saveCode(AtomicReference atomicReference) {
        ConfigResponse.ConfigData config = appSession.getConfig();
        config.lastBankVersion = (String) atomicReference.get();
        appSession.getPreferences().saveConfig(config);
    }

    public static BankListResponse captureCode(AtomicReference atomicReference, BankListResponse bankListResponse) {
        atomicReference.set(bankListResponse.data.version);
        return bankListResponse;
    }

    
    public SingleSource lookupCode(final String str, List list) {
        // The match is deferred until subscription and runs on the subscribing thread.
        return Single.fromCallable(() -> TextExtractor.selectMatching(list, str));
    }

    
    public SingleSource lookupCodeAsync(final String str, final ThreatDetails threatDetails) {
        return Single.create(emitter -> resolveCode(str, threatDetails, emitter));
    }

    public void resolveCode(String str, ThreatDetails threatDetails, SingleEmitter emitter) {
        // The path field holds the pattern stored by requestCodeFor; a null group ends the Single
        // with the "not find code." error instead of a result.
        String extractGroup = this.codeResolver.extractGroup(str, threatDetails.path);
        if (extractGroup != null) {
            NamedItem namedItem = new NamedItem(extractGroup, threatDetails);
            emitter.onSuccess(namedItem);
        } else {
            Throwable th = new Throwable("not find code.");
            emitter.onError(th);
        }
    }
}
