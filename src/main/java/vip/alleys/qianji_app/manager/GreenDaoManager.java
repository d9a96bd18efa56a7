/*
 * Wraps the session's ReadDaoDao for reading history: insert or replace by readId, list newest
 * first, or delete every row.
 */
package vip.alleys.qianji_app.manager;

import java.util.List;

import vip.alleys.qianji_app.app.BaseApplication;
import vip.alleys.qianji_app.bean.ReadDao;
import vip.alleys.qianji_app.bean.ReadDaoDao;

/**
 * 阅读历史的增删查（库由 BaseApplication.initDb 打开）
 */
public class GreenDaoManager {
    /**
     * Resolved when the object is built, so the DAO session must already exist.
     */
    private final ReadDaoDao dao = BaseApplication.getDaoSession().getReadDaoDao();

    /**
     * 同一篇文章只留一行：再次阅读时覆盖旧行
     */
    public void insertRead(ReadDao readDao) {
        // A null readId skips the lookup and inserts as given; unique() would throw on several
        // matches, which the UNIQUE column prevents.
        ReadDao old = readDao.getReadId() == null ? null
                : dao.queryBuilder().where(ReadDaoDao.Properties.ReadId.eq(readDao.getReadId())).unique();
        if (old != null) {
            readDao.setId(old.getId());
        }
        dao.insertOrReplace(readDao);
    }

    /**
     * 最近阅读的在前
     */
    public List<ReadDao> queryAll() {
        return dao.queryBuilder().orderDesc(ReadDaoDao.Properties.Time).list();
    }

    public void deleteAllInfo() {
        dao.deleteAll();
    }
}
