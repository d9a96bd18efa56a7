/*
 * Builds a greenDAO session holding one DAO for ReadDao entities. The constructor clones the
 * ReadDaoDao config from the map, gives the clone an identity scope of the requested type, creates
 * the DAO on it and registers it for the ReadDao class.
 */
package vip.alleys.qianji_app.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig readDaoDaoConfig;

    private final ReadDaoDao readDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line off the config stored in
        // daoConfigMap.
        readDaoDaoConfig = daoConfigMap.get(ReadDaoDao.class).clone();
        readDaoDaoConfig.initIdentityScope(type);

        readDaoDao = new ReadDaoDao(readDaoDaoConfig, this);

        registerDao(ReadDao.class, readDaoDao);
    }

    /**
     * Empties the identity scope, so later reads build new entity instances.
     */
    public void clear() {
        readDaoDaoConfig.clearIdentityScope();
    }

    public ReadDaoDao getReadDaoDao() {
        return readDaoDao;
    }

}
