package app.security.model;

import java.util.Date;

/**
 * Scan session timing and progress; the Date fields stay null until the matching event happens.
 */
public class ScanSession {

    /**
     * Row key of the stored licence state (table Licenses).
     */
    public int id;

    public boolean premiumUser;

    public boolean premiumDevice;

    public Integer remainingDays;

    public Date activationDate;

    public Date expirationDate;

    /**
     * Time until which the stored state counts as checked offline (column lastOfflineCheckDate).
     */
    public Date cacheExpiry;

    public boolean cancelled;

    /**
     * Session started time
     */
    public Date startedAt;

    /**
     * Session paused time
     */
    public Date pausedAt;

    /**
     * Session finished time
     */
    public Date finishedAt;

    /**
     * Session updated time; last online licence check (column lastOnlineCheckDate)
     */
    public Date updatedAt;

    /**
     * Set on its own, separately from cancelled, rather than derived from finishedAt.
     */
    public boolean completed;

    /**
     * Session count
     */
    public int count = 0;


    /**
     * Session priority
     */
    public Integer priority;
}
