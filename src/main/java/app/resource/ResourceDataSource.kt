package app.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * The app's resources as the repository hands them to the view models (SwitchingProvider case 6
 * builds it on the application context).
 */
class ResourceDataSource(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)

    fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
