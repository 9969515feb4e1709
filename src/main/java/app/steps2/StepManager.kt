/*
 * Counts the day's steps from Android sensors in one of two modes, and saves running totals and
 * "sections" (runs of steps with a start and end time) through the AppSettingsApi repository.
 * Acceleration mode is used whenever repository.isAccelerationMode() is true or no hardware step
 * counter was found; otherwise the step counter's cumulative value drives the counts. Sensor
 * events enter onSensorChanged: accelerometer samples are batched and turned into peaks that call
 * onAccelerationStep2, while step counter values become deltas. Each path first runs
 * checkDateChange, moves or starts a section, saves the section state, schedules a delayed insert
 * and then notifies listeners and the notification. checkSensors must run first, because it
 * assigns repository and then calls initValues2 to load the saved values.
 */
package app.steps2

import analytics.AppUtils
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import ads.AdSlotNames
import callback.CallbackEntry
import com.callenia.audio.util.ALog
import compat.LockHolder
import detector.AccelerationData
import detector.SensorListenerHolder
import detector.StepCallback
import di.RepositoryEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LoggerFactory
import app.api.AppSettingsApi
import kotlin.math.roundToInt

/**
 * Acts both as the system sensor listener and as the StepCallback handed to SensorListenerHolder;
 * the accelerometer path casts the holder's callback back to StepManager to count each step.
 */
class StepManager : SensorEventListener, StepCallback {

  /**
   * Assigned only in checkSensors; reading it earlier throws, and most methods catch that and
   * write it into statusMessage.
   */
  lateinit var repository: AppSettingsApi

  internal val TAG = "acme." + StepManager::class.java.simpleName
  /**
   * At most one entry per key, which setListener enforces; entries are cast to StepListener and
   * StepCounterCallback when notified, so each registered object must implement both.
   */
  val listeners = ArrayList<CallbackEntry<StepCounterCallback>>()

  private var sensorManager: SensorManager? = null
  private var accelerometerSensor: Sensor? = null  // 가속도 센서
  var stepCounterSensor: Sensor? = null // 걸음수 카운터 센서

  /**
   * Counter-mode totals for today; these stay null until initValues2 loads them from the
   * repository.
   */
  private var todayTotalSteps: Int? = null
  private var todayStepsTimeMillis: Long? = null

  /**
   * Steps in the open counter section; 0 means no section is open, so the next counter event
   * starts a new one.
   */
  private var pendingSteps = 0
  /**
   * Last raw cumulative counter value; 0 means there is no baseline yet, so the next event adds no
   * steps.
   */
  private var lastSystemStepCount = 0
  var notificationId = StepNotification.ID
  var reset = false

  var running = false
  private var listening = false

  private var stepDetector: SensorListenerHolder? = null

  /**
   * Acceleration-mode walking time for today, grown by the gaps between consecutive steps of a
   * section.
   */
  private var stepsElapsedMillis: Long? = null

  /**
   * Step count of the open acceleration section; 0 makes the next detected step flush the old
   * section and start a new one.
   */
  var sectionSteps = 0

  var todayStep: Int? = null
  private var accelerationReady = false
  /**
   * Last status or error text; it is passed to listeners in every onStateChanged call.
   */
  var statusMessage = ""
  private var sensorAvailable: Boolean = false

  /**
   * The single pending delayed insert; scheduleInsert cancels it before it launches a new one.
   */
  private var insertJob: Job? = null

  companion object {
    var instance: StepManager? = null

    var appContext: Context? = null

    /** The one manager of the process (the step service makes it too); [context] becomes appContext when none is set. */
    @JvmStatic
    fun getInstance(context: Context): StepManager {
      // Only the first context is kept; later calls never replace appContext.
      if (appContext == null) appContext = context.applicationContext
      // Lazily creates the shared instance on first use and returns the same object afterwards.
      return instance ?: StepManager().also { instance = it }
    }

    /** [owner] hears the manager the step service runs through [listener] under [key] while it is resumed (setListener replays today's totals at once). */
    fun listenWhileResumed(owner: LifecycleOwner, listener: StepListener, key: String) =
      owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
          // A manager that is not running gets no listener, so a screen resumed before the service
          // starts hears nothing until it resumes again.
          instance?.takeIf { it.running }?.setListener(listener, key)
        }

