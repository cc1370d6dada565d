package com.obvelix.exercise.step.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.obvelix.exercise.db.StepDataDao;
import com.obvelix.exercise.model.StepEntity;
import com.obvelix.exercise.utils.DateUtils;

/**
 * Counts steps while it runs: listens to the step counter (the step detector where there is no
 * counter) and adds the new steps to today's row of the current hour in the "step" table, which
 * SportDayActivity draws. Started by StepCountCheckUtil.check.
 */
public class StepService extends Service implements SensorEventListener {
    private SensorManager sensorManager;
    private StepDataDao stepDao;
    /** The counter's value at the previous event; the counter counts from boot, so the first event only sets it. */
    private float lastCount = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        stepDao = new StepDataDao(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int steps = 1; // a detector event is one step
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            steps = lastCount < 0 || event.values[0] < lastCount ? 0 : (int) (event.values[0] - lastCount);
            lastCount = event.values[0];
        }
        if (steps == 0) {
            return;
        }
        String day = DateUtils.getCurrentChineseDate();
        String hour = DateUtils.showLoading();
        for (StepEntity row : stepDao.getStepsByDate(day, "")) {
            if (hour.equals(row.getCurTime())) {
                stepDao.updateStep(new StepEntity(day, hour, String.valueOf(Integer.parseInt(row.getSteps()) + steps)));
                return;
            }
        }
        stepDao.saveStep(new StepEntity(day, hour, String.valueOf(steps)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
