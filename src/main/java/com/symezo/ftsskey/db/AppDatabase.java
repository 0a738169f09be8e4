/*
 * Room database whose one entity is Notification, at schema version 1; Room generates the
 * implementation behind notificationDAO.
 */
package com.symezo.ftsskey.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.symezo.ftsskey.db.notification.Notification;
import com.symezo.ftsskey.db.notification.NotificationDAO;

@Database(entities = {Notification.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract NotificationDAO notificationDAO();
}