        override fun onPause(owner: LifecycleOwner) {
          // Removal is attempted even when setListener was skipped on resume.
          instance?.removeListener(listener, key)
        }
      })
  }

  /**
   * Loads sensors and today's saved counters. Each cached value is read from the repository only
   * while it is still null, so repeated calls keep the in-memory counts. It clears running and
   * listening, then checks for a date change and refreshes the notification. On an exception it
   * appends "init<from> exception - <message>" to statusMessage and returns early, so the final
   * "init values from" status is written only on success.
   */
  fun initValues2(from: String) {
    LoggerFactory.tag(TAG).debug("initValues() sensorManager : $sensorManager, stepCounterSensor : $stepCounterSensor, accelerometerSensor : $accelerometerSensor")
    try {
      // The safe cast yields null when no SensorManager is returned, and then the sensor fields
      // keep their previous values.
      sensorManager = appContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

      if (sensorManager != null) {
        // 걸음 수 카운트 센서 사용 가능 여부 확인
        stepCounterSensor =
          sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        accelerometerSensor =
          sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        LoggerFactory.tag(TAG).debug("initValues() stepCounterSensor : $stepCounterSensor, accelerometerSensor : $accelerometerSensor")

        // Logs each sensor type on the device, for diagnostics only.
        val deviceSensors: List<Sensor>? = sensorManager?.getSensorList(Sensor.TYPE_ALL)
        deviceSensors?.forEach {
          LoggerFactory.tag(TAG).debug("initValues() Before ${it.type}")
        }
      }

      // A new holder on every call, so the accelerometer path starts from the new holder's sample
      // lists.
      stepDetector = SensorListenerHolder(this)

      if (todayTotalSteps == null) {
        todayTotalSteps = repository.todayTotalSteps()
      }

      if(todayStepsTimeMillis == null){
        todayStepsTimeMillis = repository.todayStepsTimeMillis()
      }

      if(todayStep == null) {
        todayStep = repository.todayAccelerationSteps()
      }

      if (stepsElapsedMillis == null) {
        stepsElapsedMillis = repository.accelerationElapsedMillis()
      }

      running = false
      listening = false

      // Runs after the saved values are loaded, so a section left over from an earlier day is
      // flushed and the counters are zeroed before anything new is counted.
      checkDateChange()

      updateNotification()

      ALog.d(javaClass.simpleName, "::initValues() sensorManager : $sensorManager"
        + ", stepCounterSensor : $stepCounterSensor" + ", todayTotalSteps : $todayTotalSteps"
        + ", todayStepsTimeMillis : $todayStepsTimeMillis"
        , true)

    } catch (e: Exception) {
      // Earlier status text is kept, and this failure is appended after a comma.
      statusMessage = if (statusMessage.isEmpty()) {
        "init" + from + " exception - "
      } else {
        statusMessage + ", init" + from + " exception - "
      }
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
      return
    }

    statusMessage = "init values from $from"
  }

  /**
   * Compares the end time of the active mode's last section with the current time. When they fall
   * on different days, it flushes that section, clears today's counters, refreshes the
   * notification and calls onDateChange on every listener. Exceptions are appended to
   * statusMessage and are not rethrown.
   */
  fun checkDateChange() {

    try
    {
      // The mode rule is the same as elsewhere: acceleration mode applies when the flag is set or
      // there is no step counter.
      val lastDate: Long = if (repository.isAccelerationMode() || stepCounterSensor == null) repository.accelerationSectionEndTime() else repository.counterSectionEndTime()
      if (AppUtils.isSameDay(lastDate , System.currentTimeMillis()).not()) {
        LoggerFactory.tag(TAG).debug("checkDateChange() day : " + todayTotalSteps)
        val accelerationActive = repository.isAccelerationMode() || stepCounterSensor == null
        val startTime = if (accelerationActive) repository.accelerationSectionStartTime() else repository.counterSectionStartTime()
        val endTime = if (accelerationActive) repository.accelerationSectionEndTime() else repository.counterSectionEndTime()
        // The active mode's section is flushed before the daily totals are wiped by resetValues.
        insertDatabase(startTime, endTime, "checkNewDateAndRest()", if (accelerationActive) repository.accelerationSectionSteps() else repository.counterSectionSteps())

        // 날짜 변경
        val simpleDate = SimpleDateFormat("yyyyMMdd")
        // This shadowing value always uses the counter section end and only feeds the log line
        // below.
        val lastDate = Date(repository.counterSectionEndTime())
        val currentDate = Date(System.currentTimeMillis())
        ALog.d(this.javaClass.simpleName, "checkNewDateAndRest ::onDateChange() last : ${simpleDate.format(lastDate)}, current : ${simpleDate.format(currentDate)}}", true)
        // Must come after insertDatabase, which needs the in-memory section count to be at least 1
        // before this call sets it to 0.
        resetValues()
        updateNotification()
        for (entry in listeners) {
          (entry.listener as StepListener).onDateChange()
        }
      }
    }
    catch (e: Exception) {
      statusMessage = if (statusMessage.isEmpty()) {
        "check date exception - "
      } else {
        statusMessage + ", check date exception - "
      }
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }
  }


  /**
   * Entry point of the manager. It resolves repository from the Hilt application entry point,
   * loads saved values, then sets sensorAvailable. That flag becomes true only when the device has
   * the step counter feature and, on Android 10 and newer, ACTIVITY_RECOGNITION is granted. This
   * method registers no sensor listener.
   */
  fun checkSensors() {

    try {
      // Needs appContext; when it is null the !! throws, and the catch writes the message into
      // statusMessage.
      repository = EntryPointAccessors.fromApplication(appContext!!, RepositoryEntryPoint::class.java).repository()
    } catch (e: Exception) {
      statusMessage = "repository exception - "
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }

    LoggerFactory.tag(TAG).debug("checkSensors user : ${repository.loginResponse()}")
    initValues2("[init manager]")

    val activityContext = appContext
    sensorAvailable = false
    if (activityContext == null) {
      ALog.e(javaClass.simpleName, "checkSensor() context is null", true)
      AppUtils.logEvent("step_sensor_context_null", null)
    }
    else {
      val sm = activityContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
      LoggerFactory.tag(TAG).info("checkSensor $sm")
      // The runtime ACTIVITY_RECOGNITION permission is checked only above API 28 (Android P).
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        && LockHolder.checkPermission(appContext!!, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED ) {
        ALog.e(sm.javaClass.simpleName, "checkSensor() has not ActivityRecognition Permission", true)
        AppUtils.logEvent("step_sensor_permission_null", null)
      }
      else {
        val hasSensor = appContext!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
        // The detector feature is only logged; only the step counter feature decides
        // sensorAvailable.
        val hasDetector = appContext!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
        LoggerFactory.tag(TAG).info("checkSensor sensorAvailable : $hasSensor")
        LoggerFactory.tag(TAG).info("checkSensor detectorAvailable : $hasDetector")
        // 디바이스에 스텝 카운터 센서가 있는지 체크한다.
        if (!hasSensor) {
          ALog.e(sm.javaClass.simpleName, "checkSensor() sensor is null", true)
          AppUtils.logEvent("step_sensor_null", null)
        } else {
          sensorAvailable = true
        }
      }
    }

    LoggerFactory.tag(TAG).debug("checkSensor end sensorAvailable : $sensorAvailable")
    if (!sensorAvailable) {
      // The failure event carries the member id, which may be null.
      AppUtils.logEvent("step_sensor_fail", repository.loginResponse()?.loginInfo?.memberId)
    }

    // Overwrites any status text written by initValues2 or by the repository lookup.
    statusMessage = "init manager"

  }

  /**
   * Dispatches on sensor type. Accelerometer samples go through peak detection, detector events
   * are logged with printLog off (so nothing is written), and counter values update today's totals
   * and sections.
   */
  override fun onSensorChanged(event: SensorEvent?) {
    if (event == null) {
       return
    }

    val eventSensorType = event.sensor.type

    // 걸음수 센서 ----------------------------------
    // [1/3] Acceleration : 가속도 센서,
    // TYPE_ACCELEROMETER 3개의 인수(x, y, z)를 리턴
    if(eventSensorType == Sensor.TYPE_ACCELEROMETER){
      val ac = AccelerationData()
      ac.x = event.values.get(0)
      ac.y = event.values.get(1)
      ac.z = event.values.get(2)
      ac.timestamp = event.timestamp

      val sl = stepDetector
      if (sl == null) return

      LoggerFactory.tag("acme.StepDetector").verbose(ac.toString())
      // The holder's list keeps samples across events until a full batch is processed.
      val newAccelerations = sl.accelerations!!
      newAccelerations.add(ac)

      // PASO 1 --> SAMPLES
      if (newAccelerations.size < 8){
        return
      }

      val filteredAcc = newAccelerations

      //  PASO 3 --> Calculate total forces from G-Forces
      for (i in filteredAcc.indices) {
        val a = filteredAcc[i]
        val totalForce: Double =
          Math.sqrt(((a.x * a.x + a.y * a.y) + a.z * a.z).toDouble())
        a.magnitude = totalForce
        // Turns the nanosecond boot-based timestamp into wall-clock milliseconds, for example
        // 5_000_000_000 ns becomes 5000 ms plus the current wall-clock minus elapsed-realtime
        // offset.
        a.timestamp =
          a.timestamp / 1000000L + (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        sl.calculated!!.add(a)
      }
      val calculated = sl.calculated!!
      // PASO 4 --> Reduce samples using filter
      var falling = true
      val reduced: MutableList<AccelerationData> = ArrayList()
      val accelerations: MutableList<AccelerationData> = ArrayList()
      for (i in calculated.indices) {
        val acc = calculated[i]
        if (acc.magnitude > 12) {
          falling = true
          reduced.add(acc)
        } else if (falling) {
          falling = false
          if (reduced.size > 0) {
            // Sorted ascending by magnitude rounded to hundredths, so the last element is the
            // strongest of the run.
            Collections.sort(reduced, Comparator<AccelerationData> { a, b ->
              ((a.magnitude * 100).roundToInt() - (b.magnitude * 100).roundToInt())
            })
            accelerations.add(reduced.get(reduced.size - 1))
            reduced.clear()
          }
        } else {
          falling = false
        }
      }
      // PASO 5 --> NOISE
      val cleanedAccelerations = accelerations
      val noise: MutableList<Int> = ArrayList()
      // For each pair of adjacent peaks closer than 400 ms, marks the weaker one. Peaks at 0 ms
      // (15) and 300 ms (13) mark index 1. The marked indices come out non-decreasing.
      for (i in 0 until cleanedAccelerations.size - 1) {
        if (cleanedAccelerations[i + 1].timestamp - cleanedAccelerations[i].timestamp < 400L) {
          if (cleanedAccelerations[i + 1].magnitude < cleanedAccelerations[i].magnitude) {
            noise.add(i + 1)
          } else {
            noise.add(i)
          }
        }
      }
      // noise 는 오름차순이므로 뒤에서부터 제거하고, 같은 인덱스는 한 번만 제거
      for (index in noise.size - 1 downTo 0) {
        println(index)
        if (index < noise.size - 1 && noise[index] == noise[index + 1]) continue
        cleanedAccelerations.removeAt(noise[index])
      }

      // PASO 6 --> CONTEO PASOS
      val total = cleanedAccelerations.size

      // Each remaining peak counts as one step. Magnitude above 30 gives type 3, above 24 gives
      // type 2, and anything else gives type 1; for example 26 gives 2.
      for (i in 0 until total) {
        val acc: AccelerationData = cleanedAccelerations[i]
        val force: Double = acc.magnitude
        if (force > 30) { // 일정치 이상이면 강하게 걸음
          (sl.callback as StepManager).onAccelerationStep2(3/*STEPDETECTOR_HEAVY*/)
        } else if (force > 24) { // 판단 기준값 테스트 필요 , 24 정도 값만 줌
          (sl.callback as StepManager).onAccelerationStep2(2 /*STEPDETECTOR_MEDIUM*/)
        } else {
          (sl.callback as StepManager).onAccelerationStep2(1 /*STEPDETECTOR_SLIGHT*/)
        }
      }

      // filteredAcc is the same list as newAccelerations, so both clears leave the holder empty
      // for the next batch of 8.
      calculated.clear()
      newAccelerations.clear()
    } else if (eventSensorType == Sensor.TYPE_STEP_DETECTOR) {
      // Converts the event time to wall-clock milliseconds as the accelerometer path does; the
      // result is only passed to the disabled log.
      val timeOffset: Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()

      val timestamp : Long = event.timestamp / 1000000 + timeOffset
      val stepsDetected = event.values[0].toInt()
      logSensorData(stepsDetected, timestamp = timestamp, printLog = false)
    }
    else if(eventSensorType == Sensor.TYPE_STEP_COUNTER) {
      // 걸음수 측정기 -----------------------------------------------------------------
      try {
        val now = System.currentTimeMillis()
        // The counter reports steps since boot, cumulatively.
        val newSystemStepCount = event.values[0].toInt()
        // A zero reading clears the baseline, so the next nonzero reading adds no steps.
        if (newSystemStepCount == 0) {
          lastSystemStepCount = 0
          return
        }

        LoggerFactory.tag(TAG).debug("onSensorChanged SystemStepCount : $newSystemStepCount")

        // Delta between readings: last 1000 and new 1004 give 4. A new 50 after 1000 (counter
        // restarted) gives 0, and the first reading after a cleared baseline gives 0.
        val sensorSteps =
          if (lastSystemStepCount == 0) { 0 }
          else {
            // 리부팅되어서 값이 다시 올라가는 경우 처리
            if (newSystemStepCount < lastSystemStepCount) { 0 }
            else { newSystemStepCount - lastSystemStepCount }
          }

        lastSystemStepCount = newSystemStepCount

        // Runs before the delta is added, so steps after midnight count toward the new day.
        checkDateChange()

        // When today's total is empty, the repository's system-step baseline and offset are
        // reseeded from this reading.
        if (todayTotalSteps == null || todayTotalSteps == 0) {

          val oldSystemTodaySteps = repository.systemTodaySteps()!!
          if (oldSystemTodaySteps < 0) {
            repository.resetSystemSteps(newSystemStepCount, "StepManager")
            repository.markSystemStepsReset()
          }

          repository.setFirstSystemStep(newSystemStepCount)
          repository.setSystemStepOffset(sensorSteps)
        }

        repository.setLastSystemStepCount(newSystemStepCount)

        val systemTodaySteps = repository.systemTodaySteps()
        val firstSystemStep = repository.firstSystemStep()

        todayStepsTimeMillis = repository.todayStepsTimeMillis()
        var step0TimeMillis: Long = 0
        var sectionStartTime: Long = 0
        val lastLocalDate = repository.counterSectionEndTime()

        // 증가분이 3 이하면 연속된 steps로 간주
        if (sensorSteps <= 3 && pendingSteps != 0) {
          // 연속된 steps
          pendingSteps += sensorSteps
          if (sensorSteps != 0) {
            // Adds the gap since the previous reading; for an end at 10_000 and now 10_700, that
            // adds 700 ms.
            step0TimeMillis = if (lastLocalDate != 0L) (now - lastLocalDate) else 0
            todayStepsTimeMillis = if (todayStepsTimeMillis != null) todayStepsTimeMillis!! + step0TimeMillis else null
          }
        }
        else {
          LoggerFactory.tag(TAG).info("onSensorChanged() start section")
          val start = repository.counterSectionStartTime()
          val end = repository.counterSectionEndTime()
          // Flushes the previous section while its stored start, end and count are still intact,
          // before they are overwritten below.
          insertDatabase(start, end, "onSensorChanged() start section", repository.counterSectionSteps())

          // Estimates the section start at 800 ms per step plus 1 s. For 10 steps this gives
          // now-9000; if the last section ended at now-5000, the start is moved to now-4800.
          var startTime = now - sensorSteps * 800 - 1000

          // 새롭게 시작할때
          if (startTime < lastLocalDate && lastLocalDate > 0) {
            startTime = lastLocalDate + 200
          }

          pendingSteps = sensorSteps
          sectionStartTime = startTime

          // 새로운 세션 시작을 위해 시작 시작 셋팅
          repository.setCounterSectionStartTime(sectionStartTime)
          LoggerFactory.tag(TAG).info("onSensorChanged() after start section startTimeMillis: ${AppUtils.formatDateTime(sectionStartTime)}")
          step0TimeMillis = now - sectionStartTime
          todayStepsTimeMillis = if (todayStepsTimeMillis != null) todayStepsTimeMillis!! + step0TimeMillis else null
        }

        // Saved on every reading so a later flush or delayed insert sees the current section.
        repository.setCounterSectionSteps(pendingSteps)
        repository.setCounterSectionEndTime(now)

        // The total grows by the delta only, never by the raw cumulative value.
        todayTotalSteps = if (todayTotalSteps != null) todayTotalSteps!! + sensorSteps else null
        repository.setTodayTotalSteps(todayTotalSteps!! )

        ALog.w(javaClass.simpleName, "::onSensorChanged() "
          + "newSystemStepCount : $newSystemStepCount, firstSystemStep : $firstSystemStep"
          + ", systemTodaySteps : ${(newSystemStepCount - firstSystemStep + repository.systemStepOffset())}"
          + ", calc todayTotalSteps : $todayTotalSteps"
          + ", newSystemTodaySteps : $systemTodaySteps"
          , true)

        repository.setTodayStepsTimeMillis(todayStepsTimeMillis!!)

        // Each counter reading replaces the pending delayed insert, so only the newest section
        // state waits to be written.
        if (!repository.isAccelerationMode()) {
          val startTime = repository.counterSectionStartTime()
          val endTime = repository.counterSectionEndTime()
          scheduleInsert(repository.counterSectionSteps(), startTime, endTime)
        }

        logSensorData(
          newSystemStepCount,
          sensorSteps, sectionStartTime, now, step0TimeMillis
        )

        updateNotification()

        for (entry in listeners) {
          // In acceleration mode every listener is skipped, so counter readings reach no listener.
          if (repository.isAccelerationMode()) {
            continue
          }

          // 걸음수 측정기 쓰일 때
          LoggerFactory.tag(TAG).debug("onSensorChanged() mStepListener : ${entry.key}")
          (entry.listener as StepCounterCallback).notify(todayTotalSteps ?: 0, todayStepsTimeMillis ?: 0L, entry.key)
          (entry.listener as StepListener).onStateChanged(newSystemStepCount, todayTotalSteps ?: 0, todayStep ?: 0, "Step sensor changed", statusMessage, running, stepCounterSensor != null, accelerometerSensor != null)
        }
      } catch (e: Exception) {
        // Replaces, rather than appends to, the earlier status text.
        statusMessage = "sensor change exception - "
        val message = e.message

        if (message != null && message.isNotEmpty()) {
          statusMessage += message
        }

        ALog.e(StepManager::class.java.simpleName, "::onSensorChanged exception : ${e.message}", true)
      }
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

  /**
   * Writes one debug line on an IO coroutine; with printLog false it returns at once. Any error in
   * starting the coroutine is written to statusMessage.
   */
  private fun logSensorData(
    stepsSinceBoot: Int,
    todaySteps: Int = 0,
    sectionElapsedMillis: Long = 0,
    timestamp: Long,
    sessionElapsedMillis: Long = 0,
    printLog: Boolean = true
  ) {
    if (!printLog) {
      return
    }

    try {
      // Each call makes its own CoroutineScope, which nothing else keeps or cancels.
      CoroutineScope(Dispatchers.IO).launch {
        LoggerFactory.tag(StepManager::class.java.simpleName).debug("onSensorChanged stepsSinceBoot : $stepsSinceBoot, todaySteps: $todaySteps, sectionElapsedMillis : $sectionElapsedMillis, timestamp : $timestamp, sessionElapsedMillis : $sessionElapsedMillis")
      }
    }
    catch (e: Exception) {
      statusMessage = "log exception - "
      val message = e.message
      if (message != null && message.isNotEmpty()) {
        statusMessage += message
      }
      ALog.e(StepManager::class.java.simpleName, "::onSensorChanged() printLog exception ${e.message}", true)
    }
  }

  /**
   * Called once per detected accelerometer peak; stepType is used only in the log. It counts the
   * step in the repository, then either starts a new section (when sectionSteps is 0, after
   * flushing the old one) or adds the gap since the previous step to the walking time. A section
   * stays open until insertDatabase or resetValues sets sectionSteps to 0.
   */
  override fun onAccelerationStep2(stepType: Int) {

    try {
      checkDateChange()

      val now = System.currentTimeMillis()
      // The count is read from the repository, not from todayStep, so it carries on from the saved
      // value.
      val newSystemStepCount = repository.todayAccelerationSteps() + 1
      todayStep = newSystemStepCount
      repository.setTodayAccelerationSteps(newSystemStepCount)

      ALog.d(StepManager::class.java.simpleName, "onAccelerationStep() stepType : ${AdSlotNames.stepTypeName(stepType)}, todayStep : $todayStep", true)

      stepsElapsedMillis = repository.accelerationElapsedMillis()

      val lastLocalDate = repository.accelerationSectionEndTime()

      if (sectionSteps == 0) {
        // 새롭게 시작할때
        LoggerFactory.tag(TAG).info("onAccelerationStep() start section")
        val start = repository.accelerationSectionStartTime()
        val end = repository.accelerationSectionEndTime()
        // The old section is flushed before its start time is replaced with now.
        insertDatabase(start, end, "onSensorChanged() start section", repository.accelerationSectionSteps())

        sectionSteps = 1
        repository.setAccelerationSectionStartTime(now)
        LoggerFactory.tag(TAG).info("onAccelerationStep() after start section startTimeMillis: ${AppUtils.formatDateTime(now)}")

      } else {
        // 연속된 steps
        sectionSteps++
        var step0TimeMillis: Long = 0

        // For a previous step ending at 10_000 and now 10_600, this adds 600 ms of walking time.
        step0TimeMillis = if (lastLocalDate != 0L) now - lastLocalDate else 0
        stepsElapsedMillis =
          if (stepsElapsedMillis != null) stepsElapsedMillis!! + step0TimeMillis else null
      }

      repository.setAccelerationSectionSteps(sectionSteps)
      repository.setAccelerationSectionEndTime(now)
      repository.setAccelerationElapsedMillis(stepsElapsedMillis!!)

      // The delayed insert is scheduled only when acceleration mode is the active mode, which
      // mirrors the counter path.
      if (repository.isAccelerationMode() || stepCounterSensor == null) {
        val start = repository.accelerationSectionStartTime()
        val end = repository.accelerationSectionEndTime()
        scheduleInsert(repository.accelerationSectionSteps(), start, end)
      }

      updateNotification()

      for (entry in listeners) {
        // The check sits inside the loop, so in counter mode no listener hears acceleration steps.
        if (repository.isAccelerationMode() || stepCounterSensor == null) {
          LoggerFactory.tag(TAG).debug("onAccelerationStep() mStepListener1 : ${entry.key}")
          (entry.listener as StepCounterCallback).notify(todayStep ?: 0, stepsElapsedMillis ?: 0L, entry.key)
          (entry.listener as StepListener).onStateChanged(0, todayTotalSteps ?: 0, todayStep ?: 0, "Acceleration sensor changed", statusMessage, running, stepCounterSensor != null, accelerometerSensor != null)
        }
      }
    } catch (e: Exception) {
      statusMessage = "acc sensor exception - "
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }
  }

  /**
   * Stores one finished section; startSteps and endSteps are times in milliseconds, and user is
   * the step count. It does nothing when any of the three is 0 or when the active mode's in-memory
   * section count is below 1. For example, in acceleration mode with sectionSteps 0, nothing is
   * written.
   */
  fun insertDatabase(startSteps: Long, endSteps: Long, from: String, user: Int) {
    if (startSteps == 0L || endSteps == 0L || user == 0) return

    if (repository.isAccelerationMode() || stepCounterSensor == null) {
      if (sectionSteps < 1) return
    }
    else {
      if (pendingSteps < 1) return
    }

    try {
      ALog.d(StepManager::class.java.simpleName, "::insertDatabase[start] from $from" + "(steps = $user, startTime = ${AppUtils.formatDateTime(startSteps)}, endTime = ${AppUtils.formatDateTime(endSteps)})", true)
    } catch (e: Exception) {
      statusMessage = "log exception - "
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }

    // STEP DATABASE 저장
    try {
      // Both modes' section counts are set to 0, in memory and in the repository, whichever mode
      // is active.
      pendingSteps = 0
      sectionSteps = 0

      repository.setCounterSectionSteps(pendingSteps)
      repository.setAccelerationSectionSteps(sectionSteps)

      // The insert runs later on IO; the surrounding try covers only launching the job, not the
      // insert itself.
      CoroutineScope(Dispatchers.IO).launch {
        repository.insertStepSection(user, startSteps, endSteps, from)
      }

    } catch (e: Exception) {
      statusMessage = "insert db exception - "
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }
  }

  /**
   * Adds the listener only when its key is new, then replays the current totals and a readiness
   * message to every registered listener, not just the new one. The totals are the acceleration
   * values in acceleration mode and the counter values otherwise.
   */
  fun setListener(listener: StepCounterCallback, key: String) {

    var addListener = true
    for (entry in listeners) {
      if (entry.key == key) {
        addListener = false
        break
      }
    }

    if (addListener) {
      LoggerFactory.tag(TAG).debug("setListener : $key")
      listeners.add(CallbackEntry(key, listener))
    }

    var log = ""
    for (entry in listeners) {
      log += entry.key + ", "
    }
    LoggerFactory.tag(TAG).debug("setListener() - $log")

    for (entry in listeners) {
      (entry.listener as StepListener).onStepUpdate(
        if (repository.isAccelerationMode() || stepCounterSensor == null) todayStep ?: 0 else todayTotalSteps ?: 0,
        if (repository.isAccelerationMode() || stepCounterSensor == null) stepsElapsedMillis ?: 0L else todayStepsTimeMillis ?: 0L,
        entry.key, true
      )

      var detailMsg = "Ready listen. "
      // Reports, in order, no sensor manager, no counter and no accelerometer, accelerometer only,
      // or whether counting is already running.
      if (sensorManager == null) {
        detailMsg += "Sensor is not exist."
      } else if (stepCounterSensor == null) {
        if (accelerometerSensor == null) {
          detailMsg += "Counter is not exist."
        } else {
          detailMsg += "Only acceleration sensor is exist."
        }
      } else {
        detailMsg += " " + if (running) "Already running" else "Not yet started"
      }
      (entry.listener as StepListener).onStateChanged(0, todayTotalSteps ?: 0, todayStep ?: 0, detailMsg, statusMessage, running, stepCounterSensor != null, accelerometerSensor != null)
    }
  }

  /**
   * Checks for the key, but the removal builds a new CallbackEntry, so it succeeds only as far as
   * CallbackEntry equality matches the stored entry.
   */
  fun removeListener(listener: StepListener, key: String) {
    var removeListener = false
    for (entry in listeners) {
      if (entry.key == key) {
        removeListener = true
        break
      }
    }

    if (removeListener) {
      LoggerFactory.tag(TAG).debug("removeListener : $key")
      listeners.remove(CallbackEntry(key, listener))
    }
  }

  /**
   * Notifies every listener with the running flag as it was before stopping. It then unregisters
   * both sensors, clears the flags and cancels the WorkManager work tagged
   * "callenia.StepCounterWorker"; errors from WorkManager are ignored.
   */
  fun stopStep2() {

    ALog.e(javaClass.simpleName, "stopStep()", true)

    try {
      for (entry in listeners) {
        (entry.listener as StepListener).onStateChanged(
          0, todayTotalSteps ?: 0, todayStep ?: 0, "[stop Step]", statusMessage, running,
          stepCounterSensor != null, accelerometerSensor != null
        )
      }
      if (stepCounterSensor != null) {
        LoggerFactory.tag(TAG).debug("stopStep() counterSensor in activity")
        sensorManager?.unregisterListener(this, stepCounterSensor)
      }
      if (accelerometerSensor != null) {
        LoggerFactory.tag(TAG).debug("stopStep() accelerometerSensor in Activtiy")
        sensorManager?.unregisterListener(this, accelerometerSensor)
      }
      running = false
      listening = false

      val context = StepManager.appContext
      if (context != null) {
        try {
          LoggerFactory.tag("callenia.StepCounterWorker").info("try to cancel")
          WorkManager.getInstance(context).cancelAllWorkByTag("callenia.StepCounterWorker")
          WorkManager.getInstance(context).getWorkInfosByTag("callenia.StepCounterWorker").cancel(true)
        } catch (e: java.lang.Exception) {
        }
      }
      statusMessage = "stop called"
    } catch (e: Exception) {
      statusMessage = "stop exception - "
      val message = e.message
      if (message != null && message.isNotEmpty()) {
        statusMessage += message
      }
    }
  }

  /**
   * Sets today's in-memory counters for both modes to 0 and tells the repository to reset today's
   * steps. lastSystemStepCount is left unchanged, so the next counter reading still takes its
   * delta from the old baseline.
   */
  fun resetValues() {
    LoggerFactory.tag(TAG).debug("resetValues")
    todayTotalSteps = 0
    todayStepsTimeMillis = 0

    pendingSteps = 0

    todayStep = 0
    stepsElapsedMillis = 0
    sectionSteps = 0

    reset = false
    notificationId = StepNotification.ID

    repository.resetTodaySteps()
  }

  fun updateNotification() {
    // Shows the acceleration count in acceleration mode and the counter total otherwise.
    val steps = if (repository.isAccelerationMode() || stepCounterSensor == null) todayStep ?: 0 else todayTotalSteps ?: 0

    try {
      CoroutineScope(Dispatchers.IO).launch {
        StepNotification.update(appContext, notificationId, steps)
      }
    } catch (e: Exception) {
      statusMessage = if (statusMessage.isEmpty()) {
        "notification exception - "
      } else {
        statusMessage + ", notification exception - "
      }
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
    }
  }

  /**
   * Always cancels the pending insert first, so a call with a zero start, end or count drops the
   * pending job without scheduling another. Otherwise it runs DelayedStepInsert on the main
   * dispatcher with the new section values.
   */
  fun scheduleInsert(
    user: Int,
    start: Long,
    end: Long
  ) {
    try {
      cancelInsert()

      if(start == 0L || end == 0L || user == 0)
        return

      insertJob = CoroutineScope(Dispatchers.Main).launch {
        DelayedStepInsert(start, end, user, this@StepManager).run(this)
      }

    } catch (e: Exception) {
      statusMessage = "delay insert exception - "
      val message = e.message
      if (message != null && !message.isEmpty()) {
        statusMessage += message
      }
      LoggerFactory.tag(TAG).info("exception ${e.message}")
    }
  }

  fun cancelInsert() {
    LoggerFactory.tag(TAG).debug("resetDelayInsert()")
    // Only cancels the job; any section state already saved in the repository stays as it is.
    insertJob?.cancel(CancellationException("cancel insertStepSection"))
    insertJob = null
  }
}
