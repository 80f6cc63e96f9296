package app.security.model;

import java.util.Date;

/**
 * Scan session timing and progress; the Date fields stay null until the matching event happens.
 */
public class ScanSession {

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
     * Session updated time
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
