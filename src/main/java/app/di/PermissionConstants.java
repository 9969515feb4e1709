/*
 * Builds the runtime permission groups the app asks for, picking each array once at class load
 * from the running device's SDK level so callers can pass them straight to a permission request.
 * It also holds a one-week duration and a fixed array of key strings.
 */
package app.di;

import android.Manifest;
import android.os.Build;

public abstract class PermissionConstants {

	/**
	 * The entries depend on the SDK level. Below P there is only READ_PHONE_STATE, P adds
	 * FOREGROUND_SERVICE, and Q adds ACTIVITY_RECOGNITION. From R, READ_PHONE_NUMBERS replaces
	 * READ_PHONE_STATE, and from S BLUETOOTH_ADVERTISE is appended as a fourth entry.
	 */
	public static final String[] phonePermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
		new String[]{ Manifest.permission.READ_PHONE_STATE } :
		Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
			new String[]{ Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.FOREGROUND_SERVICE } :
			Build.VERSION.SDK_INT < Build.VERSION_CODES.R ?
				new String[]{ Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.FOREGROUND_SERVICE,
					Manifest.permission.ACTIVITY_RECOGNITION } :
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
					new String[]{ Manifest.permission.READ_PHONE_NUMBERS,
						Manifest.permission.FOREGROUND_SERVICE,
						Manifest.permission.ACTIVITY_RECOGNITION,
						Manifest.permission.BLUETOOTH_ADVERTISE } :
					new String[]{ Manifest.permission.READ_PHONE_NUMBERS,
						Manifest.permission.FOREGROUND_SERVICE,
						Manifest.permission.ACTIVITY_RECOGNITION };

	/**
	 * Follows the same ladder as phonePermissions, except that S and above keep the three R
	 * entries, so BLUETOOTH_ADVERTISE is never included.
	 */
	public static final String[] phonePermissionsCompat = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
		new String[]{ Manifest.permission.READ_PHONE_STATE } :
		Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
			new String[]{ Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.FOREGROUND_SERVICE } :
			Build.VERSION.SDK_INT < Build.VERSION_CODES.R ?
				new String[]{ Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.FOREGROUND_SERVICE,
					Manifest.permission.ACTIVITY_RECOGNITION } :
				new String[]{ Manifest.permission.READ_PHONE_NUMBERS,
					Manifest.permission.FOREGROUND_SERVICE,
					Manifest.permission.ACTIVITY_RECOGNITION };

	public static final String[] storagePermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
		new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE } :
		new String[]{ Manifest.permission.READ_MEDIA_IMAGES };

	public static final String[] contactsPermissions = new String[]{ Manifest.permission.READ_CONTACTS };

	public static final String[] bluetoothPermissions = new String[]{ Manifest.permission.BLUETOOTH_ADVERTISE };

	public static final String[] notificationPermissions = new String[]{ Manifest.permission.POST_NOTIFICATIONS };

	public static final String[] audioPermissions = new String[]{ Manifest.permission.RECORD_AUDIO };

	/**
	 * 7 * 24 * 60 * 60 * 1000 = 604,800,000; the leading 7L keeps the whole product in long
	 * arithmetic.
	 */
	public static final long ONE_WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;

	public static final String[] hashKeys = new String[]{"93142930", "29403467", "28390417", "11111211"};
}
