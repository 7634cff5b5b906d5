/*
 * Watches accelerometer events and reports a single shake when the total acceleration passes 2.7
 * g. It then unregisters itself. The class does not register itself, so a caller must register it
 * with the SensorManager before any event arrives.
 */
package com.aldatra.jscore.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt
import unnamed.GamePlayProviderLambda

internal class SimpleShakeEventListener(context: Context, private val onShake: GamePlayProviderLambda) : SensorEventListener {
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * getDefaultSensor returns null on a device without an accelerometer.
     */
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var lastShakeTime: Long = 0L

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // nothing
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val gX = x / SensorManager.GRAVITY_EARTH
            val gY = y / SensorManager.GRAVITY_EARTH
            val gZ = z / SensorManager.GRAVITY_EARTH
            // Calculate the magnitude of acceleration in units of g.
            val acceleration = sqrt(gX * gX + gY * gY + gZ * gZ).toFloat()
            if (acceleration > 2.7f) {
                val currentTime = System.currentTimeMillis()
                // Ignore shakes happening too close together (500ms)
                if (lastShakeTime + 500 < currentTime) {
                    lastShakeTime = currentTime
                    onShake()
                    // Unregistering after the first accepted shake stops further events, so
                    // onShake runs at most once per registration.
                    sensorManager.unregisterListener(this)
                }
            }
        }
    }
}
