/*
 * Each session clones the registered PlaceDao config before setting its identity scope. Because of
 * this, sessions of different scope types do not share cached entities. PlaceDao is then built
 * once and registered for the Place entity.
 */
package com.sylabex.cekresi.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.sylabex.cekresi.Model.Place;

import java.util.Map;

/**
 * Session over the app's database, holding one PlaceDao.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig placeDaoConfig;
    private final PlaceDao placeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Throws NullPointerException if the master did not register PlaceDao in the config map.
        placeDaoConfig = daoConfigMap.get(PlaceDao.class).clone();
        placeDaoConfig.initIdentityScope(type);
        placeDao = new PlaceDao(placeDaoConfig, this);
        registerDao(Place.class, placeDao);
    }

    public PlaceDao getPlaceDao() {
        return placeDao;
    }
}
