/*
 * Room queries on the notification table: read every row or only rows matching a read flag, delete
 * every row or one row by id, and set one row's read flag.
 */
package com.symezo.ftsskey.db.notification;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDAO {

    @Query("SELECT * FROM notification")
    List<Notification> getAllNotification();

    @Query("SELECT * FROM notification WHERE read = :read")
    List<Notification> getNotificationByRead(boolean read);

    @Query("DELETE FROM notification")
    void deleteNotification();

    @Query("DELETE FROM notification WHERE id = :id")
    void deleteNotificationByID(int id);

    /**
     * If no row has this id, nothing changes.
     */
    @Query("UPDATE notification SET read = :read WHERE id = :id")
    void updateNotification(boolean read, int id);
}
