/*
 * Stores and reads per-day step records in the "step" table through a DBOpenHelper created from
 * the given Context. Each method opens its own database handle into the shared field, runs one
 * insert, update or full-table read, and closes the handle before returning, so no connection
 * stays open between calls. Reads walk every row and filter in Java rather than in SQL, building
 * StepEntity objects from the curDate, curTime and totalSteps columns.
 */
package com.obvelix.exercise.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvelix.exercise.model.StepEntity;

import java.util.ArrayList;
import java.util.List;

public class StepDataDao {
	private DBOpenHelper dbHelper;
	/**
	 * Every method reassigns this and closes it at the end, so it holds an open handle only while
	 * a call runs.
	 */
	private SQLiteDatabase database;

	public StepDataDao(Context context) {
		dbHelper = new DBOpenHelper(context);
	}

	/*
	 * 保存每天的步数
	 */
	public void saveStep(StepEntity entity) {
		database = dbHelper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("curDate", entity.getCurDate());
		values.put("curTime", entity.getCurTime());
		values.put("totalSteps", entity.getSteps());

		database.insert("step", null, values);
		database.close();
	}

	public void updateStep(StepEntity entity){
		database = dbHelper.getReadableDatabase();
		ContentValues values = new ContentValues();
		values.put("curDate", entity.getCurDate());
		values.put("curTime", entity.getCurTime());
		values.put("totalSteps", entity.getSteps());

		// Rows are matched on curTime, not curDate. Every row sharing that time string gets all
		// three columns overwritten, and nothing changes when no row matches.
		database.update("step",values,"curTime=?",new String[]{entity.getCurTime()});
		database.close();
	}

	/**
	 * 根据日期查询步数
	 */
	public StepEntity getStepByDate(String curDate) {
		database = dbHelper.getReadableDatabase();
		Cursor cursor = database.query("step", null, null, null, null, null, null);
		// Stays null when no row has the requested date. If several rows do, the loop overwrites
		// it each time, so the last row the cursor returns wins.
		StepEntity stepData = null;
		while (cursor.moveToNext()) {
			String date = cursor.getString(cursor.getColumnIndexOrThrow("curDate"));
			String curTime = cursor.getString(cursor.getColumnIndexOrThrow("curTime"));
			if (curDate.equals(date)) {
				String totalSteps = cursor.getString(cursor.getColumnIndexOrThrow("totalSteps"));
				StepEntity stepData2 = new StepEntity(date, curTime, totalSteps);
				stepData = stepData2;
			}
		}
		database.close();
		cursor.close();
		return stepData;
	}



	public List<StepEntity> getStepsByDate(String startDate,String endDate) {
		database = dbHelper.getReadableDatabase();
		List<StepEntity> stepList=new ArrayList<>();
		Cursor cursor = database.query("step", null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			String date = cursor.getString(cursor.getColumnIndexOrThrow("curDate"));
			// Only rows whose curDate equals startDate are collected, and an empty list comes back
			// when none match.
			if (startDate.equals(date)) {
				String curTime = cursor.getString(cursor.getColumnIndexOrThrow("curTime"));
				String totalSteps = cursor.getString(cursor.getColumnIndexOrThrow("totalSteps"));
				stepList.add(new StepEntity(date, curTime, totalSteps));
			}
		}
		database.close();
		cursor.close();
		return stepList;
	}

	public List<StepEntity> getAllSteps() {
		List<StepEntity> stepDateslist = new ArrayList<>();
		database = dbHelper.getReadableDatabase();
		Cursor cursor = database.rawQuery("select * from step", null);
		while (cursor.moveToNext()) {
			String curDate = cursor.getString(cursor.getColumnIndex("curDate"));
			String curTime = cursor.getString(cursor.getColumnIndex("curTime"));
			String totalSteps = cursor.getString(cursor.getColumnIndex("totalSteps"));
			StepEntity stepData = new StepEntity(curDate, curTime, totalSteps);
			stepDateslist.add(stepData);
		}
		database.close();
		cursor.close();
		return stepDateslist;
	}

}
