package app.api

import android.app.Application
import android.content.Context
import android.os.Looper
import app.data.model.Join
import app.data.model.LoginRun2Gather
import app.data.model.SocialProvider
import app.di.PermissionConstants
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import app.remote.ApiCoroutineService
import app.remote.FontHolder
import app.remote.MemberApi
import app.remote.NetworkErrorInterceptor
import app.remote.ServerAddress
import app.remote.TagApi
import app.resource.ResourceDataSource
import app.steps.StepRepository
import app.storage.LocalDataSource
import app.storage.PreferenceStore
import com.callenia.run2gather.data.room.StepDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.ReplacementServer

/** The app's repository put together as SwitchingProvider's cases 0 to 9 build it, talking to ServerAddress. */
fun appRepository(context: Context): DialogRepository {
    val local = LocalDataSource(context, PreferenceStore(context, "com.callenia.run2gather.SharedPreferencesCache"))
    val client = ta.ServerHttpClient.create(local, NetworkErrorInterceptor(context))
    fun retrofit(json: Json) = Retrofit.Builder()
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .baseUrl(ServerAddress.baseUrl())
        .client(client)
        .build()
    val database = Room.databaseBuilder(context, StepDatabase::class.java, "run2gather_db").build()
    return DialogRepository(
        ApiCoroutineService(retrofit(Json(Json.Default, u0.ServerJsonBuilders.MEMBER_API)).create(MemberApi::class.java)),
        FontHolder(retrofit(Json(Json.Default, u0.ServerJsonBuilders.TAG_API)).create(TagApi::class.java)),
        local,
        ResourceDataSource(context),
        Dispatchers.IO,
        StepRepository(database.stepDao(), database.recordDao(), Dispatchers.IO),
    )
}

/** Logs in with [phone] and joins as [nickname] (the join reward is 100 points). */
suspend fun AppSettingsApi.signUp(phone: String, nickname: String) {
    assertTrue(loginRun2gather(LoginRun2Gather(phone, getUuid(), "", "")).result)
    assertTrue(join(Join(nickname, "", "170", "60", "Seoul", "Gangnam", "", "", SocialProvider.NONE)).result)
}

/** Runs the main looper until [done] holds (the view models' requests hop to IO and back). */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("the view model's request did not finish", done())
}

/**
 * WorkManager and androidx.startup keep their instances in statics, which outlive a test's
 * Application: forget them, then start WorkManager for this Application as the manifest's startup
 * provider does on a device ([startProvider] false: the test sets the provider up itself).
 */
fun startWorkManager(context: Context, startProvider: Boolean = true) {
    val work = Class.forName("androidx.work.impl.WorkManagerImpl")
    for (name in listOf("sDefaultInstance", "sDelegatedInstance")) work.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // Robolectric leaves the app's processName null once the manifest's application holds meta-data;
    // a device names the package's own process, which WorkManager's scheduler checks it runs in.
    context.applicationInfo.processName = context.packageName
    if (startProvider) androidx.startup.AppInitializer.getInstance(context).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
}

/**
 * What a screen test needs before the app starts: the replacement server (the app pointed at it),
 * WorkManager, and the phone and Bluetooth permissions the splash asks for, granted; the device's
 * automatic date and time is on, as a phone's is out of the box (off, the home list's mission plus row
 * warns and is disabled: HomeTabJobsTest turns it off for that).
 */
fun startAppServer(app: Application): ReplacementServer {
    val server = ReplacementServer.startForApp()
    startWorkManager(app)
    shadowOf(app).grantPermissions(*PermissionConstants.phonePermissions, *PermissionConstants.bluetoothPermissions)
    android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 1)
    return server
}
