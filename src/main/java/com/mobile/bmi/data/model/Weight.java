/*
 * Row model for the weight table, and the source of the table name, column names and CREATE
 * statement that DatabaseHelper builds its SQL from.
 */
package com.mobile.bmi.data.model;

public class Weight {
    // Database Table
    public static final String TABLE_NAME_WEIGHT = "weight";
    // Table columns
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_WEIGHT = "weight";
    /**
     * time is TEXT, so equality and ORDER BY time compare strings. id is assigned by SQLite on
     * insert.
     */
    public static final String CREATE_TABLE_WEIGHT
            = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_WEIGHT +
            "(" +
            COLUMN_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
            COLUMN_TIME + " TEXT," +
            COLUMN_WEIGHT + " REAL" +
            ")";
    public int id;
    public String time;
    public float weight;
    public Weight() {
    }
    public Weight(String time, float weight) {
        this.time = time;
        this.weight = weight;
    }
}
