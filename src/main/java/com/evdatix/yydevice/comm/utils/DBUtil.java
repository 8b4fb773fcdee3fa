/*
 * Create, read, update and delete helpers for Records rows, all going through one DAO session
 * taken from App when the class is initialized. An insert shows a toast with its outcome, and the
 * list queries return the most recently modified rows first.
 */
package com.evdatix.yydevice.comm.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.evdatix.yydevice.App;
import com.evdatix.yydevice.comm.db.entity.Records;
import com.evdatix.yydevice.comm.db.entity.dao.DaoSession;
import com.evdatix.yydevice.comm.db.entity.dao.RecordsDao;

import java.util.List;

public class DBUtil {

    /**
     * Read once when the class loads, so App must already hold a session before any method here is
     * first used.
     */
    public static DaoSession daoSession = App.getDaoSession();
    public static void update(Records records){
        RecordsDao recordsDao = daoSession.getRecordsDao();
        recordsDao.update(records);
    }

    public static void insert(Records records){
        long rowId = daoSession.insert(records);
        // daoSession.insert returns the new row id, and an id that is not positive is reported as
        // a failure.
        if(rowId > 0){
            ToastUtils.showShort("保存成功");
            System.out.println("============插入成功");
        }else{
            ToastUtils.showShort("保存失败");
            System.out.println("============插入失败");
        }
    }


    public static List<Records> findAll(int type) {
        // A type of -1 returns every record, and any other value filters on Type.
        if(type == -1){
            return daoSession.queryBuilder(Records.class).orderDesc(RecordsDao.Properties.Modify)
                    .list();
        }
        return daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.Type.eq(type))
                .orderDesc(RecordsDao.Properties.Modify)
                .list();
    }

    public static Records findId(Long id){
      // Returns the first row matching the id, or null when none match.
      List<Records> list = daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.Id.eq(id)).list();
        if(list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    public static void del() {
        RecordsDao recordsDao = daoSession.getRecordsDao();
        recordsDao.deleteAll();
    }

    public static void del(Long id) {
        // Deletes in the database without detaching entities, so Records objects for this id that
        // were already loaded stay in the session's identity scope.
        daoSession.queryBuilder(Records.class).where(RecordsDao.Properties.Id.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
