package app.data.dao;

import app.data.dao2.BankDao;
import app.data.dao2.BrowserConfigDao;
import app.data.dao2.CyberReportDao;
import app.data.dao2.EventDao;
import app.data.dao2.IgnoreAppDao;
import app.data.dao2.IgnoreLinkDao;
import app.data.dao2.PopularBrowserDao;
import app.data.dao2.RecordDao;
import app.data.dao2.ScanLinkDao;
import app.data.dao2.ScanRecordDao;
import app.data.dao2.SessionDao;
import app.data.dao2.TagDao;
import app.data.dao2.TempUnlockDao;

/**
 * Composite DAO facade combining every per-domain DAO interface.
 */
public interface AppDao extends
        RecordDao,
        IgnoreAppDao,
        SessionDao,
        EventDao,
        TagDao,
        BankDao,
        TempUnlockDao,
        BrowserConfigDao,
        CyberReportDao,
        PopularBrowserDao,
        IgnoreLinkDao,
        ScanLinkDao,
        ScanRecordDao {

}
