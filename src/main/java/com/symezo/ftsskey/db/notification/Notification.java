package com.symezo.ftsskey.db.notification;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One notification kept on the device; read turns true once the list has shown it.
 */
@Entity(tableName = "notification")
public class Notification {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    public String body;

    public String date;

    public boolean read;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }
}
