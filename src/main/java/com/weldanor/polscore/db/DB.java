/*
 * Serves risk values from an embedded database through one shared instance. Each query method
 * builds an SQL string from the caller's inputs, runs it with execute, and returns the first
 * column of the first row, or -1 when no row matches. The polscore and score tables are matched on
 * exact bucket values. score2 is matched on ranges that contain the raw pressure, cholesterol and
 * age.
 */
package com.weldanor.polscore.db;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.weldanor.polscore.utils.Sex;
import com.weldanor.utils.Utils;

import java.math.BigDecimal;

public class DB extends com.weldanor.utils.db.embeded.DB {

    /**
     * Created on the first getInstance call that has a non-null context, then reused.
     */
    private static DB instance;


    private DB(Context context) {
        super(context);
    }

    /**
     * A first call with a null context returns null. After the instance exists, the context
     * argument is ignored.
     */
    public static DB getInstance(Context context) {

        if (instance == null && context != null) {
            instance = new DB(context);
        }
        return instance;
    }

    /**
     * The pressure, cholesterol and age arguments must equal the stored row keys exactly, for
     * example 140, 6 and 55 from PolScoreCalcFragment. Any other value finds no row and yields -1.
     */
    public int getPolScoreResultValue(Context context, int idxPressure, int idxCholesterol, int idxAge, Sex sex, boolean active) {
        String query = String.format("SELECT value from polscore where gender_id = %s AND age = %s AND smoking = %s AND systolic_pressure = %s AND cholesterol = %s",
                sex.getId(), idxAge, active ? 1 : 0, idxPressure, idxCholesterol);
        Log.d("POL_SCORE", query);

        int resultValue = -1;
        try (Cursor cursor = execute(context, query)) {
            // moveToFirst runs before the count check. getInt is reached only when a row exists,
            // so an empty result keeps the -1.
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                resultValue = cursor.getInt(0);
            }
        }

        return resultValue;
    }


    /**
     * Same lookup and -1 fallback as getPolScoreResultValue, against the score table.
     */
    public int getScoreResultValue(Context context, int idxPressure, int idxCholesterol, int idxAge, Sex sex, boolean active) {
        String query = String.format("SELECT value from score where gender_id = %s AND age = %s AND smoking = %s AND systolic_pressure = %s AND cholesterol = %s",
                sex.getId(), idxAge, active ? 1 : 0, idxPressure, idxCholesterol);
        Log.d("POL_SCORE", query);

        int resultValue = -1;
        try (Cursor cursor = execute(context, query)) {
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                resultValue = cursor.getInt(0);
            }
        }

        return resultValue;
    }

    /**
     * The BigDecimal values enter the SQL through their string form. Each one must fall inside a
     * row's start-to-end range, and the risk level is fixed at 3.
     */
    public int getScore2ResultValue(Context context, BigDecimal pressure, BigDecimal cholesterol, BigDecimal years, Sex sex, boolean active) {

        // db comes from the base class. The table check runs on every call, before the query is
        // built.
        if(!db.isTableExists("score2")) {
            Utils.doUpdate(context);
        }

        String query = String.format("SELECT value from score2 where gender_id = %s AND age_start <= %s AND age_end >= %s AND smoking = %s AND systolic_pressure_start <= %s AND systolic_pressure_end >= %s AND non_hdl_cholesterol_start <= %s AND non_hdl_cholesterol_end >= %s AND risk_level_id = 3",
                sex.getId(), years, years, active ? 1 : 0, pressure, pressure, cholesterol, cholesterol);
        Log.d("SCORE2", query);

        int resultValue = -1;
        try (Cursor cursor = execute(context, query)) {
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                resultValue = cursor.getInt(0);
            }
        }

        return resultValue;
    }
}
