/*
 * Stores dated weight values in one SQLite table and answers the reads built on it: the earliest,
 * latest and average weight, the weight for one exact time text, and full or date-windowed lists
 * of rows. Each query method opens the database with getWritableDatabase, runs one raw query, and
 * closes its cursor on its normal path before returning. insertWeight first counts rows with the
 * same time text, then either inserts a new row or passes the found id to updateWeight(Weight).
 * The table shape and column names come from Weight, whose CREATE statement onCreate runs.
 */
package com.mobile.bmi.data.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mobile.bmi.data.model.Weight;
import com.mobile.bmi.ui.features.tabs.statistic.Statistic;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the single weight table; every read opens the writable database and returns a
 * fallback value when the query fails or finds no row. Calls run one at a time, because most of them
 * close the shared database when they are done.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Info
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bmi.db";

    /**
     * Opens bmi.db at schema version 1 with the default cursor factory; the file is only created
     * or upgraded on the first getWritableDatabase call, not here.
     */
    public DatabaseHelper(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * AVG folds the whole table into a single row, so moveToFirst succeeds even on an empty table,
     * and ORDER BY and limit 1 leave that one row unchanged. On an empty table AVG gives NULL, so
     * the value returned is what getFloat yields for NULL; the 0 fallback is reached only through
     * an exception.
     */
    @SuppressLint("Range")
    public synchronized float getAVGWeight(){
        // 1. get reference to writable DB
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String query = "SELECT AVG(weight) AS avg FROM weight ORDER BY date(time) ASC limit 1";
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                float w = cursor.getFloat(cursor.getColumnIndex("avg"));
                cursor.close();
                db.close();
                return w;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Returns 0 when the table is empty or the query throws. date() drops the time of day, so
     * entries on the earliest day tie and SQLite picks among them. A time text date() cannot parse
     * becomes NULL, and NULL sorts before every date in ascending order.
     */
    @SuppressLint("Range")
    public synchronized float getStartWeight(){
        // 1. get reference to writable DB
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Rows are sorted by calendar day oldest first, and only the first row is read.
            String query = "SELECT weight FROM weight ORDER BY date(time) ASC";
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                float w = cursor.getFloat(cursor.getColumnIndex(Weight.COLUMN_WEIGHT));
                cursor.close();
                db.close();
                return w;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Matches the whole time text exactly, not the day. -1 rather than 0 marks no match or a
     * failed query, so a caller can tell a missing entry from a stored weight. Rows sharing the
     * text also tie on date(time), and limit 1 keeps whichever SQLite returns first. A null
     * argument becomes the text "null" through String.valueOf.
     */
    @SuppressLint("Range")
    public synchronized float getWeight(String time){
        try {
            String query = "SELECT weight FROM weight WHERE time=? ORDER BY date(time) DESC limit 1";
            // 1. get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, new String[]{String.valueOf(time)});
            if (cursor.moveToFirst()) {
                float w = cursor.getFloat(cursor.getColumnIndex(Weight.COLUMN_WEIGHT));
                cursor.close();
                db.close();
                return w;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Rows come newest first by the time text compared as strings, not by date(time). An empty
     * table yields an empty list, and if a read throws partway the rows already added are still
     * returned.
     */
    @SuppressLint("Range")
    public synchronized List<Weight> getWeights() {
        List<Weight> weights = new ArrayList<>();
        try {
            String query = "SELECT  * FROM weight ORDER BY time DESC";
            // 1. get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    Weight weight=new Weight();
                    weight.id = cursor.getInt(cursor.getColumnIndex(Weight.COLUMN_ID));
                    weight.time = cursor.getString(cursor.getColumnIndex(Weight.COLUMN_TIME));
                    weight.weight = cursor.getFloat(cursor.getColumnIndex(Weight.COLUMN_WEIGHT));
                    weights.add(weight);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weights;
    }
    /**
     * Each windowed query keeps rows whose day is strictly after today minus the span, with 'now'
     * taken in UTC by SQLite. With TWO_WEEK, a row dated 13 days ago is kept and one dated exactly
     * 14 days ago is dropped. ALL has no filter. A null statistic makes the switch throw inside
     * the try, so the result is an empty list.
     */
    @SuppressLint("Range")
    public synchronized List<Weight> getWeights(Statistic statistic) {
        List<Weight> weights = new ArrayList<>();
        try {
            // 1. get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();
            String query = "";
            switch (statistic) {
                case TWO_WEEK:
                    query = "SELECT * FROM weight WHERE date(time) > date('now','-14 day') ORDER BY time ASC" ;
                    break;
                case ONE_MONTH:
                    query = "SELECT * FROM weight WHERE date(time) > date('now','-1 month') ORDER BY time ASC" ;
                    break;
                case THREE_MONTH:
                    query = "SELECT * FROM weight WHERE date(time) > date('now','-3 month') ORDER BY time ASC" ;
                    break;
                case SIX_MONTH:
                    query = "SELECT * FROM weight WHERE date(time) > date('now','-6 month') ORDER BY time ASC" ;
                    break;
                case ONE_YEAR:
                    query = "SELECT * FROM weight WHERE date(time) > date('now','-1 year') ORDER BY time ASC" ;
                    break;
                case ALL:
                    query= "SELECT * FROM weight ORDER BY time ASC";
                    break;
            }
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    Weight weight=new Weight();
                    weight.id = cursor.getInt(cursor.getColumnIndex(Weight.COLUMN_ID));
                    weight.time = cursor.getString(cursor.getColumnIndex(Weight.COLUMN_TIME));
                    weight.weight = cursor.getFloat(cursor.getColumnIndex(Weight.COLUMN_WEIGHT));
                    weights.add(weight);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weights;
    }
    /**
     * Targets the row with the earliest date(time), using the same ordering getStartWeight reads
     * from, and leaves its time unchanged. On an empty table the subquery yields NULL, the id
     * comparison matches nothing, and no row changes. Errors from update reach the caller, because
     * only the close is guarded.
     */
    public synchronized void updateWeight(float weight){
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. build query
        ContentValues values = new ContentValues();
        values.put(Weight.COLUMN_WEIGHT, weight);
        db.update(Weight.TABLE_NAME_WEIGHT,
                values, // values to update
                Weight.COLUMN_ID + " = (SELECT id FROM weight order by date(time) asc limit 1)",
                new String[] {});
        try {
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only the weight column of the row with weight.id changes. The result is true even when no
     * row has that id, since the count returned by update is not checked.
     */
    public synchronized boolean updateWeight(Weight weight) {
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. build query
        ContentValues values = new ContentValues();
        values.put(Weight.COLUMN_WEIGHT, weight.weight);
        db.update(Weight.TABLE_NAME_WEIGHT,
                values, // values to update
                Weight.COLUMN_ID + " = ?",
                new String[] { String.valueOf(weight.id) });
        try {
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * Upserts by exact time text, and the single COUNT row picks the branch. With 0 matches a row
     * is inserted. With exactly 1, the existing id is written into the caller's Weight and
     * updateWeight(Weight) decides the result. With 2 or more nothing is written and false is
     * returned. The weight is bound as text, so 72.5 becomes "72.5", which the REAL column stores
     * as the number 72.5.
     */
    @SuppressLint("Range")
    public synchronized boolean insertWeight(Weight weight){
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        // 2. build query
        Cursor cursor = db.rawQuery("SELECT COUNT("+Weight.COLUMN_ID+") AS cnt FROM "+Weight.TABLE_NAME_WEIGHT+" WHERE "
                +Weight.COLUMN_TIME+" = ?", new String[]{String.valueOf(weight.time)});
        while (cursor.moveToNext()) {
            if (cursor.getInt(cursor.getColumnIndex("cnt")) == 0) {
                db.execSQL("INSERT INTO "+Weight.TABLE_NAME_WEIGHT+"("+Weight.COLUMN_TIME+","+Weight.COLUMN_WEIGHT+") VALUES "
                        + "(?,?)", new Object[]{String.valueOf(weight.time), String.valueOf(weight.weight)});
                //insert
            } else if (cursor.getInt(cursor.getColumnIndex("cnt")) == 1) {
                // The count cursor is closed before the variable is reused for the id lookup.
                cursor.close();
                cursor = db.rawQuery("SELECT " + Weight.COLUMN_ID + " FROM " + Weight.TABLE_NAME_WEIGHT + " WHERE " + Weight.COLUMN_TIME + " = ?", new String[]{String.valueOf(weight.time)});
                while (cursor.moveToNext()) {
                    weight.id = cursor.getInt(cursor.getColumnIndex(Weight.COLUMN_ID));
                    cursor.close();
                    return updateWeight(weight);
                    //update
                }
            }else {
                cursor.close();
                return false;
            }

        }

        cursor.close();
        return true;
    }
    /**
     * Entries sharing the latest day tie and SQLite picks which one is read. A thrown query also
     * returns 0, so a caller cannot tell a failure from an empty table.
     */
    @SuppressLint("Range")
    public synchronized float getWeight(){
        try {
            // The latest day's weight, or 0 when the table is empty.
            String query = "SELECT weight FROM weight ORDER BY date(time) DESC";
            // 1. get reference to writable DB
            SQLiteDatabase db = this.getWritableDatabase();
            // 2. build query
            Cursor cursor =
                    db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                float w = cursor.getFloat(cursor.getColumnIndex(Weight.COLUMN_WEIGHT));
                cursor.close();
                db.close();
                return w;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Runs when the database file is first created; the CREATE statement uses IF NOT EXISTS.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Weight.CREATE_TABLE_WEIGHT);
    }
    /**
     * Runs only once DATABASE_VERSION is raised above the version stored in the file. Dropping the
     * table discards every saved weight before it is recreated empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Weight.TABLE_NAME_WEIGHT);
        onCreate(db);
    }
}
