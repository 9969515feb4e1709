/*
 * Handles three kinds of results for RequestActivity, and the constructor's mode chooses the
 * branch in onResult and onSelect. onActivityResult takes images the user picked, copies each one
 * into the app's files directory, checks count and size limits, and then appends a preview row and
 * the stored path to the activity's request list. onResult turns server responses into campaign
 * lookups, finishes an inquiry submission, or fills in agreement text. onSelect sends a chosen
 * value either to setRequestType or to the ad-selection label.
 */
package app.request

import android.app.Activity
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import ads.ResultCallback
import app.dialog2.ResponseCallback
import com.callenia.run2gather.R
import androidx.appcompat.app.AlertDialog
import com.mitetix.nstation.ui.activity.RequestActivity
import androidx.core.text.HtmlCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import listener.DialogListener
import org.json.JSONObject
import text.StringUtils

/**
 * mode is fixed per instance. onResult branches on 1, 2 and anything else, and onSelect branches
 * on 3 and anything else.
 */
class RequestActivityCallbacks(val activity: RequestActivity, val mode: Int) :
    ActivityResultCallback<ActivityResult>, ResultCallback, ResponseCallback {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val intent = result.data!!
                val cd = intent.clipData
                // Multi-select results carry clipData. A single pick has none and its uri is in
                // intent.data, so count is 1.
                val count = cd?.itemCount ?: 1

                val inflater = LayoutInflater.from(activity)
                val ll_screenshot = activity.findViewById<LinearLayout>(R.id.ll_screenshot)
                val list = activity.requestItems

                // The whole batch is refused before anything is copied. With 3 stored, 3 picked
                // and a limit of 5, 6 > 5 shows the toast and adds none. Items skipped later still
                // count here.
                if (list.size + count > activity.requestLimit) {
                    Toast.makeText(activity, R.string.ns_max_image_5, Toast.LENGTH_LONG).show()
                    return
                }

                for (i in 0 until count) {
                    val uri = (if (cd == null) intent.data else cd.getItemAt(i).uri)!!

                    val cursor = activity.getContentResolver().query(uri, null, null, null, null)!!
                    val columnValue = cursor.use {
                        val index = it.getColumnIndex("_data")
                        // The _data column holds a file path. If the column is absent or the
                        // cursor has no row, the item is skipped.
                        if (it.moveToNext() && index >= 0) it.getString(index) else null
                    }
                    val path = columnValue ?: continue

                    var file: File? = null

                    // Copy the picked image into the app's files directory
                    try {
                        val filesDir = activity.getApplicationContext().getFilesDir()
                        val target = File(
                            filesDir,
                            path.substring(StringUtils.indexOf(path, "/", 6))
                        )
                        // Canonical paths resolve any .. segments taken from the source path, so a
                        // target that would land outside filesDir is skipped.
                        if (!target.canonicalPath.startsWith(filesDir.canonicalPath + File.separator)) {
                            continue
                        }

                        val input = activity.getContentResolver().openInputStream(uri)

                        input?.use { input ->
                            FileOutputStream(target).use { output ->
                                val buffer = ByteArray(1024)
                                var read = input.read(buffer)
                                // The loop stops when read returns -1 at end of stream, and a
                                // 0-byte read also ends the copy.
                                while (read > 0) {
                                    output.write(buffer, 0, read)
                                    read = input.read(buffer)
                                }
                            }
                            // This is set only after the copy completes. A null stream or any
                            // exception leaves file null, and the item is skipped below.
                            file = target
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    val requestImagePath = (file ?: continue).path

                    // Size is measured on the copied file, after the count limit has already
                    // passed.
                    if (File(requestImagePath).length() > activity.maxSizeBytes) {
                        Toast.makeText(activity, R.string.ns_max_image_size_1mb, Toast.LENGTH_LONG).show()
                        continue
                    }

                    val ivs = inflater.inflate(R.layout.item_screenshot, null, false) as ConstraintLayout
                    ll_screenshot.addView(ivs)

                    // The path is added right after the row view, so list order matches the order
                    // of preview rows in ll_screenshot.
                    list.add(requestImagePath)

                    val _ivs = ivs.findViewById<ImageView>(R.id.iv_screenshot)
                    // A failed bitmap load is only logged, and the row and path stay in place
                    // without a preview.
                    try {
                        _ivs.setImageBitmap(MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    ivs.findViewById<ImageView>(R.id.iv_screenshot_delete).setOnClickListener(ActionClickListener(ll_screenshot, ivs, activity, requestImagePath, 0))
                }
            }

            else -> {}
        }
    }

    override fun onResult(result: Boolean, response: Any) {
        when (mode) {
            // Store campaign ids keyed by campaign name
            1 -> {
                if (!result) {
                    return
                }

                try {
                    val jsonObject = JSONObject(response.toString())
                    val campArr = jsonObject.optJSONArray("camp")
                    if (campArr == null || campArr.length() <= 0) {
                        return
                    }

                    for (i in 0 until campArr.length()) {
                        val object0 = campArr.getJSONObject(i)

                        // Names are HTML-decoded before they are used as keys, so A&amp;B becomes
                        // A&B. A missing campid or joinmckey becomes -1.
                        val key = HtmlCompat.fromHtml(object0.optString("name", ""), 0).toString()
                        val values = IntPair(object0.optInt("campid", -1), object0.optInt("joinmckey", -1))

                        activity.pendingParams.put(key, values)
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Result of submitting the inquiry
            2 -> {
                // dialog must be non-null here. It is dismissed before the result is examined, on
                // success and on failure.
                val dialog2 = activity.dialog!!

                dialog2.dismiss()

                if (!result) {
                    // Only a response whose text contains Timeout gets a message. Other failures
                    // just close the dialog.
                    if (StringUtils.contains(response.toString(), "Timeout")) {
                        Toast.makeText(activity, R.string.ns_work_time_exceeded, Toast.LENGTH_LONG).show()
                    }
                    return
                }

                try {
                    val builder = AlertDialog.Builder(activity)
                    // The dialog is not cancelable, so it closes through the OK button, and its
                    // dismissal triggers DialogListener with 3.
                    builder.setCancelable(false)
                    builder.setMessage(R.string.ns_inquiry_done)
                    builder.setOnDismissListener(DialogListener(activity, 3))
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.show()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                if (!result) {
                    return
                }
                try {
                    val jsonObject = JSONObject(response.toString())
                    // A missing key gives empty contents rather than an exception.
                    val contents = jsonObject.optString("cs_agree_contents")

                    val tvContents = activity.findViewById<TextView>(R.id.tv_agree_contents)
                    tvContents.setText(HtmlCompat.fromHtml(contents, 0))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onSelect(value: String) {
        when (mode) {
            3 -> {
                activity.setRequestType(value)
            }

            else -> {
                // The choice is stored on the activity and shown in the ad-selection label.
                val tvAdSelect = activity.tv_ad_select
                activity.selectedValue = value
                tvAdSelect.text = value
            }
        }
    }
}
